/*
 * Binds a TodayAppntmntVM to a coordinator-layout screen. Two observable Boolean fields on the
 * view model show or hide a floating action button and a progress bar, and clicks on the button
 * are forwarded to the view model. setTodayVM and onFieldChange each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose bits were set. The view model and its two fields are registered as
 * local fields 0, 1 and 2, which matches the count of 3 passed to the superclass.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.generated.callback.OnClickListener;

public class ActivityTodaysAppointmentBindingImpl extends ActivityTodaysAppointmentBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills: grandTotalLayout to 3,
     * grandTotal to 4 and recyclerview to 5. Slots 0 to 2 hold the root, the button and the
     * progress bar, which have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.grandTotalLayout, 3);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.grandTotal, 4);
        sViewsWithIds.put(com.mirozo.common.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Progress bar from slot 2. Its visibility follows todayVM.progressVisible.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Collects the layout's views into a six-slot array and passes it to the private constructor.
     * The size must cover the highest slot used, which is 5.
     */
    public ActivityTodaysAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTodaysAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 for the three observables registered later. The views follow the superclass's
        // parameter order, not slot order: the button from slot 1, the text view from slot 4, the
        // linear layout from slot 3 and the recycler view from slot 5.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // Runs after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8 is set, yet every view refreshes, because the masks 0xb, 0xd and 0xf in
        // executeBindings all include 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9, todayVM, is accepted. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // 9: todayVM
        if (9 == variableId) {
            setTodayVM((cylanor.chase.employee.vmClasses.TodayAppntmntVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTodayVM(@Nullable cylanor.chase.employee.vmClasses.TodayAppntmntVM TodayVM) {
        // Registers the new view model as local field 0, so that its own change notifications
        // reach onFieldChange.
        updateRegistration(0, TodayVM);
        this.mTodayVM = TodayVM;
        synchronized(this) {
            // Bit 0x1 lies in both masks 0xb and 0xd, so a new view model refreshes both the
            // button and the progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 is the view model, 1 is
        // fabVisible and 2 is progressVisible. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTodayVM((cylanor.chase.employee.vmClasses.TodayAppntmntVM) object, fieldId);
            case 1 :
                return onChangeTodayVMFabVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTodayVMProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodayVM(cylanor.chase.employee.vmClasses.TodayAppntmntVM TodayVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayVMFabVisible(androidx.databinding.ObservableField<java.lang.Boolean> TodayVMFabVisible, int fieldId) {
        // A change to the field reports fieldId 0 and sets bit 0x2. Only masks 0xb and 0xf contain
        // that bit, so only the button is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayVMProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> TodayVMProgressVisible, int fieldId) {
        // Example: if only progressVisible changes, dirtyFlags is 0x4. Then 0x4 & 0xb is 0, so the
        // button is skipped, and 0x4 & 0xd is 0x4, so the progress bar is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // the views are being updated then sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int todayVMFabVisibleVisibilityVmGoneVmVisible = 0;
        int todayVMProgressVisibleVisibilityVmGoneVmVisible = 0;
        // Read once into a local, so the whole pass works on one view model even if setTodayVM
        // runs meanwhile.
        cylanor.chase.employee.vmClasses.TodayAppntmntVM todayVM = mTodayVM;

        // 0xf covers bits 0 to 3. When none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // read todayVM.fabVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> todayVMFabVisible = null;
                    if (todayVM != null) {
                        todayVMFabVisible = todayVM.getFabVisible();
                    }
                    // Registration is repeated on every pass, so local field 1 tracks whichever
                    // field the current view model returns. When there is no view model, null is
                    // registered.
                    updateRegistration(1, todayVMFabVisible);

                    // read todayVM.fabVisible.get()
                    java.lang.Boolean todayVMFabVisibleGetBoxed = null;
                    if (todayVMFabVisible != null) {
                        todayVMFabVisibleGetBoxed = todayVMFabVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(todayVM.fabVisible.get())
                    boolean todayVMFabVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(todayVMFabVisibleGetBoxed);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field hides the button. The bits 0x80 and 0x40 are set only on the local copy.
                if((dirtyFlags & 0xbL) != 0) {
                    if(todayVMFabVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(todayVM.fabVisible) ? View.VISIBLE : View.GONE
                    todayVMFabVisibleVisibilityVmGoneVmVisible = ((todayVMFabVisibleGet)? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read todayVM.progressVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> todayVMProgressVisible = null;
                    if (todayVM != null) {
                        todayVMProgressVisible = todayVM.getProgressVisible();
                    }
                    // Same pattern as for fabVisible, here under local field 2.
                    updateRegistration(2, todayVMProgressVisible);

                    // read todayVM.progressVisible.get()
                    java.lang.Boolean todayVMProgressVisibleGetBoxed = null;
                    if (todayVMProgressVisible != null) {
                        todayVMProgressVisibleGetBoxed = todayVMProgressVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(todayVM.progressVisible.get())
                    boolean todayVMProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(todayVMProgressVisibleGetBoxed);

                // A null view model or a null value again yields false, which leaves the progress
                // bar GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(todayVMProgressVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(todayVM.progressVisible) ? View.VISIBLE : View.GONE
                    todayVMProgressVisibleVisibilityVmGoneVmVisible = ((todayVMProgressVisibleGet)? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listener is attached only on a full invalidation. A new view model needs no
        // reattachment, because the listener reads mTodayVM at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fab.setOnClickListener(mCallback69);
        }
        // This uses the same mask as the branch that computed the value. That matters because the
        // default 0 equals View.VISIBLE and would otherwise show the button.
        if ((dirtyFlags & 0xbL) != 0) {

            this.fab.setVisibility(todayVMFabVisibleVisibilityVmGoneVmVisible);
        }
        // Same guard for the progress bar, so its visibility is never set from the default 0.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(todayVMProgressVisibleVisibilityVmGoneVmVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // todayVM
        cylanor.chase.employee.vmClasses.TodayAppntmntVM todayVM = mTodayVM;
        // todayVM != null
        boolean todayVMJavaLangObjectNull = false;



        // sourceId is not read, since this binding builds a single callback. With no view model,
        // the click does nothing.
        todayVMJavaLangObjectNull = (todayVM) != (null);
        if (todayVMJavaLangObjectNull) {



            // Called on the local copy read above, so the null check and the call see the same
            // object.
            todayVM.onFabClickSub();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todayVM
        flag 1 (0x2L): todayVM.fabVisible
        flag 2 (0x4L): todayVM.progressVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): todayVM.progressVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): todayVM.progressVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): todayVM.fabVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): todayVM.fabVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
