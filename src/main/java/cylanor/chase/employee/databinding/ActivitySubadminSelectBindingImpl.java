/*
 * Binds the subadmin selection screen's views to typed fields, and it has no data variables. A
 * static table gives each view id a slot in a 48-entry array. The public constructor has the data
 * binding library fill that array from the inflated hierarchy, and the private constructor casts
 * each slot to its widget type and hands it to the superclass. A single dirty-flag word, read and
 * written under the instance lock, records whether a rebind is pending.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.my.tracker4u.tracker.R;

public class ActivitySubadminSelectBindingImpl extends ActivitySubadminSelectBinding {

    /**
     * Passed as null to mapBindings, so no included layout gets a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 47. For example, R.id.pieChart maps to 3, and the constructor passes
        // bindings[3] cast to PieChart. The ids come from both the imported R and
        // cylanor.chase.employee.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(cylanor.chase.employee.R.id.scroll, 2);
        sViewsWithIds.put(R.id.pieChart, 3);
        sViewsWithIds.put(cylanor.chase.employee.R.id.hideFornoEmployee1, 4);
        sViewsWithIds.put(R.id.employeesCount, 5);
        sViewsWithIds.put(R.id.presentEmployees, 6);
        sViewsWithIds.put(R.id.presentEmployeesCount, 7);
        sViewsWithIds.put(R.id.absentEmployees, 8);
        sViewsWithIds.put(R.id.absentEmployeesCount, 9);
        sViewsWithIds.put(R.id.todaysLeaves, 10);
        sViewsWithIds.put(R.id.todaysItemCount, 11);
        sViewsWithIds.put(cylanor.chase.employee.R.id.todaysItemText, 12);
        sViewsWithIds.put(cylanor.chase.employee.R.id.settings, 13);
        sViewsWithIds.put(R.id.supportChat, 14);
        sViewsWithIds.put(cylanor.chase.employee.R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.addEmployee, 16);
        sViewsWithIds.put(cylanor.chase.employee.R.id.full_image_view, 17);
        sViewsWithIds.put(cylanor.chase.employee.R.id.imgaeText, 18);
        sViewsWithIds.put(R.id.viewEmployee, 19);
        sViewsWithIds.put(R.id.full_image_viewSubadmin, 20);
        sViewsWithIds.put(R.id.imgaeTextSubadmin, 21);
        sViewsWithIds.put(R.id.linearLayout1, 22);
        sViewsWithIds.put(R.id.addService, 23);
        sViewsWithIds.put(cylanor.chase.employee.R.id.service, 24);
        sViewsWithIds.put(cylanor.chase.employee.R.id.imgaeTextSubadminService, 25);
        sViewsWithIds.put(R.id.viewService, 26);
        sViewsWithIds.put(cylanor.chase.employee.R.id.viewServiceLinear, 27);
        sViewsWithIds.put(cylanor.chase.employee.R.id.serviceImageView, 28);
        sViewsWithIds.put(cylanor.chase.employee.R.id.imgaeTextService, 29);
        sViewsWithIds.put(cylanor.chase.employee.R.id.layoutLocation, 30);
        sViewsWithIds.put(R.id.cardLocation, 31);
        sViewsWithIds.put(R.id.cardShift, 32);
        sViewsWithIds.put(R.id.cardResignation, 33);
        sViewsWithIds.put(R.id.btnResignations, 34);
        sViewsWithIds.put(cylanor.chase.employee.R.id.seviceLayout, 35);
        sViewsWithIds.put(cylanor.chase.employee.R.id.linearLayout2, 36);
        sViewsWithIds.put(R.id.asEmployee, 37);
        sViewsWithIds.put(cylanor.chase.employee.R.id.addSubadmin, 38);
        sViewsWithIds.put(cylanor.chase.employee.R.id.full_image_view2, 39);
        sViewsWithIds.put(cylanor.chase.employee.R.id.imgaeText2, 40);
        sViewsWithIds.put(cylanor.chase.employee.R.id.viewSubadminLinear, 41);
        sViewsWithIds.put(cylanor.chase.employee.R.id.full_image_view3, 42);
        sViewsWithIds.put(cylanor.chase.employee.R.id.imageText3, 43);
        sViewsWithIds.put(R.id.gridViewSubadmin, 44);
        sViewsWithIds.put(cylanor.chase.employee.R.id.useful, 45);
        sViewsWithIds.put(cylanor.chase.employee.R.id.our_products1, 46);
        sViewsWithIds.put(R.id.fab, 47);
    }

    /**
     * mapBindings walks the tree under root, puts the root into slot 0 and puts each view whose id
     * is in sViewsWithIds into its slot. The size 48 must stay one more than the highest slot, or
     * a slot falls outside the array.
     */
    public ActivitySubadminSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its arguments in a different order from the slots, so each argument
     * picks its slot by number. If a slot in sViewsWithIds changes, the matching index and cast
     * here must change with it, or the cast throws ClassCastException. The 0 says there are no
     * observed local fields, which agrees with onFieldChange never asking for a rebind.
     */
    private ActivitySubadminSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.GridView) bindings[44]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[41]
            );
        // Clears the tag the root view carried from the layout. setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, replacing the all-bits-set
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit instead of all of them, since hasPendingBindings only tests for a
                // non-zero value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // change made on another thread is seen here.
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
        // No fields are observed, so no field change ever calls for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that lands afterwards
        // therefore sets a fresh pending state and is not wiped out by this clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
