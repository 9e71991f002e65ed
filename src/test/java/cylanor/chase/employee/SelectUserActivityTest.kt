package cylanor.chase.employee

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.activities.LoginActivity
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.utils.SessionPrefs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/** The start screen's two cards lead to the admin login, and (once location is allowed) to the employee login. */
@RunWith(RobolectricTestRunner::class)
class SelectUserActivityTest {
    @Test
    fun eachRoleReachesItsLogin() {
        val select = Robolectric.buildActivity(SelectUserActivity::class.java).setup().get()

        select.findViewById<View>(R.id.admin).performClick()
        assertEquals(AdminLoginActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(SessionPrefs.USER_TYPE_ADMIN, SessionPrefs.getInstance().userType)

        // The employee card first asks for fine location; a refusal keeps the user here.
        select.findViewById<View>(R.id.employee).performClick()
        assertNull(nextScreen())
        val ask = shadowOf(select).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), ask.requestedPermissions)
        select.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("You have denied Location permissions.", ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        select.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(LoginActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(SessionPrefs.USER_TYPE_EMPLOYEE, SessionPrefs.getInstance().userType)

        // With location already allowed, the card goes straight on.
        select.findViewById<View>(R.id.employee).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen()?.component?.className)
    }
}
