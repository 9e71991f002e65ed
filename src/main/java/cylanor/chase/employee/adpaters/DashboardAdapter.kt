/*
 * Fills the dashboard's tiles, each with a label and an icon taken from a DashboardModel. getView
 * reuses convertView when one is given, keeping the looked-up child views in a ViewHolder stored
 * as the view's tag. In an employee session, SessionPrefs flags decide whether the tiles with id
 * 12 or id 24 are highlighted and blinked by blinkView, and every other tile hides its
 * notification background. Disabled tiles get a grey icon.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.ArrayList
import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class DashboardAdapter(private val context: Context, val arrayList: ArrayList<DashboardAdapter.DashboardModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(i: Int): Any {
        return arrayList[i]
    }

    override fun getItemId(i: Int): Long {
        // Returns the model's own id, so item ids follow the tile rather than its position.
        return arrayList[i].id.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {

        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_dashboard_adapter, viewGroup, false)
            val newHolder = ViewHolder()
            newHolder.textView = view!!.findViewById(R.id.imgaeText) as TextView?
            newHolder.imageView = view.findViewById(R.id.full_image_view)
            newHolder.notificationBg = view.findViewById(R.id.notificationBg)
            newHolder.linearLayout = view.findViewById(R.id.linearLayout) as LinearLayout?
            view.tag = newHolder
        }

        // Read for new and recycled views alike, since a recycled view carries the holder set when
        // it was first inflated.
        val holder = view.tag as ViewHolder

        holder.textView?.text = arrayList[i].text
        holder.imageView?.setImageResource(arrayList[i].icon)

        when {
            SessionPrefs.getInstance().isEmployee -> when {
                // Id 12 always hides its notification background and blinks only when
                // notifyAndBlink is set; id 24 blinks only when notifyAndBlinkChat is set and
                // leaves its background visibility as it was.
                arrayList[i].id == 12 -> {
                    holder.notificationBg?.visibility = View.INVISIBLE
                    if (SessionPrefs.getInstance().notifyAndBlink) {
                        blinkView(holder)
                    }
                }
                arrayList[i].id == 24 -> if (SessionPrefs.getInstance().notifyAndBlinkChat) {
                    blinkView(holder)
                }
                else -> holder.notificationBg?.visibility = View.INVISIBLE
            }
        }

        // Both branches call makeImageGrey, passing true or false, so the icon's grey state is set
        // afresh on every bind of a recycled view.
        if (arrayList[i].isDisable) {
            holder.imageView?.let { M.makeImageGrey(it, true) }
        } else {
            holder.imageView?.let { M.makeImageGrey(it, false) }
        }

        return view
    }

    /**
     * Fills the tile layout with colorPrimary, turns the label white and starts anim_blink on the
     * layout.
     */
    fun blinkView(viewHolder: ViewHolder) {
        viewHolder.linearLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        viewHolder.textView?.setTextColor(ContextCompat.getColor(context, R.color.white))
        val startAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_blink)
        viewHolder.linearLayout?.startAnimation(startAnimation)
    }

    /**
     * The id picks the special handling in getView and is returned by getItemId, the icon is a
     * drawable resource passed to setImageResource, and isDisable defaults to false.
     */
    class DashboardModel internal constructor(internal var id: Int, internal var icon: Int, internal var text: String, val isDisable: Boolean = false)

    /**
     * Caches the child views for one tile so a recycled view skips the findViewById lookups.
     */
    inner class ViewHolder {
        var textView: TextView? = null
        var imageView: ImageView? = null
        var notificationBg: View? = null
        var linearLayout: LinearLayout? = null
    }
}
