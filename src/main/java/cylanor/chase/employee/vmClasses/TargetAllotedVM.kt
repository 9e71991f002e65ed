/*
 * Holds the state and actions behind a target screen: it loads a user's allotted target, duration
 * and achieved count through APIService, exposes them as observable fields for data binding, and
 * saves a new target and duration. The constructor's init block sets role flags from SessionPrefs
 * and turns the progress indicator on. onResume then calls getTarget, whose callbacks fill the
 * fields and turn progress off. editTarget flips edit mode, and dialog writes a duration label.
 * addTarget checks both fields, posts them, and on success finishes the hosting Activity.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.material.snackbar.Snackbar

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.target.AddTarget
import cylanor.chase.employee.models.target.GetTarget
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * context must be an Activity, because a successful save casts it to Activity and calls finish().
 * When view is null, every Snackbar and SnackBarUtils message is skipped. A null employeeModel
 * sends an empty string as the user id.
 */
class TargetAllotedVM(
    private val context: Context,
    private val view: View?,
    private val employeeModel: EmployeeModel?
) : BaseObservable() {

    /**
     * Starts false. Only editTarget can set it to true; init and onResume only ever set it false.
     */
    val enable = ObservableField<Boolean>(false)
    /**
     * Not reset by onResume, so the next editTarget call flips from whatever value was left
     * before.
     */
    private var isEdit = false

    /**
     * Like enable, only editTarget sets this to true; the role checks in init and onResume only
     * clear it.
     */
    val subAdmin = ObservableField<Boolean>(false)
    val admin = ObservableField<Boolean>(false)

    val targetAllotted = ObservableField<String>("")
    val duration = ObservableField<String>("")
    val targetAchieved = ObservableField<String>("")

    /**
     * Stays true from init until getTarget's first callback, and is true again while an addTarget
     * request is pending.
     */
    val progressVisible = ObservableField<Boolean>(false)

    val targetHint = ObservableField("Add Target")

    init {
        // The roles are checked in order and only the first match applies. If no role matches,
        // only progressVisible is changed.
        if (SessionPrefs.getInstance().isEmployee) {
            enable.set(false)
            targetHint.set("N/A")
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            subAdmin.set(false)
            enable.set(false)
        } else if (SessionPrefs.getInstance().isAdmin) {
            targetHint.set("Add Target")
            admin.set(true)
        }
        // Set for every role because getTarget runs on each resume, and its callbacks clear the
        // flag.
        progressVisible.set(true)
    }

    fun onResume() {
        // Runs on every resume, so a response overwrites any unsaved text in the bound fields with
        // the server's values.
        getTarget()
        // The admin branch does not touch enable, so an admin's edit state is left as editTarget
        // last set it.
        if (SessionPrefs.getInstance().isAdmin) {
            admin.set(true)
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            enable.set(false)
            subAdmin.set(false)
        } else {
            enable.set(false)
        }
    }

    /**
     * get target
     */
    private fun getTarget() {
        // Admins and sub-admins load the employee passed in, or an empty id if there is none.
        // Everyone else loads their own userId from the session.
        val userId = if (SessionPrefs.getInstance().isAdmin || SessionPrefs.getInstance().isSubAdmin) {
            employeeModel?.id ?: ""
        } else
            SessionPrefs.getInstance().userId
        APIService.getEmployeeApi().getTarget(userId).enqueue(object : Callback<GetTarget> {
            override fun onResponse(
                call: Call<GetTarget>,
                response: Response<GetTarget>
            ) {
                // Cleared for any HTTP response. On a non-2xx response Retrofit's body() is null,
                // so the code falls into the unknown-error branch.
                progressVisible.set(false)
                val target = response.body()
                if (target != null) {
                    // The success flag is the string "1", compared ignoring case. A null success
                    // makes equals return false, so the server message is shown instead.
                    if ("1".equals(
                            target.success,
                            ignoreCase = true
                        )
                    ) {
                        val details = target.details
                        // If details is null, all three fields are set to null.
                        targetAllotted.set(details?.target)
                        duration.set(details?.duration)
                        targetAchieved.set(details?.targetAchievedCount)
                    } else {
                        if (view != null)
                            Snackbar.make(view, target.message, Snackbar.LENGTH_SHORT).show()
                    }
                } else {
                    if (view != null)
                        Snackbar.make(view, " UnKnown Error Occurred", Snackbar.LENGTH_SHORT)
                            .show()
                }
            }

            override fun onFailure(call: Call<GetTarget>, t: Throwable) {
                // An IOException is treated as a network failure and shows the no_internet string.
                // Any other throwable shows its localized message.
                if (t is IOException) {
                    if (view != null)
                        SnackBarUtils.show(view, R.string.no_internet)
                } else {
                    if (view != null)
                        SnackBarUtils.show(view, t.localizedMessage)
                }
                progressVisible.set(false)
            }
        })
    }

    /**
     * Toggles edit mode
     */
    fun editTarget() {
        // Each call flips edit mode and copies it into both subAdmin and enable. For example, the
        // first call sets both to true and the second sets both back to false.
        isEdit = !isEdit
        subAdmin.set(isEdit)
        enable.set(isEdit)
    }

    /**
     * add target
     */
    fun addTarget() {
        // TextUtils.isEmpty is true for null or "". The target is checked first, so only one
        // message shows when both fields are empty.
        if (TextUtils.isEmpty(targetAllotted.get())) {
            if (view != null)
                Snackbar.make(view, "Enter Target", Snackbar.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(duration.get())) {
            if (view != null)
                Snackbar.make(view, "Select Duration", Snackbar.LENGTH_SHORT).show()
            return
        }

        // Sends the session's adminId, the employee id (or an empty string), and the duration
        // label exactly as dialog set it.
        val call = APIService.getEmployeeApi().addTarget(
            SessionPrefs.getInstance().adminId,
            employeeModel?.id ?: "",
            duration.get(),
            targetAllotted.get()
        )
        // Turned on only after validation passes, so a rejected input never shows the indicator.
        progressVisible.set(true)
        call.enqueue(object : Callback<AddTarget> {
            override fun onResponse(
                call: Call<AddTarget>,
                response: Response<AddTarget>
            ) {
                progressVisible.set(false)
                val target = response.body()

                if (target != null) {
                    if ("1".equals(
                            target.success,
                            ignoreCase = true
                        )
                    ) {
                        // Shows a Toast as well as a Snackbar, because finishing the Activity
                        // removes the Snackbar's view right away.
                        Toast.makeText(context, "Target Saved", Toast.LENGTH_SHORT).show()
                        if (view != null)
                            Snackbar.make(view, "Target Saved", Snackbar.LENGTH_SHORT).show()

                        (context as Activity).finish()
                    } else {
                        if (view != null)
                            Snackbar.make(view, target.message, Snackbar.LENGTH_SHORT).show()
                    }
                } else {
                    if (view != null)
                        Snackbar.make(view, "Unknown Error Occurred", Snackbar.LENGTH_SHORT)
                            .show()
                }
            }

            override fun onFailure(call: Call<AddTarget>, t: Throwable) {
                if (t is IOException) {
                    if (view != null)
                        SnackBarUtils.show(view, R.string.no_internet)
                } else {
                    if (view != null)
                        SnackBarUtils.show(view, t.localizedMessage)
                }
                // As in the failure path in getTarget, a failed save hides the progress
                // indicator.
                progressVisible.set(false)
            }
        })
    }


    /**
     * Dialog
     */
    fun dialog() {
        // A new dialog is built on each call, so listeners from earlier dialogs never pile up on
        // the same buttons.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_time_allotment)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
        val durationGroup = dialog.findViewById<RadioGroup>(R.id.usertpe_rg)
        val oneMonth = dialog.findViewById<RadioButton>(R.id.radioButton)
        val threeMonth = dialog.findViewById<RadioButton>(R.id.radioButton2)
        val sixMonth = dialog.findViewById<RadioButton>(R.id.radioButton3)
        val nineMonth = dialog.findViewById<RadioButton>(R.id.radioButton4)
        val twelveMonth = dialog.findViewById<RadioButton>(R.id.radioButton5)

        close.setOnClickListener { dialog.dismiss() }

        // Each radio button writes its own label into duration and closes the dialog. Only the
        // change to checked does anything.
        oneMonth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("1 Month")
                dialog.dismiss()
            }
        }

        threeMonth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("3 Months")
                dialog.dismiss()
            }
        }

        sixMonth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("6 Months")
                dialog.dismiss()
            }
        }

        nineMonth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("9 Months")
                dialog.dismiss()
            }
        }

        twelveMonth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("12 Months")
                dialog.dismiss()
            }
        }

        dialog.show()
    }


}
