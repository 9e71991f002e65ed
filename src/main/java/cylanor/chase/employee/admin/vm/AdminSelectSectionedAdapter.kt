/*
 * Feeds a list of AdminSelectModel items to a list view and draws each one as either a section
 * header or a content tile. An item whose id is -1 is a header; any other item is content.
 * getItemViewType makes that split, and getView inflates and binds the matching layout. The child
 * views are cached in a HeaderHolder or ViewHolder set as the view's tag, so a recycled row skips
 * the lookups. Content tiles whose id is not 4 also pass the session's hasEmployee() flag to
 * M.setButtonState.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.models.AdminSelectModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * Keeps the caller's list itself rather than a copy, so every position below reads straight from
 * it and must fall within its size.
 */
class AdminSelectSectionedAdapter(private val context: Context, private val arrayList: ArrayList<AdminSelectModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(position: Int): Any {
        return arrayList[position]
    }

    override fun getItemId(position: Int): Long {
        // Header rows report -1 here, because the id also serves as the header marker.
        return arrayList[position].id.toLong()
    }

    override fun getViewTypeCount(): Int {
        // This evaluates to 3. The two view types are 1 and 2, and the list's view recycling needs
        // every type to be below this count.
        return ITEM_TYPE_CONTENT + 1
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as AdminSelectModel
        // The id -1 is the only header marker. For example, an item with id 7 becomes a content
        // row.
        return if (item.id == -1L) {
            ITEM_TYPE_HEADER
        } else {
            ITEM_TYPE_CONTENT
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        when (getItemViewType(position)) {
            ITEM_TYPE_HEADER -> {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_header_section, parent, false)
                val headerHolder = HeaderHolder()
                // The header layout's root must itself be a TextView, or this cast throws.
                headerHolder.textView = convertView as TextView
                convertView.setTag(headerHolder)
            }
            // This runs for both fresh and recycled views. A recycled view is only handed back for
            // the same view type, so its tag is a HeaderHolder.
            val headerHolder = convertView!!.getTag() as HeaderHolder
            headerHolder.textView?.setText(arrayList[position].text)
        }
            ITEM_TYPE_CONTENT -> {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.view_dashboard_adapter, parent, false)
                val viewHolder = ViewHolder()
                viewHolder.textView = convertView!!.findViewById(R.id.imgaeText)
                viewHolder.imageView = convertView.findViewById(R.id.full_image_view)
                viewHolder.linearLayout = convertView.findViewById(R.id.linearLayout)
                convertView.setTag(viewHolder)
            }
            // As with headers, a reused view came from a content row, so its tag is a ViewHolder
            // and the text and icon are rebound for the new position.
            val viewHolder = convertView!!.getTag() as ViewHolder
            viewHolder.textView?.setText(arrayList[position].text)
            viewHolder.imageView?.setImageResource(arrayList[position].icon)
            // Item 4 is never switched by the employee state

            if (arrayList[position].id != 4L) {
                viewHolder.imageView?.let { imageView ->
                    viewHolder.textView?.let { textView ->
                        M.setButtonState(context, imageView, textView, SessionPrefs.getInstance().hasEmployee())
                    }
                }
            }
        }
        }
        return convertView
    }

  class ViewHolder {
        var textView: TextView? = null
        var imageView: ImageView? = null
        var linearLayout: LinearLayout? = null
    }

   class HeaderHolder {
        var textView: TextView? = null
    }

    companion object {
        private val ITEM_TYPE_HEADER = 1
        private val ITEM_TYPE_CONTENT = 2
    }
}
