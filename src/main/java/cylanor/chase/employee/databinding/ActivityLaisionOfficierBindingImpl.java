/*
 * Fills the liaison officer form binding from an inflated tree whose root is a ScrollView. A
 * static table assigns each of thirty view ids a slot from 1 to 30. The public constructor has the
 * library collect matching views into a 31-entry array, and the private constructor casts each
 * slot and passes it to the superclass in that constructor's parameter order. No variables or
 * observed fields exist, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.my.tracker4u.tracker.R;

public class ActivityLaisionOfficierBindingImpl extends ActivityLaisionOfficierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings has no included layouts to bind separately.
        sIncludes = null;
        // Indices start at 1 because slot 0 is kept for the root; the highest, 30, gives the array
        // size of 31 passed below. The base class inflates its layout through
        // cylanor.chase.employee.R.
        sViewsWithIds = new SparseIntArray();
        // Ids are drawn from both the imported tracker R class and cylanor.chase.employee.R. An
        // id is only found if it is taken from the R class used by this layout.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(cylanor.chase.employee.R.id.root_layout, 2);
        sViewsWithIds.put(cylanor.chase.employee.R.id.titleCompanyDetail, 3);
        sViewsWithIds.put(R.id.companyName, 4);
        sViewsWithIds.put(R.id.concernedPerson, 5);
        sViewsWithIds.put(cylanor.chase.employee.R.id.concernedPersonDesignation, 6);
        sViewsWithIds.put(R.id.mobile, 7);
        sViewsWithIds.put(R.id.emailId, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(cylanor.chase.employee.R.id.radioCallOrDirect, 10);
        sViewsWithIds.put(cylanor.chase.employee.R.id.calling, 11);
        sViewsWithIds.put(cylanor.chase.employee.R.id.direct, 12);
        sViewsWithIds.put(cylanor.chase.employee.R.id.meeting_i, 13);
        sViewsWithIds.put(cylanor.chase.employee.R.id.meeting_out, 14);
        sViewsWithIds.put(cylanor.chase.employee.R.id.view_check_container, 15);
        sViewsWithIds.put(cylanor.chase.employee.R.id.view_meeting_in, 16);
        sViewsWithIds.put(cylanor.chase.employee.R.id.view_meeting_out, 17);
        sViewsWithIds.put(cylanor.chase.employee.R.id.typeOfVisit, 18);
        sViewsWithIds.put(cylanor.chase.employee.R.id.textOfSpinner1, 19);
        sViewsWithIds.put(cylanor.chase.employee.R.id.jobAssignedBy, 20);
        sViewsWithIds.put(R.id.description, 21);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachmentText1, 22);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_root, 23);
        sViewsWithIds.put(cylanor.chase.employee.R.id.parent, 24);
        sViewsWithIds.put(R.id.hise, 25);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view, 26);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add, 27);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close, 28);
        sViewsWithIds.put(R.id.attachment_list, 29);
        sViewsWithIds.put(cylanor.chase.employee.R.id.submit1, 30);
    }
    @NonNull
    private final ScrollView mboundView0;



    public ActivityLaisionOfficierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 31 slots, and any id from the table that the tree does not contain
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLaisionOfficierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the superclass's parameter order, not by index. For example,
        // companyName is put at index 4, so bindings[4] is cast to EditText and passed as the
        // eighth view, landing in the companyName field; rootLayout comes from index 2 and
        // progressBar from index 1. A slot holding a view of another type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the layout root, and the cast requires it to be a ScrollView. Its tag is
        // cleared, and setRootTag ties this binding to root so later lookups on that view find it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all assignments, so a scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one dirty bit under the lock, then asks for a rebind outside it;
        // hasPendingBindings stays true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there is no change to react to.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an invalidateAll racing with this
        // call is either covered by this pass or leaves the flag set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
