/*
 * Shows each ServiceModel as a customer card in a RecyclerView, and ListAdapter with
 * CustomerListDiffCallback works out which rows change when a new list is submitted.
 * onBindViewHolder only copies fields into the row's views, while all click handling is set up
 * once in the view holder and looks up the current item when it fires. Tapping a row calls
 * ServiceTeamActivity.viewCustomer, and the options button opens an edit/delete menu. Edit goes to
 * ServiceTeamActivity.updateCustomer, and delete asks for confirmation before handing the customer
 * to the owner's onDelete callback.
 */
package cylanor.chase.employee.adpaters

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.adapter_item_customer_list.view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.diff.CustomerListDiffCallback
import cylanor.chase.employee.models.ServiceModel

/**
 * The adapter never changes its own list; onDelete only reports the chosen customer, so the owner
 * must submit a new list for the row to disappear.
 */
class CustomerListAdapter(private val context: Context, private val onDelete: (ServiceModel) -> Unit) : ListAdapter<ServiceModel, CustomerListAdapter.ClientListViewHolder>(CustomerListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientListViewHolder {
        return ClientListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_customer_list, parent, false))
    }

    override fun onBindViewHolder(holder: ClientListViewHolder, position: Int) {
        val serviceModel = getItem(position)
        holder.itemView.companyName.text = serviceModel.company_name
        holder.itemView.customerId.text = serviceModel.id
        // TextUtils.isEmpty treats null and "" alike, so a missing address shows "-" rather than a
        // blank field; designation below follows the same rule.
        if (TextUtils.isEmpty(serviceModel.company_address)) holder.itemView.address.text = "-"
        else holder.itemView.address.text = serviceModel.company_address
        holder.itemView.concernedPerson.text = serviceModel.concerned_person
        holder.itemView.phoneNo.text = serviceModel.phone
        holder.itemView.email.text = serviceModel.email
        if (TextUtils.isEmpty(serviceModel.concerned_person_designation)) holder.itemView.designation.text = "-"
        else holder.itemView.designation.text = serviceModel.concerned_person_designation
    }

    inner class ClientListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {

            // Listeners are set here, not in onBindViewHolder, so a recycled holder keeps a single
            // set; they read adapterPosition at click time and act on whatever item is bound then.
            itemView.options.setOnClickListener {
                val popup = PopupMenu(context, it)
                popup.menuInflater.inflate(R.menu.menu_edit_delete, popup.menu)
                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        // Returning true marks the menu click as handled; any other item id
                        // returns false.
                        R.id.edit -> {
                            popup.dismiss()
                            ServiceTeamActivity.updateCustomer(context, getItem(adapterPosition))
                            return@setOnMenuItemClickListener true
                        }

                        R.id.delete -> {
                            popup.dismiss()
                            // The customer is fixed when the menu item is picked, so the confirm
                            // button deletes that customer even if the list shifts while the
                            // dialog is open.
                            val customer = getItem(adapterPosition)
                            val dialog = Dialog(context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.popup_delete)
                            // Stretches the dialog window to the full width before it is shown.
                            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                            val btnDelete: Button = dialog.findViewById(R.id.delete)
                            val btnCancel: Button = dialog.findViewById(R.id.cancel)
                            val btnClose: ImageView = dialog.findViewById(R.id.close)
                            btnCancel.setOnClickListener { dialog.dismiss() }
                            btnClose.setOnClickListener { dialog.dismiss() }
                            dialog.dismiss()
                            // Only this button calls onDelete; cancel and close just dismiss, so
                            // nothing is removed unless the user confirms.
                            btnDelete.setOnClickListener {
                                onDelete(customer)
                                dialog.dismiss()
                            }
                            dialog.show()
                            return@setOnMenuItemClickListener true
                        }

                        else -> return@setOnMenuItemClickListener false
                    }
                }
                // Shown through MenuPopupHelper so the menu icons are displayed
                val menuHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, it)
                menuHelper.setForceShowIcon(true)
                menuHelper.show()
            }

            // A tap on the row itself opens the item currently at this holder's position.
            itemView.setOnClickListener {
                ServiceTeamActivity.viewCustomer(context, getItem(adapterPosition))
            }
        }
    }
}
