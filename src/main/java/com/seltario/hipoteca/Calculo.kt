/*
 * Computes the fixed monthly payment of a mortgage or loan from price, down payment, annual
 * interest and term, and shows the results in a dialog that can share them as text or save them to
 * a server. onCreateView finds the inputs and hooks up three spinners, whose choices are kept in
 * moneda, duracion and tipo. Focus changes and the calculate button run
 * actualizarValoresPrecioCompra and actualizarValoresEntrada, which fill the percentage and
 * principal labels before any math reads them. The calculate handler stores the formatted payment,
 * total cost and interest in fields that the dialog and the share text read right after. Unless
 * publicidad is "NO", banner and interstitial ads are loaded, and both write the shared idAnuncio
 * just before their own load.
 */
package com.seltario.hipoteca

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import java.text.NumberFormat
import java.util.Currency
import org.json.JSONException

/**
 * The view fields are lateinit and set in onCreateView, so the update methods and ad loaders throw
 * if they run before it.
 */
class Calculo : Fragment() {

    /**
     * Holds the banner, and its measured width sizes the adaptive banner.
     */
    private lateinit var adContainerView : FrameLayout
    private lateinit var viewModel: CalculoViewModel

    /**
     * Null until an interstitial loads and again after it is dismissed, so a press with no ad
     * ready just skips showing one.
     */
    private  var mInterstitialAd: InterstitialAd? = null

    // Valores para cargar el fragment
    var moneda = "EUR"
    /**
     * Compared with "years" and "años" in the calculation; any other value leaves the term as if
     * it were already in months.
     */
    var duracion = "years"
    /**
     * Spinner text, sent as the tipo parameter when saving and used upper-cased in the share
     * history entry.
     */
    var tipo = "Hipoteca"
    /**
     * These three hold formatted text written by each calculation and are empty until the first
     * one.
     */
    var costeTotal = ""
    var totalIntereses = ""
    var cuota = ""

    // Controles
    lateinit var totalNecesario: EditText
    lateinit var entrada: EditText
    lateinit var pagoInicial: TextView
    lateinit var years: EditText
    lateinit var porcentaje: TextView
    lateinit var pagoRestante: TextView
    lateinit var interes: EditText
    lateinit var principal: LinearLayout

    /**
     * True only for the first tipo entry; decides whether the dialog and share text include price
     * and down-payment rows.
     */
    var esHipoteca = true
    /**
     * Taken from the inflated root so the ad calls below have a context before the view is
     * attached.
     */
    private lateinit var contextoMeTienes: Context
    /**
     * Rebuilt on every calculation and read by the share button of the dialog built in that
     * calculation.
     */
    var shareMessage = ""
    /**
     * Kept so onDestroyView can destroy the banner.
     */
    var adview: AdView? = null

