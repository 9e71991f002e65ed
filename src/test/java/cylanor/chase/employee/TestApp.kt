package cylanor.chase.employee

import com.facebook.FacebookSdk

/**
 * The application Robolectric creates for the tests (it takes Test + the manifest's application class).
 * On a phone, facebook-core's FacebookInitProvider starts the SDK before App.onCreate; Robolectric
 * creates manifest providers only after it, so this host does that one step first.
 */
class TestApp : App() {
    override fun onCreate() {
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}
