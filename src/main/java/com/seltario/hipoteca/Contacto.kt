/*
 * Contact screen. Creating its view logs an access event, and each tap on the contact button logs
 * a contact event and opens a fixed web address with ACTION_VIEW. A ContactoViewModel is fetched
 * once the host activity exists.
 */
package com.seltario.hipoteca

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class Contacto : Fragment() {

    companion object {
        fun newInstance() = Contacto()
    }

    private lateinit var viewModel: ContactoViewModel
    private lateinit var contextoMeTienes: Context

     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            val root = inflater.inflate(R.layout.contacto_fragment, container, false)
         contextoMeTienes = root.context

        // Runs each time the view is created, so returning to this fragment from the back stack
        // logs another access.
        historial(TAG_ACCESO_CONTACTO, nombreApp, "0")

         val botonContactar: Button = root.findViewById(R.id.botonContacto)
         botonContactar.setOnClickListener {
             historial(TAG_CONTACTO, nombreApp, "0")
             val ir = Uri.parse("https://contacto.example")
             val intent = Intent(Intent.ACTION_VIEW, ir)
             it.context.startActivity(intent)
         }

            return root
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // A ViewModelProvider scoped to this fragment returns the same ContactoViewModel
            // instance across configuration changes.
            viewModel = ViewModelProvider(this).get(ContactoViewModel::class.java)
        }

}