    companion object {
        fun newInstance() = Calculo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Not attached here; the fragment attaches the returned view itself.
        val root = inflater.inflate(R.layout.calculo_fragment, container, false)
        contextoMeTienes =  root.context

        // Runs before either ad load below; its completion callback does nothing.
        MobileAds.initialize(contextoMeTienes) {}
        adContainerView = root.findViewById(R.id.ad_view_container)

        if(publicidad == "NO")
            adContainerView.visibility = View.INVISIBLE //Ocultar Anuncios
        else{
            // cargarIntersticial sets idAnuncio to the interstitial unit, so the banner unit must
            // be assigned after it, as the next lines do.
            cargarIntersticial()

            idAnuncio = "ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID"
            if(enPruebas)
                idAnuncio = testBanner

            // Posted so it runs after layout, when the container has the width getAdaptiveAdSize
            // reads.
            adContainerView.post{ cargarBanner() }
        }

        totalNecesario = root.findViewById(R.id.valorCompra)
        entrada = root.findViewById(R.id.valorPagoInicial)
        porcentaje = root.findViewById(R.id.valorPorcentaje)
        pagoRestante = root.findViewById(R.id.valorPrincipal)
        interes = root.findViewById(R.id.valorInteres)
        years = root.findViewById(R.id.valorYears)
        pagoInicial = root.findViewById(R.id.pagoInicial)
        principal = root.findViewById(R.id.layEntrada)

        // Moneda
        root.findViewById<Spinner>(R.id.moneda).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                println("TRACEO MONEDA --> ${parent?.getItemAtPosition(position).toString()}")
                // Takes the item text; with a null parent this becomes the text "null".
                moneda = parent?.getItemAtPosition(position).toString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Duracion
        root.findViewById<Spinner>(R.id.spDuracion).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                println("TRACEO MONEDA --> ${parent?.getItemAtPosition(position).toString()}")
                // Stored as shown, so the calculation's "years"/"años" check depends on the
                // spinner's item text.
                duracion = parent?.getItemAtPosition(position).toString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Tipo
        root.findViewById<Spinner>(R.id.spTipo).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                println("TRACEO MONEDA --> ${parent?.getItemAtPosition(position).toString()}")
                tipo = parent?.getItemAtPosition(position).toString()
                // Position 0 is the mortgage mode with price and down payment; any other position
                // treats the whole amount as principal.
                if(position == 0) {
                    esHipoteca = true

                    entrada.visibility = View.VISIBLE
                    porcentaje.visibility = View.VISIBLE
                    pagoInicial.visibility = View.VISIBLE
                    pagoRestante.visibility = View.VISIBLE
                    principal.visibility = View.VISIBLE

                    // Recomputes the labels so they match the current fields when switching back
                    // to mortgage mode.
                    actualizarValoresPrecioCompra()
                    actualizarValoresEntrada()
                }
                else{
                    esHipoteca = false

                    entrada.visibility = View.GONE
                    porcentaje.visibility = View.GONE
                    pagoInicial.visibility = View.GONE
                    pagoRestante.visibility = View.GONE
                    principal.visibility = View.GONE

                    // Forcing the down payment to 0 makes every later refresh compute the
                    // principal as the full amount.
                    entrada.setText("0")
                    // Copies raw text; the calculate button recomputes it from the fields anyway.
                    pagoRestante.text = totalNecesario.text
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Objeto para formatear números
        var formato = NumberFormat.getCurrencyInstance()

        // Cuando sale de foco el valor compra lo actualizo
        totalNecesario.setOnFocusChangeListener { _, focus -> if(!focus) actualizarValoresPrecioCompra() }
        // Cuando sale de foco el pago inicial lo actualizo
        entrada.setOnFocusChangeListener { _, focus -> if(!focus) actualizarValoresEntrada() }


        val filtroImporte = InputFilter{ source, start, end, _ , _ , _ ->
            for (i in start until end) {
                if (source[i] != '.') {
                    return@InputFilter ""
                }
            }
            null
        }

        val filtroTiempo = InputFilter{ source, start, end, _ , _ , _ ->
            for (i in start until end) {
                if (!source[i].isDigit()) {
                    return@InputFilter ""
                }
            }
            null
        }

        // FORMATOS PARA LOS ELEMENTOS DE RESPUESTA
        var dinero = NumberFormat.getCurrencyInstance()
        // This local shadows the porcentaje TextView from here to the end of onCreateView, so the
        // interest text below uses this formatter while the update methods reach the label through
        // this.porcentaje.
        var porcentaje = NumberFormat.getPercentInstance()
        // With two fraction digits 0.34113 is shown as 34.11%.
        porcentaje.maximumFractionDigits = 2

        // Accion para el boton calcular
        root.findViewById<Button>(R.id.btCalcular).setOnClickListener {

            // Si está cargado muestra un intersticial
            if(publicidad == "SI"){
                // Shows the ad only if one is loaded, then starts an asynchronous load of the next
                // one.
                mInterstitialAd?.show(requireActivity())
                cargarIntersticial()
            }

            // Actualiza los valores de Precio de Compra
            actualizarValoresPrecioCompra()
            // Actualiza los valores de Pago Inicial
            actualizarValoresEntrada()

            // Every amount is shown in the currency chosen in moneda, the one that is saved.
            formato.setCurrency(Currency.getInstance(moneda))
            // Currency.getInstance throws IllegalArgumentException unless moneda is an ISO 4217
            // code, so the spinner entries must be such codes.
            dinero.setCurrency(Currency.getInstance(moneda))

            // Inside this listener this local shadows the principal LinearLayout. Empty interest
            // and duration fields are set to "0", as the two refreshes above do for the purchase
            // and down-payment fields, because toFloat throws on empty text.
            if(interes.text.length == 0)
                interes.setText("0")
            if(years.text.length == 0)
                years.setText("0")
            // Read from the label the two refreshes just wrote, so it always parses as a number.
            var principal = pagoRestante.text.toString().toFloat()
            var numInteres = interes.text.toString().toFloat()

            println("Numero de Años: ${years.text}")
            var numTiempo = years.text.toString().toFloat()
            // Example: 30 years becomes 360 months.
            if(this.duracion == "years" || this.duracion == "años") numTiempo *= 12 // Si son años --> lo convierto a meses
            println("Numero de Meses: $numTiempo")

            // Calculo la cuota mensual
            numInteres /= 100
            println("Interes: ${numInteres}")

            // Example: 3 % becomes 0.03 and then 0.0025 per month.
            numInteres /= 12
            println("Interes/12: ${numInteres}")

            // With P = 100000 and i = 0.0025 this is 250.
            var calculo1 = principal * numInteres
            println("Primer Calculo: ${calculo1}")

            numInteres += 1
            println("numInteres + 1: ${numInteres}")

            // Computed in Double and brought to Float through its text; for i = 0.0025 and 360
            // months (1.0025)^-360 ≈ 0.4071.
            var calculo2 = Math.pow(numInteres.toDouble(), (-1 * numTiempo).toDouble()).toString().toFloat()
            println("Segundo Calculo: ${calculo2}")

            // In the same example 1 − 0.4071 = 0.5929.
            var calculo3 = 1 - calculo2
            println("1 - Segundo Calculo: ${calculo3}")

            // Monthly payment P·i / (1 − (1 + i)^-n). With P = 100000 in the same example this is
            // 250 / 0.5929 ≈ 421.60. At 0% interest the top and bottom are both 0, so the principal
            // is split evenly over the months instead.
            var resultado = if(calculo3 == 0f) principal / numTiempo else calculo1 / (calculo3)
            println("Resultado: ${resultado}")

            // Stored formatted, so later uses get display text, not the number.
            this.cuota = dinero.format(resultado) // Pongo el formato de dinero para la mensualidad

            // Calculo el coste total
            var calculoCoste = -1 * resultado * (-1 * numTiempo)
            var costeTotal = dinero.format(calculoCoste)
            this.costeTotal = costeTotal // Lo guardo

            //Calculo el total de intereses pagados
            var calculoIntereses = calculoCoste - principal
            // In the example 151,777 − 100,000 = 51,777 of interest, about 0.3411 of the total
            // cost.
            var porcentajeIntereses = calculoIntereses / calculoCoste

            // Combines the amount and its share of the total, such as the interest followed by
            // (34.11%).
            this.totalIntereses = "${dinero.format(calculoIntereses)} (${porcentaje.format(porcentajeIntereses)})"


            // CONFIGURACION DEL DIALOGO
            val dialogo = Dialog(root.context)
            // Window size, animation and transparent background are set before the content layout
            // is applied.
            dialogo.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            dialogo.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
            dialogo.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogo.setCancelable(true)
            dialogo.setContentView(R.layout.dialogo_resultado)

            // El mensaje para compartir empieza vacío en cada cálculo
            shareMessage = ""

            // Activo o no los campos de compra y pago inicial
            if(esHipoteca){
                // Botones para quitar o poner
                dialogo.findViewById<LinearLayout>(R.id.lay_resultado_valor).visibility  = View.VISIBLE
                // Both rows shown only in mortgage mode, matching the two share lines added next.
                dialogo.findViewById<LinearLayout>(R.id.lay_resultado_entrada).visibility  = View.VISIBLE

                // Campo valor compra
                dialogo.findViewById<TextView>(R.id.resultadoValorCompra).text = formato.format(totalNecesario.text.toString().toDouble()) // Dato del log
                shareMessage += "${getString(R.string.totalNecesario)} => ${formato.format(totalNecesario.text.toString().toDouble())}\n\n" // Dato del compartir

                // Campo pago inicial
                dialogo.findViewById<TextView>(R.id.resultadoPagoInicial).text = formato.format(entrada.text.toString().toDouble()) // Dato del log
                shareMessage += "${getString(R.string.pagoInicial)} => ${formato.format(entrada.text.toString().toDouble())}\n\n" // Dato del compartir
            }else{
                // Botones para quitar o poner
                dialogo.findViewById<LinearLayout>(R.id.lay_resultado_valor).visibility  = View.GONE
                dialogo.findViewById<LinearLayout>(R.id.lay_resultado_entrada).visibility  = View.GONE
            }

            // Campo valor principal
            dialogo.findViewById<TextView>(R.id.resultadoPrincipal).text = formato.format(pagoRestante.text.toString().toDouble()) // Dato del log
            // The principal line is added in both modes, after the optional mortgage lines.
            shareMessage += "${getString(R.string.principal)} => ${formato.format(pagoRestante.text.toString().toDouble())}\n\n" // Dato del compartir

            // Interest is shown exactly as typed, e.g. "3", without a percent sign.
            dialogo.findViewById<TextView>(R.id.resultadoInteres).text = "${interes.text}" // Dato del log
            shareMessage += "${getString(R.string.interes)} => ${interes.text}\n\n" // Dato del compartir

            // Duration is followed by the raw spinner text stored in duracion.
            dialogo.findViewById<TextView>(R.id.resultadoDuracion).text = "${years.text} $duracion" // Dato del log
            shareMessage += "${getString(R.string.duracion)} => ${years.text} $duracion\n\n" // Dato del compartir

            // Uses the cuota field just written by this calculation.
            dialogo.findViewById<TextView>(R.id.resultadoDepositosTotales).text = cuota // Dato del log
            shareMessage += "${getString(R.string.cuota)} => $cuota\n\n" // Dato del compartir

            // The field and the local costeTotal hold the same text at this point.
            dialogo.findViewById<TextView>(R.id.resultadoInteresTotal).text = this.costeTotal // Dato del log
            shareMessage += "${getString(R.string.coste_total)} => $costeTotal\n\n" // Dato del compartir

            // Interest amount and its percentage, as built above.
            dialogo.findViewById<TextView>(R.id.resultadoPorcentajeInteres).text = "${totalIntereses}" // Dato del log
            shareMessage += "${getString(R.string.intereses_pagados)} => $totalIntereses\n\n" // Dato del compartir

            // Mensaje del compartir
            shareMessage += "${getString(R.string.shared_enlace)}${rutaApp}"

            // Boton Aceptar
            val acceptButton = dialogo.findViewById<Button>(R.id.acceptButton)
            // Closes the dialog without saving or sharing.
            acceptButton.setOnClickListener { dialogo.dismiss() }

            // Boton Compartir
            val sharedButton = dialogo.findViewById<Button>(R.id.sharedButton)
            // Sends the text built above through the system chooser.
            sharedButton.setOnClickListener {

                // Records the share under a label built from the upper-cased tipo.
                historial("COMPARTIR CALCULO ${tipo.uppercase()}",
                    nombreApp, "0")

                // ShareText
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    shareMessage
                )
                sendIntent.setType("text/plain")
                // The chooser lets the user pick the target app for the plain-text message.
                startActivity(Intent.createChooser(sendIntent, "Share To:"))
            }

            // Boton Guardar
            val saveButton = dialogo.findViewById<Button>(R.id.saveButton)
            // Each press sends a new save request for this calculation.
            saveButton.setOnClickListener {
                // Called first, ahead of the URL that reads fecha and hora.
                obtenerHora()

                // Creo url para guardar el calculo
                var url = "${url}wsNuevoCalculoHipoteca.php?idUser=${id_user}&fecha=${fecha}&hora=${hora}&divisa=${moneda}" +
                        "&tipo=${tipo}&valor_compra=${totalNecesario.text}&entrada=${entrada.text}&principal=${pagoRestante.text}&interes=${interes.text}" +
                        "&cantidad_duracion=${years.text}&periodo_duracion=${duracion}"
                // Numbers go unformatted: the Float payment and cost, and the interest share times
                // 100, e.g. 34.11.
                url += "&mensualidad=${resultado}&coste_total=${calculoCoste}&intereses_totales=${porcentajeIntereses * 100}"

                // Cambiar caracteres
                url = url.replace(" ", "%20")
                url = url.replace("€", "%80")
                url = url.replace(",", "%82")
                url = url.replace("ñ", "%f1")
                url = url.replace("$", "%24")
                url = url.replace("£", "%a3")
                url = url.replace("¥", "%a5")
                println("//TRACEO actualizarPuntos URL --> $url")

                // GET request whose callbacks show a notice on the dialog's context; it is queued
                // only if request is not null.
                json =  JsonObjectRequest(Request.Method.GET, url, null,
                    { response ->

                        val jsonArray = response.optJSONArray("calculo") // Informacion del calculo

                        try {
                            // A first element whose idUser equals "ERROR" means the server did not
                            // save; anything else counts as saved and is logged to history.
                            if(jsonArray.getJSONObject(0).getString("idUser") == "ERROR"){
                                dialogo.context.mostrarAviso(getString(R.string.error), "", getString(R.string.error_guardar)) }
                            else{
                                dialogo.context.mostrarAviso(getString(R.string.guardar), "", getString(R.string.guardado_realizado))
                                historial("CALCULO GUARDADO",
                                    nombreApp, "0")
                            }

                        } catch (e: JSONException) {
                            // A malformed reply is only printed, so no notice is shown in that
                            // case.
                            e.printStackTrace()
                        }
                    },
                    { error ->
                        println("//TRACEO ERROR guardar calculo --> ${error.message}") // Mensaje del error
                        // Network or server failures show the same error notice as a rejected
                        // save.
                        dialogo.context.mostrarAviso(getString(R.string.error), "", getString(R.string.error_guardar))
                    }
                )

                // Realizo la petición
                request?.add(json)
            }

            // Shown last, after every field and listener is set.
            dialogo.show()
        }

        // Returns the root that all the lookups above were made on.
        return root
    }

