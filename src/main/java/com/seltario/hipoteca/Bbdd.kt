/*
 * Talks to a remote web service through Volley GET requests. Each function builds a query-string
 * URL from shared top-level state (user id, app id, date, point counters), queues a
 * JsonObjectRequest, and in its callback copies fields from the JSON reply back into that state.
 * Sign-in runs obtenerIdUser, then cargarDatosUser, then either crearUsuario or the
 * account-linking dialog, and ends in controlAnuncios plus recompensaBienvenida, which opens
 * Principal. The reward functions check a server count, add points locally, show a dialog, then
 * push the counters with actualizarPuntos and record the grant. Replies arrive asynchronously, so
 * state set in a callback is only visible to code that runs after that reply.
 */
package com.seltario.hipoteca

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONArray
import org.json.JSONException

/**
 * Sends one event record for id_user and idApp. Both listeners are empty, so the reply and any
 * network failure are ignored.
 */
fun historial(movimiento: String, observaciones: String, cantidad: String){
    // Runs before the URL is built, so fecha and hora are read after whatever it updates.
    obtenerHora()
    val consulta = url + "wsHistorial.php?" +
            "id=" + id_user + "&" +
            "idApp=" + idApp + "&" +
            "fecha=" + fecha + "&" +
            "hora=" + hora + "&" +
            "movimiento=" + movimiento + "&" +
            "observaciones=" + observaciones + "&" +
            "cantidad=" + cantidad

    // Only spaces are escaped; for example observaciones "pago mensual" becomes "pago%20mensual",
    // while every other character is sent as it is.
    val enc = consulta.replace(" ", "%20")

    println("//TRACEO historial URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { }, { })
    // With the safe call, a null request means nothing is sent and no error is raised.
    request?.add(json)
}

/**
 * Resolves id_user from the Google uid in id_google. It falls back to id_disp when the server
 * answers id "0", then loads the account and logs the session start.
 */
fun Context.obtenerIdUser() {
    obtenerFecha()

    val consulta = url + "wsObtenerId.php?" +
            "uid=" + id_google

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO obtenerIdUser URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        val jsonArray: JSONArray? = response.optJSONArray("usuarios")
        try {
            val jsonObject = jsonArray?.getJSONObject(0)
            // If the "usuarios" key is missing, jsonArray is null and this !! throws a
            // NullPointerException, which the JSONException catch does not handle.
            println("//TRACEO REGISTROS APPS --> " + jsonArray!!.length())

            // "0" means no account is linked to this uid; for example the reply
            // {"usuarios":[{"id":"0"}]} sets id_user to id_disp.
            if (jsonObject!!.getString("id") != "0") {
                id_user = jsonArray.getJSONObject(0).getString("id")
                Log.d(TAG, "ID_USER: $id_user")
            } else {
                id_user = id_disp
            }
            // Called only after id_user is settled, because cargarDatosUser builds its URL from
            // id_user.
            cargarDatosUser()

            historial(TAG_SESION_INICIADA, nombreApp,"0")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }, { error -> println("//TRACEO ERROR obtenerIdUser --> " + error.message) })
    request?.add(json)

}

/**
 * Loads the account for id_user. The outcome is one of three: create a new record, offer to link
 * an unlinked record to the Google account, or keep the loaded record and continue with ads and
 * the welcome reward.
 */
