/*
 * Backs a data-bound registration form for a company or institute: the layout reads and writes the
 * observable fields, radio and checkbox callbacks keep the user-type and terms flags, and
 * onRegister checks the fields in a fixed order before sending an email request through the
 * employee API. Touching the address field opens a full-screen place autocomplete, asking for fine
 * location permission first when it is missing. The picked place returns through
 * startActivityForResult with REQUEST_PLACE_PICKER, so the hosting activity must handle that
 * result. A successful reply opens a thank-you dialog whose OK button finishes the activity.
 */
package cylanor.chase.employee.admin.vm

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.io.IOException
import java.util.Arrays

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.EmailRequest
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * context must be an Activity, because it is cast at construction and again in init, and a
 * ClassCastException is thrown otherwise; when root is null every validation and server message is
 * silently skipped, and when field is null no picker listener is attached.
 */
class AdminRegisterVM(internal var context: Context,private val root: View?,field: EditText?) : BaseObservable() {
    private val activity: Activity = (context as Activity)
    val name = ObservableField<String>("")
    val nameHint = ObservableField<String>("Company Name")
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val address = ObservableField<String>()
    /**
     * Starts false but init sets it true; it is cleared only while a registration request is in
     * flight.
     */
    val enableBtn = ObservableField<Boolean>(false)
    /**
     * The two radio flags are kept mutually exclusive by the checked-change handlers, and init
     * selects company.
     */
    val companyRadio = ObservableField<Boolean>(false)
    val instituteRadio = ObservableField<Boolean>(false)
    val progressVisible = ObservableField<Boolean>(false)
    /**
     * Set when the picker is launched; in this class it is reset only when Play Services throws.
     */
    val progressAddressVisible = ObservableField<Boolean>(false)
    val termsChecked = ObservableField<Boolean>(false)

