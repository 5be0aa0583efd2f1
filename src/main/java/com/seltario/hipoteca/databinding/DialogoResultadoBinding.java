/*
 * Binds the dialogo_resultado layout into a single object. Its ConstraintLayout root, three
 * buttons, three LinearLayout containers and nine text views each become a public final field.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind.
 * Both routes end in bind, which locates all fourteen children by id before constructing the
 * object and throws on the first one it cannot find. Nothing is looked up again after
 * construction, so the fields keep pointing at the views found at bind time.
 */
package com.seltario.hipoteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class DialogoResultadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * The three LinearLayout containers are bound as fields of their own, alongside the text views,
   * and are checked for presence like every other child.
   */
  @NonNull
  public final LinearLayout layResultado;

  @NonNull
  public final LinearLayout layResultadoEntrada;

  @NonNull
  public final LinearLayout layResultadoValor;

  @NonNull
  public final TextView resultadoDepositosTotales;

  @NonNull
  public final TextView resultadoDuracion;

  @NonNull
  public final TextView resultadoInteres;

  @NonNull
  public final TextView resultadoInteresTotal;

  @NonNull
  public final TextView resultadoPagoInicial;

  @NonNull
  public final TextView resultadoPorcentajeInteres;

  @NonNull
  public final TextView resultadoPrincipal;

  @NonNull
  public final TextView resultadoValorCompra;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button sharedButton;

  /**
   * Arguments are positional and nine of them share the TextView type. Swapping two in the call at
   * the end of bind still compiles but wires views to the wrong fields, so keep that call in this
   * exact order.
   */
  private DialogoResultadoBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull LinearLayout layResultado, @NonNull LinearLayout layResultadoEntrada,
      @NonNull LinearLayout layResultadoValor, @NonNull TextView resultadoDepositosTotales,
      @NonNull TextView resultadoDuracion, @NonNull TextView resultadoInteres,
      @NonNull TextView resultadoInteresTotal, @NonNull TextView resultadoPagoInicial,
      @NonNull TextView resultadoPorcentajeInteres, @NonNull TextView resultadoPrincipal,
      @NonNull TextView resultadoValorCompra, @NonNull Button saveButton,
      @NonNull Button sharedButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.layResultado = layResultado;
    this.layResultadoEntrada = layResultadoEntrada;
    this.layResultadoValor = layResultadoValor;
    this.resultadoDepositosTotales = resultadoDepositosTotales;
    this.resultadoDuracion = resultadoDuracion;
    this.resultadoInteres = resultadoInteres;
    this.resultadoInteresTotal = resultadoInteresTotal;
    this.resultadoPagoInicial = resultadoPagoInicial;
    this.resultadoPorcentajeInteres = resultadoPorcentajeInteres;
    this.resultadoPrincipal = resultadoPrincipal;
    this.resultadoValorCompra = resultadoValorCompra;
    this.saveButton = saveButton;
    this.sharedButton = sharedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The result is a detached tree whose root
    // ignores its layout_ attributes, as LayoutInflater does without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added by addView
    // instead, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogo_resultado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoResultadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run in field order, and a null at any of them jumps past the constructor
    // with id left on that view. If resultadoInteres and saveButton are both absent, the message
    // names resultadoInteres, because the saveButton lookup is never reached.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.layResultado;
      LinearLayout layResultado = ViewBindings.findChildViewById(rootView, id);
      if (layResultado == null) {
        break missingId;
      }

      // The id's resource name need not match the field's spelling: R.id.lay_resultado_entrada
      // fills layResultadoEntrada while R.id.layResultado fills layResultado. Search by the id,
      // not the field, when renaming a view in the layout.
      id = R.id.lay_resultado_entrada;
      LinearLayout layResultadoEntrada = ViewBindings.findChildViewById(rootView, id);
      if (layResultadoEntrada == null) {
        break missingId;
      }

      id = R.id.lay_resultado_valor;
      LinearLayout layResultadoValor = ViewBindings.findChildViewById(rootView, id);
      if (layResultadoValor == null) {
        break missingId;
      }

      id = R.id.resultadoDepositosTotales;
      TextView resultadoDepositosTotales = ViewBindings.findChildViewById(rootView, id);
      if (resultadoDepositosTotales == null) {
        break missingId;
      }

      id = R.id.resultadoDuracion;
      TextView resultadoDuracion = ViewBindings.findChildViewById(rootView, id);
      if (resultadoDuracion == null) {
        break missingId;
      }

      id = R.id.resultadoInteres;
      TextView resultadoInteres = ViewBindings.findChildViewById(rootView, id);
      if (resultadoInteres == null) {
        break missingId;
      }

      id = R.id.resultadoInteresTotal;
      TextView resultadoInteresTotal = ViewBindings.findChildViewById(rootView, id);
      if (resultadoInteresTotal == null) {
        break missingId;
      }

      id = R.id.resultadoPagoInicial;
      TextView resultadoPagoInicial = ViewBindings.findChildViewById(rootView, id);
      if (resultadoPagoInicial == null) {
        break missingId;
      }

      id = R.id.resultadoPorcentajeInteres;
      TextView resultadoPorcentajeInteres = ViewBindings.findChildViewById(rootView, id);
      if (resultadoPorcentajeInteres == null) {
        break missingId;
      }

      id = R.id.resultadoPrincipal;
      TextView resultadoPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (resultadoPrincipal == null) {
        break missingId;
      }

      id = R.id.resultadoValorCompra;
      TextView resultadoValorCompra = ViewBindings.findChildViewById(rootView, id);
      if (resultadoValorCompra == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sharedButton;
      Button sharedButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedButton == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout, and arguments must stay in the constructor's order.
      return new DialogoResultadoBinding((ConstraintLayout) rootView, acceptButton, layResultado,
          layResultadoEntrada, layResultadoValor, resultadoDepositosTotales, resultadoDuracion,
          resultadoInteres, resultadoInteresTotal, resultadoPagoInicial, resultadoPorcentajeInteres,
          resultadoPrincipal, resultadoValorCompra, saveButton, sharedButton);
    }
    // getResourceName turns the last id tried back into a package:type/entry string, so the
    // exception names the exact view that was missing, for example one ending in
    // id/resultadoInteres.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
