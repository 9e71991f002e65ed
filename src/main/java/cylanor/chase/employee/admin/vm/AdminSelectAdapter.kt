/*
 * Supplies rows for an adapter view from an in-memory list of AdminSelectModel items, inflating
 * view_dashboard_adapter and caching its text and image views in a ViewHolder kept as the row's
 * tag. Each bind sets text and icon, then passes both views with the session's hasEmployee flag to
 * M.setButtonState.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.models.AdminSelectModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class AdminSelectAdapter(private val context: Context, private val arrayList: ArrayList<AdminSelectModel>) : BaseAdapter() {


    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(i: Int): Any {
        return arrayList[i]
    }

    override fun getItemId(i: Int): Long {
        // The model's id is used as the row id; an out-of-range position throws.
        return arrayList[i].id.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {

        var view = view

        // A recycled view is reused as is and must carry a ViewHolder tag, or the cast below
        // fails.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.view_dashboard_adapter, viewGroup, false)
            val holder = ViewHolder()
            holder.textView = view!!.findViewById<View>(R.id.imgaeText) as TextView?
            holder.imageView = view.findViewById<View>(R.id.full_image_view) as ImageView?

            view.tag = holder

        }

        val holder = view.tag as ViewHolder


        holder.textView?.setText(arrayList[i].text)
        holder.imageView?.setImageResource(arrayList[i].icon)

        // setButtonState runs only when both views were found in the layout.
        holder.imageView?.apply {

            holder.textView?.let {
                // hasEmployee is read on every bind, so a refresh reflects the current session
                // value.
                M.setButtonState(context, this, it, SessionPrefs.getInstance().hasEmployee())
            }

        }
        return view
    }

    class ViewHolder {

        var textView: TextView? = null

        var imageView: ImageView? = null

    }
}
