/*
 * Binds a MarkAttendanceVM to an attendance screen. It shows the address, the time-in and time-out
 * button text and states, the route plan fields and a progress bar, and sends edits and clicks
 * back to the view model. Each observable field of the view model has a local id from 0 to 11 and
 * a dirty bit. onFieldChange sets the bit, and executeBindings snapshots and clears the bits,
 * re-reads only the fields whose bits are set and pushes the values to the views. Text edits come
 * back through three inverse listeners, clicks through _internalCallbackOnClick, and checkbox
 * changes through OnCheckedChangeListenerImpl.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.generated.callback.OnClickListener;

/**
 * Implements the click callback interface because each click wrapper built in the constructor is
 * given this binding and a numeric source id, and clicks come back here through
 * _internalCallbackOnClick.
 */
public class MaBindingImpl extends MaBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no id-only views, so
     * mapBindings collects just the 13 views it is asked for by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Although this is a plain TextView, it gets a text watcher in the full-rebind block, so any
     * change to its text is copied back into fullAddress as well as being filled from it.
     */
    @NonNull
    private final TextView fullAddressText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton timeOutSecondButton;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout routePlanLayout;
    /**
     * The TextInputLayout wrapper receives the enabled and visibility values, while the
     * TextInputEditText inside it receives the text and the write-back watcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText routePlanEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton findMeButton;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton timeInButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton timeOutButton;
    /**
     * The second route plan pair mirrors the first. Both layouts get the same enabled and
     * visibility values, and both edits read from and write to the same routePlan field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout routePlanSecondLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText routePlanSecondEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton timeInSecondButton;
    // variables
    @Nullable
    private OnCheckedChangeListenerImpl mapvmOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener fullAddressTextWatcher = new InverseBindingListener() {
        // Runs when the text of fullAddressText changes and stores that text in mapvm.fullAddress.
        // If no view model is bound, or its fullAddress field is null, the text is dropped.
        // Storing it notifies local id 3, which marks 0x8 and rebinds the same text.
        // TextViewBindingAdapter.setText returns early when the new text matches what is shown, so
        // this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of mapvm.fullAddress.get()
            //         is mapvm.fullAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullAddressText);
            // localize variables for thread safety
            // mapvm.fullAddress
            androidx.databinding.ObservableField<java.lang.String> mapvmFullAddress = null;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.fullAddress != null
            boolean mapvmFullAddressJavaLangObjectNull = false;



            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmFullAddress = mapvm.getFullAddress();

                mapvmFullAddressJavaLangObjectNull = (mapvmFullAddress) != (null);
                if (mapvmFullAddressJavaLangObjectNull) {




                    mapvmFullAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener routePlanTextWatcher = new InverseBindingListener() {
        // Same write-back for the first route plan edit. The routePlan field feeds both edits, so
        // a change here marks 0x200 and the next pass copies the text into routePlanSecondEdit,
        // keeping the two boxes in step.
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlan.get()
            //         is mapvm.routePlan.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(routePlanEdit);
            // localize variables for thread safety
            // mapvm.routePlan
            androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.routePlan != null
            boolean mapvmRoutePlanJavaLangObjectNull = false;



            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmRoutePlan = mapvm.getRoutePlan();

                mapvmRoutePlanJavaLangObjectNull = (mapvmRoutePlan) != (null);
                if (mapvmRoutePlanJavaLangObjectNull) {




                    mapvmRoutePlan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener routePlanSecondTextWatcher = new InverseBindingListener() {
        // Writes to the same routePlan field as routePlanEdit. Whichever box was edited last wins,
        // and the rebind it triggers copies that text into the other box.
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlan.get()
            //         is mapvm.routePlan.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(routePlanSecondEdit);
            // localize variables for thread safety
            // mapvm.routePlan
            androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.routePlan != null
            boolean mapvmRoutePlanJavaLangObjectNull = false;



            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmRoutePlan = mapvm.getRoutePlan();

                mapvmRoutePlanJavaLangObjectNull = (mapvmRoutePlan) != (null);
                if (mapvmRoutePlanJavaLangObjectNull) {




                    mapvmRoutePlan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds one bit per observed field: 0x1 to 0x800 for local ids 0 to 11, with 0x10 doubling as
     * the bit for the view model itself. Bit 0x1000 means rebind everything. The initial value
     * sets every bit, and the constructor's invalidateAll narrows it to 0x1000. Every read and
     * write of this field happens while holding the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and returns the 13 views in a fixed index order. The private
     * constructor relies on that order when it casts each slot.
     */
    public MaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable ids, matching cases 0 to 11 in onFieldChange.
        // The checkbox at index 4 is passed up and is reached through this.checkbox.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        this.checkbox.setTag(null);
        // Index 0 is the root scroll view. Each view's tag is cleared once the view has been taken
        // from its slot.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fullAddressText = (android.widget.TextView) bindings[1];
        this.fullAddressText.setTag(null);
        this.timeOutSecondButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.timeOutSecondButton.setTag(null);
        this.routePlanLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.routePlanLayout.setTag(null);
        this.routePlanEdit = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.routePlanEdit.setTag(null);
        this.findMeButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.findMeButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.timeInButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.timeInButton.setTag(null);
        this.timeOutButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.timeOutButton.setTag(null);
        this.routePlanSecondLayout = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.routePlanSecondLayout.setTag(null);
        this.routePlanSecondEdit = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.routePlanSecondEdit.setTag(null);
        this.timeInSecondButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.timeInSecondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        // Source ids 1 to 5 are the cases of _internalCallbackOnClick: 1 find me, 2 and 4 time in,
        // 3 and 5 time out. The wrappers are attached to their buttons only in the full-rebind
        // block of executeBindings.
        mCallback12 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 2);
        // Schedules the first binding pass. Until that pass runs, the views show whatever the
        // layout gave them and have no listeners from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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

    /**
     * 13 is the only variable id accepted, and it stands for the MarkAttendanceVM. Any other id
     * returns false and changes nothing. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setMapvm((cylanor.chase.employee.vmClasses.MarkAttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapvm(@Nullable cylanor.chase.employee.vmClasses.MarkAttendanceVM Mapvm) {
        // Moves the observer at local id 4 from the old view model to the new one, or drops it
        // when the new one is null, before the field is replaced. Bit 0x10 is in every field mask,
        // so the next pass re-reads all twelve fields from the new view model. With null, every
        // text resolves to null and every flag to false.
        updateRegistration(4, Mapvm);
        this.mMapvm = Mapvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 13 changed, then schedules a rebind so the
        // 0x10 bit is acted on.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapvmTimeInText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMapvmTimeOutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMapvmTimeInActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMapvmFullAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMapvm((cylanor.chase.employee.vmClasses.MarkAttendanceVM) object, fieldId);
            case 5 :
                return onChangeMapvmRoutePlanActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMapvmTimeIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMapvmProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMapvmTimeOutActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMapvmRoutePlan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMapvmTimeOut((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMapvmRoutePlanVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapvmTimeInText(androidx.databinding.ObservableField<java.lang.String> MapvmTimeInText, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set. The new value is not
        // read here: only bit 0x1 is marked, and the next pass fetches it. The handlers below
        // follow the same pattern for bits 0x2 to 0x800.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutText(androidx.databinding.ObservableField<java.lang.String> MapvmTimeOutText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmTimeInActive(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmFullAddress(androidx.databinding.ObservableField<java.lang.String> MapvmFullAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvm(cylanor.chase.employee.vmClasses.MarkAttendanceVM Mapvm, int fieldId) {
        // For the view model itself, only fieldId 0, a change to all its properties, marks 0x10
        // and re-reads every field. A notification about a single named property returns false and
        // marks nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanActive(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmTimeIn(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeIn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> MapvmProgressVisible, int fieldId) {
        // Sets bit 0x80, which executeBindings tests with mask 0x1090 both to re-read
        // progressVisible and to update the progress bar.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutActive(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlan(androidx.databinding.ObservableField<java.lang.String> MapvmRoutePlan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmTimeOut(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOut, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanVisible(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit. That change then gets its own pass instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mapvm.fullAddress
        androidx.databinding.ObservableField<java.lang.String> mapvmFullAddress = null;
        // mapvm.timeOutActive
        androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActive = null;
        // mapvm.routePlan
        androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;
        // mapvm.timeIn
        androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeIn = null;
        // mapvm.progressVisible.get()
        boolean mapvmProgressVisibleGet = false;
        // mapvm.routePlanActive
        androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActive = null;
        // mapvm.timeIn.get()
        boolean mapvmTimeInGet = false;
        // mapvm.routePlanVisible.get()
        boolean mapvmRoutePlanVisibleGet = false;
        // mapvm.progressVisible
        androidx.databinding.ObservableField<java.lang.Boolean> mapvmProgressVisible = null;
        // mapvm.fullAddress.get()
        java.lang.String mapvmFullAddressGet = null;
        // mapvm.timeOutActive.get()
        boolean mapvmTimeOutActiveGet = false;
        // mapvm.timeInText
        androidx.databinding.ObservableField<java.lang.String> mapvmTimeInText = null;
        // mapvm.timeOut
        androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOut = null;
        // mapvm.routePlanActive.get()
        boolean mapvmRoutePlanActiveGet = false;
        // mapvm.routePlan.get()
        java.lang.String mapvmRoutePlanGet = null;
        // mapvm.timeInActive.get()
        boolean mapvmTimeInActiveGet = false;
        // mapvm.timeOutText
        androidx.databinding.ObservableField<java.lang.String> mapvmTimeOutText = null;
        // mapvm.timeOutText.get()
        java.lang.String mapvmTimeOutTextGet = null;
        // mapvm
        cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
        // mapvm.timeInText.get()
        java.lang.String mapvmTimeInTextGet = null;
        // mapvm.timeOut.get()
        boolean mapvmTimeOutGet = false;
        // mapvm.routePlanVisible
        androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisible = null;
        // mapvm.timeInActive
        androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActive = null;
        // mapvm::onCheckedChanged
        OnCheckedChangeListenerImpl mapvmOnCheckedChangedListenerImpl = null;

        // 0x1fff covers every bit from 0x1 to 0x1000, so any pending change enters the read phase.
        // The view updates after it are tested separately against the same masks.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: if only timeInText changed, dirtyFlags is 0x1, and 0x1 & 0x1011 is nonzero,
            // so only this read block and the matching update at the end run. After setMapvm,
            // dirtyFlags is 0x10, which matches this block and every other one.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.timeInText
                        mapvmTimeInText = mapvm.getTimeInText();
                    }
                    // Runs even when the field is null. Re-registering id 0 points the observer at
                    // the current ObservableField, or removes it when there is none, so a field
                    // object swapped inside the view model keeps notifying this binding.
                    updateRegistration(0, mapvmTimeInText);

                    if (mapvmTimeInText != null) {
                        // read mapvm.timeInText.get()
                        mapvmTimeInTextGet = mapvmTimeInText.get();
                    }
            }
            if ((dirtyFlags & 0x1012L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.timeOutText
                        mapvmTimeOutText = mapvm.getTimeOutText();
                    }
                    updateRegistration(1, mapvmTimeOutText);

                    if (mapvmTimeOutText != null) {
                        // read mapvm.timeOutText.get()
                        mapvmTimeOutTextGet = mapvmTimeOutText.get();
                    }
            }
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.timeInActive
                        mapvmTimeInActive = mapvm.getTimeInActive();
                    }
                    updateRegistration(2, mapvmTimeInActive);

                    if (mapvmTimeInActive != null) {
                        // read mapvm.timeInActive.get()
                        mapvmTimeInActiveGet = ViewDataBinding.safeUnbox(mapvmTimeInActive.get());
                    }
            }
            if ((dirtyFlags & 0x1018L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.fullAddress
                        mapvmFullAddress = mapvm.getFullAddress();
                    }
                    updateRegistration(3, mapvmFullAddress);

                    if (mapvmFullAddress != null) {
                        // read mapvm.fullAddress.get()
                        mapvmFullAddressGet = mapvmFullAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1030L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.routePlanActive
                        mapvmRoutePlanActive = mapvm.getRoutePlanActive();
                    }
                    updateRegistration(5, mapvmRoutePlanActive);

                    if (mapvmRoutePlanActive != null) {
                        // read mapvm.routePlanActive.get()
                        mapvmRoutePlanActiveGet = ViewDataBinding.safeUnbox(mapvmRoutePlanActive.get());
                    }
            }
            if ((dirtyFlags & 0x1050L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.timeIn
                        mapvmTimeIn = mapvm.getTimeIn();
                    }
                    updateRegistration(6, mapvmTimeIn);

                    // timeIn feeds setEnabled on both time-in buttons, and a null or missing value
                    // leaves them disabled.
                    if (mapvmTimeIn != null) {
                        // read mapvm.timeIn.get()
                        mapvmTimeInGet = ViewDataBinding.safeUnbox(mapvmTimeIn.get());
                    }
            }
            if ((dirtyFlags & 0x1090L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.progressVisible
                        mapvmProgressVisible = mapvm.getProgressVisible();
                    }
                    updateRegistration(7, mapvmProgressVisible);

                    if (mapvmProgressVisible != null) {
                        // read mapvm.progressVisible.get()
                        mapvmProgressVisibleGet = ViewDataBinding.safeUnbox(mapvmProgressVisible.get());
                    }
                if((dirtyFlags & 0x1090L) != 0) {
                    if(mapvmProgressVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1110L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.timeOutActive
                        mapvmTimeOutActive = mapvm.getTimeOutActive();
                    }
                    updateRegistration(8, mapvmTimeOutActive);

                    if (mapvmTimeOutActive != null) {
                        // read mapvm.timeOutActive.get()
                        mapvmTimeOutActiveGet = ViewDataBinding.safeUnbox(mapvmTimeOutActive.get());
                    }
            }
            // This read serves both route plan edits. Their write-back watchers store into this
            // same field, which is why it carries two views.
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.routePlan
                        mapvmRoutePlan = mapvm.getRoutePlan();
                    }
                    updateRegistration(9, mapvmRoutePlan);

                    if (mapvmRoutePlan != null) {
                        // read mapvm.routePlan.get()
                        mapvmRoutePlanGet = mapvmRoutePlan.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.timeOut
                        mapvmTimeOut = mapvm.getTimeOut();
                    }
                    updateRegistration(10, mapvmTimeOut);

                    if (mapvmTimeOut != null) {
                        // read mapvm.timeOut.get()
                        mapvmTimeOutGet = ViewDataBinding.safeUnbox(mapvmTimeOut.get());
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (mapvm != null) {
                        // read mapvm.routePlanVisible
                        mapvmRoutePlanVisible = mapvm.getRoutePlanVisible();
                    }
                    updateRegistration(11, mapvmRoutePlanVisible);

                    if (mapvmRoutePlanVisible != null) {
                        // read mapvm.routePlanVisible.get()
                        mapvmRoutePlanVisibleGet = ViewDataBinding.safeUnbox(mapvmRoutePlanVisible.get());
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(mapvmRoutePlanVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The checkbox listener is built only when a view model is present. With none, the
            // local stays null, and the setListeners call below then installs null, removing any
            // earlier listener.
            if ((dirtyFlags & 0x1010L) != 0 && mapvm != null) {
                    // read mapvm::onCheckedChanged, reusing the cached listener
                    if (mapvmOnCheckedChangeListener == null) {
                        // One listener object is created once and reused on later passes. setValue
                        // retargets it at the current view model and returns the same instance.
                        mapvmOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    mapvmOnCheckedChangedListenerImpl = mapvmOnCheckedChangeListener.setValue(mapvm);
            }
        }

        // The null inverse listener means the checked state is not written back into any field. It
        // is only forwarded to the view model's onCheckedChanged.
        if ((dirtyFlags & 0x1010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mapvmOnCheckedChangedListenerImpl, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, mapvmFullAddressGet);
        }
        // Only a full rebind attaches the text watchers and click listeners. They look up mMapvm
        // when they fire, so a later setMapvm needs no reattaching, and its 0x10 bit alone does
        // not enter this block.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullAddressText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullAddressTextWatcher);
            this.timeOutSecondButton.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.routePlanEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, routePlanTextWatcher);
            this.findMeButton.setOnClickListener(mCallback9);
            this.timeInButton.setOnClickListener(mCallback10);
            this.timeOutButton.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.routePlanSecondEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, routePlanSecondTextWatcher);
            this.timeInSecondButton.setOnClickListener(mCallback12);
        }
        // Both time-out buttons share one enabled state taken from timeOut. With no view model, or
        // a null value, both are disabled.
        if ((dirtyFlags & 0x1410L) != 0) {

            this.timeOutSecondButton.setEnabled(mapvmTimeOutGet);
            this.timeOutButton.setEnabled(mapvmTimeOutGet);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOutSecondButton, mapvmTimeOutTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOutButton, mapvmTimeOutTextGet);
        }
        // timeOutActive is a separate flag from timeOut. It goes through the setActive adapter,
        // while timeOut drives setEnabled, so a button can differ in the two.
        if ((dirtyFlags & 0x1110L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.timeOutSecondButton, mapvmTimeOutActiveGet);
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.timeOutButton, mapvmTimeOutActiveGet);
        }
        // The enabled state is applied to the two TextInputLayout containers, not to the edits
        // inside them.
        if ((dirtyFlags & 0x1030L) != 0) {

            this.routePlanLayout.setEnabled(mapvmRoutePlanActiveGet);
            this.routePlanSecondLayout.setEnabled(mapvmRoutePlanActiveGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // false, including a null field, gives GONE rather than INVISIBLE, so the hidden route
            // plan layouts take up no space.
            this.routePlanLayout.setVisibility(((mapvmRoutePlanVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.routePlanSecondLayout.setVisibility(((mapvmRoutePlanVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            // Both edits get the same routePlan text, and this is how an edit in one box appears
            // in the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routePlanEdit, mapvmRoutePlanGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routePlanSecondEdit, mapvmRoutePlanGet);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            // The progress bar is shown only when progressVisible is true. A null value counts as
            // false and removes the bar from the layout.
            this.progressBar.setVisibility(((mapvmProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x1050L) != 0) {

            this.timeInButton.setEnabled(mapvmTimeInGet);
            this.timeInSecondButton.setEnabled(mapvmTimeInGet);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // Both time-in buttons show the same timeInText. A null text is handed to setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInButton, mapvmTimeInTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInSecondButton, mapvmTimeInTextGet);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.timeInButton, mapvmTimeInActiveGet);
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.timeInSecondButton, mapvmTimeInActiveGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mapvm != null
        boolean mapvmJavaLangObjectNull = false;
        // mapvm
        cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;



        // Each case repeats the same null check, so a click that arrives with no view model bound
        // does nothing. Cases 3 and 5, the two time-out buttons, call the same method, and so do
        // cases 2 and 4, the two time-in buttons. An id outside 1 to 5 falls through with no
        // effect.
        switch(sourceId) {
            case 3: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClick();
                }
                break;
            }
            case 1: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.findMe();
                }
                break;
            }
            case 5: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClick();
                }
                break;
            }
            case 2: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClick();
                }
                break;
            }
            case 4: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model that checked-state changes are forwarded to. It is replaced through
         * setValue on each pass where the view model is present.
         */
        private cylanor.chase.employee.vmClasses.MarkAttendanceVM value;
        /**
         * Returns null when the view model is null, so the binding installs no listener. Otherwise
         * it returns this same instance, which is what lets one object be cached and reused.
         */
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.vmClasses.MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the checkbox and its new checked state straight to the view model's
         * onCheckedChanged.
         */
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView,boolean isChecked) {
            this.value.onCheckedChanged(buttonView, isChecked);
        }
    }
}
