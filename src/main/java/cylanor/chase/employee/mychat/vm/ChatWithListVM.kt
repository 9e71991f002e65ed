/*
 * Loads the inbox into a list backed by InboxListAdapter and refreshes it on resume and on
 * pull-to-refresh, both of which make the same request. The RxJava callbacks update the refresh
 * spinner, the progress flag and the empty-state flag on the main thread. The floating button
 * opens ContactActivity, and onDestroy clears pending requests.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.mychat.activity.ContactActivity
import cylanor.chase.employee.mychat.adpaters.InboxListAdapter
import cylanor.chase.employee.utils.SessionPrefs

class ChatWithListVM(
    internal var context: Context,
    private val root: View,
    recyclerview: RecyclerView,
    private val refreshLayout: SwipeRefreshLayout
) : BaseObservable() {
    /**
     * Starts false, and every update here sets it to false again.
     */
    val progress: ObservableField<Boolean> =
        ObservableField(false)
    /**
     * Starts true, so the empty state shows until a successful load returns a non-null chat list.
     */
    val noConversationText =
        ObservableField(true)
    val fab = ObservableField<String>()
    private val disposable = CompositeDisposable()
    private val inboxListAdapter: InboxListAdapter

    init {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        inboxListAdapter = InboxListAdapter(context)
        recyclerview.adapter = inboxListAdapter
        // Swiping calls getInboxList directly, the same request that onResume makes.
        refreshLayout .setOnRefreshListener { this.getInboxList() }
    }

    fun onResume() {
        getInboxList()
    }

    fun onFabClick() {
        ContactActivity.start(context)
    }

    private fun getInboxList() {
        // Only admins send their own id, or an empty string if none is stored; every other role
        // sends an empty string and relies on type.
        val myId =if (!SessionPrefs.getInstance().isAdmin)
            "" else (SessionPrefs.getInstance().userId?:"")
        // Uses the same role-to-type mapping as ChatActivityVM: sub-admins send "sub_employees",
        // admins and employees their stored userType, and others an empty string.
        val type =
            if (SessionPrefs.getInstance().isAdmin) SessionPrefs.getInstance().userType
            else if (SessionPrefs.getInstance().isSubAdmin) "sub_employees"
            else if (SessionPrefs.getInstance().isEmployee) SessionPrefs.getInstance().userType
            else ""

        // Set before the request so calls from onResume also show the spinner; both callbacks
        // reset it.
        refreshLayout.isRefreshing = true
        val inbox = APIService.getEmployeeApi().getInbox(myId, type)
        disposable.add(
            inbox
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    progress.set(false)
                    // Here success must equal "1" exactly, case included. On a failed response
                    // only the empty-state flag changes, and the adapter keeps its previous list.
                    if (it != null && "1" == it.success) {
                        val data = it.chatList
                        // A successful response without chatList shows the empty state and the
                        // server's message as a toast.
                        if (data != null) {
                            noConversationText.set(false)
                            inboxListAdapter.submitList(data)
                        } else {
                            noConversationText.set(true)
                            progress.set(false)
                            Toast.makeText(context, "" + it.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else
                        noConversationText.set(true)


                }, {
                    // Network errors show the no-internet text and other errors their localized
                    // message. The spinner and progress then clear and the empty state shows,
                    // while the old list stays in the adapter.
                    if (it is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT)
                            .show()
                    } else {
                        Snackbar.make(
                            root,
                            "" + it.localizedMessage,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    progress.set(false)
                    refreshLayout.isRefreshing = false
                    noConversationText.set(true)

                })

        )
    }

    /**
     * Clearing the CompositeDisposable drops pending callbacks so they do not touch views after
     * the screen is gone; it can still accept new requests afterwards.
     */
    fun onDestroy() {
        disposable.clear()
    }
}
