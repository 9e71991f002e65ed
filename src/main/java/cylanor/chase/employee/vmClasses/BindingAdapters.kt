/*
 * Data binding adapters that turn raw status strings and flags from layout expressions into view
 * state such as activation, label text, text colour, backgrounds and images. Each is matched to
 * its XML attribute name and runs whenever the bound value changes.
 */
package cylanor.chase.employee.vmClasses

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.card.MaterialCardView

import cylanor.chase.employee.App
import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R

@BindingAdapter("app:active")
fun setActive(view: View, active: Boolean) {
    view.isActivated = active
}

/**
 * "0", "1" and "2" map to Waiting, Approved and Rejected; any other value leaves the text already
 * on the view unchanged.
 */
@BindingAdapter("bind:my_text")
fun setText(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.text = "Waiting"
        "1" -> textView.text = "Approved"
        "2" -> textView.text = "Rejected"
    }
}

@BindingAdapter("bind:my_color")
fun setColor(textView: TextView, status: String) {
    // "0" gives orange (255,165,0), "1" dark green (0,100,0) and "2" red; other values keep the
    // current colour.
    when (status) {
        "0" -> textView.setTextColor(Color.rgb(255, 165, 0))
        "1" -> textView.setTextColor(Color.rgb(0, 100, 0))
        "2" -> textView.setTextColor(Color.RED)
    }
}

@BindingAdapter("bind:status_color")
fun setDailyStatusTextColor(layout: LinearLayout, status: String) {
    // Labels must match exactly, case included; colours are resolved through App.instance rather
    // than the view's context.
    when (status) {
        "Registration Done" -> layout.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.chkbox_tint_green))
        "Interested" -> layout.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.chkbox_tint_blue))
        "Not Interested" -> layout.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.chkbox_tint_yellow))
    }
}

/**
 * Same mapping as my_text, under a separate attribute name.
 */
@BindingAdapter("bind:my_text_leave")
fun setTextStatus(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.text = "Waiting"
        "1" -> textView.text = "Approved"
        "2" -> textView.text = "Rejected"
    }
}

@BindingAdapter("bind:my_color_leave")
fun setColorStatus(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.setTextColor(Color.rgb(255, 165, 0))
        "1" -> textView.setTextColor(Color.rgb(0, 100, 0))
        "2" -> textView.setTextColor(Color.RED)
    }
}

@BindingAdapter("userStatusView")
fun setUserStatusView(view: View, status: String) {
    // Only "1", ignoring case, counts as active; any other string deactivates the view.
    val isActive = "1".equals(status, true)
    view.isActivated = isActive
}

@BindingAdapter("userStatus")
fun setUserStatus(view: TextView, status: String) {
    // Both branches set text and colour, so a reused view never keeps the previous state.
    val isActive = "1".equals(status, true)
    if(isActive){
        view.text = "Logged In"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
    }else{
        view.text = "Logged Out"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.offline_color))
    }
}


@BindingAdapter("app:active_allowance")
fun setAllowanceActive(view: View, active: Boolean) {
    view.isActivated = active
}

@BindingAdapter("app:image")
fun setImage(imageView: ImageView, url: String?) {
    // A null or empty URL hides the image instead of showing the placeholder; otherwise Glide
    // loads it centre-cropped, with one drawable as placeholder and error image.
    if (TextUtils.isEmpty(url)) {
        imageView.visibility = View.GONE
    } else {
        imageView.visibility = View.VISIBLE
        GlideApp.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.btn_employer)
                .error(R.drawable.btn_employer)
                .centerCrop()
                .into(imageView)
    }
}

@BindingAdapter("app:employee_card_bg")
fun setEmployeeCardBG(cardView: MaterialCardView, workingStatus: String) {
    // The else branch resets any other status to white.
    when (workingStatus) {
        "Resigned" -> cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, R.color.resigned_card))
        "Suspended" -> cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, R.color.suspended_card))
        "Terminated" -> cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, R.color.terminated_card))
        else -> cardView.setCardBackgroundColor(Color.WHITE)
    }
}
