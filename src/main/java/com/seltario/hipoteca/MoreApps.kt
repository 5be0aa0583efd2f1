/*
 * Fetches a list of apps from a web service for the current idioma and shows the active ones in a
 * one-column RecyclerView. onCreateView clears lstApps and queues a Volley GET request. The
 * response callback later fills lstApps from the "apps" array and sets an AppsAdapter on grid. The
 * view is returned empty and gets an adapter only if the whole response parses without a
 * JSONException.
 */
package com.seltario.hipoteca

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONArray
import org.json.JSONException

class MoreApps : Fragment() {

    companion object {
        fun newInstance() = MoreApps()
    }

    private lateinit var viewModel: MoreAppsViewModel
    private lateinit var contextoMeTienes: Context
    /**
     * Set in onCreateView, but it receives its adapter later, inside the response callback.
     */
    lateinit var grid: RecyclerView
    /**
     * The same list object is handed to the adapter; it is cleared on each onCreateView so a
     * recreated view does not duplicate entries.
     */
    private val lstApps: ArrayList<Apps> = ArrayList()


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.more_apps_fragment, container, false)
        contextoMeTienes = view.context

        historial(TAG_ACCESO_APPS, nombreApp, "0")
        // 1. Configuración de los Elementos
        grid = view.findViewById(R.id.pager_app)



        // 2. Configuración del Grid
        grid.layoutManager = GridLayoutManager(view.context, 1)


        lstApps.clear()

        // For idioma "es" this ends in "wsConsultarApps.php?idioma=es".
        var url2 = "${url}wsConsultarApps.php?idioma=${idioma}"

        // Only spaces are encoded, so "a b" becomes "a%20b"; other characters pass unchanged.
        url2 = url2.replace(" ", "%20")

        println("//TRACEO URL --> ${url2}")

        // Volley delivers both callbacks on the main thread, so the grid can be touched directly
        // inside them.
        json = JsonObjectRequest(
            Request.Method.GET,
            url2,
            null,
            { response ->

                val res = response.optJSONArray("apps") ?: JSONArray()

                // Any getString on a missing key also throws, which ends the loop; entries already
                // added stay in lstApps, but no adapter is set.
                try {

                    // On an empty or missing array this throws JSONException, caught below, so no
                    // adapter is set.
                    var jsonobj = res.getJSONObject(0)

                    println("//TRACEO REGISTROS APPS --> ${res.length()}")
                    if(res.length()>0){
                        for (i in 0 until res.length()){
                            val jsapps = res.getJSONObject(i)

                            // The comparison is exact, so "si" or "Si" entries are skipped.
                            if(jsapps.getString("activo")=="SI") {
                                var titulo: String = jsapps.getString("titulo")
                                var subtitulo: String = jsapps.getString("subtitulo")
                                // The icon path is the two fields joined with no separator, e.g.
                                // "img/" + "a.png" gives "img/a.png".
                                var icono: String = jsapps.getString("rutaIcono") + jsapps.getString("icono")
                                var color: String = jsapps.getString("color")
                                var esferas: String = jsapps.getString("esferas")
                                var promocion: String  = jsapps.getString("promocion")
                                var esferasPromocion: String  = jsapps.getString("esferasPromocion")
                                var validez: String = jsapps.getString("validez")
                                var enlace: String = jsapps.getString("enlace")
                                var idApp: String = jsapps.getString("idApp")

                                // Apps takes its values by position, so this order must match its
                                // constructor.
                                lstApps.add(
                                    Apps(
                                        titulo,
                                        subtitulo,
                                        icono,
                                        color,
                                        esferas,
                                        promocion,
                                        esferasPromocion,
                                        validez,
                                        enlace,
                                        idApp
                                    )
                                )
                            }

                        }

                        println("//TRACEO NUMERO DE APPS--> ${lstApps.size}")
                        // Inicializar el Adaptador
                        val adapterApps = AppsAdapter(lstApps)
                        // The adapter is set once, after the loop, with only the active entries.
                        grid.adapter = adapterApps
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            {
                    // On a network or server error only the message is printed and the grid stays
                    // empty.
                    error ->

                println("//TRACEO ERROR CONSULTA --> ${error.message}")

            })


        // If request is null the safe call skips the queue, nothing is fetched and the grid stays
        // empty.
        request?.add(json)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MoreAppsViewModel::class.java)
    }

}
