/*
 * A card-styled spinner look-alike. It inflates a layout holding one text view, fills that view's
 * text and hint plus the card's visibility and enabled state from XML attributes, and forwards
 * clicks to a settable callback.
 */
package cylanor.chase.employee.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.card.MaterialCardView

import cylanor.chase.employee.R

class MyCustomSpinner(internal val context: Context, private val attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {

    companion object {
        const val SPINNER_DEFAULT_VALUE = "Make Selection"
    }

    /**
     * These initializers run before the init block because they are declared above it. initView
     * then overwrites them with the attribute values.
     */
    private var spinnerText: String? = null
    private var spinnerHint: String = "-"
    private var isVisible = true
    private var isEnable = true
    var onClick: (() -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.custom_spinner, this)
        // Must run before the text, hint, visibility and enabled state are applied below, because
        // those lines read the fields it fills.
        setUpAttrs()
        cardElevation = 5f
        // The callback is read at click time, so onClick can be assigned after construction. While
        // it is null, a click does nothing.
        setOnClickListener { onClick?.invoke() }
        inflate.findViewById<TextView>(R.id.spnText).text = spinnerText
        inflate.findViewById<TextView>(R.id.spnText).hint = spinnerHint
        visibility = if (isVisible) VISIBLE else GONE
        isEnabled = isEnable
    }

    private fun setUpAttrs() {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MyCustomSpinner, 0, 0)
        // indices into R.styleable.MyCustomSpinner
        spinnerText = a.getString(2)
        // A missing hint falls back to "-", while a missing text leaves the text null.
        spinnerHint = a.getString(1) ?: "-"
        isVisible = a.getBoolean(3, true)
        isEnable = a.getBoolean(0, true)
        a.recycle()
    }

    fun setCustomSpinnerText(data: String?) {
        findViewById<TextView>(R.id.spnText).text = data
    }

    fun getText() : String? {
        return findViewById<TextView>(R.id.spnText).text?.toString()
    }

    /**
     * A Boolean overload beside the Int-based View.setVisibility; false maps to GONE, not
     * INVISIBLE.
     */
    fun setVisibility(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
    }

    fun isEnabled(isEnable: Boolean) {
        isEnabled = isEnable
    }

}
