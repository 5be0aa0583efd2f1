/*
 * Shows a screen that offers a rewarded video ad and two buttons that open store pages. A rewarded
 * ad starts loading as soon as the view is created. Once it has loaded, the video button shows it.
 * When the user earns the reward, a dialog reveals a random amount from 1 to 9, which is added to
 * puntosActuales and puntosTotales. The field mRewardedAd links the load callback, the button and
 * the dismissal callback: it is set on load and cleared on dismissal, so a dismissed ad is not
 * shown again.
 */
package com.seltario.hipoteca

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class Monedas : Fragment() {

    companion object {
        fun newInstance() = Monedas()
    }

    private lateinit var viewModel: MonedasViewModel
    /**
     * Taken from the inflated view in onCreateView and used both to load the ad and to build the
     * reward dialog.
     */
    private lateinit var contextoMeTienes: Context
    /**
     * Holds the loaded ad; null before loading finishes, after a failed load and after the ad is
     * dismissed.
     */
    private var mRewardedAd: RewardedAd? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.monedas_fragment, container, false)

        // Must be set before cargarReward, because RewardedAd.load reads this context.
        contextoMeTienes = v.context

        // Loading is asynchronous; until onAdLoaded runs, taps on the video button only log that
        // the ad is not ready.
        cargarReward()

        v.findViewById<Button>(R.id.botonVervideo).setOnClickListener {
            if (mRewardedAd != null) {
                historial(TAG_VER_VIDEO, nombreApp, "0")

                // The listener runs once the user earns the reward; the dialog and the point
                // updates happen only then, not on the tap itself.
                mRewardedAd?.show(requireActivity(), OnUserEarnedRewardListener {
                    Log.d(TAG, "RECOMPENSA OBTENIDA")

                    var dialog = Dialog(contextoMeTienes)
                    dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog
                    // A transparent window, so only the layout's own background is visible.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The back button also closes the dialog, besides the OK button.
                    dialog.setCancelable(true)
                    // Content must be set before the findViewById calls below, because the
                    // dialog's views exist only after this.
                    dialog.setContentView(R.layout.dialogo_bienvenida)

                    //Inicializar Textos del Dialogo
                    dialog.findViewById<TextView>(R.id.txt_titulo_dialogo_bienvenida).setText(getString(R.string.recompensa))
                    dialog.findViewById<TextView>(R.id.txt_desc_dialogo_bienvenida).setText(getString(R.string.recompensa_video))

                    var txt = dialog.findViewById<TextView>(R.id.txt_bienvenida_cantidad)
                    // Math.random() is in [0, 1), so random*9+1 is in [1, 10) and floor gives 1 to
                    // 9; for example 0.5 gives 5.5, then 5.
                    var cantidad = Math.floor(Math.random()* (10-1)+1).toInt()
                    txt.setText(cantidad.toString())
                    puntosActuales += cantidad
                    puntosTotales += cantidad
                    // Holds only this reward's amount, so monedas below shows what was just
                    // earned, not the running total.
                    numero_esferas = cantidad.toString()

                    dialog.findViewById<Button>(R.id.bt_bienvenida_ok).setOnClickListener {
                        dialog.dismiss()
                    }

                    dialog.show()
                    actualizarPuntos()

                    monedas.text = numero_esferas

                    // The earned amount is passed to historial here, while the tap above passed
                    // "0".
                    historial(TAG_VIDEO_VISTO, nombreApp, cantidad.toString())
                })
            } else {
                Log.d(TAG, "The rewarded ad wasn't ready yet.")
            }
        }

        v.findViewById<Button>(R.id.botonJviciana).setOnClickListener {
            historial(TAG_BOTON_OTRAS_APPS, nombreApp, "0")
            val uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=es&gl=US")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        v.findViewById<Button>(R.id.botonGuessit).setOnClickListener {
            historial(TAG_BOTON_GUESS_IT, idApp, "0")
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.guessit&hl=es&gl=US")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }


        return v
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same MonedasViewModel instance is returned when the
        // fragment is recreated after a configuration change.
        viewModel = ViewModelProvider(this).get(MonedasViewModel::class.java)
    }


    /**
     * Builds an ad request with Facebook mediation extras, picks the unit ID and starts an
     * asynchronous load whose callbacks set or clear mRewardedAd.
     */
    fun cargarReward() {
        val extras = FacebookExtras()
            .build()
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, extras)
            .build()

        var AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        // With enPruebas set, the test unit testReward replaces the production unit.
        if(enPruebas){AD_UNIT_ID = testReward}

        // Attached to each ad as it loads; before that there is no ad to take it.
        val contenido = object: FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad was shown.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.")
                // Once cleared, the video button logs that the ad is not ready until cargarReward
                // loads another ad.
                mRewardedAd = null
            }
        }

        RewardedAd.load(
            contextoMeTienes,
            AD_UNIT_ID,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    // A failed load leaves the field null, so the video button keeps logging
                    // instead of showing anything.
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mRewardedAd = rewardedAd
                    // The dismissal callback is attached to each ad as it arrives, so clearing the
                    // field works for every loaded ad.
                    rewardedAd.setFullScreenContentCallback(contenido)
                }
            }
        )


    }
}
