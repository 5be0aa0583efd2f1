/*
 * Holds app-wide mutable state as top-level properties (session and user ids, points, ad unit ids,
 * server and store addresses, date and time strings), the fixed labels used for history entries,
 * and Context extensions for logging, toasts, dialogs and launching activities. obtenerHora and
 * obtenerFecha return nothing and instead overwrite the shared hora and fecha strings, so each
 * must run before those strings are read. The lateinit properties auth, googleClient, monedas and
 * grid must be assigned before their first read, or Kotlin throws
 * UninitializedPropertyAccessException. All of this state lives for the whole process and is
 * shared by every screen that reads it.
 */
package com.seltario.hipoteca

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar

val TAG = "//TRACEO --> "
lateinit var auth : FirebaseAuth
lateinit var googleClient : GoogleSignInClient
var urlApp = ""
var enPruebas = false
lateinit var monedas : TextView
lateinit var grid : RecyclerView
var request : RequestQueue? = null
var json : JsonObjectRequest? = null
var valorRecompensaDiaria = 0
var valorRecompensaBienvenida = 0
var reciboRecompensaDiaria = false
var reciboRecompensaBienvenida = false
var id_user = ""
var id_disp = ""
var id_google = ""
var mail = ""
var nombre_user = "USER"
var photoUser = ""
var idioma = ""
var fecha = ""
var hora = ""
var titulo = ""
var enlace = ArrayList<String>()
var url = "http://bd.app-server.example/"
var esferasPromocion = ""
var numero_esferas = "0"
var anunciosVistos = 0
var idAnuncio = ""

var idApp = "AP00000007"
var nombreApp = "HIPOTECAS Y PRESTAMOS"
var rutaApp = "https://play.google.com/store/apps/details?id=com.seltario.hipoteca"
/**
 * The template is evaluated only once, when the property is first initialized, so it holds idApp
 * between two '#' delimiters; assigning a new idApp later does not change this string.
 */
var appsInstaladas = "#$idApp#"
var publicidad = "SI"
var puntosActuales = 0
var puntosGastados = 0
var puntosTotales = 0

// IDs de anuncios de prueba
var testBanner = "ca-app-pub-3940256099942544/6300978111"
var testIntersticial = "ca-app-pub-3940256099942544/1033173712"
var testReward = "ca-app-pub-3940256099942544/5224354917"

// Etiquetas para el historial
const val TAG_USUARIO_CREADO = "Usuario creado"
const val TAG_SESION_INICIADA = "Sesion iniciada"
const val TAG_ELIMINAR_CUENTA = "Eliminar Cuenta"
const val TAG_ELIMINAR_CUENTA_APP = "Eliminar Cuenta solo de esta APP"
const val TAG_ACCESO_ELIMINAR_CUENTA = "Acceso a Eliminar Cuenta"
const val TAG_ACCESO_VALORACION = "Acceso a Valoracion"
const val TAG_ACCESO_CONTACTO = "Acceso a Contacto"
const val TAG_BOTON_GUESS_IT = "Pulsado Boton Guess It"
const val TAG_ACCESO_APPS = "Acceso a otras Apps"
const val TAG_BOTON_OTRAS_APPS = "Descarga de App"
const val TAG_DESCARGA_APPS = "Descarga de App"
const val TAG_VALORACION = "Pulsado Valoracion"
const val TAG_CONTACTO = "Pulsado Contacto"
const val TAG_QUITAR_PUBLICIDAD_PAGO = "Pulsado Quitar Publicidad Pago"
const val TAG_PREMIUM = "Pulsado Premium"
const val TAG_ACCESO_QUITAR_PUBLICIDAD = "Acceso a Quitar Publicidad"
const val TAG_VER_VIDEO = "Pulsado Ver Anuncio"
const val TAG_VIDEO_VISTO = "Anuncio de Video visto"
const val TAG_QUITAR_PUBLICIDAD_MONEDAS = "Pulsado Quitar Publicidad con Monedas"
const val TAG_QUITAR_PUBLICIDAD_CANJEO_MONEDAS = "Quitar Publicidad Monedas Canjeadas"
val RC_SIGN_IN = 100

