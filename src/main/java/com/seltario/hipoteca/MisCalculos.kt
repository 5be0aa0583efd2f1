/*
 * Lists the user's saved calculations and, unless publicidad is "NO", shows an adaptive banner ad
 * below them. onCreateView makes grid a one-column list, keeps the view's context, schedules the
 * banner for after layout and calls cargarListado. cargarListado empties arraydir, fetches the
 * user's calculations from the server, refills arraydir from the JSON answer and attaches a new
 * MiCalculoAdapter over it. That adapter's delete flow later edits the same arraydir and grid.
 */
package com.seltario.hipoteca

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import org.json.JSONArray
import org.json.JSONException

class MisCalculos : Fragment() {

    companion object {
        fun newInstance() = MisCalculos()
    }

    private lateinit var adContainerView: FrameLayout
    /**
     * Created only when ads are shown, so it stays null otherwise.
     */
    var adview: AdView? = null
    private lateinit var viewModel: MisCalculosViewModel
    private lateinit var misCal: MiCalculo
    private lateinit var contextoMeTienes: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.mis_calculos_fragment, container, false)

        grid = view.findViewById(R.id.rcListado)
        // A span count of 1 makes the grid a single-column list.
        grid.layoutManager = GridLayoutManager(view.context, 1)

        contextoMeTienes = view.context

        adContainerView = view.findViewById(R.id.ad_view_container)
        if (publicidad == "NO") {
            adContainerView.visibility = View.INVISIBLE
        } else {
            idAnuncio = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            // In test mode testBanner replaces the unit id set above.
            if (enPruebas) idAnuncio = testBanner
            // post waits until the container has been laid out, so adSize can read its real width.
            adContainerView.post { cargarBanner() }
        }
        cargarListado()
        
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MisCalculosViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner together with the fragment's view; nothing happens when no ad was
        // created.
        adview?.destroy()
    }

    fun cargarListado() {
        var URL = "${url}wsConsultarCalculosHipoteca.php?idUser=${id_user}"
        URL = URL.replace(" ", "%20")
        println("//TRACEO URL --> $URL")
        // Cleared before the request, so arraydir is empty until the answer arrives and stays
        // empty if the request fails.
        arraydir.clear()
        json = JsonObjectRequest(Request.Method.GET, URL, null, { response ->
            // An answer without the array lists nothing, as an empty one does.
            val jsonArray = response.optJSONArray("calculos") ?: JSONArray()
            try {
                println("${TAG}LONGITUD: ${jsonArray.length()}")

                // With zero entries no new adapter is set, so grid keeps any adapter it already
                // had.
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)

                        // A server value of "a?os" is shown as "años"; any other period is kept as
                        // sent.
                        val periodo_duracion =
                            if (jsonObject.getString("periodo_duracion") == "a?os") "años" else jsonObject.getString(
                                "periodo_duracion"
                            )
                        val fecha = jsonObject.getString("fecha")
                        val hora = jsonObject.getString("hora")
                        val divisa = jsonObject.getString("divisa")
                        val tipo = jsonObject.getString("tipo")
                        val valor_compra = jsonObject.getString("valor_compra")
                        val entrada = jsonObject.getString("entrada")
                        val principal = jsonObject.getString("principal")
                        val interes = jsonObject.getString("interes")
                        val cantidad_duracion = jsonObject.getString("cantidad_duracion")
                        val mensualidad = jsonObject.getString("mensualidad")
                        val coste_total = jsonObject.getString("coste_total")
                        // getString throws JSONException on a missing key, which ends the loop:
                        // entries added so far stay in arraydir but no adapter is attached.
                        val intereses_totales = jsonObject.getString("intereses_totales")


                        // Arguments are positional and must follow the MiCalculo constructor
                        // order.
                        misCal = MiCalculo(
                            fecha, hora, divisa, tipo, valor_compra, entrada, principal,
                            interes, cantidad_duracion, periodo_duracion, mensualidad,
                            coste_total, intereses_totales
                        )
                        arraydir.add(misCal)
                    }

                    // A new adapter is built on each successful load over arraydir itself, not a
                    // copy.
                    val adapter = MiCalculoAdapter(arraydir)
                    grid.adapter = adapter
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, {
            println("//TRACEO ERROR CONSULTA --> ${it.message}")
        })
        request?.add(json)
    }

    fun cargarBanner() {
        Log.d(TAG, idAnuncio)
        adview = AdView(contextoMeTienes)
        adview!!.adUnitId = idAnuncio
        // The view is added before adSize is read, and adSize measures this container.
        adContainerView.addView(adview)
        adview!!.adSize = adSize
        val fb = FacebookExtras().build()
        // The Facebook extras bundle is passed for ad mediation through FacebookAdapter.
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter::class.java, fb).build()
        adview!!.loadAd(adRequest)
    }

    /**
     * Converts the container width to dp for an anchored adaptive banner, using the screen width
     * when the container is not yet measured; for example 1080 px at density 2.75 gives 392 dp
     * after truncation.
     */
    private val adSize: AdSize
        get() {
            val display = adContainerView.rootView.display
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = adContainerView.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                contextoMeTienes, adWidth
            )
        }

}
