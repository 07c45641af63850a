/*
 * Shows the splash screen and checks once, in onCreate, whether the active network uses cellular,
 * Wi-Fi or Ethernet. When it does, two images start their animations and a main-looper callback
 * opens MainActivity after 3000 ms and finishes this activity. When it doesn't, a dialog reports
 * the missing connection; its button only closes the dialog, so the app stays on the splash
 * screen.
 */
package com.welnezo.footballteamlogoquiz

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welnezo.footballteamlogoquiz.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {

    lateinit var binding : ActivitySplashBinding

    companion object {
        const val INITIAL_FLAG = 0x00
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The binding's root replaces the layout set just above, and the image views are then
        // reached through the binding.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setBackgroundDrawable(null)

        val manager: ConnectivityManager = getSystemService(
            CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false

        // The branch is chosen by API level: Q and up, and M through P, both read the active
        // network's capabilities, while below M the older NetworkInfo is asked.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val capabilities = manager.getNetworkCapabilities(
                    manager.getActiveNetwork())
                // With no active network the capabilities are null, and comparing with true turns
                // that into false.
                isConnected = capabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .or(hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        .or(hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } == true
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                isConnected = manager.getActiveNetworkInfo()?.isConnected == true

            }
            else -> {
                // If there is no active network or it has no capabilities, isConnected keeps its
                // false start value.
                manager.getActiveNetwork()?.also {
                    network-> manager.getNetworkCapabilities(network)
                        ?.also {
                            // Only these three transports count, so a network with only another
                            // transport, such as Bluetooth, is treated as offline.
                            isConnected = it.run {
                                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    .or(hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                                    .or(hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            }
                        }
                }
            }
        }

        if (isConnected) {
            val footballImageView: ImageView = binding.splashImageView
            val rhaImageView: ImageView = binding.splashRhaImageView

            val footballAnimation: Animation = AnimationUtils.loadAnimation(
                this, R.anim.move_team_logo)
            val rhaAnimation = AnimationUtils.loadAnimation(
                this, R.anim.move_card)

            footballImageView.startAnimation(footballAnimation)
            rhaImageView.startAnimation(rhaAnimation)

            // The delay counts from onCreate, so the animations run for three seconds before the
            // main screen opens.
            Handler(Looper.getMainLooper()).postDelayed({
                // A splash left or recreated meanwhile opens nothing; a recreated one posts anew.
                if (isFinishing || isDestroyed) return@postDelayed
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                // Back from the main screen then leaves the app instead of returning here.
                finish()
            }, 3000)
        }
        else {
            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
            // The title, message and button are set on the created AlertDialog rather than on the
            // builder.
            builder.create().apply {
                setTitle(getString(R.string.offline_no_internet))
                setMessage(getString(R.string.offline_action_connect))
                setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dialog_dismiss)) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
        }
    }
}
