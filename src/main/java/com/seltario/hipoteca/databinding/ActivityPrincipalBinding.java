/*
 * Connects an inflated activity_principal tree to typed fields. Both inflate overloads end in
 * bind, which looks up the coin text, the navigation view and the toolbar by id and uses the root
 * itself as the drawer. The lookups run in a fixed order inside a labelled block. The first one
 * that finds nothing breaks out, and its id's resource name goes into a NullPointerException, so a
 * binding is never built with a null field.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.seltario.hipoteca.R;

/**
 * Binding for activity_principal. drawerLayout is the root itself; barMonedas, navView and toolbar
 * are required.
 */
public final class ActivityPrincipalBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, held separately so that getRoot can return it as the
   * binding's root.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView barMonedas;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrincipalBinding(@NonNull DrawerLayout rootView, @NonNull TextView barMonedas,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barMonedas = barMonedas;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below, so the view that is
    // bound is always the layout's own root and never the parent. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still holding the id that failed. For example,
    // a layout without the toolbar reaches the throw with id equal to R.id.toolbar.
    missingId: {
      id = R.id.barMonedas;
      TextView barMonedas = ViewBindings.findChildViewById(rootView, id);
      if (barMonedas == null) {
        break missingId;
      }

      // Casts without a check: a root that is not a DrawerLayout throws ClassCastException here,
      // after barMonedas was already found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrincipalBinding((DrawerLayout) rootView, barMonedas, drawerLayout,
          navView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
