/*
 * Wires the leaves layout to a GetLeaveVM: clicks on the floating action button go to the model's
 * onFabClick, and the progress bar is shown or hidden from the model's progressVisible observable.
 * Slot 0 watches vm.progressVisible and slot 1 watches vm itself; a change in either sets a bit in
 * mDirtyFlags, and setVm and invalidateAll set bits too before requesting a rebind.
 * executeBindings later takes the bits under the lock and updates only the views those bits cover,
 * so every flag access is synchronized on this instance.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public class ActivityGetLeavesBindingImpl extends ActivityGetLeavesBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        // linearLayout and recyclerview are found by id, the latter from another package's R
        // class; fab and leavesPB, which carry binding expressions, are found by the tags cleared
        // in the constructor.
        sViewsWithIds.put(com.mirozo.common.R.id.recyclerview, 4);
    }
    // listeners
        @Nullable
        private final android.view.View.OnClickListener mCallback57;

    public ActivityGetLeavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, fab at 1, leavesPB at 2, linearLayout at 3,
        // recyclerview at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGetLeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (ProgressBar) bindings[2]
            , (LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags these views were located by.
        this.fab.setTag(null);
        this.leavesPB.setTag(null);
        this.rootGetLeaves.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Requests the first bind, which attaches mCallback57 and sets the progress visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough, since executeBindings tests fab against 0x4L and
                // leavesPB against 0x7L, so both views are refreshed.
                mDirtyFlags = 0x4L;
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
        // 11 is the variable id for vm; any other id is rejected with false.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.GetLeaveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.chase.employee.vmClasses.GetLeaveVM Vm) {
        // Moves slot 1's observer from the old model to the new one, or drops it when the model is
        // null, before the field is replaced.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 makes the next bind re-read progressVisible from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 is vm.progressVisible and 1 is vm itself.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((cylanor.chase.employee.vmClasses.GetLeaveVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmProgressVisible, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks anything dirty; any other
        // field id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.GetLeaveVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        cylanor.chase.employee.vmClasses.GetLeaveVM Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // With no model set, a click does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.onFabClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        // Because the flags are cleared before views are touched, a change that arrives during
        // this pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmProgressVisibleGet = null;
        cylanor.chase.employee.vmClasses.GetLeaveVM vm = mVm;
        int progressVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmProgressVisible = null;

        // Any of the three bits recomputes visibility. For example, with vm null,
        // vmProgressVisible stays null, slot 0 is unregistered, safeUnbox(null) gives false and
        // the bar becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Registering again on each pass follows a replaced model or field object, so
                // later set() calls on the current ObservableField reach
                // onChangeVmProgressVisible.
                updateRegistration(0, vmProgressVisible);


                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressVisible.get()) ? View.VISIBLE : View.GONE
                progressVisibility = (androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidateAll bit attaches the listener, so model or progress changes do
            // not reassign it.
            this.fab.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A false value gives GONE rather than INVISIBLE, so the bar takes no layout space.
            this.leavesPB.setVisibility(progressVisibility);
        }
    }
}
