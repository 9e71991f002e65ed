/*
 * Shows the messages of one support chat in a list, putting each message on the sent side or the
 * received side. getItemViewType picks the side for each message from its senderType and the
 * signed-in user. onCreateViewHolder inflates the matching bubble layout. onBindViewHolder then
 * fills in the message text and a relative timestamp built from the created field. The messages
 * and context come from CoreAdapter, through arrayList.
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
import cylanor.chase.employee.models.SupportChatResponse
import cylanor.chase.employee.utils.SessionPrefs

class SupportChatAdapter(context: Context) :
    CoreAdapter<SupportChatResponse.SupportChatModel, SupportChatAdapter.ChatViewHolder>(context) {

    companion object {
        private const val ITEM_TYPE_SENDER = 1
        private const val ITEM_TYPE_RECEIVER = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatViewHolder {
        var view: View
        // Only ITEM_TYPE_SENDER gets the sent layout. ITEM_TYPE_RECEIVER and any other value get
        // the received layout.
        return when (viewType) {
            ITEM_TYPE_SENDER -> {
                view = layoutInflater.inflate(R.layout.adapter_item_chat_sent, parent, false)
                ChatViewHolder(view)
            }
            else -> {
                view = layoutInflater.inflate(R.layout.adapter_item_chat_received, parent, false)
                ChatViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.body.text = arrayList[position].message

        // The pattern requires created to look like "2020-01-31 14:05:00". It is read in the
        // device's default time zone.
        val dataFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {

            val messageDate: Date = dataFormat.parse(arrayList[position].created)
            val time: Long = messageDate.time

            // A message from today gets a short span: "0 minutes ago" or "In 0 minutes" becomes
            // "Just now", and "5 minutes ago" becomes "5 min ago". Older messages get a date and
            // time at day resolution, with every comma turned into "@".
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

            holder.time.text = relativeDateTime
        } catch (ex: Exception) {
            // If created is unparsable or null, the raw string is shown instead of a relative
            // time.
            holder.time.text = arrayList[position].created
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In a session whose userId is "1", admin messages count as the user's own. Otherwise
        // customer messages do. The match ignores case, and a missing session falls into the
        // customer case.
        val isSender = if (SessionPrefs.getInstance().sessionExists()
                && SessionPrefs.getInstance().userId == "1"
        ) "admin".equals(
            arrayList[position].senderType,
            true
        ) else "customer".equals(arrayList[position].senderType, true)

        return if (isSender) ITEM_TYPE_SENDER else ITEM_TYPE_RECEIVER
    }

    /**
     * Both TextViews are looked up once, when the holder is created, so each bind reuses them.
     */
    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var body:TextView
        var time:TextView
        init {
            body = itemView.findViewById(R.id.body)
            time = itemView.findViewById(R.id.time)
        }
    }
}
