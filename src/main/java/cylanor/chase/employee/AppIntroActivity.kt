/*
 * Shows five onboarding slides, then routes the user onward when the intro is skipped or finished.
 * Both exits call PreferenceUtils.setNewUser before routing. Routing checks admin, then sub-admin,
 * then employee, and each role requires sessionExists. With no matching session, the
 * is_only_sub_admin boolean resource picks between LoginActivity and SelectUserActivity. Every
 * branch finishes this activity, so Back does not return to the intro. SplashActivity.handleUser
 * applies the same routing order.
 */
package cylanor.chase.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.paolorotolo.appintro.AppIntro2
import com.github.paolorotolo.appintro.AppIntroFragment
import com.github.paolorotolo.appintro.model.SliderPage

import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.LoginActivity
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.getBool

class AppIntroActivity : AppIntro2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides appear in the order they are added here.
        addSlide(
            AppIntroFragment.newInstance(
                createPage(
                    "Daily Status Report",
                    "Helps you to track Employee's daily status of the assigned work.",
                    R.drawable.intro_status,
                    R.color.intro_2

                )
            )
        )
        addSlide(
            AppIntroFragment.newInstance(
                createPage(
                    "Track Employee's Attendance",
                    "Track Employee's attendance with their Check-In and Check-Out (Location and Time).",
                    R.drawable.intro_attandence,
                    R.color.intro_3

                )
            )
        )
        addSlide(
            AppIntroFragment.newInstance(
                createPage(
                    "Daily Tasks & Target",
                    "Helps you to track Employee's daily Tasks and Targets.",
                    R.drawable.intro_tasks,
                    R.color.intro_4

                )
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                createPage(
                    "Date Wise Appointment Record",
                    "Helps you to track Employee's Daily History that include their Appointments and Attendance.",
                    R.drawable.intro_history,
                    R.color.intro_5

                )
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                createPage(
                    "Online Leaves/Allowances Record",
                    "Helps to track Leaves, TA/DA of Employee's with bills.",
                    R.drawable.intro_tada,
                    R.color.intro_6

                )
            )
        )


    }

    /**
     * icon and color are resource ids; the color is resolved to a color int through ContextCompat,
     * while the drawable id is passed through as-is.
     */
    private fun createPage(
        title: String,
        description: String,
        icon: Int,
        color: Int
    ): SliderPage {
        val page = SliderPage()
        page.bgColor = ContextCompat.getColor(this, color)
        page.title = title
        page.description = description
        page.imageDrawable = icon
        return page
    }

    /**
     * Skipping shows a short toast and then follows the same path as Done.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        Toast.makeText(this, "You skipped our intro.", Toast.LENGTH_SHORT).show()
        // SplashActivity consults PreferenceUtils.isNewUser() to decide whether to open this
        // intro; both exits call setNewUser before routing.
        PreferenceUtils.instance.setNewUser()
        handleUser()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        PreferenceUtils.instance.setNewUser()
        handleUser()
    }

    private fun handleUser() {
        // Admin and sub-admin sessions both lead to AdminDashboardActivity; a stored role without
        // sessionExists falls through to the login/selection branch.
        if (SessionPrefs.getInstance().isAdmin() && SessionPrefs.getInstance().sessionExists()) {
            AdminDashboardActivity.start(this)
            finish()
        } else if (SessionPrefs.getInstance().isSubAdmin() && SessionPrefs.getInstance()
                .sessionExists()
        ) {
            AdminDashboardActivity.start(this)
            finish()
        } else if (SessionPrefs.getInstance().isEmployee() && SessionPrefs.getInstance()
                .sessionExists()
        ) {
            EmpDashboardActivity.start(this)
            finish()
        } else {
            // When no session matches, the is_only_sub_admin resource decides: true opens
            // LoginActivity directly, otherwise SelectUserActivity.
            if (getBool(R.bool.is_only_sub_admin)) {
                LoginActivity.start(this)
            } else {
                SelectUserActivity.start(this)
            }
            finish()
        }
    }

    companion object {

        /**
         * No intent flags are set, so the intro is pushed on top of the caller's task.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppIntroActivity::class.java))
        }

    }
}