fun Context.cargarDatosUser(){
    val consulta = url + "wsExisteUsuario.php?" +
            "id=" + id_user
    val enc = consulta.replace(" ", "%20")

    println("//TRACEO cargarDatosUser URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, Response.Listener { response ->
        val jsonArray = response.optJSONArray("usuarios")
        try {
            // Only the first element of "usuarios" is read; an empty array throws JSONException
            // here and the flow stops.
            val jsonObject = jsonArray!!.getJSONObject(0)

            if (jsonObject.getString("id") == "0"){ //si no existe el UID se crea un nuevo usuario
                // Without a Google id, id_user keeps its current value and crearUsuario registers
                // under it.
                if (id_google != "") {
                    id_user = id_google
                }
                crearUsuario()
            } else { // si existe el usuario sin vincular o un usuario distinto del registrado
                // The same "puntos" value is kept twice: as a string in numero_esferas and as an
                // Int in puntosActuales.
                numero_esferas = jsonObject.getInt("puntos").toString()
                puntosActuales = jsonObject.getInt("puntos")
                puntosTotales = jsonObject.getInt("puntosTotales")
                puntosGastados = jsonObject.getInt("puntosGastados")
                publicidad = jsonObject.getString("publicidadMortgageAndLoans")

                if (jsonObject.getString("uid") == "" && id_google != "" && id_user != id_google){ //ofrecer vincular datos

                    // Accepting links the existing record to the Google uid. "Usuario nuevo"
                    // creates a fresh record under the Google id. Cancelling the dialog signs the
                    // user out.
                    val dialog = Dialog(this)
                    dialog.setContentView(R.layout.dialogo_aviso)
                    // Outside touches are ignored, so the user must press a button. The back key
                    // still cancels the dialog and triggers the sign-out listener below.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
                    dialog.findViewById<TextView>(R.id.tituloAlerta).text = getString(R.string.acceso_google)
                    dialog.findViewById<View>(R.id.subtituloAlerta).visibility = View.GONE
                    dialog.findViewById<TextView>(R.id.contenidoAlerta).text = getString(R.string.aviso_acceso_google)

                    val btAcept = dialog.findViewById<Button>(R.id.acceptButton)
                    btAcept.text = getString(R.string.vincular_datos)
                    btAcept.setBackgroundColor(resources.getColor(R.color.light_blue_color))
                    btAcept.setOnClickListener {
                        dialog.dismiss()
                        // These three calls are queued in order, but controlAnuncios and
                        // recompensaBienvenida do not wait for the migration reply.
                        migrarUsuario()
                        controlAnuncios()
                        recompensaBienvenida()
                    }

                    val btCancel = dialog.findViewById<Button>(R.id.cancelButton)
                    btCancel.text = getString(R.string.usuario_nuevo)
                    btCancel.setBackgroundColor(resources.getColor(R.color.light_blue_color))
                    btCancel.visibility = View.VISIBLE
                    btCancel.setOnClickListener {
                        dialog.dismiss()
                        // id_user is switched first because crearUsuario registers whatever
                        // id_user holds.
                        id_user = id_google
                        crearUsuario()
                    }

                    dialog.setOnCancelListener {
                        auth.signOut()
                        googleClient.signOut()
                            .addOnCompleteListener {
                                id_google = ""
                                mail = ""
                                photoUser = ""
                                nombre_user = "USER"
                            }
                    }
                    dialog.show()

                } else if (jsonObject.getString("uid") != id_google && jsonObject.getString("uid") != ""  && id_google != "") { //sin vincular
                    // The stored uid belongs to a different Google account, so a separate record
                    // is created under the current Google id.
                    id_user = id_google
                    crearUsuario()
                }
                else {
                    // The record already matches the signed-in state, so the flow goes straight to
                    // the ad counter and the welcome reward.
                    controlAnuncios()
                    recompensaBienvenida()
                }
            }
        } catch (e: JSONException) {
            // Parse errors are only printed; no activity is started on this path.
            e.printStackTrace()
        }
    }, Response.ErrorListener { error -> println("//TRACEO ERROR cargarDatosUser --> " + error.message) })
    request?.add(json)
}

/**
 * Registers id_user as a new account. Local counters are reset to zero and publicidad to "SI"
 * before the request is sent. When id_user is empty, the function does nothing.
 */
