package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.mychat.vm.ContactVM;

/**
 * Concrete binding for activity_contact: the progress bar is visible while vm.progress is true.
 */
public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerview has no expression, so it only gets slot 2 in the bindings array.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Dirty bits: 0x1 the vm, 0x2 vm.progress, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, progress bar 1, recyclerview 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: vm 0, vm.progress 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the id of the vm variable; other ids return false.
        if (11 == variableId) {
            setVm((ContactVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ContactVM Vm) {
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
                return onChangeVm((ContactVM) object, fieldId);
            case 1 :
                return onChangeVmProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ContactVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableField<Boolean> VmProgress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactVM Vm = mVm;
        ObservableField<Boolean> vmProgress = null;
        Boolean vmProgressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = false;
        int vmProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (Vm != null) {
                    // read Vm.progress
                    vmProgress = Vm.getProgress();
                }
                updateRegistration(1, vmProgress);
                if (vmProgress != null) {
                    // read Vm.progress.get()
                    vmProgressGet = vmProgress.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.progress.get())
                androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGet);
                // read safeUnbox(Vm.progress.get()) ? View.VISIBLE : View.GONE
                vmProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(vmProgressViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.progress
        flag 2 (0x4L): null
    flag mapping end*/
}
