/*
 * Shows a screen with a pull-to-refresh list of help entries. At present the list holds one entry
 * that reports the state of the location logs. The list is rebuilt by getList and handed to
 * EmployeeHelpAdapter both in onResume and on each swipe refresh, so the numbers stay current.
 * onCreate must run first, because it creates the adapter that later calls use.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cylanor.chase.employee.R
import cylanor.chase.employee.logs.LogWriter

class EmployeeHelpActivity : AppCompatActivity() {

    companion object {

        private const val TAG = "EmployeeHelpActivity"

        /**
         * A null context makes this return without starting anything, so callers may pass a
         * possibly-null context.
         */
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, EmployeeHelpActivity::class.java)

            context?.startActivity(intent)
        }
    }

    /**
     * Set in onCreate; onResume and the refresh listener rely on it being initialised by then.
     */
    private lateinit var adapter: EmployeeHelpAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_help)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        adapter = EmployeeHelpAdapter(context = this)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@EmployeeHelpActivity)
            setHasFixedSize(true)
            // The qualified name is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@EmployeeHelpActivity.adapter
            addItemDecoration(DividerItemDecoration(this@EmployeeHelpActivity, DividerItemDecoration.VERTICAL))
        }

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).apply {
            // The list is rebuilt on the main thread, so the spinner can be stopped right after
            // the update.
            setOnRefreshListener {
                adapter.updateList(getList())
                isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.updateList(getList())
    }

    /**
     * Builds a fresh list on each call; the description joins LogWriter.size and
     * LogWriter.fileCount, so values 120 and 3 give "120 (3)".
     */
    private fun getList(): ArrayList<EmployeeHelpModel> {
        val list = ArrayList<EmployeeHelpModel>()
        list.add(EmployeeHelpModel(
            1,
            "Location Logs",
            "${LogWriter.size} (${LogWriter.fileCount})"
        ))
        return list
    }

    /**
     * The toolbar Up arrow acts as Back, and super is still called for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
