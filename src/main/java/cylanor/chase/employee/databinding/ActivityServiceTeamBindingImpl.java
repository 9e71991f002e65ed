/*
 * Holds typed references to every view of one inflated form layout and hands them to the binding
 * base class; the layout has no binding expressions. The static id table tells mapBindings which
 * view goes into which slot of a 58-entry array. The private constructor casts those slots into
 * the superclass fields and keeps the root scroll view in a private field. The layout declares no
 * variables or observed fields, so invalidateAll, setVariable, onFieldChange and executeBindings
 * only manage a single dirty flag, and a rebind changes nothing on screen.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

/**
 * The concrete binding adds only the root view field and the dirty-flag handling to the view
 * fields its superclass holds.
 */
public class ActivityServiceTeamBindingImpl extends ActivityServiceTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not in the table: the
        // constructor reads the root view from it, so the ids fill slots 1 through 57.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        // Ids come from two resource classes. This key and several after it are id values from the
        // tracker R class, so the view lands in slot 3 only if the layout's view carries that same
        // id value.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.existingNewCustomer, 3);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.new_customer, 4);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.existing_customer, 5);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.existing_lists, 6);
        sViewsWithIds.put(R.id.titleCompanyDetail, 7);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.company_name, 8);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.concernedPersonName, 9);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.concernedpersonDesignation, 10);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.mobileNumber, 11);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.emailId, 12);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.addresss, 13);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.addresss2, 14);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.appointmentContainer, 15);
        sViewsWithIds.put(R.id.radioCallOrDirect, 16);
        sViewsWithIds.put(R.id.calling, 17);
        sViewsWithIds.put(R.id.direct, 18);
        sViewsWithIds.put(R.id.typeOfVisit, 19);
        sViewsWithIds.put(R.id.radioWarranty, 20);
        sViewsWithIds.put(R.id.complaintUnderWarranty, 21);
        sViewsWithIds.put(R.id.complaintOutsideWarranty, 22);
        sViewsWithIds.put(R.id.actionTaken, 23);
        sViewsWithIds.put(R.id.complaintDescription, 24);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.hideOrShow, 25);
        sViewsWithIds.put(R.id.complaintStatusHeading, 26);
        sViewsWithIds.put(R.id.complaintStatus, 27);
        sViewsWithIds.put(R.id.attachmenttext, 28);
        sViewsWithIds.put(R.id.attachment_root, 29);
        sViewsWithIds.put(R.id.parent, 30);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.hise, 31);
        sViewsWithIds.put(R.id.image_view, 32);
        sViewsWithIds.put(R.id.btn_add, 33);
        sViewsWithIds.put(R.id.btn_close, 34);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.attachment_list, 35);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.assigns, 36);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.chipContainer, 37);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.assignedChip, 38);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.meetinLayout, 39);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.reachedMeetingplace, 40);
        sViewsWithIds.put(R.id.meeting_i, 41);
        sViewsWithIds.put(R.id.meeting_out, 42);
        sViewsWithIds.put(R.id.view_check_container, 43);
        sViewsWithIds.put(R.id.view_meeting_in, 44);
        sViewsWithIds.put(R.id.view_meeting_out, 45);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.enterotpLayout, 46);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.enterotp, 47);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.verifyOtp, 48);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.otpNotReceived, 49);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.enterRemarksLayout, 50);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.enterRemarks, 51);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.acptRjctLayout, 52);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.reject, 53);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.accept, 54);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.submit, 55);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.reasonRejectLayout, 56);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.reasonReject, 57);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityServiceTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root into a 58-entry array, the root plus the 57 table slots,
        // and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityServiceTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its own parameter order, not slot order. For example, slot
        // 54 (R.id.accept) comes first as an AppCompatButton and slot 52 second as a LinearLayout.
        // Each cast must match the view class at that slot or construction throws
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.EditText) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Button) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            );
        // The superclass is not given slot 0, the root, so it is kept here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried for the lookup.
        this.mboundView0.setTag(null);
        // Records this binding on root so it can later be found from the view.
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows mDirtyFlags to 0x1
        // and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no case can match and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; with no expressions to evaluate,
            // nothing else happens in the pass.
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
