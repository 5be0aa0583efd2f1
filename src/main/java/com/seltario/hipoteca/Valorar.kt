/*
 * Screen that asks the user to rate the app: it logs a history entry when its view is built and
 * another when the button is pressed, then opens the store page held in rutaApp with an
 * ACTION_VIEW intent.
 */
package com.seltario.hipoteca

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class Valorar : Fragment() {

    companion object {
        fun newInstance() = Valorar()
    }

    private lateinit var viewModel: ValorarViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.valorar_fragment, container, false)

        // This runs on every onCreateView, so a recreated view, for example after rotation, logs
        // the access again.
        historial(TAG_ACCESO_VALORACION, nombreApp, "0")

        view.findViewById<Button>(R.id.botonValorar).setOnClickListener {

            historial(TAG_VALORACION, nombreApp, "0")

            val uri: Uri = Uri.parse(rutaApp)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
            it.context.startActivity(goToMarket)
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ValorarViewModel::class.java)
    }

}
