package cylanor.chase.employee.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.SelectionModel
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.viewmodels.CommonSelectionViewModel

/**
 * Picks one place (country, state, district or village) from the server's list, narrowed to the
 * parent place picked before and by the search text. The pick goes back as the "data" extra.
 */
class CommonSelectionActivity : BaseActivity() {

    private lateinit var viewModel: CommonSelectionViewModel
    private lateinit var adapter: SelectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_selection)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val table = intent.getStringExtra("type") ?: Constants.COUNTRY
        val parentId = intent.getStringExtra("id")
        title = "Select " + table.replaceFirstChar { it.uppercase() }

        // Each level is filtered by the id of the level above it.
        val column = when (table) {
            Constants.STATE -> "country_id"
            Constants.DISTRICT -> "state_id"
            Constants.VILLAGE -> "district_id"
            else -> ""
        }

        adapter = SelectionAdapter { _, _ -> viewModel.retry() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CommonSelectionActivity)
            addItemDecoration(DividerItemDecoration(this@CommonSelectionActivity, DividerItemDecoration.VERTICAL))
            adapter = this@CommonSelectionActivity.adapter
        }

        viewModel = ViewModelProvider(this)[CommonSelectionViewModel::class.java]
        viewModel.geList("", table, column, parentId ?: "")
        viewModel.employeeModel?.observe(this) { adapter.submitList(it) }
        viewModel.networkState?.observe(this) { adapter.setNetworkStateFn(it) }

        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.searchEmployee(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchEmployee(newText)
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class SelectionAdapter(val onRetryClick: (View, Int) -> Unit) :
        ParentPagingAdapter<SelectionModel>(SelectionModel.DIFF_CALLBACK) {

        override fun getItemViewType(position: Int): Int =
            if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_item
            else R.layout.item_common_selection

        override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return if (viewType == R.layout.network_state_item) NetworkStateItemViewHolder(view, onRetryClick)
            else ItemHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemHolder) holder.bindTo(getItem(position))
            else if (holder is NetworkStateItemViewHolder) holder.bindView(networkState)
        }

        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bindTo(item: SelectionModel?) {
                itemView.findViewById<TextView>(R.id.name).text = item?.name
                itemView.setOnClickListener {
                    if (item != null) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("data", item))
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        const val CODE = 311

        fun start(context: Activity, type: String, id: String?) {
            val intent = Intent(context, CommonSelectionActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivityForResult(intent, CODE)
        }
    }
}
