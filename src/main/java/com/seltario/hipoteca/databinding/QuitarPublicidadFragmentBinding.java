/*
 * Binds the quitar_publicidad_fragment layout, rooted in a FrameLayout, to a Button and a
 * ScrollView. inflate creates the tree and hands its root to bind, which looks both views up by id
 * and either returns a complete binding or throws naming the missing one.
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

public final class QuitarPublicidadFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button botonQuitarPublicidad;

  @NonNull
  public final ScrollView svScroll;

  private QuitarPublicidadFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button botonQuitarPublicidad, @NonNull ScrollView svScroll) {
    this.rootView = rootView;
    this.botonQuitarPublicidad = botonQuitarPublicidad;
    this.svScroll = svScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitarPublicidadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the returned view is the layout root, not parent; when
   * attachToParent is true the root is added by hand and parent must not be null.
   */
  @NonNull
  public static QuitarPublicidadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quitar_publicidad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked before svScroll, so it is the one named if both are missing; the
   * FrameLayout cast fails for any other root type.
   */
  @NonNull
  public static QuitarPublicidadFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.botonQuitarPublicidad;
      Button botonQuitarPublicidad = ViewBindings.findChildViewById(rootView, id);
      if (botonQuitarPublicidad == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      return new QuitarPublicidadFragmentBinding((FrameLayout) rootView, botonQuitarPublicidad,
          svScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
