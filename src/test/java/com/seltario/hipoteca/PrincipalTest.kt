/*
 * Checks Principal after a guest entry: the drawer reaching each destination, and the daily and
 * welcome rewards, each given only once. The reward tests seed a user without one reward, enter
 * twice, and compare the coin bar, the server's points and that reward's table.
 */
package com.seltario.hipoteca

import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PrincipalTest : AppTest() {

    private fun Principal.coins() = findViewById<TextView>(R.id.barMonedas).text.toString()

    @Test
    fun theDrawerOpensEachDestination() {
        val principal = enterAsGuest()
        // Entry lands on the calculator, and the header shows the default name USER set before
        // each test.
        assertEquals(R.id.nav_calculo, principal.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        assertEquals("USER", principal.findViewById<TextView>(R.id.navUsuario).text.toString())
        assertTrue(principal.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_monedas).isVisible)
        assertTrue(principal.findViewById<FrameLayout>(R.id.ad_view_container).getChildAt(0) is AdView)
        // The loop ends on nav_calculo, so it also returns to the first screen.
        for (destination in listOf(R.id.nav_monedas, R.id.nav_quitar_publicidad, R.id.nav_mis_calculos,
                R.id.nav_more_apps, R.id.nav_contacto, R.id.nav_valorar, R.id.nav_eliminar_cuenta, R.id.nav_calculo)) {
            principal.goTo(destination)
        }
    }

    @Test
    fun theDailyRewardIsGivenOnceADay() {
        seedUser(points = 50, daily = false)
        val principal = enterAsGuest()
        assertEquals(principal.getString(R.string.recompensa_diaria), dialog().text(R.id.txt_desc_dialogo_bienvenida))
        // 50 plus the daily 15 gives 65 on the bar and in both server totals.
        assertEquals("15", dialog().text(R.id.txt_bienvenida_cantidad))
        assertEquals("65", principal.coins())
        assertEquals(65, serverUser().getInt("puntos"))
        assertEquals(65, serverUser().getInt("puntosTotales"))
        dialog().dismiss()
        // A second entry on the same day adds nothing: the bar still shows 65 and diarias holds
        // one row.
        assertEquals("65", enterAsGuest().coins())
        assertEquals(1, backend.rows("diarias", "idUser", device).size)
    }

    @Test
    fun theWelcomeRewardIsGivenOnce() {
        seedUser(points = 50, welcome = false)
        val principal = enterAsGuest()
        // 50 plus the welcome 100 gives 150.
        assertEquals("100", dialog().text(R.id.txt_bienvenida_cantidad))
        assertEquals("150", principal.coins())
        assertEquals(150, serverUser().getInt("puntos"))
        dialog().dismiss()
        assertEquals("150", enterAsGuest().coins())
        assertEquals(1, backend.rows("bienvenidas", "idUser", device).size)
    }
}
