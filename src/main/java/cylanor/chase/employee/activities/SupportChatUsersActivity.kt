/*
 * Screen listing support-chat users in a RecyclerView backed by SupportChatUsersAdapter. The list
 * is loaded from employeeApi.getSupportUsers each time the screen resumes and again on
 * pull-to-refresh. Both paths call getConversations, which shows the refresh spinner and
 * subscribes on the io scheduler. It delivers results on the main thread, then feeds the adapter
 * or shows a snackbar or toast. Each subscription is kept in one CompositeDisposable that is
 * cleared in onDestroy, so a late reply cannot reach a destroyed activity.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.android.synthetic.main.activity_support_chat_users.*
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.SupportChatUsersAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.SnackBarUtils

class SupportChatUsersActivity : AppCompatActivity() {

    private var adapter: SupportChatUsersAdapter? = null
    /**
     * Holds every request started by getConversations until onDestroy clears it.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_chat_users)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = SupportChatUsersAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // Fixed size is declared because updating the list is not expected to change the
        // RecyclerView's own dimensions.
        recyclerView.setHasFixedSize(true)

        refreshLayout.setOnRefreshListener { getConversations() }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, including the first one after onCreate, so
        // returning to the screen shows fresh data.
        getConversations()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The action-bar up arrow behaves like the back button. The call still falls through
            // to the superclass, whose result is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each call starts a new request. Earlier ones are not cancelled, so a quick refresh during a
     * resume can deliver two replies in turn.
     */
    private fun getConversations() {
        refreshLayout.isRefreshing = true

        // The null argument is passed straight through to getSupportUsers. Results are observed on
        // the main thread because the callbacks touch views.
        disposable.add(APIService.employeeApi.getSupportUsers(null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                refreshLayout.isRefreshing = false

                // The spinner is stopped before the reply is checked, so it also stops when the
                // reply is empty or reports a failure.
                if (response != null) {
                    if ("1".equals(response.success, true)) {
                        adapter?.updateList(response.data)
                    } else {
                        SnackBarUtils.show(refreshLayout, response.message)
                    }
                } else {
                    SnackBarUtils.show(refreshLayout, R.string.unexpected_error)
                }
            }, { e ->

                refreshLayout.isRefreshing = false
                L.e(TAG, "getSupportUsers", e)

                // An IOException, such as no network, maps to the no-internet message. Any other
                // error shows its localized message instead.
                if (e is IOException) {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }))
    }

    companion object {
        private const val TAG = "SupportChatUsersActivity"

        /**
         * Any Context can open this screen. A non-activity context would need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SupportChatUsersActivity::class.java))
        }
    }
}
