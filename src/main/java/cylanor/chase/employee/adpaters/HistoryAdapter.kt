/*
 * Shows History_ items in a RecyclerView, with ListAdapter working out row changes through
 * AttendanceHistoryDiffCallback when a new list is submitted. Each bind gives the row's data
 * binding a fresh HistoryAdapterVM built from the adapter's context, the item, the row's root view
 * and the adapter's id. The id is read at bind time, so call setId before rows bind; rows already
 * on screen keep the old id until they are bound again.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.databinding.ViewHistoryAdapterBinding
import cylanor.chase.employee.diff.AttendanceHistoryDiffCallback
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.vmClasses.HistoryAdapterVM

class HistoryAdapter(internal  var context: Context):
    ListAdapter<History_,HistoryAdapter.ViewHolder>(AttendanceHistoryDiffCallback()) {
    /**
     * Null until setId is called; every view model created after that gets the stored value.
     */
    private var id:String?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewHistoryAdapterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            holder.setHistoryData(it)
        }
    }

    fun setId(id: String?) {
        this.id=id
    }

    inner class ViewHolder(internal  var adapterBinding: ViewHistoryAdapterBinding):RecyclerView.ViewHolder(adapterBinding.root){
        fun setHistoryData(historyData: History_) {
        // A new view model replaces the previous one on each bind, so a recycled row never keeps
        // the earlier item's data.
        adapterBinding.vmhistory = HistoryAdapterVM(context,historyData, adapterBinding.root,id)
        }
    }

    companion object {
        private const val TAG = "HistoryAdapter"
    }
}
