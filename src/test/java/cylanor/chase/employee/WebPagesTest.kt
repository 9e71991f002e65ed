package cylanor.chase.employee

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.drawerClick
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.buttons
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.AdminRegisterActivity
import cylanor.chase.employee.admin.TermsActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/**
 * The employee's FAQs from the home menu, with the loader showing while the page loads; the terms from
 * the "Terms & Conditions" link of the admin registration; the admin's and the sub-admin's FAQs from the drawer.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun faqsForTheEmployeeAndTerms() {
        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        forgetStarted()
        shadowOf(home).clickMenuItem(R.id.faqs)
        val faqs = open(FAQsActivity::class.java, nextScreen()!!)
        val page = faqs.findViewById<WebView>(R.id.webView)
        val url = shadowOf(page).lastLoadedUrl
        assertEquals("https://app-portal.example/index.php/users/chase_emp_faq", url)
        val loader = faqs.findViewById<ProgressBar>(R.id.progressBar)
        shadowOf(page).webViewClient.onPageStarted(page, url, null)
        assertEquals(View.VISIBLE, loader.visibility)
        shadowOf(page).webViewClient.onPageFinished(page, url)
        assertEquals(View.GONE, loader.visibility)

        val login = Robolectric.buildActivity(AdminLoginActivity::class.java).setup().get()
        forgetStarted()
        login.buttons()[1].performClick()
        val register = open(AdminRegisterActivity::class.java, nextScreen()!!)
        val link = register.findViewById<TextView>(R.id.check_text)
        forgetStarted()
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val terms = open(TermsActivity::class.java, nextScreen()!!)
        assertEquals("https://portal.example/index.php/users/terms_conditions",
            shadowOf(terms.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // The admin and the sub-admin find their own FAQs in the dashboard's drawer.
        for ((user, password, page) in listOf(Triple("admin", "admin123", "admin_faq"), Triple("subadmin", "sub123", "sub_admin_faq"))) {
            forgetStarted()
            val dashboard = dashboard(user, password, subAdmin = user == "subadmin")
            forgetStarted()
            dashboard.drawerClick("FAQs")
            val own = open(FAQsActivity::class.java, nextScreen()!!)
            assertEquals("https://app-portal.example/index.php/users/$page", shadowOf(own.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
