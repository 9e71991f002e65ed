/*
 * Binds a leave-request screen to a LeaveVM and keeps the views in step with it. The view model
 * and fifteen of its observable fields each own one bit in mDirtyFlags, and a change to any of
 * them sets that bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads only the fields whose bits are set, re-registers listeners on them, and
 * pushes text, visibility and enabled state into the views. Data also flows back: two EditTexts
 * write typed text into vm.officialWork and vm.reason, seven click wrappers forward taps by number
 * to view-model methods, and a spinner listener forwards selections.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cylanor.chase.employee.vmClasses.LeaveVM;

/**
 * Implements the click Listener so the seven click wrappers built in the constructor can call back
 * into _internalCallbackOnClick, each with its own number.
 */
public class ActivityLeaveBindingImpl extends ActivityLeaveBinding
    implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings looks for no included layouts and no extra id-only
     * views; every view kept here is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the view model, bits 0x2 to 0x8000 are its fifteen observed fields in
     * registration order, and 0x10000 means rebind everything. The starting value of -1 sets every
     * bit, and the constructor's invalidateAll then narrows it to 0x10000, which still matches
     * every block in executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Click wrappers are paired with views only in the full-rebind block of executeBindings, for
     * example mCallback1 on mboundView1 and mCallback7 on accept.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created on the first bind with a non-null view model and reused afterwards. Its setValue
     * only repoints it at the current view model, so no new listener object is made per rebind.
     */
    @Nullable
    private ActivityLeaveBindingImpl.OnItemSelectedImpl mItemSelectedListener;
    // inverse binding
    private InverseBindingListener officialWorkInverseListener =  new InverseBindingListener() {
        // Runs through the text watcher that executeBindings attaches to mboundView10, after the
        // user edits it, and copies the current text into vm.officialWork.
        @Override
        public void onChange() {
            // Inverse of vm.officialWork
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm
            LeaveVM vm = mVm;
            // vm.officialWork
            androidx.databinding.ObservableField<java.lang.String> vmOfficialWork = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.officialWork != null
            boolean vmOfficialWorkJavaLangObjectNull = false;



            // With no view model, or no officialWork field on it, the typed text is dropped and
            // the view model is not changed.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOfficialWork = vm.getOfficialWork();

                vmOfficialWorkJavaLangObjectNull = (vmOfficialWork) != (null);
                if (vmOfficialWorkJavaLangObjectNull) {




                    // This set fires onChangeVmOfficialWork, which marks 0x400 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so the round trip neither loops
                    // nor resets the cursor.
                    vmOfficialWork.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as officialWorkInverseListener, but from mboundView11 into vm.reason, and
     * the write back is driven by bit 0x8000.
     */
    private InverseBindingListener reasonInverseListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reason
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm
            LeaveVM vm = mVm;
            // vm.reason
            androidx.databinding.ObservableField<java.lang.String> vmReason = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.reason != null
            boolean vmReasonJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReason = vm.getReason();

                vmReasonJavaLangObjectNull = (vmReason) != (null);
                if (vmReasonJavaLangObjectNull) {




                    // Setting reason marks 0x8000 through onChangeVmReason, so mboundView11 is
                    // rebound with the text it already shows.
                    vmReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 18-slot array, one slot per tagged view,
     * with the slot index taken from each view's tag. The private constructor below casts each
     * slot to its view type.
     */
    public ActivityLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots, matching ids 0 to 15 in onFieldChange. Slots
        // 17, 15, 16 and 4 become the superclass view fields that this constructor later reads as
        // accept, reasonReject, reject and spinner.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.Spinner) bindings[4]
            );
        // The binding tags were only needed to find the views, so each one is cleared once the
        // view is held in a field.
        this.accept.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.reasonReject.setTag(null);
        this.reject.setTag(null);
        this.spinner.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        // The number passed to each wrapper is the sourceId that _internalCallbackOnClick switches
        // on. 1 to 4 go to mboundView1, mboundView2, mboundView8 and mboundView9, 5 to
        // mboundView14, 6 to reject and 7 to accept.
        mCallback2 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        // Must follow the wrapper assignments, because the first rebind attaches them in the
        // 0x10000 block and would otherwise attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
        if (11 == variableId) {
            setVm((LeaveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LeaveVM Vm) {
        // Moves the slot-0 listener from the old view model to the new one before mVm is replaced,
        // or drops it when Vm is null, so later whole-object notices come only from the current
        // model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so the next pass re-reads every field of the new
            // model and re-registers slots 1 to 15 on its field instances.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that vm changed, then schedules the rebind through the
        // superclass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LeaveVM) object, fieldId);
            case 1 :
                return onChangeVmDateFromFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReasonRejectionVis((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTotalDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmReasonRejection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmVisOfSpnTV((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTextOfSpinner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowLeaveTiming((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmLinearDisable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmOfficialWork((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmTimeFromFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmDateToFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmTimeToFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (field id 0) marks the view model dirty. Notices for a specific
     * property id are ignored, since the bound fields have their own registrations.
     */
    private boolean onChangeVm(LeaveVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField reports a set with field id 0, so each set on dateFromFormatted marks 0x2,
     * and the next pass updates mboundView1's text.
     */
    private boolean onChangeVmDateFromFormatted(androidx.databinding.ObservableField<java.lang.String> VmDateFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls the shared visibility of mboundView12 and mboundView13.
     */
    private boolean onChangeVmReasonRejectionVis(androidx.databinding.ObservableField<java.lang.Boolean> VmReasonRejectionVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls mboundView3's text.
     */
    private boolean onChangeVmTotalDays(androidx.databinding.ObservableField<java.lang.String> VmTotalDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls mboundView13's text. That EditText has no inverse listener, so edits there
     * are not copied back.
     */
    private boolean onChangeVmReasonRejection(androidx.databinding.ObservableField<java.lang.String> VmReasonRejection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls the opposite visibilities of mboundView5 and spinner.
     */
    private boolean onChangeVmVisOfSpnTV(androidx.databinding.ObservableField<java.lang.Boolean> VmVisOfSpnTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls mboundView5's text.
     */
    private boolean onChangeVmTextOfSpinner(androidx.databinding.ObservableField<java.lang.String> VmTextOfSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 controls the shared visibility of mboundView6 and mboundView7.
     */
    private boolean onChangeVmShowLeaveTiming(androidx.databinding.ObservableField<java.lang.Boolean> VmShowLeaveTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls mboundView14's text.
     */
    private boolean onChangeVmBtnText(androidx.databinding.ObservableField<java.lang.String> VmBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls the visibility of reasonReject.
     */
    private boolean onChangeVmLinearDisable(androidx.databinding.ObservableField<java.lang.Boolean> VmLinearDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls mboundView10's text, the other end of officialWorkInverseListener.
     */
    private boolean onChangeVmOfficialWork(androidx.databinding.ObservableField<java.lang.String> VmOfficialWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 controls the enabled state of seven input views at once.
     */
    private boolean onChangeVmEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 controls mboundView8's text.
     */
    private boolean onChangeVmTimeFromFormatted(androidx.databinding.ObservableField<java.lang.String> VmTimeFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 controls mboundView2's text.
     */
    private boolean onChangeVmDateToFormatted(androidx.databinding.ObservableField<java.lang.String> VmDateToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 controls mboundView9's text.
     */
    private boolean onChangeVmTimeToFormatted(androidx.databinding.ObservableField<java.lang.String> VmTimeToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 controls mboundView11's text, the other end of reasonInverseListener.
     */
    private boolean onChangeVmReason(androidx.databinding.ObservableField<java.lang.String> VmReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the view model is null, each block below
        // leaves its text null, and most visibilities come out GONE.
        java.lang.String vmOfficialWorkGet = null;
        java.lang.String vmReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateFromFormatted = null;
        java.lang.String vmDateFromFormattedGet = null;
        java.lang.Boolean vmReasonRejectionVisGet = null;
        int vmReasonRejectionVisViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTotalDays = null;
        java.lang.String vmTotalDaysGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmReasonRejection = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmReasonRejectionVis = null;
        java.lang.String vmReasonRejectionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmVisOfSpnTV = null;
        androidx.databinding.ObservableField<java.lang.String> vmTextOfSpinner = null;
        java.lang.Boolean vmVisOfSpnTVGet = null;
        java.lang.String vmTextOfSpinnerGet = null;
        int vmVisOfSpnTVViewGONEViewVISIBLE = 0;
        int vmShowLeaveTimingViewVISIBLEViewGONE = 0;
        int vmVisOfSpnTVViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmBtnText = null;
        java.lang.Boolean vmShowLeaveTimingGet = null;
        java.lang.String vmBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLinearDisable = null;
        java.lang.Boolean vmLinearDisableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOfficialWork = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnable = null;
        int vmLinearDisableViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnable = false;
        androidx.databinding.ObservableField<java.lang.String> vmTimeFromFormatted = null;
        java.lang.String vmTimeFromFormattedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateToFormatted = null;
        java.lang.String vmDateToFormattedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeToFormatted = null;
        java.lang.String vmTimeToFormattedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmReason = null;
        ActivityLeaveBindingImpl.OnItemSelectedImpl vmJavaLangObjectNullVmItemSelectedListenerSetValueVm = null;
        LeaveVM Vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowLeaveTiming = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmReasonRejectionVis = false;
        // vm.visOfSpnTV
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVisOfSpnTV = false;
        java.lang.String vmLeavesStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowLeaveTiming = false;
        ActivityLeaveBindingImpl.OnItemSelectedImpl vmItemSelectedListener = null;
        cylanor.chase.employee.models.Leaves vmLeaves = null;
        // vm.linearDisable
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLinearDisable = false;

        // 0x1ffff covers bits 0 to 16, so this skips all reads when nothing is dirty. The view
        // updates after the reads are guarded separately by the same per-field masks.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is 0x10000, plus 0x1, plus the field's own bit. For example, 0x10003 runs
            // on a full rebind, a new view model or a set on dateFromFormatted, while a set on
            // totalDays (0x8) skips it.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (Vm != null) {
                        // read vm.dateFromFormatted
                        vmDateFromFormatted = Vm.getDateFromFormatted();
                    }
                    // Re-registering slot 1 on each pass moves its listener onto whatever field
                    // instance the current view model returns, and drops it when that is null.
                    updateRegistration(1, vmDateFromFormatted);


                    if (vmDateFromFormatted != null) {
                        // read vm.dateFromFormatted.get()
                        vmDateFromFormattedGet = vmDateFromFormatted.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing or unset reasonRejectionVis
            // gives GONE for mboundView12 and mboundView13.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (Vm != null) {
                        // read vm.reasonRejectionVis
                        vmReasonRejectionVis = Vm.getReasonRejectionVis();
                    }
                    updateRegistration(2, vmReasonRejectionVis);


                    if (vmReasonRejectionVis != null) {
                        // read vm.reasonRejectionVis.get()
                        vmReasonRejectionVisGet = vmReasonRejectionVis.get();
                    }


                    // read safe_unbox(vm.reasonRejectionVis.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmReasonRejectionVis = androidx.databinding.ViewDataBinding.safeUnbox(vmReasonRejectionVisGet);
                if((dirtyFlags & 0x10005L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmReasonRejectionVis) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read vm.reasonRejectionVis.get() ? View.VISIBLE : View.GONE
                vmReasonRejectionVisViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmReasonRejectionVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (Vm != null) {
                        // read vm.totalDays
                        vmTotalDays = Vm.getTotalDays();
                    }
                    updateRegistration(3, vmTotalDays);


                    if (vmTotalDays != null) {
                        // read vm.totalDays.get()
                        vmTotalDaysGet = vmTotalDays.get();
                    }
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (Vm != null) {
                        // read vm.reasonRejection
                        vmReasonRejection = Vm.getReasonRejection();
                    }
                    updateRegistration(4, vmReasonRejection);


                    if (vmReasonRejection != null) {
                        // read vm.reasonRejection.get()
                        vmReasonRejectionGet = vmReasonRejection.get();
                    }
            }
            // One flag drives two views in opposite ways. True shows mboundView5 and hides the
            // spinner. False, including a null view model or field, hides mboundView5 and shows
            // the spinner.
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (Vm != null) {
                        // read vm.visOfSpnTV
                        vmVisOfSpnTV = Vm.getVisOfSpnTV();
                    }
                    updateRegistration(5, vmVisOfSpnTV);


                    if (vmVisOfSpnTV != null) {
                        // read vm.visOfSpnTV.get()
                        vmVisOfSpnTVGet = vmVisOfSpnTV.get();
                    }


                    // read safe_unbox(vm.visOfSpnTV.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmVisOfSpnTV = androidx.databinding.ViewDataBinding.safeUnbox(vmVisOfSpnTVGet);
                if((dirtyFlags & 0x10021L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmVisOfSpnTV) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read vm.visOfSpnTV.get() ? View.GONE : View.VISIBLE
                vmVisOfSpnTVViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmVisOfSpnTV) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.visOfSpnTV.get() ? View.VISIBLE : View.GONE
                vmVisOfSpnTVViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmVisOfSpnTV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (Vm != null) {
                        // read vm.textOfSpinner
                        vmTextOfSpinner = Vm.getTextOfSpinner();
                    }
                    updateRegistration(6, vmTextOfSpinner);


                    if (vmTextOfSpinner != null) {
                        // read vm.textOfSpinner.get()
                        vmTextOfSpinnerGet = vmTextOfSpinner.get();
                    }
            }
            // Runs only when bit 0x1 or 0x10000 is set. leaves and its status come from plain
            // getters with no registration, so a later change to them reaches mboundView14 only
            // after setVm, a whole-object notice or invalidateAll.
            if ((dirtyFlags & 0x10001L) != 0) {


                    // The listener object is kept in mItemSelectedListener. setValue points it at
                    // Vm and returns it, so the same object is handed to the spinner on every
                    // view-model change.
                    if (Vm != null) {
                        // read vm.leaves
                        vmLeaves = Vm.getLeaves();
                        // read vm.itemSelectedListener
                        vmItemSelectedListener = (((mItemSelectedListener == null) ? (mItemSelectedListener = new ActivityLeaveBindingImpl.OnItemSelectedImpl()) : mItemSelectedListener)).setValue(Vm);
                    }


                    // A null leaves leaves the status null, and that null is passed to both button
                    // adapters below.
                    if (vmLeaves != null) {
                        // read vm.leaves.status
                        vmLeavesStatus = vmLeaves.getStatus();
                    }
                    // read (vm) != (null)
                    vmJavaLangObjectNull = (Vm) != (null);


                    // read (vm) != (null) ? vm.itemSelectedListener.setValue(vm) : null
                    vmJavaLangObjectNullVmItemSelectedListenerSetValueVm = ((vmJavaLangObjectNull) ? (vmItemSelectedListener) : (null));
            }
            // showLeaveTiming true gives VISIBLE and false or null gives GONE, applied together to
            // mboundView6 and mboundView7.
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (Vm != null) {
                        // read vm.showLeaveTiming
                        vmShowLeaveTiming = Vm.getShowLeaveTiming();
                    }
                    updateRegistration(7, vmShowLeaveTiming);


                    if (vmShowLeaveTiming != null) {
                        // read vm.showLeaveTiming.get()
                        vmShowLeaveTimingGet = vmShowLeaveTiming.get();
                    }


                    // read safe_unbox(vm.showLeaveTiming.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowLeaveTiming = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLeaveTimingGet);
                if((dirtyFlags & 0x10081L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowLeaveTiming) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read vm.showLeaveTiming.get() ? View.VISIBLE : View.GONE
                vmShowLeaveTimingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowLeaveTiming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (Vm != null) {
                        // read vm.btnText
                        vmBtnText = Vm.getBtnText();
                    }
                    updateRegistration(8, vmBtnText);


                    if (vmBtnText != null) {
                        // read vm.btnText.get()
                        vmBtnTextGet = vmBtnText.get();
                    }
            }
            // linearDisable true shows reasonReject, and false or null gives GONE.
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (Vm != null) {
                        // read vm.linearDisable
                        vmLinearDisable = Vm.getLinearDisable();
                    }
                    updateRegistration(9, vmLinearDisable);


                    if (vmLinearDisable != null) {
                        // read vm.linearDisable.get()
                        vmLinearDisableGet = vmLinearDisable.get();
                    }


                    // read safe_unbox(vm.linearDisable.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmLinearDisable = androidx.databinding.ViewDataBinding.safeUnbox(vmLinearDisableGet);
                if((dirtyFlags & 0x10201L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLinearDisable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read vm.linearDisable.get() ? View.VISIBLE : View.GONE
                vmLinearDisableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLinearDisable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (Vm != null) {
                        // read vm.officialWork
                        vmOfficialWork = Vm.getOfficialWork();
                    }
                    updateRegistration(10, vmOfficialWork);


                    if (vmOfficialWork != null) {
                        // read vm.officialWork.get()
                        vmOfficialWorkGet = vmOfficialWork.get();
                    }
            }
            // enable is only unboxed, not turned into a visibility. A null field or value gives
            // false, which disables all seven input views below.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (Vm != null) {
                        // read vm.enable
                        vmEnable = Vm.getEnable();
                    }
                    updateRegistration(11, vmEnable);


                    if (vmEnable != null) {
                        // read vm.enable.get()
                        vmEnableGet = vmEnable.get();
                    }


                    // read safe_unbox(vm.enable.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnable = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableGet);
            }
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (Vm != null) {
                        // read vm.timeFromFormatted
                        vmTimeFromFormatted = Vm.getTimeFromFormatted();
                    }
                    updateRegistration(12, vmTimeFromFormatted);


                    if (vmTimeFromFormatted != null) {
                        // read vm.timeFromFormatted.get()
                        vmTimeFromFormattedGet = vmTimeFromFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (Vm != null) {
                        // read vm.dateToFormatted
                        vmDateToFormatted = Vm.getDateToFormatted();
                    }
                    updateRegistration(13, vmDateToFormatted);


                    if (vmDateToFormatted != null) {
                        // read vm.dateToFormatted.get()
                        vmDateToFormattedGet = vmDateToFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (Vm != null) {
                        // read vm.timeToFormatted
                        vmTimeToFormatted = Vm.getTimeToFormatted();
                    }
                    updateRegistration(14, vmTimeToFormatted);


                    if (vmTimeToFormatted != null) {
                        // read vm.timeToFormatted.get()
                        vmTimeToFormattedGet = vmTimeToFormatted.get();
                    }
            }
            // reason is read with the same pattern. Its bit 0x8000 is the one that
            // reasonInverseListener's writes raise.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (Vm != null) {
                        // read vm.reason
                        vmReason = Vm.getReason();
                    }
                    updateRegistration(15, vmReason);


                    if (vmReason != null) {
                        // read vm.reason.get()
                        vmReasonGet = vmReason.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10003L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDateFromFormattedGet);
        }
        // Each setText here goes through TextViewBindingAdapter, which leaves the view alone when
        // the text is unchanged, so rebinds caused by the inverse listeners do not disturb
        // editing.
        if ((dirtyFlags & 0x10401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmOfficialWorkGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmReasonGet);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmReasonRejectionGet);
        }
        // mboundView12 and mboundView13 always receive the same visibility value.
        if ((dirtyFlags & 0x10005L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(vmReasonRejectionVisViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(vmReasonRejectionVisViewVISIBLEViewGONE);
        }
        if ((0x10101L & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmBtnTextGet);
        }
        if ((0x12001L & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDateToFormattedGet);
        }
        if ((0x14001L & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTimeToFormattedGet);
        }
        if ((0x10009L & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTotalDaysGet);
        }
        if ((0x11001L & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTimeFromFormattedGet);
        }
        if ((0x10041L & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTextOfSpinnerGet);
        }
        // mboundView5 and spinner always get opposite values, so exactly one of them is VISIBLE
        // after this block.
        if ((0x10021L & dirtyFlags) != 0) {
            // api target 1

            this.mboundView5.setVisibility(vmVisOfSpnTVViewVISIBLEViewGONE);
            this.spinner.setVisibility(vmVisOfSpnTVViewGONEViewVISIBLE);
        }
        if ((0x10081L & dirtyFlags) != 0) {
            // api target 1

            this.mboundView6.setVisibility(vmShowLeaveTimingViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmShowLeaveTimingViewVISIBLEViewGONE);
        }
        if ((0x10201L & dirtyFlags) != 0) {
            // api target 1

            this.reasonReject.setVisibility(vmLinearDisableViewVISIBLEViewGONE);
        }
        // mboundView14 gets its text from the 0x10101 block and is styled here by two adapters
        // from the leave status. The spinner listener is replaced on each view-model change, and a
        // null listener clears it. OnNothingSelected and the inverse listener are null, so only
        // selections are forwarded and the spinner has no write-back.
        if ((0x10001L & dirtyFlags) != 0) {
            // api target 1

            cylanor.chase.employee.vmClasses.LeaveVMKt.setButtonStates(this.mboundView14, vmLeavesStatus);
            cylanor.chase.employee.vmClasses.AllowancesVMKt.setEmojiAllowance(this.mboundView14, vmLeavesStatus);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, vmJavaLangObjectNullVmItemSelectedListenerSetValueVm, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs only on a full rebind, since the wrappers and inverse listeners are fixed for the
        // life of this binding. Each text watcher gets only an inverse listener, so typed text
        // flows back into the view model.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.accept.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, officialWorkInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonInverseListener);
            this.mboundView14.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.reject.setOnClickListener(mCallback6);
        }
        // One flag covers the four date and time buttons and the three EditTexts. mboundView14,
        // accept and reject are not touched by it.
        if ((dirtyFlags & 0x10801L) != 0) {
            // api target 1

            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnable);
            this.mboundView10.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnable);
            this.mboundView11.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnable);
            this.mboundView13.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnable);
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnable);
            this.mboundView8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnable);
            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        LeaveVM vm = mVm;
        // vm.onLeaveAcceptClick()
        boolean vmJavaLangObjectNull = false;
        // vm.openDatePickerTo()
        boolean vmJavaLangObjectNull1 = false;
        // vm.openDatePickerFrom()
        boolean vmJavaLangObjectNull2 = false;
        // vm.openTimePickerFrom()
        boolean vmJavaLangObjectNull3 = false;
        // vm.dialogOpen()
        boolean vmJavaLangObjectNull4 = false;
        // vm.openTimePickerTo()
        boolean vmJavaLangObjectNull5 = false;
        // vm.onRejectClick()
        boolean vmJavaLangObjectNull6 = false;



        // sourceId is the number each wrapper was built with. For example, a tap on mboundView8
        // carries 3 and calls openTimePickerFrom. A null view model turns every tap into a no-op,
        // and an unknown id matches no case.
        switch(sourceId) {
            // 7 comes from the accept button's wrapper.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onLeaveAcceptClick();
                }
                break;
            }
            // 2 comes from mboundView2, the button that shows dateToFormatted.
            case 2: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.openDatePickerTo();
                }
                break;
            }
            // 1 comes from mboundView1, the button that shows dateFromFormatted.
            case 1: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {



                    vm.openDatePickerFrom();
                }
                break;
            }
            // 3 comes from mboundView8, the button that shows timeFromFormatted.
            case 3: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {



                    vm.openTimePickerFrom();
                }
                break;
            }
            // 5 comes from mboundView14, the button whose text follows btnText and whose look
            // follows the leave status.
            case 5: {
                // vm != null
                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {



                    vm.dialogOpen();
                }
                break;
            }
            // 4 comes from mboundView9, the button that shows timeToFormatted.
            case 4: {
                // vm != null
                vmJavaLangObjectNull5 = (vm) != (null);
                if (vmJavaLangObjectNull5) {



                    vm.openTimePickerTo();
                }
                break;
            }
            // 6 comes from the reject button's wrapper.
            case 6: {
                // vm != null
                vmJavaLangObjectNull6 = (vm) != (null);
                if (vmJavaLangObjectNull6) {



                    vm.onRejectClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        /**
         * Set by setValue on each view-model bind. onItemSelected forwards each spinner selection
         * to it unchanged.
         */
        private LeaveVM value;
        /**
         * Returning null for a null view model gives the spinner adapter a null listener, which
         * removes it instead of leaving one with no target.
         */
        public ActivityLeaveBindingImpl.OnItemSelectedImpl setValue(LeaveVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
            // The arguments are passed as the spinner reports them: the spinner, the row view, its
            // position and its row id.
            this.value.onItemSelected(arg0, arg1, arg2, arg3);
        }

    }
}
