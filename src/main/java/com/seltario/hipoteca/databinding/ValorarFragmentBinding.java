/*
 * Binds the valorar_fragment layout, rooted in a FrameLayout, to a Button and a ScrollView.
 * inflate creates the tree and passes its root to bind, which finds both views by id and returns a
 * complete binding, or throws naming the first view it could not find.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class ValorarFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button botonValorar;

  @NonNull
  public final ScrollView svScroll;

  private ValorarFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button botonValorar,
      @NonNull ScrollView svScroll) {
    this.rootView = rootView;
    this.botonValorar = botonValorar;
    this.svScroll = svScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValorarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the inflater returns the layout root bind expects rather than parent;
   * attaching afterwards needs a non-null parent.
   */
  @NonNull
  public static ValorarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.valorar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * botonValorar is looked up before svScroll, so it is named if both are missing; a root that is
   * not a FrameLayout fails the final cast.
   */
  @NonNull
  public static ValorarFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.botonValorar;
      Button botonValorar = ViewBindings.findChildViewById(rootView, id);
      if (botonValorar == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      return new ValorarFragmentBinding((FrameLayout) rootView, botonValorar, svScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
