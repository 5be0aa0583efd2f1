/*
 * Binds the nav_header_principal layout, rooted in a LinearLayout, to three TextViews and an
 * ImageView. inflate builds the tree and passes its root to bind, which checks the four views in
 * field order and builds the binding through the private constructor only when all are present;
 * otherwise it throws naming the first one missing. Fields are final, so the binding stays tied to
 * the tree it was built from.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class NavHeaderPrincipalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navMail;

  @NonNull
  public final TextView navUsuario;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView salir;

  private NavHeaderPrincipalBinding(@NonNull LinearLayout rootView, @NonNull TextView navMail,
      @NonNull TextView navUsuario, @NonNull ImageView photo, @NonNull TextView salir) {
    this.rootView = rootView;
    this.navMail = navMail;
    this.navUsuario = navUsuario;
    this.photo = photo;
    this.salir = salir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the layout root, then attaches it when attachToParent is
   * true; parent must then be non-null.
   */
  @NonNull
  public static NavHeaderPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is navMail, navUsuario, photo, salir; if photo and salir are both absent, the
   * exception names photo. rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static NavHeaderPrincipalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navMail;
      TextView navMail = ViewBindings.findChildViewById(rootView, id);
      if (navMail == null) {
        break missingId;
      }

      id = R.id.navUsuario;
      TextView navUsuario = ViewBindings.findChildViewById(rootView, id);
      if (navUsuario == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.salir;
      TextView salir = ViewBindings.findChildViewById(rootView, id);
      if (salir == null) {
        break missingId;
      }

      return new NavHeaderPrincipalBinding((LinearLayout) rootView, navMail, navUsuario, photo,
          salir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
