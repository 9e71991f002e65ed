/*
 * Lists support chat conversations for a super admin, one row per user. Each row shows the user's
 * name, the last message and the time it was sent. The relative time is built the same way as in
 * the chat message adapter. Tapping a row opens SupportChatActivity through startFromSuperAdmin
 * with that row's email, name and mobile. All rows use a single layout.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvezo.core.adapters.CoreAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.models.SupportChatUsersResponse

class SupportChatUsersAdapter(context: Context) :
    CoreAdapter<SupportChatUsersResponse.SupportChatUsersModel, SupportChatUsersAdapter.SupportChatUsersViewHolder>(
        context
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SupportChatUsersViewHolder {
        val view: View =
            layoutInflater.inflate(R.layout.adapter_item_support_chat_users, parent, false)
        return SupportChatUsersViewHolder(view)
    }

    override fun onBindViewHolder(holder: SupportChatUsersViewHolder, position: Int) {
        val item = arrayList[position]
        // These views are looked up with findViewById on every bind, because the holder keeps no
        // references to them.
        holder.itemView.findViewById<TextView>(R.id.name).text = item.name
        holder.itemView.findViewById<TextView>(R.id.lastMsg).text = item.message

        val dataFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {

            val messageDate: Date = dataFormat.parse(arrayList[position].created)
            val time: Long = messageDate.time

            // Today's times read like "3 min ago", or "Just now" for zero minutes. Older dates
            // show a date and time at day resolution, with commas replaced by "@".
            val relativeDateTime =
                if (DateUtils.isToday(time)) DateUtils.getRelativeTimeSpanString(time)?.let {
                    if ("In 0 minutes".equals(it.toString(), true) || "0 minutes ago".equals(
                            it.toString(),
                            true
                        )
                    ) "Just now" else it.toString().replace("minutes", "min")
                } else DateUtils.getRelativeDateTimeString(
                    context,
                    time,
                    DateUtils.DAY_IN_MILLIS,            // minResolution is in milliseconds
                    DateUtils.WEEK_IN_MILLIS,           // transitionResolution is in milliseconds
                    DateUtils.FORMAT_ABBREV_MONTH       // flags
                ).let { it?.toString()?.replace(",", "@") }

            holder.itemView.findViewById<TextView>(R.id.date).text = relativeDateTime
        } catch (ex: Exception) {
            // When created cannot be parsed as "yyyy-MM-dd HH:mm:ss", the row shows the raw value
            // instead.
            holder.itemView.findViewById<TextView>(R.id.date).text = arrayList[position].created
        }

    }

    inner class SupportChatUsersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // Taps are ignored while the holder has no adapter position, for example just
                // after its item is removed.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                SupportChatActivity.startFromSuperAdmin(
                    context,
                    arrayList[adapterPosition].email,
                    arrayList[adapterPosition].name,
                    arrayList[adapterPosition].mobile
                )

            }


        }
    }

}
