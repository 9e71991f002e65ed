/*
 * Applies a SubAdminListVM to the sub-admin list layout: it shows or hides a progress bar from the
 * VM's progressVisible value and forwards floating-button clicks to the VM. Changes arrive through
 * setVm or observer callbacks, and each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. The
 * progressVisible field and the VM are observed in slots 0 and 1. The click listener is built once
 * in the constructor and attached during the first pass.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirozo.common.R;

/**
 * Implementing the callback interface lets the one listener object built in the constructor route
 * clicks to _internalCallbackOnClick.
 */
public class ActivitySubAdminListBindingImpl extends ActivitySubAdminListBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, from the common resource class. The root, fab and
        // progress bar fill slots 0, 1 and 2 without a table entry, and the constructor clears
        // their tags.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Has no public field, so only executeBindings changes its visibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ActivitySubAdminListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, fab, progress bar and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubAdminListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots, 0 for vm.progressVisible and 1 for the VM.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback8, because the pass it requests sees flag 0x4 and
        // attaches that listener to the fab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time flag. Since 0x7 includes it, a full invalidate re-attaches
                // the listener and recomputes visibility even with no VM.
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
        // Id 11 is the one setVm reports through notifyPropertyChanged, so the two must agree; any
        // other id returns false.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.subadmin.vm.SubAdminListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cylanor.chase.employee.subadmin.vm.SubAdminListVM Vm) {
        // Moves the observer in slot 1 to this VM so its changes reach onChangeVm; null only drops
        // the old one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read progressVisible from the new VM.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // The views change on the scheduled pass, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the updateRegistration slots: 0 is the progressVisible field, 1
        // is the VM.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((cylanor.chase.employee.subadmin.vm.SubAdminListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmProgressVisible, int fieldId) {
        // Only field id 0 dirties the binding; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.subadmin.vm.SubAdminListVM Vm, int fieldId) {
        // Same rule for the VM itself: only id 0 counts, and it sets the VM's bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A change arriving mid-pass sets fresh bits after this reset and triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmProgressVisible = null;
        java.lang.Boolean vmProgressVisibleGet = null;
        cylanor.chase.employee.subadmin.vm.SubAdminListVM vm = mVm;
        int vmProgressVisibleInt0Gone8Vi1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = false;

        // 0x7 is 0x1 | 0x2 | 0x4, so a change to progressVisible, a new VM or a full invalidate
        // all re-read the chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Re-registers slot 0 on each such pass, so a new VM's field replaces the old one;
                // with a null VM the slot is cleared.
                updateRegistration(0, vmProgressVisible);


                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
            // safeUnbox turns a null Boolean into false. So a null VM gives a null field, a null
            // value, false, and the bar is hidden.
            androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressVisibleGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressVisible.get()) ? View.VISIBLE : View.GONE
                vmProgressVisibleInt0Gone8Vi1 = androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is set only on the first pass or after
            // invalidateAll.
            this.fab.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: progressVisible holding true gives VISIBLE; false or null gives GONE.
            this.mboundView2.setVisibility(vmProgressVisibleInt0Gone8Vi1);
        }
    }
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.chase.employee.subadmin.vm.SubAdminListVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before any VM is set, or after setVm(null), is dropped. sourceId is unused
        // because the fab is the only callback source.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.OnFabClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.progressVisible.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.progressVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
