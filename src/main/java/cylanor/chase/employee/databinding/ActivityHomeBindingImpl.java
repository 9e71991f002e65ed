/*
 * Wires the home screen layout, whose root is a RelativeLayout, to a binding object that holds
 * references to seventeen of its views. A static table gives each view id a slot number. The
 * public constructor has the library walk the inflated tree into an 18-entry array using that
 * table, and the private constructor casts each slot and hands it to the superclass. No variables
 * or observed fields are bound, so the dirty-flag methods only track whether a rebind has been
 * requested, and executeBindings clears that flag without updating any view.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to bind separately.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is kept for the
        // root, so numbering starts at 1, and the highest index, 17, sets the array size of 18
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameOrdesg, 1);
        sViewsWithIds.put(R.id.id, 2);
        sViewsWithIds.put(R.id.user_status, 3);
        // Ids come from two R classes, cylanor.chase.employee.R and
        // cylanor.my.tracker4u.tracker.R. Each entry has to use the class whose id actually
        // appears in the inflated layout, or that slot stays null.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.signOfExclamation, 4);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.name, 5);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.designation, 6);
        sViewsWithIds.put(R.id.LinearHorizontal, 7);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearAttendance, 8);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearDailyStatus, 9);
        sViewsWithIds.put(R.id.LinearHorizontal2, 10);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearAppts, 11);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearEnquiryForm, 12);
        sViewsWithIds.put(R.id.LinearHorizontal3, 13);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearTargets, 14);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.linearMoreServices, 15);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.gridView, 16);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.fab, 17);
    }
    @NonNull
    private final RelativeLayout mboundView0;



    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for the ids in sViewsWithIds and returns 18 slots, one more
        // than the highest index; a slot whose id is not found in the tree is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the superclass constructor's parameter order exactly. Many slots are
     * LinearLayouts (1, 7 to 15), so swapping two would still compile but bind the wrong views.
     * The 0 is the number of observable fields, which matches onFieldChange ignoring every change.
     * Each cast throws ClassCastException if the view under that id has another type.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.GridView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Slot 0 holds the layout root, and the cast requires it to be a RelativeLayout. Its tag
        // is cleared, and setRootTag then ties this binding to root so later lookups on that view
        // find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the object lock, so hasPendingBindings reports true
        // until executeBindings clears it; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared here, so nothing is stored, and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. An invalidateAll racing with this call
        // either lands before the snapshot or leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
