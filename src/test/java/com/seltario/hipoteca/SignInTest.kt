/*
 * Runs the Google sign-in path from Login. The login button starts the account picker, the test
 * hands back its result, and Login then signs into Firebase and finds, creates or links the server
 * user before opening Principal. Tests cover a first and a repeat sign-in, the offer to link a
 * guest account already on this device with its three answers, a failed Firebase sign-in, a
 * cancelled picker, and signing out.
 */
package com.seltario.hipoteca

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignInTest : AppTest() {

    /**
     * The picker's answer carries the account's id, token, display name and mail as extras.
     */
    private val account = Intent().putExtra("id", "google-ana").putExtra("idToken", "token-ana")
        .putExtra("displayName", "Ana").putExtra("email", "ana@example.com")

    /** The login button, then the account picker's answer, as the sign-in service gives it. */
    private fun signIn(result: Intent?, resultCode: Int = Activity.RESULT_OK): Login {
        val login = login()
        // Policies must be on, or the button only shows the notice.
        login.acceptPolicies()
        login.click(R.id.login)
        val picker = shadowOf(login).nextStartedActivityForResult
        assertEquals(GoogleSignInClient.ACTION_PICK_ACCOUNT, shadowOf(login).nextStartedActivity.action)
        // Hands back the picker's result as if the user had chosen in it.
        shadowOf(login).receiveResult(picker.intent, resultCode, result)
        settle()
        return login
    }

    @Test
    fun googleSignInCreatesTheUserThenFindsIt() {
        val principal = open(signIn(account))
        assertEquals("google-ana", id_user)
        assertEquals("Ana", principal.findViewById<TextView>(R.id.navUsuario).text.toString())
        assertEquals("ana@example.com", principal.findViewById<TextView>(R.id.navMail).text.toString())
        // The points change on the server between sign-ins, and the second sign-in loads 300.
        call("wsActualizarPuntos", "idUser" to "google-ana", "puntos" to "300", "puntosGastados" to "0",
            "puntosTotales" to "300")
        open(signIn(account))
        assertEquals("google-ana", id_user)
        assertEquals(300, puntosActuales)
    }

    @Test
    fun aGuestAccountOnTheDeviceIsOfferedForLinking() {
        seedUser(points = 40)
        val login = signIn(account)
        assertEquals(login.getString(R.string.aviso_acceso_google), dialog().text(R.id.contenidoAlerta))
        // Accepting sets the device user's uid to the Google id, and the app continues as the
        // device user.
        dialog().click(R.id.acceptButton)
        open(login)
        assertEquals("google-ana", serverUser().getString("uid"))
        assertEquals(device, id_user)
    }

    @Test
    fun refusingTheLinkMakesANewUser() {
        seedUser(points = 40)
        val login = signIn(account)
        // Refusing creates a separate user with the Google id and leaves the device user's uid
        // empty.
        dialog().click(R.id.cancelButton)
        open(login)
        assertEquals("google-ana", id_user)
        assertEquals("", serverUser().getString("uid"))
        assertEquals("google-ana", serverUser("google-ana").getString("id"))
    }

    @Test
    fun cancellingTheLinkDialogSignsOut() {
        seedUser(points = 40)
        val login = signIn(account)
        // Cancelling the dialog, unlike either button, signs out, clears mail and stays on Login.
        dialog().cancel()
        settle()
        assertNull(auth.currentUser)
        assertEquals("", mail)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aFailedFirebaseSignInShowsTheError() {
        val login = login()
        // Calls the private method by reflection with a token that no picker returned.
        Login::class.java.getDeclaredMethod("firebaseAuthWithGoogle", String::class.java)
            .apply { isAccessible = true }.invoke(login, "token-never-signed-in")
        settle()
        assertEquals(login.getString(R.string.error_firebase), dialog().text(R.id.contenidoAlerta))
        assertNull(auth.currentUser)
    }

    @Test
    fun aCancelledSignInStaysOnLogin() {
        // A cancelled picker returns no data.
        val login = signIn(null, Activity.RESULT_CANCELED)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(auth.currentUser)
    }

    @Test
    fun signingOutClearsTheUserAndOpensLogin() {
        val principal = open(signIn(account))
        // Signing out resets nombre_user to USER, clears mail and the Firebase user, and opens
        // Login.
        principal.findViewById<TextView>(R.id.salir).performClick()
        val next = principal.nextStarted()
        assertEquals(Login::class.java.name, next.component!!.className)
        assertNull(auth.currentUser)
        assertEquals("", mail)
        assertEquals("USER", nombre_user)
    }

    @Test
    fun aGuestSignsOutToLogin() {
        val principal = enterAsGuest()
        principal.findViewById<TextView>(R.id.salir).performClick()
        assertEquals(Login::class.java.name, principal.nextStarted().component!!.className)
        // A guest's id_user stays set after signing out.
        assertFalse(id_user.isEmpty())
    }
}
