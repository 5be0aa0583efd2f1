/*
 * Binds the elemento_dialogo_app layout, whose root is a LinearLayout, to a button, an image view,
 * one nested LinearLayout and five text views. The inflate overloads create the view tree and pass
 * it to bind, which callers can also use on an existing root. One field is the root itself rather
 * than a looked-up child, so it can never cause the missing-view error. bind returns a complete
 * object or throws.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class ElementoDialogoAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAppOk;

  @NonNull
  public final ImageView imgPortada;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * it. layApp and getRoot() therefore return one view.
   */
  @NonNull
  public final LinearLayout layApp;

  @NonNull
  public final LinearLayout layOferta;

  @NonNull
  public final TextView txtAppEsferas;

  @NonNull
  public final TextView txtAppPromocion;

  @NonNull
  public final TextView txtFechaOferta;

  @NonNull
  public final TextView txtSubtituloApp;

  @NonNull
  public final TextView txtTituloApp;

  /**
   * Only bind calls this, once every looked-up child is non-null and the root has been cast to
   * LinearLayout.
   */
  private ElementoDialogoAppBinding(@NonNull LinearLayout rootView, @NonNull Button btAppOk,
      @NonNull ImageView imgPortada, @NonNull LinearLayout layApp, @NonNull LinearLayout layOferta,
      @NonNull TextView txtAppEsferas, @NonNull TextView txtAppPromocion,
      @NonNull TextView txtFechaOferta, @NonNull TextView txtSubtituloApp,
      @NonNull TextView txtTituloApp) {
    this.rootView = rootView;
    this.btAppOk = btAppOk;
    this.imgPortada = imgPortada;
    this.layApp = layApp;
    this.layOferta = layOferta;
    this.txtAppEsferas = txtAppEsferas;
    this.txtAppPromocion = txtAppPromocion;
    this.txtFechaOferta = txtFechaOferta;
    this.txtSubtituloApp = txtSubtituloApp;
    this.txtTituloApp = txtTituloApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementoDialogoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the addView below dereferences it.
   */
  @NonNull
  public static ElementoDialogoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the
    // explicit addView does the attaching.
    View root = inflater.inflate(R.layout.elemento_dialogo_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementoDialogoAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven children are searched for, in field order, and the first null ends the search with id
    // naming it. If img_portada is missing, the message names img_portada even when later views
    // are missing too.
    missingId: {
      id = R.id.bt_app_ok;
      Button btAppOk = ViewBindings.findChildViewById(rootView, id);
      if (btAppOk == null) {
        break missingId;
      }

      id = R.id.img_portada;
      ImageView imgPortada = ViewBindings.findChildViewById(rootView, id);
      if (imgPortada == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The cast runs before lay_oferta is checked, so a
      // root that isn't a LinearLayout throws ClassCastException even when later children are
      // missing.
      LinearLayout layApp = (LinearLayout) rootView;

      id = R.id.lay_oferta;
      LinearLayout layOferta = ViewBindings.findChildViewById(rootView, id);
      if (layOferta == null) {
        break missingId;
      }

      id = R.id.txt_app_esferas;
      TextView txtAppEsferas = ViewBindings.findChildViewById(rootView, id);
      if (txtAppEsferas == null) {
        break missingId;
      }

      id = R.id.txt_app_promocion;
      TextView txtAppPromocion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppPromocion == null) {
        break missingId;
      }

      id = R.id.txt_fecha_oferta;
      TextView txtFechaOferta = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaOferta == null) {
        break missingId;
      }

      id = R.id.txt_subtitulo_app;
      TextView txtSubtituloApp = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtituloApp == null) {
        break missingId;
      }

      id = R.id.txt_titulo_app;
      TextView txtTituloApp = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloApp == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layApp, so the two fields share one
      // view.
      return new ElementoDialogoAppBinding((LinearLayout) rootView, btAppOk, imgPortada, layApp,
          layOferta, txtAppEsferas, txtAppPromocion, txtFechaOferta, txtSubtituloApp, txtTituloApp);
    }
    // Converts the id stored by the failed lookup into its package:type/entry name for the
    // exception text, such as one ending in id/lay_oferta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
