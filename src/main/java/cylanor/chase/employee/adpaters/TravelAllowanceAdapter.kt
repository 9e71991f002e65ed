/*
 * Shows a list of travel allowance entries, each with source, destination, distance, travel type,
 * an optional amount and a from–to date range. When the adapter is built for one of the two
 * allowance actions, each row also lets the user edit or delete its entry in place. Row data lives
 * in the inherited arrayList, and each ViewHolder reads and changes the entry at its current
 * adapter position. Edits go through a dialog whose date buttons keep the raw date in their tag
 * while showing a formatted one, and Save copies the dialog fields back into the model. Saving and
 * deleting both push a value to the EventBus kms observer, and an amount of "-" marks an entry
 * with no amount.
 */
package cylanor.chase.employee.adpaters

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.adapters.CoreAdapter
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * action decides whether rows get edit and delete controls; ViewHolder compares it ignoring case,
 * and null or any unrecognised value hides them.
 */
class TravelAllowanceAdapter(context: Context, private val action: String?) : CoreAdapter<TravelAllowanceAdapter.TravelModel, TravelAllowanceAdapter.ViewHolder>(context) {
    var allowanceList: Allowance_list? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.view_allowance_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        val view = holder.itemView
        (view.findViewById<View>(R.id.source) as TextView).text = model.source
        (view.findViewById<View>(R.id.dest) as TextView).text = model.destination
        (view.findViewById<View>(R.id.km) as TextView).text = model.km
        (view.findViewById<View>(R.id.travelType) as TextView).text = model.travelType
        // A null or empty amount, or one containing "-", is shown as "-". For example "250" shows
        // as "250", while "", "-" and even "-12" all show "-".
        if (!TextUtils.isEmpty(model.inr)) {
            if (!model.inr!!.contains("-")) {
                (view.findViewById<View>(R.id.inrText) as TextView).text = model.inr
            } else {
                (view.findViewById<View>(R.id.inrText) as TextView).text = "-"
            }
        } else {
            (view.findViewById<View>(R.id.inrText) as TextView).text = "-"
        }
        (view.findViewById<View>(R.id.travelDate) as TextView).text = String.format(Locale.getDefault(), "%s - %s", M.getFormattedDate(model.from), M.getFormattedDate(model.to))
    }

    /**
     * All fields are overwritten by Save in editItem. inr holds "-" when there is no amount, and
     * travelType is either "Single Side" or "To and Fro" once edited. from and to hold unformatted
     * dates, which M.getFormattedDate turns into display text.
     */
    class TravelModel(var source: String, var destination: String, var km: String?, var inr: String?, var travelType: String, var from: String?, var to: String?)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Both recognised actions wire the same handlers. Listeners are set once per holder
            // but look up the entry by adapterPosition at click time, so they still act on the
            // right row after the holder is rebound.
            if ("cylanor.my.employee.tracker.vmClasses.AllowancesVM.updateAllowance".equals(action, ignoreCase = true)) {

                itemView.findViewById<LinearLayout>(R.id.editDeleteLinear).visibility = View.VISIBLE

                itemView.findViewById<Button>(R.id.edit).setOnClickListener { editItem(arrayList[adapterPosition]) }

                itemView.findViewById<Button>(R.id.delete).setOnClickListener { deleteItem() }

            } else if ("cylanor.my.employee.tracker.vmClasses.AllowancesVM.addAllowance".equals(action, ignoreCase = true)) {

                itemView.findViewById<LinearLayout>(R.id.editDeleteLinear).visibility = View.VISIBLE

                itemView.findViewById<Button>(R.id.edit).setOnClickListener { editItem(arrayList[adapterPosition]) }

                itemView.findViewById<Button>(R.id.delete).setOnClickListener { deleteItem() }

            } else {
                // For any other action the controls are hidden and no click listeners are
                // attached.
                itemView.findViewById<LinearLayout>(R.id.editDeleteLinear).visibility = View.GONE
            }
        }

        /**
         * Asks for confirmation in a full-width dialog with no title. Only the delete button
         * changes data; close and cancel just dismiss.
         */
        internal fun deleteItem() {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_delete)
            dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
            val delete = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.delete)
            val cancel = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.cancel)
            close.setOnClickListener { dialog.dismiss() }
            cancel.setOnClickListener { dialog.dismiss() }
            delete.setOnClickListener {
                // Removes the entry at this holder's position and sends an empty string to the kms
                // observer. The whole list is then redrawn, because every row after the removed
                // one shifts up a position.
                arrayList.removeAt(adapterPosition)
                EventBus.getInstance()!!.getKmsAddObserver()!!.onNext("")
                notifyDataSetChanged()
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Fills the fields from travelModel, installs the date pickers, sets the amount checkbox
         * state and then attaches listeners. isCheckedTravelAmount is captured by the checkbox and
         * Save lambdas, and Save trusts this flag rather than reading the checkbox itself.
         */
        internal fun editItem(travelModel: TravelModel) {
            var isCheckedTravelAmount = false
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_travel_allowance)
            dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
            val source = dialog.findViewById<EditText>(cylanor.my.tracker4u.tracker.R.id.source)
            val destination = dialog.findViewById<EditText>(R.id.destination)
            val km = dialog.findViewById<EditText>(cylanor.my.tracker4u.tracker.R.id.km)
            val from = dialog.findViewById<Button>(R.id.from)
            val to = dialog.findViewById<Button>(R.id.to)
            val inr = dialog.findViewById<EditText>(R.id.inr)
            val inrLayout = dialog.findViewById<TextInputLayout>(R.id.inrLayout)
            val checkInr = dialog.findViewById<CheckBox>(R.id.checkInr)
            val typeGroup = dialog.findViewById<RadioGroup>(R.id.to_fro)
            val singleSide = dialog.findViewById<RadioButton>(R.id.singleSide)
            val toFro = dialog.findViewById<RadioButton>(R.id.toFro)
            val cancel = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.cancel)
            val save = dialog.findViewById<Button>(R.id.save)
            source.setText(travelModel.source)
            destination.setText(travelModel.destination)
            km.setText(travelModel.km)
            from.text = M.getFormattedDate(travelModel.from)
            // The tag keeps the unformatted date, so if the user never opens a picker Save writes
            // the original value back unchanged.
            from.tag = travelModel.from
            to.text = M.getFormattedDate(travelModel.to)
            to.tag = travelModel.to

            from.setOnClickListener {
                val datePicker = MyDatePicker()
                datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                    override fun onDateSelect(date: String) {
                        super.onDateSelect(date)
                        from.tag = date
                        from.text = M.getFormattedDate(date)

                    }
                })
                // The cast requires the dialog's context to be an AppCompatActivity, since the
                // picker needs its fragment manager.
                datePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
            }

            to.setOnClickListener {
                val datePicker = MyDatePicker()
                datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                    override fun onDateSelect(date: String) {
                        super.onDateSelect(date)
                        to.tag = date
                        to.text = M.getFormattedDate(date)
                    }
                })
                datePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
            }

            // The amount is prefilled only when it is present and contains no "-". Otherwise the
            // box starts unticked, the field is hidden and isCheckedTravelAmount stays false.
            if (!TextUtils.isEmpty(travelModel.inr) && !travelModel.inr!!.contains("-")) {
                checkInr.isChecked = true
                inrLayout.visibility = View.VISIBLE
                inr.setText(travelModel.inr)
                isCheckedTravelAmount = true
            } else {
                inrLayout.visibility = View.GONE
                checkInr.isChecked = false
            }
            // Any travel type other than "Single Side", ignoring case, preselects To and Fro.
            if ("Single Side".equals(travelModel.travelType, ignoreCase = true)) {
                singleSide.isChecked = true
            } else {
                toFro.isChecked = true
            }
            checkInr.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    isCheckedTravelAmount = true
                    inrLayout.visibility = View.VISIBLE
                } else {
                    // Unticking clears the amount in the dialog only; Save writes "-" to the row,
                    // so Cancel or Close leave the row's amount as it was.
                    inr.setText("-")
                    isCheckedTravelAmount = false
                    inrLayout.visibility = View.GONE
                }
            }
            close.setOnClickListener { dialog.dismiss() }
            cancel.setOnClickListener { dialog.dismiss() }
            save.setOnClickListener {
                val _source = source.text.toString()
                val _destination = destination.text.toString()
                val _km = km.text.toString()
                val _inr = inr.text.toString()
                val _from = from.tag?.toString()
                val _to = to.tag?.toString()
                // Only the toFro button yields "To and Fro". Any other checked id, including none,
                // saves "Single Side".
                val travelType = if (typeGroup.checkedRadioButtonId == R.id.toFro) "To and Fro" else "Single Side"
                // With the amount ticked, an empty amount or one containing "-" stops the save
                // with a toast and keeps the dialog open. For example, unticking puts "-" in the
                // field, so ticking again blocks Save until that "-" is replaced.
                if (isCheckedTravelAmount) {
                    if (TextUtils.isEmpty(inr.text.toString()) || inr.text.toString().contains("-")) {
                        Toast.makeText(context, "Enter travel amount", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    arrayList[adapterPosition].inr = _inr
                } else {
                    // When unticked, the model gets the "-" no-amount marker and the dialog field
                    // is cleared.
                    arrayList[adapterPosition].inr = "-"
                    inr.setText("")
                }

                arrayList[adapterPosition].destination = _destination
                arrayList[adapterPosition].source = _source
                arrayList[adapterPosition].km = _km
                arrayList[adapterPosition].travelType = travelType
                arrayList[adapterPosition].from = _from
                arrayList[adapterPosition].to = _to
                // Only this row is redrawn. The entered km text, which may be empty, goes to the
                // kms observer, whereas delete sends "".
                notifyItemChanged(adapterPosition)
                EventBus.getInstance()!!.getKmsAddObserver()!!.onNext(_km)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
