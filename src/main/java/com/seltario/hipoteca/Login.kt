/*
 * Gates entry to the app behind three policy switches, then either signs the user in with Google
 * or continues without an account after a confirmation dialog. onCreate fills the shared values
 * id_disp, idioma and request and wires the buttons, while onStart assigns auth before any sign-in
 * callback can use it. The Google path runs login, then onActivityResult, then
 * firebaseAuthWithGoogle, then iniciar, which copies the Firebase user's profile into shared
 * fields before calling obtenerIdUser. The no-account path, sinLogin, uses the device ID as
 * id_user and clears id_google instead.
 */
package com.seltario.hipoteca

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.android.volley.toolbox.Volley
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.Locale

class Login : AppCompatActivity() {
    lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // ANDROID_ID is kept because sinLogin later uses it as id_user when no account is used.
        id_disp =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Log.d(TAG, "DISPOSITIVO - $id_disp")
        idioma = Locale.getDefault().language
        request = Volley.newRequestQueue(baseContext)

        val loginButton = findViewById<Button>(R.id.login)
        val noLoginButton = findViewById<Button>(R.id.nologin)
        val politicasButton = findViewById<Button>(R.id.verPoliticas)
        val privacidad = findViewById<SwitchCompat>(R.id.privacidad)
        val terminos = findViewById<SwitchCompat>(R.id.terminos)
        val cookies = findViewById<SwitchCompat>(R.id.cookies)
        progress = findViewById(R.id.progreso)

        politicasButton.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://hipoteca-app.example/application-policies/")
                )
            )
        }

        loginButton.setOnClickListener {
            // All three switches must be on, or an error notice is shown and Google sign-in never
            // starts.
            if (privacidad.isChecked && terminos.isChecked && cookies.isChecked) {
                login()
            } else {
                mostrarAviso(
                    getString(R.string.error),
                    "",
                    getString(R.string.aviso_aceptar_politicas)
                )
            }
        }

        noLoginButton.setOnClickListener {
            // The same three-switch check guards this path, and the dialog below only asks for
            // confirmation before calling sinLogin.
            if (privacidad.isChecked && terminos.isChecked && cookies.isChecked) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialogo_aviso)
                dialog.setCanceledOnTouchOutside(false)
                // The window is stretched to full width with a transparent background, so only the
                // layout's own shape is drawn.
                dialog.window!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
                dialog.findViewById<TextView>(R.id.tituloAlerta)
                    .setText(getString(R.string.acceso_sin_login))
                dialog.findViewById<TextView>(R.id.subtituloAlerta).visibility = View.GONE
                dialog.findViewById<TextView>(R.id.contenidoAlerta)
                    .setText(getString(R.string.aviso_no_login))
                // The dialog is dismissed before sinLogin runs, so it does not stay over whatever
                // that call opens, while cancel just closes it and stays on this screen.
                dialog.findViewById<Button>(R.id.acceptButton).setOnClickListener { dialog.dismiss(); sinLogin() }
                dialog.findViewById<Button>(R.id.cancelButton).visibility = View.VISIBLE
                dialog.findViewById<Button>(R.id.cancelButton).setOnClickListener { dialog.cancel() }
                dialog.show()
            } else {
                mostrarAviso(
                    getString(R.string.error),
                    "",
                    getString(R.string.aviso_aceptar_politicas)
                )
            }
        }
    }

    fun login() {
        // requestIdToken is required here because firebaseAuthWithGoogle needs account.idToken;
        // without it the token would be null and the non-null assertion in onActivityResult would
        // throw.
        val gso =
            GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleClient = GoogleSignIn.getClient(this, gso)

        val signInIntent = googleClient.signInIntent
        // The result comes back through onActivityResult, matched by RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored here.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)!!
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.id)
                firebaseAuthWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                // A failed Google sign-in is only logged, and the user sees no notice on this
                // path.
                Log.w(TAG, "Google sign in failed", e)
            }
        }
    }


    private fun firebaseAuthWithGoogle(idToken: String) {
        // Only the ID token is passed, and the access token is left null; the listener is tied to
        // this activity so it is not called after the activity stops.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithCredential:success")
                    iniciar()
                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    mostrarAviso(
                        getString(R.string.error),
                        "",
                        getString(R.string.error_firebase)
                    )
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before any activity result is delivered, so auth is set before
        // firebaseAuthWithGoogle or iniciar read it.
        auth = Firebase.auth
    }

    fun iniciar() {
        // If there is no current user, nothing happens and the screen stays as it is.
        val user = auth.currentUser
        if (user != null) {
            id_google = user.uid
            // toString on a null profile value gives the text "null", so a user without a display
            // name gets nombre_user = "null", and the same holds for photo and email.
            nombre_user = user.displayName.toString()
            photoUser = user.photoUrl.toString()
            mail = user.email.toString()
            Traceo("$id_google - $nombre_user")
            obtenerIdUser()
        }
    }

    fun sinLogin() {
        // id_user and id_google are set before cargarDatosUser and historial run, so both calls
        // see the no-account identity.
        id_user = id_disp
        id_google = ""
        cargarDatosUser()
        historial(TAG_SESION_INICIADA, nombreApp, "0")
    }
}
