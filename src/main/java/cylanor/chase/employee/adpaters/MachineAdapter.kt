/*
 * Lists MachineModel entries, one row per machine, and copies seven text fields from each model
 * into its row. The list can grow by one item through addData or be swapped out through
 * updateList. Both then call notifyDataSetChanged, which redraws every row.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import cylanor.chase.employee.R
import cylanor.chase.employee.models.MachineModel

class MachineAdapter(val ctx:Context, var list: ArrayList<MachineModel>): RecyclerView.Adapter<MachineAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.adapter_layout_machine,parent,false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
       return list.size
    }


    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView)
    {
            init {
                itemView.setOnClickListener {

                }
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // findViewById runs for each of the seven fields on every bind, because the holder keeps
        // no view references.
        var data=list[position]
        holder.itemView.findViewById<TextView>(R.id.application).text=data.application
        holder.itemView.findViewById<TextView>(R.id.siemensSystemName).text=data.siemens_system_name
        holder.itemView.findViewById<TextView>(R.id.cncSystem).text=data.cnc_system
        holder.itemView.findViewById<TextView>(R.id.machineMake).text=data.machine_make
        holder.itemView.findViewById<TextView>(R.id.machineNumber).text=data.machine_number
        holder.itemView.findViewById<TextView>(R.id.noOfMachines).text=data.no_of_machines
        holder.itemView.findViewById<TextView>(R.id.section).text=data.section

    }

    /**
     * A null model adds nothing, but the full refresh still runs.
     */
    fun addData(machineModel: MachineModel?) {
        if (machineModel != null) {
            list.add(machineModel)
        }
        notifyDataSetChanged()
    }

    /**
     * machineList must not be null; the !! throws a NullPointerException before the list is
     * replaced.
     */
    fun updateList(machineList:ArrayList<MachineModel>?)
    {
        list=machineList!!
        notifyDataSetChanged()
    }
}
