/*
 * Binds the monedas_fragment layout, rooted in a FrameLayout, to three buttons, a ScrollView and a
 * TextView. inflate builds the tree and passes its root to bind; bind looks the five views up in
 * field order and either returns a complete binding through the private constructor or throws
 * naming the first view it could not find.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class MonedasFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button botonGuessit;

  @NonNull
  public final Button botonJviciana;

  @NonNull
  public final Button botonVervideo;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView txtRecompensa;

  /**
   * Private; bind is the only caller, and only after all five lookups returned non-null.
   */
  private MonedasFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button botonGuessit,
      @NonNull Button botonJviciana, @NonNull Button botonVervideo, @NonNull ScrollView svScroll,
      @NonNull TextView txtRecompensa) {
    this.rootView = rootView;
    this.botonGuessit = botonGuessit;
    this.botonJviciana = botonJviciana;
    this.botonVervideo = botonVervideo;
    this.svScroll = svScroll;
    this.txtRecompensa = txtRecompensa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonedasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root rather than parent; the root is
   * then attached by hand, which needs a non-null parent.
   */
  @NonNull
  public static MonedasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monedas_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the lookups stop at the first null, a layout lacking both botonVervideo and
   * txt_recompensa is reported as missing botonVervideo only. A root that is not a FrameLayout
   * fails the final cast.
   */
  @NonNull
  public static MonedasFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.botonGuessit;
      Button botonGuessit = ViewBindings.findChildViewById(rootView, id);
      if (botonGuessit == null) {
        break missingId;
      }

      id = R.id.botonJviciana;
      Button botonJviciana = ViewBindings.findChildViewById(rootView, id);
      if (botonJviciana == null) {
        break missingId;
      }

      id = R.id.botonVervideo;
      Button botonVervideo = ViewBindings.findChildViewById(rootView, id);
      if (botonVervideo == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.txt_recompensa;
      TextView txtRecompensa = ViewBindings.findChildViewById(rootView, id);
      if (txtRecompensa == null) {
        break missingId;
      }

      return new MonedasFragmentBinding((FrameLayout) rootView, botonGuessit, botonJviciana,
          botonVervideo, svScroll, txtRecompensa);
    }
    // Resolves the failed id to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
