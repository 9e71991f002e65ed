/*
 * Application subclass that turns on crash reporting, Facebook app events and Google emoji support
 * at startup, then publishes itself through the companion's instance property. It also holds a
 * Billing object, a mutable list of Details, and a companion-level nullable location shared across
 * the app.
 */
package cylanor.chase.employee

import android.location.Location

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.appevents.AppEventsLogger
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

import io.fabric.sdk.android.Fabric

import org.solovyev.android.checkout.Billing

import cylanor.chase.employee.models.Details

open class App : MultiDexApplication() {
    val billing: Billing = Billing(this, AppBillingConfiguration())

    override fun onCreate() {
        super.onCreate()
        // disabled(false) keeps crash reporting active in every build.
        val core: CrashlyticsCore = CrashlyticsCore.Builder().disabled(false).build()
        val crashlytics: Crashlytics = Crashlytics.Builder().core(core).build()
        Fabric.with(this, crashlytics)
        AppEventsLogger.activateApp(this) // facebook sdk
        /// log app start event
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Chase App started")
        /// Emoji manager
        EmojiManager.install(GoogleEmojiProvider());
        // Runs last in onCreate, so instance is only readable once startup setup has finished.
        setInstance(this)
    }


    /// Static
    companion object {

        init {
            // Runs once when the companion is first loaded, enabling AppCompat vector drawables
            // from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        private lateinit var sharedInstance: App

        /**
         * Reading this before onCreate has run throws, because the lateinit backing field is still
         * unset.
         */
        val instance: App
            get() = sharedInstance

        private fun setInstance(app: App) {
            sharedInstance = app
        }

        var location: Location? = null

    }


    val subAdmins = ArrayList<Details>()
}