fun Context.crearUsuario(){
    if (id_user != "") {
        numero_esferas = ""
        puntosActuales = 0
        puntosTotales = 0
        puntosGastados = 0
        publicidad = "SI"

        // Only the alias goes through Uri.encode; idioma and id_user are concatenated raw, and the
        // app parameter is fixed.
        val consulta = url +
                "wsNuevoUsuario.php?id=" + id_user + "&alias=" + Uri.encode(nombre_user) + "&idioma=" + idioma + "&app=COMPOUNDINTEREST"
        val enc = consulta.replace(" ", "%20")

        println("//TRACEO crearUsuario URL --> $enc")

        json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
            val jsonArray: JSONArray? = response.optJSONArray("usuarios")
            try {
                val jsonObject = jsonArray!!.getJSONObject(0)
                if (jsonObject.getString("id") != "0") { // no ha habido error
                    puntosActuales = jsonObject.getInt("puntos")
                    puntosTotales = jsonObject.getInt("puntosTotales")
                    puntosGastados = jsonObject.getInt("puntosGastados")
                }
                // Runs even when the server returned id "0", so the flow continues with the zeroed
                // local counters.
                controlAnuncios()
                recompensaBienvenida()
                historial(TAG_USUARIO_CREADO, nombreApp,"0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, { error -> println("//TRACEO ERROR crearUsuario --> " + error.message) })
        request?.add(json)
    }
}

/**
 * Asks the server how many registrations id_user has for idApp; the count arrives as the column
 * "count(idUser)".
 */
fun usuarioDeOtraApp(){
    val consulta = url +"wsUsuarioOtrasApp.php?" +
            "idUser="+ id_user +"&" +
            "idApp="+ idApp

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO usuarioDeOtraApp URL --> $enc")

    var usuario_registrado = "0"
    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        val jsonArray: JSONArray? = response.optJSONArray("usuarios")
        try {
            val jsonObject = jsonArray!!.getJSONObject(0)
            println("//TRACEO USUARIO OTRA APP --> " + jsonObject.getString("count(idUser)"))
            // Si getString("count(idUser)") es 1 significa que ya esta registrado en la otra aplicacion
            usuario_registrado = if (jsonObject.getString("count(idUser)") == "1") { "1" } else { "0" }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }, { error -> println("//TRACEO ERROR usuarioDeOtraApp --> " + error.message) })
    request?.add(json)
}

/**
 * Pushes the three local counters for id_user. Any server-side change must already be reflected in
 * puntosActuales, puntosGastados and puntosTotales.
 */
fun actualizarPuntos(){
    val consulta = url + "wsActualizarPuntos.php?" +
            "idUser=" + id_user + "&" +
            "puntos=" + puntosActuales + "&" +
            "puntosGastados=" + puntosGastados + "&" +
            "puntosTotales=" + puntosTotales

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO actualizarPuntos URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { }, { error -> println("//TRACEO ERROR actualizarPuntos --> " + error.message) })
    request?.add(json)
    // Updated right after queueing without waiting for the reply; for example puntosActuales 40
    // gives "40" even if the request fails.
    numero_esferas = puntosActuales.toString()
    println("//TRACEO ESFERAS --> $numero_esferas")
}

/**
 * Reads the ad counter for id_user, idApp and fecha. anunciosVistos changes only when the reply's
 * idUser is not "0"; otherwise it keeps its previous value.
 */
fun controlAnuncios(){
    val consulta = url + "wsControlAnuncios.php?" +
            "idUser=" + id_user + "&" +
            "idApp=" + idApp + "&" +
            "fecha=" + fecha

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO controlAnuncios URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        val jsonArray: JSONArray? = response.optJSONArray("anuncios")
        try {
            val jsonObject = jsonArray!!.getJSONObject(0)
            if (jsonObject.getString("idUser") != "0"){
                anunciosVistos = jsonObject.getInt("anunciosVistos")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }, { error -> println("//TRACEO ERROR controlAnuncios --> " + error.message) })
    request?.add(json)
}

/**
 * Collects the ids of apps registered to id_user into appsInstaladas, each wrapped in '#'; for
 * example ids 3 and 7 append "#3##7#".
 */
fun appsInstaladasUser(){
    val consulta = url + "wsConsultarAppsUsuario.php?" +
            "idioma=" + idioma + "&" +
            "idUser=" + id_user

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO appsInstaladasUser URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        val jsonArray: JSONArray? = response.optJSONArray("resumen")
        try {
            // An empty "resumen" array throws here, before the length check, so the loop only runs
            // with at least one element.
            val jsonObject = jsonArray!!.getJSONObject(0)
            println("//TRACEO REGISTROS APPS --> " + jsonArray.length())

            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject1 = jsonArray.getJSONObject(i)
                    // appsInstaladas is not cleared in this function, so a second call appends the
                    // same ids again.
                    appsInstaladas += "#" + jsonObject1.getString("idApp") + "#"
                }
                println("//TRACEO APPS INTALADAS --> $appsInstaladas")
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }, { error -> println("//TRACEO ERROR appsInstaladasUser --> " + error.message) })
    request?.add(json)
}

/**
 * Links the record id_user to the Google uid id_google; the reply is ignored and errors are only
 * printed.
 */
