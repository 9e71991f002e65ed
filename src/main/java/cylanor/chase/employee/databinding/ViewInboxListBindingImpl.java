/*
 * Implements the inbox row binding. It fills the name, latest-message and time views from the chat
 * entry held by the InboxAdapterListVM, and forwards clicks on the row's root layout to the VM's
 * onClick. The VM is observed in slot 0, so a whole-object change notification from it, like a
 * call to setList, sets flag 0 and schedules a rebind. executeBindings takes and clears the dirty
 * bits, rewrites the three texts when the VM changed, and attaches the single click listener only
 * on the initial pass.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.my.tracker4u.tracker.R;

public class ViewInboxListBindingImpl extends ViewInboxListBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // profilePic is the only view found by its id, placed in slot 4 of the 5-entry array;
        // slots 0 to 3 are found by binding tag. It is also the one base-class view whose tag is
        // not cleared in the constructor.
        sViewsWithIds.put(R.id.profilePic, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ViewInboxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewInboxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for the VM passed to setList. Views are passed in
        // the base constructor's order: latestMsg, name, profilePic, rootLayout, time.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.latestMsg.setTag(null);
        this.name.setTag(null);
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit so the first pass fills the texts and attaches the click
        // listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing. Mask 0x3 includes that bit too, so the texts and the listener
     * are both redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 7 (list) belongs to this layout; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of list
        if (7 == variableId) {
            setList((cylanor.chase.employee.mychat.vm.InboxAdapterListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new VM in slot 0 before storing it, replacing the observer on any previous VM;
     * a null VM leaves nothing observed. Flag 0 is within mask 0x3 but not 0x2, so the texts are
     * refreshed and the listener is kept.
     */
    @Override
    public void setList(@Nullable cylanor.chase.employee.mychat.vm.InboxAdapterListVM List) {
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((cylanor.chase.employee.mychat.vm.InboxAdapterListVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (field id 0) mark flag 0. A change reported for one specific
     * property returns false and does not rebind the row.
     */
    private boolean onChangeList(cylanor.chase.employee.mychat.vm.InboxAdapterListVM List, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during binding
     * starts another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transcriptMessage = null;
        java.lang.String transcriptName = null;
        cylanor.chase.employee.models.ChatResponse.ChatModel employeesList = null;
        java.lang.String transcriptTime = null;
        cylanor.chase.employee.mychat.vm.InboxAdapterListVM list = mList;

        // With a null VM or a null employeesList, all three strings stay null and are passed to
        // the text views as null. Example: setList alone gives 0x1, so this block and the text
        // writes run while the 0x2 block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (list != null) {
                    // read list.employeesList
                    employeesList = list.getEmployeesList();
                }

                        if (employeesList != null) {
                            // read employeesList.message
                            transcriptMessage = employeesList.getMessage();
                            // read employeesList.updated
                            transcriptTime = employeesList.getUpdated();
                            // read employeesList.name
                            transcriptName = employeesList.getName();
                        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestMsg, transcriptMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, transcriptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, transcriptTime);
        }
        // The listener object never changes, so it is attached only on the initial-binding pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listJavaLangObjectNull = false;
        // Reads mList once into a local so the null check and onClick act on the same object. With
        // no VM set, a tap on the row is ignored.
        cylanor.chase.employee.mychat.vm.InboxAdapterListVM list = mList;


        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {




            list.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
