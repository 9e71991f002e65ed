@file:JvmName("LeaveVMKt")

package cylanor.chase.employee.vmClasses

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import cylanor.chase.employee.App
import cylanor.chase.employee.R

@BindingAdapter("app:make_selected")
fun setAllowanceSelected(view: View, active: Boolean){
    view.isSelected = active
}

@BindingAdapter("app:active_leave")
fun setLeaveActive(view: View, active: Boolean){
    view.isActivated = active
}

@BindingAdapter("app:button_states")
fun setButtonStates(button: Button, status: String?){
    // Padding is read first because setBackgroundResource can replace it with the drawable's
    // padding. Each status branch puts it back.
    val btmPadding = button.paddingBottom
    val leftPadding = button.paddingLeft
    val rightPadding = button.paddingRight
    val topPadding = button.paddingTop
    // An empty status, or this action in LeaveVM.action, uses the default style. That path does
    // not restore the padding.
    if (!(TextUtils.isEmpty(status) || "cylanor.my.employee.tracker.activities.LeaveActivity.updateLeave".equals(LeaveVM.action, ignoreCase = true))) {
        when (status) {
            "0" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(leftPadding, topPadding, rightPadding, btmPadding)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.black))
            }
            "1" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_green)
                button.setPadding(leftPadding, topPadding, rightPadding, btmPadding)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            }
            "2" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(leftPadding, topPadding, rightPadding, btmPadding)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.colorPrimary))
            }
            else -> {
                button.setBackgroundResource(R.drawable.btn_gradient)
                button.setPadding(leftPadding, topPadding, rightPadding, btmPadding)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            }
        }
    } else {
        button.setBackgroundResource(R.drawable.btn_gradient)
        button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
    }
}

@BindingAdapter("app:setEmoji")
fun setEmojiLeave(textView: TextView, status: String?){
// Only status "1" sets the end drawable. Other values clear it, so a reused view does not keep an
// old icon.
if ("1".equals(status,ignoreCase = true)){
    textView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.approved,0)
} else {
    textView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
}
}
