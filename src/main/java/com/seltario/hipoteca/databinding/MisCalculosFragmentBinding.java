/*
 * Binds the mis_calculos_fragment layout, whose root is a FrameLayout, to its two required child
 * views: a FrameLayout container and a RecyclerView. inflate creates the layout and hands its root
 * to bind, which looks up both views by id and throws if either is absent, so a returned binding
 * always has both fields set.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class MisCalculosFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView rcListado;

  private MisCalculosFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView rcListado) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.rcListado = rcListado;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisCalculosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout's own root, then adds it to parent when
   * asked; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static MisCalculosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mis_calculos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ad_view_container first, then rcListado; id holds whichever was missing when the block
   * is left, and the root must be a FrameLayout for the final cast.
   */
  @NonNull
  public static MisCalculosFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.rcListado;
      RecyclerView rcListado = ViewBindings.findChildViewById(rootView, id);
      if (rcListado == null) {
        break missingId;
      }

      return new MisCalculosFragmentBinding((FrameLayout) rootView, adViewContainer, rcListado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
