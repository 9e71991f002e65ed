/*
 * Sets up a vertical RecyclerView with divider lines and ties loading to the screen's lifecycle.
 * onResume calls the list loader, which reads the signed-in user's id from SessionPrefs, and
 * onPause disposes any subscription held in disposable.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import cylanor.chase.employee.mychat.adpaters.ChatListAdapter
import cylanor.chase.employee.utils.SessionPrefs

class ContactVM(
    private var context: Context,
    private val root: View,
    var recyclerview: RecyclerView

) :
    BaseObservable() {


    /**
     * Starts as true, so a bound progress indicator is visible from creation.
     */
    val progress: ObservableField<Boolean> = ObservableField(true)
    private var disposable: Disposable? = null

    var chatListAdapter: ChatListAdapter? = null

    /**
     * Runs at construction, so the list has its layout manager and divider before any adapter is
     * attached.
     */
    init {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
    }

    fun onResume() {
        getEmployeeList()
    }

    fun onPause() {
        // Does nothing when no subscription has been stored.
        disposable?.dispose()

    }

    private fun getEmployeeList() {
        val userId = SessionPrefs.getInstance().userId
    }
}
