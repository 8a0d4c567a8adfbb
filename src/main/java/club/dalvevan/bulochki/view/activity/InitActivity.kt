/*
 * Injects itself, loads the network for generalConfig, opens MainActivity and finishes, all in one
 * onCreate.
 */
package club.dalvevan.bulochki.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import club.dalvevan.bulochki.config.network.NetworkConfigLoader
import club.dalvevan.bulochki.config.pojos.general.GeneralConfig
import dagger.android.AndroidInjection

/**
 * The launcher: sets the network up for the configured server, then opens MainActivity.
 */
class InitActivity : FragmentActivity() {

    lateinit var generalConfig: GeneralConfig
    lateinit var networkConfigLoader: NetworkConfigLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before load, because both lateinit fields are set only here.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        networkConfigLoader.load(generalConfig)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes it, so Back from MainActivity does not return here.
        finish()
    }
}
