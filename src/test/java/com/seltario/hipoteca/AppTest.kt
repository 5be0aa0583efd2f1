package com.seltario.hipoteca

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.findNavController
import backend.Backend
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonRequest
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app from its launcher, Login, against the backend replacement, which each test starts
 * on 127.0.0.1 with the app's url pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val device = "device-1"
    lateinit var backend: Backend
    private val pending = AtomicInteger()

    @Before
    fun startBackend() {
        backend = Backend(0)
        url = backend.url()
        // The app's globals live as long as the process; each test starts as a new process would.
        id_user = ""; id_google = ""; mail = ""; nombre_user = "USER"; photoUser = ""
        publicidad = "SI"; numero_esferas = "0"; puntosActuales = 0; puntosGastados = 0
        puntosTotales = 0; valorRecompensaBienvenida = 0; appsInstaladas = "#$idApp#"
        auth = com.google.firebase.auth.FirebaseAuth.getInstance().also { it.signOut() }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, device)
    }

    @After
    fun stopBackend() = backend.stop()

    fun call(ws: String, vararg params: Pair<String, String>) = backend.answer(ws, mapOf(*params))

    fun serverUser(id: String = device) = call("wsExisteUsuario", "id" to id).getJSONArray("usuarios").getJSONObject(0)

    fun today(): String {
        obtenerFecha()
        return fecha
    }

    /** A user of this device known to the server, with its points and the rewards it already had. */
    fun seedUser(points: Int, daily: Boolean = true, welcome: Boolean = true) {
        call("wsNuevoUsuario", "id" to device, "alias" to "USER", "idioma" to "en", "app" to "TEST")
        call("wsActualizarPuntos", "idUser" to device, "puntos" to "$points", "puntosGastados" to "0",
            "puntosTotales" to "$points")
        val reward = arrayOf("idUser" to device, "idApp" to idApp, "fecha" to today(), "hora" to "080000", "cantidad" to "1")
        if (daily) call("wsRecibirRecompensaDiaria", *reward)
        if (welcome) call("wsRecibirRecompensaBienvenida", *reward)
    }

    /** Runs the main looper until [what] gives a value other than null or false. */
    fun <T : Any> waitFor(what: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = what()
            if (value != null && value != false) return value
            Thread.sleep(10)
        }
        throw AssertionError("Timed out")
    }

    /** Runs the main looper until every request that the app queued has been answered. */
    fun settle() {
        waitFor { pending.get() == 0 }
    }

    fun login(): Login {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        request!!.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.incrementAndGet()
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.decrementAndGet()
        }
        return login
    }

    fun Login.acceptPolicies(vararg switches: Int = intArrayOf(R.id.privacidad, R.id.terminos, R.id.cookies)) {
        for (id in switches) findViewById<SwitchCompat>(id).isChecked = true
    }

    /** Hands the app's last request an answer of the server's that lacks the array it reads. */
    fun answerWithoutItsArray() {
        JsonRequest::class.java.getDeclaredMethod("deliverResponse", Any::class.java)
            .apply { isAccessible = true }.invoke(json, JSONObject())
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Dialog.click(id: Int) = findViewById<Button>(id).performClick()

    fun Activity.click(id: Int) = findViewById<Button>(id).performClick()

    fun Activity.nextStarted(): Intent = waitFor { shadowOf(this).nextStartedActivity }

    /** The guest button, its confirmation, and then Principal as Login opens it. */
    fun enterAsGuest(): Principal {
        val login = login()
        login.acceptPolicies()
        login.click(R.id.nologin)
        dialog().click(R.id.acceptButton)
        return open(login)
    }

    /** Opens a destination from the drawer's menu, as a tap on its item does. */
    fun Principal.goTo(destination: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(destination, 0)
        waitFor { findNavController(R.id.nav_host_fragment).currentDestination?.id == destination }
        settle()
    }

    fun open(from: Activity): Principal {
        val intent = from.nextStarted()
        assertEquals(Principal::class.java.name, intent.component!!.className)
        val principal = Robolectric.buildActivity(Principal::class.java, intent).setup().get()
        settle()
        return principal
    }
}
