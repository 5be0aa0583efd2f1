/*
 * Shows a list of Apps in a RecyclerView, with each row inflated from elemento_dialogo_app and
 * filled by ViewHolder.bind. The offer block and the promoted sphere count appear only when
 * promocion is "SI". Tapping the cover image logs a download event through historial and opens the
 * app's link with ACTION_VIEW.
 */
package com.seltario.hipoteca

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class AppsAdapter(private val apps: ArrayList<Apps>):
    RecyclerView.Adapter<AppsAdapter.ViewHolder>() {

    class ViewHolder(view: View):
        RecyclerView.ViewHolder(view) {

        private val tituloApp: TextView = view.findViewById(R.id.txt_titulo_app)
        private val subtitulo: TextView = view.findViewById(R.id.txt_subtitulo_app)
        private val layo: LinearLayout = view.findViewById(R.id.lay_app)
        private val esferas: TextView = view.findViewById(R.id.txt_app_esferas)
        private val promocion: TextView = view.findViewById(R.id.txt_app_promocion)
        private val oferta: LinearLayout = view.findViewById(R.id.lay_oferta)
        private val fecha_validez: TextView = view.findViewById(R.id.txt_fecha_oferta)
        private val imagen: ImageView = view.findViewById(R.id.img_portada)
        private val download: Button = view.findViewById(R.id.bt_app_ok)
        fun bind(app: Apps, pos:Int) {
            tituloApp.text = app.titulo
            subtitulo.text = app.subtitulo
            esferas.text =app.esferas
            promocion.text = app.promocion
            // validez llega como AAAAMMDD
            val dia = app.validez.substring(6)
            val mes = app.validez.substring(4,6)
            val ano = app.validez.substring(0,4)
            // Compares the text just set from app.promocion. In this branch esferas is overwritten
            // with esferasPromocion, so the plain esferas value stays on screen only for rows
            // without a promotion.
            if (promocion.text == "SI") {
                promocion.visibility = View.VISIBLE
                oferta.visibility = View.VISIBLE
                esferas.text =app.esferasPromocion
                fecha_validez.text = "  "+dia+"/"+mes+"/"+ano
            } else {
                promocion.visibility = View.GONE
                oferta.visibility = View.GONE
            }
            Glide.with(itemView.context)
                .load(app.rutaIcono)
                .into(imagen)

            // Each bind replaces the previous listener, so a tap always logs and opens the app
            // currently bound to this holder.
            imagen.setOnClickListener {
                historial(TAG_DESCARGA_APPS, app.titulo, "0")
                val ir = Uri.parse(app.enlace)
                val intent = Intent(Intent.ACTION_VIEW, ir)
                it.context.startActivity(intent)
            }

        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.elemento_dialogo_app, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bind(apps[position], position)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

}
