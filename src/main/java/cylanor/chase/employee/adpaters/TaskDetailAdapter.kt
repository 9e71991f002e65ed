/*
 * Shows a list of task detail rows, each wrapped in a swipe-reveal layout whose hidden action
 * buttons depend on the session role and the hosting screen. On bind, each row's status string
 * sets the status label, its colour, the arrow and whether the row can be swiped open. Employees
 * get done and not-done actions, which post a status update and then signal EventBus. Other users
 * get edit (local only), delete (API call plus local removal) and copy. Every network call joins
 * one CompositeDisposable, which the host clears through onDestroy.
 */
package cylanor.chase.employee.adpaters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.adapters.CoreAdapter
import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.TaskInfoActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.SessionPrefs

/**
 * isHistory changes which rows can be opened, both by dragging in onBindViewHolder and by tapping
 * in the holder's click listener.
 */
class TaskDetailAdapter(context: Context, private val isHistory: Boolean) : CoreAdapter<TaskResponse.TaskData.TaskModel.TaskDetailModel, TaskDetailAdapter.TaskDetailViewHolder>(context) {
    /**
     * Tracks swipe state per row under a key made from the row position, so row 3 uses the key
     * "3".
     */
    private val helper: ViewBinderHelper
    /**
     * Collects the subscriptions made by deleteTaskApi and publishStatus so that onDestroy can
     * cancel them together.
     */
    private val disposable: CompositeDisposable
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskDetailViewHolder {
        return TaskDetailViewHolder(layoutInflater.inflate(R.layout.adapter_item_task_detail, parent, false))
    }

