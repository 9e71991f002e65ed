/*
 * Keeps an add/edit sub-admin form in step with an AddSubAdminVM in both directions. Changes to
 * the view model's observable fields set bits in one shared dirty mask. executeBindings copies and
 * clears that mask, reads only the stale values, and writes them into text fields, checkboxes and
 * section visibilities. Typed text flows back into the same fields through inverse listeners.
 * Checkbox toggles and help/assign clicks reach view-model methods through small delegate classes,
 * and the signup click ends in checkModel. setAddEmp must supply a view model; until then every
 * field shows empty text or false, optional sections are hidden, and delegate listeners are
 * cleared.
 */
package cylanor.chase.employee.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.chase.employee.BR;

/**
 * Views handed to the super constructor are reached through inherited fields such as assigns,
 * ename and mno. The remaining views are final fields here, each assigned once in the private
 * constructor from a fixed slot of the mapped view array.
 */
public class ActivityAddSubAdminBindingImpl extends ActivityAddSubAdminBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null through the static block and are passed unchanged to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Taken from slot 11. Its checked state comes from isRouteEnabled, and its toggles go to
     * onRouteCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox routeCheckBox;
    /**
     * Taken from slot 13. Its visibility follows isServiceEnabledForSubAdmin: VISIBLE when true,
     * GONE when false or unset.
     */
    @NonNull
    private final android.widget.LinearLayout serviceSubAdminLayout;
    /**
     * Taken from slot 14. Its checked state comes from isServiceEnabled, and its toggles go to
     * onServiceCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminServiceCheckBox;
    /**
     * Taken from slot 16. Its checked state comes from isHistoryEnabled, and its toggles go to
     * onHistoryCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminhistoryCheckBox;
    /**
     * Taken from slot 18. Its checked state comes from isNoticeEnabled, and its toggles go to
     * onNoticeCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminnoticeCheckBox;
    /**
     * Taken from slot 20. Its checked state comes from isConsolidateEnabled, and its toggles go to
     * onConsolidateCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminsubconsilidateCheckBox;
    /**
     * Taken from slot 22. Its checked state comes from isTargetEnabled, and its toggles go to
     * onTargetChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdmintargetCheckBox;
    /**
     * Taken from slot 24. It shares one visibility value with serviceSubAdminsubassignTextLayout,
     * derived from isAssignLocationEnabledForAdmin.
     */
    @NonNull
    private final android.widget.LinearLayout serviceSubAdminsubadminTextLayout;
    /**
     * Taken from slot 25. Despite the field name, its checked state comes from isShiftEnabled and
     * its toggles go to onShiftChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminsubadminLocationCheckBox;
    /**
     * Taken from slot 27. It is shown or hidden together with serviceSubAdminsubadminTextLayout.
     */
    @NonNull
    private final android.widget.LinearLayout serviceSubAdminsubassignTextLayout;
    /**
     * Taken from slot 28. Its checked state comes from isAssignLocationEnabled, and its toggles go
     * to onAssignLocationChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminsubassignLocationCheckBox;
    /**
     * Taken from slot 31. Two properties drive it: isUpdateEmployee sets its visibility and
     * isUpdatePassword sets its checked state. Toggles go to onPasswordCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminsubUpdatePasswordCheckBox;
    /**
     * Taken from slot 32. It is visible only while isUpdatePassword is true, the same as
     * confirmLayoutt.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout serviceSubAdminsugUpdatePasswordTextLayout;
    /**
     * Taken from slot 35. It is bound two-way to employeeConfirmPassword, and each keystroke is
     * also forwarded to the view model's onTextChanged.
     */
    @NonNull
    private final android.widget.EditText serviceSubAdminsubUpdatePasswordTextConfirm;
    /**
     * Taken from slot 4. It is bound two-way to employeeMobile.
     */
    @NonNull
    private final android.widget.EditText serviceSubAdminSubNumberTextField;
    /**
     * Taken from slot 5. It is bound two-way to employeeDesignation.
     */
    @NonNull
    private final android.widget.EditText serviceSubAdminsubDesignationField;
    /**
     * Taken from slot 6. It is bound two-way to employeeBranch.
     */
    @NonNull
    private final android.widget.EditText serviceSubAdminsubBranchField;
    /**
     * Taken from slot 7. Its checked state comes from isTaDaEnabled, and its toggles go to
     * onTaDaCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminsubtadaCheckBox;
    /**
     * Taken from slot 9. Its checked state comes from isLeaveEnabled, and its toggles go to
     * onLeaveCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox serviceSubAdminsubleaveCheckBox;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnClickListenerImpl1 helpPopupClickListener;
    /**
     * Each delegate field, including helpPopupClickListener above, starts null. It is created on
     * the first executeBindings pass that has a view model and is reused after that. Later passes
     * only call setValue to point it at the current view model, so swapping view models allocates
     * no new listener objects. This one serves the history checkbox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl historyCheckedListener;
    /**
     * Serves the update-password checkbox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl1 passwordCheckedListener;
    /**
     * Serves the TA/DA checkbox, serviceSubAdminsubtadaCheckBox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl2 taDaCheckedListener;
    /**
     * Serves the notice checkbox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl3 noticeCheckedListener;
    /**
     * Set as the click listener of the assigns button; clicks call assignEmployee with the clicked
     * view.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnClickListenerImpl assignEmployeeClickListener;
    /**
     * Serves routeCheckBox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl4 routeCheckedListener;
    /**
     * Serves the target checkbox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl5 targetCheckedListener;
    /**
     * Serves the leave checkbox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl6 leaveCheckedListener;
    /**
     * Serves the service checkbox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl7 serviceCheckedListener;
    /**
     * Attached to serviceSubAdminsubadminLocationCheckBox; there is no separate shift view.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl8 shiftCheckedListener;
    /**
     * Installed on the confirm-password field in the same setTextWatcher call as that field's
     * inverse listener.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnTextChangedImpl textChangedListener;
    /**
     * Serves serviceSubAdminsubassignLocationCheckBox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl9 assignLocationCheckedListener;
    /**
     * Serves the consolidate checkbox.
     */
    private cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl.OnCheckedChangeListenerImpl10 consolidateCheckedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener eAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies text typed into the eAddress view into addEmp.employeePassword; that view carries
        // the password property in both directions. It is installed only on a full invalidation,
        // not per view model. It therefore reads mAddEmp each time it fires instead of holding a
        // view model of its own.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeePassword.get()
            //         is addEmp.employeePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eAddress);
            // localize variables for thread safety
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp.employeePassword
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeePassword = null;
            // addEmp.employeePassword != null
            boolean viewModelAddEmpEmployeePasswordJavaLangObjectNull = false;



            // With no view model set yet, the typed text stays in the view and is not stored
            // anywhere.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                // The field object is fetched on every keystroke, so a view model swapped in by
                // setAddEmp is written without reinstalling this listener.
                viewModelAddEmpEmployeePassword = viewModelAddEmp.getEmployeePassword();

                viewModelAddEmpEmployeePasswordJavaLangObjectNull = (viewModelAddEmpEmployeePassword) != (null);
                if (viewModelAddEmpEmployeePasswordJavaLangObjectNull) {




                    // set() notifies the field's observers, including this binding through slot 7.
                    // That marks bit 0x80 and schedules a pass that writes the same text back. The
                    // library's setText adapter skips text that has not changed, so typing does
                    // not loop.
                    viewModelAddEmpEmployeePassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies text typed into the email view into addEmp.employeeEmail, the field observed in
        // slot 18.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeeEmail.get()
            //         is addEmp.employeeEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
            // addEmp.employeeEmail != null
            boolean viewModelAddEmpEmployeeEmailJavaLangObjectNull = false;
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp.employeeEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeeEmail = null;



            // A null view model drops the keystroke's value; nothing else happens.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                viewModelAddEmpEmployeeEmail = viewModelAddEmp.getEmployeeEmail();

                viewModelAddEmpEmployeeEmailJavaLangObjectNull = (viewModelAddEmpEmployeeEmail) != (null);
                if (viewModelAddEmpEmployeeEmailJavaLangObjectNull) {




                    // Writing the field sets dirty bit 0x40000 through
                    // onChangeAddEmpEmployeeEmail. The rebind then rewrites the email view only if
                    // the text differs.
                    viewModelAddEmpEmployeeEmail.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener enameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies text typed into ename into addEmp.employeeName, slot 0.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeeName.get()
            //         is addEmp.employeeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ename);
            // localize variables for thread safety
            // addEmp.employeeName
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeeName = null;
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
            // addEmp.employeeName != null
            boolean viewModelAddEmpEmployeeNameJavaLangObjectNull = false;



            // Both the view model and its employeeName field must be non-null for anything to be
            // stored.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                viewModelAddEmpEmployeeName = viewModelAddEmp.getEmployeeName();

                viewModelAddEmpEmployeeNameJavaLangObjectNull = (viewModelAddEmpEmployeeName) != (null);
                if (viewModelAddEmpEmployeeNameJavaLangObjectNull) {




                    // The write comes back as dirty bit 0x1, and the 0x800801 block then refreshes
                    // ename.
                    viewModelAddEmpEmployeeName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the confirm-password text into addEmp.employeeConfirmPassword, slot 20. Unlike
        // the other inverse listeners, it is reinstalled on every view-model change. That happens
        // because it shares a setTextWatcher call with the onTextChanged delegate in the 0x800800
        // block.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeeConfirmPassword.get()
            //         is addEmp.employeeConfirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceSubAdminsubUpdatePasswordTextConfirm);
            // localize variables for thread safety
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
            // addEmp.employeeConfirmPassword != null
            boolean viewModelAddEmpEmployeeConfirmPasswordJavaLangObjectNull = false;
            // addEmp.employeeConfirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeeConfirmPassword = null;



            // Without a view model the confirmation text is not recorded, although the view keeps
            // showing it.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                viewModelAddEmpEmployeeConfirmPassword = viewModelAddEmp.getEmployeeConfirmPassword();

                viewModelAddEmpEmployeeConfirmPasswordJavaLangObjectNull = (viewModelAddEmpEmployeeConfirmPassword) != (null);
                if (viewModelAddEmpEmployeeConfirmPasswordJavaLangObjectNull) {




                    // The field change sets bit 0x100000, and the rebind reapplies the text only
                    // when it differs.
                    viewModelAddEmpEmployeeConfirmPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mobileEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of serviceSubAdminSubNumberTextField into addEmp.employeeMobile, slot
        // 16.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeeMobile.get()
            //         is addEmp.employeeMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceSubAdminSubNumberTextField);
            // localize variables for thread safety
            // addEmp.employeeMobile != null
            boolean viewModelAddEmpEmployeeMobileJavaLangObjectNull = false;
            // addEmp.employeeMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeeMobile = null;
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;



            // A missing view model or a missing employeeMobile field leaves the value unsaved.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                viewModelAddEmpEmployeeMobile = viewModelAddEmp.getEmployeeMobile();

                viewModelAddEmpEmployeeMobileJavaLangObjectNull = (viewModelAddEmpEmployeeMobile) != (null);
                if (viewModelAddEmpEmployeeMobileJavaLangObjectNull) {




                    // The write returns as bit 0x10000, which selects the 0x810800 update block.
                    viewModelAddEmpEmployeeMobile.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener designationEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the designation field's text into addEmp.employeeDesignation, slot 21.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeeDesignation.get()
            //         is addEmp.employeeDesignation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceSubAdminsubDesignationField);
            // localize variables for thread safety
            // addEmp.employeeDesignation
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeeDesignation = null;
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp.employeeDesignation != null
            boolean viewModelAddEmpEmployeeDesignationJavaLangObjectNull = false;



            // The same two null guards apply as in the other inverse listeners: the view model
            // first, then its field.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                viewModelAddEmpEmployeeDesignation = viewModelAddEmp.getEmployeeDesignation();

                viewModelAddEmpEmployeeDesignationJavaLangObjectNull = (viewModelAddEmpEmployeeDesignation) != (null);
                if (viewModelAddEmpEmployeeDesignationJavaLangObjectNull) {




                    // The write returns as bit 0x200000, handled by the 0xa00800 block.
                    viewModelAddEmpEmployeeDesignation.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener branchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the branch field's text into addEmp.employeeBranch, slot 2.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeeBranch.get()
            //         is addEmp.employeeBranch.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceSubAdminsubBranchField);
            // localize variables for thread safety
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
            // addEmp.employeeBranch != null
            boolean viewModelAddEmpEmployeeBranchJavaLangObjectNull = false;
            // addEmp.employeeBranch
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeeBranch = null;



            // Typed text is stored only when a view model is bound.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                viewModelAddEmpEmployeeBranch = viewModelAddEmp.getEmployeeBranch();

                viewModelAddEmpEmployeeBranchJavaLangObjectNull = (viewModelAddEmpEmployeeBranch) != (null);
                if (viewModelAddEmpEmployeeBranchJavaLangObjectNull) {




                    // The write returns as bit 0x4, handled by the 0x800804 block.
                    viewModelAddEmpEmployeeBranch.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mnoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies text typed into the mno view into addEmp.employeeAddress, slot 6; that view
        // carries the address property in both directions.
        @Override
        public void onChange() {
            // Inverse of addEmp.employeeAddress.get()
            //         is addEmp.employeeAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mno);
            // localize variables for thread safety
            // addEmp != null
            boolean viewModelAddEmpJavaLangObjectNull = false;
            // addEmp
            cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
            // addEmp.employeeAddress != null
            boolean viewModelAddEmpEmployeeAddressJavaLangObjectNull = false;
            // addEmp.employeeAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelAddEmpEmployeeAddress = null;



            // No view model means the keystroke is not stored.
            viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
            if (viewModelAddEmpJavaLangObjectNull) {

                viewModelAddEmpEmployeeAddress = viewModelAddEmp.getEmployeeAddress();

                viewModelAddEmpEmployeeAddressJavaLangObjectNull = (viewModelAddEmpEmployeeAddress) != (null);
                if (viewModelAddEmpEmployeeAddressJavaLangObjectNull) {




                    // The write returns as bit 0x40, and the 0x800840 block re-sets mno only if
                    // the text changed.
                    viewModelAddEmpEmployeeAddress.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x800000.
     * Bits 0 to 22 each mark one observed field as stale, and the slot number equals the bit
     * index. Bit 11 marks the view model itself and bit 23 a full invalidation. Every view-model
     * block in executeBindings tests its own bit together with 0x800800. The watcher block tests
     * 0x800000 alone. Reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addEmp.employeeName
        flag 1 (0x2L): addEmp.isLeaveEnabled
        flag 2 (0x4L): addEmp.employeeBranch
        flag 3 (0x8L): addEmp.isUpdateEmployee
        flag 4 (0x10L): addEmp.isServiceEnabledForSubAdmin
        flag 5 (0x20L): addEmp.isTargetEnabled
        flag 6 (0x40L): addEmp.employeeAddress
        flag 7 (0x80L): addEmp.employeePassword
        flag 8 (0x100L): addEmp.isAssignLocationEnabled
        flag 9 (0x200L): addEmp.isRouteEnabled
        flag 10 (0x400L): addEmp.isUpdatePassword
        flag 11 (0x800L): addEmp
        flag 12 (0x1000L): addEmp.isAssignLocationEnabledForAdmin
        flag 13 (0x2000L): addEmp.isShiftEnabled
        flag 14 (0x4000L): addEmp.isNoticeEnabled
        flag 15 (0x8000L): addEmp.isHistoryEnabled
        flag 16 (0x10000L): addEmp.employeeMobile
        flag 17 (0x20000L): addEmp.isConsolidateEnabled
        flag 18 (0x40000L): addEmp.employeeEmail
        flag 19 (0x80000L): addEmp.isTaDaEnabled
        flag 20 (0x100000L): addEmp.employeeConfirmPassword
        flag 21 (0x200000L): addEmp.employeeDesignation
        flag 22 (0x400000L): addEmp.isServiceEnabled
        flag 23 (0x800000L): invalidate all
        flag 24 (0x1000000L): addEmp.isUpdateEmployee ? VISIBLE : GONE (false)
        flag 25 (0x2000000L): addEmp.isUpdateEmployee ? VISIBLE : GONE (true)
        flag 26 (0x4000000L): addEmp.isServiceEnabledForSubAdmin ? VISIBLE : GONE (false)
        flag 27 (0x8000000L): addEmp.isServiceEnabledForSubAdmin ? VISIBLE : GONE (true)
        flag 28 (0x10000000L): addEmp.isUpdatePassword ? VISIBLE : GONE (false)
        flag 29 (0x20000000L): addEmp.isUpdatePassword ? VISIBLE : GONE (true)
        flag 30 (0x40000000L): addEmp.isAssignLocationEnabledForAdmin ? VISIBLE : GONE (false)
        flag 31 (0x80000000L): addEmp.isAssignLocationEnabledForAdmin ? VISIBLE : GONE (true)
    flag mapping end*/


    public ActivityAddSubAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 37 is the size of the view array that mapBindings fills; the private constructor reads
        // slots 0 through 36 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAddSubAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 23 is the number of observable slots this binding may register, matching local field ids
        // 0 to 22 in updateRegistration and onFieldChange. The casts assume the layout puts each
        // view type at these exact slots, so moving a view in the layout would break them.
        super(bindingComponent, root, 23
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            );
        // Clearing each tag removes the lookup marker from the view once the view has been
        // captured in a field.
        this.assigns.setTag(null);
        this.confirmLayoutt.setTag(null);
        this.eAddress.setTag(null);
        this.email.setTag(null);
        this.ename.setTag(null);
        this.helpAssignLocation.setTag(null);
        this.helpConsolidate.setTag(null);
        this.helpHistory.setTag(null);
        this.helpLeave.setTag(null);
        this.helpNotice.setTag(null);
        this.helpRoute.setTag(null);
        this.helpServices.setTag(null);
        this.helpShift.setTag(null);
        this.helpTaDa.setTag(null);
        this.helpTarget.setTag(null);
        // The root ScrollView and the views below are reachable only through this class's own
        // fields.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.routeCheckBox = (android.widget.CheckBox) bindings[11];
        this.routeCheckBox.setTag(null);
        this.serviceSubAdminLayout = (android.widget.LinearLayout) bindings[13];
        this.serviceSubAdminLayout.setTag(null);
        this.serviceSubAdminServiceCheckBox = (android.widget.CheckBox) bindings[14];
        this.serviceSubAdminServiceCheckBox.setTag(null);
        this.serviceSubAdminhistoryCheckBox = (android.widget.CheckBox) bindings[16];
        this.serviceSubAdminhistoryCheckBox.setTag(null);
        this.serviceSubAdminnoticeCheckBox = (android.widget.CheckBox) bindings[18];
        this.serviceSubAdminnoticeCheckBox.setTag(null);
        this.serviceSubAdminsubconsilidateCheckBox = (android.widget.CheckBox) bindings[20];
        this.serviceSubAdminsubconsilidateCheckBox.setTag(null);
        this.serviceSubAdmintargetCheckBox = (android.widget.CheckBox) bindings[22];
        this.serviceSubAdmintargetCheckBox.setTag(null);
        this.serviceSubAdminsubadminTextLayout = (android.widget.LinearLayout) bindings[24];
        this.serviceSubAdminsubadminTextLayout.setTag(null);
        this.serviceSubAdminsubadminLocationCheckBox = (android.widget.CheckBox) bindings[25];
        this.serviceSubAdminsubadminLocationCheckBox.setTag(null);
        this.serviceSubAdminsubassignTextLayout = (android.widget.LinearLayout) bindings[27];
        this.serviceSubAdminsubassignTextLayout.setTag(null);
        this.serviceSubAdminsubassignLocationCheckBox = (android.widget.CheckBox) bindings[28];
        this.serviceSubAdminsubassignLocationCheckBox.setTag(null);
        this.serviceSubAdminsubUpdatePasswordCheckBox = (android.widget.CheckBox) bindings[31];
        this.serviceSubAdminsubUpdatePasswordCheckBox.setTag(null);
        this.serviceSubAdminsugUpdatePasswordTextLayout = (com.google.android.material.textfield.TextInputLayout) bindings[32];
        this.serviceSubAdminsugUpdatePasswordTextLayout.setTag(null);
        this.serviceSubAdminsubUpdatePasswordTextConfirm = (android.widget.EditText) bindings[35];
        this.serviceSubAdminsubUpdatePasswordTextConfirm.setTag(null);
        this.serviceSubAdminSubNumberTextField = (android.widget.EditText) bindings[4];
        this.serviceSubAdminSubNumberTextField.setTag(null);
        this.serviceSubAdminsubDesignationField = (android.widget.EditText) bindings[5];
        this.serviceSubAdminsubDesignationField.setTag(null);
        this.serviceSubAdminsubBranchField = (android.widget.EditText) bindings[6];
        this.serviceSubAdminsubBranchField.setTag(null);
        this.serviceSubAdminsubtadaCheckBox = (android.widget.CheckBox) bindings[7];
        this.serviceSubAdminsubtadaCheckBox.setTag(null);
        this.serviceSubAdminsubleaveCheckBox = (android.widget.CheckBox) bindings[9];
        this.serviceSubAdminsubleaveCheckBox.setTag(null);
        this.mno.setTag(null);
        this.signup.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 are assigned, because the pass it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR'd: bit 23 alone already selects every update
                // block, so any other pending bits add nothing.
                mDirtyFlags = 0x800000L;
        }
        // The pass is scheduled rather than run here, so several changes in a row fold into one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a change has been recorded that executeBindings has not yet
            // applied; that method resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter by variable id. Only id 8 is accepted, the same id that setAddEmp announces through
     * notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAddEmp((cylanor.chase.employee.subadmin.vm.AddSubAdminVM) variable);
        }
        else {
            // Any other id leaves state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Until this runs, mAddEmp is null and each pass writes null text, unchecked boxes, GONE
     * sections and null delegate listeners.
     */
    public void setAddEmp(@Nullable cylanor.chase.employee.subadmin.vm.AddSubAdminVM AddEmp) {
        // Slot 11 observes the view model object itself. Passing null removes the previous
        // observer, so a discarded view model no longer triggers rebinds here.
        updateRegistration(11, AddEmp);
        this.mAddEmp = AddEmp;
        synchronized(this) {
            // Only bit 11 is set, not bit 23, so the text watchers and signup click installed
            // under 0x800000 are left in place. They read mAddEmp when they fire, so they follow
            // the new view model anyway.
            mDirtyFlags |= 0x800L;
        }
        // Lets outside observers of this binding learn that the variable changed;
        // super.requestRebind then schedules the pass that reads the new view model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Invoked when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and each case sets dirty bit 1 << slot. Example: slot 16 is
     * employeeMobile, 1 << 16 = 0x10000, which the 0x810800 block picks up. The casts match the
     * type registered in each slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddEmpEmployeeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddEmpIsLeaveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAddEmpEmployeeBranch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddEmpIsUpdateEmployee((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAddEmpIsServiceEnabledForSubAdmin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAddEmpIsTargetEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAddEmpEmployeeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddEmpEmployeePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddEmpIsAssignLocationEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAddEmpIsRouteEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddEmpIsUpdatePassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeAddEmp((cylanor.chase.employee.subadmin.vm.AddSubAdminVM) object, fieldId);
            case 12 :
                return onChangeAddEmpIsAssignLocationEnabledForAdmin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeAddEmpIsShiftEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAddEmpIsNoticeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeAddEmpIsHistoryEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeAddEmpEmployeeMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeAddEmpIsConsolidateEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeAddEmpEmployeeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeAddEmpIsTaDaEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeAddEmpEmployeeConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeAddEmpEmployeeDesignation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeAddEmpIsServiceEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots return false, so no bit is set and no rebind is requested.
        return false;
    }
    /**
     * All handlers below follow one rule: only a change whose fieldId equals BR._all sets the bit
     * and returns true. Any other fieldId returns false and leaves the views alone. Here bit 0x1
     * refreshes ename.
     */
    private boolean onChangeAddEmpEmployeeName(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads isLeaveEnabled and re-checks the leave checkbox through the 0x800802 block.
     */
    private boolean onChangeAddEmpIsLeaveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsLeaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads employeeBranch into the branch field.
     */
    private boolean onChangeAddEmpEmployeeBranch(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes whether the update-password checkbox is VISIBLE or GONE.
     */
    private boolean onChangeAddEmpIsUpdateEmployee(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdateEmployee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the visibility of serviceSubAdminLayout.
     */
    private boolean onChangeAddEmpIsServiceEnabledForSubAdmin(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsServiceEnabledForSubAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-checks the target checkbox.
     */
    private boolean onChangeAddEmpIsTargetEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsTargetEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads employeeAddress into mno.
     */
    private boolean onChangeAddEmpEmployeeAddress(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads employeePassword into eAddress.
     */
    private boolean onChangeAddEmpEmployeePassword(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-checks serviceSubAdminsubassignLocationCheckBox.
     */
    private boolean onChangeAddEmpIsAssignLocationEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsAssignLocationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-checks routeCheckBox.
     */
    private boolean onChangeAddEmpIsRouteEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsRouteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives three views: the update-password checkbox and the visibility of both
     * password layouts.
     */
    private boolean onChangeAddEmpIsUpdatePassword(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdatePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model object itself reports a change. Bit 0x800 reruns every view-model
     * block, including re-pointing all delegate listeners and re-registering every field slot.
     */
    private boolean onChangeAddEmp(cylanor.chase.employee.subadmin.vm.AddSubAdminVM AddEmp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 recomputes the shared visibility of the two text layouts.
     */
    private boolean onChangeAddEmpIsAssignLocationEnabledForAdmin(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsAssignLocationEnabledForAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-checks serviceSubAdminsubadminLocationCheckBox from isShiftEnabled.
     */
    private boolean onChangeAddEmpIsShiftEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsShiftEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-checks the notice checkbox.
     */
    private boolean onChangeAddEmpIsNoticeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsNoticeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-checks the history checkbox.
     */
    private boolean onChangeAddEmpIsHistoryEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsHistoryEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads employeeMobile into the number field.
     */
    private boolean onChangeAddEmpEmployeeMobile(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-checks the consolidate checkbox.
     */
    private boolean onChangeAddEmpIsConsolidateEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsConsolidateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads employeeEmail into email.
     */
    private boolean onChangeAddEmpEmployeeEmail(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-checks the TA/DA checkbox.
     */
    private boolean onChangeAddEmpIsTaDaEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsTaDaEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads employeeConfirmPassword into the confirm field.
     */
    private boolean onChangeAddEmpEmployeeConfirmPassword(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 re-reads employeeDesignation into the designation field.
     */
    private boolean onChangeAddEmpEmployeeDesignation(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeDesignation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 re-checks the service checkbox.
     */
    private boolean onChangeAddEmpIsServiceEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsServiceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has two phases: first it reads every stale value into locals, then it writes
        // the views. Each value is read once even when several views use it; isUpdatePassword, for
        // example, feeds one checkbox and two layouts.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being written sets a fresh bit. That bit gets its own later pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // Captured once so every block in this pass uses the same view model, even if setAddEmp
        // runs in the middle.
        cylanor.chase.employee.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
        // Text defaults to null and flags to false; these are the values written when the view
        // model or a field is missing.
        java.lang.String addEmpEmployeeName = null;
        java.lang.String addEmpEmployeeBranch = null;
        java.lang.String addEmpEmployeeAddress = null;
        java.lang.String addEmpEmployeePassword = null;
        java.lang.String addEmpEmployeeMobile = null;
        java.lang.String addEmpEmployeeEmail = null;
        java.lang.String addEmpEmployeeConfirmPassword = null;
        java.lang.String addEmpEmployeeDesignation = null;
        boolean addEmpIsLeaveEnabled = false;
        boolean addEmpIsTargetEnabled = false;
        boolean addEmpIsAssignLocationEnabled = false;
        boolean addEmpIsRouteEnabled = false;
        boolean addEmpIsUpdatePassword = false;
        boolean addEmpIsShiftEnabled = false;
        boolean addEmpIsNoticeEnabled = false;
        boolean addEmpIsHistoryEnabled = false;
        boolean addEmpIsConsolidateEnabled = false;
        boolean addEmpIsTaDaEnabled = false;
        boolean addEmpIsServiceEnabled = false;
        // Visibility locals start at 0, the value of View.VISIBLE, but each is written to a view
        // only in a block that first computes it.
        int addEmpIsUpdateEmployeeVisibility = 0;
        int addEmpIsServiceEnabledForSubAdminVisibility = 0;
        int addEmpIsUpdatePasswordVisibility = 0;
        int addEmpIsAssignLocationEnabledForAdminVisibility = 0;
        // Delegate locals stay null without a view model, so the views receive null and lose their
        // previous listeners.
        OnCheckedChangeListenerImpl addEmpOnHistoryCheckedChanged = null;
        OnCheckedChangeListenerImpl1 addEmpOnPasswordCheckedChanged = null;
        OnCheckedChangeListenerImpl2 addEmpOnTaDaCheckedChanged = null;
        OnCheckedChangeListenerImpl3 addEmpOnNoticeCheckedChanged = null;
        OnClickListenerImpl addEmpAssignEmployee = null;
        OnCheckedChangeListenerImpl4 addEmpOnRouteCheckedChanged = null;
        OnCheckedChangeListenerImpl5 addEmpOnTargetChanged = null;
        OnCheckedChangeListenerImpl6 addEmpOnLeaveCheckedChanged = null;
        OnCheckedChangeListenerImpl7 addEmpOnServiceCheckedChanged = null;
        OnCheckedChangeListenerImpl8 addEmpOnShiftChanged = null;
        OnTextChangedImpl addEmpOnTextChanged = null;
        OnCheckedChangeListenerImpl9 addEmpOnAssignLocationChanged = null;
        OnCheckedChangeListenerImpl10 addEmpOnConsolidateCheckedChanged = null;
        OnClickListenerImpl1 addEmpHelpPopup = null;

        // Bit 11 or bit 23 is set: the view model was replaced or everything is invalid, so every
        // delegate is re-pointed at the current view model.
        if ((dirtyFlags & 0x800800L) != 0) {
            if (addEmp != null) {
                // Created lazily, then kept for the binding's lifetime.
                if (historyCheckedListener == null) {
                    historyCheckedListener = new OnCheckedChangeListenerImpl();
                }
                // Within this addEmp != null branch, setValue always returns the delegate itself,
                // never null.
                addEmpOnHistoryCheckedChanged = historyCheckedListener.setValue(addEmp);
                if (passwordCheckedListener == null) {
                    passwordCheckedListener = new OnCheckedChangeListenerImpl1();
                }
                addEmpOnPasswordCheckedChanged = passwordCheckedListener.setValue(addEmp);
                if (taDaCheckedListener == null) {
                    taDaCheckedListener = new OnCheckedChangeListenerImpl2();
                }
                addEmpOnTaDaCheckedChanged = taDaCheckedListener.setValue(addEmp);
                if (noticeCheckedListener == null) {
                    noticeCheckedListener = new OnCheckedChangeListenerImpl3();
                }
                addEmpOnNoticeCheckedChanged = noticeCheckedListener.setValue(addEmp);
                if (assignEmployeeClickListener == null) {
                    assignEmployeeClickListener = new OnClickListenerImpl();
                }
                addEmpAssignEmployee = assignEmployeeClickListener.setValue(addEmp);
                if (routeCheckedListener == null) {
                    routeCheckedListener = new OnCheckedChangeListenerImpl4();
                }
                addEmpOnRouteCheckedChanged = routeCheckedListener.setValue(addEmp);
                if (targetCheckedListener == null) {
                    targetCheckedListener = new OnCheckedChangeListenerImpl5();
                }
                addEmpOnTargetChanged = targetCheckedListener.setValue(addEmp);
                if (leaveCheckedListener == null) {
                    leaveCheckedListener = new OnCheckedChangeListenerImpl6();
                }
                addEmpOnLeaveCheckedChanged = leaveCheckedListener.setValue(addEmp);
                if (serviceCheckedListener == null) {
                    serviceCheckedListener = new OnCheckedChangeListenerImpl7();
                }
                addEmpOnServiceCheckedChanged = serviceCheckedListener.setValue(addEmp);
                if (shiftCheckedListener == null) {
                    shiftCheckedListener = new OnCheckedChangeListenerImpl8();
                }
                addEmpOnShiftChanged = shiftCheckedListener.setValue(addEmp);
                if (textChangedListener == null) {
                    textChangedListener = new OnTextChangedImpl();
                }
                addEmpOnTextChanged = textChangedListener.setValue(addEmp);
                if (assignLocationCheckedListener == null) {
                    assignLocationCheckedListener = new OnCheckedChangeListenerImpl9();
                }
                addEmpOnAssignLocationChanged = assignLocationCheckedListener.setValue(addEmp);
                if (consolidateCheckedListener == null) {
                    consolidateCheckedListener = new OnCheckedChangeListenerImpl10();
                }
                addEmpOnConsolidateCheckedChanged = consolidateCheckedListener.setValue(addEmp);
                if (helpPopupClickListener == null) {
                    helpPopupClickListener = new OnClickListenerImpl1();
                }
                addEmpHelpPopup = helpPopupClickListener.setValue(addEmp);
            }
        }
        // Mask 0x800801 is bit 23 | bit 11 | bit 0. The name is re-read on a full invalidation, on
        // a new view model, or when only employeeName changed.
        if ((dirtyFlags & 0x800801L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeNameField = null;
            if (addEmp != null) {
                // read addEmp.employeeName
                addEmpEmployeeNameField = addEmp.getEmployeeName();
            }
            // Slot 0 is re-registered even when the field is null. That drops the observer on a
            // previous view model's field, so it can no longer set bit 0x1.
            updateRegistration(0, addEmpEmployeeNameField);
            // A null field leaves the name null, which setText later shows as an empty field.
            if (addEmpEmployeeNameField != null) {
                addEmpEmployeeName = addEmpEmployeeNameField.get();
            }
        }
        if ((dirtyFlags & 0x800802L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsLeaveEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isLeaveEnabled
                addEmpIsLeaveEnabledField = addEmp.isLeaveEnabled();
            }
            updateRegistration(1, addEmpIsLeaveEnabledField);
            // safeUnbox turns a missing field or a null Boolean into false, so the leave checkbox
            // ends unchecked instead of the unboxing throwing.
            addEmpIsLeaveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsLeaveEnabledField != null ? addEmpIsLeaveEnabledField.get() : null);
        }
        // Mask 0x800804 adds bit 2 for employeeBranch.
        if ((dirtyFlags & 0x800804L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeBranchField = null;
            if (addEmp != null) {
                // read addEmp.employeeBranch
                addEmpEmployeeBranchField = addEmp.getEmployeeBranch();
            }
            updateRegistration(2, addEmpEmployeeBranchField);
            if (addEmpEmployeeBranchField != null) {
                addEmpEmployeeBranch = addEmpEmployeeBranchField.get();
            }
        }
        // Mask 0x800808 adds bit 3. The chosen branch is also recorded in this pass's local copy
        // of the mask: true sets bit 25 (0x2000000), false sets bit 24.
        if ((dirtyFlags & 0x800808L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdateEmployeeField = null;
            if (addEmp != null) {
                // read addEmp.isUpdateEmployee
                addEmpIsUpdateEmployeeField = addEmp.isUpdateEmployee();
            }
            updateRegistration(3, addEmpIsUpdateEmployeeField);
            boolean addEmpIsUpdateEmployee = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsUpdateEmployeeField != null ? addEmpIsUpdateEmployeeField.get() : null);
            if (addEmpIsUpdateEmployee) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            // Example: isUpdateEmployee true gives VISIBLE; false, null or no view model gives
            // GONE, so the update-password checkbox then takes no space.
            addEmpIsUpdateEmployeeVisibility = ((addEmpIsUpdateEmployee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x800810 adds bit 4. The outcome is recorded locally in bit 27 when true and bit 26
        // when false.
        if ((dirtyFlags & 0x800810L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsServiceEnabledForSubAdminField = null;
            if (addEmp != null) {
                // read addEmp.isServiceEnabledForSubAdmin
                addEmpIsServiceEnabledForSubAdminField = addEmp.isServiceEnabledForSubAdmin();
            }
            updateRegistration(4, addEmpIsServiceEnabledForSubAdminField);
            boolean addEmpIsServiceEnabledForSubAdmin = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsServiceEnabledForSubAdminField != null ? addEmpIsServiceEnabledForSubAdminField.get() : null);
            if (addEmpIsServiceEnabledForSubAdmin) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            addEmpIsServiceEnabledForSubAdminVisibility = ((addEmpIsServiceEnabledForSubAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x800820 adds bit 5 for isTargetEnabled.
        if ((dirtyFlags & 0x800820L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsTargetEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isTargetEnabled
                addEmpIsTargetEnabledField = addEmp.isTargetEnabled();
            }
            updateRegistration(5, addEmpIsTargetEnabledField);
            addEmpIsTargetEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsTargetEnabledField != null ? addEmpIsTargetEnabledField.get() : null);
        }
        // Mask 0x800840 adds bit 6; the value ends up in mno.
        if ((dirtyFlags & 0x800840L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeAddressField = null;
            if (addEmp != null) {
                // read addEmp.employeeAddress
                addEmpEmployeeAddressField = addEmp.getEmployeeAddress();
            }
            updateRegistration(6, addEmpEmployeeAddressField);
            if (addEmpEmployeeAddressField != null) {
                addEmpEmployeeAddress = addEmpEmployeeAddressField.get();
            }
        }
        // Mask 0x800880 adds bit 7; the value ends up in eAddress.
        if ((dirtyFlags & 0x800880L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeePasswordField = null;
            if (addEmp != null) {
                // read addEmp.employeePassword
                addEmpEmployeePasswordField = addEmp.getEmployeePassword();
            }
            updateRegistration(7, addEmpEmployeePasswordField);
            if (addEmpEmployeePasswordField != null) {
                addEmpEmployeePassword = addEmpEmployeePasswordField.get();
            }
        }
        // Mask 0x800900 adds bit 8 for isAssignLocationEnabled.
        if ((dirtyFlags & 0x800900L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsAssignLocationEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isAssignLocationEnabled
                addEmpIsAssignLocationEnabledField = addEmp.isAssignLocationEnabled();
            }
            updateRegistration(8, addEmpIsAssignLocationEnabledField);
            addEmpIsAssignLocationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsAssignLocationEnabledField != null ? addEmpIsAssignLocationEnabledField.get() : null);
        }
        // Mask 0x800a00 is 0x800000 | 0x800 | 0x200, adding bit 9 for isRouteEnabled.
        if ((dirtyFlags & 0x800a00L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsRouteEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isRouteEnabled
                addEmpIsRouteEnabledField = addEmp.isRouteEnabled();
            }
            updateRegistration(9, addEmpIsRouteEnabledField);
            addEmpIsRouteEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsRouteEnabledField != null ? addEmpIsRouteEnabledField.get() : null);
        }
        // Mask 0x800c00 adds bit 10. The single flag read here serves the checkbox state and two
        // visibilities.
        if ((dirtyFlags & 0x800c00L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdatePasswordField = null;
            if (addEmp != null) {
                // read addEmp.isUpdatePassword
                addEmpIsUpdatePasswordField = addEmp.isUpdatePassword();
            }
            updateRegistration(10, addEmpIsUpdatePasswordField);
            addEmpIsUpdatePassword = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsUpdatePasswordField != null ? addEmpIsUpdatePasswordField.get() : null);
            // Recorded locally as bit 29 when true and bit 28 when false.
            if (addEmpIsUpdatePassword) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            addEmpIsUpdatePasswordVisibility = ((addEmpIsUpdatePassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x801800 adds bit 12. The result is recorded locally in bit 31 when true and bit 30
        // when false.
        if ((dirtyFlags & 0x801800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsAssignLocationEnabledForAdminField = null;
            if (addEmp != null) {
                // read addEmp.isAssignLocationEnabledForAdmin
                addEmpIsAssignLocationEnabledForAdminField = addEmp.isAssignLocationEnabledForAdmin();
            }
            updateRegistration(12, addEmpIsAssignLocationEnabledForAdminField);
            boolean addEmpIsAssignLocationEnabledForAdmin = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsAssignLocationEnabledForAdminField != null ? addEmpIsAssignLocationEnabledForAdminField.get() : null);
            if (addEmpIsAssignLocationEnabledForAdmin) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
            // One int is computed here and later applied to both text layouts.
            addEmpIsAssignLocationEnabledForAdminVisibility = ((addEmpIsAssignLocationEnabledForAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x802800 adds bit 13. The value checks serviceSubAdminsubadminLocationCheckBox.
        if ((dirtyFlags & 0x802800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsShiftEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isShiftEnabled
                addEmpIsShiftEnabledField = addEmp.isShiftEnabled();
            }
            updateRegistration(13, addEmpIsShiftEnabledField);
            addEmpIsShiftEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsShiftEnabledField != null ? addEmpIsShiftEnabledField.get() : null);
        }
        // Mask 0x804800 adds bit 14 for isNoticeEnabled.
        if ((dirtyFlags & 0x804800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsNoticeEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isNoticeEnabled
                addEmpIsNoticeEnabledField = addEmp.isNoticeEnabled();
            }
            updateRegistration(14, addEmpIsNoticeEnabledField);
            addEmpIsNoticeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsNoticeEnabledField != null ? addEmpIsNoticeEnabledField.get() : null);
        }
        // Mask 0x808800 adds bit 15 for isHistoryEnabled.
        if ((dirtyFlags & 0x808800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsHistoryEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isHistoryEnabled
                addEmpIsHistoryEnabledField = addEmp.isHistoryEnabled();
            }
            updateRegistration(15, addEmpIsHistoryEnabledField);
            addEmpIsHistoryEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsHistoryEnabledField != null ? addEmpIsHistoryEnabledField.get() : null);
        }
        // Mask 0x810800 adds bit 16 for employeeMobile.
        if ((dirtyFlags & 0x810800L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeMobileField = null;
            if (addEmp != null) {
                // read addEmp.employeeMobile
                addEmpEmployeeMobileField = addEmp.getEmployeeMobile();
            }
            updateRegistration(16, addEmpEmployeeMobileField);
            if (addEmpEmployeeMobileField != null) {
                addEmpEmployeeMobile = addEmpEmployeeMobileField.get();
            }
        }
        // Mask 0x820800 adds bit 17 for isConsolidateEnabled.
        if ((dirtyFlags & 0x820800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsConsolidateEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isConsolidateEnabled
                addEmpIsConsolidateEnabledField = addEmp.isConsolidateEnabled();
            }
            updateRegistration(17, addEmpIsConsolidateEnabledField);
            addEmpIsConsolidateEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsConsolidateEnabledField != null ? addEmpIsConsolidateEnabledField.get() : null);
        }
        // Mask 0x840800 adds bit 18 for employeeEmail.
        if ((dirtyFlags & 0x840800L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeEmailField = null;
            if (addEmp != null) {
                // read addEmp.employeeEmail
                addEmpEmployeeEmailField = addEmp.getEmployeeEmail();
            }
            updateRegistration(18, addEmpEmployeeEmailField);
            if (addEmpEmployeeEmailField != null) {
                addEmpEmployeeEmail = addEmpEmployeeEmailField.get();
            }
        }
        // Mask 0x880800 adds bit 19 for isTaDaEnabled.
        if ((dirtyFlags & 0x880800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsTaDaEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isTaDaEnabled
                addEmpIsTaDaEnabledField = addEmp.isTaDaEnabled();
            }
            updateRegistration(19, addEmpIsTaDaEnabledField);
            addEmpIsTaDaEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsTaDaEnabledField != null ? addEmpIsTaDaEnabledField.get() : null);
        }
        // Mask 0x900800 adds bit 20 for employeeConfirmPassword.
        if ((dirtyFlags & 0x900800L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeConfirmPasswordField = null;
            if (addEmp != null) {
                // read addEmp.employeeConfirmPassword
                addEmpEmployeeConfirmPasswordField = addEmp.getEmployeeConfirmPassword();
            }
            updateRegistration(20, addEmpEmployeeConfirmPasswordField);
            if (addEmpEmployeeConfirmPasswordField != null) {
                addEmpEmployeeConfirmPassword = addEmpEmployeeConfirmPasswordField.get();
            }
        }
        // Mask 0xa00800 is 0x800000 | 0x200000 | 0x800, adding bit 21 for employeeDesignation.
        if ((dirtyFlags & 0xa00800L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeDesignationField = null;
            if (addEmp != null) {
                // read addEmp.employeeDesignation
                addEmpEmployeeDesignationField = addEmp.getEmployeeDesignation();
            }
            updateRegistration(21, addEmpEmployeeDesignationField);
            if (addEmpEmployeeDesignationField != null) {
                addEmpEmployeeDesignation = addEmpEmployeeDesignationField.get();
            }
        }
        // Mask 0xc00800: bit 22 (0x400000) and bit 23 (0x800000) together make the 0xc00000 part,
        // plus bit 11.
        if ((dirtyFlags & 0xc00800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsServiceEnabledField = null;
            if (addEmp != null) {
                // read addEmp.isServiceEnabled
                addEmpIsServiceEnabledField = addEmp.isServiceEnabled();
            }
            updateRegistration(22, addEmpIsServiceEnabledField);
            addEmpIsServiceEnabled = androidx.databinding.ViewDataBinding.safeUnbox(addEmpIsServiceEnabledField != null ? addEmpIsServiceEnabledField.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x800800L) != 0) {
            // Uses the same 0x800800 test as the delegate setup, so the views always get the
            // delegates computed in this pass, null ones included.
            this.assigns.setOnClickListener(addEmpAssignEmployee);
            // One delegate serves all ten help icons; helpPopup receives the clicked view as its
            // argument.
            this.helpAssignLocation.setOnClickListener(addEmpHelpPopup);
            this.helpConsolidate.setOnClickListener(addEmpHelpPopup);
            this.helpHistory.setOnClickListener(addEmpHelpPopup);
            this.helpLeave.setOnClickListener(addEmpHelpPopup);
            this.helpNotice.setOnClickListener(addEmpHelpPopup);
            this.helpRoute.setOnClickListener(addEmpHelpPopup);
            this.helpServices.setOnClickListener(addEmpHelpPopup);
            this.helpShift.setOnClickListener(addEmpHelpPopup);
            this.helpTaDa.setOnClickListener(addEmpHelpPopup);
            this.helpTarget.setOnClickListener(addEmpHelpPopup);
            // The inverse listener is null, so this binding never writes checkbox state back into
            // the Boolean fields. The view model learns of toggles only through its own
            // on...Changed method.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.routeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnRouteCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminServiceCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnServiceCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminhistoryCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnHistoryCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminnoticeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnNoticeCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminsubconsilidateCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnConsolidateCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdmintargetCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnTargetChanged, (androidx.databinding.InverseBindingListener)null);
            // The shift delegate goes on the subadminLocation checkbox; the checkbox's checked
            // state comes from isShiftEnabled below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminsubadminLocationCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnShiftChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminsubassignLocationCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnAssignLocationChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminsubUpdatePasswordCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnPasswordCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            // The confirm field gets the onTextChanged delegate and its inverse listener in one
            // call, so both are reinstalled whenever the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceSubAdminsubUpdatePasswordTextConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)addEmpOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminsubtadaCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnTaDaCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.serviceSubAdminsubleaveCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)addEmpOnLeaveCheckedChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x800c00L) != 0) {
            // confirmLayoutt and the password TextInputLayout share one visibility, both following
            // isUpdatePassword.
            this.confirmLayoutt.setVisibility(addEmpIsUpdatePasswordVisibility);
            // The adapter changes the box only when its state differs. When it does differ, the
            // attached delegate fires, so the view model is also notified of changes it made
            // itself.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminsubUpdatePasswordCheckBox, addEmpIsUpdatePassword);
            this.serviceSubAdminsugUpdatePasswordTextLayout.setVisibility(addEmpIsUpdatePasswordVisibility);
        }
        if ((dirtyFlags & 0x800880L) != 0) {
            // eAddress displays addEmp.employeePassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eAddress, addEmpEmployeePassword);
        }
        // Bit 23 only: these watchers and the signup click are installed on a full invalidation
        // such as the constructor's. A view-model swap through setAddEmp does not reinstall them.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceSubAdminSubNumberTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceSubAdminsubDesignationField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, designationEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceSubAdminsubBranchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, branchEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mno, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnoandroidTextAttrChanged);
            // mCallback1 forwards signup clicks to _internalCallbackOnClick with source id 1.
            this.signup.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x840800L) != 0) {
            // Runs on a full invalidation, a new view model, or a change to employeeEmail alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, addEmpEmployeeEmail);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            // A null name clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ename, addEmpEmployeeName);
        }
        if ((dirtyFlags & 0x800a00L) != 0) {
            // Checked from isRouteEnabled; false when the field or view model is absent.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.routeCheckBox, addEmpIsRouteEnabled);
        }
        if ((dirtyFlags & 0x800810L) != 0) {
            // GONE hides the whole service section and frees its space.
            this.serviceSubAdminLayout.setVisibility(addEmpIsServiceEnabledForSubAdminVisibility);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // Checked from isServiceEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminServiceCheckBox, addEmpIsServiceEnabled);
        }
        if ((dirtyFlags & 0x808800L) != 0) {
            // Checked from isHistoryEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminhistoryCheckBox, addEmpIsHistoryEnabled);
        }
        if ((dirtyFlags & 0x804800L) != 0) {
            // Checked from isNoticeEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminnoticeCheckBox, addEmpIsNoticeEnabled);
        }
        if ((dirtyFlags & 0x820800L) != 0) {
            // Checked from isConsolidateEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminsubconsilidateCheckBox, addEmpIsConsolidateEnabled);
        }
        if ((dirtyFlags & 0x800820L) != 0) {
            // Checked from isTargetEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdmintargetCheckBox, addEmpIsTargetEnabled);
        }
        if ((dirtyFlags & 0x801800L) != 0) {
            // Both layouts show or hide together from the one visibility value computed in the
            // 0x801800 read block.
            this.serviceSubAdminsubadminTextLayout.setVisibility(addEmpIsAssignLocationEnabledForAdminVisibility);
            this.serviceSubAdminsubassignTextLayout.setVisibility(addEmpIsAssignLocationEnabledForAdminVisibility);
        }
        if ((dirtyFlags & 0x802800L) != 0) {
            // Checked from isShiftEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminsubadminLocationCheckBox, addEmpIsShiftEnabled);
        }
        if ((dirtyFlags & 0x800900L) != 0) {
            // Checked from isAssignLocationEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminsubassignLocationCheckBox, addEmpIsAssignLocationEnabled);
        }
        if ((dirtyFlags & 0x800808L) != 0) {
            // Visibility follows isUpdateEmployee, while the checked state of the same box follows
            // isUpdatePassword in the 0x800c00 block.
            this.serviceSubAdminsubUpdatePasswordCheckBox.setVisibility(addEmpIsUpdateEmployeeVisibility);
        }
        if ((dirtyFlags & 0x900800L) != 0) {
            // Shows employeeConfirmPassword in the confirm field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubAdminsubUpdatePasswordTextConfirm, addEmpEmployeeConfirmPassword);
        }
        if ((dirtyFlags & 0x810800L) != 0) {
            // Shows employeeMobile in the number field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubAdminSubNumberTextField, addEmpEmployeeMobile);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {
            // Shows employeeDesignation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubAdminsubDesignationField, addEmpEmployeeDesignation);
        }
        if ((dirtyFlags & 0x800804L) != 0) {
            // Shows employeeBranch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubAdminsubBranchField, addEmpEmployeeBranch);
        }
        if ((dirtyFlags & 0x880800L) != 0) {
            // Checked from isTaDaEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminsubtadaCheckBox, addEmpIsTaDaEnabled);
        }
        if ((dirtyFlags & 0x800802L) != 0) {
            // Checked from isLeaveEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.serviceSubAdminsubleaveCheckBox, addEmpIsLeaveEnabled);
        }
        if ((dirtyFlags & 0x800840L) != 0) {
            // mno displays addEmp.employeeAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mno, addEmpEmployeeAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl8 implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Holds the view model from the latest setValue. executeBindings calls setValue only with
         * a non-null view model, so a value is present whenever this delegate is attached to a
         * view.
         */
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl8 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            // Returning null for a null view model lets a caller pass the result straight to a
            // view setter to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the toggled button and its new state to onShiftChanged; attached to
            // serviceSubAdminsubadminLocationCheckBox.
            this.value.onShiftChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for the service checkbox; forwards each toggle to onServiceCheckedChanged on the
     * stored view model.
     */
    public static class OnCheckedChangeListenerImpl7 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl7 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onServiceCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for the notice checkbox; forwards toggles to onNoticeCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl3 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onNoticeCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for the confirm-password field. Each edit passes the text, start offset, replaced
     * length and inserted count straight to the view model's onTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnTextChangedImpl setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Delegate for the history checkbox; forwards toggles to onHistoryCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onHistoryCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for the TA/DA checkbox; forwards toggles to onTaDaCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onTaDaCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Click delegate for the assigns button; each click calls assignEmployee with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnClickListenerImpl setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.assignEmployee(arg0); 
        }
    }
    /**
     * Delegate for the target checkbox; forwards toggles to onTargetChanged.
     */
    public static class OnCheckedChangeListenerImpl5 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl5 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onTargetChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for routeCheckBox; forwards toggles to onRouteCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl4 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl4 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onRouteCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for the update-password checkbox; forwards toggles to onPasswordCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onPasswordCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for the consolidate checkbox; forwards toggles to onConsolidateCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl10 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl10 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onConsolidateCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for serviceSubAdminsubassignLocationCheckBox; forwards toggles to
     * onAssignLocationChanged.
     */
    public static class OnCheckedChangeListenerImpl9 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl9 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onAssignLocationChanged(arg0, arg1); 
        }
    }
    /**
     * Delegate for the leave checkbox; forwards toggles to onLeaveCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl6 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl6 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onLeaveCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * One instance is shared by all ten help icons; every click calls helpPopup with the icon that
     * was tapped.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.subadmin.vm.AddSubAdminVM value;
        public OnClickListenerImpl1 setValue(cylanor.chase.employee.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpPopup(arg0); 
        }
    }
    // Callback Stubs
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addEmp
        cylanor.chase.employee.subadmin.vm.AddSubAdminVM viewModelAddEmp = mAddEmp;
        // addEmp != null
        boolean viewModelAddEmpJavaLangObjectNull = false;



        // mAddEmp is read at click time, so a click before any view model is set does nothing.
        viewModelAddEmpJavaLangObjectNull = (viewModelAddEmp) != (null);
        if (viewModelAddEmpJavaLangObjectNull) {


            // sourceId is not consulted; mCallback1, created with id 1, is the only callback this
            // class creates, and each signup click with a view model present calls checkModel.
            viewModelAddEmp.checkModel();
        }
    }
}
