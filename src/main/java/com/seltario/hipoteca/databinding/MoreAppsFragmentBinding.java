/*
 * Binds the more_apps_fragment layout, rooted in a LinearLayout, to its single required child, a
 * RecyclerView with id pager_app. inflate creates the tree and passes its root to bind, which
 * returns the binding or throws if that view is absent.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class MoreAppsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pagerApp;

  private MoreAppsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pagerApp) {
    this.rootView = rootView;
    this.pagerApp = pagerApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAppsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the LinearLayout root bind expects;
   * attaching is done afterwards and needs a non-null parent.
   */
  @NonNull
  public static MoreAppsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_apps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the only possible failure message names pager_app; a root that is not a
   * LinearLayout fails the cast instead.
   */
  @NonNull
  public static MoreAppsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_app;
      RecyclerView pagerApp = ViewBindings.findChildViewById(rootView, id);
      if (pagerApp == null) {
        break missingId;
      }

      return new MoreAppsFragmentBinding((LinearLayout) rootView, pagerApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
