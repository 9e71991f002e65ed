/*
 * Binds the sales tracker layout. The constructor walks the inflated view tree once, using the
 * id-to-slot table below to gather 45 views into an array. It hands slots 1 to 44 to the
 * superclass as typed view references and keeps slot 0, the root ScrollView, for itself. No
 * variables or observable fields are bound, so the flag methods only track whether a rebind was
 * asked for: invalidateAll sets the single flag and schedules a rebind, and executeBindings clears
 * it without touching any view. The flag is always read and written under the instance lock.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public class ActivitySalesTrackerBindingImpl extends ActivitySalesTrackerBinding  {

    /**
     * No included layouts are listed, so mapBindings resolves only the root and the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. A slot number must stay below the
        // count of 45 passed to mapBindings and must equal the index the constructor casts for
        // that view. Slot 0 is never listed here because it is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        // Some ids come from the cylanor.my.tracker4u.tracker R class and others from this
        // module's R. Each entry has to use the class that actually defines that id in the
        // inflated layout.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.new_customer, 2);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.existing_customer, 3);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.existing_lists, 4);
        sViewsWithIds.put(R.id.titleCompanyDetail, 5);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.companyName, 6);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.concernedPerson, 7);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.adress, 8);
        sViewsWithIds.put(R.id.concernedPersonDesignation, 9);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.mobile, 10);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.emailId, 11);
        sViewsWithIds.put(R.id.radioCallAndDirect, 12);
        sViewsWithIds.put(R.id.calling, 13);
        sViewsWithIds.put(R.id.direct, 14);
        sViewsWithIds.put(R.id.meeting_i, 15);
        sViewsWithIds.put(R.id.meeting_out, 16);
        sViewsWithIds.put(R.id.view_check_container, 17);
        sViewsWithIds.put(R.id.view_meeting_in, 18);
        sViewsWithIds.put(R.id.view_meeting_out, 19);
        sViewsWithIds.put(R.id.typeOfVisit, 20);
        sViewsWithIds.put(R.id.productDiscussed, 21);
        sViewsWithIds.put(R.id.brands, 22);
        sViewsWithIds.put(R.id.typeOfIndustry, 23);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.status, 24);
        sViewsWithIds.put(R.id.nextMeetingDateAndTimeLinear, 25);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.nextDate, 26);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.nextTime, 27);
        sViewsWithIds.put(R.id.rsnnotInterestedLinear, 28);
        sViewsWithIds.put(R.id.resonForNotInterested, 29);
        sViewsWithIds.put(R.id.poReceivedLinear, 30);
        sViewsWithIds.put(R.id.poReceived, 31);
        sViewsWithIds.put(R.id.poCollectedLinear, 32);
        sViewsWithIds.put(R.id.poCollected, 33);
        sViewsWithIds.put(R.id.matrialLinear, 34);
        sViewsWithIds.put(R.id.materialDelivered, 35);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.attachmentText, 36);
        sViewsWithIds.put(R.id.attachment_root, 37);
        sViewsWithIds.put(R.id.parent, 38);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.hise, 39);
        sViewsWithIds.put(R.id.image_view, 40);
        sViewsWithIds.put(R.id.btn_add, 41);
        sViewsWithIds.put(R.id.btn_close, 42);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.attachment_list, 43);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.submit, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Public entry point. mapBindings fills a 45-element array, indices 0 to 44, by finding under
     * root each id listed in sViewsWithIds; the private constructor then consumes that array.
     */
    public ActivitySalesTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySalesTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // slot from 1 to 44 appears exactly once. The leading 0 is the local field count, since no
        // observable fields are watched. A cast that does not match the view's real type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Spinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Sets all bits, the same value the field initializer already gave. The invalidateAll call
        // at the end of the constructor replaces it with 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the slot-0 view. setRootTag then stores this binding on root, so
        // DataBindingUtil.getBinding on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass, so hasPendingBindings reports true until that
        // pass runs.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this class defines, then asks the framework through requestRebind
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending, so this returns false only after executeBindings
     * has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables. Nothing is stored, and true is returned for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock, so an invalidateAll arriving afterwards
     * sets a fresh bit for the next pass. No view is written in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
