/*
 * Binds one employee row of a list to an EmployeeListAdapterVM. setList stores the view model,
 * marks it dirty and asks for a rebind, and executeBindings later copies the employee fields into
 * the row's text views and status adapters. Two dirty bits drive the work: 0x1 is set when the
 * view model is replaced or reports a whole-object change, and 0x2 is set by invalidateAll, which
 * also rewires the four fixed click callbacks. Clicks on the call, card, share and exclamation
 * views come back through _internalCallbackOnClick with a numeric source id. The options view uses
 * a reusable OnClickListenerImpl that holds the current view model.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEmployeelistBindingImpl extends ViewEmployeelistBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so this layout has no included layouts and no views found by id
     * alone, and mapBindings relies only on the binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each callback carries the source id given to it in the constructor, and that id, not the
     * field's numeric suffix, decides which view model method _internalCallbackOnClick calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private OnClickListenerImpl mListOptionsClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates the 15 views of the inflated row through mapBindings and passes the resulting array
     * to the private constructor.
     */
    public ViewEmployeelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the count of observed local fields, matching the single
     * registration slot 0 used by setList.
     */
    private ViewEmployeelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // The tags are cleared once the views have been located in the bindings array, which
        // leaves each view's tag free again.
        this.addressEL.setTag(null);
        this.branchEL.setTag(null);
        this.callClick.setTag(null);
        this.cardOfEmployee.setTag(null);
        this.designationEL.setTag(null);
        this.emailEL.setTag(null);
        this.idEL.setTag(null);
        this.loginStatus.setTag(null);
        this.nameEL.setTag(null);
        this.options.setTag(null);
        this.phoneEL.setTag(null);
        this.shareCredentials.setTag(null);
        this.signOfExclamation.setTag(null);
        this.userStatus.setTag(null);
        this.workingStatusEL.setTag(null);
        // Tags the root view with this binding so a later lookup from that view can return it.
        setRootTag(root);
        // listeners
        mCallback2 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback3 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback1 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback4 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the all-ones initial flag value with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That does no
                // harm because executeBindings treats 0x2 alone as enough to reread every employee
                // field through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id setList announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable
        // belongs elsewhere.
        if (7 == variableId) {
            setList((cylanor.chase.employee.admin.vm.EmployeeListAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable cylanor.chase.employee.admin.vm.EmployeeListAdapterVM List) {
        // Registering under local field 0 moves observation from the previous view model to this
        // one, so its later change notices arrive in onFieldChange with localFieldId 0. Passing
        // null only drops the old observation.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass refresh the texts and the options listener without
            // reattaching the four fixed click callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeList((cylanor.chase.employee.admin.vm.EmployeeListAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(cylanor.chase.employee.admin.vm.EmployeeListAdapterVM List, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notice for a single named
        // property returns false and leaves the row as it is.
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
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listEmployeeModelBranch = null;
        java.lang.String listEmployeeModelPhone = null;
        java.lang.String listEmployeeModelName = null;
        java.lang.String listEmployeeModelDesignation = null;
        java.lang.String listEmployeeModelLoginStatus = null;
        java.lang.String listEmployeeModelAddress = null;
        java.lang.String listEmployeeModelWorkingStatus = null;
        java.lang.String listEmployeeModelEmail = null;
        // mList is read once, so the whole pass works on one view model reference even if setList
        // runs in the meantime.
        cylanor.chase.employee.admin.vm.EmployeeListAdapterVM list = mList;
        java.lang.String listEmployeeModelEmpId = null;
        cylanor.chase.employee.models.admin.EmployeeModel listEmployeeModel = null;
        OnClickListenerImpl listOptionsClickAndroidViewViewOnClickListener = null;

        // Either bit causes a reread. For example, after setList alone dirtyFlags is 0x1: 0x1 &
        // 0x3 is nonzero, so all fields are reread, while 0x1 & 0x2 is zero, so the fixed
        // callbacks stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string and the options listener stay null, so the
                // texts are set to null and the options click is removed. The OnClickListenerImpl
                // is created on the first non-null pass and only retargeted after that.
                if (list != null) {
                    // read list.employeeModel
                    listEmployeeModel = list.getEmployeeModel();
                    // read list::options
                    listOptionsClickAndroidViewViewOnClickListener = ((mListOptionsClickAndroidViewViewOnClickListener == null) ? (mListOptionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListOptionsClickAndroidViewViewOnClickListener).setValue(list);
                }


                // A view model without an employee model leaves all strings null, while the
                // options listener still points at the view model.
                if (listEmployeeModel != null) {
                    // read list.employeeModel.branch
                    listEmployeeModelBranch = listEmployeeModel.getBranch();
                    // read list.employeeModel.phone
                    listEmployeeModelPhone = listEmployeeModel.getPhone();
                    // read list.employeeModel.name
                    listEmployeeModelName = listEmployeeModel.getName();
                    // read list.employeeModel.designation
                    listEmployeeModelDesignation = listEmployeeModel.getDesignation();
                    // read list.employeeModel.loginStatus
                    listEmployeeModelLoginStatus = listEmployeeModel.getLoginStatus();
                    // read list.employeeModel.address
                    listEmployeeModelAddress = listEmployeeModel.getAddress();
                    // read list.employeeModel.working_status
                    listEmployeeModelWorkingStatus = listEmployeeModel.getWorking_status();
                    // read list.employeeModel.email
                    listEmployeeModelEmail = listEmployeeModel.getEmail();
                    // read list.employeeModel.empId
                    listEmployeeModelEmpId = listEmployeeModel.getEmpId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEL, listEmployeeModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchEL, listEmployeeModelBranch);
            // The working status feeds both the card background adapter here and the
            // workingStatusEL text further down.
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setEmployeeCardBG(this.cardOfEmployee, listEmployeeModelWorkingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationEL, listEmployeeModelDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEL, listEmployeeModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEL, listEmployeeModelEmpId);
            // The login status is used twice: by setUserStatusView on loginStatus and by
            // setUserStatus on userStatus.
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setUserStatusView(this.loginStatus, listEmployeeModelLoginStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEL, listEmployeeModelName);
            // A null listener returned by setValue removes any earlier options click handler.
            this.options.setOnClickListener(listOptionsClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEL, listEmployeeModelPhone);
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setUserStatus(this.userStatus, listEmployeeModelLoginStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingStatusEL, listEmployeeModelWorkingStatus);
        }
        // Only invalidateAll sets 0x2, so these four listeners are attached on the first pass and
        // after later invalidations, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.callClick.setOnClickListener(mCallback4);
            this.cardOfEmployee.setOnClickListener(mCallback3);
            this.shareCredentials.setOnClickListener(mCallback2);
            this.signOfExclamation.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for card, 2 for call, 3
        // for share and 4 for exclamation. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // list
                cylanor.chase.employee.admin.vm.EmployeeListAdapterVM list = mList;
                // list != null
                boolean listJavaLangObjectNull = false;



                // The view model is read once into a local, so the null test and the call use the
                // same reference. A click while no view model is set is ignored.
                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    // This case is reached from cardOfEmployee through mCallback3, which carries
                    // id 1.
                    list.onCardClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // list
                cylanor.chase.employee.admin.vm.EmployeeListAdapterVM list = mList;
                // list != null
                boolean listJavaLangObjectNull = false;



                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    // This case is reached from callClick through mCallback4, which carries id 2.
                    list.onCallClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // list
                cylanor.chase.employee.admin.vm.EmployeeListAdapterVM list = mList;
                // list != null
                boolean listJavaLangObjectNull = false;



                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    // This case is reached from shareCredentials through mCallback2, which carries
                    // id 3.
                    list.shareCredential();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // list
                cylanor.chase.employee.admin.vm.EmployeeListAdapterVM list = mList;
                // list != null
                boolean listJavaLangObjectNull = false;



                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    // This case is reached from signOfExclamation through mCallback1, which
                    // carries id 4.
                    list.signOfExclamationClick();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that options clicks are forwarded to; one instance per binding is
         * reused across passes.
         */
        private cylanor.chase.employee.admin.vm.EmployeeListAdapterVM value;
        /**
         * Returns null for a null value so executeBindings attaches no listener; otherwise it
         * returns itself so the result can go straight into setOnClickListener.
         */
        public OnClickListenerImpl setValue(cylanor.chase.employee.admin.vm.EmployeeListAdapterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to optionsClick.
            this.value.optionsClick(arg0); 
        }
    }
}
