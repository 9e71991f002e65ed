/*
 * Builds the concrete binding for activity_add_target by mapping its views into a fixed-size array
 * and passing them to ActivityAddTargetBinding. The static table gives each view id a slot,
 * mapBindings fills the slots from the root view, and the private constructor casts them by slot
 * number. The layout has no variables or expressions, so the dirty flag only tracks whether a
 * rebind is pending. invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings just clears it.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cylanor.chase.employee.utils.MyCustomSpinner;
import cylanor.my.tracker4u.tracker.R;

public class ActivityAddTargetBindingImpl extends ActivityAddTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the views that have ids, and slot 0 is the root, which mapBindings
        // fills without an entry here. For example, R.id.customSpn maps to slot 4, which the
        // constructor casts to MyCustomSpinner for customSpn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_time, 1);
        sViewsWithIds.put(cylanor.chase.employee.R.id.end_date, 2);
        sViewsWithIds.put(R.id.product, 3);
        sViewsWithIds.put(R.id.customSpn, 4);
        sViewsWithIds.put(R.id.quantityLayout, 5);
        sViewsWithIds.put(R.id.quantity, 6);
        sViewsWithIds.put(R.id.targetLayout, 7);
        sViewsWithIds.put(cylanor.chase.employee.R.id.et_task, 8);
        sViewsWithIds.put(R.id.valueLayout, 9);
        sViewsWithIds.put(R.id.etValue, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set (-1), so the binding counts as pending even before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the 11 mapped views; anything smaller would leave no
        // room for slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyCustomSpinner) bindings[4]
            , (AppCompatButton) bindings[2]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[10]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[11]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on root, so
        // ViewDataBinding can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock executeBindings uses to read and clear it, so a
        // set cannot be lost between the two.
        synchronized(this) {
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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. With no expressions to apply, clearing
        // them is the whole effect, after which hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
