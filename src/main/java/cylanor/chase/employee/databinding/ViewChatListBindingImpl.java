/*
 * Concrete binding for the chat list row: it shows the employee's name and phone from the
 * ChatListAdapterVM and forwards a tap on the row to the model's onStartChat. mDirtyFlags tracks
 * bit 0x1 for a model change and bit 0x2 for a full refresh. setList and model notices set bits
 * and request a rebind, and executeBindings clears them and applies the matching blocks. The row
 * click listener is attached only on a full refresh, and it looks up the current model only when
 * tapped.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.chase.employee.R;

public class ViewChatListBindingImpl extends ViewChatListBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // startChat has an id but no binding, so it is mapped to slot 3 to reach the superclass
        // constructor.
        sViewsWithIds.put(R.id.startChat, 3);
    }
    private final android.view.View.OnClickListener mCallback53;

    public ViewChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: the outer layout, name, phone and startChat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Inside this constructor, this.root is the outer layout field, while the bare root passed
        // to setRootTag is the constructor's view parameter. The two have to be kept apart when
        // editing here.
        this.mob.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Forces the first rebind, which fills both texts and attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2. Any pending 0x1 is still covered, because 0x2 also
                // passes the 0x3 mask.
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
        // 7 is the variable id for list; any other id returns false.
        if (7 == variableId) {
            setList((cylanor.chase.employee.mychat.vm.ChatListAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable cylanor.chase.employee.mychat.vm.ChatListAdapterVM List) {
        // Moves change observation to the new model at local slot 0 and drops the old one. A null
        // model just stops observation.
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
                return onChangeList((cylanor.chase.employee.mychat.vm.ChatListAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(cylanor.chase.employee.mychat.vm.ChatListAdapterVM List, int fieldId) {
        // Only the all-properties notice, field id 0, marks the row dirty and leads to a rebind.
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
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change during binding gets its own
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listEmployeeModelPhone = null;
        java.lang.String listEmployeeModelName = null;
        cylanor.chase.employee.mychat.vm.ChatListAdapterVM list = mList;
        cylanor.chase.employee.models.admin.EmployeeModel listEmployeeModel = null;

        // Runs on a model change or a full refresh. A null model or a null employeeModel leaves
        // both strings null, which clears the name and phone texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (list != null) {
                    // read list.employeeModel
                    listEmployeeModel = list.getEmployeeModel();
                }


                if (listEmployeeModel != null) {
                    // read list.employeeModel.phone
                    listEmployeeModelPhone = listEmployeeModel.getPhone();
                    // read list.employeeModel.name
                    listEmployeeModelName = listEmployeeModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mob, listEmployeeModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, listEmployeeModelName);
        }
        // Only the 0x2 bit attaches the row listener. For example, after setList alone the mask is
        // 0x1, so the texts refresh and the listener is left in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // list != null
        boolean listJavaLangObjectNull = false;
        // Read once, so the null check and the onStartChat call use the same model. A tap while no
        // model is set does nothing.
        cylanor.chase.employee.mychat.vm.ChatListAdapterVM list = mList;



        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {


            list.onStartChat();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