    /**
     * Reads idAnuncio when called, so it must run after the banner unit was assigned; a new AdView
     * is added each call.
     */
    fun cargarBanner(){

        Log.d(TAG, idAnuncio)

        // Cargo el anuncio Normal
        adview = AdView(contextoMeTienes)
        adview!!.adUnitId = idAnuncio
        adContainerView.addView(adview)

        val adSize = getAdaptiveAdSize()
        // Size and unit are set before loadAd, which needs both.
        adview!!.setAdSize(adSize)

        val extras = FacebookExtras().build()
        // This local request shadows the request name the save handler uses for queuing.
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, extras)
            .build()

        adview!!.loadAd(request)
    }

    /**
     * Converts the container width from pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
     */
    private fun getAdaptiveAdSize(): AdSize {
        val display = adContainerView.rootView.display
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adContainerView.width.toFloat()
        // Zero width before layout falls back to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextoMeTienes, adWidth)
    }

    /**
     * Starts an asynchronous interstitial load and stores it in mInterstitialAd when it arrives.
     */
    fun cargarIntersticial(){

        val contenido = object : FullScreenContentCallback() {
            // Clearing the reference after dismissal means the same ad is never shown twice. A newer
            // ad, loaded while this one was shown, has its own callback and stays.
            override fun onAdDismissedFullScreenContent() {if(mInterstitialAd?.fullScreenContentCallback === this) mInterstitialAd = null}
        }

        // Cargo el anuncio Intersticial
        idAnuncio = "ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID"
        if(enPruebas)
            idAnuncio = testIntersticial

        var extras = FacebookExtras().build()
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, extras)
            .build()

        // The ad arrives later in onAdLoaded; until then mInterstitialAd keeps its previous value.
        InterstitialAd.load(contextoMeTienes, idAnuncio, request, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
                // Attaches the callback that clears this ad after it is dismissed.
                mInterstitialAd!!.fullScreenContentCallback = contenido}

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // On failure mInterstitialAd is left unchanged.
                Log.d(TAG, "No carga intersticial")
            }
        })
    }

    /**
     * Down payment as a percent of the total; text longer than six characters is cut to five, not
     * rounded: 40000 of 200000 gives "20.0%", one third gives "33.33%", and zero over zero gives
     * "NaN%".
     */
    fun calcularPorcentaje(total: Float, entrada: Float): String{
        var calculo = (entrada * 100 / total).toString()
        if(calculo.length > 6) calculo = calculo.substring(0, 5)
        return "${calculo}%"
    }
    /**
     * Returns the principal as plain text that parses back with toFloat.
     */
    fun calcularRestante(total: Float, entrada: Float): String{
        // Written without exponent, so 1.0E7 becomes "10000000".
        var calculo = (total - entrada).toBigDecimal().toPlainString()
        // Drops only a trailing ".0": 200000 − 40000 = 160000.0 becomes "160000".
        if(calculo.endsWith(".0")) calculo = calculo.substring(0, calculo.length - 2)
        return calculo
    }


    /**
     * Empty fields are set to "0" first because toFloat throws on empty text; other non-numeric
     * text still throws.
     */
    fun actualizarValoresPrecioCompra(){
        if(totalNecesario.text.length == 0)
            totalNecesario.setText("0")
        if(entrada.text.length == 0)
            entrada.setText("0")

        this.porcentaje.text = calcularPorcentaje(totalNecesario.text.toString().toFloat(), entrada.text.toString().toFloat())
        this.pagoRestante.text = calcularRestante(totalNecesario.text.toString().toFloat(), entrada.text.toString().toFloat())
    }

    /**
     * Same steps as actualizarValoresPrecioCompra, so either field's focus loss refreshes both
     * labels.
     */
    fun actualizarValoresEntrada(){
        if(totalNecesario.text.length == 0)
            totalNecesario.setText("0")
        if(entrada.text.length == 0)
            entrada.setText("0")

        // Debug print of the down payment before the labels are recomputed.
        println("Entrada: ${entrada.text}")
        this.porcentaje.text = calcularPorcentaje(totalNecesario.text.toString().toFloat(), entrada.text.toString().toFloat())
        this.pagoRestante.text = calcularRestante(totalNecesario.text.toString().toFloat(), entrada.text.toString().toFloat())
    }


    /**
     * The view model is scoped to this fragment through ViewModelProvider(this).
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CalculoViewModel::class.java)
    }

    /**
     * Destroys the banner with the view so it stops loading and displaying ads.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adview?.destroy()
    }

}
