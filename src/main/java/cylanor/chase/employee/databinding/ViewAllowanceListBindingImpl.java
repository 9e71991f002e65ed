/*
 * Concrete binding for the allowance list row: it locates the row's views, watches the
 * AllowanceAdapterVM for change notices, and copies the fields of its allowance_list into the text
 * views on each rebind. State lives in the bit mask mDirtyFlags, where 0x1 means the model changed
 * and 0x2 means a full refresh, which also wires the card click listener. setVm and model notices
 * set bits and request a rebind. executeBindings then clears the mask and applies only the blocks
 * whose bits were set. Clicks return to the model two ways: the card through the shared callback
 * with id 1, and the options icon through OnClickListenerImpl.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.chase.employee.R;

public class ViewAllowanceListBindingImpl extends ViewAllowanceListBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 10 to 15 of the bindings
        // array, so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearDate, 10);
        sViewsWithIds.put(R.id.linearempId, 11);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.empId, 12);
        sViewsWithIds.put(R.id.linearEmpName, 13);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.empName, 14);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearStatus, 15);
    }
    /**
     * Reused across rebinds, so a new model only swaps the listener's target instead of allocating
     * a new listener.
     */
    private OnClickListenerImpl mVmOptionsClickAndroidViewViewOnClickListener;
    /**
     * These views carry bindings but have no public field: slot 0 is the root card and slot 7
     * shows the number of days.
     */
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.TextView mboundView7;
    /**
     * The card click callback. The id 1 it is created with is the sourceId later passed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback80;

    public ViewAllowanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 16-slot array, indices 0 to 15, matching the highest
        // slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewAllowanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the model, in slot 0, is tracked.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Each view is now captured, so the layout's binding tags are cleared. setRootTag then
        // tags the root so the library can find this binding from the view again.
        this.allowanceClick.setTag(null);
        this.dateToText.setTag(null);
        this.datee.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.options.setTag(null);
        this.optionsClick.setTag(null);
        this.status.setTag(null);
        this.totalKms.setTag(null);
        this.transportation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Forces the first rebind, which sets every text and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless,
                // because 0x2 also passes the 0x3 mask and the model is read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, until executeBindings has run after the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for vm. Any other id is left unset and reported with false.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.AllowanceAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cylanor.chase.employee.vmClasses.AllowanceAdapterVM Vm) {
        // Moves the change listener from the previous model to this one at local slot 0, so later
        // notices reach onFieldChange. A null model just removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value to observers of this binding, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.vmClasses.AllowanceAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.AllowanceAdapterVM Vm, int fieldId) {
        // Only field id 0, which the library sends when all properties change, marks the row
        // dirty. A notice for one named property returns false and triggers no rebind.
        if (fieldId == 0) {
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
        // The mask is copied and cleared under the lock. A change that arrives while bindings are
        // being applied therefore sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cylanor.chase.employee.vmClasses.AllowanceAdapterVM vm = mVm;
        java.lang.String vmAllowanceListNumberOfDays = null;
        cylanor.chase.employee.models.Allowance.Allowance_list vmAllowanceList = null;
        java.lang.String vmAllowanceListTotalKm = null;
        android.view.View.OnClickListener vmOptionsClickAndroidViewViewOnClickListener = null;
        java.lang.String vmAllowanceListFormattedDateFrom = null;
        java.lang.String vmAllowanceListFormattedDateTo = null;
        java.lang.String vmAllowanceListStatus = null;
        java.lang.String vmAllowanceListCreated = null;
        java.lang.String vmAllowanceListModeTransportation = null;

        // The 0x3 mask is true for either a model change or a full refresh. Example: after setVm
        // alone, dirtyFlags is 0x1, so this block and the text block run. The 0x2 block is skipped
        // and the card listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so the texts are cleared and the
                // options icon is left with no listener.
                if (vm != null) {
                    // read vm.allowanceList
                    vmAllowanceList = vm.getAllowance_list();
                    // read vm::optionsClick
                    vmOptionsClickAndroidViewViewOnClickListener = (((mVmOptionsClickAndroidViewViewOnClickListener == null) ? (mVmOptionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOptionsClickAndroidViewViewOnClickListener).setValue(vm));
                }


                // The getters are read only when the list item exists; otherwise each text stays
                // null.
                if (vmAllowanceList != null) {
                    // read vm.allowanceList.numberOfDays
                    vmAllowanceListNumberOfDays = vmAllowanceList.getNumber_of_days();
                    // read vm.allowanceList.totalKm
                    vmAllowanceListTotalKm = vmAllowanceList.getTotalKm();
                    // read vm.allowanceList.formattedDateFrom
                    vmAllowanceListFormattedDateFrom = vmAllowanceList.getFormattedDateFrom();
                    // read vm.allowanceList.formattedDateTo
                    vmAllowanceListFormattedDateTo = vmAllowanceList.getFormattedDateTo();
                    // read vm.allowanceList.status
                    vmAllowanceListStatus = vmAllowanceList.getStatus();
                    // read vm.allowanceList.created
                    vmAllowanceListCreated = vmAllowanceList.getCreated();
                    // read vm.allowanceList.modeTransportation
                    vmAllowanceListModeTransportation = vmAllowanceList.getMode_transportation();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full refresh, because mCallback80 never changes. It reads mVm at click
            // time, so it follows later model swaps.
            this.allowanceClick.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateToText, vmAllowanceListFormattedDateTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datee, vmAllowanceListCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAllowanceListNumberOfDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.options, vmAllowanceListFormattedDateFrom);
            // Receives null when the model is null, since setValue returns null in that case.
            this.optionsClick.setOnClickListener(vmOptionsClickAndroidViewViewOnClickListener);
            // Three adapters write to status in this order, and BindingAdaptersKt.setText is the
            // last one to run on it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmAllowanceListStatus);
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setColor(this.status, vmAllowanceListStatus);
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setText(this.status, vmAllowanceListStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalKms, vmAllowanceListTotalKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportation, vmAllowanceListModeTransportation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cylanor.chase.employee.vmClasses.AllowanceAdapterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call use the same object
        // even if setVm runs in between. sourceId is not checked, since only the card callback
        // with id 1 leads here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCardClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on every rebind that has a
         * non-null model.
         */
        private cylanor.chase.employee.vmClasses.AllowanceAdapterVM value;
        public OnClickListenerImpl setValue(cylanor.chase.employee.vmClasses.AllowanceAdapterVM value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener instead of one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's optionsClick.
            this.value.optionsClick(arg0); 
        }
    }
}
