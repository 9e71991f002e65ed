/*
 * Shows a paged list of resignations that ResignationViewModel loads. onCreate sets up the layout
 * and the list's layout manager, then resignationListPagination starts the load and builds the
 * adapter. It also observes two LiveData streams: each new PagedList is submitted to the adapter,
 * and each NetworkState change is passed on to it. A swipe on the refresh layout and onResume both
 * call getData, which only turns the refresh spinner on. Other screens open this activity through
 * start().
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_resignation_list.*
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ResignationListAdapter
import cylanor.chase.employee.models.ResignationModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.viewmodels.ResignationViewModel

class ResignationListActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()

    private var adapter: ResignationListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resignation_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        recyclerView.layoutManager = LinearLayoutManager(this)

        resignationListPagination()

        refreshLayout.setOnRefreshListener {
            getData()
        }
    }


    private fun resignationListPagination() {
        recyclerView.setHasFixedSize(true)

        // ViewModelProvider(this) keeps one view model per activity across configuration changes.
        // resignationList() runs before the observers are attached. If resignationModel or
        // networkState is still null at that point, the safe calls below skip it and nothing is
        // observed.
        val viewModel = ViewModelProvider(this).get(ResignationViewModel::class.java)
        viewModel.resignationList()

        // The adapter is built before the observers so their adapter?. calls reach it. Any click
        // on the callback only logs the position and asks the view model to retry.
        adapter = ResignationListAdapter(this) { view: View, position: Int ->
            Log.d("ResignationListActivity", "Position $position")
            viewModel.retry()
        }

        // This observer is tied to the activity lifecycle, so updates arrive only while the
        // activity is started and it is removed on destroy.
        viewModel.resignationModel?.observe(this, object : Observer<PagedList<ResignationModel>> {
            override fun onChanged(pagedList: PagedList<ResignationModel>) {
                Log.d("ResignationListActivity", "onCreate() called with: pagedList = [" + pagedList.size + "]")
                adapter?.submitList(pagedList)
            }
        })

        viewModel.networkState?.observe(this, object : Observer<NetworkState> {
            override fun onChanged(networkState: NetworkState) {
                Log.d("ResignationListActivity", "Network State Change $networkState")
                adapter?.setNetworkStateFn(networkState)
            }
        })




        recyclerView.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        refreshLayout.isRefreshing = true
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }


    /**
     * The Up arrow acts like Back, but the call still falls through to super and returns its
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ResignationListActivity::class.java)
            context.startActivity(intent)
        }
    }

}
