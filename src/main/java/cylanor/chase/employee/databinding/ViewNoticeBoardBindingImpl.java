/*
 * Binds a notice-board list item to a NoticeBoardAdapterVM. setVm registers the VM for change
 * events and marks it dirty, and executeBindings later copies the notice's title, updated time and
 * view count into text views and sets the urgent and view-count views to VISIBLE or GONE. The long
 * mask mDirtyFlags is guarded by synchronizing on the binding and records what changed between a
 * rebind request and the next executeBindings. onFieldChange feeds VM change events into the same
 * mask, and the constructor calls invalidateAll so the first pass always writes every view.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public class ViewNoticeBoardBindingImpl extends ViewNoticeBoardBinding  {

    /**
     * No other layouts are included, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here so mapBindings can place
        // them: textView3 goes into slot 5 of the bindings array, which the constructor passes as
        // the third view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 5);
    }

    public ViewNoticeBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and returns an array of 6 slots, indices 0 to 5, one for each
        // tagged or id-listed view; the private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNoticeBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects: slot 0 is the VM that setVm registers. Each cast
        // must match the layout, e.g. bindings[0] is the CardView root and bindings[1] the
        // ImageView.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // use.
        this.clickCV.setTag(null);
        this.noticeTitle.setTag(null);
        this.time.setTag(null);
        this.urgent.setTag(null);
        this.views.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the mask's full-refresh bit. executeBindings tests 0x3, so this rewrites
                // every view even when no VM is set.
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
        // 11 is the id of the vm variable, the same id that setVm announces. Any other id returns
        // false and leaves the binding unchanged, and a value that is not a NoticeBoardAdapterVM
        // fails the cast.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM Vm) {
        // Moves the change listener in observed slot 0 to the new VM and drops it from the old
        // one; with null, nothing is observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that variable 11 now holds a different
        // VM.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM object, int fieldId) {
        // Only property id 0 sets the VM bit. Any other id returns false, so a change reported for
        // a single property schedules no rebind.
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
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNotice_listTitle = null;
        boolean vmNotice_listUrgentBoolean = false;
        java.lang.String vmNotice_listUpdated = null;
        java.lang.String vmNotice_listView_count = null;
        cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM vm = mVm;
        boolean vmNotice_listViewVisible = false;
        int vmNotice_listUrgentBooleanViewVISIBLEViewGONE = 0;
        cylanor.chase.employee.models.noticeboard.Notice_list vmNotice_list = null;
        int vmNotice_listViewVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VM or a null notice, the texts stay null and both booleans stay
                // false, so the urgent and view-count views end up GONE.
                if (vm != null) {
                    // read vm.notice_list
                    vmNotice_list = vm.getNotice_list();
                }


                if (vmNotice_list != null) {
                    // read vm.notice_list.title
                    vmNotice_listTitle = vmNotice_list.getTitle();
                    // read vm.notice_list.urgentBoolean
                    vmNotice_listUrgentBoolean = vmNotice_list.isUrgentBool();
                    // read vm.notice_list.updated
                    vmNotice_listUpdated = vmNotice_list.getUpdated();
                    // read vm.notice_list.view_count
                    vmNotice_listView_count = vmNotice_list.getView_count();
                    // read vm.notice_list.viewVisible
                    vmNotice_listViewVisible = vmNotice_list.isViewVisible();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(vmNotice_listViewVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmNotice_listUrgentBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read vm.notice_list.urgentBoolean ? VISIBLE : GONE
                vmNotice_listUrgentBooleanViewVISIBLEViewGONE = ((vmNotice_listUrgentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.notice_list.viewVisible ? VISIBLE : GONE
                vmNotice_listViewVisibleViewVISIBLEViewGONE = ((vmNotice_listViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 test as above: a new VM, a VM change event or invalidateAll each
        // rewrite the three texts and both visibilities together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitle, vmNotice_listTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmNotice_listUpdated);
            this.urgent.setVisibility(vmNotice_listUrgentBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, vmNotice_listView_count);
            this.views.setVisibility(vmNotice_listViewVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.notice_list.viewVisible ? VISIBLE : GONE
        flag 3 (0x8L): vm.notice_list.viewVisible ? VISIBLE : GONE
        flag 4 (0x10L): vm.notice_list.urgentBoolean ? VISIBLE : GONE
        flag 5 (0x20L): vm.notice_list.urgentBoolean ? VISIBLE : GONE
    flag mapping end*/
}
