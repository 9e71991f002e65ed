/*
 * Shows a list of RegistrationProduct entries from the "data" extra for editing, and hands the
 * edited list back to the caller. The caller opens it through start with request code RC_PRODUCTS.
 * The intent action is passed to the adapter and returned unchanged with the result. Pressing back
 * or the up arrow returns the adapter's updated list under "data" with RESULT_OK. If no list is
 * supplied, the screen closes at once.
 */
package cylanor.chase.employee.activities

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_registration_products.*
import cylanor.chase.employee.R
import cylanor.chase.employee.models.RegistrationProduct

class RegistrationProductsActivity : AppCompatActivity() {
    private var selectedProducts: ArrayList<RegistrationProduct>? = null
    private var adapter : RegistrationProductAdapter?=null
    private val disposable =  CompositeDisposable()
    private var action : String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the layout is set so a missing list can end the screen without building the
        // adapter.
        selectedProducts = intent.getParcelableArrayListExtra("data")
        action = intent.action
        setContentView(R.layout.activity_registration_products)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if(null!=selectedProducts){
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.setHasFixedSize(true)
            adapter = RegistrationProductAdapter(this, selectedProducts!!, action)
            recyclerView.adapter = adapter
        }else finish()
    }

    override fun onBackPressed() {
        val intent = Intent()
        adapter?.getUpdatedList()
        // Null if the adapter was never created, so the caller may receive a null "data" extra.
        intent.putExtra("data", adapter?.getUpdatedList() as Serializable?)
        intent.action = action
        // The result must be set before super.onBackPressed finishes the activity and delivers it.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow goes through onBackPressed so it returns the same result as the back key.
        if(null!=item && item.itemId==android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
    companion object {
        private const val TAG = "RegistrationProducts"
        const val RC_PRODUCTS = 1001
        fun start(context: Activity, products : ArrayList<RegistrationProduct>, action: String?){
            val intent = Intent(context, RegistrationProductsActivity::class.java)
            intent.putExtra("data", products as Serializable)
            intent.action = action
            // The caller receives the edited list in onActivityResult under request code 1001.
            context.startActivityForResult(intent, RC_PRODUCTS)
        }
    }
}