//Esta función escribe el mensaje en el log de depuración
fun Context.Traceo(message : String){

    // Every message goes out under the same TAG, so filtering logcat by that tag shows all of this
    // app's trace output.
    Log.d(TAG, message)
}

/**
Toast de Google, el texto que quieras, en un toast, un método más corto
 */
fun Context.tostada(texto: String, duracion: Int = Toast.LENGTH_SHORT) {

    // When no duration is passed, Toast.LENGTH_SHORT is used.
    Toast.makeText(this, texto, duracion).show()
}

/**
dialogo de Google, el texto que quieras, en un dialogo, un método más corto
y las variables llaman a un strings
 */
fun Context.aviso(titulo: Int, mensaje: Int) {

    // Both arguments are string resource ids rather than text. The accept button has an empty
    // listener because AlertDialog already dismisses itself when a button is pressed.
    AlertDialog.Builder(this).setTitle(titulo).setMessage(mensaje)
        .setPositiveButton(R.string.aceptar) { _, _ -> }
        .show()
}

/**
dialogo personalizado para notificar algo
 */
fun Context.mostrarAviso(titulo: String, subtitulo: String, contenido: String){

    // Touching outside this custom dialog does not close it; the accept button closes it by
    // calling cancel.
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialogo_aviso)
    dialog.setCanceledOnTouchOutside(false)

    val anchura = android.app.ActionBar.LayoutParams.MATCH_PARENT
    val altura = android.app.ActionBar.LayoutParams.WRAP_CONTENT
    // The window is not null once a Dialog has been built. MATCH_PARENT by WRAP_CONTENT makes the
    // dialog span the screen width while its height fits the text.
    dialog.window!!.setLayout(anchura, altura)

    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Quitar el borde y las esquinas traslucidas
    dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog // Animación Aparecer

    // Lleno los valores
    dialog.findViewById<TextView>(R.id.tituloAlerta).text = titulo
    dialog.findViewById<TextView>(R.id.subtituloAlerta).apply {
        text = subtitulo
        // An empty subtitle is set to GONE rather than INVISIBLE, so it takes up no space between
        // the title and the content.
        visibility = if(subtitulo == "") View.GONE else View.VISIBLE
    }
    dialog.findViewById<TextView>(R.id.contenidoAlerta).text = contenido
    val accept_button = dialog.findViewById<Button>(R.id.acceptButton)
    accept_button.setOnClickListener { dialog.cancel() }

    dialog.show()
}

/**
lanza una actividad
 */
fun Context.lanzarActivity(destino : Class<Any>) = startActivity(Intent(this, destino))

/**
 * Pads each field to two digits and joins them as HHmmss with no separators. For example, 9:05:07
 * becomes "09" + "05" + "07", which gives "090507".
 */
fun obtenerHora(){
    val calendario = Calendar.getInstance()
    hora = (if(calendario.get(Calendar.HOUR_OF_DAY)<10) "0" + calendario.get(Calendar.HOUR_OF_DAY) else calendario.get(
        Calendar.HOUR_OF_DAY
    ).toString()) + (if(calendario.get(Calendar.MINUTE)<10) "0" + calendario.get(Calendar.MINUTE) else calendario.get(
        Calendar.MINUTE
    ).toString()) + (if(calendario.get(Calendar.SECOND)<10) "0" + calendario.get(Calendar.SECOND) else calendario.get(
        Calendar.SECOND
    ).toString())
}

fun obtenerFecha() {
    val calendario = Calendar.getInstance()
    // Calendar.MONTH counts from zero, so one is added before padding. Month index 2 therefore
    // becomes "03", and day 4 becomes "04".
    val mes = if(calendario.get(Calendar.MONTH)+1 < 10) "0" + (calendario.get(Calendar.MONTH) + 1) else (calendario.get(Calendar.MONTH) + 1).toString()
    val dia = if(calendario.get(Calendar.DAY_OF_MONTH) < 10) "0" + calendario.get(Calendar.DAY_OF_MONTH) else calendario.get(Calendar.DAY_OF_MONTH).toString()
    // The result has the form yyyyMMdd with no separators, so the fixed-width strings sort in date
    // order.
    fecha = calendario.get(Calendar.YEAR).toString() + mes + dia
}
