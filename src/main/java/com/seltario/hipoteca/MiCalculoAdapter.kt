/*
 * Shows saved mortgage and loan calculations as cards in a RecyclerView, one card per entry of the
 * list it is given. onCreateViewHolder inflates item_calculo, and onBindViewHolder hands the entry
 * at that position to ViewHolder.bind. bind formats the amounts in the entry's own currency, fills
 * the card and builds a plain-text summary for sharing. The delete button asks for confirmation in
 * a dialog and then sends a GET request with the user id, date and time. Only when that request
 * succeeds does it remove the entry from arraydir, the list MisCalculos passes in as this
 * adapter's list, and refresh the adapter held by grid.
 */
package com.seltario.hipoteca

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency

/**
 * The adapter keeps a reference to the list it is given, not a copy, so removing from that same
 * list and then notifying is what changes the cards on screen.
 */
class MiCalculoAdapter(private val misCalculos: ArrayList<MiCalculo>) :
    RecyclerView.Adapter<MiCalculoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the layout params of the XML root apply.
        val view = inflater.inflate(R.layout.item_calculo, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return misCalculos.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(misCalculos[position], position)
    }

    /**
     * Every label and value view is looked up once in init, so a recycled card only needs new text
     * and visibility in bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titulo: TextView
        private val valor_compra: TextView
        private val entrada: TextView
        private val principal: TextView
        private val interes: TextView
        private val duracion: TextView
        private val mensualidad: TextView
        private val coste_total: TextView
        private val intereses_totales: TextView
        private val tit_valor_compra: TextView
        private val tit_entrada: TextView
        private val tit_principal: TextView
        private val tit_interes: TextView
        private val tit_duracion: TextView
        private val tit_mensualidad: TextView
        private val tit_coste_total: TextView
        private val tit_intereses_totales: TextView
        private val compartir: TextView
        private val eliminar: TextView
        private val layEntrada: LinearLayout
        private val layValor: LinearLayout
        /**
         * Rebuilt from scratch on each bind, so a recycled card shares the text of the entry it
         * now shows, not the previous one; the share listener reads this field when tapped.
         */
        var shareMessage = ""
        fun bind(miCalculo: MiCalculo, pos: Int) {
            shareMessage = ""
            // The device locale decides the symbol placement and separators, while divisa picks
            // the currency; Currency.getInstance throws IllegalArgumentException for a code it
            // does not know.
            val format = NumberFormat.getCurrencyInstance()
            format.currency = Currency.getInstance(miCalculo.divisa)
            // Anything not typed exactly "Préstamo" or "Loan" counts as a mortgage, so an unknown
            // or empty tipo still shows purchase value and down payment.
            val esHipoteca = miCalculo.tipo != "Préstamo" && miCalculo.tipo != "Loan"
            if (esHipoteca) {
                shareMessage += "${tit_valor_compra.text} => ${format.format(miCalculo.valor_compra.toDouble())}\n\n"
                shareMessage += "${tit_entrada.text} => ${format.format(miCalculo.entrada.toDouble())}\n\n"
            }
            shareMessage += "${tit_principal.text} => " + format.format(miCalculo.principal.toDouble()) + "\n\n"
            shareMessage += "${tit_interes.text} => ${miCalculo.interes} %\n\n"
            shareMessage += "${tit_duracion.text} => ${miCalculo.cantidad_duracion} ${miCalculo.periodo_duracion}\n\n"
            shareMessage += "${tit_mensualidad.text} => ${format.format(miCalculo.mensualidad.toDouble())}\n\n"
            shareMessage += "${tit_coste_total.text} => ${format.format(miCalculo.coste_total.toDouble())}\n\n"
            // Percentages are printed as stored rather than through the currency format, and the
            // message ends with rutaApp.
            shareMessage += "${tit_intereses_totales.text} => ${miCalculo.intereses_totales} %\n\n$rutaApp"
            titulo.text = "${miCalculo.tipo} - ${miCalculo.fecha} ${miCalculo.hora}"
            // Both branches set visibility because recycled views keep their old state; a card
            // reused from a loan for a mortgage would otherwise keep the two rows hidden.
            if (esHipoteca) {
                layValor.visibility = View.VISIBLE
                layEntrada.visibility = View.VISIBLE
                valor_compra.text = format.format(miCalculo.valor_compra.toDouble())
                entrada.text = format.format(miCalculo.entrada.toDouble())
            } else {
                layValor.visibility = View.GONE
                layEntrada.visibility = View.GONE
            }
            principal.text = format.format(miCalculo.principal.toDouble())
            interes.text = "${miCalculo.interes} %"
            duracion.text = "${miCalculo.cantidad_duracion} ${miCalculo.periodo_duracion}"
            mensualidad.text = format.format(miCalculo.mensualidad.toDouble())
            coste_total.text = format.format(miCalculo.coste_total.toDouble())
            intereses_totales.text = "${miCalculo.intereses_totales} %"

            // The listener is replaced on every bind and reads shareMessage at tap time.
            compartir.setOnClickListener {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // The chooser lets the user pick any app that accepts plain text.
                sharingIntent.type = "text/plain"
                compartir.context.startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        "Share To:"
                    )
                )
            }

            eliminar.setOnClickListener {
                val dialog = Dialog(it.context)
                dialog.setContentView(R.layout.dialogo_aviso)
                // Touching outside does not close it, so the buttons or the back key decide.
                dialog.setCanceledOnTouchOutside(false)
                // Set after setContentView so the dialog spans the full width; the transparent
                // background lets the layout's own shape show.
                dialog.window!!.setLayout(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog

                val tituloAlert = dialog.findViewById<TextView>(R.id.tituloAlerta)
                tituloAlert.text = it.context.getString(R.string.eliminar)
                val subtituloAlert = dialog.findViewById<TextView>(R.id.subtituloAlerta)
                // dialogo_aviso is set up here with its subtitle hidden and its cancel button
                // shown.
                subtituloAlert.visibility = View.GONE
                val contenidoAlert = dialog.findViewById<TextView>(R.id.contenidoAlerta)
                contenidoAlert.text = it.context.getString(R.string.eliminar_calculo)
                val acceptButton = dialog.findViewById<Button>(R.id.acceptButton)
                acceptButton.setOnClickListener {
                    // The server finds the calculation by user id plus the entry's fecha and hora.
                    var URL =
                        "${url}wsEliminarCalculoHipoteca.php?idUser=${id_user}&fecha=${miCalculo.fecha}&hora=${miCalculo.hora}"
                    // Only spaces are escaped, becoming %20; other characters go into the query as
                    // they are.
                    URL = URL.replace(" ", "%20")
                    println("//TRACEO eliminar calculo URL --> $URL")
                    // The request is kept in json and queued on request; with a null queue the
                    // safe call sends nothing.
                    json = JsonObjectRequest(Request.Method.GET, URL, null,
                        // The list drops the calculation only once the server has deleted it.
                        Response.Listener {
                            // Removes the entry object bound to this card; notifyDataSetChanged
                            // redraws every card rather than one position.
                            arraydir.remove(miCalculo)
                            grid.adapter!!.notifyDataSetChanged()
                        },
                        Response.ErrorListener { error ->
                            println("//TRACEO ERROR eliminar calculo --> ${error.message}")
                        })
                    request?.add(json)
                    // The dialog closes right after queuing, before any answer; on failure the
                    // error is only printed and the list stays unchanged.
                    dialog.cancel()
                }
                val cancelButton = dialog.findViewById<Button>(R.id.cancelButton)
                cancelButton.visibility = View.VISIBLE
                cancelButton.setOnClickListener { dialog.cancel() }
                dialog.show()
            }
        }

        init {

            titulo = view.findViewById(R.id.txt_titulo)
            valor_compra = view.findViewById(R.id.resultadoValorCompra)
            entrada = view.findViewById(R.id.resultadoPagoInicial)
            principal = view.findViewById(R.id.resultadoPrincipal)
            interes = view.findViewById(R.id.resultadoInteres)
            duracion = view.findViewById(R.id.resultadoDuracion)
            mensualidad = view.findViewById(R.id.resultadoDepositosTotales)
            coste_total = view.findViewById(R.id.resultadoInteresTotal)
            intereses_totales = view.findViewById(R.id.resultadoPorcentajeInteres)

            tit_valor_compra = view.findViewById(R.id.valorCompra)
            tit_entrada = view.findViewById(R.id.valorEntrada)
            tit_principal = view.findViewById(R.id.valorPrincipal)
            tit_interes = view.findViewById(R.id.valorInteres)
            tit_duracion = view.findViewById(R.id.valorDuracion)
            tit_mensualidad = view.findViewById(R.id.valorMensualidad)
            tit_coste_total = view.findViewById(R.id.valorCosteTotal)
            tit_intereses_totales = view.findViewById(R.id.valorIntereses)

            compartir = view.findViewById(R.id.bt_compartir)
            eliminar = view.findViewById(R.id.bt_eliminar)
            layEntrada = view.findViewById(R.id.lay_entrada)
            layValor = view.findViewById(R.id.lay_valor_compra)
        }
    }

}