    /**
     * Each bind sets text, colour, visibility and drag lock on every path, so a recycled holder
     * keeps nothing from the item it showed before.
     */
    override fun onBindViewHolder(holder: TaskDetailViewHolder, position: Int) {
        // Binding registers the layout with the helper and setOpenOnlyOne makes opening one row
        // close any other; close(true) then shows every freshly bound row closed.
        helper.bind(holder.swipeLayout, position.toString() + "")
        helper.setOpenOnlyOne(true)
        holder.swipeLayout.close(true)
        holder.title.setText(arrayList.get(position).task)
        // A status of "1" means done: the label is green, the arrow is hidden and swiping is
        // locked.
        if ("1".equals(arrayList.get(position).status, ignoreCase = true)) {
            holder.status.setText(R.string.task_done)
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            holder.status.setVisibility(View.VISIBLE)
            holder.arrow.setVisibility(View.GONE)
            holder.swipeLayout.setLockDrag(true)
        } else if ("0".equals(arrayList.get(position).status, ignoreCase = true)) {
            holder.status.setText(R.string.task_pending)
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.status.setVisibility(View.VISIBLE)
            holder.arrow.setVisibility(View.VISIBLE)
            holder.swipeLayout.setLockDrag(false)
        } else {
            holder.status.setVisibility(View.INVISIBLE)
            holder.status.setText(R.string.task_pending)
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.red))
            // Employees looking at history cannot swipe these unknown-status rows; everyone else
            // can.
            if (isHistory && SessionPrefs.getInstance().isEmployee()) {
                holder.swipeLayout.setLockDrag(true)
                holder.arrow.setVisibility(View.GONE)
            } else {
                holder.swipeLayout.setLockDrag(false)
                holder.arrow.setVisibility(View.VISIBLE)
            }
        }
        // Serial numbers start at one, so position 0 shows "1.".
        holder.serial.setText(String.format(Locale.getDefault(), "%d.", position + 1))
    }

    /**
     * clear() cancels pending requests without calling their callbacks, and the composite can
     * still accept new subscriptions afterwards.
     */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Fire-and-forget call: success is ignored and failure is only logged. The delete handler
     * removes the row locally either way.
     */
    private fun deleteTaskApi(id: String?) {
        disposable.add(APIService.getEmployeeApi().deleteSingleTask(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // empty on purpose
                }) { throwable -> Log.e(TAG, "deleteTaskApi: ", throwable) })
    }

    /**
     * Inner class, so its listeners can reach arrayList, context and the adapter's disposable.
     * Views are looked up once, when the holder is created.
     */
    inner class TaskDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var serial: TextView = itemView.findViewById(R.id.serial)
        var title: TextView = itemView.findViewById(R.id.title)
        var status: TextView = itemView.findViewById(R.id.status)
        var edit: TextView = itemView.findViewById(R.id.edit)
        var delete: TextView = itemView.findViewById(R.id.delete)
        var copy: TextView = itemView.findViewById(R.id.copy)
        var done: TextView = itemView.findViewById(R.id.done)
        var notDone: TextView = itemView.findViewById(R.id.not_done)
        var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        var main: ViewGroup = itemView.findViewById(R.id.main)
        var arrow: ImageView = itemView.findViewById(R.id.arrow)
        /**
         * Shows the stored not-done reason as a read-only, non-cancelable sheet that only the OK
         * button closes.
         */
        private fun openStatusPopup(message: String?) {
            val dialogSheet = DialogSheet(context)
            dialogSheet.setTitle(R.string.not_done_reason)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { dialogSheet.dismiss() }
                    .setButtonsColorRes(R.color.colorPrimary)
                    .show()
        }

        /**
         * Asks for a not-done reason. An empty field shows an error on the input layout and keeps
         * the sheet open.
         */
        private fun openReasonPopup() {
            val sheetView = View.inflate(context, R.layout.sheet_not_done_reason, null)
            val dialogSheet = DialogSheet(context)
            dialogSheet.setView(sheetView)
            val cancel = sheetView.findViewById<AppCompatButton>(R.id.buttonNegative)
            val update = sheetView.findViewById<AppCompatButton>(R.id.buttonPositive)
            val taskHead = sheetView.findViewById<TextInputLayout>(R.id.task_layout)
            val task = sheetView.findViewById<EditText>(R.id.task)
            cancel.setOnClickListener { dialogSheet.dismiss() }
            update.setOnClickListener {
                if (task.getText().toString().length > 0) {
                    // adapterPosition is read when the button is pressed, so the id belongs to the
                    // item the row shows at that moment.
                    val id = arrayList.get(adapterPosition).id
                    val text = task.getText().toString()
                    // Status "0" marks the task as not done and sends the reason with surrounding
                    // whitespace trimmed.
                    publishStatus(id, "0", text.trim { it <= ' ' })
                    dialogSheet.dismiss()
                } else {
                    taskHead.setError("Please Enter reason")
                }
            }
            dialogSheet.setTitle("Task Not Done Reason")
                    .setCancelable(false)
                    .show()
        }

        /**
         * Posts the new status and reports the outcome as a toast. A success field of "1" also
         * fires the EventBus task-status signal. Nothing in arrayList is changed here.
         */
        private fun publishStatus(taskId: String?, status: String, reason: String?) {
            // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
            // observeOn sends the callbacks to the main thread for the toasts.
            disposable.add(APIService.getEmployeeApi().updateTaskStatus(taskId, status, reason)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ baseResponse ->
                        if (baseResponse != null) {
                            if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                if ("1".equals(status, ignoreCase = true)) {
                                    Toast.makeText(context, "Task completed successfully.", Toast.LENGTH_SHORT).show()
                                    EventBus.getInstance().setTaskStatusUpdateObservable()
                                } else {
                                    Toast.makeText(context, "Task status updated.", Toast.LENGTH_SHORT).show()
                                    EventBus.getInstance().setTaskStatusUpdateObservable()
                                }
                            } else {
                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, "An error occurred.", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable: Throwable ->
                        Log.e(TAG, "publishStatus: ", throwable)
                        // An IOException is treated as a connectivity failure. Any other error
                        // shows its own localized message.
                        if (throwable is IOException) {
                            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show()
                        }
                    })
        }

        /**
         * Listeners are attached once per holder and read adapterPosition when clicked, so they
         * act on whichever item the holder shows at that time.
         */
        init {
            main.setOnClickListener(View.OnClickListener {
                // In history, a tap opens the row only for admins. Otherwise it opens any row
                // whose status is not "1". A tap on an open row always closes it.
                if (swipeLayout.isClosed()) {
                    if (isHistory) {
                        if (SessionPrefs.getInstance().isAdmin()) {
                            swipeLayout.open(true)
                        }
                    } else {
                        if (!"1".equals(arrayList.get(adapterPosition).status, ignoreCase = true)) {
                            swipeLayout.open(true)
                        }
                    }
                } else {
                    swipeLayout.close(true)
                }
            })
            // Which action buttons show is decided when the holder is created, not on each bind.
            if (SessionPrefs.getInstance().isEmployee()) {
                done.setVisibility(View.VISIBLE)
                notDone.setVisibility(View.VISIBLE)
                edit.setVisibility(View.GONE)
                delete.setVisibility(View.GONE)
                copy.setVisibility(View.GONE)
            } else {
                done.setVisibility(View.GONE)
                notDone.setVisibility(View.GONE)
                // Non-employees inside TaskInfoActivity can only copy tasks.
                if (context is TaskInfoActivity) {
                    edit.setVisibility(View.GONE)
                    delete.setVisibility(View.GONE)
                    copy.setVisibility(View.VISIBLE)
                } else {
                    edit.setVisibility(View.VISIBLE)
                    delete.setVisibility(View.VISIBLE)
                    copy.setVisibility(View.VISIBLE)
                }
            }
            // Editing only replaces the task text in arrayList and makes no API call. Empty input
            // is rejected with an error.
            edit.setOnClickListener(View.OnClickListener {
                val sheetView = View.inflate(context, R.layout.sheet_edit_task, null)
                val dialogSheet = DialogSheet(context)
                dialogSheet.setView(sheetView)
                val cancel = sheetView.findViewById<AppCompatButton>(R.id.buttonNegative)
                val update = sheetView.findViewById<AppCompatButton>(R.id.buttonPositive)
                val taskHead = sheetView.findViewById<TextInputLayout>(R.id.task_layout)
                val task = sheetView.findViewById<EditText>(R.id.task)
                cancel.setOnClickListener { dialogSheet.dismiss() }
                task.setText(arrayList[adapterPosition].task)
                update.setOnClickListener(View.OnClickListener {
                    if (task.getText().toString().length > 0) {
                        arrayList[adapterPosition].task = task.getText().toString()
                        // notifyDataSetChanged rebinds every row, and onBindViewHolder closes each
                        // one again.
                        notifyDataSetChanged()
                        dialogSheet.dismiss()
                    } else {
                        taskHead.setError("Please Enter Task Detail")
                    }
                })
                dialogSheet.setTitle("Edit Task Detail")
                        .setCancelable(false)
                        .show()
            })
            delete.setOnClickListener(View.OnClickListener {
                val sheetView = View.inflate(context, R.layout.sheet_delete, null)
                val dialogSheet = DialogSheet(context)
                dialogSheet.setView(sheetView)
                val cancel = sheetView.findViewById<AppCompatButton>(R.id.buttonNegative)
                val update = sheetView.findViewById<AppCompatButton>(R.id.buttonPositive)
                cancel.setOnClickListener { dialogSheet.dismiss() }
                update.setOnClickListener(View.OnClickListener {
                    // The id is read before removeAt, because the removal shifts every later item
                    // down one place. The full refresh then renumbers the serials.
                    deleteTaskApi(arrayList[adapterPosition].id)
                    arrayList.removeAt(adapterPosition)
                    notifyDataSetChanged()
                    dialogSheet.dismiss()
                })
                dialogSheet.setTitle("Warning!")
                        .setCancelable(false)
                        .show()
            })
            copy.setOnClickListener(View.OnClickListener {
                // Copies the task text as plain text, then closes the row and confirms with a
                // toast.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Task", arrayList[adapterPosition].task)
                // Set it as primary clip data to copy text to clipboard
                clipboard.setPrimaryClip(clip)
                swipeLayout.close(true)
                Toast.makeText(context, "Task copied to clipboard.", Toast.LENGTH_SHORT).show()
            })
            // Done sends status "1" with no reason.
            done.setOnClickListener(View.OnClickListener { publishStatus(arrayList.get(adapterPosition).id, "1", null) })
            notDone.setOnClickListener(View.OnClickListener { openReasonPopup() })
            // Tapping the status shows the reason only if one is stored and the task is not marked
            // done.
            status.setOnClickListener(View.OnClickListener {
                if (!TextUtils.isEmpty(arrayList.get(adapterPosition).reason) && !"1".equals(arrayList.get(adapterPosition).status, ignoreCase = true)) {
                    openStatusPopup(arrayList.get(adapterPosition).reason)
                }
            })
        }
    }

    /**
     * Log tag used by both request error handlers.
     */
    companion object {
        private var TAG = "TaskDetailAdapter"
    }

    /**
     * Both properties are declared without initializers and are assigned here when the adapter is
     * constructed.
     */
    init {
        helper = ViewBinderHelper()
        disposable = CompositeDisposable()
    }
}
