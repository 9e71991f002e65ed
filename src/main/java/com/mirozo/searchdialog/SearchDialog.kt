package com.mirozo.searchdialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A dialog listing items with a search box: typing filters the items by their text, and picking one
 * closes the dialog and hands the item to onItemSelect. The list is built when the dialog is
 * created; showDialog opens it with an empty search.
 *
 * @param style a dialog theme, or 0 for the default one
 */
class SearchDialog<T : SearchableModel>(
    context: Context,
    items: ArrayList<T>,
    title: String,
    style: Int = 0,
    private val onItemSelect: (T) -> Unit
) {

    private val dialog: Dialog = Dialog(context, style)
    private val query: EditText
    private val adapter: DialogAdapter<T>

    init {
        dialog.setContentView(R.layout.search_dialog_layout)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.searchDialogTitle).text = title
        adapter = DialogAdapter(context, items) { item ->
            dialog.dismiss()
            onItemSelect(item)
        }
        val list = dialog.findViewById<RecyclerView>(R.id.searchDialogList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        query = dialog.findViewById(R.id.searchDialogQuery)
        query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        dialog.findViewById<Button>(R.id.searchDialogClose).setOnClickListener { dialog.dismiss() }
    }

    /** Opens the dialog with the whole list. */
    fun showDialog() {
        query.setText("")
        dialog.show()
    }
}
