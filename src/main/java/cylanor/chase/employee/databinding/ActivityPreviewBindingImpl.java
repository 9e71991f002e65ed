/*
 * Binds the preview layout's views (a scale image view at slot 1, a web view at slot 2, a floating
 * action button at slot 3 and the CoordinatorLayout root at slot 0) and holds one
 * PreviewActivityVm variable. The public constructor resolves the views into a four-slot array,
 * and the private one hands slots 1–3 to the superclass before marking everything stale.
 * mDirtyFlags is shared by every method and is guarded by synchronizing on this: bit 0x1 is set by
 * a preview field change, bit 0x2 by invalidateAll. executeBindings only snapshots and clears
 * those bits.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.PreviewActivityVm;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; the constructor casts the same slots, so a number here and its index below must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scale_imag, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        // This id comes from the R class of cylanor.my.tracker4u.tracker, not from this module's
        // R class.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.fab, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root at slot 0 plus the three id'd views at slots 1–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, localFieldId 0, which onFieldChange routes to
        // the preview model.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, and setRootTag then lets the root view be mapped back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the flag the mapping below lists as null, then schedules a
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value is pending, for example 0x1 after a preview change or 0x2 after
            // invalidateAll, until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (2 == variableId) {
            setPreview((PreviewActivityVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreview(@Nullable PreviewActivityVm Preview) {
        this.mPreview = Preview;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot, matching the count of 1 passed in the
                // constructor; other ids fall through to false.
                return onChangePreview((PreviewActivityVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreview(PreviewActivityVm Preview, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under one lock, so a flag set by another thread lands
            // either before the snapshot or after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): preview
        flag 1 (0x2L): null
    flag mapping end*/
}
