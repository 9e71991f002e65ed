/*
 * Binds a sub-admin employee card to a SubAdminAdapterVM. executeBindings copies the employee's
 * id, name, designation, email, phone and address into six text views. It also wires two image
 * views: one calls the VM's optionsClick, and the other calls onCallClick through a numbered
 * callback. The dirty mask has a VM bit (0x1) and a full-refresh bit (0x2), and the mask is
 * updated under a lock on the binding. The options listener is rebuilt on every VM change. The
 * call listener is set only on full refresh, because it looks up the current VM at click time.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM;

public class ViewSubadminListBindingImpl extends ViewSubadminListBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is listed by id; mapBindings finds all nine views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Options-click listener that executeBindings creates on first need and then reuses, swapping
     * only its VM on each pass.
     */
    @Nullable
    private cylanor.chase.employee.databinding.ViewSubadminListBindingImpl.OnClickListenerImpl mVmOptionsClickAndroidViewViewOnClickListener;

    public ViewSubadminListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, one for each view field above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSubadminListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the VM in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag, used by mapBindings to locate it, is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 is assigned, so the first pass can attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone sets the call-icon listener. Combined with the VM bit as 0x3, it also
                // refreshes the texts and the options listener.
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
        // 11 is the vm variable's id. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM Vm) {
        // Moves the change listener in slot 0 from the old VM to the new one; with null, nothing
        // is observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM object, int fieldId) {
        // Only property id 0 marks the VM dirty. Other ids return false and schedule no rebind.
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
        // The mask is snapshotted and cleared under the lock, so changes that arrive during
        // binding trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmployeeListId = null;
        cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM vm = mVm;
        java.lang.String vmEmployeeListAddress = null;
        java.lang.String vmEmployeeListDesignation = null;
        java.lang.String vmEmployeeListPhone = null;
        java.lang.String vmEmployeeListName = null;
        java.lang.String stringValueOfVmEmployeeListId = null;
        java.lang.String vmEmployeeListEmail = null;
        cylanor.chase.employee.models.subadmin.Sub_employee_list vmEmployeeList = null;
        cylanor.chase.employee.databinding.ViewSubadminListBindingImpl.OnClickListenerImpl vmOptionsClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a VM, the local listener stays null and the options icon's listener is
                // removed. With a VM, the cached listener is pointed at it and reused.
                if (vm != null) {
                    // read vm::optionsClick
                    vmOptionsClickAndroidViewViewOnClickListener = ((mVmOptionsClickAndroidViewViewOnClickListener == null) ? (mVmOptionsClickAndroidViewViewOnClickListener = new cylanor.chase.employee.databinding.ViewSubadminListBindingImpl.OnClickListenerImpl()) : mVmOptionsClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm.employee_list
                    vmEmployeeList = vm.getEmployee_list();
                }


                // A null employee_list leaves every text null.
                if (vmEmployeeList != null) {
                    // read vm.employee_list.id
                    vmEmployeeListId = vmEmployeeList.getId();
                    // read vm.employee_list.address
                    vmEmployeeListAddress = vmEmployeeList.getAddress();
                    // read vm.employee_list.designation
                    vmEmployeeListDesignation = vmEmployeeList.getDesignation();
                    // read vm.employee_list.phone
                    vmEmployeeListPhone = vmEmployeeList.getPhone();
                    // read vm.employee_list.name
                    vmEmployeeListName = vmEmployeeList.getName();
                    // read vm.employee_list.email
                    vmEmployeeListEmail = vmEmployeeList.getEmail();
                }


                // read String.valueOf(vm.employee_list.id)
                stringValueOfVmEmployeeListId = java.lang.String.valueOf(vmEmployeeListId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf with a null id yields the text "null", so the id view shows that word
            // when the VM or its employee_list is missing, while the other text views get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfVmEmployeeListId);
            this.mboundView2.setOnClickListener(vmOptionsClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEmployeeListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmEmployeeListDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEmployeeListEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmEmployeeListPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmEmployeeListAddress);
        }
        // The call-icon listener reads mVm only when clicked. It is therefore set on a full
        // refresh alone and need not follow VM changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView7.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SubAdminAdapterVM value;
        /**
         * Returns null for a null VM, so the view ends up with no listener rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(SubAdminAdapterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here: executeBindings calls setValue only with a non-null VM, and
            // only the returned listener is attached.
            this.value.optionsClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback4, with id 1, is the only callback. mVm is read
        // at click time, and a click with no VM does nothing.
        SubAdminAdapterVM vm = mVm;
        if (vm != null) {
            vm.onCallClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
