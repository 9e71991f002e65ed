/*
 * Binds one leave-request item: it maps 18 views of the layout, observes a GetLeaveAdapterVM, and
 * on each pass copies the leave's formatted dates, reason, type, official work text and status
 * into the views. Dirty bit 0x1 comes from setVm or a whole-object change on the view model, and
 * bit 0x2 from invalidateAll. Either bit causes the leave fields to be reread, but only 0x2
 * attaches the single card click callback. Clicks on clickableLayout come back through
 * _internalCallbackOnClick, and clicks on the options icon go through a reusable
 * OnClickListenerImpl.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public class ViewGetLeavesBindingImpl extends ViewGetLeavesBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views the binding exposes but sets no values on are found by id and placed at indices 11
        // to 17 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearDate, 11);
        sViewsWithIds.put(R.id.linearempId, 12);
        // A few ids come from the cylanor.my.tracker4u.tracker R class rather than this module's
        // R; both have to point at the same views in the layout.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.empId, 13);
        sViewsWithIds.put(R.id.linearEmpName, 14);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.empName, 15);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.createdTimeLayout, 16);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearStatus, 17);
    }
    // views
    @NonNull
    private final LinearLayout clickableLayout;
    /**
     * officialWorkView and clickableLayout are kept in this class rather than in the base class,
     * so only this binding can reach them.
     */
    @NonNull
    private final TextView officialWorkView;
    /**
     * The one fixed callback, with source id 1, attached to clickableLayout.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mVmOptionsClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGetLeavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering the indices 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewGetLeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching slot 0 used by setVm.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on views found through them; the id-mapped views at indices 11 to
        // 17 are left untouched.
        this.cardClickCV.setTag(null);
        this.dateFrom.setTag(null);
        this.dateTo.setTag(null);
        this.datee.setTag(null);
        this.leaveReason.setTag(null);
        // clickableLayout at index 1 and officialWorkView at index 8 are cast here, because the
        // base class constructor takes no parameters for them.
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.officialWorkView = (android.widget.TextView) bindings[8];
        this.officialWorkView.setTag(null);
        this.options.setTag(null);
        this.postedTime.setTag(null);
        this.statusLeave.setTag(null);
        this.typeOfLeave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, including the all-ones start value. 0x2 alone is
                // enough to reread every leave field through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setVm passes to notifyPropertyChanged;
        // other ids return false.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.GetLeaveAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cylanor.chase.employee.vmClasses.GetLeaveAdapterVM Vm) {
        // Moves observation in slot 0 to the new view model so its change notices reach
        // onFieldChange; null only drops the old one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 refreshes the leave fields and the options listener but leaves the card
            // callback as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.vmClasses.GetLeaveAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.GetLeaveAdapterVM Vm, int fieldId) {
        // Only BR._all marks the item dirty. A notice for one named property returns false and
        // causes no rebind.
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLeavesFormattedDateTo = null;
        java.lang.String vmLeavesTypeOfLeave = null;
        java.lang.String vmLeavesOfficialWork = null;
        java.lang.String vmLeavesFormattedCreatedTime = null;
        cylanor.chase.employee.models.Leaves vmLeaves = null;
        cylanor.chase.employee.vmClasses.GetLeaveAdapterVM Vm = mVm;
        java.lang.String vmLeavesLeaveReason = null;
        java.lang.String vmLeavesStatus = null;
        java.lang.String vmLeavesFormattedDateFrom = null;
        java.lang.String vmLeavesFormattedCreatedDate = null;
        OnClickListenerImpl vmOptionsClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2. 0x2 & 0x3 is nonzero, so the fields
        // are reread, and 0x2 & 0x2 is nonzero, so the card callback is attached as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all values stay null, so the texts get null and the
                // options listener is removed. The listener object is made once and retargeted on
                // later passes.
                if (Vm != null) {
                    // read Vm::options
                    vmOptionsClickAndroidViewViewOnClickListener = ((mVmOptionsClickAndroidViewViewOnClickListener == null) ? (mVmOptionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOptionsClickAndroidViewViewOnClickListener).setValue(Vm);
                    // read Vm.leaves
                    vmLeaves = Vm.getLeaves();
                }


                // The dates and the created time come from the leave's formatted getters rather
                // than its raw fields.
                if (vmLeaves != null) {
                    // read Vm.leaves.typeOfLeave
                    vmLeavesTypeOfLeave = vmLeaves.getType_of_leave();
                    // read Vm.leaves.officialWork
                    vmLeavesOfficialWork = vmLeaves.getOfficial_work();
                    // read Vm.leaves.formattedCreatedTime
                    vmLeavesFormattedCreatedTime = vmLeaves.getFormattedCreatedTime();
                    // read Vm.leaves.leaveReason
                    vmLeavesLeaveReason = vmLeaves.getLeave_reason();
                    // read Vm.leaves.status
                    vmLeavesStatus = vmLeaves.getStatus();
                    // read Vm.leaves.formattedDateFrom
                    vmLeavesFormattedDateFrom = vmLeaves.getFormattedDateFrom();
                    // read Vm.leaves.formattedCreatedDate
                    vmLeavesFormattedCreatedDate = vmLeaves.getFormattedCreatedDate();
                    // read Vm.leaves.formattedDateTo
                    vmLeavesFormattedDateTo = vmLeaves.getFormattedDateTo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateFrom, vmLeavesFormattedDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTo, vmLeavesFormattedDateTo);
            // datee shows the formatted created date, while postedTime further down gets the
            // formatted created time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datee, vmLeavesFormattedCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveReason, vmLeavesLeaveReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officialWorkView, vmLeavesOfficialWork);
            this.options.setOnClickListener(vmOptionsClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postedTime, vmLeavesFormattedCreatedTime);
            // statusLeave gets the status three times in this order: plain text, then
            // setColorStatus, then setTextStatus. An adapter later in that order that changes the
            // text replaces what setText wrote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLeave, vmLeavesStatus);
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setColorStatus(this.statusLeave, vmLeavesStatus);
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setTextStatus(this.statusLeave, vmLeavesStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeOfLeave, vmLeavesTypeOfLeave);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The card callback goes on clickableLayout; cardClickCV itself gets no click listener
            // here.
            this.clickableLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.chase.employee.vmClasses.GetLeaveAdapterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With only one callback, every click here is a card click. The view model is read once,
        // so the null check and onCardClick use the same reference, and a click with no view model
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onCardClick();
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target of options clicks, reused across binding passes.
         */
        private cylanor.chase.employee.vmClasses.GetLeaveAdapterVM value;
        public OnClickListenerImpl setValue(cylanor.chase.employee.vmClasses.GetLeaveAdapterVM value) {
            this.value = value;
            // A null value gives null back so executeBindings removes the options listener;
            // otherwise the instance itself is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to optionsClick.
            this.value.optionsClick(arg0); 
        }
    }
}
