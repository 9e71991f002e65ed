/*
 * Lists the saved accounts so the user can switch between them. Each row shows a username and a
 * role label taken from userType. Tapping a row looks up that account's numbered slot in
 * PreferenceUtils by name and type, then passes the slot to switchAccount.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.models.SessionModel
import cylanor.chase.employee.utils.PreferenceUtils

class SwictAccountAdapter(val context: Context?, val list: java.util.ArrayList<SessionModel>?) : RecyclerView.Adapter<SwictAccountAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_switc_account, parent, false))
    }

    override fun getItemCount(): Int {
        // The list must not be null, because the !! throws when it is.
        return list?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = list?.get(position)
        Log.d("SwitchAccount", "${list?.size.toString()}")

        holder.itemView.findViewById<TextView>(R.id.username).text = model?.username

        // "employee" is labelled "(Admin)", "sub_empoyees" is labelled "(SubAdmin)" and "user" is
        // labelled "(Employee)". Any other type leaves the label's current text unchanged.
        if (model?.userType == "employee") {
            holder.itemView.findViewById<TextView>(R.id.userType).text = "(Admin)"
        } else if (model?.userType == "sub_empoyees") {
            holder.itemView.findViewById<TextView>(R.id.userType).text = "(SubAdmin)"
        } else if (model?.userType  == "user") {
            holder.itemView.findViewById<TextView>(R.id.userType).text = "(Employee)"
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                if (list != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // The rows skip empty slots, so the row's account is found by its name and type.
                    val model = list[adapterPosition]
                    val prefs = PreferenceUtils.instance
                    // Slots are numbered from 1 up to getTotalPrefIndexes, inclusive. first throws
                    // NoSuchElementException if no slot holds the same username and userType. When
                    // two slots match, the lowest-numbered one is chosen.
                    val slot = (1..prefs.getTotalPrefIndexes())
                        .first { prefs.getUsername(it) == model.username && prefs.getUserType(it) == model.userType }
                    prefs.switchAccount(slot, false, false)
                }
            }
        }
    }
}
