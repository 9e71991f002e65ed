/*
 * Shows CustomerCnc records in a RecyclerView, filling five text fields per row. Tapping a row
 * opens its details through AddCustomerActivity.viewDetail. Tapping the options icon opens a
 * delete confirmation dialog. Confirming sends deleteCnc to the employee API and, when the server
 * reports success, removes the row. Binding, click handlers, setData and delete all share the
 * adapter's list.
 */
package cylanor.chase.employee.adpaters

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AddCustomerActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.CustomerCnc
import cylanor.chase.employee.utils.L

/**
 * Holders read list at click time, so they act on whatever list setData last installed.
 */
class CustomerCncAdapter(val ctx:Context,var list:ArrayList<CustomerCnc>):RecyclerView.Adapter<CustomerCncAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_layout_customerlist_cnc, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list.size

    }

    /**
     * Views are looked up by id on every bind, since the holder keeps no references to them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = list[position]
        holder.itemView.findViewById<TextView>(R.id.companyNameCnc).text = items.company_name
        holder.itemView.findViewById<TextView>(R.id.addressCnc).text = items.address1
        holder.itemView.findViewById<TextView>(R.id.phoneNoCnc).text = items.phone
        holder.itemView.findViewById<TextView>(R.id.designationCnc).text = items.concerned_person_designation
        holder.itemView.findViewById<TextView>(R.id.concernedPersonCnc).text = items.concerned_person
    }

    /**
     * Replaces the reference rather than copying it, and redraws every row because no diff is
     * computed.
     */
    fun setData(cncList:ArrayList<CustomerCnc>){
        list=cncList
        notifyDataSetChanged()
    }

    /**
     * Declared inner so its handlers can reach the adapter's ctx, list and notify methods.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Listeners are attached once per holder, and adapterPosition is read when the click
         * happens, so a recycled holder acts on the row it currently shows.
         */
        init {
            itemView.setOnClickListener{
               AddCustomerActivity.viewDetail(ctx,list[adapterPosition])
            }
            itemView.findViewById<ImageView>(R.id.options).setOnClickListener {
                openDialog()
            }
        }
        fun openDialog(){
            val dialog=Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_delete)
            dialog.findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<AppCompatButton>(R.id.delete).setOnClickListener {
                // The progress dialog is shown only once Delete is tapped, and is hidden in the
                // request callbacks.
                val pDialog=LPLUtils.showProgress(ctx)
                // The request runs on the IO scheduler and its results arrive on the main thread,
                // so both callbacks can update views and the adapter.
                APIService.getEmployeeApi().deleteCnc(list[adapterPosition].id,"services").observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe({
                        LPLUtils.hideProgress(pDialog)
                        // Only a success value equal to the string "1" removes the row; any other
                        // value shows the server message and leaves the list unchanged.
                        if(it!=null && it.success=="1"){
                            ToastUtils.shortToast(ctx,it.message)
                            list.removeAt(adapterPosition)
                            notifyDataSetChanged()
                        }else{
                            ToastUtils.shortToast(ctx,it.message)
                        }

                    },{
                        LPLUtils.hideProgress(pDialog)
                        L.e("Delete CNC",it.localizedMessage,it)
                        // An IOException gets the no-internet message, and any other error shows
                        // its own text.
                        if(it is IOException){
                            Toast.makeText(ctx,R.string.no_internet,Toast.LENGTH_SHORT).show()
                        }
                        else{
                            Toast.makeText(ctx,it.localizedMessage,Toast.LENGTH_SHORT).show()
                        }
                    })
                // Closes the confirmation dialog right after subscribing, while the progress
                // dialog stays up until a callback hides it.
                dialog.dismiss()
            }
            dialog.show()

        }
    }
}
