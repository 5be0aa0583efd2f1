/*
 * Binds the dialogo_aviso layout's ConstraintLayout root, two buttons and three text views into
 * one object whose public final fields callers read directly. Both inflate overloads build the
 * view tree and hand it to bind, which callers holding an already inflated root can also call
 * directly. bind either returns an object with every field set or throws, so no partially bound
 * instance exists.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class DialogoAvisoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contenidoAlerta;

  @NonNull
  public final TextView subtituloAlerta;

  @NonNull
  public final TextView tituloAlerta;

  /**
   * Private, so every instance comes from bind, which null-checks each view before calling it.
   */
  private DialogoAvisoBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull Button cancelButton, @NonNull TextView contenidoAlerta,
      @NonNull TextView subtituloAlerta, @NonNull TextView tituloAlerta) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.contenidoAlerta = contenidoAlerta;
    this.subtituloAlerta = subtituloAlerta;
    this.tituloAlerta = tituloAlerta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static DialogoAvisoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoAvisoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params and
    // attaching is done by addView below. With attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogo_aviso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoAvisoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null leaves the block, so only the earliest missing
    // view is reported. If cancelButton and tituloAlerta are both absent, id still holds
    // R.id.cancelButton when the throw is reached.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contenidoAlerta;
      TextView contenidoAlerta = ViewBindings.findChildViewById(rootView, id);
      if (contenidoAlerta == null) {
        break missingId;
      }

      id = R.id.subtituloAlerta;
      TextView subtituloAlerta = ViewBindings.findChildViewById(rootView, id);
      if (subtituloAlerta == null) {
        break missingId;
      }

      id = R.id.tituloAlerta;
      TextView tituloAlerta = ViewBindings.findChildViewById(rootView, id);
      if (tituloAlerta == null) {
        break missingId;
      }

      // The cast runs only after all five children are found. A root that isn't a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new DialogoAvisoBinding((ConstraintLayout) rootView, acceptButton, cancelButton,
          contenidoAlerta, subtituloAlerta, tituloAlerta);
    }
    // getResourceName turns the numeric id back into a package:type/entry string, so the case
    // above yields a message ending in id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
