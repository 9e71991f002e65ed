/*
 * Binds each Sale_list row by attaching a new TodaySaleAdapterVM to its
 * ViewTodaysSalesAppointmentAdapterBinding. It passes the item along with the fixed action, date
 * and shared CompositeDisposable, and it takes no userId.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.databinding.ViewTodaysSalesAppointmentAdapterBinding
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.vmClasses.TodaySaleAdapterVM

class TodaysSaleAppointmentAdapter(context: Context, private var arrayList: ArrayList<Sale_list>, private val action: String?, private val date: String?, private val disposable: CompositeDisposable) : RecyclerView.Adapter<TodaysSaleAppointmentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val todaysAppointmentAdapterBinding = ViewTodaysSalesAppointmentAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(todaysAppointmentAdapterBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(arrayList[position])
    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound with a new view model.
     */
    fun setArrayList(arrayList: ArrayList<Sale_list>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(private val todaysAppointmentAdapterBinding: ViewTodaysSalesAppointmentAdapterBinding) : RecyclerView.ViewHolder(todaysAppointmentAdapterBinding.root) {
        fun setData(model: Sale_list) {
            // The view model gets the row's own context from the binding root. Each bind creates a
            // new instance that shares the adapter's disposable.
            todaysAppointmentAdapterBinding.setVm(TodaySaleAdapterVM(todaysAppointmentAdapterBinding.root.context, model, action, date, todaysAppointmentAdapterBinding.root, disposable))
        }

    }
}
