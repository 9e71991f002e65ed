package cylanor.chase.employee.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ProductSpinnerAdp
import cylanor.chase.employee.viewmodels.ProductSpinnerViewModel

/**
 * Picks one of the admin's products, searchable by name. ProductSpinnerAdp returns the pick as
 * the "data" extra and closes this screen.
 */
class ProductSpinnerActivity : BaseActivity() {

    private lateinit var viewModel: ProductSpinnerViewModel
    private lateinit var adapter: ProductSpinnerAdp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_spinner)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Select Product"

        adapter = ProductSpinnerAdp { _, _ -> viewModel.retry() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ProductSpinnerActivity)
            addItemDecoration(DividerItemDecoration(this@ProductSpinnerActivity, DividerItemDecoration.VERTICAL))
            adapter = this@ProductSpinnerActivity.adapter
        }
        viewModel = ViewModelProvider(this)[ProductSpinnerViewModel::class.java]
        load("")

        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                load(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                load(newText ?: "")
                return true
            }
        })
    }

    /**
     * A search builds a new paged list; the observers move to it.
     */
    private fun load(searchText: String) {
        viewModel.productList?.removeObservers(this)
        viewModel.networkState?.removeObservers(this)
        viewModel.getProductList(searchText)
        viewModel.productList?.observe(this) { adapter.submitList(it) }
        viewModel.networkState?.observe(this) { adapter.setNetworkStateFn(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The result comes back to DailyReportActivity under its product request code.
         */
        fun start(context: Activity) {
            context.startActivityForResult(Intent(context, ProductSpinnerActivity::class.java), DailyReportActivity.CODE)
        }
    }
}
