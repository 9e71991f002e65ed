/*
 * Loads the current board's notices and keeps the swipe-refresh spinner and the empty label in
 * step with the reply. Construction sets a linear layout on the list and registers this object as
 * the refresh listener, so onResume and a pull-down both run the same fetch. Both callbacks clear
 * the spinner. An unsuccessful reply or a failure shows the empty label, and a failure also raises
 * a snackbar on root.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.noticeboard.NoticeList
import cylanor.chase.employee.utils.SessionPrefs

class NoticeBoardVM(
    internal var context: Context,
    private val empty: TextView?,
    recyclerview: RecyclerView?,
    private val swipeRefreshLayout: SwipeRefreshLayout?,
    private val root: View?
) : BaseObservable(), SwipeRefreshLayout.OnRefreshListener {

    init {
        recyclerview?.layoutManager = LinearLayoutManager(context)
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    fun onResume() {
        getNoticeList()
    }

    private fun getNoticeList() {
        val adminId: String
        // Admins read their own board, and other users read the board of their linked admin. A
        // missing id is sent as an empty string.
        if (SessionPrefs.getInstance().isAdmin) {
            adminId = SessionPrefs.getInstance().userId ?: ""
        } else {
            adminId = SessionPrefs.getInstance().adminId ?: ""
        }
        // Set before the call so that a fetch started from onResume also shows the spinner.
        swipeRefreshLayout?.isRefreshing = true
        APIService.getEmployeeApi().getParticularAdminNotices(
            adminId,
            SessionPrefs.getInstance().userId,
            SessionPrefs.getInstance().userType
        ).enqueue(object : Callback<NoticeList> {
            override fun onResponse(call: Call<NoticeList>, response: Response<NoticeList>) {
                swipeRefreshLayout?.isRefreshing = false
                val noticeList = response.body()
                // Success is the flag "1", matched ignoring case. A null body, as from an HTTP
                // error, shows the empty label.
                if (noticeList != null && "1".equals(noticeList.success, ignoreCase = true)) {
                    empty?.visibility = View.GONE
                    // The list is read here but not bound: the screen's paged adapter shows the
                    // notices, and this only keeps the empty label in step.
                    val list = noticeList.notice_list
                } else {
                    empty?.visibility = View.VISIBLE
                }

            }

            override fun onFailure(call: Call<NoticeList>, t: Throwable) {
                empty?.visibility = View.VISIBLE
                swipeRefreshLayout?.isRefreshing = false

                // IOException covers requests that got no reply, and these get the fixed
                // no-internet text. Other errors show their own message.
                if (t is IOException) {
                    root?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }
                } else {
                    root?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show() }
                }
            }
        })
    }

    override fun onRefresh() {
        getNoticeList()
    }
}
