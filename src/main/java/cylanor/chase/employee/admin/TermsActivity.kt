/*
 * Opens a screen that shows the terms and conditions page in a WebView, with the toolbar's up
 * arrow acting as back.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import cylanor.chase.employee.R

class TermsActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TermsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val webView = findViewById<WebView>(R.id.web_view)
        // The page is fetched again each time the activity is created, using the WebView's default
        // settings.
        webView.loadUrl("https://portal.example/index.php/users/terms_conditions")

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is consumed here by returning true; every other item goes to the default
        // handling.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
