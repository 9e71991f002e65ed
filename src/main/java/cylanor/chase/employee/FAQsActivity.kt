/*
 * Shows a role-specific FAQ page in a WebView that has JavaScript enabled. The page loads through
 * a WebViewLoaderClient that is given the layout's progress bar. The action bar's up arrow acts as
 * Back.
 */
package cylanor.chase.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ProgressBar

import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.widgets.WebViewLoaderClient

class FAQsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs)

        findViewById<WebView>(R.id.webView).getSettings().setJavaScriptEnabled(true)
        findViewById<WebView>(R.id.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(
            true
        )
        findViewById<WebView>(R.id.webView).setWebViewClient(
            WebViewLoaderClient(findViewById<ProgressBar>(R.id.progressBar))
        )

        // Employee is checked before admin; any other state, including sub-admins and no stored
        // role, loads the sub-admin FAQ page.
        if (SessionPrefs.getInstance().isEmployee()) {
            findViewById<WebView>(R.id.webView).loadUrl("https://app-portal.example/index.php/users/chase_emp_faq")
        } else if (SessionPrefs.getInstance().isAdmin()) {
            findViewById<WebView>(R.id.webView).loadUrl("https://app-portal.example/index.php/users/admin_faq")
        } else {
            findViewById<WebView>(R.id.webView).loadUrl("https://app-portal.example/index.php/users/sub_admin_faq")
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so no menu selection falls through to the default handling.
        return true
    }

    companion object {

        /**
         * No intent flags are set, so the FAQ screen stacks on the caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FAQsActivity::class.java))
        }

    }
}
