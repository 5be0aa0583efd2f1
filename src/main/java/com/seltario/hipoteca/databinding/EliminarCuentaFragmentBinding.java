/*
 * Binds the eliminar_cuenta_fragment layout, a FrameLayout root holding two buttons and a
 * ScrollView, as public final fields. The inflate overloads create the view tree and pass it to
 * bind, which can also take an existing root. bind fails with the first missing view's name
 * instead of returning a partly filled object.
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

public final class EliminarCuentaFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btEliminarCuenta;

  @NonNull
  public final Button btEliminarSoloApp;

  /**
   * Found by id among the root's descendants. The root itself is the FrameLayout, not this
   * ScrollView.
   */
  @NonNull
  public final ScrollView svScroll;

  private EliminarCuentaFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btEliminarCuenta, @NonNull Button btEliminarSoloApp,
      @NonNull ScrollView svScroll) {
    this.rootView = rootView;
    this.btEliminarCuenta = btEliminarCuenta;
    this.btEliminarSoloApp = btEliminarSoloApp;
    this.svScroll = svScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static EliminarCuentaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EliminarCuentaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it, and it throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.eliminar_cuenta_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EliminarCuentaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Three lookups run in order. If both btEliminarSoloApp and svScroll are missing, id stops at
    // btEliminarSoloApp and only that view is reported.
    missingId: {
      id = R.id.btEliminarCuenta;
      Button btEliminarCuenta = ViewBindings.findChildViewById(rootView, id);
      if (btEliminarCuenta == null) {
        break missingId;
      }

      id = R.id.btEliminarSoloApp;
      Button btEliminarSoloApp = ViewBindings.findChildViewById(rootView, id);
      if (btEliminarSoloApp == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new EliminarCuentaFragmentBinding((FrameLayout) rootView, btEliminarCuenta,
          btEliminarSoloApp, svScroll);
    }
    // Maps the stored id back to its package:type/entry name, so the message ends in, for example,
    // id/svScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
