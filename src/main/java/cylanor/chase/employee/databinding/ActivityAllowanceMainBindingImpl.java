/*
 * Keeps the allowance list screen in step with its AllowancesMainVM. The progress bar's visibility
 * follows the model's progressVisible observable, and clicks on the floating button go to the
 * model's onFabClick. A change arrives either through setAllow or through onFieldChange for the
 * two watched observables; each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and touches only the views whose bits are set.
 * Bit 0x1 marks the model, 0x2 the progressVisible value and 0x4 a full refresh.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirozo.common.R;

import cylanor.chase.employee.generated.callback.OnClickListener;

public class ActivityAllowanceMainBindingImpl extends ActivityAllowanceMainBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler list is looked up by id, and it goes to slot 3 of the bindings array.
        // Slots 0 to 2 hold the root layout, the fab and the progress bar.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the full
     * refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAllowanceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllowanceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the model itself and slot 1 its
        // progressVisible field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.fab.setTag(null);
        this.pbAllowance.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The only click callback, with id 1. It routes back to _internalCallbackOnClick on this
        // object.
        mCallback58 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the click listener and the bar visibility get set at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already makes every view check in
                // executeBindings pass.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted, the same id that setAllow reports to
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setAllow((cylanor.chase.employee.vmClasses.AllowancesMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllow(@Nullable cylanor.chase.employee.vmClasses.AllowancesMainVM Allow) {
        // Moves slot 0's listener to the new model and drops the old one's. A null model just
        // unregisters.
        updateRegistration(0, Allow);
        this.mAllow = Allow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is scheduled rather than run now, so several setter calls before it runs lead
        // to one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllow((cylanor.chase.employee.vmClasses.AllowancesMainVM) object, fieldId);
            case 1 :
                return onChangeAllowProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllow(cylanor.chase.employee.vmClasses.AllowancesMainVM Allow, int fieldId) {
        // Only property id 0, a change to the whole model, marks the model dirty. Any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllowProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> AllowProgressVisible, int fieldId) {
        // For an ObservableField, id 0 is its value change, which sets the progress bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock. A change that arrives while the views
            // are updated therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxAllowProgressVisibleGet = null;
        cylanor.chase.employee.vmClasses.AllowancesMainVM Allow = mAllow;
        androidx.databinding.ObservableField<java.lang.Boolean> AllowProgressVisible = null;
        java.lang.Boolean AllowProgressVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxAllowProgressVisibleGetViewVISIBLEViewGONE = 0;

        // The mask 0x7 covers all three sources, since a new model, a new progressVisible value or
        // a full refresh can each change the bar.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Allow != null) {
                    // read Allow.progressVisible
                    AllowProgressVisible = Allow.getProgressVisible();
                }
                // Registered again on each pass, so slot 1 watches the current model's field. With
                // a null model or field, the old listener is cleared.
                updateRegistration(1, AllowProgressVisible);


                if (AllowProgressVisible != null) {
                    // read Allow.progressVisible.get()
                    AllowProgressVisibleGet = AllowProgressVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Allow.progressVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxAllowProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(AllowProgressVisibleGet);

            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAllowProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Allow.progressVisible.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxAllowProgressVisibleGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAllowProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is set only on a full refresh, because mCallback58 never changes. The click
        // looks up mAllow when it happens, not when it is bound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fab.setOnClickListener(mCallback58);
        }
        // Example: progressVisible holding true gives VISIBLE. Holding false or null, or having no
        // model at all, unboxes to false and gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.pbAllowance.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAllowProgressVisibleGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback58;

    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cylanor.chase.employee.vmClasses.AllowancesMainVM Allow = mAllow;
        // Allow != null
        boolean AllowJavaLangObjectNull = false;



        // With no model bound the click does nothing. sourceId is not checked because this binding
        // creates a single callback.
        AllowJavaLangObjectNull = (Allow) != (null);
        if (AllowJavaLangObjectNull) {


            Allow.onFabClick();
        }
    }
}
