/*
 * Shows one chat conversation as a list of bubbles. Each message gets a sent or received layout in
 * one of three forms: plain text, image attachment or other file. getItemViewType picks side and
 * form from the logged-in role, the sender type and the message type, and onCreateViewHolder turns
 * that code into a layout. onBindViewHolder fills text and time, and fills the attachment when the
 * layout has an image view. Display, view-type choice and both tap handlers use only the first
 * attachment of a message.
 */
package cylanor.chase.employee.mychat.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.apache.commons.io.FilenameUtils

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.diff.ChatDiffCallback
import cylanor.chase.employee.models.ConversationList
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.activities.PreviewActivity
import cylanor.chase.employee.mychat.activity.ChatPreviewActivity

/**
 * Items are diffed with ChatDiffCallback, so the list changes through submitList rather than by
 * editing it in place.
 */
class ChatAdapter(val context: Context) : ListAdapter<ConversationList, ChatAdapter.ChatViewHolder>(ChatDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // A code not listed here falls back to the sent-text layout instead of failing.
        return when (viewType) {
            ITEM_TYPE_SENDER ->
                ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
            ITEM_TYPE_RECEIVER ->
                ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_received, parent, false))
            ITEM_TYPE_SENDER_IMAGE ->
                ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_attachment_sent, parent, false))
            ITEM_TYPE_RECEIVER_IMAGE ->
                ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_attachment_received, parent, false))
            ITEM_TYPE_SENDER_FILE ->
                ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_file_sent, parent, false))
            ITEM_TYPE_RECEIVER_FILE ->
                ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_file_received, parent, false))
            else ->
                ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.body.text = getItem(position).message
        holder.time.text = M.getHumanReadableTime(getItem(position).updated)

        // Any exception below is swallowed, for example get(0) on an empty attachment list, and
        // the row keeps the body and time already set.
        try {
            // Runs only when the inflated layout has an image view; otherwise binding ends after
            // body and time.
            holder.image?.let {
                if (getItem(position).attachments?.get(0)?.attachment != null) {
                    if (getItem(position).attachments?.get(0)?.attachment?.let { it1 -> M.isImageFile(it1, false) } == true) {
                        holder.image?.visibility = View.VISIBLE
                        GlideApp.with(context).load(getItem(position).attachments?.get(0)?.attachment).centerCrop().into(holder.image!!)
                    } else {
                        // A non-image attachment shows its extension instead, so a path ending in
                        // report.pdf gives pdf. The body is replaced by the last path segment, so
                        // the message text is not shown.
                        holder.extension?.text = getItem(position).attachments?.get(0)?.attachment?.let { it1 -> FilenameUtils.getExtension(it1) }
                        holder.body.text = File(getItem(position).attachments?.get(0)?.attachment!!).name
                    }
                } else {
                    // Holders are recycled, so the image must be hidden here or a row without an
                    // attachment could keep showing an earlier row's picture.
                    holder.image?.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
        }
    }

    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * body and time must exist in every layout above; image and extension are nullable so that
         * layouts without them still bind.
         */
        var body: TextView = itemView.findViewById(R.id.body)
        var time: TextView = itemView.findViewById(R.id.time)
        var image: ImageView? = itemView.findViewById(R.id.image)
        var extension: TextView? = itemView.findViewById(R.id.extension)

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // adapterPosition is read at tap time, so the tap resolves to the item now in
                    // this row. Only messages typed exactly file with at least one attachment open
                    // a preview.
                    if (getItem(adapterPosition).msg_type == "file") {
                        if (getItem(adapterPosition).attachments?.isNotEmpty() == true)
                            PreviewActivity.startFromChat(context, getItem(adapterPosition).attachments?.get(0)?.attachment)
                    }
                }
            })
            // Tapping the image itself shows it full screen.
            image?.setOnClickListener {
                ChatPreviewActivity.start(context, getItem(adapterPosition).attachments?.get(0)?.attachment)
            }
        }
    }

    // Which side a message is shown on depends on the role of the logged-in account.
    override fun getItemViewType(position: Int): Int {
        // The three role branches differ only in which sender_type counts as received. For an
        // admin it is anything but employee, for a sub-admin only user, and for any other account
        // anything but user. Matching ignores case, and a null sender_type never matches, so it
        // shows as received for admin and other accounts but as sent for a sub-admin.
        if (SessionPrefs.getInstance().isAdmin) {
            if (!"employee".equals(getItem(position).sender_type, ignoreCase = true)) {
                // msg_type must equal file exactly, with case counted, to use an attachment
                // layout. getOrNull reads the first attachment without throwing on an empty list.
                // Example: a sub-admin viewing sender_type User, msg_type file and an image
                // attachment gets ITEM_TYPE_RECEIVER_IMAGE (4).
                return if (getItem(position).msg_type == "file") {
                    if (M.isImageFile(getItem(position).attachments?.getOrNull(0)?.attachment, false))
                        ITEM_TYPE_RECEIVER_IMAGE
                    else
                        ITEM_TYPE_RECEIVER_FILE
                } else {
                    ITEM_TYPE_RECEIVER
                }
            } else {
                return if (getItem(position).msg_type != "file")
                    ITEM_TYPE_SENDER
                else {
                    if (M.isImageFile(getItem(position).attachments?.getOrNull(0)?.attachment, false))
                        ITEM_TYPE_SENDER_IMAGE
                    else
                        ITEM_TYPE_SENDER_FILE
                }
            }
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            if ("user".equals(getItem(position).sender_type, ignoreCase = true)) {
                return if (getItem(position).msg_type == "file") {
                    if (M.isImageFile(getItem(position).attachments?.getOrNull(0)?.attachment, false))
                        ITEM_TYPE_RECEIVER_IMAGE
                    else
                        ITEM_TYPE_RECEIVER_FILE
                } else {
                    ITEM_TYPE_RECEIVER
                }
            } else {
                return if (getItem(position).msg_type != "file")
                    ITEM_TYPE_SENDER
                else {
                    if (M.isImageFile(getItem(position).attachments?.getOrNull(0)?.attachment, false))
                        ITEM_TYPE_SENDER_IMAGE
                    else
                        ITEM_TYPE_SENDER_FILE
                }
            }
        } else {
            if (!"user".equals(getItem(position).sender_type, ignoreCase = true)) {
                return if (getItem(position).msg_type == "file") {
                    if (M.isImageFile(getItem(position).attachments?.getOrNull(0)?.attachment, false))
                        ITEM_TYPE_RECEIVER_IMAGE
                    else
                        ITEM_TYPE_RECEIVER_FILE
                } else {
                    ITEM_TYPE_RECEIVER
                }
            } else {
                return if (getItem(position).msg_type != "file")
                    ITEM_TYPE_SENDER
                else {
                    if (M.isImageFile(getItem(position).attachments?.getOrNull(0)?.attachment, false))
                        ITEM_TYPE_SENDER_IMAGE
                    else
                        ITEM_TYPE_SENDER_FILE
                }
            }
        }
    }

    /**
     * The values only need to be distinct, since onCreateViewHolder maps each one to its layout.
     */
    companion object {
        private const val ITEM_TYPE_SENDER = 0x01
        private const val ITEM_TYPE_RECEIVER = 0x02
        private const val ITEM_TYPE_SENDER_IMAGE = 0x03
        private const val ITEM_TYPE_RECEIVER_IMAGE = 0x04
        private const val ITEM_TYPE_SENDER_FILE = 0x05
        private const val ITEM_TYPE_RECEIVER_FILE = 0x06
    }
}
