/*
 * Binding view model for one notice board row, where a card tap opens the notice for viewing and
 * the view action opens a list screen for that notice's id.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import androidx.databinding.BaseObservable
import cylanor.chase.employee.admin.AddNoticeAcitivity
import cylanor.chase.employee.admin.NoticeViewListActivity
import cylanor.chase.employee.models.noticeboard.Notice_list

class NoticeBoardAdapterVM(
        private val context: Context,
        var notice_list: Notice_list
) : BaseObservable() {


    fun onCardClick() {
        AddNoticeAcitivity.startView(context, notice_list)
    }

    fun onViewClick() {
        NoticeViewListActivity.start(context, notice_list.id)
    }
}
