package cylanor.chase.employee

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import cylanor.chase.employee.activities.LoginActivity
import cylanor.chase.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.BindException
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/**
 * Steps the tests share: the stand-in server on the app's base URL, a phone that is online, waiting for the
 * server's answer to reach the main thread, and the two login screens filled in and submitted as a user would.
 */
internal object Steps {

    fun server(prime: Boolean): StubServer {
        online()
        // Other test runs on this machine may hold the port for a while.
        val end = System.currentTimeMillis() + 180_000
        while (true) {
            try {
                return object : StubServer() {
                    // The test ends here: the screens it opened close, as the process's end closes them on a phone,
                    // so nothing they hold (a snackbar in the process-wide queue) stands in front of the next test's
                    // in this JVM.
                    override fun stop() {
                        screens.asReversed().forEach { it.close() }
                        screens.clear()
                        ShadowLooper.idleMainLooper()
                        super.stop()
                    }
                }.start(8089).also { it.data().setPrime(prime) }
            } catch (e: Exception) {
                if (generateSequence<Throwable>(e) { it.cause }.none { it is BindException } || System.currentTimeMillis() > end) throw e
                Thread.sleep(1000)
            }
        }
    }

    /** The phone has a network with internet (what NetworkUtils asks before each call). */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Runs the main looper until [done] holds (the server and the Rx / OkHttp threads answer meanwhile), at most 60 s:
     * a busy shared machine is slow, and the wait ends as soon as [done] holds.
     */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Forgets the screens started so far, so the next [nextScreen] names the one the next action opens. */
    fun forgetStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    /** The next screen started, passing over the system's permission prompts. */
    fun nextScreen(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: return null
            if (next.action != "android.content.pm.action.REQUEST_PERMISSIONS") return next
        }
    }

    fun awaitScreen(what: String): Intent {
        var next: Intent? = null
        waitUntil(what) { next = nextScreen(); next != null }
        return next!!
    }

    fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    inline fun <reified T : View> Activity.views(): List<T> = window.decorView.all().filterIsInstance<T>()

    /** A text on screen, e.g. a snackbar's message. */
    fun Activity.shows(text: String): Boolean =
        window.decorView.all().any { it is TextView && it.text?.toString()?.contains(text) == true }

    /** Fills in the employee login and presses its button; the screen is returned while the server answers. */
    fun employeeLogin(user: String, password: String): LoginActivity {
        val login = shown(Robolectric.buildActivity(LoginActivity::class.java))
        val (name, pass) = login.views<EditText>()
        name.setText(user)
        pass.setText(password)
        login.views<MaterialButton>().single().performClick()
        return login
    }

    /** The admin login's buttons in their order on screen: log in, register, forgot password. */
    fun AdminLoginActivity.buttons(): List<Button> = views<Button>().filter { it !is CompoundButton }

    /** Fills in the admin login with the admin or sub-admin choice and presses its button. */
    fun adminLogin(user: String, password: String, subAdmin: Boolean): AdminLoginActivity {
        val login = shown(Robolectric.buildActivity(AdminLoginActivity::class.java))
        login.findViewById<RadioButton>(if (subAdmin) R.id.subAdmin else R.id.admin).performClick()
        val (name, pass) = login.views<EditText>()
        name.setText(user)
        pass.setText(password)
        login.buttons()[0].performClick()
        return login
    }

    /** The screens the running test has opened; its server's stop closes them. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> shown(screen: ActivityController<T>): T = screen.also { screens += it }.setup().get()

    /** Opens the screen an intent names, as the system would: the intent reaches it through a parcel. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        check(intent.component?.className == type.name) { "expected ${type.name}, got ${intent.component?.className}" }
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val delivered = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(type.classLoader) }
            return shown(Robolectric.buildActivity(type, delivered))
        } finally {
            parcel.recycle()
        }
    }
}
