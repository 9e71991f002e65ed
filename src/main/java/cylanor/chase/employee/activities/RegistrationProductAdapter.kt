/*
 * Shows a list of RegistrationProduct rows in a RecyclerView and lets the user edit or delete each
 * row in place, unless action is "view". On construction the adapter fetches the admin's product
 * catalogue on an IO thread and keeps it in products and in a searchable spinnerDialog, which the
 * edit dialog later uses for prices and product picks. onEdit fills a dialog from one row,
 * recalculates the amount through calculateAmount whenever quantity, discount, discount type or
 * product changes, and writes a new RegistrationProduct back at that position on update. Callers
 * read the edited rows back through getUpdatedList.
 */
package cylanor.chase.employee.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.fenvezo.core.adapters.CoreAdapter
import com.fenvezo.core.utils.LPLUtils
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.MyTextWatcher
import cylanor.chase.employee.utils.SessionPrefs

class RegistrationProductAdapter(context: Context, arrayList: ArrayList<RegistrationProduct>, private val action: String?) :
    CoreAdapter<RegistrationProduct, RegistrationProductAdapter.RegistrationProductViewHolder>(context,arrayList) {
    /**
     * Stays null until the catalogue has loaded with at least one product, so tapping the product
     * field in the edit dialog does nothing before then.
     */
    private var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? =
        null
    /**
     * Returns arrayList as it stands after any edits and deletions made through the rows' menus.
     */
    fun getUpdatedList(): ArrayList<RegistrationProduct> {
        return arrayList
    }
    /**
     * Declared above the init block, so it is initialized before getProducts is started.
     */
    private val products=ArrayList<ProductListResponse.ProductListModel>()
    init {
        getProducts()
    }
    private fun getProducts() {
        // The request runs on an IO thread and both callbacks run on the main thread, so they can
        // touch products and show toasts directly.
        APIService.employeeApi.getProducts(SessionPrefs.getInstance().adminId ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response != null && response.success == "1") {
                    // An empty or missing data list leaves products and spinnerDialog as they
                    // were, so an earlier catalogue is not wiped.
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        products.clear()
                        products.addAll(response.data!!)
                        // The adapter's context must be an Activity here, because SpinnerDialog is
                        // built from it.
                        spinnerDialog = SpinnerDialog(
                            context as Activity,
                            response.data!!,
                            "Select Product"
                        )
                    }
                }
            })
            {
                L.e("RegistrationProductAd","getProducts: ",it)
                // Network failures come through as IOException and get the generic no-internet
                // message; any other error shows its own message.
                if(it is IOException){
                    Toast.makeText(context,R.string.no_internet, Toast.LENGTH_SHORT).show()
                }
                else {
                    Toast.makeText(context, it.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    = RegistrationProductViewHolder(
        layoutInflater.inflate(
        R.layout.adapter_item_registration_products,
        parent,
        false)
        )

    inner class RegistrationProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Only the exact value "view" hides the options button; any other action, including
            // null, shows it.
            if (action == "view") {
                itemView.findViewById<ImageView>(R.id.options).visibility =
                    View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.options).visibility =
                    View.VISIBLE
            }
            itemView.findViewById<ImageView>(R.id.options).setOnClickListener {
                // The menu is shown through MenuPopupHelper below rather than popup.show(), so
                // that its icons can be forced visible.
                val popup = PopupMenu(context, it)
                val inflater = popup.menuInflater
                inflater.inflate(
                    R.menu.menu_edit_delete,
                    popup.menu
                )
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.edit -> {
                            popup.dismiss()
                            // adapterPosition is read at click time, so the row edited is the one
                            // currently shown in this holder even after earlier deletions.
                            onEdit(adapterPosition)
                            return@setOnMenuItemClickListener true
                        }

                        R.id.delete -> {
                            popup.dismiss()
                            val dialog = Dialog(context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.popup_delete)
                            val window = dialog.window
                            val wlp = window?.attributes
                            wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
                            val delete =
                                dialog.findViewById<Button>(R.id.delete)
                            val cancel =
                                dialog.findViewById<Button>(R.id.cancel)
                            val close =
                                dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
                            cancel.setOnClickListener { dialog.dismiss() }
                            close.setOnClickListener { dialog.dismiss() }
                            dialog.dismiss()
                            delete.setOnClickListener {
                                // The row is removed at its current position and
                                // notifyDataSetChanged rebinds every row, so later rows shift up
                                // by one.
                                arrayList.removeAt(adapterPosition)
                                notifyDataSetChanged()
                                dialog.dismiss()
                            }
                            dialog.show()
                            return@setOnMenuItemClickListener true
                        }

                        else -> {}
                    }
                    false
                }
                //display menu
                val menu = popup.menu as MenuBuilder
                val menuHelper = MenuPopupHelper(context, menu, it)
                menuHelper.setForceShowIcon(true)
                menuHelper.show()
            }
        }
    }

    override fun onBindViewHolder(holder: RegistrationProductViewHolder, position: Int) {
        // Every field is set on each bind, so a recycled holder never keeps text from the row it
        // showed before.
        val product = arrayList[position]
        holder.itemView.findViewById<TextView>(R.id.productId).text =
            product.productId
        holder.itemView.findViewById<TextView>(R.id.productName).text =
            product.productName
        // Quantity and amount are stored as strings and shown as they are, without formatting.
        holder.itemView.findViewById<TextView>(R.id.quantity).text = product.quantity
        // When the discount is empty, the text is cleared, so a recycled holder does not show a
        // discount from an earlier row.
        if (!TextUtils.isEmpty(product.discount))
            holder.itemView.findViewById<TextView>(R.id.discount).text =
                "${product.discount} (${product.discountType})"
        else holder.itemView.findViewById<TextView>(R.id.discount).text = ""
        holder.itemView.findViewById<TextView>(R.id.amount).text = product.amount
    }

   /**
    * position is captured when the dialog opens, and the update button writes back to that same
    * index.
    */
   private fun onEdit(position: Int) {
        val dialog = Dialog(context)
        // This price starts from the row's product in the loaded list and changes when a product is
        // picked from spinnerDialog in this dialog. If that product is not found it is empty, so any
        // edit to quantity, discount or type recalculates the amount from a price of 0.
        var selectedProductPrice: String=products.find { it.id.toString() == arrayList[position].productId }?.price ?: ""
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_edit_registration_product)
        val window = dialog.window
        val wlp = window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        val productId = dialog.findViewById<TextView>(R.id.product)
        productId.text =
            arrayList[position].productName
        // The tag carries the product id, which the update button reads back; picking another
        // product replaces it with that product's id.
        dialog.findViewById<TextView>(R.id.product).tag =
            arrayList[position].productId
        dialog.findViewById<EditText>(R.id.amount).setText(
            arrayList[position].amount
        )
        // These values are set before the text watchers are attached, so opening the dialog shows
        // the stored amount instead of recalculating it.
        dialog.findViewById<TextInputEditText>(R.id.quantity).setText(
            arrayList[position].quantity
        )
        dialog.findViewById<TextInputEditText>(R.id.discount).setText(
            arrayList[position].discount
        )

        LPLUtils.setSpinnerText(
            dialog.findViewById(R.id.discountType),
            arrayList[position].discountType
        )
        dialog.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        // Each keystroke in quantity recalculates the amount from the current price, discount and
        // discount type.
        dialog.findViewById<TextInputEditText>(R.id.quantity).addTextChangedListener(object:MyTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                calculateAmount(
                    selectedProductPrice,
                    dialog.findViewById<TextInputEditText>(R.id.quantity),
                    dialog.findViewById<TextInputEditText>(R.id.discount),
                    dialog.findViewById(R.id.amount),
                    dialog.findViewById<AppCompatSpinner>(R.id.discountType)?.selectedItem as? String)
            }

        })
        // Same recalculation as for quantity, triggered by each change to the discount.
        dialog.findViewById<TextInputEditText>(R.id.discount).addTextChangedListener(object:MyTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                calculateAmount(
                    selectedProductPrice,
                    dialog.findViewById<TextInputEditText>(R.id.quantity),
                    dialog.findViewById<TextInputEditText>(R.id.discount),
                    dialog.findViewById(R.id.amount),
                    dialog.findViewById<AppCompatSpinner>(R.id.discountType)?.selectedItem as? String)
            }

        })
        dialog.findViewById<AppCompatSpinner>(R.id.discountType)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Here the newly selected type is read from parent, the spinner that raised the
                // event.
                calculateAmount(
                    selectedProductPrice,
                    dialog.findViewById<TextInputEditText>(R.id.quantity),
                    dialog.findViewById<TextInputEditText>(R.id.discount),
                    dialog.findViewById(R.id.amount),
                    parent?.selectedItem as? String)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // spinnerDialog is shared across all edits, so binding again on each onEdit points its
        // pick callback at this dialog instead of an earlier one.
        spinnerDialog?.bindOnSpinnerListener(object:
            SpinnerDialog.OnSpinnerItemClick<ProductListResponse.ProductListModel> {
            override fun onClick(model: ProductListResponse.ProductListModel) {
                    dialog.findViewById<TextView>(R.id.product).tag =
                        model.id
                    // A missing price becomes an empty string, which calculateAmount treats as 0.
                    selectedProductPrice = model.price ?: ""
                // The amount is first set to the bare price and then overwritten at once by
                // calculateAmount with quantity and discount applied.
                dialog.findViewById<EditText>(R.id.amount)
                        .setText(selectedProductPrice)
                    dialog.findViewById<TextView>(R.id.product).text =
                        model.name

                calculateAmount(
                    selectedProductPrice,
                    dialog.findViewById<TextInputEditText>(R.id.quantity),
                    dialog.findViewById<TextInputEditText>(R.id.discount),
                    dialog.findViewById(R.id.amount),
                    dialog.findViewById<AppCompatSpinner>(R.id.discountType)?.selectedItem as? String)
            }

        })
        dialog.findViewById<TextView>(R.id.product).setOnClickListener {
            spinnerDialog?.showSpinnerDialog()
        }
        dialog.findViewById<AppCompatButton>(R.id.btnUpdate).setOnClickListener {
            // The arguments follow the order the row is bound in: id, name, quantity, discount,
            // discount type, amount, all read from the dialog's current fields.
            val product =
                RegistrationProduct(
                    dialog.findViewById<TextView>(R.id.product).tag.toString(),
                    dialog.findViewById<TextView>(R.id.product).text.toString(),
                    dialog.findViewById<TextInputEditText>(R.id.quantity).text.toString(),
                    dialog.findViewById<TextInputEditText>(R.id.discount).text.toString(),
                    dialog.findViewById<AppCompatSpinner>(R.id.discountType).selectedItem?.toString(),
                    dialog.findViewById<EditText>(R.id.amount).text.toString(),
                )
            arrayList[position] =
                product
            // Only the edited row is rebound, since the list size does not change.
            notifyItemChanged(position)
            dialog.dismiss()
        }
        dialog.show()
    }
    // The discount is a fixed value for type "Amount", otherwise a percentage of price * quantity
    private fun calculateAmount(productPrice:String?,quantity: TextInputEditText,discount: TextInputEditText,amount:EditText,sDiscountType:String?){
        // Text that does not parse as a number, including empty or null, counts as 0, so a blank
        // quantity gives an amount of 0.0.
        val selectedProductPrice=productPrice?.toFloatOrNull()?:0.0f
        val quantity=quantity.text.toString().toFloatOrNull()?:0.0f
        val discount=discount.text.toString().toFloatOrNull()?:0.0f
        val calculatedAmount=selectedProductPrice*quantity
            // For example, price "100", quantity "3" and discount "10" give 300 before discount:
            // type "Amount" yields "290.0", while any other type, including null, yields 300 - 30
            // = "270.0". A discount of 0 or below leaves "300.0". The result is written as a Float
            // string, so it always carries a decimal part.
            amount.setText("${
                if (discount > 0)
        calculatedAmount - if (sDiscountType != "Amount") ((discount / 100) * calculatedAmount) else discount
                else
                    calculatedAmount}")
    }

}
