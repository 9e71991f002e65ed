/*
 * Puts the quotation form's views into a 23-slot array, with the NestedScrollView root at slot 0
 * and the 22 id'd views at slots 1–22, and passes them into the superclass constructor in its
 * parameter order. There are no observable fields, and executeBindings touches no views.
 * mDirtyFlags therefore only records whether a rebind is pending, and it is read and written under
 * a lock on this.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.my.tracker4u.tracker.R;

public class ActivityQuotationFormBindingImpl extends ActivityQuotationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings resolves only the ids listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The unqualified R in this file is the imported cylanor.my.tracker4u.tracker.R, while the
        // qualified ids come from cylanor.chase.employee.R. Each slot number must match the index
        // the constructor casts; for example, R.id.companyName goes to slot 4, and bindings[4] is
        // passed as companyName.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(cylanor.chase.employee.R.id.root_layout, 2);
        sViewsWithIds.put(cylanor.chase.employee.R.id.titleCompanyDetail, 3);
        sViewsWithIds.put(R.id.companyName, 4);
        sViewsWithIds.put(R.id.concernedPerson, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(cylanor.chase.employee.R.id.concernedPersonDesignation, 7);
        sViewsWithIds.put(R.id.mobile, 8);
        sViewsWithIds.put(R.id.emailId, 9);
        sViewsWithIds.put(R.id.quotationRequired, 10);
        sViewsWithIds.put(R.id.orderValueQuantity, 11);
        sViewsWithIds.put(cylanor.chase.employee.R.id.reference_details, 12);
        sViewsWithIds.put(cylanor.chase.employee.R.id.approx_order_value, 13);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachmentTextq, 14);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_root, 15);
        sViewsWithIds.put(cylanor.chase.employee.R.id.parent, 16);
        sViewsWithIds.put(R.id.hise, 17);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view, 18);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add, 19);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close, 20);
        sViewsWithIds.put(R.id.attachment_list, 21);
        sViewsWithIds.put(R.id.submit, 22);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityQuotationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the root at slot 0 plus the 22 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. The casts follow the superclass's
        // parameter order, not the slot order; for example, the first argument, address, is
        // bindings[6], which is the slot given to R.id.address above.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[13]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (CardView) bindings[17]
            , (ImageView) bindings[18]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (RelativeLayout) bindings[16]
            , (ProgressBar) bindings[1]
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[2]
            , (AppCompatButton) bindings[22]
            , (TextView) bindings[3]
            );
        // The root of the layout must be a NestedScrollView, or this cast throws.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the whole binding stale before the rebind is
                // requested.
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
        // No observable slots are registered, so no field change ever sets a dirty flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after a bind, since there
            // are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
