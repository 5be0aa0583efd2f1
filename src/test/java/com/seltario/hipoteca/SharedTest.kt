/*
 * Calls the app's top-level helpers directly rather than through a screen: the installed-apps
 * list, the other-app check, the toast, the alert and the activity launcher. The server-backed
 * helpers need the request queue that login() leaves behind, and id_user set by hand.
 */
package com.seltario.hipoteca

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class SharedTest : AppTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A user of this app and of another one, as the server knows it. */
    private fun userOfTwoApps() {
        // Builds Login first, which hooks up the request counter that settle waits on.
        login()
        seedUser(points = 0)
        for (app in listOf(idApp, "AP00000003")) {
            // Registers the user with this app and one other.
            call("wsControlAnuncios", "idUser" to device, "idApp" to app, "fecha" to today())
        }
        id_user = device
    }

    @Test
    fun theUsersOtherAppsAreAdded() {
        userOfTwoApps()
        appsInstaladasUser()
        settle()
        // appsInstaladas starts as #idApp#, and each app the server lists is appended between #
        // marks, so this app appears twice.
        assertEquals("#$idApp##$idApp##AP00000003#", appsInstaladas)
    }

    @Test
    fun aUserOfAnotherAppIsFound() {
        userOfTwoApps()
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            usuarioDeOtraApp()
            settle()
        } finally {
            // Restores the real stdout even if the call throws.
            System.setOut(out)
        }
        assertTrue(printed.toString().contains("USUARIO OTRA APP --> 1"))
    }

    @Test
    fun toastNoticeAndLaunchWork() {
        context.tostada("Hola")
        assertEquals("Hola", ShadowToast.getTextOfLatestToast())
        val login = login()
        login.aviso(R.string.guardar, R.string.guardado_realizado)
        assertEquals(login.getString(R.string.guardado_realizado),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        @Suppress("UNCHECKED_CAST")
        login.lanzarActivity(Principal::class.java as Class<Any>)
        assertEquals(Principal::class.java.name, login.nextStarted().component!!.className)
    }
}
