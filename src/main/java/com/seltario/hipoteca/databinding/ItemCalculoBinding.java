/*
 * Holds direct references to the 25 views inside the item_calculo layout, whose root is a
 * CardView, so callers can read and set them without repeated lookups. Either inflate overload
 * creates the layout and passes its root to bind, which finds every required view and builds the
 * instance through the private constructor; bind can also be called on a root inflated elsewhere.
 * All fields are final and set once, so a binding stays tied to the view tree it was built from.
 * If any required view is absent, bind throws instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltario.hipoteca.R;

public final class ItemCalculoBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; kept private so the tree is reached through
   * getRoot or the public child fields.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every field below, non-null once an instance exists, because bind calls the constructor
   * only after each lookup has succeeded.
   */
  @NonNull
  public final Button btCompartir;

  @NonNull
  public final Button btEliminar;

  /**
   * The six LinearLayout fields hold container views; bind checks them before any TextView, so a
   * missing container is reported ahead of a missing text view.
   */
  @NonNull
  public final LinearLayout fila1;

  @NonNull
  public final LinearLayout fila2;

  @NonNull
  public final LinearLayout fila3;

  @NonNull
  public final LinearLayout layEntrada;

  @NonNull
  public final LinearLayout layItemCalculo;

  @NonNull
  public final LinearLayout layValorCompra;

  /**
   * Seventeen TextView fields follow: eight named resultado*, then txtTitulo, then eight named
   * valor*. bind looks them up in this same order.
   */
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
  public final TextView txtTitulo;

  @NonNull
  public final TextView valorCompra;

  @NonNull
  public final TextView valorCosteTotal;

  @NonNull
  public final TextView valorDuracion;

  @NonNull
  public final TextView valorEntrada;

  @NonNull
  public final TextView valorInteres;

  @NonNull
  public final TextView valorIntereses;

  @NonNull
  public final TextView valorMensualidad;

  @NonNull
  public final TextView valorPrincipal;

  /**
   * Private, so instances come only from bind. Most parameters share the same few types, so
   * swapping two adjacent arguments in bind's call would still compile but put the wrong view in a
   * field.
   */
  private ItemCalculoBinding(@NonNull CardView rootView, @NonNull Button btCompartir,
      @NonNull Button btEliminar, @NonNull LinearLayout fila1, @NonNull LinearLayout fila2,
      @NonNull LinearLayout fila3, @NonNull LinearLayout layEntrada,
      @NonNull LinearLayout layItemCalculo, @NonNull LinearLayout layValorCompra,
      @NonNull TextView resultadoDepositosTotales, @NonNull TextView resultadoDuracion,
      @NonNull TextView resultadoInteres, @NonNull TextView resultadoInteresTotal,
      @NonNull TextView resultadoPagoInicial, @NonNull TextView resultadoPorcentajeInteres,
      @NonNull TextView resultadoPrincipal, @NonNull TextView resultadoValorCompra,
      @NonNull TextView txtTitulo, @NonNull TextView valorCompra, @NonNull TextView valorCosteTotal,
      @NonNull TextView valorDuracion, @NonNull TextView valorEntrada, @NonNull TextView valorInteres,
      @NonNull TextView valorIntereses, @NonNull TextView valorMensualidad,
      @NonNull TextView valorPrincipal) {
    this.rootView = rootView;
    this.btCompartir = btCompartir;
    this.btEliminar = btEliminar;
    this.fila1 = fila1;
    this.fila2 = fila2;
    this.fila3 = fila3;
    this.layEntrada = layEntrada;
    this.layItemCalculo = layItemCalculo;
    this.layValorCompra = layValorCompra;
    this.resultadoDepositosTotales = resultadoDepositosTotales;
    this.resultadoDuracion = resultadoDuracion;
    this.resultadoInteres = resultadoInteres;
    this.resultadoInteresTotal = resultadoInteresTotal;
    this.resultadoPagoInicial = resultadoPagoInicial;
    this.resultadoPorcentajeInteres = resultadoPorcentajeInteres;
    this.resultadoPrincipal = resultadoPrincipal;
    this.resultadoValorCompra = resultadoValorCompra;
    this.txtTitulo = txtTitulo;
    this.valorCompra = valorCompra;
    this.valorCosteTotal = valorCosteTotal;
    this.valorDuracion = valorDuracion;
    this.valorEntrada = valorEntrada;
    this.valorInteres = valorInteres;
    this.valorIntereses = valorIntereses;
    this.valorMensualidad = valorMensualidad;
    this.valorPrincipal = valorPrincipal;
  }

  /**
   * Returns the same CardView that was passed to bind, typed as CardView rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until it is added to one.
   */
  @NonNull
  public static ItemCalculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout parameters and the
   * inflater returns the layout's own root; with true it would return parent and bind would cast
   * the wrong view. The root is then added by hand when attachToParent is true, which needs a
   * non-null parent because parent.addView is called directly.
   */
  @NonNull
  public static ItemCalculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView with ViewBindings.findChildViewById, in field
   * order, and leaves the labelled block at the first null. For example, if bt_compartir is found
   * but bt_eliminar is not, id holds R.id.bt_eliminar when the break leaves the block, and no
   * later lookups run.
   */
  @NonNull
  public static ItemCalculoBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.bt_compartir;
      Button btCompartir = ViewBindings.findChildViewById(rootView, id);
      if (btCompartir == null) {
        break missingId;
      }

      id = R.id.bt_eliminar;
      Button btEliminar = ViewBindings.findChildViewById(rootView, id);
      if (btEliminar == null) {
        break missingId;
      }

      id = R.id.fila1;
      LinearLayout fila1 = ViewBindings.findChildViewById(rootView, id);
      if (fila1 == null) {
        break missingId;
      }

      id = R.id.fila2;
      LinearLayout fila2 = ViewBindings.findChildViewById(rootView, id);
      if (fila2 == null) {
        break missingId;
      }

      id = R.id.fila3;
      LinearLayout fila3 = ViewBindings.findChildViewById(rootView, id);
      if (fila3 == null) {
        break missingId;
      }

      id = R.id.lay_entrada;
      LinearLayout layEntrada = ViewBindings.findChildViewById(rootView, id);
      if (layEntrada == null) {
        break missingId;
      }

      id = R.id.lay_item_calculo;
      LinearLayout layItemCalculo = ViewBindings.findChildViewById(rootView, id);
      if (layItemCalculo == null) {
        break missingId;
      }

      id = R.id.lay_valor_compra;
      LinearLayout layValorCompra = ViewBindings.findChildViewById(rootView, id);
      if (layValorCompra == null) {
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

      id = R.id.txt_titulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      id = R.id.valorCompra;
      TextView valorCompra = ViewBindings.findChildViewById(rootView, id);
      if (valorCompra == null) {
        break missingId;
      }

      id = R.id.valorCosteTotal;
      TextView valorCosteTotal = ViewBindings.findChildViewById(rootView, id);
      if (valorCosteTotal == null) {
        break missingId;
      }

      id = R.id.valorDuracion;
      TextView valorDuracion = ViewBindings.findChildViewById(rootView, id);
      if (valorDuracion == null) {
        break missingId;
      }

      id = R.id.valorEntrada;
      TextView valorEntrada = ViewBindings.findChildViewById(rootView, id);
      if (valorEntrada == null) {
        break missingId;
      }

      id = R.id.valorInteres;
      TextView valorInteres = ViewBindings.findChildViewById(rootView, id);
      if (valorInteres == null) {
        break missingId;
      }

      id = R.id.valorIntereses;
      TextView valorIntereses = ViewBindings.findChildViewById(rootView, id);
      if (valorIntereses == null) {
        break missingId;
      }

      id = R.id.valorMensualidad;
      TextView valorMensualidad = ViewBindings.findChildViewById(rootView, id);
      if (valorMensualidad == null) {
        break missingId;
      }

      id = R.id.valorPrincipal;
      TextView valorPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (valorPrincipal == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a CardView.
      return new ItemCalculoBinding((CardView) rootView, btCompartir, btEliminar, fila1, fila2,
          fila3, layEntrada, layItemCalculo, layValorCompra, resultadoDepositosTotales,
          resultadoDuracion, resultadoInteres, resultadoInteresTotal, resultadoPagoInicial,
          resultadoPorcentajeInteres, resultadoPrincipal, resultadoValorCompra, txtTitulo,
          valorCompra, valorCosteTotal, valorDuracion, valorEntrada, valorInteres, valorIntereses,
          valorMensualidad, valorPrincipal);
    }
    // Reached only through a break. The resource name gives the message the full name of the
    // absent view, for example com.seltario.hipoteca:id/bt_eliminar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
