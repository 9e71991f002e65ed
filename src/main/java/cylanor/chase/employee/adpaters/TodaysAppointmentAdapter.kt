/*
 * Binds each AppointmentList row by attaching a new TodayAdapterVM to its
 * ViewTodaysAppointmentAdapterBinding. The adapter holds only the list and the values fixed per
 * screen: action, date, userId and the shared CompositeDisposable. It hands these, with the item
 * and the row's root view, to the view model. setArrayList swaps in a whole new list.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.databinding.ViewTodaysAppointmentAdapterBinding
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.vmClasses.TodayAdapterVM

class TodaysAppointmentAdapter(context: Context, arrayList: ArrayList<AppointmentList>, action: String?, date: String?, userId: String?, disposable: CompositeDisposable) : RecyclerView.Adapter<TodaysAppointmentAdapter.ViewHolder>() {
    internal var context: Context
    internal var arrayList: ArrayList<AppointmentList>
    private val action: String?
    private val disposable: CompositeDisposable
    /**
     * The null here is only a starting value. The init block at the end of the class runs after
     * this initializer, so the constructor's date replaces it.
     */
    internal var date: String? = null
    private val userId: String?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val todaysAppointmentAdapterBinding = ViewTodaysAppointmentAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(todaysAppointmentAdapterBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(arrayList[position])
    }

    /**
     * Keeps the given list itself instead of a copy. notifyDataSetChanged then rebinds every
     * visible row, so each of those rows gets a new view model.
     */
    fun setArrayList(arrayList: ArrayList<AppointmentList>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(private val todaysAppointmentAdapterBinding: ViewTodaysAppointmentAdapterBinding) : RecyclerView.ViewHolder(todaysAppointmentAdapterBinding.root) {
        fun setData(model: AppointmentList) {
            // A new view model is built on every bind, including rebinds of a recycled holder, and
            // every one of them shares the adapter's disposable.
            todaysAppointmentAdapterBinding.setVm(TodayAdapterVM(todaysAppointmentAdapterBinding.root.context, model, action, date, todaysAppointmentAdapterBinding.root, userId, disposable))
        }

    }

    init {
        this.context = context
        this.arrayList = arrayList
        this.action = action
        this.date = date
        this.userId = userId
        this.disposable = disposable
    }
}
