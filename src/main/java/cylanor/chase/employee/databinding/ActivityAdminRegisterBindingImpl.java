/*
 * Keeps a registration form's views and an AdminRegisterVM in step in both directions through
 * AndroidX data binding. Each observable field of the view model is watched in its own
 * registration slot (0 to 10), and a change sets one bit in mDirtyFlags. A later executeBindings
 * copies and clears those bits, reads only the fields whose bits are set, and pushes the values
 * into the views. Text typed into the four EditText views flows back through
 * InverseBindingListener handlers into the matching ObservableField. The three checkable buttons
 * and the register button forward their events to methods on the view model. Setting a view model
 * marks the bit that every mask contains, so all values are read again, while bit 0x800 also wires
 * the text watchers and the click listener.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cylanor.chase.employee.R;

/**
 * Implements the callback Listener so that mCallback2, built with this binding and source id 1,
 * routes register-button clicks into _internalCallbackOnClick.
 */
public class ActivityAdminRegisterBindingImpl extends ActivityAdminRegisterBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; the values 12 and 13 are their slots in
        // the bindings array, which the constructor casts to a TextView and a FloatingActionButton
        // for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_text, 12);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.fab, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * Created once in the constructor and attached to mboundView10 only during a full rebind (bit
     * 0x800); its source id 1 is not inspected by _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // listeners
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Listener caches, null until the first executeBindings that sees a non-null view model; after
     * that the same instance is kept and only re-pointed at the current view model through
     * setValue.
     */
    private OnCheckedChangeListenerImpl1 mVmOnCheckedChangedTermsAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mVmOnCheckedChangedCompanyAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener addresssandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of addresss changes and copies it into vm.address, which is the
        // reverse half of that field's two-way binding.
        @Override
        public void onChange() {
            // Inverse of vm.address.get()
            //         is vm.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addresss);
            // localize variables for thread safety
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm
            cylanor.chase.employee.admin.vm.AdminRegisterVM vm = mVm;
            // vm.address
            androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
            // vm.address.set((java.lang.String) callbackArg_0)
            boolean vmAddressJavaLangObjectNull1 = false;



            // mVm is read once into a local; when the view model or its address field is null, the
            // typed text is not stored anywhere.
            vmAddressJavaLangObjectNull = ((vm) != (null));
            if (vmAddressJavaLangObjectNull) {

                vmAddress = vm.getAddress();

                vmAddressJavaLangObjectNull1 = ((vmAddress) != (null));
                if (vmAddressJavaLangObjectNull1) {




                    // Setting the field notifies slot 9, which marks bit 0x200, so the next
                    // executeBindings writes vm.address back into addresss.
                    vmAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same two-way pattern as the address handler, for mboundView4 and vm.name.
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            cylanor.chase.employee.admin.vm.AdminRegisterVM vm = mVm;
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm.name.set((java.lang.String) callbackArg_0)
            boolean vmNameJavaLangObjectNull1 = false;



            vmNameJavaLangObjectNull = ((vm) != (null));
            if (vmNameJavaLangObjectNull) {

                vmName = vm.getName();

                vmNameJavaLangObjectNull1 = ((vmName) != (null));
                if (vmNameJavaLangObjectNull1) {




                    // Notifies slot 2, bit 0x4, so the name is read again on the next binding
                    // pass.
                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Pushes the text of mboundView5 into vm.email; a null view model or email field drops the
        // input.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            cylanor.chase.employee.admin.vm.AdminRegisterVM vm = mVm;
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
            // vm.email.set((java.lang.String) callbackArg_0)
            boolean vmEmailJavaLangObjectNull1 = false;



            vmEmailJavaLangObjectNull = ((vm) != (null));
            if (vmEmailJavaLangObjectNull) {

                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull1 = ((vmEmail) != (null));
                if (vmEmailJavaLangObjectNull1) {




                    // Notifies slot 10, bit 0x400; because 0x400 is in mask 0xc02, the next pass
                    // sets the text of mboundView5 from vm.email again.
                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Pushes the text of mboundView6 into vm.phone under the same null checks.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            cylanor.chase.employee.admin.vm.AdminRegisterVM vm = mVm;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm.phone.set((java.lang.String) callbackArg_0)
            boolean vmPhoneJavaLangObjectNull1 = false;



            vmPhoneJavaLangObjectNull = ((vm) != (null));
            if (vmPhoneJavaLangObjectNull) {

                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull1 = ((vmPhone) != (null));
                if (vmPhoneJavaLangObjectNull1) {




                    // Notifies slot 8, marking bit 0x100 for the phone branch of executeBindings.
                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAdminRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 14 entries: slots 0 to
        // 11 found through their binding tags and slots 12 and 13 found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast requires the layout to hold exactly this view type at this array position;
     * otherwise a ClassCastException is thrown.
     */
    private ActivityAdminRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable registration slots, matching ids 0 to 10 in
        // onFieldChange; bindings[7] becomes addresss, as its later use shows.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            );
        // Clears the tag that mapBindings used to find the view; every bound view below is handled
        // the same way.
        this.addresss.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Starts with every bit pending, so the first executeBindings runs all branches, including
        // the one-time wiring behind bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags bits: 0x1 enableBtn, 0x2 view model, 0x4 name, 0x8 nameHint, 0x10
                // progressAddressVisible, 0x20 instituteRadio, 0x40 progressVisible, 0x80
                // companyRadio, 0x100 phone, 0x200 address, 0x400 email and 0x800 full rebind.
                // Assigning 0x800 alone is enough, because every branch mask in executeBindings
                // includes it.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one recorded while a binding pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id accepted, and it carries the view model; any other id returns
        // false and the value is ignored.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.admin.vm.AdminRegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.chase.employee.admin.vm.AdminRegisterVM Vm) {
        // Observes the view model itself in slot 1, replacing any earlier registration there; a
        // null view model ends that observation.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every branch mask, so a new view model makes the next pass read
            // every field again and rebuild the checked-change listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks on this binding that variable id 11 changed, then queues the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number passed to updateRegistration in executeBindings and setVm;
        // each cast matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((cylanor.chase.employee.admin.vm.AdminRegisterVM) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNameHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProgressAddressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmInstituteRadio((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCompanyRadio((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots leave the flags unchanged, and returning false means no rebind is
        // requested.
        return false;
    }
    /**
     * Like the handlers below, reacts only to field id 0, the id an ObservableField reports when
     * its value is set, and marks a single dirty bit; any other id returns false.
     */
    private boolean onChangeVmEnableBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model itself with field id 0 sets bit 0x2, which reads all
     * fields again just as setVm does; property-specific ids are ignored.
     */
    private boolean onChangeVm(cylanor.chase.employee.admin.vm.AdminRegisterVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameHint(androidx.databinding.ObservableField<java.lang.String> VmNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressAddressVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmProgressAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstituteRadio(androidx.databinding.ObservableField<java.lang.Boolean> VmInstituteRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompanyRadio(androidx.databinding.ObservableField<java.lang.Boolean> VmCompanyRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.enableBtn
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableBtn = null;
        // vm.enableBtn.get()
        boolean vmEnableBtnGet = false;
        // vm.name.get()
        java.lang.String vmNameGet = null;
        // vm.name
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        // vm.nameHint.get()
        java.lang.String vmNameHintGet = null;
        // vm.nameHint
        androidx.databinding.ObservableField<java.lang.String> vmNameHint = null;
        // vm.progressAddressVisible
        androidx.databinding.ObservableField<java.lang.Boolean> vmProgressAddressVisible = null;
        // vm.instituteRadio.get()
        boolean vmInstituteRadioGet = false;
        // vm.progressVisible
        androidx.databinding.ObservableField<java.lang.Boolean> vmProgressVisible = null;
        // vm.phone.get()
        java.lang.String vmPhoneGet = null;
        // vm.progressVisible.get()
        boolean vmProgressVisibleGet = false;
        // vm.progressAddressVisible.get()
        boolean vmProgressAddressVisibleGet = false;
        // vm
        cylanor.chase.employee.admin.vm.AdminRegisterVM vm = mVm;
        // vm.instituteRadio
        androidx.databinding.ObservableField<java.lang.Boolean> vmInstituteRadio = null;
        // vm.progressAddressVisible.get() ? View.VISIBLE : View.GONE
        int vmProgressAddressVisibleViewVISIBLEViewGONE = 0;
        // vm.progressVisible.get() ? View.VISIBLE : View.GONE
        int vmProgressVisibleViewVISIBLEViewGONE = 0;
        // vm.companyRadio.get()
        boolean vmCompanyRadioGet = false;
        // vm.phone
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        // vm.address.get()
        java.lang.String vmAddressGet = null;
        // vm.address
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        // vm.companyRadio
        androidx.databinding.ObservableField<java.lang.Boolean> vmCompanyRadio = null;
        // vm.email.get()
        java.lang.String vmEmailGet = null;
        // vm.email
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        // These stay null unless bit 0x2 or 0x800 is set and a view model is present; setListeners
        // below receives whatever they hold.
        OnCheckedChangeListenerImpl2 vmOnCheckedChangedCompanyAndroidWidgetCompoundButtonOnCheckedChangeListener1 = null;
        OnCheckedChangeListenerImpl1 vmOnCheckedChangedTermsAndroidWidgetCompoundButtonOnCheckedChangeListener1 = null;
        OnCheckedChangeListenerImpl vmOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener1 = null;


        // 0xfff covers all twelve bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each branch tests its own bit plus 0x2 and 0x800. For example, after
            // vm.enableBtn.set(true), slot 0 marks 0x1, 0x1 & 0x803 is non-zero and the button is
            // enabled, while an email change (0x400) skips this branch.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (vm != null) {
                        // read vm.enableBtn
                        vmEnableBtn = vm.getEnableBtn();
                    }
                    // Re-points slot 0 at the current field; when the view model or the field is
                    // null, the old observation is dropped.
                    updateRegistration(0, vmEnableBtn);


                    // read vm.enableBtn.get()
                    vmEnableBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableBtn != null ? vmEnableBtn.get() : null);
            }
            if ((dirtyFlags & 0x806L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(2, vmName);


                    // read vm.name.get()
                    vmNameGet = null;
                    // A null field leaves the text null, and that null is what setText receives
                    // for mboundView4 below.
                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (vm != null) {
                        // read vm.nameHint
                        vmNameHint = vm.getNameHint();
                    }
                    updateRegistration(3, vmNameHint);


                    // read vm.nameHint.get()
                    vmNameHintGet = null;
                    // The hint follows the same null rule and is passed to the TextInputLayout
                    // mboundView3.
                    if (vmNameHint != null) {
                        // read vm.nameHint.get()
                        vmNameHintGet = vmNameHint.get();
                    }
            }
            // Maps vm.progressAddressVisible to the visibility of mboundView8: true gives VISIBLE,
            // while false or null gives GONE, which also takes the view out of the layout.
            if ((dirtyFlags & 0x812L) != 0) {

                    if (vm != null) {
                        // read vm.progressAddressVisible
                        vmProgressAddressVisible = vm.getProgressAddressVisible();
                    }
                    updateRegistration(4, vmProgressAddressVisible);


                    // read vm.progressAddressVisible.get()
                    vmProgressAddressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressAddressVisible != null ? vmProgressAddressVisible.get() : null);
                    if ((dirtyFlags & 0x812L) != 0) {
                        if (vmProgressAddressVisibleGet) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }

                    // read vm.progressAddressVisible.get() ? View.VISIBLE : View.GONE
                    vmProgressAddressVisibleViewVISIBLEViewGONE = ((vmProgressAddressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Checked state for mboundView2 comes from vm.instituteRadio; a null reads as false.
            if ((dirtyFlags & 0x822L) != 0) {

                    if (vm != null) {
                        // read vm.instituteRadio
                        vmInstituteRadio = vm.getInstituteRadio();
                    }
                    updateRegistration(5, vmInstituteRadio);


                    // read vm.instituteRadio.get()
                    vmInstituteRadioGet = androidx.databinding.ViewDataBinding.safeUnbox(vmInstituteRadio != null ? vmInstituteRadio.get() : null);
            }
            // Same VISIBLE/GONE mapping for vm.progressVisible, applied to mboundView11.
            if ((dirtyFlags & 0x842L) != 0) {

                    if (vm != null) {
                        // read vm.progressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    updateRegistration(6, vmProgressVisible);


                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressVisible != null ? vmProgressVisible.get() : null);
                    if ((dirtyFlags & 0x842L) != 0) {
                        if (vmProgressVisibleGet) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // read vm.progressVisible.get() ? View.VISIBLE : View.GONE
                    vmProgressVisibleViewVISIBLEViewGONE = ((vmProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Checked state for mboundView1 comes from vm.companyRadio, observed in slot 7.
            if ((dirtyFlags & 0x882L) != 0) {

                    if (vm != null) {
                        // read vm.companyRadio
                        vmCompanyRadio = vm.getCompanyRadio();
                    }
                    updateRegistration(7, vmCompanyRadio);


                    // read vm.companyRadio.get()
                    vmCompanyRadioGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCompanyRadio != null ? vmCompanyRadio.get() : null);
            }
            // Phone text for mboundView6, observed in slot 8.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateRegistration(8, vmPhone);


                    // read vm.phone.get()
                    vmPhoneGet = null;
                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            // Address text for addresss, observed in slot 9.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(9, vmAddress);


                    // read vm.address.get()
                    vmAddressGet = null;
                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
            // The three checked-change listeners depend only on the view model, so they are
            // rebuilt only when bit 0x2 or 0x800 is set.
            if ((dirtyFlags & 0x802L) != 0) {

                    if (vm != null) {
                        // listeners stay null without a view model, so the buttons get cleared
                        vmOnCheckedChangedCompanyAndroidWidgetCompoundButtonOnCheckedChangeListener1 = ((mVmOnCheckedChangedCompanyAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedCompanyAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mVmOnCheckedChangedCompanyAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm);
                        vmOnCheckedChangedTermsAndroidWidgetCompoundButtonOnCheckedChangeListener1 = ((mVmOnCheckedChangedTermsAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedTermsAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mVmOnCheckedChangedTermsAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm);
                        vmOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener1 = ((mVmOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm);
                    }
            }
            // Email text for mboundView5, observed in slot 10.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateRegistration(10, vmEmail);


                    // read vm.email.get()
                    vmEmailGet = null;
                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
            }
        }
        // Second phase: applies the values read above, each guarded by the same mask as its read,
        // so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addresss, vmAddressGet);
        }
        // Runs only on a full rebind. The text watchers and the click listener read mVm when an
        // event fires, so a later setVm needs no rewiring.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addresss, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addresssandroidTextAttrChanged);
            // Clicks reach _internalCallbackOnClick, which forwards them to vm.onRegister.
            this.mboundView10.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // Runs on bit 0x80, 0x2 or 0x800, so a change to companyRadio alone updates only this
            // button's checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmCompanyRadioGet);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // Passing null as the inverse listener means a tap never writes into companyRadio; it
            // is reported only through vm.onCheckedChangedCompany.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, vmOnCheckedChangedCompanyAndroidWidgetCompoundButtonOnCheckedChangeListener1 , (androidx.databinding.InverseBindingListener)null);
            // mboundView2 reports to onCheckedChangedInstitute, and mboundView9 to
            // onCheckedChangedTerms.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, vmOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener1 , (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, vmOnCheckedChangedTermsAndroidWidgetCompoundButtonOnCheckedChangeListener1 , (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // Disabled whenever enableBtn is false or null, or the view model is missing.
            this.mboundView10.setEnabled(vmEnableBtnGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // Visibility value was computed in the read phase from vm.progressVisible.
            this.mboundView11.setVisibility(vmProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmInstituteRadioGet);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // Passes vm.nameHint straight to the TextInputLayout, null included.
            this.mboundView3.setHint(vmNameHintGet);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // Also runs after the user types, since the inverse listener sets vm.name and marks
            // bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEmailGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPhoneGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.mboundView8.setVisibility(vmProgressAddressVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * View model whose handler is called; it is assigned only through setValue from
         * executeBindings.
         */
        private cylanor.chase.employee.admin.vm.AdminRegisterVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.admin.vm.AdminRegisterVM value) {
            this.value = value;
            // Returns null for a null view model, so the result can go straight to setListeners.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Calls the view model without a null check; the listener is attached only after
            // setValue received a non-null view model.
            this.value.onCheckedChangedInstitute(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AdminRegisterVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.admin.vm.AdminRegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards changes of the CheckBox mboundView9 to onCheckedChangedTerms.
            this.value.onCheckedChangedTerms(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AdminRegisterVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.admin.vm.AdminRegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards changes of the RadioButton mboundView1 to onCheckedChangedCompany.
            this.value.onCheckedChangedCompany(arg0, arg1); 
        }
    }
// Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.chase.employee.admin.vm.AdminRegisterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, since the register button is the only callback here; a click
        // with no view model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onRegister();
        }
    }
}
