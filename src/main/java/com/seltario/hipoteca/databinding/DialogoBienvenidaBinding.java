/*
 * Wraps the dialogo_bienvenida layout, a ConstraintLayout root holding one button and three text
 * views, as non-null public fields. The inflate overloads create the view tree and pass it to
 * bind, which also serves callers that already hold the root. bind returns a complete object or
 * throws naming the first view it could not find.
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

public final class DialogoBienvenidaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBienvenidaOk;

  @NonNull
  public final TextView txtBienvenidaCantidad;

  @NonNull
  public final TextView txtDescDialogoBienvenida;

  @NonNull
  public final TextView txtTituloDialogoBienvenida;

  private DialogoBienvenidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBienvenidaOk, @NonNull TextView txtBienvenidaCantidad,
      @NonNull TextView txtDescDialogoBienvenida, @NonNull TextView txtTituloDialogoBienvenida) {
    this.rootView = rootView;
    this.btBienvenidaOk = btBienvenidaOk;
    this.txtBienvenidaCantidad = txtBienvenidaCantidad;
    this.txtDescDialogoBienvenida = txtDescDialogoBienvenida;
    this.txtTituloDialogoBienvenida = txtTituloDialogoBienvenida;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, giving a detached root whose XML layout_
   * attributes are not applied.
   */
  @NonNull
  public static DialogoBienvenidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoBienvenidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent only shapes the layout params,
    // and the explicit addView below attaches when asked. That addView throws NullPointerException
    // if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.dialogo_bienvenida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoBienvenidaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left on that view. Missing both
    // txt_desc_dialogo_bienvenida and txt_titulo_dialogo_bienvenida reports only the first, since
    // the search stops there.
    missingId: {
      id = R.id.bt_bienvenida_ok;
      Button btBienvenidaOk = ViewBindings.findChildViewById(rootView, id);
      if (btBienvenidaOk == null) {
        break missingId;
      }

      id = R.id.txt_bienvenida_cantidad;
      TextView txtBienvenidaCantidad = ViewBindings.findChildViewById(rootView, id);
      if (txtBienvenidaCantidad == null) {
        break missingId;
      }

      id = R.id.txt_desc_dialogo_bienvenida;
      TextView txtDescDialogoBienvenida = ViewBindings.findChildViewById(rootView, id);
      if (txtDescDialogoBienvenida == null) {
        break missingId;
      }

      id = R.id.txt_titulo_dialogo_bienvenida;
      TextView txtTituloDialogoBienvenida = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloDialogoBienvenida == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root view is not a ConstraintLayout.
      return new DialogoBienvenidaBinding((ConstraintLayout) rootView, btBienvenidaOk,
          txtBienvenidaCantidad, txtDescDialogoBienvenida, txtTituloDialogoBienvenida);
    }
    // Converts the stored int id to its package:type/entry name so the exception text says which
    // view is absent, for example one ending in id/bt_bienvenida_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