    init {

        val rxPermission = RxPermissions(context as Activity)

        enableBtn.set(true)
        companyRadio.set(true)

        // Touching the address field opens the place picker, asking for location permission first if needed
        field?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {

                // Runs for every touch event, not only taps; pickAddress filters for ACTION_UP, so
                // only the finger-lift launches the picker.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)  == PackageManager.PERMISSION_GRANTED) {
                    pickAddress(event)
                }else {

                    rxPermission.request(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                        .subscribe(Consumer<Boolean> { granted ->


                            if (granted) {

                                Toast.makeText(context, "Fine location permission granted", Toast.LENGTH_SHORT).show()
                                // The event captured from the touch is passed on, so the picker
                                // opens after the grant only if that event was ACTION_UP.
                                pickAddress(event)

                            } else {
                                Toast.makeText(context, "Location access denied", Toast.LENGTH_SHORT).show()
                            }


                        }, Consumer<Throwable> { e ->
                            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
                            Log.e(TAG, e.localizedMessage, e.cause)
                        })


                }


                // Consuming every touch keeps the EditText from handling them itself, so a tap
                // does not focus it or bring up the keyboard.
                return true
            }
        })



    }

    internal fun pickAddress(event: MotionEvent) {

        if (event.action == MotionEvent.ACTION_UP) {
            try {
                progressAddressVisible.set(true)
                // Only the place ID and coordinates are requested from the autocomplete result.
                val fields = Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(activity)
                // The result goes to the activity's onActivityResult with request code 145, not to
                // this class.
                activity.startActivityForResult(intent, REQUEST_PLACE_PICKER)
            } catch (e: GooglePlayServicesRepairableException) {
                progressAddressVisible.set(false)
                Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
                Log.e(TAG, "onCreate: ", e)

            } catch (e: GooglePlayServicesNotAvailableException) {
                progressAddressVisible.set(false)
                Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
                Log.e(TAG, "onCreate: ", e)
            }

        }

    }


    /**
     * Unchecks are ignored because the sibling radio's checked callback already sets both flags.
     */
    fun onCheckedChangedCompany(compoundButton: CompoundButton, checked: Boolean) {

        if (checked) {
            nameHint.set("Company Name")
            companyRadio.set(true)
            instituteRadio.set(false)

        }

    }

    fun onCheckedChangedInstitute(compoundButton: CompoundButton, checked: Boolean) {

        if (checked) {

            nameHint.set("Institute Name")
            companyRadio.set(false)
            instituteRadio.set(true)

        }

    }

    fun onCheckedChangedTerms(compoundButton: CompoundButton, checked: Boolean) {

        termsChecked.set(checked)

    }


    /**
     * Checks run in order (name, email present, email format, phone, address, user type, terms),
     * and the first failure shows one snackbar and returns; for example, an empty name with
     * company selected shows "Please Enter Company Name" and no request is sent.
     */
    fun onRegister() {

        // TextUtils.isEmpty treats null and "" alike, so a whitespace-only value passes.
        if (TextUtils.isEmpty(name.get())) {

            // With neither radio set, no message is shown, but the method still returns.
            if (companyRadio.get() == true) {

                root?.apply {
                    Snackbar.make(this, "Please Enter Company Name", Snackbar.LENGTH_LONG).show()

                }

            } else if (instituteRadio.get() == true) {

                root?.apply {
                    Snackbar.make(this, "Please Enter Institute Name", Snackbar.LENGTH_LONG).show()

                }

            }

            return
        }


        if (TextUtils.isEmpty(email.get())) {

            root?.apply {
                Snackbar.make(this, "Please Enter Email ID", Snackbar.LENGTH_SHORT).show()

            }

            return
        }



        if (!M.isEmailValid(email.get())){
            root?.apply {
                Snackbar.make(this, "Please Enter valid Email ID", Snackbar.LENGTH_LONG).show()

            }

            return
        }


        if (TextUtils.isEmpty(phone.get())) {

            root?.apply {
                Snackbar.make(this, "Please Enter Mobile or Phone No.", Snackbar.LENGTH_LONG).show()

            }

            return
        }


        if (TextUtils.isEmpty(address.get())) {

            root?.apply {
                Snackbar.make(this, "Please Enter Address", Snackbar.LENGTH_SHORT).show()

            }

            return
        }



        if (companyRadio.get() != true && instituteRadio.get() != true){

            root?.apply {
                Snackbar.make(this, "Please Select User Type", Snackbar.LENGTH_SHORT).show()

            }
            return

        }


        if (termsChecked.get() != true){

            root?.apply {
                Snackbar.make(this, "Please agree to our Terms & Conditions.", Snackbar.LENGTH_SHORT).show()

            }
            return

        }


        val type: String
        // The else branch can't be reached here, since the user-type check above already returned
        // when neither flag was set.
        type = if (companyRadio.get() == true) {
            "Company"
        } else if (instituteRadio.get() == true) {
            "Institute"
        } else {
            ""
        }



        // When no connection is reported, the method ends without sending, and the button stays
        // enabled.
        if (NetworkUtils.isConnectionAvailable(context, true)) {

            // Arguments go in order: name, email, phone, the fixed strings "regId" and "android",
            // address, then type.
            val call = APIService.getEmployeeApi().emailRequest(name.get(), email.get(), phone.get(), "regId", "android", address.get(), type)

            // Disabling the button until a callback arrives stops repeat submissions while the
            // request is pending.
            enableBtn.set(false)
            progressVisible.set(true)
            // Retrofit on Android delivers these callbacks on the main thread, so they can update
            // the bound fields and show UI directly.
            call.enqueue(object : Callback<EmailRequest> {
                override fun onResponse(call: Call<EmailRequest>, response: Response<EmailRequest>) {

                    progressVisible.set(false)
                    enableBtn.set(true)
                    // body() is null for non-2xx responses, so those reach the generic "An error
                    // occurred." branch.
                    val emailRequest = response.body()

                    if (emailRequest != null) {
                        // Success means the string "1"; any other value shows the server's
                        // message.
                        if ("1".equals(emailRequest.success, ignoreCase = true)) {
                            thankYou()
                        } else {

                            root?.apply {
                                SnackBarUtils.show(this, emailRequest.message)
                            }

                        }

                    } else {

                        root?.apply {

                            SnackBarUtils.show(this, "An error occurred.")

                        }

                    }
                }

                override fun onFailure(call: Call<EmailRequest>, t: Throwable) {
                    enableBtn.set(true)
                    // IOException covers transport failures such as timeouts or lost connectivity;
                    // other throwables show their own message, where the "" + prefix turns a null
                    // message into "null".
                    if (t is IOException) {

                        root?.apply {
                            Snackbar.make(this, R.string.no_internet, Snackbar.LENGTH_LONG).show()

                        }


                    } else {
                        root?.apply {
                            Snackbar.make(this, "" + t.localizedMessage, Snackbar.LENGTH_LONG).show()

                        }
                    }
                    progressVisible.set(false)

                }
            })

        }
    }

    /**
     * The close icon only dismisses and leaves the form open, while OK dismisses and finishes the
     * activity.
     */
    private fun thankYou() {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_thankyou)

        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        // Both ids must exist in popup_thankyou; a missing one yields null, and the listener
        // assignment below then throws.
        val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
        val ok = dialog.findViewById<Button>(R.id.ok)
        close.setOnClickListener {

            dialog.dismiss()

        }

        ok.setOnClickListener {

            dialog.dismiss()
            (context as Activity).finish()

        }

        dialog.show()

    }

    companion object {
        private const val TAG = "AdminRegisterVM"

        /**
         * Must match the request code the hosting activity checks in onActivityResult.
         */
        const val REQUEST_PLACE_PICKER = 145
    }
}
