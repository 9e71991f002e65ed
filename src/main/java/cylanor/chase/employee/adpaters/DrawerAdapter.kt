/*
 * Feeds a side-drawer list from a list of Model entries and splits them into two row kinds:
 * entries whose icon is 0 become plain-text headers, and all others become icon-and-label rows.
 * getView asks getItemViewType for the kind and inflates the matching layout only when no recycled
 * view is passed in. It then keeps the looked-up child views in a holder stored as the view's tag
 * and fills text and image from the entry.
 */
package cylanor.chase.employee.adpaters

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

/**
 * The list is read directly by position and never copied, so changes to it show up in the rows
 * that are drawn.
 */
class DrawerAdapter(internal val context: Context?, internal val listOfItems: ArrayList<Model>) : BaseAdapter() {

    override fun getItemId(position: Int): Long {
        return listOfItems[position].id.toLong()
    }

    inner class ViewHolder {
        var textView: TextView? = null
        var imageView: ImageView? = null
        var linearLayout: LinearLayout? = null
    }
    inner class HeaderViewHolder {
        var textView: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val type = getItemViewType(position)

        if (type == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_item_type_sidebar_header,parent,false)
                val holder =
                    HeaderViewHolder()
                // The header layout's root view is itself the TextView, so the inflated view is
                // cast directly instead of searched.
                holder.textView = convertView as TextView
                convertView.tag = holder
            }
            val holder = convertView.tag as HeaderViewHolder?
            holder?.textView?.text = listOfItems[position].name
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_item_drawer,parent,false)
                val holder =
                    ViewHolder()

                // These lookups run only when a new row is inflated, and recycled rows reuse the
                // holder from their tag.
                holder.imageView = convertView.findViewById(R.id.imageAdapterItem) as ImageView
                holder.textView = convertView.findViewById(R.id.textAdapterItem) as TextView
                holder.linearLayout = convertView.findViewById(R.id.layoutAdapterItem) as LinearLayout

                convertView.tag = holder

            }

            val holder = convertView?.tag as ViewHolder?

            holder?.textView?.text = listOfItems[position].name

            val i = listOfItems[position].icon

            holder?.imageView?.setImageResource(i)
        }

        return convertView!!
    }

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position) as Model
        // For example, Model(3, "Settings", 0) gives 0 and is drawn as a header, while any entry
        // with a non-zero icon resource gives 1.
        return if (model.icon == 0) 0 else 1 // Items without an icon are headers
    }

    override fun getItem(position: Int): Any {
        return listOfItems[position]
    }

    override fun getCount(): Int {
        return listOfItems.size
    }

    override fun getViewTypeCount(): Int {
        // This must match the two distinct values getItemViewType returns, so that each recycled
        // view keeps the holder type its kind expects.
        return 2 // We have 2 view type
    }


    data class Model(internal var id: Int, internal var name: String, internal var icon: Int)

}
