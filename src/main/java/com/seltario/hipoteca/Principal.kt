/*
 * Sets up the main screen: a toolbar, a navigation drawer tied to the navigation controller, and a
 * drawer header filled from top-level user values such as mail, photoUser, nombre_user and
 * puntosActuales. The menuPubli group is shown or hidden from the publicidad flag, and the two
 * reward routines run before the header and coin counter are filled. Sign-out clears the shared
 * user values and opens Login. Mobile Ads is initialized last.
 */
package com.seltario.hipoteca

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.seltario.hipoteca.databinding.ActivityPrincipalBinding

class Principal : AppCompatActivity() {

    /**
     * Set in onCreate and read again in onSupportNavigateUp, so both must share the same set of
     * top-level destinations.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityPrincipalBinding

    private lateinit var usuario: TextView
    private lateinit var salir: TextView
    private lateinit var email: TextView
    private lateinit var foto: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_principal)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.coins_24);
        // This has to come before setupActionBarWithNavController, which works on the support
        // action bar set here.
        setSupportActionBar(toolbar)
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        navView.itemIconTintList = null
        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_calculo, R.id.nav_monedas, R.id.nav_quitar_publicidad, R.id.nav_mis_calculos,R.id.nav_more_apps, R.id.nav_contacto,
                R.id.nav_valorar, R.id.nav_eliminar_cuenta),
            drawerLayout,
            fallbackOnNavigateUpListener = { false }
        )
        // Only the exact string "SI" shows the group. Any other value hides it.
        if(publicidad == "SI"){
            navView.menu.setGroupVisible(R.id.menuPubli , true)
        }else{
            navView.menu.setGroupVisible(R.id.menuPubli , false)
        }

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        recibirRecompensaDiaria()
        recibirRecompensaBienvenida()

        //INFORMACION USUARIO
        usuario = navView.getHeaderView(0).findViewById(R.id.navUsuario)
        // Every header view is looked up in the drawer's first header.
        email = navView.getHeaderView(0).findViewById(R.id.navMail)
        salir = navView.getHeaderView(0).findViewById(R.id.salir)
        foto = navView.getHeaderView(0).findViewById(R.id.photo)
        // The toolbar's coin counter is stored in the top-level monedas, not in a field of this
        // activity.
        monedas = toolbar.findViewById(R.id.barMonedas)
        email.text = mail
        monedas.text = puntosActuales.toString()
        usuario.text = nombre_user
        // With no photo, the header keeps the image from its layout.
        if(photoUser!=""){
            Glide.with(this).load(photoUser).into(foto);
        }
        salir.setOnClickListener {
            // A non-empty mail is treated as signed in, so both sign-outs run first. Otherwise
            // Login opens straight away.
            if(mail!=""){
                auth.signOut()
                // The completion listener fires whether or not the Google sign-out succeeds.
                // Clearing the shared values and opening Login only happens after that task ends.
                googleClient.signOut().addOnCompleteListener {
                    id_google=""
                    mail = ""
                    photoUser = ""
                    foto.setImageResource(R.mipmap.ic_user)
                    nombre_user = "USER"
                    startActivity(Intent(applicationContext, Login::class.java))
                }
            } else {
                startActivity(Intent(applicationContext, Login::class.java))
            }

        }
        // The empty callback ignores the initialization result.
        MobileAds.initialize(this) {}

    }

    /**
     * At a top-level destination, navigateUp opens the drawer. Elsewhere it pops back. If it
     * returns false, the superclass handles it.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

}
