/*
 * Data-binding adapters that style allowance buttons from a status string. One sets or clears the
 * approved icon. The other chooses the background and text colour and keeps the button's padding.
 * Both depend only on the bound status, except that the second also reads the shared
 * AllowancesVM.action.
 */
@file:JvmName("AllowancesVMKt")

package cylanor.chase.employee.vmClasses

import android.text.TextUtils
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cylanor.chase.employee.App
import cylanor.chase.employee.R

/**
 * Adds the approved icon on the right only for status "1". Other statuses clear any earlier
 * drawable, which matters for recycled views.
 */
@BindingAdapter("app:setEmoji")
fun setEmojiAllowance(textView: Button, status: String?) {
    if ("1" == status || "1".equals(status, true)) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.approved,
            0
        )
    } else {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

/**
 * The status maps to these styles: "0" is grey with black text, "1" is green with white text, "2"
 * is grey with primary-coloured text, and any other value gets the default gradient with white
 * text.
 */
@BindingAdapter("app:button_states_allowance")
fun setButtonStatesAllowance(button: Button, status: String?) {
    // Padding is read before the background changes because setBackgroundResource can replace the
    // view's padding with the drawable's own. Each status branch restores it.
    val bottom: Int = button.getPaddingBottom()
    val left: Int = button.getPaddingLeft()
    val right: Int = button.getPaddingRight()
    val top: Int = button.getPaddingTop()
    // An empty or null status, or an action equal to this string ignoring case, forces the default
    // look. This path returns before the padding is restored.
    if (TextUtils.isEmpty(status) || AllowancesVM.action.equals(
            "cylanor.my.employee.tracker.vmClasses.AllowancesVM.updateAllowance",
            true
        )
    ) {
        button.setBackgroundResource(R.drawable.btn_gradient)
        button.setTextColor(
            ContextCompat.getColor(App.instance, R.color.white)
        )
        return
    }
    // Matching is exact and case-sensitive, so values such as " 1" or "01" fall to else.
    when (status) {
        "0" -> {
            button.setBackgroundResource(R.drawable.btn_gradient_grey)
            button.setPadding(left, top, right, bottom)
            button.setTextColor(
                ContextCompat.getColor(App.instance, R.color.black)
            )
        }
        "1" -> {
            button.setBackgroundResource(R.drawable.btn_gradient_green)
            button.setPadding(left, top, right, bottom)
            button.setTextColor(
                ContextCompat.getColor(App.instance, R.color.white)
            )
        }
        "2" -> {
            button.setBackgroundResource(R.drawable.btn_gradient_grey)
            button.setPadding(left, top, right, bottom)
            button.setTextColor(
                ContextCompat.getColor(App.instance, R.color.colorPrimary)
            )
        }
        else -> {
            button.setBackgroundResource(R.drawable.btn_gradient)
            button.setPadding(left, top, right, bottom)
            button.setTextColor(
                ContextCompat.getColor(App.instance, R.color.white)
            )
        }
    }
}
