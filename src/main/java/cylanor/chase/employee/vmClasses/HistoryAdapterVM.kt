/*
 * Click handlers for one history row. Each handler opens a list screen for the row's created value
 * together with a user id. Signed-in employees, or non-admin and non-sub-admin users, get the
 * session's own user id; otherwise the id passed in is used. The card, check-in and not-visited
 * handlers use the salesEnable flag to pick between SalesListActivity and DailyStatusActivity. The
 * attendance, service, medical-sale and liaison handlers choose by admin role instead.
 */
package cylanor.chase.employee.vmClasses

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.activities.MedicalSalesListActivity
import cylanor.chase.employee.activities.SalesListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.utils.SessionPrefs

class HistoryAdapterVM(private val context: Context, historyData: History_, internal var view: View, internal var id: String?) {

    /**
     * Both flags are read once, at construction, so a later change in SessionPrefs does not update
     * an existing row. medicalSalesEnable is true only when pmsEnable is exactly "1".
     */
    val salesEnable = ObservableField(SessionPrefs.getInstance().salesEnable)
    val medicalSalesEnable = ObservableField(SessionPrefs.getInstance().pmsEnable == "1")

    /**
     * Reassignable within the module, so every handler reads the current history_ at click time.
     */
    var history_: History_ = historyData
        internal set

    fun onCardClick() {
        if (SessionPrefs.getInstance().salesEnable) {
            if (SessionPrefs.getInstance().isEmployee) {
                SalesListActivity.startToViewFromHistory(context, history_!!.created, SessionPrefs.getInstance().userId)
            } else {
                SalesListActivity.startToViewFromHistory(context, history_!!.created, id)
            }
        } else {
            if (SessionPrefs.getInstance().isEmployee) {
                // The employee path passes no id, while the company path passes the row's id.
                DailyStatusActivity.startHistory(context, history_!!.created)
            } else {
                DailyStatusActivity.startCompany(context, history_!!.created, id)
            }
        }
    }

    fun onCardClickCheckIn() {
        if (SessionPrefs.getInstance().salesEnable) {
            if (SessionPrefs.getInstance().isEmployee) {
                SalesListActivity.startToViewFromHistoryCheckinList(context, history_!!.created, SessionPrefs.getInstance().userId)
            } else {
                SalesListActivity.startToViewFromHistoryCheckinList(context, history_!!.created, id)
            }
        } else {
            if (SessionPrefs.getInstance().isEmployee) {
                DailyStatusActivity.startCheckIn(context, history_!!.created)
            } else {
                DailyStatusActivity.startCompanyCheckIn(context, history_!!.created, id)
            }
        }
    }

    fun onCardClickNotVisited() {
        if (SessionPrefs.getInstance().salesEnable) {
            if (SessionPrefs.getInstance().isEmployee) {
                SalesListActivity.startToViewFromHistoryNotCheckinList(context, history_!!.created, SessionPrefs.getInstance().userId)
            } else {
                SalesListActivity.startToViewFromHistoryNotCheckinList(context, history_!!.created, id)
            }
        } else {
            if (SessionPrefs.getInstance().isEmployee) {
                // Unlike the card and check-in handlers, employees also go through the company
                // entry point here, with their own session user id.
                DailyStatusActivity.startCompanyNotVisited(context, history_!!.created, SessionPrefs.getInstance().userId)
            } else {
                DailyStatusActivity.startCompanyNotVisited(context, history_!!.created, id)
            }
        }
    }

    fun onAttendanceClick() {
        // The role test here is admin/sub-admin, not isEmployee as above. A user who is neither
        // admin nor sub-admin gets the date-only start.
        if (!SessionPrefs.getInstance().isAdmin && !SessionPrefs.getInstance().isSubAdmin) {
            GetAttendanceActivity.start(context, history_!!.created)
        } else {
            GetAttendanceActivity.startForId(context, history_!!.created, id)
        }
    }

    fun onServiceClick() {
        if (!SessionPrefs.getInstance().isAdmin && !SessionPrefs.getInstance().isSubAdmin) {
            ServiceListActivity.startToViewFromHistory(context, history_!!.created, SessionPrefs.getInstance().userId)
        } else {
            ServiceListActivity.startToViewFromHistory(context, history_!!.created, id)
        }
    }

    fun onMedicalSaleClick() {
        if (!SessionPrefs.getInstance().isAdmin && !SessionPrefs.getInstance().isSubAdmin) {
            // Both branches use startForAdmin; the id comes before created, which is the reverse
            // of the other handlers.
            MedicalSalesListActivity.startForAdmin(context, SessionPrefs.getInstance().userId, history_!!.created)
        } else {
            MedicalSalesListActivity.startForAdmin(context, id, history_!!.created)
        }
    }

    fun onLiaisonClick() {
        // Same role split as the service handler: the session user id for non-admins, or the
        // passed id for admins and sub-admins.
        if (!SessionPrefs.getInstance().isAdmin && !SessionPrefs.getInstance().isSubAdmin) {
            LiaisonListActivity.startFromHistoryToView(context, history_!!.created, SessionPrefs.getInstance().userId)
        } else {
            LiaisonListActivity.startFromHistoryToView(context, history_!!.created, id)
        }
    }
}
