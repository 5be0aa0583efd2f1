/*
 * Checks the drawer's screens other than the calculator: the rewarded video, the store links,
 * removing ads with coins, the more-apps list, contact and rating, and deleting data or the
 * account. Most tests seed a server user, enter as a guest, open a screen with goTo and press a
 * button. They then read both the screen and the backend's tables, so each action is checked on
 * the server too. opens reads the next started activity as a VIEW intent, and logged counts this
 * device's history rows for one movement.
 */
package com.seltario.hipoteca

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DrawerJobsTest : AppTest() {

    private fun Principal.opens(page: String) {
        val intent = nextStarted()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(page, intent.dataString)
    }

    private fun logged(movement: String) = backend.rows("historial", "id", device, "movimiento", movement).size

    @Test
    fun aWatchedVideoGivesItsCoins() {
        seedUser(points = 40)
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_monedas)
        principal.click(R.id.botonVervideo)
        // The reward dialog shows between 1 and 9 coins, and the test checks that exact amount on
        // both the server and the coin bar.
        val coins = dialog().text(R.id.txt_bienvenida_cantidad).toInt()
        assertTrue(coins in 1..9)
        settle()
        assertEquals(40 + coins, serverUser().getInt("puntos"))
        assertEquals("${40 + coins}", principal.findViewById<TextView>(R.id.barMonedas).text.toString())
        assertEquals(1, logged("Anuncio de Video visto"))
        // The watched ad is used up: another tap before a new one loads only logs.
        val shown = dialog()
        principal.click(R.id.botonVervideo)
        settle()
        // No new dialog appeared, so the second tap gave no reward.
        assertSame(shown, dialog())
        assertEquals(40 + coins, serverUser().getInt("puntos"))
    }

    @Test
    fun aVideoTappedBeforeItLoadsOnlyLogs() {
        seedUser(points = 40)
        val principal = enterAsGuest()
        principal.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.nav_monedas, 0)
        // The screen is built, but the ad's load has not called back yet.
        while (principal.findViewById<Button>(R.id.botonVervideo) == null) {
            // Runs one task at a time and stops as soon as the screen's button exists, so the ad's
            // load has not called back yet. waitFor would instead idle the whole queue.
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        val before = dialog()
        principal.click(R.id.botonVervideo)
        settle()
        // Both the dialog and the 40 points are unchanged: the tap before the load gave nothing.
        assertSame(before, dialog())
        assertEquals(40, serverUser().getInt("puntos"))
    }

    @Test
    fun theStoreButtonsOpenTheirPages() {
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_monedas)
        principal.click(R.id.botonJviciana)
        // Each store button starts a VIEW intent for its own page.
        principal.opens("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=es&gl=US")
        principal.click(R.id.botonGuessit)
        principal.opens("https://play.google.com/store/apps/details?id=com.example.guessit&hl=es&gl=US")
    }

    /** The remove-ads button and its confirmation, for a user with these points. */
    private fun redeem(points: Int): Principal {
        // seedUser records both rewards, so the guest entry adds no coins and the user holds
        // exactly these points.
        seedUser(points)
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_quitar_publicidad)
        principal.click(R.id.botonQuitarPublicidad)
        dialog().click(R.id.acceptButton)
        settle()
        return principal
    }

    @Test
    fun coinsRemoveTheAds() {
        val principal = redeem(25000)
        // 25,000 leaves 5,000 with 20,000 spent, so removing ads costs 20,000; the app then starts
        // Login again.
        assertEquals(Login::class.java.name, principal.nextStarted().component!!.className)
        assertEquals(5000, serverUser().getInt("puntos"))
        assertEquals(20000, serverUser().getInt("puntosGastados"))
        assertEquals("NO", serverUser().getString("publicidadMortgageAndLoans"))
        enterAsGuest()
        // A new entry reads the server's NO into the global publicidad.
        assertEquals("NO", publicidad)
    }

    @Test
    fun tooFewCoinsOnlyShowTheNotice() {
        // 19,999 is one coin short of that price, so points, the ad flag and the screen all stay
        // as they were.
        val principal = redeem(19999)
        assertEquals(principal.getString(R.string.no_hay_esferas), dialog().text(R.id.contenidoAlerta))
        assertEquals(19999, serverUser().getInt("puntos"))
        assertEquals("SI", serverUser().getString("publicidadMortgageAndLoans"))
        assertNull(shadowOf(principal).nextStartedActivity)
    }

    @Test
    fun moreAppsListsTheActiveAppsAndOpensOne() {
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_more_apps)
        val list = principal.findViewById<RecyclerView>(R.id.pager_app)
        // Waits for the second card to be laid out.
        val promoted = waitFor { list.getChildAt(1) }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Compound Interest", promoted.findViewById<TextView>(R.id.txt_titulo_app).text.toString())
        assertEquals("250", promoted.findViewById<TextView>(R.id.txt_app_esferas).text.toString())
        assertEquals("  31/01/2027", promoted.findViewById<TextView>(R.id.txt_fecha_oferta).text.toString())
        // The first app has no offer, so its offer layout is gone.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.lay_oferta).visibility)
        // Tapping the cover opens the app's store page and logs one download row.
        promoted.findViewById<View>(R.id.img_portada).performClick()
        principal.opens("https://play.google.com/store/apps/details?id=com.example.compoundinterest")
        settle()
        assertEquals(1, logged("Descarga de App"))
    }

    @Test
    fun answersWithoutTheirArrayListNothing() {
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_mis_calculos)
        // Delivers an empty object to the last request. The list gets no adapter instead of
        // failing.
        answerWithoutItsArray()
        assertNull(principal.findViewById<RecyclerView>(R.id.rcListado).adapter)
        principal.goTo(R.id.nav_more_apps)
        // For the more-apps screen, the test only requires that the empty answer does not throw.
        answerWithoutItsArray()
    }

    @Test
    fun contactAndRateOpenTheirPages() {
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_contacto)
        principal.click(R.id.botonContacto)
        principal.opens("https://contacto.example")
        principal.goTo(R.id.nav_valorar)
        principal.click(R.id.botonValorar)
        principal.opens(rutaApp)
        settle()
        // Each button logs exactly one history row.
        assertEquals(1, logged("Pulsado Contacto"))
        assertEquals(1, logged("Pulsado Valoracion"))
    }

    /** A button of the delete-account screen, then its confirmation, after which Login opens. */
    private fun confirmDeletion(button: Int) {
        // Every confirmed deletion ends with Login started.
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_eliminar_cuenta)
        principal.click(button)
        dialog().click(R.id.acceptButton)
        settle()
        assertEquals(Login::class.java.name, principal.nextStarted().component!!.className)
    }

    @Test
    fun deletingThisAppsDataKeepsTheAccount() {
        confirmDeletion(R.id.btEliminarSoloApp)
        assertEquals(device, serverUser().getString("id"))
        // The account stays, but the server lists none of its apps.
        assertEquals(0, call("wsConsultarAppsUsuario", "idUser" to device).getJSONArray("resumen").length())
    }

    @Test
    fun deletingTheAccountRemovesTheUser() {
        confirmDeletion(R.id.btEliminarCuenta)
        // Once the user is gone, the server answers with an id of "0".
        assertEquals("0", serverUser().getString("id"))
    }

    @Test
    fun cancellingADeletionKeepsEverything() {
        val principal = enterAsGuest()
        principal.goTo(R.id.nav_eliminar_cuenta)
        principal.click(R.id.btEliminarCuenta)
        dialog().click(R.id.cancelButton)
        settle()
        // Cancelling only closes the dialog: the user stays on the server and no activity starts.
        assertFalse(dialog().isShowing)
        assertEquals(device, serverUser().getString("id"))
        assertNull(shadowOf(principal).nextStartedActivity)
    }
}
