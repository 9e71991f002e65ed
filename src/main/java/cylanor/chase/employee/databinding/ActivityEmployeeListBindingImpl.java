/*
 * Keeps the employeeCount text and the fab click of activity_employee_list in step with an
 * EmployeeListActivityVM. It listens on three observables: the VM itself and its employeeCount and
 * totalEmployeeCount fields. Each change only sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits, re-reads both counts and formats them into
 * the text. The fab listener is set only on a full invalidation, and its clicks come back through
 * _internalCallbackOnClick to the VM's fabSubCheck.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;

public class ActivityEmployeeListBindingImpl extends ActivityEmployeeListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means employeeCount changed, 0x2 totalEmployeeCount changed, 0x4 listvm replaced
     * or notified, 0x8 full invalidation. The field starts at -1L, but the constructor's
     * invalidateAll overwrites it with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to slots 3–8 of the bindings array. Slots 0–2 (mainContent,
        // employeeCount, fab) are not listed here, and they are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(com.mirozo.common.R.id.toolbar, 4);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.searchHolder, 5);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.refreshEmployeesList, 6);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.employee_count_layout, 7);
        sViewsWithIds.put(com.mirozo.common.R.id.recyclerview, 8);
    }

    public ActivityEmployeeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, one slot for each view from index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEmployeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the listener slots used by updateRegistration: 0 for employeeCount, 1 for
        // totalEmployeeCount and 2 for listvm itself.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (cylanor.chase.employee.widgets.MaterialSearchView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                );
        this.employeeCount.setTag(null);
        this.fab.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as sourceId in _internalCallbackOnClick; the listener is
        // created once and reused on every rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so a full invalidation replaces any pending bits.
            // 0x8 still falls inside the 0xf mask, so the count text is recomputed as well as the
            // fab listener being set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the same id that setListvm passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (12 == variableId) {
            setListvm((cylanor.chase.employee.admin.vm.EmployeeListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListvm(@Nullable cylanor.chase.employee.admin.vm.EmployeeListActivityVM Listvm) {
        // Moves slot 2 to the new VM, so notifications from a replaced VM no longer reach this
        // binding.
        updateRegistration(2, Listvm);
        this.mListvm = Listvm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListvmEmployeeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeListvmTotalEmployeeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeListvm((cylanor.chase.employee.admin.vm.EmployeeListActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Change handler for slot 0. Only fieldId 0 counts as a change of the whole value; other ids
     * return false, and no rebind follows.
     */
    private boolean onChangeListvmEmployeeCount(androidx.databinding.ObservableField<java.lang.Integer> ListvmEmployeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListvmTotalEmployeeCount(androidx.databinding.ObservableField<java.lang.Integer> ListvmTotalEmployeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 on the VM, so notifications for single VM properties leave the
     * bindings as they are.
     */
    private boolean onChangeListvm(cylanor.chase.employee.admin.vm.EmployeeListActivityVM Listvm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer listvmEmployeeCountGet = null;
        java.lang.Integer listvmTotalEmployeeCountGet = null;
        java.lang.String employeeCountText = null;
        cylanor.chase.employee.admin.vm.EmployeeListActivityVM listvm = mListvm;
        androidx.databinding.ObservableField<java.lang.Integer> listvmTotalEmployeeCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> listvmEmployeeCount = null;

        // Any dirty bit, including a bare 0x8, recomputes the text. The format receives the total
        // first, then the shown count: employeeCount 4 and totalEmployeeCount 10 are passed as
        // (10, 4). With no listvm or empty fields, both arguments are null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (listvm != null) {
                    // read listvm.employeeCount
                    listvmEmployeeCount = listvm.getEmployeeCount();
                    // read listvm.totalEmployeeCount
                    listvmTotalEmployeeCount = listvm.getTotalEmployeeCount();
                }
                // Called even with null: when there is no listvm, the earlier field observables
                // are dropped, so they stop driving updates.
                updateRegistration(0, listvmEmployeeCount);
                updateRegistration(1, listvmTotalEmployeeCount);

                if (listvmEmployeeCount != null) {
                    // read listvm.employeeCount.get()
                    listvmEmployeeCountGet = listvmEmployeeCount.get();
                }
                if (listvmTotalEmployeeCount != null) {
                    // read listvm.totalEmployeeCount.get()
                    listvmTotalEmployeeCountGet = listvmTotalEmployeeCount.get();
                }
                // String.format(employee_count_format, total count, shown count)
                employeeCountText = java.lang.String.format(employeeCount.getResources().getString(R.string.employee_count_format), listvmTotalEmployeeCountGet, listvmEmployeeCountGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeCount, employeeCountText);
        }
        // Only a full invalidation sets the listener, so it is attached once after construction
        // rather than on every count change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fab.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listvm != null
        boolean listvmJavaLangObjectNull5 = false;
        // listvm
        cylanor.chase.employee.admin.vm.EmployeeListActivityVM listvm5 = mListvm;

        listvmJavaLangObjectNull5 = (listvm5) != (null);
        // Clicks before a listvm is set, or after it is set to null, do nothing.
        if (listvmJavaLangObjectNull5) {
            listvm5.fabSubCheck();
        }
    }
}
