package cylanor.chase.employee

import android.view.ViewGroup
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launcher shows its screen, then routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun nextScreen(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue((splash.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).isShown)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    private fun storeSession(userType: String) {
        SessionPrefs.getInstance().userType = userType
        SessionPrefs.getInstance().userId = "103"
    }

    @Test
    fun routesByStoredSession() {
        assertEquals(AppIntroActivity::class.java.name, nextScreen())
        PreferenceUtils.getInstance().setNewUser()
        assertEquals(SelectUserActivity::class.java.name, nextScreen())
        storeSession(SessionPrefs.USER_TYPE_ADMIN)
        assertEquals(AdminDashboardActivity::class.java.name, nextScreen())
        storeSession(SessionPrefs.USER_TYPE_SUB_ADMIN)
        assertEquals(AdminDashboardActivity::class.java.name, nextScreen())
        storeSession(SessionPrefs.USER_TYPE_EMPLOYEE)
        assertEquals(EmpDashboardActivity::class.java.name, nextScreen())
    }
}