fun migrarUsuario(){
    val consulta = url + "wsMigrarUsuario.php?id=" + id_user + "&uid=" + id_google

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO  migrarUsuario URL : $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { }, { error -> println("//TRACEO ERROR migrarUsuario : " + error.message) })
    request?.add(json)
}

/**
 * Reads the app catalogue for idioma and sets valorRecompensaBienvenida from the entry whose idApp
 * matches, then opens Principal. This needs a Context for startActivity.
 */
fun Context.recompensaBienvenida(){
    obtenerFecha()
    val consulta = url + "wsConsultarApps.php?" +
            "idioma=" + idioma

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO recompensaBienvenida URL --> $enc")

    enlace.clear()

    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        val jsonArray = response.optJSONArray("apps") ?: JSONArray()
        try {
            val jsonObject = jsonArray.getJSONObject(0)
            println("//TRACEO REGISTROS APPS --> " + jsonArray.length())

            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject1 = jsonArray.getJSONObject(i)
                    if(jsonObject1.getString("idApp")== idApp){
                        if (jsonObject1.getString("promocion")=="SI"){
                            esferasPromocion = jsonObject1.getString("esferasPromocion")
                            // For example, esferasPromocion "50" gives 50. A non-numeric value
                            // throws NumberFormatException, which the JSONException catch does not
                            // handle.
                            valorRecompensaBienvenida = Integer.parseInt(esferasPromocion,10)

                        }else{
                            val esferas = jsonObject1.getString("esferas")
                            valorRecompensaBienvenida = Integer.parseInt(esferas,10)
                        }
                    }
                }
                // Started after the loop even if no entry matched idApp; in that case
                // valorRecompensaBienvenida keeps its previous value.
                startActivity(Intent(this, Principal::class.java))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }, { error -> println("//TRACEO ERROR recompensaBienvenida --> " + error.message) })
    request?.add(json)
}

/**
 * Grants the daily reward when the server counts zero grants for id_user, idApp and fecha. This
 * needs an Activity to reach barMonedas.
 */
fun Activity.recibirRecompensaDiaria(){
    obtenerFecha()
    val consulta = url + "wsConsultarRecompensaDiaria.php?" +
            "idUser=" + id_user + "&" +
            "idApp=" + idApp + "&" +
            "fecha=" + fecha

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO recompensaDiaria URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        val jsonArray: JSONArray? = response.optJSONArray("resultado")
        try {
            val jsonObject = jsonArray!!.getJSONObject(0)
            println("//TRACEO CONTADOR DE RECOMPENSA DIARIA --> "+jsonObject.getInt("count(*)"))
            if(jsonObject.getInt("count(*)")==0){
                valorRecompensaDiaria = 15 //Única recompensa diaria válida para todas las apps
                // For example 40 points become 55; puntosTotales also grows by 15 and
                // puntosGastados is unchanged.
                puntosActuales += valorRecompensaDiaria
                puntosTotales += valorRecompensaDiaria
                // The current layout must contain barMonedas; otherwise the lookup returns null
                // and setting text throws.
                findViewById<TextView>(R.id.barMonedas).text = puntosActuales.toString()
                val dialog = Dialog(this)
                dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.dialogo_bienvenida)
                dialog.findViewById<TextView>(R.id.txt_titulo_dialogo_bienvenida).text = getString(R.string.recompensa)
                dialog.findViewById<TextView>(R.id.txt_desc_dialogo_bienvenida).text = getString(R.string.recompensa_diaria)
                dialog.findViewById<TextView>(R.id.txt_bienvenida_cantidad).text = valorRecompensaDiaria.toString()
                val btAceptar = dialog.findViewById<Button>(R.id.bt_bienvenida_ok)
                btAceptar.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
                // Both requests are queued as soon as the dialog is shown, without waiting for the
                // OK button.
                actualizarPuntos()
                actualizarRecompensaDiaria(valorRecompensaDiaria.toString())
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }, { error -> println("//TRACEO ERROR recompensaDiaria --> " + error.message) })
    request?.add(json)
}

/**
 * Grants the welcome reward once per id_user and idApp. The amount is whatever
 * recompensaBienvenida last stored in valorRecompensaBienvenida, so that call's reply must have
 * arrived first.
 */
