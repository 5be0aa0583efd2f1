/*
 * Account-removal screen with two buttons. Each one logs its tap through historial and opens the
 * same dialogo_aviso confirmation dialog, filled with its own title and body strings. Cancel only
 * closes the dialog. Accept closes it, runs eliminarDatosApp or eliminarCuentaUsuario, and then
 * starts Login. Opening the screen also logs an access event.
 */
package com.seltario.hipoteca

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EliminarCuenta : Fragment() {

    companion object {
        fun newInstance() = EliminarCuenta()
    }

    private lateinit var viewModel: EliminarCuentaViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.eliminar_cuenta_fragment, container, false)

        // Logged on every view creation, including a return from the back stack.
        historial(TAG_ACCESO_ELIMINAR_CUENTA, "Acceso a eliminar cuenta", "0")

        val btEliminarSoloApp: Button = view.findViewById(R.id.btEliminarSoloApp)
        btEliminarSoloApp.setOnClickListener {
            // The tap is logged before the user confirms, so a cancelled dialog still leaves a
            // record.
            historial(TAG_ELIMINAR_CUENTA_APP, "Eliminar datos App del usuario", "0")
            val warning = Dialog(view.context)
            warning.setContentView(R.layout.dialogo_aviso)
            // Touching outside cannot close the dialog. setCancelable is left at its default, so
            // the back key can still dismiss it without either button running.
            warning.setCanceledOnTouchOutside(false)
            // Width fills the parent and height wraps the content. The transparent background set
            // next removes the default window fill, so only the inflated layout is drawn.
            warning.window!!.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            warning.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            warning.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
            // The subtitle is hidden and the title and body are set per button, which lets one
            // shared layout serve both confirmations.
            warning.findViewById<TextView>(R.id.tituloAlerta).setText(getString(R.string.eliminar_datos_solo_app))
            warning.findViewById<TextView>(R.id.subtituloAlerta).setVisibility(View.GONE)
            warning.findViewById<TextView>(R.id.contenidoAlerta).setText(getString(R.string.aviso_eliminar_datos_app))
            // Made visible explicitly so this confirmation always offers a way out besides accept.
            warning.findViewById<Button>(R.id.cancelButton).setVisibility(View.VISIBLE)

            warning.findViewById<Button>(R.id.cancelButton).setOnClickListener {
                warning.dismiss()
            }
            // The dialog is closed before leaving the screen. eliminarDatosApp is called before
            // startActivity, so Login starts only after that call returns.
            warning.findViewById<Button>(R.id.acceptButton).setOnClickListener {
                warning.dismiss()
                eliminarDatosApp()
                // Login is started on top of this screen. Nothing here finishes the current
                // activity, so it stays in the back stack.
                startActivity(Intent(view.context, Login::class.java))
            }
            warning.show()
        }

        val btEliminarCuenta: Button = view.findViewById(R.id.btEliminarCuenta)
        // The setup mirrors the button above. Only the log tag and text, the dialog strings, and
        // the call to eliminarCuentaUsuario differ.
        btEliminarCuenta.setOnClickListener {
            historial(TAG_ELIMINAR_CUENTA, "Eliminar cuenta usuario al completo", "0")
            val warning = Dialog(view.context)
            warning.setContentView(R.layout.dialogo_aviso)
            warning.setCanceledOnTouchOutside(false)
            warning.window!!.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            warning.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            warning.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
            warning.findViewById<TextView>(R.id.tituloAlerta).setText(getString(R.string.eliminar_cuenta))
            warning.findViewById<TextView>(R.id.subtituloAlerta).setVisibility(View.GONE)
            warning.findViewById<TextView>(R.id.contenidoAlerta).setText(getString(R.string.aviso_eliminar_cuenta_usuario))
            warning.findViewById<Button>(R.id.cancelButton).setVisibility(View.VISIBLE)

            warning.findViewById<Button>(R.id.cancelButton).setOnClickListener {
                warning.dismiss()
            }
            warning.findViewById<Button>(R.id.acceptButton).setOnClickListener {
                warning.dismiss()
                // Runs before Login is started, so the new screen opens only after this call
                // returns.
                eliminarCuentaUsuario()
                startActivity(Intent(view.context, Login::class.java))
            }
            warning.show()
        }



        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment and survives configuration changes.
        viewModel = ViewModelProvider(this).get(EliminarCuentaViewModel::class.java)
    }

}
