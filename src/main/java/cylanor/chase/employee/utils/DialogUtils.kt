/*
 * Builds and shows the app's popups and bottom sheets: a phone-number picker that places a call, a
 * support-chat sign-up sheet, a lead-status filter sheet, a generic two-button prompt, a help
 * popup and an account switcher. Most functions inflate their own layout, attach listeners to
 * views found by id, and show the result; state lives only in what those listeners capture. In the
 * filter sheet, checkbox, radio and spinner callbacks all share local product fields, and a new
 * FilterStatusModel reaches the caller only through the Apply button. Network calls use RxJava,
 * with work on the io scheduler and results handled on the main thread, where failures become
 * toasts. Several functions cast the context to Activity, so callers must pass an Activity.
 */
package cylanor.chase.employee.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.utils.LPLUtils
import com.marcoscg.dialogsheet.DialogSheet

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.adpaters.SwictAccountAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.models.ProductListResponse

/**
 * Singleton that holds the dialog builders. It also acts as a
 * CompoundButton.OnCheckedChangeListener that reacts only when a button becomes checked.
 */
object DialogUtils : CompoundButton.OnCheckedChangeListener {

    private const val TAG = "DialogUtils"

    /**
     * Shows up to four phone numbers as radio buttons and calls the picked one on OK. The context
     * must be an Activity because it is cast at the width step.
     */
    fun showCallDialog(
        context: Context,
        numbers: Array<String?>,
    ) {
        // Null entries are dropped first, so the remaining numbers move up. For example, [null,
        // "123", "456"] becomes ["123", "456"], which fills number1 and number2 and leaves number3
        // and number4 as the layout defines them.
        val ls: MutableList<String> = ArrayList()
        for (s in numbers) {
            if (s != null) ls.add(s)
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_doctor_call)
        // Widens the dialog window to the full parent width. If the window or its attributes are
        // null, this step is skipped.
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null)
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        M.getPopupWidth(context as Activity, dialog)

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)

        val container = dialog.findViewById<RadioGroup>(R.id.container)
        val no1 = dialog.findViewById<RadioButton>(R.id.number1)
        val no2 = dialog.findViewById<RadioButton>(R.id.number2)
        val no3 = dialog.findViewById<RadioButton>(R.id.number3)
        val no4 = dialog.findViewById<RadioButton>(R.id.number4)

        // Each index reveals the radio button at the same position and sets its label. Indices
        // from 4 upward match no branch, so a fifth number or later is never shown.
        for (i in ls.indices) {
            when (i) {
                3 -> {
                    no4.visibility = View.VISIBLE

                    no4.text = ls[3]
                }
                2 -> {
                    no3.visibility = View.VISIBLE

                    no3.text = ls[2]
                }
                1 -> {
                    no2.visibility = View.VISIBLE

                    no2.text = ls[1]
                }
                0 -> {
                    no1.visibility = View.VISIBLE

                    no1.text = ls[0]
                }
            }
        }

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener {
            // The dialog is dismissed before anything else, so it closes even when no number was
            // picked or the call cannot be placed.
            dialog.dismiss()
            val id = container.checkedRadioButtonId
            // With no selection the group reports -1 (View.NO_ID), findViewById returns null for
            // that id, and the click ends here.
            val checked = dialog.findViewById<RadioButton>(id) ?: return@setOnClickListener
            val intent = Intent(Intent.ACTION_CALL)

            // The number dialled is the text shown on the checked button, prefixed to form a tel:
            // URI.
            intent.data = Uri.parse("tel:" + checked.text.toString())
            // ACTION_CALL needs CALL_PHONE. Without that grant the click returns silently and
            // never asks for the permission.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@setOnClickListener
            }
            context.startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Opens the support chat straight away unless the stored support chat id is exactly 0. A null
     * id is not equal to 0, so it also goes straight to the chat activity. Only a 0 id shows the
     * sign-up sheet.
     */
    fun showStartChat(context: Context) {
        val supportChatId: Int? = PreferenceUtils.getInstance().getSupportChatId()
        if (supportChatId == 0) {
            val view: View = View.inflate(context, R.layout.sheet_start_chat, null)
            val dialogSheet = DialogSheet(context)
            dialogSheet.setView(view)
            val buttonNegative = view.findViewById<AppCompatButton>(R.id.buttonNegative)
            val buttonPositive = view.findViewById<AppCompatButton>(R.id.buttonPositive)
            val name_layout = view.findViewById<TextInputLayout>(R.id.layout_name)
            val mobile_layout = view.findViewById<TextInputLayout>(R.id.layout_mobile)
            val email_layout = view.findViewById<TextInputLayout>(R.id.layout_email)

            val edit_name = view.findViewById<EditText>(R.id.name)
            val edit_mobile = view.findViewById<EditText>(R.id.mobile)
            val edit_email = view.findViewById<EditText>(R.id.email)

            // Each watcher clears its field's error as soon as the text changes. An error from a
            // failed submit therefore disappears once the user types.
            edit_name.addTextChangedListener(object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    name_layout.setError(null)
                    name_layout.setErrorEnabled(false)
                }
            })
            edit_mobile.addTextChangedListener(object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    mobile_layout.setError(null)
                    mobile_layout.setErrorEnabled(false)
                }
            })
            edit_email.addTextChangedListener(object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    email_layout.setError(null)
                    email_layout.setErrorEnabled(false)
                }
            })
            buttonNegative.setOnClickListener { v -> dialogSheet.dismiss() }
            // Checks run in order: name, mobile, email present, then email format. The first
            // failure sets its error and stops the click, so at most one new error appears per
            // tap.
            buttonPositive.setOnClickListener { v ->
                if (TextUtils.isEmpty(edit_name.text)) {
                    name_layout.setError("Please enter your name")
                    name_layout.isErrorEnabled = true
                    return@setOnClickListener
                } else if (TextUtils.isEmpty(edit_mobile.text)) {
                    mobile_layout.setError("Please enter your mobile")
                    mobile_layout.isErrorEnabled = true
                    return@setOnClickListener
                } else if (TextUtils.isEmpty(edit_email.text)) {
                    email_layout.setError("Please enter your email")
                    email_layout.isErrorEnabled = true
                    return@setOnClickListener
                } else if (!Patterns.EMAIL_ADDRESS.matcher(edit_email.text.toString()).matches()) {
                    // The format test uses Patterns.EMAIL_ADDRESS and runs only after the email
                    // field is known to be non-empty.
                    email_layout.setError("Please enter valid email")
                    email_layout.isErrorEnabled = true
                    return@setOnClickListener
                }

                // The progress indicator is shown before the request, and both the success and
                // error callbacks hide it.
                val progressDialog = LPLUtils.showProgress(context)
                // Trimmed field values are sent along with the stored registration id and the
                // literal platform "android". subscribeOn puts the request on io wherever it sits
                // in the chain, and observeOn delivers results on the main thread so toasts and
                // views can be touched.
                APIService.getEmployeeApi().startSupportChat(
                    edit_email.text.toString().trim(),
                    edit_mobile.text.toString().trim(),
                    edit_name.text.toString().trim(),
                    PreferenceUtils.getInstance().getRegID(),
                    "android"
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ res ->
                        LPLUtils.hideProgress(progressDialog)
                        // The request succeeds only when success equals "1", ignoring case. On
                        // success the returned id is saved with the trimmed details, the chat
                        // screen opens and the sheet closes. Any other value shows the server's
                        // message and leaves the sheet open.
                        if (res != null) {
                            if ("1".equals(res?.success, ignoreCase = true)) {
                                PreferenceUtils.getInstance().saveSupportChatInfo(
                                    res?.id,
                                    edit_name.text.toString().trim(),
                                    edit_email.text.toString().trim(),
                                    edit_mobile.text.toString().trim()
                                )
                                SupportChatActivity.start(context)
                                dialogSheet.dismiss()
                            } else {
                                Toast.makeText(context, res?.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(
                                context,
                                R.string.unexpected_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }, { err ->
                        LPLUtils.hideProgress(progressDialog)
                        // On a network or parse error the sheet stays open, so the user can submit
                        // again after the toast.
                        L.e(TAG, "startSupportChat: ", err)
                        Toast.makeText(context, err.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
            }

            // Because the sheet is not cancelable, only Cancel or a successful submit closes it.
            dialogSheet.setTitle("Start Support Chat")
                .setCancelable(false)
                .show()
        } else {
            SupportChatActivity.start(context)
        }
    }

    /**
     * Shows the status and product filter sheet pre-filled from filterStatusModel. Apply passes a
     * newly built model to onApplyFilter, and Cancel just closes the sheet without calling it.
     */
    fun showCheckBoxInBottomSheet(
        context: Context,
        filterStatusModel: FilterStatusModel,
        onApplyFilter: (filterStatusModel: FilterStatusModel) -> Unit
    ) {
        // These two values are captured and changed by the listeners below. Empty strings mean no
        // product is chosen, and they are sent as they stand when Apply is tapped.
        var productId: String? = ""
        var productName: String? = ""
        // Stays null until a product list has loaded after "selected products" was checked. Until
        // then, tapping the product label does nothing.
        var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
        val view: View = View.inflate(context, R.layout.view_checkbox_filters, null)
        val dialogSheet = DialogSheet(context)
        dialogSheet.setView(view)
        val checkBoxAll = view.findViewById<CheckBox>(R.id.checkBoxAll)
        val tvAll = view.findViewById<TextView>(R.id.textAll)
        val checkInterested = view.findViewById<CheckBox>(R.id.checkBoxInterested)
        val tvInterested = view.findViewById<TextView>(R.id.textInterested)
        val checkNotInterested = view.findViewById<CheckBox>(R.id.checkBoxNotInterested)
        val tvNotInterested = view.findViewById<TextView>(R.id.textNotInterested)
        val checkVisited = view.findViewById<CheckBox>(R.id.checkBoxVisited)
        val tvVisited = view.findViewById<TextView>(R.id.textVisited)
        val checkNotVisited = view.findViewById<CheckBox>(R.id.checkBoxNotVisited)
        val tvNotVisited = view.findViewById<TextView>(R.id.textNotVisited)
        val checkRegDone = view.findViewById<CheckBox>(R.id.checkBoxRegDone)
        val checkSortByClosingDate = view.findViewById<CheckBox>(R.id.sortByClosingDate)
        val tvRegDone = view.findViewById<TextView>(R.id.textRegDone)
        val buttonNegative = view.findViewById<AppCompatButton>(R.id.buttonNegative)
        val buttonPositive = view.findViewById<AppCompatButton>(R.id.buttonPositive)
        val backgroundColor = view.findViewById<CardView>(R.id.backgroundColor)
        val backgroundColor2 = view.findViewById<CardView>(R.id.backgroundColor2)
        val backgroundColor3 = view.findViewById<CardView>(R.id.backgroundColor3)
        val backgroundColor4 = view.findViewById<CardView>(R.id.backgroundColor4)
        val backgroundColor5 = view.findViewById<CardView>(R.id.backgroundColor5)
        val backgroundColor6 = view.findViewById<CardView>(R.id.backgroundColor6)
        val radioGroup_bottom_filter = view.findViewById<RadioGroup>(R.id.radioGroupBotomFilter)
        val allProducts = view.findViewById<RadioButton>(R.id.allProducts)
        val selectedProducts = view.findViewById<RadioButton>(R.id.selectedProducts)
        val spinnerSelectedProducts = view.findViewById<TextView>(R.id.spinnerSelectedProducts)
        buttonNegative.setOnClickListener { v -> dialogSheet.dismiss() }
        // Builds the result in constructor order: interested, notInterested, registrationDone,
        // all, visited, notVisited, productId, productName, closing-date sort. Status flags are
        // "1" or "0", but the sort flag is "1" or an empty string.
        buttonPositive.setOnClickListener { v ->
            val filterStatus = FilterStatusModel(
                if (checkInterested.isChecked()) "1" else "0",
                if (checkNotInterested.isChecked()) "1" else "0",
                if (checkRegDone.isChecked()) "1" else "0",
                if (checkBoxAll.isChecked()) "1" else "0",
                if (checkVisited.isChecked()) "1" else "0",
                if (checkNotVisited.isChecked()) "1" else "0",
                productId,
                productName,
                if (checkSortByClosingDate.isChecked) "1" else ""
            )
            onApplyFilter(filterStatus)
            dialogSheet.dismiss()
        }

        // Tapping a card flips its checkbox, so the whole card works as the control. Cards 1 to 6
        // map to All, Not Interested, Not Visited, Interested, Visited and Reg Done. The checkbox
        // listeners then restyle the card.
        backgroundColor.setOnClickListener {
            checkBoxAll.setChecked(!checkBoxAll.isChecked())
        }
        backgroundColor2.setOnClickListener {
            checkNotInterested.setChecked(!checkNotInterested.isChecked())
        }
        backgroundColor3.setOnClickListener {
            checkNotVisited.setChecked(!checkNotVisited.isChecked())
        }
        backgroundColor4.setOnClickListener {
            checkInterested.setChecked(!checkInterested.isChecked())
        }
        backgroundColor5.setOnClickListener {
            checkVisited.setChecked(!checkVisited.isChecked())
        }
        backgroundColor6.setOnClickListener {
            checkRegDone.setChecked(!checkRegDone.isChecked())
        }

        // Checking All highlights its card and checks all five statuses. Each status listener then
        // finds the other four checked and tries to check All again, which does nothing because a
        // CompoundButton only fires its listener on a real change.
        checkBoxAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                backgroundColor.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.chkbox_tint_red
                    )
                )
                tvAll.setTextColor(ContextCompat.getColor(context, R.color.white))
                checkNotInterested.setChecked(true)
                checkNotVisited.setChecked(true)
                checkVisited.setChecked(true)
                checkInterested.setChecked(true)
                checkRegDone.setChecked(true)
                // While All is checked, the product radio group is hidden.
                radioGroup_bottom_filter.setVisibility(View.GONE)
            } else {
                // Unchecking All clears the five statuses only if all five are still checked,
                // which means the user unchecked All directly. If the user unchecks Visited,
                // Visited's listener unchecks All, this test fails because Visited is already off,
                // and the other four stay checked.
                if (checkNotInterested.isChecked() && checkNotVisited.isChecked() && checkVisited.isChecked() && checkInterested.isChecked() && checkRegDone.isChecked()) {
                    checkNotInterested.setChecked(false)
                    checkNotVisited.setChecked(false)
                    checkVisited.setChecked(false)
                    checkInterested.setChecked(false)
                    checkRegDone.setChecked(false)
                }
                backgroundColor.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                tvAll.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
        // Every status listener follows the same pattern. When checked, it colours its card and
        // whitens its label. When unchecked, it restores a white card and black text and unchecks
        // All.
        checkNotVisited.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                backgroundColor3.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.chkbox_tint_orange
                    )
                )
                tvNotVisited.setTextColor(ContextCompat.getColor(context, R.color.white))
                // When Not Visited is the last of the five to be checked, All becomes checked too,
                // which also hides the product radio group.
                if (checkVisited.isChecked() && checkInterested.isChecked() && checkNotInterested.isChecked() && checkRegDone.isChecked()) checkBoxAll.setChecked(
                    true
                )
            } else {
                backgroundColor3.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tvNotVisited.setTextColor(ContextCompat.getColor(context, R.color.black))
                // This triggers All's listener, but Not Visited is now off, so the other statuses
                // keep their state.
                checkBoxAll.setChecked(false)
            }
        }
        // Not Interested follows the same pattern as Not Visited, using a yellow tint and the
        // second card.
        checkNotInterested.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                backgroundColor2.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.chkbox_tint_yellow
                    )
                )
                tvNotInterested.setTextColor(ContextCompat.getColor(context, R.color.white))
                if (checkVisited.isChecked() && checkInterested.isChecked() && checkNotVisited.isChecked() && checkRegDone.isChecked()) checkBoxAll.setChecked(
                    true
                )
            } else {
                backgroundColor2.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tvNotInterested.setTextColor(ContextCompat.getColor(context, R.color.black))
                checkBoxAll.setChecked(false)
            }
        }
        // Visited follows the same pattern, using a light orange tint and the fifth card.
        checkVisited.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                backgroundColor5.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.chkbox_tint_state_lightorange
                    )
                )
                tvVisited.setTextColor(ContextCompat.getColor(context, R.color.white))
                if (checkNotVisited.isChecked() && checkInterested.isChecked() && checkNotInterested.isChecked() && checkRegDone.isChecked()) checkBoxAll.setChecked(
                    true
                )
            } else {
                backgroundColor5.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tvVisited.setTextColor(ContextCompat.getColor(context, R.color.black))
                checkBoxAll.setChecked(false)
            }
        }
        // Reg Done follows the same pattern, using a green tint and the sixth card. Unchecking it
        // also resets the product filter.
        checkRegDone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                backgroundColor6.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.chkbox_tint_state_green
                    )
                )
                tvRegDone.setTextColor(ContextCompat.getColor(context, R.color.white))
                if (checkVisited.isChecked() && checkInterested.isChecked() && checkNotInterested.isChecked() && checkNotVisited.isChecked()) checkBoxAll.setChecked(
                    true
                )
            } else {
                backgroundColor6.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tvRegDone.setTextColor(ContextCompat.getColor(context, R.color.black))
                checkBoxAll.setChecked(false)
                // Unchecking Reg Done hides the product radio group and the product label and
                // empties the product fields, so a later Apply sends no product.
                radioGroup_bottom_filter.setVisibility(View.GONE)
                spinnerSelectedProducts.visibility = View.GONE
                productId = ""
                productName = ""
            }
        }
        // Each time "selected products" becomes checked, the product list is fetched again and a
        // new SpinnerDialog replaces the old one when it arrives. The label becomes visible at
        // once, before the list loads.
        selectedProducts.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The label is reset to "Select Product" only when no product id is held. A
                // product restored from the incoming model keeps its name on the label.
                getProducts(context) { items ->
                    if (TextUtils.isEmpty(productId)) spinnerSelectedProducts.text =
                        "Select Product"
                    // The context is cast to Activity here, so this sheet also needs an Activity.
                    spinnerDialog = SpinnerDialog<ProductListResponse.ProductListModel>(
                        (context as Activity),
                        items,
                        "Select Product"
                    )
                    // Picking an item writes its name to the label and stores its name and id for
                    // Apply.
                    spinnerDialog?.bindOnSpinnerListener { item ->
                        spinnerSelectedProducts.text = item.name
                        productName = item.name
                        productId = item.id
                    }
                }
                spinnerSelectedProducts.visibility = View.VISIBLE
            } else {
                // When the group moves to "all products", this button is unchecked and its
                // listener clears the product choice.
                productId = ""
                productName = ""
                spinnerSelectedProducts.visibility = View.GONE
            }
        }
        // Interested follows the same pattern, using a blue tint and the fourth card. It also
        // shows or hides the sort-by-closing-date box.
        checkInterested.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkSortByClosingDate.visibility = View.VISIBLE
                backgroundColor4.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.chkbox_tint_state_blue
                    )
                )
                tvInterested.setTextColor(ContextCompat.getColor(context, R.color.white))
                if (checkVisited.isChecked() && checkNotVisited.isChecked() && checkNotInterested.isChecked() && checkRegDone.isChecked()) checkBoxAll.setChecked(
                    true
                )
            } else {
                checkSortByClosingDate.visibility = View.GONE
                backgroundColor4.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tvInterested.setTextColor(ContextCompat.getColor(context, R.color.black))
                checkBoxAll.setChecked(false)
            }
        }

        // Initial states are applied after the listeners are attached, so cards are styled through
        // the listeners, but only for boxes whose state actually changes from the layout's
        // default. Interested is set before the sort box, so the box's visibility is already
        // settled when its state is restored.
        checkInterested.setChecked(filterStatusModel.interested == "1")
        checkNotInterested.setChecked(filterStatusModel.notInterested == "1")
        checkRegDone.setChecked(filterStatusModel.registrationDone == "1")
        checkVisited.setChecked(filterStatusModel.visited == "1")
        checkSortByClosingDate.setChecked(filterStatusModel.closingDate == "1")
        checkNotVisited.setChecked(filterStatusModel.notVisited == "1")
        // All is applied last. If the model has all five statuses "1" but all "0", checking Not
        // Visited above turns All on by cascade. Setting All to false then finds all five checked
        // and clears every one of them.
        checkBoxAll.setChecked(filterStatusModel.all == "1")
        // The label opens the spinner only after a product list has loaded.
        spinnerSelectedProducts.setOnClickListener { v ->
            spinnerDialog?.showSpinnerDialog()
        }
        // A saved product is restored only when both its id and its name are non-empty. The fields
        // are filled before selectedProducts is checked, so that button's listener sees a held id
        // and keeps the name on the label.
        if (!TextUtils.isEmpty(filterStatusModel.productId) && !TextUtils.isEmpty(filterStatusModel.productName)) {
            spinnerSelectedProducts.text = filterStatusModel.productName
            productId = filterStatusModel.productId
            productName = filterStatusModel.productName
            selectedProducts.setChecked(true)
            allProducts.setChecked(false)
        } else {
            spinnerSelectedProducts.text = "Select Product"
            productId = ""
            productName = ""
            selectedProducts.setChecked(false)
            allProducts.setChecked(true)
        }


        // Not cancelable, so only Cancel or Apply closes the sheet.
        dialogSheet.setTitle("Select Filter Type")
            .setCancelable(false)
            .show()
    }

    /**
     * Loads products for the stored real admin id, using an empty string when that id is null. The
     * callback runs only on success; failures only show a toast, so any spinner created earlier
     * stays as it was.
     */
    private fun getProducts(
        context: Context,
        data: (ArrayList<ProductListResponse.ProductListModel>) -> Unit
    ) {
        val sessionPrefs = SessionPrefs.getInstance()
        APIService.getEmployeeApi()
            .getProducts(sessionPrefs.realAdminId ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ res ->
                if (res != null) {
                    // A response counts as usable only when success is "1" and data is present and
                    // non-empty. An empty list is reported through the server message instead of
                    // reaching the callback.
                    if (res.success == "1" && res.data != null && res.data.isNotEmpty()) {
                        data(res.data)
                    } else {
                        Toast.makeText(context, res.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Unexpected response.", Toast.LENGTH_SHORT).show()
                }
            }, { err ->
                Toast.makeText(context, err.localizedMessage, Toast.LENGTH_SHORT).show()
                L.e(TAG, "getProducts: ", err)
            })
    }

    /**
     * Only transitions to checked are passed on, as the view id, which is null when buttonView is
     * null. Unchecking is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            handleChanges(buttonView?.id)
        }
    }

    private fun handleChanges(@IdRes integer: Int?) {
        when (integer) {
            0 -> {

            }
        }

    }

    /**
     * Callbacks for showGenericDialog. Each receives the dialog itself, because the dialog does
     * not dismiss itself when a button is tapped, so the implementer decides when to close it.
     */
    interface OnHandleDialog {
        fun onPositive(dialog: Dialog)
        fun onNegative(dialog: Dialog)
    }

    /**
     * Shows a non-cancelable title-and-body prompt with caller-supplied button labels. When
     * negativeVisible is false, the negative button is hidden and the positive callback is the
     * only way out.
     */
    fun showGenericDialog(
        context: Context,
        onHandleDialog: OnHandleDialog,
        txtTitle: String,
        txtBody: String,
        negativeVisible: Boolean,
        positive: String,
        negative: String
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_layout_generic)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null)
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // The context must be an Activity because of this cast.
        M.getPopupWidth(context as Activity, dialog)
        val btnNegative = dialog.findViewById<Button>(R.id.negative)
        val btnPositive = dialog.findViewById<Button>(R.id.positive)
        btnPositive.text = positive
        btnNegative.text = negative
        val body = dialog.findViewById<TextView>(R.id.body)
        val title = dialog.findViewById<TextView>(R.id.title)
        body.text = txtBody
        title.text = txtTitle
        // Button taps only forward to the callbacks and never dismiss the dialog here.
        btnPositive.setOnClickListener { onHandleDialog.onPositive(dialog) }
        btnNegative.setOnClickListener { onHandleDialog.onNegative(dialog) }
        btnNegative.visibility = if (negativeVisible) View.VISIBLE else View.GONE
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Shows a non-cancelable popup with a title and content, which only its OK button closes. The
     * window is widened to match its parent, as in the other popups.
     */
    fun helpSim(context: Context, content: String, title: String) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        val btnOk: Button = dialog.findViewById(R.id.btn_ok)
        val contentText: TextView = dialog.findViewById(R.id.content)
        contentText.text = content
        val titleTitle: TextView = dialog.findViewById(R.id.title)
        titleTitle.text = title

        btnOk.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Lists the saved sessions and offers to add an account. The close icon dismisses the dialog,
     * but the dialog can still be cancelled by back or an outside tap, because setCancelable is
     * never called.
     */
    fun showSwitcher(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_switch_account)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        val rv: RecyclerView = dialog.findViewById(R.id.switchAccountRV)
        val add: MaterialButton = dialog.findViewById(R.id.addAccount)
        dialog.findViewById<ImageView>(R.id.closeIV).setOnClickListener { dialog.dismiss() }
        rv.setHasFixedSize(true)

        // Logs the size of dynamicSessionList, while the adapter below is filled from
        // sessionItems.
        Log.d(
            "SwitchAccount1",
            PreferenceUtils.getInstance().dynamicSessionList.size.toString() + ""
        );
        val adapter = SwictAccountAdapter(context, PreferenceUtils.getInstance().sessionItems)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        rv.addItemDecoration(DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL))
        // Add works only when the adapter's list is non-empty. It passes the current number of
        // listed sessions to switchAccount and then finishes the Activity, so the context must be
        // one.
        add.setOnClickListener {
            if (adapter.list != null && !adapter.list.isEmpty()) {
                PreferenceUtils.getInstance().switchAccount(adapter.list.size, true, false)
                (context as Activity).finish()
            }
        }
        dialog.show()
    }
}
