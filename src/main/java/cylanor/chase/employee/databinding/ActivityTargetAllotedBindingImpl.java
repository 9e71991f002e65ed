/*
 * Binds the target-allotment screen's views to a TargetAllotedVM. Each observable field of the
 * view model is registered under its own local id, and a change to it sets one bit in mDirtyFlags;
 * executeBindings later reads only the fields whose bits are set and pushes them into the views.
 * Clicks on three views go through numbered callbacks to _internalCallbackOnClick, which calls
 * editTarget, dialog or addTarget on the current view model. Text typed into the EditText flows
 * back into the view model's TargetAllotted field through an inverse-binding listener. The dirty
 * bits are shared between the thread that reports changes and the binding pass, so every read and
 * write of them happens inside synchronized(this).
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.chase.employee.R;

/**
 * Implements the callback Listener interface so that the OnClickListener instances built in the
 * constructor can report clicks back here by source id.
 */
public class ActivityTargetAllotedBindingImpl extends ActivityTargetAllotedBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots of the bindings array: targetAllotted takes slot 7 and
        // linearTarget slot 8, after the bound views in slots 0 to 6 that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.targetAllotted, 7);
        sViewsWithIds.put(R.id.linearTarget, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Target input: enabled by Enable, hint from TargetHint, and text bound both ways to
     * TargetAllotted.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shown only when Admin is true; a click runs editTarget through callback 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows Duration, follows Enable for its enabled state, and a click runs dialog through
     * callback 2.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows TargetAchieved.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while ProgressVisible is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback70
     * is 1, mCallback71 is 2 and mCallback72 is 3.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;

    public ActivityTargetAllotedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 9 views indexed by
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTargetAllotedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 9 is the count of observable slots, matching the registration ids 0 to 8 used by
        // updateRegistration; slots 8, 5 and 7 of the array are handed to the superclass.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view, so it does
        // not stay on the view after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.savetarget.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback72 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback70 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback71 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // Field initializers, including the inverse listener and the all-ones mDirtyFlags, have
        // already run; invalidateAll replaces those flags with bit 0x200 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask checked in executeBindings, so this one bit
                // forces all views to refresh and attaches the click and text listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including one set by a field change since the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of targetvm
        if (3 == variableId) {
            // Passing a different type under id 3 fails here with ClassCastException.
            setTargetvm((cylanor.chase.employee.vmClasses.TargetAllotedVM) variable);
        }
        else {
            // Returning false tells the caller this variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetvm(@Nullable cylanor.chase.employee.vmClasses.TargetAllotedVM Targetvm) {
        // Listens on the new view model under local id 6 so its whole-object changes reach
        // onChangeTargetvm; the listener on any previous view model in that slot is dropped.
        updateRegistration(6, Targetvm);
        this.mTargetvm = Targetvm;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask, so a new view model makes the next pass re-read
            // all eight of its fields and re-register each one.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case marks the dirty bit
        // 1 << localFieldId; for example, slot 4 (Enable) sets 0x10. An id outside 0 to 8 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTargetvmTargetAchieved((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTargetvmTargetHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTargetvmAdmin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTargetvmSubAdmin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTargetvmEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTargetvmDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTargetvm((cylanor.chase.employee.vmClasses.TargetAllotedVM) object, fieldId);
            case 7 :
                return onChangeTargetvmProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTargetvmTargetAllotted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetvmTargetAchieved(androidx.databinding.ObservableField<java.lang.String> Targetvm_TargetAchieved, int fieldId) {
        // ObservableField.set reports field id 0, so only a whole-value change marks the bit; any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmTargetHint(androidx.databinding.ObservableField<java.lang.String> Targetvm_TargetHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmAdmin(androidx.databinding.ObservableField<java.lang.Boolean> Targetvm_Admin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmSubAdmin(androidx.databinding.ObservableField<java.lang.Boolean> Targetvm_SubAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmEnable(androidx.databinding.ObservableField<java.lang.Boolean> Targetvm_Enable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmDuration(androidx.databinding.ObservableField<java.lang.String> Targetvm_Duration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvm(cylanor.chase.employee.vmClasses.TargetAllotedVM Targetvm, int fieldId) {
        // For the view model itself, fieldId 0 means all its properties changed, which sets the
        // same 0x40 bit as setTargetvm and re-reads every field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> Targetvm_ProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmTargetAllotted(androidx.databinding.ObservableField<java.lang.String> Targetvm_TargetAllotted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetvmTargetAchievedGet = null;
        java.lang.String targetvmTargetHintGet = null;
        // Read once into a local so the whole pass works against one view model even if
        // setTargetvm runs meanwhile.
        cylanor.chase.employee.vmClasses.TargetAllotedVM targetvm = mTargetvm;
        int targetvmSubAdminViewVISIBLEViewGONE = 0;
        java.lang.Boolean targetvmEnableGet = null;
        java.lang.Boolean targetvmAdminGet = null;
        java.lang.Boolean targetvmSubAdminGet = null;
        java.lang.Boolean targetvmProgressVisibleGet = null;
        int targetvmAdminViewVISIBLEViewGONE = 0;
        int targetvmProgressVisibleViewVISIBLEViewGONE = 0;
        java.lang.String targetvmDurationGet = null;
        java.lang.String targetvmTargetAllottedGet = null;
        androidx.databinding.ObservableField<java.lang.String> targetvmTargetAchieved = null;
        androidx.databinding.ObservableField<java.lang.String> targetvmTargetHint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> targetvmAdmin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> targetvmSubAdmin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTargetvmEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> targetvmEnable = null;
        androidx.databinding.ObservableField<java.lang.String> targetvmDuration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> targetvmProgressVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTargetvmAdminGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTargetvmSubAdminGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTargetvmProgressVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> targetvmTargetAllotted = null;

        // 0x3ff covers the nine field bits and the 0x200 refresh bit; with none of them set, no
        // value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own field bit plus 0x40 (new view model) and 0x200 (full
            // refresh); 0x241 is TargetAchieved's 0x1 plus those two. Example: after only Enable
            // changes, dirtyFlags is 0x10, so only the 0x250 block runs.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.TargetAchieved
                        targetvmTargetAchieved = targetvm.getTargetAchieved();
                    }
                    // Re-registering on every read moves the listener to whichever ObservableField
                    // the view model now returns; with a null view model the slot is cleared and
                    // the value stays null.
                    updateRegistration(0, targetvmTargetAchieved);


                    if (targetvmTargetAchieved != null) {
                        // read targetvm.TargetAchieved.get()
                        targetvmTargetAchievedGet = targetvmTargetAchieved.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.TargetHint
                        targetvmTargetHint = targetvm.getTargetHint();
                    }
                    updateRegistration(1, targetvmTargetHint);


                    if (targetvmTargetHint != null) {
                        // read targetvm.TargetHint.get()
                        targetvmTargetHintGet = targetvmTargetHint.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.Admin
                        targetvmAdmin = targetvm.getAdmin();
                    }
                    updateRegistration(2, targetvmAdmin);


                    // A missing field or a null value leaves targetvmAdminGet null, which
                    // safeUnbox turns into false, so the image becomes GONE.
                    if (targetvmAdmin != null) {
                        // read targetvm.Admin.get()
                        targetvmAdminGet = targetvmAdmin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(targetvm.Admin.get())
                    androidxDatabindingViewDataBindingSafeUnboxTargetvmAdminGet = androidx.databinding.ViewDataBinding.safeUnbox(targetvmAdminGet);
                if((dirtyFlags & 0x244L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTargetvmAdminGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(targetvm.Admin.get()) ? View.VISIBLE : View.GONE
                    targetvmAdminViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxTargetvmAdminGet ? View.VISIBLE : View.GONE;
            }
            // Same pattern for SubAdmin: a null or false value hides savetarget.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.SubAdmin
                        targetvmSubAdmin = targetvm.getSubAdmin();
                    }
                    updateRegistration(3, targetvmSubAdmin);


                    if (targetvmSubAdmin != null) {
                        // read targetvm.SubAdmin.get()
                        targetvmSubAdminGet = targetvmSubAdmin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(targetvm.SubAdmin.get())
                    androidxDatabindingViewDataBindingSafeUnboxTargetvmSubAdminGet = androidx.databinding.ViewDataBinding.safeUnbox(targetvmSubAdminGet);
                if((dirtyFlags & 0x248L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTargetvmSubAdminGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(targetvm.SubAdmin.get()) ? View.VISIBLE : View.GONE
                    targetvmSubAdminViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxTargetvmSubAdminGet ? View.VISIBLE : View.GONE;
            }
            // One read of Enable drives setEnabled on both mboundView1 and mboundView3, and null
            // counts as disabled.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.Enable
                        targetvmEnable = targetvm.getEnable();
                    }
                    updateRegistration(4, targetvmEnable);


                    if (targetvmEnable != null) {
                        // read targetvm.Enable.get()
                        targetvmEnableGet = targetvmEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(targetvm.Enable.get())
                    androidxDatabindingViewDataBindingSafeUnboxTargetvmEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(targetvmEnableGet);
            }
            // A null view model or field leaves the duration text null.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.Duration
                        targetvmDuration = targetvm.getDuration();
                    }
                    updateRegistration(5, targetvmDuration);


                    if (targetvmDuration != null) {
                        // read targetvm.Duration.get()
                        targetvmDurationGet = targetvmDuration.get();
                    }
            }
            // 0x2c0 is ProgressVisible's 0x80 plus 0x40 and 0x200; the progress bar is GONE unless
            // the value is true.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.ProgressVisible
                        targetvmProgressVisible = targetvm.getProgressVisible();
                    }
                    updateRegistration(7, targetvmProgressVisible);


                    if (targetvmProgressVisible != null) {
                        // read targetvm.ProgressVisible.get()
                        targetvmProgressVisibleGet = targetvmProgressVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(targetvm.ProgressVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxTargetvmProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(targetvmProgressVisibleGet);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTargetvmProgressVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(targetvm.ProgressVisible.get()) ? View.VISIBLE : View.GONE
                    targetvmProgressVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxTargetvmProgressVisibleGet ? View.VISIBLE : View.GONE;
            }
            // 0x340 is TargetAllotted's 0x100 plus 0x40 and 0x200. Typing in mboundView1 sets this
            // field through the inverse listener, which marks 0x100 and writes the text back here
            // on the next pass.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (targetvm != null) {
                        // read targetvm.TargetAllotted
                        targetvmTargetAllotted = targetvm.getTargetAllotted();
                    }
                    updateRegistration(8, targetvmTargetAllotted);


                    if (targetvmTargetAllotted != null) {
                        // read targetvm.TargetAllotted.get()
                        targetvmTargetAllottedGet = targetvmTargetAllotted.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(targetvmProgressVisibleViewVISIBLEViewGONE);
        }
        // Setters run after all reads, each guarded by the same mask as the read that produced its
        // value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x250L) != 0) {
            // api target 1

            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxTargetvmEnableGet);
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxTargetvmEnableGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, targetvmTargetAchievedGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(targetvmAdminViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // api target 1

            this.savetarget.setVisibility(targetvmSubAdminViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, targetvmDurationGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // api target 1

            this.mboundView1.setHint(targetvmTargetHintGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, targetvmTargetAllottedGet);
        }
        // Only bit 0x200 attaches listeners, so they are installed on the first pass and after
        // invalidateAll, but never for a plain field change or a new view model.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // mboundView2, mboundView3 and savetarget report sources 1, 2 and 3.
            this.mboundView2.setOnClickListener(mCallback70);
            this.mboundView3.setOnClickListener(mCallback71);
            this.savetarget.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // targetvm != null
        boolean targetvmJavaLangObjectNull = false;
        // targetvm
        cylanor.chase.employee.vmClasses.TargetAllotedVM targetvm = mTargetvm;



        // Source ids come from the constructor: 1 is mboundView2, 2 is mboundView3 and 3 is
        // savetarget. With no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // targetvm != null
                targetvmJavaLangObjectNull = (targetvm) != (null);
                if (targetvmJavaLangObjectNull) {


                    targetvm.editTarget();
                }
                break;
            }
            case 2: {
                // targetvm != null
                targetvmJavaLangObjectNull = (targetvm) != (null);
                if (targetvmJavaLangObjectNull) {


                    targetvm.dialog();
                }
                break;
            }
            case 3: {
                // targetvm != null
                targetvmJavaLangObjectNull = (targetvm) != (null);
                if (targetvmJavaLangObjectNull) {


                    targetvm.addTarget();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes: it reads the current text and stores it in
        // targetvm.TargetAllotted, and skips the write when either the view model or that field is
        // null.
        @Override
        public void onChange() {
            // targetvm != null
            boolean targetvmJavaLangObjectNull = false;
            // targetvm.TargetAllotted
            androidx.databinding.ObservableField<java.lang.String> targetvmTargetAllotted = null;
            // targetvm
            cylanor.chase.employee.vmClasses.TargetAllotedVM targetvm = mTargetvm;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView1 = null;
            // targetvm.TargetAllotted != null
            boolean targetvmTargetAllottedJavaLangObjectNull = false;


            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1)
            androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // targetvm != null
            targetvmJavaLangObjectNull = (targetvm) != (null);
            if (targetvmJavaLangObjectNull) {


                // targetvm.TargetAllotted
                targetvmTargetAllotted = targetvm.getTargetAllotted();
                // targetvm.TargetAllotted != null
                targetvmTargetAllottedJavaLangObjectNull = (targetvmTargetAllotted) != (null);
                if (targetvmTargetAllottedJavaLangObjectNull) {


                    // set notifies the field's listeners, including this binding's slot 8, so the
                    // change marks 0x100 and schedules a pass.
                    targetvmTargetAllotted.set(((java.lang.String) (androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView1)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetvm.TargetAchieved
        flag 1 (0x2L): targetvm.TargetHint
        flag 2 (0x4L): targetvm.Admin
        flag 3 (0x8L): targetvm.SubAdmin
        flag 4 (0x10L): targetvm.Enable
        flag 5 (0x20L): targetvm.Duration
        flag 6 (0x40L): targetvm
        flag 7 (0x80L): targetvm.ProgressVisible
        flag 8 (0x100L): targetvm.TargetAllotted
        flag 9 (0x200L): null
        flag 10 (0x400L): targetvm.SubAdmin.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): targetvm.SubAdmin.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): targetvm.ProgressVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): targetvm.ProgressVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): targetvm.Admin.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): targetvm.Admin.get() ? View.VISIBLE : View.GONE
      flag mapping end
    */
}
