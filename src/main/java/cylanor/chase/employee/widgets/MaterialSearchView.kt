package cylanor.chase.employee.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import cylanor.chase.employee.databinding.ViewSearchBinding

/**
 * A search bar laid over the toolbar (layout view_search): hidden until showSearch, it tells its
 * listeners every change of the text and the submitted query. Back (the arrow) closes it, clear
 * empties the text.
 */
class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told of text changes and of a submitted query. */
    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    private val binding: ViewSearchBinding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
    private val listeners = ArrayList<OnQueryTextListener>()

    /** True while the search bar is shown. */
    val isVisible: Boolean
        get() = visibility == View.VISIBLE

    init {
        visibility = View.GONE
        binding.imgBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.imgClear.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
        binding.linearItemsHolder.visibility = View.GONE
        binding.imgBack.setOnClickListener { hideSearch() }
        binding.imgClear.setOnClickListener { binding.editText.setText("") }
        binding.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.editText.setSingleLine(true)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""
                binding.imgClear.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
                listeners.forEach { it.onQueryTextChange(text) }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                val query = binding.editText.text?.toString() ?: ""
                listeners.forEach { it.onQueryTextSubmit(query) }
                hideKeyboard()
                true
            } else {
                false
            }
        }
        binding.imgClear.visibility = View.INVISIBLE
    }

    fun addQueryTextListener(listener: OnQueryTextListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /** Shows the bar and puts the keyboard on its text. */
    fun showSearch() {
        visibility = View.VISIBLE
        binding.editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Empties and hides the bar; clearing the text tells the listeners the query is now "". */
    fun hideSearch() {
        binding.editText.setText("")
        hideKeyboard()
        visibility = View.GONE
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.editText.windowToken, 0)
    }
}
