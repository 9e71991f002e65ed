/*
 * Connects the add-employee form to an AddEmployeeDetailVM model in both directions. Values held
 * in the model's ObservableField members are pushed into EditTexts, CheckBoxes and view
 * visibilities. Text typed into the EditTexts is written back through InverseBindingListener
 * objects. Each observed field owns one bit of the long mDirtyFlags: a field change sets its bit,
 * requestRebind schedules executeBindings, and executeBindings snapshots and clears the bits, then
 * rewrites only the views whose masks meet them. Clicks and check changes reach the model through
 * small cached listener classes and through three fixed click callbacks that look the model up at
 * click time.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.my.tracker4u.tracker.R;

/**
 * The class holds the view references and also acts as the Listener for the three fixed click
 * callbacks. Clicks on selectBranch, selectShift and signup therefore come back into
 * _internalCallbackOnClick, carrying the sourceId that each callback was built with.
 */
public class ActivityAddEmployeeDetailBindingImpl extends ActivityAddEmployeeDetailBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts; the value is handed to
     * mapBindings unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance; it is only ever read
     * afterwards, when mapBindings runs in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 44 through 60 of the 61-slot bindings array, for views found by
        // id rather than by a binding tag. These slots must agree with the casts in the private
        // constructor. For example, slot 54 is read as a RecyclerView and slot 53 as an ImageView,
        // so moving an entry without changing both sides would cast the wrong view. Two of the
        // entries take their id from cylanor.chase.employee.R and the rest from the imported R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.joiningDate, 44);
        sViewsWithIds.put(R.id.workingStatus, 45);
        sViewsWithIds.put(R.id.fromLayout, 46);
        sViewsWithIds.put(R.id.fromDate, 47);
        sViewsWithIds.put(R.id.toLayout, 48);
        sViewsWithIds.put(R.id.toDate, 49);
        sViewsWithIds.put(R.id.terminationReasonLayout, 50);
        sViewsWithIds.put(R.id.terminationReason, 51);
        sViewsWithIds.put(cylanor.chase.employee.R.id.adhaarCardLayout, 52);
        sViewsWithIds.put(R.id.attachAdhaarCard, 53);
        sViewsWithIds.put(R.id.adhaarRV, 54);
        sViewsWithIds.put(cylanor.chase.employee.R.id.panCardNoLayout, 55);
        sViewsWithIds.put(R.id.attachPanCard, 56);
        sViewsWithIds.put(R.id.panRV, 57);
        sViewsWithIds.put(cylanor.chase.employee.R.id.passportIdLayout, 58);
        sViewsWithIds.put(R.id.attachPasssport, 59);
        sViewsWithIds.put(R.id.passportRV, 60);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundView field is named for its slot in the bindings array, so mboundView13 is
     * bindings[13]. These views receive values or listeners in executeBindings but are not passed
     * to the parent class. The constructor assigns all of them before invalidateAll runs, so the
     * first executeBindings never meets a null one.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * The CheckBox slots 13, 17, 21, 23, 25, 27 and 38 each get a checked state from a Boolean
     * field and a change listener from the model. None of them writes its state back into a field,
     * because setListeners receives a null InverseBindingListener for every one.
     */
    @NonNull
    private final android.widget.CheckBox mboundView13;
    /**
     * The TextInputLayout slots 15, 19 and 39 are only ever shown or hidden, never given text.
     * Slot 15 follows isSimEnabled, slot 19 follows isIMEIEnabled and slot 39 follows
     * isUpdatePassword.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.CheckBox mboundView17;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.CheckBox mboundView21;
    @NonNull
    private final android.widget.CheckBox mboundView23;
    @NonNull
    private final android.widget.CheckBox mboundView25;
    @NonNull
    private final android.widget.CheckBox mboundView27;
    @NonNull
    private final android.widget.CheckBox mboundView38;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView39;
    /**
     * mboundView42 is the only EditText whose text watcher also forwards onTextChanged to the
     * model. That is why its watcher is attached in the block that depends on the model, not in
     * the block that runs only on a full invalidate.
     */
    @NonNull
    private final android.widget.EditText mboundView42;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * The three fixed click callbacks are created once in the constructor, with ids 3, 1 and 2,
     * and are attached only when the invalidate-all bit is set. They do not capture the model: the
     * matching case in _internalCallbackOnClick reads mAddEmp when the click happens. Replacing
     * the model therefore needs no reattachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // listeners

    private OnClickListenerImpl mAddEmpHelpFaceAndroidViewViewOnClickListener;
    /**
     * Listener objects created on first use, one per model method. Each rebind reuses the same
     * instance and only points it at the current model through setValue. The type suffixes do not
     * follow the order of these fields: the face listener is OnCheckedChangeListenerImpl6, while
     * the password listener is the unsuffixed OnCheckedChangeListenerImpl.
     */
    private OnCheckedChangeListenerImpl mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl6 mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTextChangedImpl mAddEmpOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnCheckedChangeListenerImpl2 mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl1 mAddEmpHelpSimAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl1 mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl2 mAddEmpOnViewClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAddEmpHelpImeiAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl3 mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl4 mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl4 mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl5 mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl6 mAddEmpHelpRouteAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener;
    /**
     * Writes the adhaarCard EditText's text back into the model's adhaarCard field after each
     * edit. Setting the field makes it report a change, which sets dirty bit 0x8000 and leads
     * executeBindings to call setText on the same view. TextViewBindingAdapter.setText leaves the
     * view alone when its text already matches, so the round trip ends there. When mAddEmp or the
     * field is null, nothing is written.
     */
    private androidx.databinding.InverseBindingListener adhaarCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpAdhaarCard.get()
            //         is AddEmpAdhaarCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(adhaarCard);
            // localize variables for thread safety
            // AddEmpAdhaarCard != null
            boolean AddEmpAdhaarCardJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmpAdhaarCard.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpAdhaarCard = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            // mAddEmp is read into a local once, so the null check and the getter act on the same
            // object even if setAddEmp swaps the model in between.
            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                // The getter is called on every edit rather than cached, so a model that hands out
                // a different ObservableField later still receives the text.
                AddEmpAdhaarCard = AddEmp.getAdhaarCard();

                // A model without this field drops the edit silently; the EditText keeps showing
                // what was typed until a rebind rewrites it.
                AddEmpAdhaarCardJavaLangObjectNull = (AddEmpAdhaarCard) != (null);
                if (AddEmpAdhaarCardJavaLangObjectNull) {




                    // The text is stored exactly as getTextString returned it, with no trimming,
                    // length limit or format check on this path.
                    AddEmpAdhaarCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The eAddress EditText is paired with employeePassword. Its text is stored through
     * getEmployeePassword(), and executeBindings fills eAddress from that same field under mask
     * 0x40080800. Renaming either side means both directions must still point at the same field.
     */
    private androidx.databinding.InverseBindingListener eAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeePassword.get()
            //         is AddEmpEmployeePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eAddress);
            // localize variables for thread safety
            // AddEmpEmployeePassword
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeePassword = null;
            // AddEmpEmployeePassword != null
            boolean AddEmpEmployeePasswordJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeePassword = AddEmp.getEmployeePassword();

                AddEmpEmployeePasswordJavaLangObjectNull = (AddEmpEmployeePassword) != (null);
                if (AddEmpEmployeePasswordJavaLangObjectNull) {




                    AddEmpEmployeePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email EditText into employeeEmail. The reverse direction runs under mask
     * 0x44080000: bit 26 for this field, bit 19 for a new model and bit 30 for a full invalidate.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeEmail.get()
            //         is AddEmpEmployeeEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmpEmployeeEmail != null
            boolean AddEmpEmployeeEmailJavaLangObjectNull = false;
            // AddEmpEmployeeEmail.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeEmail = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeEmail = AddEmp.getEmployeeEmail();

                AddEmpEmployeeEmailJavaLangObjectNull = (AddEmpEmployeeEmail) != (null);
                if (AddEmpEmployeeEmailJavaLangObjectNull) {




                    AddEmpEmployeeEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores ename's text in employeeName, which is local field 3 with bit 0x8. If
     * getEmployeeName() returns null, the edit is dropped, and the text on screen and the field
     * can differ until the next rebind of this view.
     */
    private androidx.databinding.InverseBindingListener enameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeName.get()
            //         is AddEmpEmployeeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ename);
            // localize variables for thread safety
            // AddEmpEmployeeName.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeName = null;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmpEmployeeName != null
            boolean AddEmpEmployeeNameJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeName = AddEmp.getEmployeeName();

                AddEmpEmployeeNameJavaLangObjectNull = (AddEmpEmployeeName) != (null);
                if (AddEmpEmployeeNameJavaLangObjectNull) {




                    AddEmpEmployeeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView1 feeds employeeID, local field 21. Setting the field triggers
     * onChangeAddEmpEmployeeID, so each text change costs one dirty-bit update and one scheduled
     * pass. That pass rewrites only the views under masks that contain bit 0x200000, here just
     * mboundView1.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeID.get()
            //         is AddEmpEmployeeID.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // AddEmpEmployeeID
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeID = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmpEmployeeID != null
            boolean AddEmpEmployeeIDJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeID = AddEmp.getEmployeeID();

                AddEmpEmployeeIDJavaLangObjectNull = (AddEmpEmployeeID) != (null);
                if (AddEmpEmployeeIDJavaLangObjectNull) {




                    AddEmpEmployeeID.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView10 and selectBranch both write into the same branch field, and both are refreshed
     * from it under mask 0x40080400. Text typed into either one appears in the other after the
     * next rebind.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpBranch.get()
            //         is AddEmpBranch.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // AddEmpBranch
            androidx.databinding.ObservableField<java.lang.String> AddEmpBranch = null;
            // AddEmpBranch != null
            boolean AddEmpBranchJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpBranch = AddEmp.getBranch();

                AddEmpBranchJavaLangObjectNull = (AddEmpBranch) != (null);
                if (AddEmpBranchJavaLangObjectNull) {




                    AddEmpBranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView11 holds casual leaves as text. The field is an ObservableField of String, so
     * numbers are neither parsed nor range-checked on this path.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeCasualLeaves.get()
            //         is AddEmpEmployeeCasualLeaves.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // AddEmpEmployeeCasualLeaves != null
            boolean AddEmpEmployeeCasualLeavesJavaLangObjectNull = false;
            // AddEmpEmployeeCasualLeaves.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeCasualLeaves = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeCasualLeaves = AddEmp.getEmployeeCasualLeaves();

                AddEmpEmployeeCasualLeavesJavaLangObjectNull = (AddEmpEmployeeCasualLeaves) != (null);
                if (AddEmpEmployeeCasualLeavesJavaLangObjectNull) {




                    AddEmpEmployeeCasualLeaves.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back path for medical leaves in mboundView12, which is local field 1 with bit
     * 0x2. The mask 0x40080002 decides when the view is refreshed from the field.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeMedicalLeaves.get()
            //         is AddEmpEmployeeMedicalLeaves.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // AddEmpEmployeeMedicalLeaves != null
            boolean AddEmpEmployeeMedicalLeavesJavaLangObjectNull = false;
            // AddEmpEmployeeMedicalLeaves.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeMedicalLeaves = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeMedicalLeaves = AddEmp.getEmployeeMedicalLeaves();

                AddEmpEmployeeMedicalLeavesJavaLangObjectNull = (AddEmpEmployeeMedicalLeaves) != (null);
                if (AddEmpEmployeeMedicalLeavesJavaLangObjectNull) {




                    AddEmpEmployeeMedicalLeaves.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView16 writes simNumber. Its layout, mboundView15, is hidden when isSimEnabled is
     * false or null, but this listener stays attached. Text typed earlier therefore stays in
     * simNumber while the layout is gone.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpSimNumber.get()
            //         is AddEmpSimNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmpSimNumber
            androidx.databinding.ObservableField<java.lang.String> AddEmpSimNumber = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmpSimNumber != null
            boolean AddEmpSimNumberJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpSimNumber = AddEmp.getSimNumber();

                AddEmpSimNumberJavaLangObjectNull = (AddEmpSimNumber) != (null);
                if (AddEmpSimNumberJavaLangObjectNull) {




                    AddEmpSimNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView20 writes IMEI. Like the SIM number, it sits in a layout (mboundView19) whose
     * visibility follows a separate Boolean, here isIMEIEnabled, and hiding that layout leaves the
     * field as it was.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpIMEI.get()
            //         is AddEmpIMEI.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // AddEmpIMEI
            androidx.databinding.ObservableField<java.lang.String> AddEmpIMEI = null;
            // AddEmpIMEI != null
            boolean AddEmpIMEIJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpIMEI = AddEmp.getIMEI();

                AddEmpIMEIJavaLangObjectNull = (AddEmpIMEI) != (null);
                if (AddEmpIMEIJavaLangObjectNull) {




                    AddEmpIMEI.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView42 into employeeConfirmPassword, local field 28 with bit 0x10000000. The
     * same view also reports each change to the model's onTextChanged. Both are wired through one
     * setTextWatcher call in executeBindings, so the two are always attached or replaced together.
     */
    private androidx.databinding.InverseBindingListener mboundView42androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeConfirmPassword.get()
            //         is AddEmpEmployeeConfirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView42);
            // localize variables for thread safety
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmpEmployeeConfirmPassword
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeConfirmPassword = null;
            // AddEmpEmployeeConfirmPassword != null
            boolean AddEmpEmployeeConfirmPasswordJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeConfirmPassword = AddEmp.getEmployeeConfirmPassword();

                AddEmpEmployeeConfirmPasswordJavaLangObjectNull = (AddEmpEmployeeConfirmPassword) != (null);
                if (AddEmpEmployeeConfirmPasswordJavaLangObjectNull) {




                    AddEmpEmployeeConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView5 writes employeeMobile, local field 22. The text is stored as typed; nothing in
     * this class checks its length or its characters.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeMobile.get()
            //         is AddEmpEmployeeMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // AddEmpEmployeeMobile != null
            boolean AddEmpEmployeeMobileJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmpEmployeeMobile.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeMobile = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeMobile = AddEmp.getEmployeeMobile();

                AddEmpEmployeeMobileJavaLangObjectNull = (AddEmpEmployeeMobile) != (null);
                if (AddEmpEmployeeMobileJavaLangObjectNull) {




                    AddEmpEmployeeMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView6 writes employeeDesignation, the highest local field id (29, bit 0x20000000).
     * That is why onFieldChange stops at case 29 and the parent constructor receives a count of
     * 30.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeDesignation.get()
            //         is AddEmpEmployeeDesignation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmpEmployeeDesignation != null
            boolean AddEmpEmployeeDesignationJavaLangObjectNull = false;
            // AddEmpEmployeeDesignation.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeDesignation = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeDesignation = AddEmp.getEmployeeDesignation();

                AddEmpEmployeeDesignationJavaLangObjectNull = (AddEmpEmployeeDesignation) != (null);
                if (AddEmpEmployeeDesignationJavaLangObjectNull) {




                    AddEmpEmployeeDesignation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView7 writes employeeSalary as a String. Any conversion to a number happens outside
     * this class, since this path stores text only.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeSalary.get()
            //         is AddEmpEmployeeSalary.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // AddEmpEmployeeSalary != null
            boolean AddEmpEmployeeSalaryJavaLangObjectNull = false;
            // AddEmpEmployeeSalary.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeSalary = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeSalary = AddEmp.getEmployeeSalary();

                AddEmpEmployeeSalaryJavaLangObjectNull = (AddEmpEmployeeSalary) != (null);
                if (AddEmpEmployeeSalaryJavaLangObjectNull) {




                    AddEmpEmployeeSalary.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The mno EditText is paired with employeeAddress. Edits go through getEmployeeAddress(), and
     * executeBindings refills mno from that field under mask 0x40080200.
     */
    private androidx.databinding.InverseBindingListener mnoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpEmployeeAddress.get()
            //         is AddEmpEmployeeAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mno);
            // localize variables for thread safety
            // AddEmpEmployeeAddress
            androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeAddress = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmpEmployeeAddress != null
            boolean AddEmpEmployeeAddressJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpEmployeeAddress = AddEmp.getEmployeeAddress();

                AddEmpEmployeeAddressJavaLangObjectNull = (AddEmpEmployeeAddress) != (null);
                if (AddEmpEmployeeAddressJavaLangObjectNull) {




                    AddEmpEmployeeAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * panCardNo writes the panCard field, local field 0 with the lowest dirty bit 0x1. Its refresh
     * mask, 0x40080001, is the plainest case of the pattern field bit, model bit and invalidate
     * bit.
     */
    private androidx.databinding.InverseBindingListener panCardNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpPanCard.get()
            //         is AddEmpPanCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(panCardNo);
            // localize variables for thread safety
            // AddEmpPanCard != null
            boolean AddEmpPanCardJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmpPanCard
            androidx.databinding.ObservableField<java.lang.String> AddEmpPanCard = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpPanCard = AddEmp.getPanCard();

                AddEmpPanCardJavaLangObjectNull = (AddEmpPanCard) != (null);
                if (AddEmpPanCardJavaLangObjectNull) {




                    AddEmpPanCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * passportId writes the passportId field, local field 18 with bit 0x40000. Its refresh mask is
     * 0x40000000 | 0x80000 | 0x40000 = 0x400c0000.
     */
    private androidx.databinding.InverseBindingListener passportIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpPassportId.get()
            //         is AddEmpPassportId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportId);
            // localize variables for thread safety
            // AddEmpPassportId != null
            boolean AddEmpPassportIdJavaLangObjectNull = false;
            // AddEmpPassportId.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> AddEmpPassportId = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpPassportId = AddEmp.getPassportId();

                AddEmpPassportIdJavaLangObjectNull = (AddEmpPassportId) != (null);
                if (AddEmpPassportIdJavaLangObjectNull) {




                    AddEmpPassportId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * selectBranch is both clickable and editable as text. A click opens the branch dialog through
     * callback id 1, and its text is written into branch just as mboundView10's is. Any value the
     * model later sets in branch reaches both views on the next rebind.
     */
    private androidx.databinding.InverseBindingListener selectBranchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpBranch.get()
            //         is AddEmpBranch.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectBranch);
            // localize variables for thread safety
            // AddEmpBranch
            androidx.databinding.ObservableField<java.lang.String> AddEmpBranch = null;
            // AddEmpBranch != null
            boolean AddEmpBranchJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpBranch = AddEmp.getBranch();

                AddEmpBranchJavaLangObjectNull = (AddEmpBranch) != (null);
                if (AddEmpBranchJavaLangObjectNull) {




                    AddEmpBranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * selectShift works like selectBranch but for the shift field. Its click reaches
     * openShiftDialog through callback id 2, and text edits land in shift, local field 24.
     */
    private androidx.databinding.InverseBindingListener selectShiftandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmpShift.get()
            //         is AddEmpShift.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectShift);
            // localize variables for thread safety
            // AddEmpShift
            androidx.databinding.ObservableField<java.lang.String> AddEmpShift = null;
            // AddEmpShift != null
            boolean AddEmpShiftJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {


                AddEmpShift = AddEmp.getShift();

                AddEmpShiftJavaLangObjectNull = (AddEmpShift) != (null);
                if (AddEmpShiftJavaLangObjectNull) {




                    AddEmpShift.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings fills a 61-slot array (indices 0 to 60) with the layout's
     * views, using sViewsWithIds for slots 44 to 60; the private constructor then takes views out
     * of that array by index.
     */
    public ActivityAddEmployeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before any field is assigned, because both the parent
        // constructor and this class read their views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Slots passed to the parent become its public view fields. The remaining bound slots are kept
     * here as mboundView fields, and slots 44 to 60 that are not passed on are not kept by this
     * class.
     */
    private ActivityAddEmployeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 passed to the parent is the number of observable local field ids this class
        // registers, 0 through 29. Id 19 is the model itself, and the other 29 are its
        // ObservableField members. The casts that follow must match both the parent constructor's
        // parameter order and the layout's slot numbers.
        super(bindingComponent, root, 30
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (android.widget.EditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.EditText) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (android.widget.TextView) bindings[45]
            );
        // Bound views were located through their layout tags. Each tag is cleared here once the
        // view is held in a field, so later code that uses view tags does not find the binding's
        // marker.
        this.adhaarCard.setTag(null);
        this.adhaarCardFileName.setTag(null);
        this.adhaarCardFileNameL.setTag(null);
        this.confirmLayout.setTag(null);
        this.eAddress.setTag(null);
        this.email.setTag(null);
        this.ename.setTag(null);
        this.helpFace.setTag(null);
        this.helpImei.setTag(null);
        this.helpLeaveCarryForward.setTag(null);
        this.helpRoute.setTag(null);
        this.helpRouteSelfieForappointment.setTag(null);
        this.helpSim.setTag(null);
        // Slot 0 is the root NestedScrollView. It is kept only so its tag can be cleared;
        // executeBindings never writes to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.CheckBox) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.CheckBox) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.CheckBox) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView38 = (android.widget.CheckBox) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.google.android.material.textfield.TextInputLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView42 = (android.widget.EditText) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mno.setTag(null);
        this.panCardFileName.setTag(null);
        this.panCardFileNameL.setTag(null);
        this.panCardNo.setTag(null);
        this.passportFileName.setTag(null);
        this.passportFileNameL.setTag(null);
        this.passportId.setTag(null);
        this.selectBranch.setTag(null);
        this.selectShift.setTag(null);
        this.signup.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback37 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on: 1
        // opens the branch dialog, 2 the shift dialog, and 3 calls checkModel. The callbacks must
        // exist before invalidateAll so that the first executeBindings can attach them.
        mCallback35 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback36 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit and requests the first rebind. If no model is set by the
        // time that pass runs, it fills text views with null, hides every view whose visibility
        // comes from a Boolean, and leaves all model listeners null.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40000000, which is bit 30. Every mask in executeBindings
     * includes that bit, so the next pass re-reads every field, re-registers every observer and
     * reattaches every listener. That includes the text watchers and fixed callbacks, which are
     * attached only for this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 30 already selects every block that any
                // other bit could select.
                mDirtyFlags = 0x40000000L;
        }
        // Only schedules executeBindings rather than running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the bit-30 flag left by the constructor.
     * Callers can therefore tell that a bind is still due before executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field bits and bit 30 are the only bits ever stored in mDirtyFlags, so any
            // nonzero value here means at least one view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 is the only id this binding accepts; it is the same id that setAddEmp passes
     * to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The argument is cast without a type check, so passing id 8 with an object that is not an
        // AddEmployeeDetailVM throws ClassCastException.
        if (8 == variableId) {
            setAddEmp((cylanor.chase.employee.admin.vm.AddEmployeeDetailVM) variable);
        }
        else {
            // Any other id returns false without touching state, which lets a caller detect a
            // variable this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Binds a new model or clears it with null. Observation moves first, then the model field and
     * the dirty bit are set, and the rebind is requested last, so the scheduled pass reads the new
     * model.
     */
    @Override
    public void setAddEmp(@Nullable cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp) {
        // Moves observation from the previous model to this one under local id 19. Whole-object
        // changes on the new model then reach onChangeAddEmp, and the old model no longer triggers
        // rebinds. With null, only the old registration is dropped.
        updateRegistration(19, AddEmp);
        this.mAddEmp = AddEmp;
        synchronized(this) {
            // Bit 0x80000 is part of every field mask. A new model therefore makes every field
            // block re-read its ObservableField from that model and re-register it; for example,
            // panCard is read under 0x40080001 and the listener block under 0x40080000.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that property 8 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(8);
        // The rebind is only scheduled; the views keep showing the old model's values until
        // executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called with the local id under which an observable was registered. Each case casts to the
     * type registered at that id in executeBindings or setAddEmp. The ids must stay in step: if
     * executeBindings registered panCard under 0 while this switch handled 0 as a different field,
     * a panCard change would set the wrong dirty bit and refresh the wrong view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases are ordered by local id, not by form order, so the numbering follows the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAddEmpPanCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddEmpEmployeeMedicalLeaves((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddEmpIsIMEIEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddEmpEmployeeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddEmpIsSimEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAddEmpIsUpdateEmployee((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAddEmpIMEI((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddEmpEmployeeSalary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddEmpIsFaceEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAddEmpEmployeeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAddEmpBranch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAddEmpEmployeePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAddEmpAdhaarTVVisiblity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeAddEmpIsRouteEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAddEmpIsLeaveCarryForwardEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeAddEmpAdhaarCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeAddEmpIsUpdatePassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeAddEmpIsSelfieEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeAddEmpPassportId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeAddEmp((cylanor.chase.employee.admin.vm.AddEmployeeDetailVM) object, fieldId);
            case 20 :
                return onChangeAddEmpEmployeeCasualLeaves((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeAddEmpEmployeeID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeAddEmpEmployeeMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeAddEmpPassportTVVisiblity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeAddEmpShift((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeAddEmpSimNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeAddEmpEmployeeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeAddEmpPanTVVisiblity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeAddEmpEmployeeConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeAddEmpEmployeeDesignation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 29 reports no change, so no rebind is requested for it.
        return false;
    }
    /**
     * Each onChange method below sets the bit 1 << localFieldId, here 0x1, and returns true only
     * when fieldId is 0, the id an ObservableField reports from set(). Returning true is what
     * makes the base class request a rebind; returning false leaves the views as they are.
     */
    private boolean onChangeAddEmpPanCard(androidx.databinding.ObservableField<java.lang.String> AddEmpPanCard, int fieldId) {
        // A notification for any nonzero property id is ignored, because these fields are observed
        // as a whole and never by sub-property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Medical leaves use bit 0x2, that is 1 << 1. Any id other than 0 leaves the bit clear and
     * returns false.
     */
    private boolean onChangeAddEmpEmployeeMedicalLeaves(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeMedicalLeaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to isIMEIEnabled sets 0x4. That re-evaluates both mboundView17's checked state and
     * mboundView19's visibility, since both sit under mask 0x40080004.
     */
    private boolean onChangeAddEmpIsIMEIEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsIMEIEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeeName takes 0x8, that is 1 << 3. The only view refreshed from it is ename.
     */
    private boolean onChangeAddEmpEmployeeName(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isSimEnabled's bit 0x10 drives mboundView13's checked state and mboundView15's visibility
     * together.
     */
    private boolean onChangeAddEmpIsSimEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsSimEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * isUpdateEmployee's bit 0x20 controls only whether mboundView38 is shown; that checkbox's
     * checked state comes from isUpdatePassword instead.
     */
    private boolean onChangeAddEmpIsUpdateEmployee(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdateEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * IMEI text sets bit 0x40, that is 1 << 6, and refreshes only mboundView20.
     */
    private boolean onChangeAddEmpIMEI(androidx.databinding.ObservableField<java.lang.String> AddEmpIMEI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Salary sets bit 0x80, that is 1 << 7, and refreshes only mboundView7.
     */
    private boolean onChangeAddEmpEmployeeSalary(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeSalary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isFaceEnabled sets bit 0x100, that is 1 << 8, and affects only mboundView21's checked state;
     * no visibility depends on it.
     */
    private boolean onChangeAddEmpIsFaceEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsFaceEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeeAddress sets bit 0x200, that is 1 << 9, and refreshes mno.
     */
    private boolean onChangeAddEmpEmployeeAddress(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * branch sets bit 0x400, that is 1 << 10, and refreshes both mboundView10 and selectBranch in
     * one write block.
     */
    private boolean onChangeAddEmpBranch(androidx.databinding.ObservableField<java.lang.String> AddEmpBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeePassword sets bit 0x800, that is 1 << 11, and refreshes eAddress.
     */
    private boolean onChangeAddEmpEmployeePassword(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * adhaarTVVisiblity sets bit 0x1000, that is 1 << 12, and shows or hides adhaarCardFileNameL.
     */
    private boolean onChangeAddEmpAdhaarTVVisiblity(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpAdhaarTVVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isRouteEnabled sets bit 0x2000, that is 1 << 13, and affects only mboundView25's checked
     * state.
     */
    private boolean onChangeAddEmpIsRouteEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsRouteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLeaveCarryForwardEnabled sets bit 0x4000, that is 1 << 14, and affects only mboundView23's
     * checked state.
     */
    private boolean onChangeAddEmpIsLeaveCarryForwardEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsLeaveCarryForwardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * adhaarCard text sets bit 0x8000, that is 1 << 15, and refreshes the adhaarCard EditText,
     * whose edits also write back into this field.
     */
    private boolean onChangeAddEmpAdhaarCard(androidx.databinding.ObservableField<java.lang.String> AddEmpAdhaarCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isUpdatePassword sets bit 0x10000, that is 1 << 16. It has the widest effect of the
     * Booleans: it controls the visibility of confirmLayout and mboundView39 and the checked state
     * of mboundView38.
     */
    private boolean onChangeAddEmpIsUpdatePassword(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isSelfieEnabled sets bit 0x20000, that is 1 << 17, and affects only mboundView27's checked
     * state.
     */
    private boolean onChangeAddEmpIsSelfieEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpIsSelfieEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * passportId text sets bit 0x40000, that is 1 << 18, and refreshes the passportId EditText.
     */
    private boolean onChangeAddEmpPassportId(androidx.databinding.ObservableField<java.lang.String> AddEmpPassportId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model itself sits at local id 19, bit 0x80000. Only a notification with fieldId 0
     * counts, so a model that raises a change for one specific property id sets no bit and leaves
     * the views unchanged. A whole-object notification rebuilds every block, because 0x80000
     * appears in every field mask.
     */
    private boolean onChangeAddEmp(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Casual leaves take id 20, bit 0x100000, the first id after the model's own 19, so from here
     * the bit is again 1 << id.
     */
    private boolean onChangeAddEmpEmployeeCasualLeaves(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeCasualLeaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeeID sets bit 0x200000, that is 1 << 21, and refreshes mboundView1.
     */
    private boolean onChangeAddEmpEmployeeID(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeeMobile sets bit 0x400000, that is 1 << 22, and refreshes mboundView5.
     */
    private boolean onChangeAddEmpEmployeeMobile(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * passportTVVisiblity sets bit 0x800000, that is 1 << 23, and shows or hides
     * passportFileNameL.
     */
    private boolean onChangeAddEmpPassportTVVisiblity(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpPassportTVVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * shift sets bit 0x1000000, that is 1 << 24, and refreshes only selectShift; unlike branch, it
     * has no second view.
     */
    private boolean onChangeAddEmpShift(androidx.databinding.ObservableField<java.lang.String> AddEmpShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * simNumber sets bit 0x2000000, that is 1 << 25, and refreshes mboundView16.
     */
    private boolean onChangeAddEmpSimNumber(androidx.databinding.ObservableField<java.lang.String> AddEmpSimNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeeEmail sets bit 0x4000000, that is 1 << 26, and refreshes email.
     */
    private boolean onChangeAddEmpEmployeeEmail(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * panTVVisiblity sets bit 0x8000000, that is 1 << 27, and shows or hides panCardFileNameL.
     */
    private boolean onChangeAddEmpPanTVVisiblity(androidx.databinding.ObservableField<java.lang.Boolean> AddEmpPanTVVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeeConfirmPassword sets bit 0x10000000, that is 1 << 28, and refreshes mboundView42.
     */
    private boolean onChangeAddEmpEmployeeConfirmPassword(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * employeeDesignation sets bit 0x20000000, that is 1 << 29, the highest field bit. Bit 30
     * above it is set only by invalidateAll.
     */
    private boolean onChangeAddEmpEmployeeDesignation(androidx.databinding.ObservableField<java.lang.String> AddEmpEmployeeDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each field whose mask meets the dirty bits, it reads the
     * ObservableField from the model, re-registers it and takes its value. Then it writes those
     * values and listeners to the views under the same masks. A value is read only when its view
     * is about to be written, so locals left at their defaults in skipped blocks are never
     * applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a field changing while views are
        // being written sets its bit again in mDirtyFlags and triggers another pass, rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every block below uses this local, so a setAddEmp during the
        // pass takes effect only on the next one.
        cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
        // These locals start as null, false or 0, and each is overwritten only inside the block
        // whose mask also guards its write.
        androidx.databinding.ObservableField<java.lang.String> addEmpPanCard = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeMedicalLeaves = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsIMEIEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsSimEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdateEmployee = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpIMEI = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeSalary = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsFaceEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeAddress = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpBranch = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeePassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpAdhaarTVVisiblity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsRouteEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsLeaveCarryForwardEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpAdhaarCard = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdatePassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpIsSelfieEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpPassportId = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeCasualLeaves = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeID = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeMobile = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpPassportTVVisiblity = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpShift = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpSimNumber = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addEmpPanTVVisiblity = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> addEmpEmployeeDesignation = null;
        java.lang.String AddEmpPanCardGet = null;
        java.lang.String AddEmpEmployeeMedicalLeavesGet = null;
        java.lang.Boolean AddEmpIsIMEIEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGet = false;
        // An unset visibility local stays 0, which equals View.VISIBLE. It is safe only because
        // each visibility is written under exactly the mask that computed it.
        int androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGetViewVISIBLEViewGONE = 0;
        java.lang.String AddEmpEmployeeNameGet = null;
        java.lang.Boolean AddEmpIsSimEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean AddEmpIsUpdateEmployeeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdateEmployeeGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdateEmployeeGetViewVISIBLEViewGONE = 0;
        java.lang.String AddEmpIMEIGet = null;
        java.lang.String AddEmpEmployeeSalaryGet = null;
        java.lang.Boolean AddEmpIsFaceEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsFaceEnabledGet = false;
        java.lang.String AddEmpEmployeeAddressGet = null;
        java.lang.String AddEmpBranchGet = null;
        java.lang.String AddEmpEmployeePasswordGet = null;
        java.lang.Boolean AddEmpAdhaarTVVisiblityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpAdhaarTVVisiblityGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddEmpAdhaarTVVisiblityGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean AddEmpIsRouteEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsRouteEnabledGet = false;
        java.lang.Boolean AddEmpIsLeaveCarryForwardEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsLeaveCarryForwardEnabledGet = false;
        java.lang.String AddEmpAdhaarCardGet = null;
        java.lang.Boolean AddEmpIsUpdatePasswordGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean AddEmpIsSelfieEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSelfieEnabledGet = false;
        java.lang.String AddEmpPassportIdGet = null;
        java.lang.String AddEmpEmployeeCasualLeavesGet = null;
        java.lang.String AddEmpEmployeeIDGet = null;
        java.lang.String AddEmpEmployeeMobileGet = null;
        java.lang.Boolean AddEmpPassportTVVisiblityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpPassportTVVisiblityGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddEmpPassportTVVisiblityGetViewVISIBLEViewGONE = 0;
        java.lang.String AddEmpShiftGet = null;
        java.lang.String AddEmpSimNumberGet = null;
        java.lang.String AddEmpEmployeeEmailGet = null;
        java.lang.Boolean AddEmpPanTVVisiblityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddEmpPanTVVisiblityGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddEmpPanTVVisiblityGetViewVISIBLEViewGONE = 0;
        java.lang.String AddEmpEmployeeConfirmPasswordGet = null;
        java.lang.String AddEmpEmployeeDesignationGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener AddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener AddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener AddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.view.View.OnClickListener AddEmpHelpFaceAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener AddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.view.View.OnClickListener AddEmpHelpSimAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener AddEmpOnViewClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener AddEmpHelpImeiAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener AddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener AddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.view.View.OnClickListener AddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener AddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener AddEmpHelpRouteAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged AddEmpOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.widget.CompoundButton.OnCheckedChangeListener AddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x7fffffff covers bits 0 to 30, that is every field bit plus the invalidate-all bit.
        // When none are set, the read phase is skipped, and every write block below also does
        // nothing, since their masks lie inside it.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


            // Worked example of the mask pattern: 0x40080001 is bit 30 (full invalidate), bit 19
            // (model replaced or changed) and bit 0 (panCard changed). If only employeeName
            // changed, dirtyFlags is 0x8; 0x8 & 0x40080001 is 0, so panCard is neither re-read nor
            // rewritten.
            if ((dirtyFlags & 0x40080001L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.panCard
                        addEmpPanCard = addEmp.getPanCard();
                    }
                    // Called even when the model or its field is null. Registering null drops the
                    // observer held at id 0, so a field from a previous model stops triggering
                    // rebinds.
                    updateRegistration(0, addEmpPanCard);


                    // A null field leaves AddEmpPanCardGet null, which setText later shows as an
                    // empty panCardNo.
                    if (addEmpPanCard != null) {
                        // read AddEmp.panCard.get()
                        AddEmpPanCardGet = addEmpPanCard.get();
                    }
            }
            // Medical leaves follow the same read, register and get steps, keyed on bit 1 of mask
            // 0x40080002 and registered at local id 1.
            if ((dirtyFlags & 0x40080002L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeMedicalLeaves
                        addEmpEmployeeMedicalLeaves = addEmp.getEmployeeMedicalLeaves();
                    }
                    updateRegistration(1, addEmpEmployeeMedicalLeaves);


                    if (addEmpEmployeeMedicalLeaves != null) {
                        // read AddEmp.employeeMedicalLeaves.get()
                        AddEmpEmployeeMedicalLeavesGet = addEmpEmployeeMedicalLeaves.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing model, a missing field or a
            // field holding null therefore all leave mboundView17 unchecked and mboundView19 GONE;
            // only a field holding true gives View.VISIBLE.
            if ((dirtyFlags & 0x40080004L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isIMEIEnabled
                        addEmpIsIMEIEnabled = addEmp.isIMEIEnabled();
                    }
                    updateRegistration(2, addEmpIsIMEIEnabled);


                    if (addEmpIsIMEIEnabled != null) {
                        // read AddEmp.isIMEIEnabled.get()
                        AddEmpIsIMEIEnabledGet = addEmpIsIMEIEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isIMEIEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsIMEIEnabledGet);
                // This inner test repeats the outer mask, so it holds whenever the block runs. It
                // records the chosen branch in the local dirtyFlags only: 0x100000000 (bit 32) for
                // true and 0x80000000 (bit 31) for false. These bits lie above 0x7fffffff and are
                // never copied back into mDirtyFlags.
                if((dirtyFlags & 0x40080004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isIMEIEnabled.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x40080008L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeName
                        addEmpEmployeeName = addEmp.getEmployeeName();
                    }
                    updateRegistration(3, addEmpEmployeeName);


                    if (addEmpEmployeeName != null) {
                        // read AddEmp.employeeName.get()
                        AddEmpEmployeeNameGet = addEmpEmployeeName.get();
                    }
            }
            // isSimEnabled follows the same steps at local id 4. Its branch bits are
            // 0x100000000000 for true and 0x80000000000 for false, and the result feeds both
            // mboundView13 and mboundView15.
            if ((dirtyFlags & 0x40080010L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isSimEnabled
                        addEmpIsSimEnabled = addEmp.isSimEnabled();
                    }
                    updateRegistration(4, addEmpIsSimEnabled);


                    if (addEmpIsSimEnabled != null) {
                        // read AddEmp.isSimEnabled.get()
                        AddEmpIsSimEnabledGet = addEmpIsSimEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isSimEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsSimEnabledGet);
                if((dirtyFlags & 0x40080010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isSimEnabled.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isUpdateEmployee yields only a visibility, for mboundView38, with branch bits
            // 0x1000000000 and 0x800000000. A null field or a null model hides that checkbox.
            if ((dirtyFlags & 0x40080020L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isUpdateEmployee
                        addEmpIsUpdateEmployee = addEmp.isUpdateEmployee();
                    }
                    updateRegistration(5, addEmpIsUpdateEmployee);


                    if (addEmpIsUpdateEmployee != null) {
                        // read AddEmp.isUpdateEmployee.get()
                        AddEmpIsUpdateEmployeeGet = addEmpIsUpdateEmployee.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isUpdateEmployee.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdateEmployeeGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsUpdateEmployeeGet);
                if((dirtyFlags & 0x40080020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdateEmployeeGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isUpdateEmployee.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdateEmployeeGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdateEmployeeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // IMEI text is read under mask 0x40080040 and registered at local id 6, so its later
            // changes arrive as bit 0x40.
            if ((dirtyFlags & 0x40080040L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.IMEI
                        addEmpIMEI = addEmp.getIMEI();
                    }
                    updateRegistration(6, addEmpIMEI);


                    if (addEmpIMEI != null) {
                        // read AddEmp.IMEI.get()
                        AddEmpIMEIGet = addEmpIMEI.get();
                    }
            }
            // Salary text is read under mask 0x40080080 and registered at local id 7.
            if ((dirtyFlags & 0x40080080L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeSalary
                        addEmpEmployeeSalary = addEmp.getEmployeeSalary();
                    }
                    updateRegistration(7, addEmpEmployeeSalary);


                    if (addEmpEmployeeSalary != null) {
                        // read AddEmp.employeeSalary.get()
                        AddEmpEmployeeSalaryGet = addEmpEmployeeSalary.get();
                    }
            }
            // isFaceEnabled is unboxed but not turned into a visibility, since its only use is
            // mboundView21's checked state; no branch bits are set for it.
            if ((dirtyFlags & 0x40080100L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isFaceEnabled
                        addEmpIsFaceEnabled = addEmp.isFaceEnabled();
                    }
                    updateRegistration(8, addEmpIsFaceEnabled);


                    if (addEmpIsFaceEnabled != null) {
                        // read AddEmp.isFaceEnabled.get()
                        AddEmpIsFaceEnabledGet = addEmpIsFaceEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isFaceEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsFaceEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsFaceEnabledGet);
            }
            // Address text is read under mask 0x40080200 and feeds mno, not eAddress.
            if ((dirtyFlags & 0x40080200L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeAddress
                        addEmpEmployeeAddress = addEmp.getEmployeeAddress();
                    }
                    updateRegistration(9, addEmpEmployeeAddress);


                    if (addEmpEmployeeAddress != null) {
                        // read AddEmp.employeeAddress.get()
                        AddEmpEmployeeAddressGet = addEmpEmployeeAddress.get();
                    }
            }
            // branch is read once here and then used for two views, mboundView10 and selectBranch,
            // so both always show the same value after a pass.
            if ((dirtyFlags & 0x40080400L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.branch
                        addEmpBranch = addEmp.getBranch();
                    }
                    updateRegistration(10, addEmpBranch);


                    if (addEmpBranch != null) {
                        // read AddEmp.branch.get()
                        AddEmpBranchGet = addEmpBranch.get();
                    }
            }
            // The employeePassword value read here is what eAddress displays.
            if ((dirtyFlags & 0x40080800L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeePassword
                        addEmpEmployeePassword = addEmp.getEmployeePassword();
                    }
                    updateRegistration(11, addEmpEmployeePassword);


                    if (addEmpEmployeePassword != null) {
                        // read AddEmp.employeePassword.get()
                        AddEmpEmployeePasswordGet = addEmpEmployeePassword.get();
                    }
            }
            // true gives View.VISIBLE for adhaarCardFileNameL; false or null gives View.GONE. The
            // branch bits are 0x40000000000 for true and 0x20000000000 for false.
            if ((dirtyFlags & 0x40081000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.adhaarTVVisiblity
                        addEmpAdhaarTVVisiblity = addEmp.getAdhaarTVVisiblity();
                    }
                    updateRegistration(12, addEmpAdhaarTVVisiblity);


                    if (addEmpAdhaarTVVisiblity != null) {
                        // read AddEmp.adhaarTVVisiblity.get()
                        AddEmpAdhaarTVVisiblityGet = addEmpAdhaarTVVisiblity.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.adhaarTVVisiblity.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpAdhaarTVVisiblityGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpAdhaarTVVisiblityGet);
                if((dirtyFlags & 0x40081000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddEmpAdhaarTVVisiblityGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.adhaarTVVisiblity.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpAdhaarTVVisiblityGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddEmpAdhaarTVVisiblityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isRouteEnabled only sets a checked state, so, like the face flag, it is unboxed
            // without branch bits or a visibility.
            if ((dirtyFlags & 0x40082000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isRouteEnabled
                        addEmpIsRouteEnabled = addEmp.isRouteEnabled();
                    }
                    updateRegistration(13, addEmpIsRouteEnabled);


                    if (addEmpIsRouteEnabled != null) {
                        // read AddEmp.isRouteEnabled.get()
                        AddEmpIsRouteEnabledGet = addEmpIsRouteEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isRouteEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsRouteEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsRouteEnabledGet);
            }
            // isLeaveCarryForwardEnabled likewise only sets mboundView23's checked state, using
            // mask 0x40084000.
            if ((dirtyFlags & 0x40084000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isLeaveCarryForwardEnabled
                        addEmpIsLeaveCarryForwardEnabled = addEmp.isLeaveCarryForwardEnabled();
                    }
                    updateRegistration(14, addEmpIsLeaveCarryForwardEnabled);


                    if (addEmpIsLeaveCarryForwardEnabled != null) {
                        // read AddEmp.isLeaveCarryForwardEnabled.get()
                        AddEmpIsLeaveCarryForwardEnabledGet = addEmpIsLeaveCarryForwardEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isLeaveCarryForwardEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsLeaveCarryForwardEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsLeaveCarryForwardEnabledGet);
            }
            // adhaarCard text is read under 0x40088000, the same mask that later guards setText on
            // the adhaarCard view.
            if ((dirtyFlags & 0x40088000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.adhaarCard
                        addEmpAdhaarCard = addEmp.getAdhaarCard();
                    }
                    updateRegistration(15, addEmpAdhaarCard);


                    if (addEmpAdhaarCard != null) {
                        // read AddEmp.adhaarCard.get()
                        AddEmpAdhaarCardGet = addEmpAdhaarCard.get();
                    }
            }
            // One value feeds three views. With the field true, confirmLayout and mboundView39
            // become VISIBLE and mboundView38 is checked. The branch bits are 0x10000000000 for
            // true and 0x8000000000 for false.
            if ((dirtyFlags & 0x40090000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isUpdatePassword
                        addEmpIsUpdatePassword = addEmp.isUpdatePassword();
                    }
                    updateRegistration(16, addEmpIsUpdatePassword);


                    if (addEmpIsUpdatePassword != null) {
                        // read AddEmp.isUpdatePassword.get()
                        AddEmpIsUpdatePasswordGet = addEmpIsUpdatePassword.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isUpdatePassword.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsUpdatePasswordGet);
                if((dirtyFlags & 0x40090000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isUpdatePassword.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Selfie's mask is 0x400a0000, that is bit 30 | bit 19 | bit 17.
            if ((dirtyFlags & 0x400a0000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.isSelfieEnabled
                        addEmpIsSelfieEnabled = addEmp.isSelfieEnabled();
                    }
                    updateRegistration(17, addEmpIsSelfieEnabled);


                    if (addEmpIsSelfieEnabled != null) {
                        // read AddEmp.isSelfieEnabled.get()
                        AddEmpIsSelfieEnabledGet = addEmpIsSelfieEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.isSelfieEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSelfieEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpIsSelfieEnabledGet);
            }
            // passportId is read under 0x400c0000 and registered at local id 18.
            if ((dirtyFlags & 0x400c0000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.passportId
                        addEmpPassportId = addEmp.getPassportId();
                    }
                    updateRegistration(18, addEmpPassportId);


                    if (addEmpPassportId != null) {
                        // read AddEmp.passportId.get()
                        AddEmpPassportIdGet = addEmpPassportId.get();
                    }
            }
            // Casual leaves use mask 0x40180000, that is bit 30 | bit 20 | bit 19.
            if ((dirtyFlags & 0x40180000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeCasualLeaves
                        addEmpEmployeeCasualLeaves = addEmp.getEmployeeCasualLeaves();
                    }
                    updateRegistration(20, addEmpEmployeeCasualLeaves);


                    if (addEmpEmployeeCasualLeaves != null) {
                        // read AddEmp.employeeCasualLeaves.get()
                        AddEmpEmployeeCasualLeavesGet = addEmpEmployeeCasualLeaves.get();
                    }
            }
            // employeeID uses mask 0x40280000, that is bit 30 | bit 21 | bit 19, and feeds
            // mboundView1.
            if ((dirtyFlags & 0x40280000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeID
                        addEmpEmployeeID = addEmp.getEmployeeID();
                    }
                    updateRegistration(21, addEmpEmployeeID);


                    if (addEmpEmployeeID != null) {
                        // read AddEmp.employeeID.get()
                        AddEmpEmployeeIDGet = addEmpEmployeeID.get();
                    }
            }
            // employeeMobile uses mask 0x40480000, that is bit 30 | bit 22 | bit 19.
            if ((dirtyFlags & 0x40480000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeMobile
                        addEmpEmployeeMobile = addEmp.getEmployeeMobile();
                    }
                    updateRegistration(22, addEmpEmployeeMobile);


                    if (addEmpEmployeeMobile != null) {
                        // read AddEmp.employeeMobile.get()
                        AddEmpEmployeeMobileGet = addEmpEmployeeMobile.get();
                    }
            }
            // passportTVVisiblity decides passportFileNameL's visibility, with branch bits
            // 0x4000000000 for true and 0x2000000000 for false.
            if ((dirtyFlags & 0x40880000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.passportTVVisiblity
                        addEmpPassportTVVisiblity = addEmp.getPassportTVVisiblity();
                    }
                    updateRegistration(23, addEmpPassportTVVisiblity);


                    if (addEmpPassportTVVisiblity != null) {
                        // read AddEmp.passportTVVisiblity.get()
                        AddEmpPassportTVVisiblityGet = addEmpPassportTVVisiblity.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.passportTVVisiblity.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpPassportTVVisiblityGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpPassportTVVisiblityGet);
                if((dirtyFlags & 0x40880000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddEmpPassportTVVisiblityGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.passportTVVisiblity.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpPassportTVVisiblityGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddEmpPassportTVVisiblityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // shift uses mask 0x41080000, that is bit 30 | bit 24 | bit 19.
            if ((dirtyFlags & 0x41080000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.shift
                        addEmpShift = addEmp.getShift();
                    }
                    updateRegistration(24, addEmpShift);


                    if (addEmpShift != null) {
                        // read AddEmp.shift.get()
                        AddEmpShiftGet = addEmpShift.get();
                    }
            }
            // simNumber uses mask 0x42080000, that is bit 30 | bit 25 | bit 19.
            if ((dirtyFlags & 0x42080000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.simNumber
                        addEmpSimNumber = addEmp.getSimNumber();
                    }
                    updateRegistration(25, addEmpSimNumber);


                    if (addEmpSimNumber != null) {
                        // read AddEmp.simNumber.get()
                        AddEmpSimNumberGet = addEmpSimNumber.get();
                    }
            }
            // employeeEmail uses mask 0x44080000, that is bit 30 | bit 26 | bit 19.
            if ((dirtyFlags & 0x44080000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeEmail
                        addEmpEmployeeEmail = addEmp.getEmployeeEmail();
                    }
                    updateRegistration(26, addEmpEmployeeEmail);


                    if (addEmpEmployeeEmail != null) {
                        // read AddEmp.employeeEmail.get()
                        AddEmpEmployeeEmailGet = addEmpEmployeeEmail.get();
                    }
            }
            // panTVVisiblity decides panCardFileNameL's visibility, with branch bits 0x400000000
            // for true and 0x200000000 for false.
            if ((dirtyFlags & 0x48080000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.panTVVisiblity
                        addEmpPanTVVisiblity = addEmp.getPanTVVisiblity();
                    }
                    updateRegistration(27, addEmpPanTVVisiblity);


                    if (addEmpPanTVVisiblity != null) {
                        // read AddEmp.panTVVisiblity.get()
                        AddEmpPanTVVisiblityGet = addEmpPanTVVisiblity.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.panTVVisiblity.get())
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpPanTVVisiblityGet = androidx.databinding.ViewDataBinding.safeUnbox(AddEmpPanTVVisiblityGet);
                if((dirtyFlags & 0x48080000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddEmpPanTVVisiblityGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddEmp.panTVVisiblity.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAddEmpPanTVVisiblityGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddEmpPanTVVisiblityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Confirm password uses mask 0x50080000, that is bit 30 | bit 28 | bit 19.
            if ((dirtyFlags & 0x50080000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeConfirmPassword
                        addEmpEmployeeConfirmPassword = addEmp.getEmployeeConfirmPassword();
                    }
                    updateRegistration(28, addEmpEmployeeConfirmPassword);


                    if (addEmpEmployeeConfirmPassword != null) {
                        // read AddEmp.employeeConfirmPassword.get()
                        AddEmpEmployeeConfirmPasswordGet = addEmpEmployeeConfirmPassword.get();
                    }
            }
            // Designation uses mask 0x60080000, that is bit 30 | bit 29 | bit 19, the highest
            // field mask.
            if ((dirtyFlags & 0x60080000L) != 0) {

                    if (addEmp != null) {
                        // read AddEmp.employeeDesignation
                        addEmpEmployeeDesignation = addEmp.getEmployeeDesignation();
                    }
                    updateRegistration(29, addEmpEmployeeDesignation);


                    if (addEmpEmployeeDesignation != null) {
                        // read AddEmp.employeeDesignation.get()
                        AddEmpEmployeeDesignationGet = addEmpEmployeeDesignation.get();
                    }
            }
                // Listeners for model methods depend only on which model is bound, so they are
                // rebuilt only for bit 19 or bit 30, never for field bits. Each expression creates
                // its cached listener on first use and points it at the model with
                // setValue(addEmp). With no model, the local becomes null, which detaches that
                // listener from its view in the write phase.
                if ((dirtyFlags & 0x40080000L) != 0) {

                        // read AddEmp::onPasswordCheckedChanged
                        AddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp)) : (null);
                        // read AddEmp::onSelfieCheckedChanged
                        AddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp)) : (null);
                        // read AddEmp::onLeaveCarryForwardCheckedChanged
                        AddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp)) : (null);
                        // read AddEmp::helpFace
                        AddEmpHelpFaceAndroidViewViewOnClickListener =
                        ((addEmp) != (null)) ? (((mAddEmpHelpFaceAndroidViewViewOnClickListener == null) ? (mAddEmpHelpFaceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddEmpHelpFaceAndroidViewViewOnClickListener).setValue(addEmp)) : (null);
                        // read AddEmp::onIMEICheckedChanged
                        AddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp)) : (null);
                        // read AddEmp::helpSim
                        AddEmpHelpSimAndroidViewViewOnClickListener =
                        ((addEmp) != (null)) ? (((mAddEmpHelpSimAndroidViewViewOnClickListener == null) ? (mAddEmpHelpSimAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddEmpHelpSimAndroidViewViewOnClickListener).setValue(addEmp)) : (null);
                        // read AddEmp::onViewClick
                        AddEmpOnViewClickAndroidViewViewOnClickListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnViewClickAndroidViewViewOnClickListener == null) ? (mAddEmpOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAddEmpOnViewClickAndroidViewViewOnClickListener).setValue(addEmp)) : (null);
                        // read AddEmp::helpImei
                        AddEmpHelpImeiAndroidViewViewOnClickListener =
                        ((addEmp) != (null)) ? (((mAddEmpHelpImeiAndroidViewViewOnClickListener == null) ? (mAddEmpHelpImeiAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAddEmpHelpImeiAndroidViewViewOnClickListener).setValue(addEmp)) : (null);
                        // read AddEmp::onRouteCheckedChanged
                        AddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl4()) : mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp)) : (null);
                        // read AddEmp::onSimCheckedChanged
                        AddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl5()) : mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp)) : (null);
                        // read AddEmp::help_route_selfie_forappointment
                        AddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener =
                        ((addEmp) != (null)) ? (((mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener == null) ? (mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener).setValue(addEmp)) : (null);
                        // read AddEmp::helpLeaveCarryForward
                        AddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener =
                        ((addEmp) != (null)) ? (((mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener == null) ? (mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener).setValue(addEmp)) : (null);
                        // read AddEmp::helpRoute
                        AddEmpHelpRouteAndroidViewViewOnClickListener =
                        ((addEmp) != (null)) ? (((mAddEmpHelpRouteAndroidViewViewOnClickListener == null) ? (mAddEmpHelpRouteAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mAddEmpHelpRouteAndroidViewViewOnClickListener).setValue(addEmp)) : (null);
                        // read AddEmp::onTextChanged
                        AddEmpOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged =
                        ((addEmp) != (null)) ? (((mAddEmpOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddEmpOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mAddEmpOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addEmp)) : (null);
                        // read AddEmp::onFaceCheckedChanged
                        AddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener =
                        ((addEmp) != (null)) ? (((mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl6()) : mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp)) : (null);
                }
        }
        // Refreshes adhaarCard's text under the same mask used to read it; the view's own edits
        // arrive back here through the inverse listener and bit 0x8000.
        if ((dirtyFlags & 0x40088000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adhaarCard, AddEmpAdhaarCardGet);
        }
        // Runs only on a full invalidate, that is bit 30. These text watchers and the three fixed
        // click callbacks do not depend on which model is bound, because each inverse listener and
        // callback reads mAddEmp when it fires. Setting a model later therefore needs no
        // reattachment here.
        if ((dirtyFlags & 0x40000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adhaarCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adhaarCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mno, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.panCardNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, panCardNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportIdandroidTextAttrChanged);
            // selectBranch gets both a click callback and a text watcher; callback id 1 selects
            // openBranchDialog in _internalCallbackOnClick.
            this.selectBranch.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectBranch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectBranchandroidTextAttrChanged);
            // selectShift's callback id 2 selects openShiftDialog.
            this.selectShift.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectShift, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectShiftandroidTextAttrChanged);
            // signup's callback id 3 leads to checkModel.
            this.signup.setOnClickListener(mCallback37);
        }
        // Attaches the listeners bound to the model; this block runs when the model is set or
        // replaced and on a full invalidate. With no model, every listener here is set to null.
        if ((dirtyFlags & 0x40080000L) != 0) {

            // The same onViewClick listener instance is attached to three views
            // (adhaarCardFileName, panCardFileName and passportFileName); each click passes its
            // own View to the model.
            this.adhaarCardFileName.setOnClickListener(AddEmpOnViewClickAndroidViewViewOnClickListener);
            this.helpFace.setOnClickListener(AddEmpHelpFaceAndroidViewViewOnClickListener);
            this.helpImei.setOnClickListener(AddEmpHelpImeiAndroidViewViewOnClickListener);
            this.helpLeaveCarryForward.setOnClickListener(AddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener);
            this.helpRoute.setOnClickListener(AddEmpHelpRouteAndroidViewViewOnClickListener);
            this.helpRouteSelfieForappointment.setOnClickListener(AddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener);
            this.helpSim.setOnClickListener(AddEmpHelpSimAndroidViewViewOnClickListener);
            // setListeners with a null InverseBindingListener forwards checkbox changes only to
            // the model method. The Boolean field that sets the checked state is not updated by
            // this binding; it changes only if the model's handler changes it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, AddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView17, AddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView21, AddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView23, AddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView25, AddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView27, AddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView38, AddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // mboundView42's watcher combines the model's onTextChanged with the inverse listener
            // that stores the text in employeeConfirmPassword. It sits in this block because the
            // OnTextChanged object changes with the model. With no model, the OnTextChanged is
            // null and only the inverse listener remains.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView42, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, AddEmpOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView42androidTextAttrChanged);
            this.panCardFileName.setOnClickListener(AddEmpOnViewClickAndroidViewViewOnClickListener);
            this.passportFileName.setOnClickListener(AddEmpOnViewClickAndroidViewViewOnClickListener);
        }
        // adhaarCardFileNameL is shown only while adhaarTVVisiblity holds true.
        if ((dirtyFlags & 0x40081000L) != 0) {

            this.adhaarCardFileNameL.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpAdhaarTVVisiblityGetViewVISIBLEViewGONE);
        }
        // With isUpdatePassword false or null, confirmLayout and mboundView39 are GONE and
        // mboundView38 is unchecked.
        if ((dirtyFlags & 0x40090000L) != 0) {

            this.confirmLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGetViewVISIBLEViewGONE);
            // Setting the checked state can fire mboundView38's change listener. When the model
            // changed, that listener was attached earlier in this same pass, in the block above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView38, androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGet);
            this.mboundView39.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdatePasswordGetViewVISIBLEViewGONE);
        }
        // eAddress is filled from employeePassword, the same field its inverse listener writes to.
        if ((dirtyFlags & 0x40080800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eAddress, AddEmpEmployeePasswordGet);
        }
        // email is refreshed from employeeEmail when bit 26, bit 19 or bit 30 is set.
        if ((dirtyFlags & 0x44080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, AddEmpEmployeeEmailGet);
        }
        // ename is refreshed from employeeName under 0x40080008.
        if ((dirtyFlags & 0x40080008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ename, AddEmpEmployeeNameGet);
        }
        // mboundView1 shows employeeID; a null field shows as empty.
        if ((dirtyFlags & 0x40280000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AddEmpEmployeeIDGet);
        }
        // Both branch views take the same value, and each also has its own inverse listener that
        // writes back to branch.
        if ((dirtyFlags & 0x40080400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, AddEmpBranchGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBranch, AddEmpBranchGet);
        }
        // Casual leaves go to mboundView11 as plain text.
        if ((dirtyFlags & 0x40180000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, AddEmpEmployeeCasualLeavesGet);
        }
        // Medical leaves go to mboundView12 as plain text.
        if ((dirtyFlags & 0x40080002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, AddEmpEmployeeMedicalLeavesGet);
        }
        // mboundView13's checked state and mboundView15's visibility both follow isSimEnabled, so
        // the SIM number layout appears exactly when the box is shown checked by the model.
        if ((dirtyFlags & 0x40080010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGet);
            this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSimEnabledGetViewVISIBLEViewGONE);
        }
        // The SIM number text is refreshed independently of its layout's visibility, so a hidden
        // layout still receives the current value.
        if ((dirtyFlags & 0x42080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, AddEmpSimNumberGet);
        }
        // The IMEI checkbox and its layout mboundView19 follow isIMEIEnabled together.
        if ((dirtyFlags & 0x40080004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGet);
            this.mboundView19.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsIMEIEnabledGetViewVISIBLEViewGONE);
        }
        // IMEI text is refreshed even while mboundView19 is GONE.
        if ((dirtyFlags & 0x40080040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, AddEmpIMEIGet);
        }
        // The face checkbox has no linked layout; only its checked state is set.
        if ((dirtyFlags & 0x40080100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, androidxDatabindingViewDataBindingSafeUnboxAddEmpIsFaceEnabledGet);
        }
        // The leave carry forward checkbox is set from isLeaveCarryForwardEnabled under mask
        // 0x40084000.
        if ((dirtyFlags & 0x40084000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView23, androidxDatabindingViewDataBindingSafeUnboxAddEmpIsLeaveCarryForwardEnabledGet);
        }
        // The route checkbox is set from isRouteEnabled under mask 0x40082000.
        if ((dirtyFlags & 0x40082000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView25, androidxDatabindingViewDataBindingSafeUnboxAddEmpIsRouteEnabledGet);
        }
        // The selfie checkbox is set from isSelfieEnabled under mask 0x400a0000.
        if ((dirtyFlags & 0x400a0000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView27, androidxDatabindingViewDataBindingSafeUnboxAddEmpIsSelfieEnabledGet);
        }
        // mboundView38's visibility follows isUpdateEmployee while its checked state follows
        // isUpdatePassword, so the checkbox can be hidden and checked at the same time.
        if ((dirtyFlags & 0x40080020L) != 0) {

            this.mboundView38.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpIsUpdateEmployeeGetViewVISIBLEViewGONE);
        }
        // The confirm password text is written back into mboundView42 under mask 0x50080000.
        if ((dirtyFlags & 0x50080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, AddEmpEmployeeConfirmPasswordGet);
        }
        // mboundView5 shows employeeMobile.
        if ((dirtyFlags & 0x40480000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, AddEmpEmployeeMobileGet);
        }
        // mboundView6 shows employeeDesignation.
        if ((dirtyFlags & 0x60080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, AddEmpEmployeeDesignationGet);
        }
        // mboundView7 shows employeeSalary.
        if ((dirtyFlags & 0x40080080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, AddEmpEmployeeSalaryGet);
        }
        // mno is filled from employeeAddress.
        if ((dirtyFlags & 0x40080200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mno, AddEmpEmployeeAddressGet);
        }
        // panCardFileNameL is shown only while panTVVisiblity holds true.
        if ((dirtyFlags & 0x48080000L) != 0) {

            this.panCardFileNameL.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpPanTVVisiblityGetViewVISIBLEViewGONE);
        }
        // panCardNo is refreshed from panCard under the lowest field mask, 0x40080001.
        if ((dirtyFlags & 0x40080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panCardNo, AddEmpPanCardGet);
        }
        // passportFileNameL is shown only while passportTVVisiblity holds true.
        if ((dirtyFlags & 0x40880000L) != 0) {

            this.passportFileNameL.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEmpPassportTVVisiblityGetViewVISIBLEViewGONE);
        }
        // The passportId EditText is refreshed under mask 0x400c0000.
        if ((dirtyFlags & 0x400c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportId, AddEmpPassportIdGet);
        }
        // selectShift is the only view showing shift, so this is the last write of the pass.
        if ((dirtyFlags & 0x41080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectShift, AddEmpShiftGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches clicks from the three fixed callbacks by the id each was built with. Each
        // case copies mAddEmp into a local and skips the call when it is null, so a click before a
        // model is set does nothing. An id other than 1, 2 or 3 falls through the switch with no
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // AddEmp
                cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
                // AddEmp != null
                boolean addEmpJavaLangObjectNull = false;



                // Reading the model at click time means the model set most recently is the one
                // called, even if the callback was attached before that model existed.
                addEmpJavaLangObjectNull = (addEmp) != (null);
                if (addEmpJavaLangObjectNull) {


                    // Id 1 comes from selectBranch.
                    addEmp.openBranchDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // AddEmp != null
                boolean AddEmpJavaLangObjectNull = false;
                // AddEmp
                cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



                AddEmpJavaLangObjectNull = (AddEmp) != (null);
                if (AddEmpJavaLangObjectNull) {


                    // Id 2 comes from selectShift.
                    AddEmp.openShiftDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // AddEmp != null
                boolean AddEmpJavaLangObjectNull = false;
                // AddEmp
                cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp = mAddEmp;



                AddEmpJavaLangObjectNull = (AddEmp) != (null);
                if (AddEmpJavaLangObjectNull) {


                    // Id 3 comes from signup. checkModel receives no arguments from the click; by
                    // then each edit has already been copied into its field by the inverse
                    // listeners.
                    AddEmp.checkModel();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Each listener class holds one model reference. setValue stores it and returns this, or
         * null when given null, so the caller can attach or detach in a single expression.
         */
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * executeBindings attaches an instance only when setValue returned it, that is, when the
         * value was not null; the handler below then calls the model directly.
         */
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards both the button and its new state to onPasswordCheckedChanged; this
            // listener is attached to mboundView38.
            this.value.onPasswordCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards to onSelfieCheckedChanged; attached to mboundView27.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSelfieCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards to onLeaveCarryForwardCheckedChanged; attached to mboundView23.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onLeaveCarryForwardCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards to onIMEICheckedChanged; attached to mboundView17.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl3 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onIMEICheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards to onRouteCheckedChanged; attached to mboundView25.
     */
    public static class OnCheckedChangeListenerImpl4 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl4 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onRouteCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards to onSimCheckedChanged; attached to mboundView13.
     */
    public static class OnCheckedChangeListenerImpl5 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl5 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSimCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards to onFaceCheckedChanged; attached to mboundView21.
     */
    public static class OnCheckedChangeListenerImpl6 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl6 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onFaceCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards clicks to helpFace, passing the clicked view; attached to the helpFace ImageView.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpFace(arg0); 
        }
    }
    /**
     * Forwards clicks to helpSim; attached to the helpSim ImageView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl1 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpSim(arg0); 
        }
    }
    /**
     * Forwards clicks to onViewClick. One instance serves three file-name views, which the model
     * can tell apart only by the View it receives.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl2 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Forwards clicks to helpImei; attached to the helpImei ImageView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl3 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpImei(arg0); 
        }
    }
    /**
     * Forwards clicks to help_route_selfie_forappointment; attached to
     * helpRouteSelfieForappointment.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl4 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.help_route_selfie_forappointment(arg0); 
        }
    }
    /**
     * Forwards clicks to helpLeaveCarryForward; attached to the helpLeaveCarryForward ImageView.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl5 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpLeaveCarryForward(arg0); 
        }
    }
    /**
     * Forwards clicks to helpRoute; attached to the helpRoute ImageView.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl6 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpRoute(arg0); 
        }
    }
    /**
     * Forwards text changes to the model's onTextChanged. It is attached only to mboundView42,
     * alongside the inverse listener for employeeConfirmPassword.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        public OnTextChangedImpl setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // The text and the three int arguments (start, before and count) are passed on exactly
            // as the TextWatcher reported them.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
