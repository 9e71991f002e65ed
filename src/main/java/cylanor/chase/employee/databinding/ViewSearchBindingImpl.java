/*
 * Concrete binding for the search layout. It finds its seven views by id or tag, clears the root's
 * tag, attaches itself to the root and then runs the usual dirty-mask cycle. No view has a bound
 * value, so invalidateAll sets one bit and executeBindings only clears it. No object is observed,
 * and field changes are ignored.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public class ViewSearchBindingImpl extends ViewSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is left for the RelativeLayout
        // root, which mapBindings finds through its tag.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.imgClear, 3);
        sViewsWithIds.put(R.id.linearItemsHolder, 4);
        // The divider id comes from another package's R class. It must resolve to the id that the
        // layout gives the divider for slot 5 to be filled.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.divider, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public ViewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6: the root plus the six id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects, since there is no variable. bindings[5] becomes divider and
        // bindings[0] the root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root's tag is cleared; the other views were found by id.
        this.relHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mask, so any invalidation sets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for observation, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared and nothing is written back, which is all a rebind needs here;
        // hasPendingBindings then reports false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
