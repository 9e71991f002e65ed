/*
 * Shows a complaint-status form whose fields switch between a residential group (name, phone,
 * email and address) and a business group (company website, contact name, working days and hours,
 * billing cycle, info). onCreate inflates the layout, makes the residential fields visible, and
 * then attaches a checked-change listener to each of the two radio buttons. Each listener writes
 * the visibility of both groups on every call, so the form always shows one complete group. It
 * never depends on what an earlier call left behind. Navigation back out of the screen goes
 * through the action-bar up arrow handled in onOptionsItemSelected.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputLayout

import cylanor.chase.employee.R

class ComplaintStatusActivity : AppCompatActivity() {

    /**
     * Gives callers a single entry point, so they do not build the Intent themselves.
     */
    companion object{
        /**
         * Builds an explicit Intent with no extras, so the screen opens in the same starting state
         * whoever launches it. The context must be able to start an activity; a plain non-activity
         * context normally needs FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context){
            val intent = Intent(context,ComplaintStatusActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The order of steps matters: the layout is inflated first, then the starting visibilities are
     * set, then the listeners are attached and the action bar is configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any findViewById call below, because every lookup in this class searches
        // this inflated content.
        setContentView(R.layout.activity_complaint_status)

        // Sets only the residential fields to visible at start; the six business fields are not
        // touched here. They keep whatever visibility the layout gives them until one of the radio
        // buttons changes state.
        findViewById<TextInputLayout>(R.id.firstNameComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.middleNameComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.lastNameComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.phoneNo1ComplaintStatusL).visibility =View.VISIBLE
        findViewById<TextInputLayout>(R.id.phoneNo2ComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.emailComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.propertyAddressComplaintStatusL).visibility =View.VISIBLE
        findViewById<TextInputLayout>(R.id.flatNoComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.streetNameComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.firstLineOfAdressComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.secondLineOfAdressComplaintStatusL).visibility =View.VISIBLE
        findViewById<TextInputLayout>(R.id.cityComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.countryComplaintStatusL).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.postCodeComplaintStatusL).visibility =View.VISIBLE

        // Attaching the listener does not call it for the button's current checked state. It fires
        // only on later changes, so the starting state comes from the lines above.
        findViewById<RadioButton>(R.id.residential).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // isChecked is the new state of the residential button; the first parameter, the
            // button itself, is not used.
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                // When residential becomes checked, show the residential group and hide the
                // business group. When it becomes unchecked, do the opposite. If checking one
                // button unchecks the other, both listeners run, and each writes the same final
                // state, so the order in which they fire does not change the result.
                if (isChecked){
                    findViewById<TextInputLayout>(R.id.firstNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.middleNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.lastNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.phoneNo1ComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.phoneNo2ComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.emailComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.propertyAddressComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.flatNoComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.streetNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.firstLineOfAdressComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.secondLineOfAdressComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.cityComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.countryComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.postCodeComplaintStatusL).visibility =View.VISIBLE

                    // GONE, unlike INVISIBLE, removes the business fields from the layout pass.
                    // The space they took closes up instead of leaving blank gaps.
                    findViewById<TextInputLayout>(R.id.companyWebsiteComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.contactNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.workingDaysComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.workinghoursComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.billingCycleComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.infoComplaintStatusL).visibility = View.GONE
                }else{
                    // The unchecked branch is the mirror image of the checked one. For example,
                    // the residential button going from checked to unchecked leaves all fourteen
                    // residential fields GONE and the six business fields VISIBLE.
                    findViewById<TextInputLayout>(R.id.firstNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.middleNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.lastNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.phoneNo1ComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.phoneNo2ComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.emailComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.propertyAddressComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.flatNoComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.streetNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.firstLineOfAdressComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.secondLineOfAdressComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.cityComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.countryComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.postCodeComplaintStatusL).visibility =View.GONE

                    findViewById<TextInputLayout>(R.id.companyWebsiteComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.contactNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.workingDaysComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.workinghoursComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.billingCycleComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.infoComplaintStatusL).visibility = View.VISIBLE
                }
            }

        })
        // Mirrors the residential listener with the two groups swapped. Business checked gives the
        // same screen as residential unchecked, so either listener alone leaves a consistent form.
        findViewById<RadioButton>(R.id.business).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    // Hide the residential group first, then reveal the business group below. Both
                    // happen in the same callback, so the user sees only the final state.
                    findViewById<TextInputLayout>(R.id.firstNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.middleNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.lastNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.phoneNo1ComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.phoneNo2ComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.emailComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.propertyAddressComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.flatNoComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.streetNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.firstLineOfAdressComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.secondLineOfAdressComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.cityComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.countryComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.postCodeComplaintStatusL).visibility =View.GONE

                    findViewById<TextInputLayout>(R.id.companyWebsiteComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.contactNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.workingDaysComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.workinghoursComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.billingCycleComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.infoComplaintStatusL).visibility = View.VISIBLE
                }else{
                    // Business becoming unchecked restores the residential layout. This matches
                    // what the residential listener sets when that button becomes checked.
                    findViewById<TextInputLayout>(R.id.firstNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.middleNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.lastNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.phoneNo1ComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.phoneNo2ComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.emailComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.propertyAddressComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.flatNoComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.streetNameComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.firstLineOfAdressComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.secondLineOfAdressComplaintStatusL).visibility =View.VISIBLE
                    findViewById<TextInputLayout>(R.id.cityComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.countryComplaintStatusL).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.postCodeComplaintStatusL).visibility =View.VISIBLE

                    findViewById<TextInputLayout>(R.id.companyWebsiteComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.contactNameComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.workingDaysComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.workinghoursComplaintStatusL).visibility =View.GONE
                    findViewById<TextInputLayout>(R.id.billingCycleComplaintStatusL).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.infoComplaintStatusL).visibility = View.GONE
                }
            }

        })
           // Sets the activity title, which the action bar displays.
           title = "Complaint Status"
        // The safe call skips this when the theme provides no support action bar. When the bar
        // exists, it shows the up arrow, whose taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


    }
    /**
     * The item is nullable here, so the safe call on itemId makes the when fall through for null,
     * and super decides the result.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId)
        {
            // Treats the up arrow like the system back action; with the default back handling,
            // this activity is closed and the previous screen shown.
            android.R.id.home->onBackPressed()
        }
        // Runs for every item, including home after onBackPressed, so the returned value always
        // comes from the superclass.
        return super.onOptionsItemSelected(item)

    }
}
