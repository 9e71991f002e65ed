/*
 * Runs an admin screen that lists products page by page, searches them, and adds, edits and
 * deletes them through the employee API. The ViewModel built in employeeListPagination holds the
 * paged list and network state, and the adapter shows both. Search, pull-to-refresh and successful
 * deletes or adds all go back through that ViewModel, by reloading with a query or by invalidate.
 * Each network call sets the refresh spinner, runs on the io scheduler and delivers its result on
 * the main thread. Every subscription joins one CompositeDisposable that is cleared in onDestroy.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_product_list.*

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ProductListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.viewmodels.ProductSpinnerViewModel
import cylanor.chase.employee.widgets.MaterialSearchView

class ProductListActivity : AppCompatActivity(),
    MaterialSearchView.OnQueryTextListener {
    /**
     * Stays null until employeeListPagination builds it in onCreate, so the safe calls below skip
     * work before then.
     */
    private var adapter: ProductListAdapter? = null
    /**
     * Holds the search timers and API calls so onDestroy can drop them all at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Set by employeeListPagination. Every use goes through a safe call, so callbacks that fire
     * before that point do nothing.
     */
    var productSpinnerViewModel: ProductSpinnerViewModel? = null
    override fun onQueryTextSubmit(query: String): Boolean {
        productSpinnerViewModel?.getProductList(query)
        return true
    }

    /**
     * Each change queries at once and again 600 ms later. Earlier timers are not cancelled, so
     * typing "abc" gives three immediate loads and three delayed ones.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        Log.d(TAG, newText)
        disposable.add(Observable.just(true).delay(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { b: Boolean? ->
                productSpinnerViewModel?.getProductList(
                    newText
                )
            })
        productSpinnerViewModel?.getProductList(newText)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only the name is checked. An empty price is still sent.
        btnAdd.setOnClickListener {
            if (isValid()) {
                addProduct()
            }
        }
        // Invalidating makes the ViewModel build a fresh list. The list observer then clears the
        // spinner when that list arrives.
        refreshLayout.setOnRefreshListener {
            productSpinnerViewModel?.invalidate()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        employeeListPagination()
    }

    private fun isValid(): Boolean {
        // length() counts the raw text, so a name of only spaces passes here but is sent trimmed
        // to an empty string.
        if (productName.length() <= 0) {
            productName.requestFocus()
            SnackBarUtils.show(root, "Enter product name first")
            return false
        }
        return true
    }

    private fun clear() {
        productName.setText(null)
        price.setText(null)
        productName.requestFocus()
    }

    /**
     * Reuses the add endpoint and passes the existing id as the last argument, where addProduct
     * passes an empty id.
     */
    private fun editProductProduct(id: String, name: String, price: String) {
        refreshLayout.isRefreshing = true
        // A null admin id falls back to an empty string rather than stopping the call.
        disposable.add(APIService.getEmployeeApi()
            .addProduct(
                SessionPrefs.getInstance().realAdminId ?: "", name, price, id
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse? ->
                refreshLayout.isRefreshing = false
                if (response != null) {
                    // Success is the string "1". Any other value still shows the server message
                    // but does not reload.
                    if (response.success == "1") {
                        getProducts()
                    }
                    SnackBarUtils.show(root, response.message)
                } else {
                    SnackBarUtils.show(root, "Unexpected response.")
                }
            }) { e: Throwable ->
                refreshLayout.isRefreshing = false
                L.e(TAG, "addProduct: ", e)
                // Network failures such as no connection show the no_internet string resource. Any
                // other error shows its own message.
                if (e is IOException) SnackBarUtils.show(
                    root,
                    R.string.no_internet
                ) else SnackBarUtils.show(root, e.localizedMessage)
            })
    }

    /**
     * On success the paged list is invalidated so the removed row goes away. The server message is
     * shown either way.
     */
    private fun deleteProduct(id: String) {
        refreshLayout.isRefreshing = true
        // The id is sent with a fixed second argument "target_products". Results arrive on the
        // main thread so the views can be touched.
        disposable.add(APIService.getEmployeeApi().delete(id, "target_products")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse? ->
                refreshLayout.isRefreshing = false
                if (response != null) {
                    if (response.success == "1") {
                        productSpinnerViewModel?.invalidate()
                    }
                    SnackBarUtils.show(root, response.message)
                } else {
                    SnackBarUtils.show(root, "Unexpected response.")
                }
            }) { e: Throwable ->
                refreshLayout.isRefreshing = false
                L.e(TAG, "addProduct: ", e)
                if (e is IOException) SnackBarUtils.show(
                    root,
                    R.string.no_internet
                ) else SnackBarUtils.show(root, e.localizedMessage)
            })
    }

    /**
     * Sends the trimmed name and price, with an empty id in the last position.
     */
    private fun addProduct() {
        refreshLayout.isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
            .addProduct(
                SessionPrefs.getInstance().realAdminId ?: "", productName.text.toString().trim(), price.text.toString().trim(), ""
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse? ->
                refreshLayout.isRefreshing = false
                if (response != null) {
                    // After a successful add, the list reloads and the form is reset for the next
                    // entry.
                    if (response.success == "1") {
                        productSpinnerViewModel?.invalidate()
                        clear()
                        getProducts()
                    }
                    SnackBarUtils.show(root, response.message)
                } else {
                    SnackBarUtils.show(root, "Unexpected response.")
                }
            }) { e: Throwable ->
                refreshLayout.isRefreshing = false
                L.e(TAG, "addProduct: ", e)
                if (e is IOException) SnackBarUtils.show(
                    root,
                    R.string.no_internet
                ) else SnackBarUtils.show(root, e.localizedMessage)
            })
    }

    /**
     * Must run after setContentView, since it attaches the adapter to recyclerView.
     */
    private fun employeeListPagination() {
        productSpinnerViewModel = ViewModelProvider(this)[ProductSpinnerViewModel::class.java]
        // An empty query gives the first, unfiltered load.
        productSpinnerViewModel?.getProductList("")
        // The first callback receives the id, name and price to edit, the second the id to delete,
        // and the third row-click callback does nothing.
        adapter = ProductListAdapter({ id: String, name: String, price: String ->
            editProductProduct(
                id, name, price
            )
        }, { id: String ->
            deleteProduct(
                id
            )
        }
        ) { view: View, position: Int -> }
        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        productSpinnerViewModel?.productList?.observe(
            this
        ) { pagedList: PagedList<ProductListResponse.ProductListModel> ->
            Log.d(
                TAG,
                "onCreate() called with: pagedList = [" + pagedList.size + "]"
            )
            // Any new list, from search, refresh or invalidate, ends the spinner.
            refreshLayout.isRefreshing = false
            adapter?.submitList(pagedList)
        }
        // Passes loading and error states to the adapter.
        productSpinnerViewModel?.networkState?.observe(this) { state: NetworkState ->
            adapter?.setNetworkStateFn(state)
            Log.d(TAG, "Network State Change $state")
        }
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        getProducts()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending timers and requests so their callbacks do not touch views after
        // destruction.
        disposable.clear()
    }

    private fun getProducts() {
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow enabled in onCreate acts as back.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "ProductListActivity"

        /**
         * Starts the screen from any Context. It adds no extras or flags.
         */
        fun start(context: Context) {
            val starter = Intent(context, ProductListActivity::class.java)
            context.startActivity(starter)
        }
    }
}
