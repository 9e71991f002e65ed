/*
 * Shows a paged work history for the employee passed in the intent, or for the signed-in user when
 * there is none. HistoryViewModel supplies a paged list and a network state, both observed and fed
 * into HistoryAdapter, and the adapter's retry callback goes back to the view model. The options
 * menu offers export to admins and to permitted sub-admins, and picks the exported id the same
 * way.
 */
package cylanor.chase.employee.pagination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ExportActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.HistoryViewModel

class HistoryActivityP : AppCompatActivity() {
    internal var model: EmployeeModel? = null
    private val TAG = "HistoryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        // Hidden at once, and nothing else in this class shows it again.
        val progressBar = findViewById<ProgressBar>(R.id.pb)!!
        progressBar.visibility = View.GONE

        // Null when started without the extra, and later id lookups then fall back to the session
        // user.
        model = intent.getParcelableExtra("model")
        try {
            // Employees keep the default title. Any failure, such as a null name reaching !!, is
            // caught and printed so the screen still opens. dropLastWhile strips trailing empty
            // pieces, so "x y " gives the first word "x".
            if (!SessionPrefs.getInstance().isEmployee && model != null) {
                // Title shows the first word of the employee's name
                title = getString(
                    R.string.employee_history, model!!.name?.split(" ".toRegex())!!.dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()[0]
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)!!
        recyclerView.layoutManager = layoutManager
        // Must run after model is read, since the loaded id comes from it.
        historyListPagination().setId(model?.id)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    private fun historyListPagination(): HistoryAdapter {
        val viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)


        // A blank or missing model id falls back to the signed-in user. This lets an employee view
        // their own history without any extra.
        val id =
            if (!TextUtils.isEmpty(model?.id)) model?.id else SessionPrefs.getInstance().userId
        viewModel.getHistory(id)

        // The callback ignores the view and position and just asks the view model to retry.
        val adapter = HistoryAdapter(this) { view, position ->
            Log.d(TAG, "Position $position")
            viewModel.retry()
        }

        // Each new paged list replaces the adapter's contents, and observation follows this
        // activity's lifecycle.
        viewModel.historyList?.observe(this, Observer { pagedList ->
            Log.d(TAG, "onCreate() called with: pagedList = [${pagedList.size}]")
            adapter.submitList(pagedList)
        })

        viewModel.networkState?.observe(this, Observer { res ->
            adapter.setNetworkStateFn(res)

            Log.d(TAG, "Network State Change " + res)

        })


        findViewById<RecyclerView>(R.id.recyclerview)!!.adapter = adapter

        return adapter
    }


    companion object {
        /**
         * Puts the model under the same "model" key that onCreate reads.
         */
        fun start(context: Context, model: EmployeeModel) {
            Intent(context, HistoryActivityP::class.java)
                .apply {
                    putExtra("model", model)
                    context.startActivity(this)
                }
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Falls through to the export check and always returns true, so every item counts as
        // handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }


        if (item.itemId == R.id.action_export) {


            // Employees export their own history. Others export the viewed model's, which must be
            // non-null here or !! throws.
            val id = if (SessionPrefs.getInstance().isEmployee) {
                SessionPrefs.getInstance().userId!!
            } else {
                model!!.id
            }
            ExportActivity.start(this, id)
        }

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Sub-admins without history permission, and all other users, get no export item.
        if (SessionPrefs.getInstance().isAdmin) {
            menuInflater.inflate(R.menu.menu_export, menu)
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            if (SessionPrefs.getInstance().hasPermissionHistory())
                menuInflater.inflate(R.menu.menu_export, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

}
