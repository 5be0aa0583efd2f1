/*
 * Lets the user spend 20000 points from puntosActuales to remove ads, after a confirmation dialog.
 * Opening the view and pressing the button are each logged through historial. Accepting with
 * enough points moves 20000 from puntosActuales to puntosGastados, calls quitarPublicidad, logs
 * the purchase and closes the dialog. With too few points, an error notice is shown and the dialog
 * stays open.
 */
package com.seltario.hipoteca

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class QuitarPublicidad : Fragment() {

    companion object {
        fun newInstance() = QuitarPublicidad()
    }

    private lateinit var viewModel: QuitarPublicidadViewModel

    /**
     * Taken from the inflated view in onCreateView. It must be set before any click handler below
     * runs, because those handlers use it for the dialog and the notices.
     */
    lateinit var contextoMeTienes: Context
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view: View = inflater.inflate(R.layout.quitar_publicidad_fragment, container, false)
        contextoMeTienes = view.context
        historial(TAG_ACCESO_QUITAR_PUBLICIDAD, nombreApp, "0")

        view.findViewById<Button>(R.id.botonQuitarPublicidad).setOnClickListener {
            historial(TAG_QUITAR_PUBLICIDAD_MONEDAS, nombreApp, "0")
            // Each click builds a new dialog, so nothing carries over between presses.
            lateinit var dialog: Dialog
            dialog = Dialog(contextoMeTienes)
            dialog.setContentView(R.layout.dialogo_aviso)
            // Touching outside the dialog does not close it, so the choice comes from its buttons.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
            dialog.findViewById<TextView>(R.id.tituloAlerta).text = getString(R.string.quitar_publi)
            // This dialog has no subtitle.
            dialog.findViewById<TextView>(R.id.subtituloAlerta).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.contenidoAlerta).text = getString(R.string.confirmacion_canjear)
            dialog.findViewById<Button>(R.id.acceptButton).setOnClickListener {
                // With 25000 points, the balance drops to 5000 and puntosGastados grows by 20000.
                // With 19999 points, nothing changes and the error notice opens on top.
                if(puntosActuales >= 20000){
                    puntosActuales -= 20000
                    puntosGastados += 20000
                    contextoMeTienes.quitarPublicidad()
                    historial(TAG_QUITAR_PUBLICIDAD_CANJEO_MONEDAS, "COMPRA", "20000")
                    dialog.cancel()
                }else{
                    contextoMeTienes.mostrarAviso(getString(R.string.error),"", getString(R.string.no_hay_esferas))
                }
            }
            // Cancel closes the dialog without spending points or logging a purchase.
            dialog.findViewById<Button>(R.id.cancelButton).visibility = View.VISIBLE
            dialog.findViewById<Button>(R.id.cancelButton).setOnClickListener {
                dialog.cancel()
            }
            dialog.show()

        }

        return view
    }

    /**
     * The ViewModel is fetched here, scoped to this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(QuitarPublicidadViewModel::class.java)
    }

}
