/*
 * Shows attachment paths as rows, each with a thumbnail and a remove button. Image files load
 * through Glide, Word, PDF and Excel files get a fixed icon chosen by extension, and any other
 * file gets a generic icon. Items live in the list inherited from CoreAdapter and change through
 * addItem, removeItem or the row's remove button, which reports the path to the registered
 * listener before removing it. Tapping a thumbnail opens PreviewActivity with the item's path and
 * id, the list size, its position, and the action, model and download type given at construction.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvezo.core.adapters.CoreAdapter
import org.apache.commons.io.FilenameUtils
import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.PreviewActivity
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.SessionPrefs

class AttachmentListAdapter : CoreAdapter<AttachmentListAdapter.ResumeModel, AttachmentListAdapter.AttachmentListViewHolder> {
    private var onItemClickListener: OnItemClickListener? = null
    private var action: String? = null
    private var model: AppointmentList? = null
    /**
     * Both constructors assign this, so it is set before any holder can read it in a click
     * handler.
     */
    private lateinit var downloadType: DownloadTask.DownloadType

    /**
     * Only this constructor sets action and model. With the other constructor they stay null and
     * are passed to PreviewActivity as null.
     */
    constructor(dailyReportActivity: Context, action: String?, model: AppointmentList?, downloadType: DownloadTask.DownloadType) : super(dailyReportActivity) {
        this.action = action
        this.model = model
        this.downloadType = downloadType
    }

    constructor(context: Context, downloadType: DownloadTask.DownloadType) : super(context) {
        this.downloadType = downloadType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentListViewHolder {
        val inflate = layoutInflater.inflate(R.layout.item_attachment, parent, false)
        return AttachmentListViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: AttachmentListViewHolder, position: Int) {
        val filePath = arrayList.get(position).path
        try {
            // Paths beginning with "http" get no remove button, and all other paths get one. A
            // null path throws at the !! operator, the exception is printed, and the button keeps
            // whatever visibility the recycled holder last had.
            if (filePath!!.startsWith("http")) {
                holder.btnRemove.visibility = View.GONE
            } else {
                holder.btnRemove.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.image.visibility = View.VISIBLE
        // The extension is compared without regard to case. For example, "report.PDF" gives "PDF",
        // which matches "pdf" and selects ic_pdf, while "notes.txt" falls through to ic_unknown.
        val fileExtension = FilenameUtils.getExtension(filePath)
        if ("jpg".equals(fileExtension, true) || "png".equals(fileExtension, true) || "jpeg".equals(fileExtension, true)) {
            GlideApp.with(context).load(filePath).centerCrop().into(holder.image)
        } else if ("doc".equals(fileExtension, true) || "docx".equals(fileExtension, true)) {
            holder.image.setImageResource(R.drawable.ic_doc)
        } else if ("pdf".equals(fileExtension, true)) {
            holder.image.setImageResource(R.drawable.ic_pdf)
        } else if ("xls".equals(fileExtension, true) || "xlsx".equals(fileExtension, true)) {
            holder.image.setImageResource(R.drawable.ic_xls)
        } else {
            holder.image.setImageResource(R.drawable.ic_unknown)
        }
    }

    class ResumeModel {
        var id: String? = null
        var path: String? = null

        constructor(path: String) {
            this.path = path
        }

        constructor(id: String?, path: String?) {
            this.id = id
            this.path = path
        }
    }

    fun addItem(item: ResumeModel) {
        arrayList.add(item)
        // The new item is appended, so its index is the new size minus one. For example, the
        // fourth item is inserted at index 3.
        notifyItemInserted(arrayList.size - 1)
    }

    /**
     * A null position does nothing. Otherwise the item at that index is removed, and the same
     * index is reported to the RecyclerView.
     */
    fun removeItem(position: Int?) {
        position?.let {
            arrayList.removeAt(it)
            notifyItemRemoved(position)
        }
    }

    inner class AttachmentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var btnAdd: ImageView? = null
        var image: ImageView
        var btnRemove: ImageView

        init {
            image = itemView.findViewById(R.id.image_view)
            btnRemove = itemView.findViewById(R.id.btn_close)
            // The remove button is hidden when the holder is created for a session whose user type
            // is "employee", compared without regard to case.
            if ("employee".equals(SessionPrefs.instance.userType, true)) {
                btnRemove.visibility = View.GONE
            }

            image.setOnClickListener {
                val uri = arrayList.get(adapterPosition).path
                val id = arrayList.get(adapterPosition).id
                PreviewActivity.startFromAttachmentAdapter(context, uri, id, arrayList.size, action, model, adapterPosition, downloadType)
            }

            btnRemove.setOnClickListener {
                // Clicks that arrive while the row has no adapter position, such as during its
                // removal animation, are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener is called before removal, so the path it receives belongs to the
                // item that is about to be removed.
                if (onItemClickListener != null) onItemClickListener!!.onItemRemove(arrayList.get(adapterPosition).path)
                arrayList.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)
            }
        }
    }

    /**
     * Callback that receives the path of an item removed through its row's button.
     */
    interface OnItemClickListener {
        fun onItemRemove(path: String?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
