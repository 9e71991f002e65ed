/*
 * Locates views for the activity_view_sale_form layout without binding any data. It maps 41 view
 * ids to slots 1 to 41 of a 42-slot array, keeps the root NestedScrollView from slot 0, and passes
 * every other view to the superclass constructor. No variables or observable fields are involved,
 * so onFieldChange always returns false and executeBindings only clears the dirty flags.
 * invalidateAll still runs once at construction, which keeps hasPendingBindings true until that
 * first pass.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public class ActivityViewSaleFormBindingImpl extends ActivityViewSaleFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids come from two resource classes, and each maps to a fixed slot, for example root_layout
     * to 1 and submit to 41. The constructor reads views back by these slot numbers, so a changed
     * slot here needs the matching cast below to change too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.new_customer, 2);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.existing_customer, 3);
        sViewsWithIds.put(R.id.titleCompanyDetail, 4);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.companyName, 5);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.concernedPerson, 6);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.adress, 7);
        sViewsWithIds.put(R.id.concernedPersonDesignation, 8);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.mobile, 9);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.emailId, 10);
        sViewsWithIds.put(R.id.visit_through, 11);
        sViewsWithIds.put(R.id.meeting_i, 12);
        sViewsWithIds.put(R.id.meeting_out, 13);
        sViewsWithIds.put(R.id.view_check_container, 14);
        sViewsWithIds.put(R.id.view_meeting_in, 15);
        sViewsWithIds.put(R.id.view_meeting_out, 16);
        sViewsWithIds.put(R.id.visit_type, 17);
        sViewsWithIds.put(R.id.productDiscussed, 18);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.brand, 19);
        sViewsWithIds.put(R.id.industry, 20);
        sViewsWithIds.put(R.id.status1, 21);
        sViewsWithIds.put(R.id.nextMeetingDateAndTimeLinear, 22);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.nextDate, 23);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.nextTime, 24);
        sViewsWithIds.put(R.id.rsnnotInterestedLinear, 25);
        sViewsWithIds.put(R.id.resonForNotInterested, 26);
        sViewsWithIds.put(R.id.poReceivedLinear, 27);
        sViewsWithIds.put(R.id.poReceived, 28);
        sViewsWithIds.put(R.id.poCollectedLinear, 29);
        sViewsWithIds.put(R.id.poCollected, 30);
        sViewsWithIds.put(R.id.matrialLinear, 31);
        sViewsWithIds.put(R.id.materialDelivered, 32);
        sViewsWithIds.put(R.id.attcahmentText, 33);
        sViewsWithIds.put(R.id.attachment_root, 34);
        sViewsWithIds.put(R.id.parent, 35);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.hise, 36);
        sViewsWithIds.put(R.id.image_view, 37);
        sViewsWithIds.put(R.id.btn_add, 38);
        sViewsWithIds.put(R.id.btn_close, 39);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.attachment_list, 40);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.submit, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 42 is the array size: slot 0 for the root plus the mapped slots, the highest of which is 41.
     */
    public ActivityViewSaleFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityViewSaleFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because nothing here is observed. The arguments follow the superclass's
        // parameter order, so the slot numbers jump around: adress comes first from slot 7,
        // rootLayout from slot 1, and visitType last from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.EditText) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Spinner) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // The root sits at slot 0 and is kept privately, since the superclass has no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests a rebind, replacing the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered (the local field count is 0), so no
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock even though no view is updated. This is
        // what lets hasPendingBindings turn false after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