fun Activity.recibirRecompensaBienvenida(){
    obtenerFecha()
    val consulta = url + "wsConsultarRecompensaBienvenida.php?" +
            "idUser=" + id_user + "&" +
            "idApp=" + idApp

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO recompensaBienvenida URL --> $enc")

    enlace.clear()

    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        val jsonArray: JSONArray? = response.optJSONArray("resultado")
        try {
            val jsonObject = jsonArray!!.getJSONObject(0)
            println("//TRACEO CONTADOR DE RECOMPENSA DIARIA --> " + jsonObject.getInt("count(*)"))
            if (jsonObject.getInt("count(*)") == 0) {
                // For example 0 points with a reward of 50 become 50, and numero_esferas becomes
                // "50".
                puntosActuales += valorRecompensaBienvenida
                puntosTotales += valorRecompensaBienvenida
                numero_esferas = puntosActuales.toString()
                println("//TRACEO ESFERAS --> $numero_esferas")
                findViewById<TextView>(R.id.barMonedas).text = numero_esferas

                val dialog = Dialog(this)
                dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.dialogo_bienvenida)
                dialog.findViewById<TextView>(R.id.txt_bienvenida_cantidad).text = valorRecompensaBienvenida.toString()
                val btAceptar = dialog.findViewById<Button>(R.id.bt_bienvenida_ok)
                btAceptar.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
                // Points are pushed first, then the grant is recorded; neither waits for the
                // other's reply.
                actualizarPuntos()
                actualizarRecompensaBienvenida(valorRecompensaBienvenida.toString())
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }, { error -> println("//TRACEO ERROR recompensaBienvenida --> " + error.message) })
    request?.add(json)
}

/**
 * Records the daily grant with fecha and hora so that the next count for the same fecha is no
 * longer zero. The reply and errors are ignored.
 */
fun actualizarRecompensaDiaria(cantidad: String){
    obtenerHora()
    val consulta = url + "wsRecibirRecompensaDiaria.php?" +
            "idUser=" + id_user + "&" +
            "idApp=" + idApp + "&" +
            "fecha=" + fecha + "&" +
            "hora=" + hora+ "&" +
            "cantidad=" + cantidad

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO Recompensa Diaria Actualizada URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { }, { })
    request?.add(json)
}

/**
 * Records the welcome grant so that later counts for id_user and idApp are no longer zero. The
 * reply and errors are ignored.
 */
fun actualizarRecompensaBienvenida(cantidad: String){
    obtenerHora()
    val consulta = url + "wsRecibirRecompensaBienvenida.php?" +
            "idUser=" + id_user + "&" +
            "idApp=" + idApp + "&" +
            "fecha=" + fecha + "&" +
            "hora=" + hora+ "&" +
            "cantidad=" + cantidad

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO Recompensa Diaria Actualizada URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { }, { })
    request?.add(json)
}

/**
 * Sends the current counters with idApp. Any successful reply opens Login, so the caller must
 * adjust the points before calling.
 */
fun Context.quitarPublicidad(){
    val consulta = url +"wsQuitarPublicidad.php?" +
            "idUser="+ id_user +"&" +
            "puntos="+ puntosActuales +"&" +
            "puntosGastados="+ puntosGastados +"&" +
            "puntosTotales="+ puntosTotales +"&" +
            "idApp="+ idApp

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { response ->
        startActivity(Intent(this, Login::class.java))

    }, { error -> println("//TRACEO ERROR CONSULTA --> " + error.message) })
    request?.add(json)

    // Prints the value from before the reassignment below.
    println("//TRACEO ESFERAS --> $numero_esferas")
    numero_esferas = puntosActuales.toString()
}

/**
 * Asks the server to delete the data of id_user for idApp. The reply and errors are ignored.
 */
fun eliminarDatosApp(){
    obtenerHora()
    val consulta = url + "wsEliminarDatosApp.php?" +
            "id=" + id_user + "&" +
            "idApp=" + idApp

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO historial URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { }, { })
    request?.add(json)
}

/**
 * Asks the server to delete the account of id_user. Local state is left unchanged here.
 */
fun eliminarCuentaUsuario(){
    obtenerHora()
    val consulta = url + "wsEliminarUsuario.php?" +
            "id=" + id_user

    val enc = consulta.replace(" ", "%20")

    println("//TRACEO historial URL --> $enc")

    json = JsonObjectRequest(Request.Method.GET, enc, null, { }, { })
    request?.add(json)
}
