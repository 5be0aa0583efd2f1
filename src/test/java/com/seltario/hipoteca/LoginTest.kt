/*
 * Checks the Login screen: what it shows at start, the rule that all three policy switches must be
 * on before either entry, the policy page link, and the guest entry for a new and a known device.
 * The guest tests go on into Principal and compare its coin bar, ads and menu with what the server
 * held.
 */
package com.seltario.hipoteca

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    /**
     * Collects the text of every TextView in the tree, depth first. Buttons and switches are
     * included, since they extend TextView.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The README's start command: Login opens with its buttons and switches, printed as shown. */
    @Test
    fun appStartsAtLogin() {
        val login = login()
        val shown = texts(login.window.decorView)
        // Prints the collected texts so the run shows what the screen holds.
        println("Login shows: $shown")
        for (id in listOf(R.string.login, R.string.nologin, R.string.ver_politicas, R.string.privacidad,
                R.string.terminos, R.string.cookies)) {
            assertTrue(shown.contains(login.getString(id)))
        }
    }

    @Test
    fun withAPolicyOffLoginAndGuestOnlyShowTheNotice() {
        val login = login()
        // Cookies are left off, which is enough to block both entries.
        login.acceptPolicies(R.id.privacidad, R.id.terminos)
        for (button in listOf(R.id.login, R.id.nologin)) {
            login.click(button)
            assertEquals(login.getString(R.string.aviso_aceptar_politicas), dialog().text(R.id.contenidoAlerta))
            // Dismisses the notice so the next button's dialog is the latest one.
            dialog().dismiss()
        }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun policiesButtonOpensThePolicyPage() {
        val login = login()
        login.click(R.id.verPoliticas)
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://hipoteca-app.example/application-policies/", intent.dataString)
    }

    @Test
    fun guestOnANewDeviceCreatesItsUser() {
        val principal = enterAsGuest()
        assertEquals(device, id_user)
        assertEquals(device, serverUser().getString("id"))
        // A new user gets the welcome reward of the catalogue (100) and the daily one (15).
        assertEquals("115", principal.findViewById<TextView>(R.id.barMonedas).text.toString())
    }

    @Test
    fun guestOnAKnownDeviceLoadsItsPointsAndHidesTheAds() {
        seedUser(points = 700)
        // Marks ads as removed on the server for this device before the entry.
        call("wsQuitarPublicidad", "idUser" to device, "puntos" to "700", "puntosGastados" to "0",
            "puntosTotales" to "700", "idApp" to idApp)
        val principal = enterAsGuest()
        assertEquals(700, puntosActuales)
        assertEquals("NO", publicidad)
        assertEquals("700", principal.findViewById<TextView>(R.id.barMonedas).text.toString())
        // The ad container is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, principal.findViewById<View>(R.id.ad_view_container).visibility)
        val menu = principal.findViewById<NavigationView>(R.id.nav_view).menu
        assertFalse(menu.findItem(R.id.nav_monedas).isVisible)
        assertFalse(menu.findItem(R.id.nav_quitar_publicidad).isVisible)
        assertTrue(menu.findItem(R.id.nav_more_apps).isVisible)
    }
}
