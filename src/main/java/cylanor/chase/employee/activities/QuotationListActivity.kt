/*
 * Shows the quotation list for one employee, fetched from the employee API when the screen is
 * created and again on every resume. The employee is either the parcelable "model" extra supplied
 * by startFromHome or, if none, the session user id; an "enquiry" intent action replaces both with
 * the "id" extra. Each response fills QuotationAdapter or empties it and shows a toast. The
 * request is held in a CompositeDisposable that onDestroy clears. Role flags from SessionPrefs
 * decide whether the floating button shows and whether it opens QuotationFormActivity.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.QuotationAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs

class QuotationListActivity : AppCompatActivity() {
    private val TAG = "SalesListActivity"
    private var recyclerView: RecyclerView?=null
    private val disposable =  CompositeDisposable()
    internal var quotationAdapter: QuotationAdapter? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    internal var model: EmployeeModel? = null
    internal var fab: FloatingActionButton? = null
    internal var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)

        model = intent.getParcelableExtra("model")

        progressBar = findViewById(R.id.progressBar)

        title="Enquiry List"

        try {
            // Show the employee's first name in the title
            if (!SessionPrefs.getInstance().isEmployee && null != model) {
                // Splits on single spaces and drops trailing empty pieces, so "First Last "
                // becomes ["First","Last"] and name[0] is "First"; any failure here is caught
                // below and leaves the "Enquiry List" title.
                val name = model?.name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }!!.toTypedArray()
                title = getString(R.string.enquiry_text, name[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recyclerView =  findViewById(R.id.recyclerView)
        fab = findViewById(R.id.fab)
        // Admins never get the button, sub-admins see it only on their own list (no model), and
        // only employees get a click handler that opens the quotation form.
        if(SessionPrefs.getInstance().isAdmin){


            fab?.hide()

        }else if(SessionPrefs.getInstance().isSubAdmin){
            if(null==model) {
                fab?.show()
            }else{
                fab?.hide()
            }
        }else if(SessionPrefs.getInstance().isEmployee){
            fab?.setOnClickListener {
                QuotationFormActivity.start(this)
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)
        quotationAdapter = QuotationAdapter( ArrayList(),this)
        recyclerView?.adapter = quotationAdapter

        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // onResume calls this too, so the list is fetched here and again right after, then again
        // each time the screen returns to the foreground.
        getQuotationList()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val grandTotalLayout = findViewById<LinearLayout>(R.id.grandTotalLayout)
        grandTotalLayout.visibility = View.GONE

    }

    fun getQuotationList() {
        // Uses the selected employee's id when a model was passed, otherwise the logged-in user's
        // id from the session.
        val id = if (null != model) model!!.id else SessionPrefs.getInstance().userId
        // An "enquiry" action (any case) takes precedence, and its "id" extra is sent even if it
        // is null.
        val id1 = if ("enquiry".equals(intent.action, ignoreCase = true)) {
            intent.getStringExtra("id")
        } else {
            id
        }
        simpleDateFormat?.format(Date())
        val pro = LPLUtils.showProgress(this)
        // subscribeOn runs the call on the IO scheduler while observeOn delivers both callbacks on
        // the main thread, where the adapter and toasts can be touched.
        disposable.add(APIService.getEmployeeApi()
                .getQuoationAppt(id1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ quotation ->
                    LPLUtils.hideProgress(pro)
                    if(null!=quotation) {
                        // Only a success value of "1", compared ignoring case, counts as success;
                        // anything else empties the list and shows the server's message.
                        if ("1".equals(quotation.success, true)) {
                            if(null!=quotation.quotation_list)
                            // A successful response with no list still clears old rows, so stale
                            // data from a previous fetch is never left on screen.
                            quotationAdapter?.setData(quotation.quotation_list!!)
                            else {
                                quotationAdapter?.setData(ArrayList())
                                Toast.makeText(this, quotation.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            quotationAdapter?.setData(ArrayList())
                            Toast.makeText(this, quotation.message, Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        LPLUtils.hideProgress(pro)
                        Toast.makeText(this, "Unable to get quotation list.", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    LPLUtils.hideProgress(pro)
                    Log.e(TAG, "quotationList: ", it)
                    // Network-level failures surface as IOException and get the generic
                    // no-internet text; other errors show their own message.
                    if(it is IOException){
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    }else {
                        Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any in-flight request so its callbacks cannot reach the destroyed
        // activity.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all menu selections are treated as handled here.
        return true
    }

    override fun onResume() {
        super.onResume()
        getQuotationList()
    }

    override fun onPause() {
        super.onPause()
    }
    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, QuotationListActivity::class.java))
        }

        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, QuotationListActivity::class.java)
            // A null model is allowed; the list then falls back to the session user id.
            intent.putExtra("model", model as Parcelable?)
            context.startActivity(intent)
        }
    }
}
