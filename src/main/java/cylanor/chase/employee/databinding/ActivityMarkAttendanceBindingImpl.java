/*
 * Keeps a layout's views in step with a MarkAttendanceVM. It reads the VM's observable fields into
 * view texts, enabled states, visibilities and checkbox listeners, and it sends clicks, checkbox
 * changes and typed text back into the VM. Changes arrive through onFieldChange or setMapvm, which
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears
 * those bits and rewrites only the views whose bits are set. Bit 41 means a full refresh, and it
 * is the only bit that also attaches the click wrappers and text watchers. A null VM is tolerated
 * everywhere: reads fall back to false or null, and click and text callbacks do nothing.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.chase.employee.vmClasses.MarkAttendanceVM;

/**
 * Implements OnClickListener.Listener so that each click wrapper built in the constructor can hand
 * its source id back to _internalCallbackOnClick. The four checkbox fields, previousDayAtendance
 * and mMapvm are not declared in this class. They are inherited from
 * ActivityMarkAttendanceBinding, and this class assigns them and reads them during binding.
 */
public class ActivityMarkAttendanceBindingImpl extends ActivityMarkAttendanceBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null. mapBindings is therefore given no included layouts and no id map,
        // and it fills its array from the layout's tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from the array built by mapBindings, so the number is a
     * slot index, not a count. Slots 10, 13, 18, 24 and 28 are missing from this list because the
     * constructor passes them to the superclass instead. Every one of these fields is final and is
     * set once in the private constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView11 has a single binding: it is shown or hidden by the VM's shiftisible field,
     * which is dirty bit 35.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView12 takes three values from the VM. It is enabled by timeInMorning, labelled by
     * timeInTextMorning, and passed timeInActiveMorning through setActive. Its clicks go through
     * mCallback39, id 2, to onTimeInClickMorning.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    /**
     * mboundView14 follows the same pattern with the timeOut morning fields. timeOutMorning
     * enables it, timeOutTextMorning labels it and timeOutActiveMorning feeds setActive. Its
     * clicks reach onTimeOutClickMorning through id 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    /**
     * mboundView15 is enabled by routePlanActiveMorning and shown or hidden by
     * routePlanVisibleMorning. Each has its own dirty bit, 2 and 17, so one can change without
     * rewriting the other.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    /**
     * mboundView16 is bound both ways to routePlanMorning. A rebind writes the field into the
     * view, and the view's text watcher writes typed text back through
     * mboundView16androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    /**
     * mboundView17 uses timeInEvening for its enabled state, timeInTextEvening for its text and
     * timeInActiveEvening for setActive. Its clicks reach onTimeInClickEvening through id 4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView17;
    /**
     * mboundView19 uses timeOutEvening, timeOutTextEvening and timeOutActiveEvening in the same
     * three roles. Its clicks reach onTimeOutClickEvening through id 5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView19;
    /**
     * mboundView2 shows shiftTimeText and mboundView1 shows shiftTypeText. Both are one-way text
     * bindings with no listener attached.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView20 and mboundView22 are handled like mboundView15. mboundView20 takes its enabled
     * state and visibility from routePlanActiveEvening and routePlanVisibleEvening; mboundView22
     * takes them from routePlanActive and routePlanVisible.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView20;
    /**
     * mboundView21 is two-way bound to routePlanEvening, and mboundView23 below is two-way bound
     * to routePlan. Both use the same watcher-and-listener pair as mboundView16.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    /**
     * mboundView25 shares one computed visibility with checkboxTimeOutRegular. Both follow
     * withoutshiftisible, so they appear and disappear together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * mboundView26 and mboundView27 carry the timeIn and timeOut groups that have no Morning or
     * Evening suffix. Their clicks reach onTimeInClick through id 6 and onTimeOutClick through id
     * 7.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView27;
    /**
     * mboundView3 is shown by shiftTimeTextIIVisibility, while mboundView4 below displays the text
     * of shiftTimeTextII.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 is a plain TextView, yet it is bound both ways to fullAddress through the same
     * text-watcher path used for the edit fields.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 has no value binding at all; its only link to the VM is its click, which reaches
     * findMe through id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * mboundView7 is the only ProgressBar. progressVisible makes it VISIBLE when true and removes
     * it as GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * mboundView8 and mboundView9 both depend on the single isInsideWorkingLocation value, with
     * opposite mappings. After a rebind that reads it, exactly one of the two is visible.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnCheckedChangeListenerImpl mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * The four checkbox listener caches start null. executeBindings creates each one the first
     * time it is needed and afterwards only points it at the current VM through setValue, so
     * repeated rebinds reuse the same four objects instead of allocating new ones.
     */
    private OnCheckedChangeListenerImpl1 mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl3 mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of mboundView16 once setTextWatcher has installed it, and
        // copies the text into the VM's routePlanMorning. mMapvm is read at that moment, so the
        // listener follows setMapvm without being installed again. If the VM or its field is null,
        // the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlanMorning
            //         is mapvm.routePlanMorning.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm.routePlanMorning
            androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlanMorning = null;
            // mapvm.routePlanMorning != null
            boolean mapvmRoutePlanMorningJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;



            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmRoutePlanMorning = mapvm.getRoutePlanMorning();

                mapvmRoutePlanMorningJavaLangObjectNull = (mapvmRoutePlanMorning) != (null);
                if (mapvmRoutePlanMorningJavaLangObjectNull) {




                    // set notifies the field's observers. That reaches
                    // onChangeMapvmRoutePlanMorning, which marks bit 13 and leads to a rebind that
                    // writes the same text back into mboundView16. TextViewBindingAdapter.setText
                    // leaves a view untouched when its text already matches, which ends the round
                    // trip.
                    mapvmRoutePlanMorning.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does for mboundView21 and routePlanEvening what the previous listener does for the
        // morning field. The resulting field change comes back as bit 7, and that bit rewrites
        // mboundView21 only.
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlanEvening
            //         is mapvm.routePlanEvening.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // mapvm.routePlanEvening
            androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlanEvening = null;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.routePlanEvening != null
            boolean mapvmRoutePlanEveningJavaLangObjectNull = false;



            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmRoutePlanEvening = mapvm.getRoutePlanEvening();

                mapvmRoutePlanEveningJavaLangObjectNull = (mapvmRoutePlanEvening) != (null);
                if (mapvmRoutePlanEveningJavaLangObjectNull) {




                    // With a null VM or a null routePlanEvening field, this set is skipped and the
                    // edit lives only in the view until a later rebind overwrites it.
                    mapvmRoutePlanEvening.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView23's text into routePlan. The change returns as bit 18, which selects
        // only the routePlan read and the single setText on mboundView23.
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlan
            //         is mapvm.routePlan.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.routePlan
            androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;
            // mapvm.routePlan != null
            boolean mapvmRoutePlanJavaLangObjectNull = false;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;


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
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView5's text into fullAddress, whose change returns as bit 26 and rewrites
        // mboundView5 alone. A rebind's own setText on mboundView5 also fires this listener, which
        // stores an equal string back. The loop stops at the adapter's unchanged-text check, as
        // with mboundView16.
        @Override
        public void onChange() {
            // Inverse of mapvm.fullAddress
            //         is mapvm.fullAddress.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm.fullAddress != null
            boolean mapvmFullAddressJavaLangObjectNull = false;
            // mapvm.fullAddress
            androidx.databinding.ObservableField<java.lang.String> mapvmFullAddress = null;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;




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
    // Listeners
    private final android.view.View.OnClickListener mCallback39; // Create: OnClickListener(this, 2)
    /**
     * Each wrapper pairs this binding with the source id named in its trailing comment, and
     * _internalCallbackOnClick switches on that id. Ids 1 to 8 are each used exactly once. The
     * wrappers are final, built once in the constructor, and attached to their buttons only in the
     * full-refresh block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback43; // Create: OnClickListener(this, 6)
    private final android.view.View.OnClickListener mCallback42; // Create: OnClickListener(this, 5)
    private final android.view.View.OnClickListener mCallback44; // Create: OnClickListener(this, 7)
    private final android.view.View.OnClickListener mCallback40; // Create: OnClickListener(this, 3)
    private final android.view.View.OnClickListener mCallback38; // Create: OnClickListener(this, 1)
    private final android.view.View.OnClickListener mCallback41; // Create: OnClickListener(this, 4)
    private final android.view.View.OnClickListener mCallback45; // Create: OnClickListener(this, 8)

    /**
     * Gathers the layout's bound views from root into a 29-slot array, indexes 0 to 28, and passes
     * it to the private constructor. Slot 28, the previousDayAtendance button, is the highest
     * index read. Slot 0 is the NestedScrollView kept as mboundView0.
     */
    public ActivityMarkAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMarkAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 41 tells the base class how many local field ids updateRegistration may use, 0 to
        // 40. That is one per observable field read from the VM, plus the VM itself at 28. The
        // five views passed up come from slots 10, 24, 13, 18 and 28 and fill the inherited fields
        // used throughout the class.
        super(bindingComponent, root, 41
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.Button) bindings[28]
            );
        // Each bound view's tag is cleared once the view is held in a field, since mapBindings has
        // finished locating views by those tags.
        this.checkbox.setTag(null);
        this.checkboxTimeOutRegular.setTag(null);
        this.checkboxTimeOutShiftA.setTag(null);
        this.checkboxTimeOutShiftB.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.previousDayAtendance.setTag(null);
        // Links root to this binding object, so the binding can later be found from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback39 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback43 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback42 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback44 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        mCallback40 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback38 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback41 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback45 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones starting value of mDirtyFlags with bit 41 alone and requests the
        // first rebind. It comes last because that rebind reads every view field and wrapper
        // assigned above.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the bit. Every mask tested in executeBindings includes bit 41, so
     * bit 41 alone already covers any bits that were pending before the call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000L;
        }
        // The rebind request is made after the lock is released, so the lock only guards the flag
        // word itself.
        requestRebind();
    }

    /**
     * Reports pending work when any bit of mDirtyFlags is set. There are no included bindings to
     * ask, so the answer depends on that word alone, and it turns false once executeBindings has
     * taken and cleared the bits.
     */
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
     * Returns false for any id other than 13, so the caller can tell the variable does not belong
     * to this layout. A non-null value for id 13 that is not a MarkAttendanceVM fails the cast
     * with ClassCastException; null is accepted and unbinds the VM.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "mapvm" variable
        if (13 == variableId) {
            setMapvm((cylanor.chase.employee.vmClasses.MarkAttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapvm(@Nullable cylanor.chase.employee.vmClasses.MarkAttendanceVM Mapvm) {
        // Registering the VM under local id 28 lets a whole-object change notice from it reach
        // onChangeMapvm. Passing null removes the listener that was registered on the previous VM.
        updateRegistration(28, Mapvm);
        this.mMapvm = Mapvm;
        synchronized(this) {
            // Bit 28, 0x10000000, is part of every read mask in executeBindings. After a VM swap
            // every field is therefore read again, and every field listener moves to the new VM's
            // fields.
            mDirtyFlags |= 0x10000000L;
        }
        // 13 here is the variable id for mapvm, the same id setVariable checks. It is unrelated to
        // local field id 13, which in onFieldChange belongs to routePlanMorning.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called with the local field id that was given to updateRegistration and the property id the
     * observable reported. Each local id from 0 to 40 has one handler, and that handler sets the
     * dirty bit with the same number. A true result tells the base class the binding is dirty and
     * needs a rebind; any other local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapvmTimeInEvening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMapvmShiftTimeTextIIVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMapvmRoutePlanActiveMorning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMapvmTimeOutTextEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMapvmTimeOutMorning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMapvmTimeInTextMorning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMapvmTimeInActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMapvmRoutePlanEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMapvmTimeInActiveEvening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMapvmShiftTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMapvmShiftTimeTextII((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMapvmTimeOutActiveMorning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMapvmWithoutshiftisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            // Local id 13 is routePlanMorning, the field that mboundView16's text watcher writes.
            // Typing in that view therefore comes back through this case.
            case 13 :
                return onChangeMapvmRoutePlanMorning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMapvmProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeMapvmRoutePlanVisibleEvening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeMapvmTimeOutActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeMapvmRoutePlanVisibleMorning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeMapvmRoutePlan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeMapvmTimeOut((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeMapvmHalfDayShitBIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeMapvmTimeInText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeMapvmTimeInTextEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeMapvmHalfDayShitAIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeMapvmTimeOutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeMapvmTimeInActiveMorning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeMapvmFullAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeMapvmTimeInMorning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            // The VM is the only registered observable that is not an ObservableField. setMapvm
            // registers it at id 28, so a change notice from the VM itself lands here.
            case 28 :
                return onChangeMapvm((cylanor.chase.employee.vmClasses.MarkAttendanceVM) object, fieldId);
            case 29 :
                return onChangeMapvmPreviousDayTextVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeMapvmTimeOutTextMorning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeMapvmShiftTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeMapvmRoutePlanActiveEvening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeMapvmRoutePlanActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeMapvmTimeIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeMapvmShiftisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeMapvmTimeOutActiveEvening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeMapvmTimeOutEvening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeMapvmIsInsideWorkingLocation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeMapvmRoutePlanVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 40 :
                return onChangeMapvmHalfDayRegularIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableField.set reports, so only a whole-value
     * change marks bit 0. Any other property id is ignored and reported as no change. Every
     * handler below works the same way with its own bit, which always equals its case number in
     * onFieldChange.
     */
    private boolean onChangeMapvmTimeInEvening(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeInEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmShiftTimeTextIIVisibility(androidx.databinding.ObservableField<java.lang.Boolean> MapvmShiftTimeTextIIVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanActiveMorning(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActiveMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutTextEvening(androidx.databinding.ObservableField<java.lang.String> MapvmTimeOutTextEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutMorning(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInTextMorning(androidx.databinding.ObservableField<java.lang.String> MapvmTimeInTextMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInActive(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanEvening(androidx.databinding.ObservableField<java.lang.String> MapvmRoutePlanEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInActiveEvening(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActiveEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmShiftTypeText(androidx.databinding.ObservableField<java.lang.String> MapvmShiftTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmShiftTimeTextII(androidx.databinding.ObservableField<java.lang.String> MapvmShiftTimeTextII, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutActiveMorning(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActiveMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmWithoutshiftisible(androidx.databinding.ObservableField<java.lang.Boolean> MapvmWithoutshiftisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanMorning(androidx.databinding.ObservableField<java.lang.String> MapvmRoutePlanMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> MapvmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanVisibleEvening(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisibleEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutActive(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanVisibleMorning(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisibleMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlan(androidx.databinding.ObservableField<java.lang.String> MapvmRoutePlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOut(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmHalfDayShitBIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> MapvmHalfDayShitBIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInText(androidx.databinding.ObservableField<java.lang.String> MapvmTimeInText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInTextEvening(androidx.databinding.ObservableField<java.lang.String> MapvmTimeInTextEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmHalfDayShitAIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> MapvmHalfDayShitAIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutText(androidx.databinding.ObservableField<java.lang.String> MapvmTimeOutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInActiveMorning(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActiveMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmFullAddress(androidx.databinding.ObservableField<java.lang.String> MapvmFullAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInMorning(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeInMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the VM, fieldId 0 means it announced a change to all of its properties. A notice naming
     * one specific property id is ignored, so only a whole-object notice refreshes the screen
     * through bit 28.
     */
    private boolean onChangeMapvm(cylanor.chase.employee.vmClasses.MarkAttendanceVM Mapvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmPreviousDayTextVisibility(androidx.databinding.ObservableField<java.lang.Boolean> MapvmPreviousDayTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutTextMorning(androidx.databinding.ObservableField<java.lang.String> MapvmTimeOutTextMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmShiftTimeText(androidx.databinding.ObservableField<java.lang.String> MapvmShiftTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanActiveEvening(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActiveEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // From bit 32 upward the mask no longer fits in an int, which is why every
                    // literal carries the L suffix. For example, 0x100000000L is 1 shifted left 32
                    // times.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanActive(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeIn(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmShiftisible(androidx.databinding.ObservableField<java.lang.Boolean> MapvmShiftisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutActiveEvening(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActiveEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutEvening(androidx.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmIsInsideWorkingLocation(androidx.databinding.ObservableField<java.lang.Boolean> MapvmIsInsideWorkingLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanVisible(androidx.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmHalfDayRegularIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> MapvmHalfDayRegularIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 40 is the highest field bit, and bit 41 is kept for the full refresh set
                    // by invalidateAll. A further observable would need bit 42 or above, and those
                    // bits are already used by the branch records listed in the flag map at the
                    // end.
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It first reads fresh values for each dirty source
     * into locals, then writes the views. Each view write tests the same mask as the read block
     * that filled its local, so a view is touched only when the source behind it may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared inside one lock. A change that arrives during this pass
        // sets a fresh bit and leads to another pass, instead of being wiped out by a clear at the
        // end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMapvm is read once, so every value in this pass comes from the same VM even if setMapvm
        // runs in the middle of it.
        cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
        boolean mapvmTimeInEveningGet = false;
        // These defaults are what the views get when no VM is bound: false for flags and null for
        // text. The visibility locals start at 0, which equals View.VISIBLE, but each visibility
        // that is written is first recomputed by the read block with the same mask, so that 0 is
        // never applied on its own.
        int mapvmShiftTimeTextIIVisibilityVisibility = 0;
        boolean mapvmRoutePlanActiveMorningGet = false;
        java.lang.String mapvmTimeOutTextEveningGet = null;
        boolean mapvmTimeOutMorningGet = false;
        java.lang.String mapvmTimeInTextMorningGet = null;
        boolean mapvmTimeInActiveGet = false;
        java.lang.String mapvmRoutePlanEveningGet = null;
        boolean mapvmTimeInActiveEveningGet = false;
        java.lang.String mapvmShiftTypeTextGet = null;
        java.lang.String mapvmShiftTimeTextIIGet = null;
        OnCheckedChangeListenerImpl mapvmOnCheckedChangedHalfayShiftB = null;
        OnCheckedChangeListenerImpl1 mapvmOnCheckedChangedHalfayShiftA = null;
        OnCheckedChangeListenerImpl2 mapvmOnCheckedChangedHalfayRegular = null;
        OnCheckedChangeListenerImpl3 mapvmOnCheckedChanged = null;
        boolean mapvmTimeOutActiveMorningGet = false;
        int mapvmWithoutshiftisibleVisibility = 0;
        java.lang.String mapvmRoutePlanMorningGet = null;
        int mapvmProgressVisibleVisibility = 0;
        int mapvmRoutePlanVisibleEveningVisibility = 0;
        boolean mapvmTimeOutActiveGet = false;
        int mapvmRoutePlanVisibleMorningVisibility = 0;
        java.lang.String mapvmRoutePlanGet = null;
        boolean mapvmTimeOutGet = false;
        boolean mapvmHalfDayShitBIsEnableGet = false;
        java.lang.String mapvmTimeInTextGet = null;
        java.lang.String mapvmTimeInTextEveningGet = null;
        boolean mapvmHalfDayShitAIsEnableGet = false;
        java.lang.String mapvmTimeOutTextGet = null;
        boolean mapvmTimeInActiveMorningGet = false;
        java.lang.String mapvmFullAddressGet = null;
        boolean mapvmTimeInMorningGet = false;
        int mapvmPreviousDayTextVisibilityVisibility = 0;
        java.lang.String mapvmTimeOutTextMorningGet = null;
        java.lang.String mapvmShiftTimeTextGet = null;
        boolean mapvmRoutePlanActiveEveningGet = false;
        boolean mapvmRoutePlanActiveGet = false;
        boolean mapvmTimeInGet = false;
        int mapvmShiftisibleVisibility = 0;
        boolean mapvmTimeOutActiveEveningGet = false;
        boolean mapvmTimeOutEveningGet = false;
        // shown while outside the working location
        int mapvmOutsideWorkingLocationVisibility = 0;
        // shown while inside the working location
        int mapvmInsideWorkingLocationVisibility = 0;
        int mapvmRoutePlanVisibleVisibility = 0;
        boolean mapvmHalfDayRegularIsEnableGet = false;

        // 0x3ffffffffffL is 2 to the 42 minus 1, covering bits 0 to 41: every source bit plus the
        // full-refresh bit. When none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffffffffL) != 0) {

            // Each read block tests its own bit together with bit 28 (a new VM) and bit 41 (a full
            // refresh). 0x20010000001L is 0x20000000000 plus 0x10000000 plus 0x1. timeInEvening is
            // therefore read again after invalidateAll, after setMapvm, or after its own field
            // reports a change.
            if ((dirtyFlags & 0x20010000001L) != 0) {
                    // read mapvm.timeInEvening
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeInEvening = null;
                    if (mapvm != null) {
                        mapvmTimeInEvening = mapvm.getTimeInEvening();
                    }
                    // updateRegistration moves the listener for id 0 to whatever field the VM
                    // returns now, or removes it when that is null. Later set calls on a field the
                    // VM no longer returns therefore stop marking this binding dirty.
                    updateRegistration(0, mapvmTimeInEvening);
                    // safeUnbox turns a null Boolean into false, whether it comes from a missing
                    // VM, a missing field or a field never set. In each of those cases
                    // mboundView17 ends up disabled.
                    mapvmTimeInEveningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeInEvening != null ? mapvmTimeInEvening.get() : null);
            }
            if ((dirtyFlags & 0x20010000002L) != 0) {
                    // read mapvm.shiftTimeTextIIVisibility
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmShiftTimeTextIIVisibility = null;
                    if (mapvm != null) {
                        mapvmShiftTimeTextIIVisibility = mapvm.getShiftTimeTextIIVisibility();
                    }
                    updateRegistration(1, mapvmShiftTimeTextIIVisibility);
                    boolean mapvmShiftTimeTextIIVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmShiftTimeTextIIVisibility != null ? mapvmShiftTimeTextIIVisibility.get() : null);
                    // Records in the local mask which branch was taken, 0x200000000000000L (bit
                    // 57) for true and bit 56 for false, as the flag map at the end lists. These
                    // bits live only in the local copy, never in mDirtyFlags.
                    if (mapvmShiftTimeTextIIVisibilityGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    // true maps to VISIBLE and false to GONE. A null or false field therefore
                    // removes mboundView3 from the layout, rather than leaving an empty gap as
                    // INVISIBLE would.
                    mapvmShiftTimeTextIIVisibilityVisibility = ((mapvmShiftTimeTextIIVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20010000004L) != 0) {
                    // read mapvm.routePlanActiveMorning
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActiveMorning = null;
                    if (mapvm != null) {
                        mapvmRoutePlanActiveMorning = mapvm.getRoutePlanActiveMorning();
                    }
                    updateRegistration(2, mapvmRoutePlanActiveMorning);
                    mapvmRoutePlanActiveMorningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanActiveMorning != null ? mapvmRoutePlanActiveMorning.get() : null);
            }
            if ((dirtyFlags & 0x20010000008L) != 0) {
                    // read mapvm.timeOutTextEvening
                    androidx.databinding.ObservableField<java.lang.String> mapvmTimeOutTextEvening = null;
                    if (mapvm != null) {
                        mapvmTimeOutTextEvening = mapvm.getTimeOutTextEvening();
                    }
                    updateRegistration(3, mapvmTimeOutTextEvening);
                    // Strings need no unboxing. A null field or a null value leaves the local
                    // null, and the setText on mboundView19 below then shows empty text.
                    if (mapvmTimeOutTextEvening != null) {
                        mapvmTimeOutTextEveningGet = mapvmTimeOutTextEvening.get();
                    }
            }
            if ((dirtyFlags & 0x20010000010L) != 0) {
                    // read mapvm.timeOutMorning
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutMorning = null;
                    if (mapvm != null) {
                        mapvmTimeOutMorning = mapvm.getTimeOutMorning();
                    }
                    updateRegistration(4, mapvmTimeOutMorning);
                    mapvmTimeOutMorningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutMorning != null ? mapvmTimeOutMorning.get() : null);
            }
            if ((dirtyFlags & 0x20010000020L) != 0) {
                    // read mapvm.timeInTextMorning
                    androidx.databinding.ObservableField<java.lang.String> mapvmTimeInTextMorning = null;
                    if (mapvm != null) {
                        mapvmTimeInTextMorning = mapvm.getTimeInTextMorning();
                    }
                    updateRegistration(5, mapvmTimeInTextMorning);
                    if (mapvmTimeInTextMorning != null) {
                        mapvmTimeInTextMorningGet = mapvmTimeInTextMorning.get();
                    }
            }
            if ((dirtyFlags & 0x20010000040L) != 0) {
                    // read mapvm.timeInActive
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActive = null;
                    if (mapvm != null) {
                        mapvmTimeInActive = mapvm.getTimeInActive();
                    }
                    updateRegistration(6, mapvmTimeInActive);
                    mapvmTimeInActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeInActive != null ? mapvmTimeInActive.get() : null);
            }
            if ((dirtyFlags & 0x20010000080L) != 0) {
                    // read mapvm.routePlanEvening
                    androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlanEvening = null;
                    if (mapvm != null) {
                        mapvmRoutePlanEvening = mapvm.getRoutePlanEvening();
                    }
                    updateRegistration(7, mapvmRoutePlanEvening);
                    if (mapvmRoutePlanEvening != null) {
                        mapvmRoutePlanEveningGet = mapvmRoutePlanEvening.get();
                    }
            }
            if ((dirtyFlags & 0x20010000100L) != 0) {
                    // read mapvm.timeInActiveEvening
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActiveEvening = null;
                    if (mapvm != null) {
                        mapvmTimeInActiveEvening = mapvm.getTimeInActiveEvening();
                    }
                    updateRegistration(8, mapvmTimeInActiveEvening);
                    mapvmTimeInActiveEveningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeInActiveEvening != null ? mapvmTimeInActiveEvening.get() : null);
            }
            if ((dirtyFlags & 0x20010000200L) != 0) {
                    // read mapvm.shiftTypeText
                    androidx.databinding.ObservableField<java.lang.String> mapvmShiftTypeText = null;
                    if (mapvm != null) {
                        mapvmShiftTypeText = mapvm.getShiftTypeText();
                    }
                    updateRegistration(9, mapvmShiftTypeText);
                    if (mapvmShiftTypeText != null) {
                        mapvmShiftTypeTextGet = mapvmShiftTypeText.get();
                    }
            }
            if ((dirtyFlags & 0x20010000400L) != 0) {
                    // read mapvm.shiftTimeTextII
                    androidx.databinding.ObservableField<java.lang.String> mapvmShiftTimeTextII = null;
                    if (mapvm != null) {
                        mapvmShiftTimeTextII = mapvm.getShiftTimeTextII();
                    }
                    updateRegistration(10, mapvmShiftTimeTextII);
                    if (mapvmShiftTimeTextII != null) {
                        mapvmShiftTimeTextIIGet = mapvmShiftTimeTextII.get();
                    }
            }
            // Which listener objects are used depends only on which VM is bound. This block
            // therefore tests just bits 28 and 41, and field changes alone never reach it.
            if ((dirtyFlags & 0x20010000000L) != 0) {

                // With a null VM the four listener locals stay null. setListeners then receives
                // null and the checkboxes end up with no change listener.
                if (mapvm != null) {
                    // read mapvm::onCheckedChangedHalfayShiftB
                    mapvmOnCheckedChangedHalfayShiftB = ((this.mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (this.mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : this.mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(mapvm);
                    // read mapvm::onCheckedChangedHalfayShiftA
                    mapvmOnCheckedChangedHalfayShiftA = ((this.mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (this.mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : this.mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(mapvm);
                    // read mapvm::onCheckedChangedHalfayRegular
                    mapvmOnCheckedChangedHalfayRegular = ((this.mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (this.mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : this.mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(mapvm);
                    // read mapvm::onCheckedChanged
                    mapvmOnCheckedChanged = ((this.mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (this.mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : this.mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(mapvm);
                }
            }
            if ((dirtyFlags & 0x20010000800L) != 0) {
                    // read mapvm.timeOutActiveMorning
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActiveMorning = null;
                    if (mapvm != null) {
                        mapvmTimeOutActiveMorning = mapvm.getTimeOutActiveMorning();
                    }
                    updateRegistration(11, mapvmTimeOutActiveMorning);
                    mapvmTimeOutActiveMorningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutActiveMorning != null ? mapvmTimeOutActiveMorning.get() : null);
            }
            if ((dirtyFlags & 0x20010001000L) != 0) {
                    // read mapvm.withoutshiftisible
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmWithoutshiftisible = null;
                    if (mapvm != null) {
                        mapvmWithoutshiftisible = mapvm.getWithoutshiftisible();
                    }
                    updateRegistration(12, mapvmWithoutshiftisible);
                    boolean mapvmWithoutshiftisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmWithoutshiftisible != null ? mapvmWithoutshiftisible.get() : null);
                    if (mapvmWithoutshiftisibleGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                    // This one visibility later drives two views, checkboxTimeOutRegular and
                    // mboundView25, so they are always shown or hidden together.
                    mapvmWithoutshiftisibleVisibility = ((mapvmWithoutshiftisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20010002000L) != 0) {
                    // read mapvm.routePlanMorning
                    androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlanMorning = null;
                    if (mapvm != null) {
                        mapvmRoutePlanMorning = mapvm.getRoutePlanMorning();
                    }
                    updateRegistration(13, mapvmRoutePlanMorning);
                    if (mapvmRoutePlanMorning != null) {
                        mapvmRoutePlanMorningGet = mapvmRoutePlanMorning.get();
                    }
            }
            if ((dirtyFlags & 0x20010004000L) != 0) {
                    // read mapvm.progressVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmProgressVisible = null;
                    if (mapvm != null) {
                        mapvmProgressVisible = mapvm.getProgressVisible();
                    }
                    updateRegistration(14, mapvmProgressVisible);
                    boolean mapvmProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmProgressVisible != null ? mapvmProgressVisible.get() : null);
                    if (mapvmProgressVisibleGet) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    // With no VM bound, progressVisible unboxes to false, so the ProgressBar
                    // mboundView7 becomes GONE rather than spinning.
                    mapvmProgressVisibleVisibility = ((mapvmProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20010008000L) != 0) {
                    // read mapvm.routePlanVisibleEvening
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisibleEvening = null;
                    if (mapvm != null) {
                        mapvmRoutePlanVisibleEvening = mapvm.getRoutePlanVisibleEvening();
                    }
                    updateRegistration(15, mapvmRoutePlanVisibleEvening);
                    boolean mapvmRoutePlanVisibleEveningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanVisibleEvening != null ? mapvmRoutePlanVisibleEvening.get() : null);
                    if (mapvmRoutePlanVisibleEveningGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    mapvmRoutePlanVisibleEveningVisibility = ((mapvmRoutePlanVisibleEveningGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20010010000L) != 0) {
                    // read mapvm.timeOutActive
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActive = null;
                    if (mapvm != null) {
                        mapvmTimeOutActive = mapvm.getTimeOutActive();
                    }
                    updateRegistration(16, mapvmTimeOutActive);
                    mapvmTimeOutActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutActive != null ? mapvmTimeOutActive.get() : null);
            }
            if ((dirtyFlags & 0x20010020000L) != 0) {
                    // read mapvm.routePlanVisibleMorning
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisibleMorning = null;
                    if (mapvm != null) {
                        mapvmRoutePlanVisibleMorning = mapvm.getRoutePlanVisibleMorning();
                    }
                    updateRegistration(17, mapvmRoutePlanVisibleMorning);
                    boolean mapvmRoutePlanVisibleMorningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanVisibleMorning != null ? mapvmRoutePlanVisibleMorning.get() : null);
                    if (mapvmRoutePlanVisibleMorningGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    // Example: if routePlanVisibleMorning holds null, safeUnbox gives false, bit
                    // 60 is recorded, and mboundView15 receives GONE.
                    mapvmRoutePlanVisibleMorningVisibility = ((mapvmRoutePlanVisibleMorningGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20010040000L) != 0) {
                    // read mapvm.routePlan
                    androidx.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;
                    if (mapvm != null) {
                        mapvmRoutePlan = mapvm.getRoutePlan();
                    }
                    updateRegistration(18, mapvmRoutePlan);
                    if (mapvmRoutePlan != null) {
                        mapvmRoutePlanGet = mapvmRoutePlan.get();
                    }
            }
            if ((dirtyFlags & 0x20010080000L) != 0) {
                    // read mapvm.timeOut
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOut = null;
                    if (mapvm != null) {
                        mapvmTimeOut = mapvm.getTimeOut();
                    }
                    updateRegistration(19, mapvmTimeOut);
                    mapvmTimeOutGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeOut != null ? mapvmTimeOut.get() : null);
            }
            if ((dirtyFlags & 0x20010100000L) != 0) {
                    // read mapvm.halfDayShitBIsEnable
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmHalfDayShitBIsEnable = null;
                    if (mapvm != null) {
                        mapvmHalfDayShitBIsEnable = mapvm.getHalfDayShitBIsEnable();
                    }
                    updateRegistration(20, mapvmHalfDayShitBIsEnable);
                    mapvmHalfDayShitBIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmHalfDayShitBIsEnable != null ? mapvmHalfDayShitBIsEnable.get() : null);
            }
            if ((dirtyFlags & 0x20010200000L) != 0) {
                    // read mapvm.timeInText
                    androidx.databinding.ObservableField<java.lang.String> mapvmTimeInText = null;
                    if (mapvm != null) {
                        mapvmTimeInText = mapvm.getTimeInText();
                    }
                    updateRegistration(21, mapvmTimeInText);
                    if (mapvmTimeInText != null) {
                        mapvmTimeInTextGet = mapvmTimeInText.get();
                    }
            }
            if ((dirtyFlags & 0x20010400000L) != 0) {
                    // read mapvm.timeInTextEvening
                    androidx.databinding.ObservableField<java.lang.String> mapvmTimeInTextEvening = null;
                    if (mapvm != null) {
                        mapvmTimeInTextEvening = mapvm.getTimeInTextEvening();
                    }
                    updateRegistration(22, mapvmTimeInTextEvening);
                    if (mapvmTimeInTextEvening != null) {
                        mapvmTimeInTextEveningGet = mapvmTimeInTextEvening.get();
                    }
            }
            if ((dirtyFlags & 0x20010800000L) != 0) {
                    // read mapvm.halfDayShitAIsEnable
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmHalfDayShitAIsEnable = null;
                    if (mapvm != null) {
                        mapvmHalfDayShitAIsEnable = mapvm.getHalfDayShitAIsEnable();
                    }
                    updateRegistration(23, mapvmHalfDayShitAIsEnable);
                    mapvmHalfDayShitAIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmHalfDayShitAIsEnable != null ? mapvmHalfDayShitAIsEnable.get() : null);
            }
            if ((dirtyFlags & 0x20011000000L) != 0) {
                    // read mapvm.timeOutText
                    androidx.databinding.ObservableField<java.lang.String> mapvmTimeOutText = null;
                    if (mapvm != null) {
                        mapvmTimeOutText = mapvm.getTimeOutText();
                    }
                    updateRegistration(24, mapvmTimeOutText);
                    if (mapvmTimeOutText != null) {
                        mapvmTimeOutTextGet = mapvmTimeOutText.get();
                    }
            }
            if ((dirtyFlags & 0x20012000000L) != 0) {
                    // read mapvm.timeInActiveMorning
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActiveMorning = null;
                    if (mapvm != null) {
                        mapvmTimeInActiveMorning = mapvm.getTimeInActiveMorning();
                    }
                    updateRegistration(25, mapvmTimeInActiveMorning);
                    mapvmTimeInActiveMorningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeInActiveMorning != null ? mapvmTimeInActiveMorning.get() : null);
            }
            if ((dirtyFlags & 0x20014000000L) != 0) {
                    // read mapvm.fullAddress
                    androidx.databinding.ObservableField<java.lang.String> mapvmFullAddress = null;
                    if (mapvm != null) {
                        mapvmFullAddress = mapvm.getFullAddress();
                    }
                    updateRegistration(26, mapvmFullAddress);
                    if (mapvmFullAddress != null) {
                        mapvmFullAddressGet = mapvmFullAddress.get();
                    }
            }
            if ((dirtyFlags & 0x20018000000L) != 0) {
                    // read mapvm.timeInMorning
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeInMorning = null;
                    if (mapvm != null) {
                        mapvmTimeInMorning = mapvm.getTimeInMorning();
                    }
                    updateRegistration(27, mapvmTimeInMorning);
                    mapvmTimeInMorningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeInMorning != null ? mapvmTimeInMorning.get() : null);
            }
            if ((dirtyFlags & 0x20030000000L) != 0) {
                    // read mapvm.previousDayTextVisibility
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmPreviousDayTextVisibility = null;
                    if (mapvm != null) {
                        mapvmPreviousDayTextVisibility = mapvm.getPreviousDayTextVisibility();
                    }
                    updateRegistration(29, mapvmPreviousDayTextVisibility);
                    boolean mapvmPreviousDayTextVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmPreviousDayTextVisibility != null ? mapvmPreviousDayTextVisibility.get() : null);
                    if (mapvmPreviousDayTextVisibilityGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                    mapvmPreviousDayTextVisibilityVisibility = ((mapvmPreviousDayTextVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20050000000L) != 0) {
                    // read mapvm.timeOutTextMorning
                    androidx.databinding.ObservableField<java.lang.String> mapvmTimeOutTextMorning = null;
                    if (mapvm != null) {
                        mapvmTimeOutTextMorning = mapvm.getTimeOutTextMorning();
                    }
                    updateRegistration(30, mapvmTimeOutTextMorning);
                    if (mapvmTimeOutTextMorning != null) {
                        mapvmTimeOutTextMorningGet = mapvmTimeOutTextMorning.get();
                    }
            }
            if ((dirtyFlags & 0x20090000000L) != 0) {
                    // read mapvm.shiftTimeText
                    androidx.databinding.ObservableField<java.lang.String> mapvmShiftTimeText = null;
                    if (mapvm != null) {
                        mapvmShiftTimeText = mapvm.getShiftTimeText();
                    }
                    updateRegistration(31, mapvmShiftTimeText);
                    if (mapvmShiftTimeText != null) {
                        mapvmShiftTimeTextGet = mapvmShiftTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x20110000000L) != 0) {
                    // read mapvm.routePlanActiveEvening
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActiveEvening = null;
                    if (mapvm != null) {
                        mapvmRoutePlanActiveEvening = mapvm.getRoutePlanActiveEvening();
                    }
                    updateRegistration(32, mapvmRoutePlanActiveEvening);
                    mapvmRoutePlanActiveEveningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanActiveEvening != null ? mapvmRoutePlanActiveEvening.get() : null);
            }
            if ((dirtyFlags & 0x20210000000L) != 0) {
                    // read mapvm.routePlanActive
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActive = null;
                    if (mapvm != null) {
                        mapvmRoutePlanActive = mapvm.getRoutePlanActive();
                    }
                    updateRegistration(33, mapvmRoutePlanActive);
                    mapvmRoutePlanActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanActive != null ? mapvmRoutePlanActive.get() : null);
            }
            if ((dirtyFlags & 0x20410000000L) != 0) {
                    // read mapvm.timeIn
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeIn = null;
                    if (mapvm != null) {
                        mapvmTimeIn = mapvm.getTimeIn();
                    }
                    updateRegistration(34, mapvmTimeIn);
                    mapvmTimeInGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeIn != null ? mapvmTimeIn.get() : null);
            }
            if ((dirtyFlags & 0x20810000000L) != 0) {
                    // read mapvm.shiftisible
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmShiftisible = null;
                    if (mapvm != null) {
                        mapvmShiftisible = mapvm.getShiftisible();
                    }
                    updateRegistration(35, mapvmShiftisible);
                    boolean mapvmShiftisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmShiftisible != null ? mapvmShiftisible.get() : null);
                    if (mapvmShiftisibleGet) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    mapvmShiftisibleVisibility = ((mapvmShiftisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x21010000000L) != 0) {
                    // read mapvm.timeOutActiveEvening
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActiveEvening = null;
                    if (mapvm != null) {
                        mapvmTimeOutActiveEvening = mapvm.getTimeOutActiveEvening();
                    }
                    updateRegistration(36, mapvmTimeOutActiveEvening);
                    mapvmTimeOutActiveEveningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutActiveEvening != null ? mapvmTimeOutActiveEvening.get() : null);
            }
            if ((dirtyFlags & 0x22010000000L) != 0) {
                    // read mapvm.timeOutEvening
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutEvening = null;
                    if (mapvm != null) {
                        mapvmTimeOutEvening = mapvm.getTimeOutEvening();
                    }
                    updateRegistration(37, mapvmTimeOutEvening);
                    mapvmTimeOutEveningGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutEvening != null ? mapvmTimeOutEvening.get() : null);
            }
            if ((dirtyFlags & 0x24010000000L) != 0) {
                    // read mapvm.isInsideWorkingLocation
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmIsInsideWorkingLocation = null;
                    if (mapvm != null) {
                        // isInsideWorkingLocation is the only accessor here not named get...; like
                        // the others, it returns an ObservableField, which is registered under
                        // local id 38.
                        mapvmIsInsideWorkingLocation = mapvm.isInsideWorkingLocation();
                    }
                    updateRegistration(38, mapvmIsInsideWorkingLocation);
                    boolean mapvmIsInsideWorkingLocationGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmIsInsideWorkingLocation != null ? mapvmIsInsideWorkingLocation.get() : null);
                    // Two bit pairs are recorded, 49/48 and 53/52, one pair for each view whose
                    // visibility this single value decides.
                    if (mapvmIsInsideWorkingLocationGet) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    // The two visibilities come from one value with opposite mappings. true gives
                    // mboundView8 GONE and mboundView9 VISIBLE, and false gives the reverse. A
                    // null field counts as false and so shows mboundView8.
                    mapvmOutsideWorkingLocationVisibility = ((mapvmIsInsideWorkingLocationGet) ? (View.GONE) : (View.VISIBLE));
                    mapvmInsideWorkingLocationVisibility = ((mapvmIsInsideWorkingLocationGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x28010000000L) != 0) {
                    // read mapvm.routePlanVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisible = null;
                    if (mapvm != null) {
                        mapvmRoutePlanVisible = mapvm.getRoutePlanVisible();
                    }
                    updateRegistration(39, mapvmRoutePlanVisible);
                    boolean mapvmRoutePlanVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanVisible != null ? mapvmRoutePlanVisible.get() : null);
                    if (mapvmRoutePlanVisibleGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                    mapvmRoutePlanVisibleVisibility = ((mapvmRoutePlanVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // In 0x30010000000L the leading hex digit 3 holds two bits: bit 40 for
            // halfDayRegularIsEnable and bit 41 for a full refresh. The 1 further right is bit 28.
            if ((dirtyFlags & 0x30010000000L) != 0) {
                    // read mapvm.halfDayRegularIsEnable
                    androidx.databinding.ObservableField<java.lang.Boolean> mapvmHalfDayRegularIsEnable = null;
                    if (mapvm != null) {
                        mapvmHalfDayRegularIsEnable = mapvm.getHalfDayRegularIsEnable();
                    }
                    updateRegistration(40, mapvmHalfDayRegularIsEnable);
                    mapvmHalfDayRegularIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(mapvmHalfDayRegularIsEnable != null ? mapvmHalfDayRegularIsEnable.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20010000000L) != 0) {
                // setListeners installs the listener bound to the VM, or removes any earlier
                // listener when given null. The null InverseBindingListener means the checked
                // state is never written back into a VM field; only the VM's callback methods see
                // it.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mapvmOnCheckedChanged, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTimeOutRegular, mapvmOnCheckedChangedHalfayRegular, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTimeOutShiftA, mapvmOnCheckedChangedHalfayShiftA, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTimeOutShiftB, mapvmOnCheckedChangedHalfayShiftB, (androidx.databinding.InverseBindingListener)null);
        }
        // Each apply block repeats the mask of the read block that filled its local. On a change
        // to bit 40 alone, only this block and its read run, while every other view write is
        // skipped.
        if ((dirtyFlags & 0x30010000000L) != 0) {
                this.checkboxTimeOutRegular.setEnabled(mapvmHalfDayRegularIsEnableGet);
        }
        if ((dirtyFlags & 0x20010001000L) != 0) {
                // The visibility local feeds both views under one mask containing bit 12, so one
                // change to withoutshiftisible rewrites both of them in the same pass.
                this.checkboxTimeOutRegular.setVisibility(mapvmWithoutshiftisibleVisibility);
                this.mboundView25.setVisibility(mapvmWithoutshiftisibleVisibility);
        }
        if ((dirtyFlags & 0x20010800000L) != 0) {
                this.checkboxTimeOutShiftA.setEnabled(mapvmHalfDayShitAIsEnableGet);
        }
        if ((dirtyFlags & 0x20010100000L) != 0) {
                this.checkboxTimeOutShiftB.setEnabled(mapvmHalfDayShitBIsEnableGet);
        }
        if ((dirtyFlags & 0x20010000200L) != 0) {
                // mboundView1 receives shiftTypeText as it is. A null value, whether from a
                // missing VM or a missing field, shows empty text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mapvmShiftTypeTextGet);
        }
        if ((dirtyFlags & 0x20810000000L) != 0) {
                // mboundView11 tests 0x20810000000L, which is bit 35 (0x800000000) plus bits 28
                // and 41.
                this.mboundView11.setVisibility(mapvmShiftisibleVisibility);
        }
        if ((dirtyFlags & 0x20018000000L) != 0) {
                // Enabling mboundView12 follows timeInMorning, bit 27. Its text and its setActive
                // call follow bits 5 and 25, so each part refreshes on its own.
                this.mboundView12.setEnabled(mapvmTimeInMorningGet);
        }
        // Only bit 41 selects this block, so click wrappers and text watchers are attached once
        // per full refresh, not on every VM or field change. They look up mMapvm when an event
        // occurs, so they keep working after setMapvm without being attached again.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                this.mboundView12.setOnClickListener(mCallback39);
                this.mboundView14.setOnClickListener(mCallback40);
                // Only the last argument, the inverse listener, is supplied. Every text change in
                // mboundView16 therefore reaches mboundView16androidTextAttrChanged, which stores
                // the text in routePlanMorning.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
                this.mboundView17.setOnClickListener(mCallback41);
                this.mboundView19.setOnClickListener(mCallback42);
                // mboundView21 and mboundView23 get watchers in the same way, tied to
                // routePlanEvening and routePlan respectively.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
                this.mboundView26.setOnClickListener(mCallback43);
                this.mboundView27.setOnClickListener(mCallback44);
                // Attaching a watcher to mboundView5 makes fullAddress follow that TextView's
                // text, including text placed there by this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                // mboundView6 gets id 1 (findMe) and previousDayAtendance gets id 8
                // (previuousDayAttendance), completing the eight wrappers.
                this.mboundView6.setOnClickListener(mCallback38);
                this.previousDayAtendance.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x20010000020L) != 0) {
                // The label for mboundView12 comes from timeInTextMorning. A null value leaves the
                // button with empty text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mapvmTimeInTextMorningGet);
        }
        if ((dirtyFlags & 0x20012000000L) != 0) {
                // Passes the unboxed timeInActiveMorning for mboundView12 to
                // BindingAdaptersKt.setActive. Each of the six time buttons gets such a call from
                // its own Active field under its own bit.
                cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView12, mapvmTimeInActiveMorningGet);
        }
        if ((dirtyFlags & 0x20010000010L) != 0) {
                // mboundView14's enabled state tests 0x20010000010L, which is bit 4
                // (timeOutMorning) plus bits 28 and 41.
                this.mboundView14.setEnabled(mapvmTimeOutMorningGet);
        }
        if ((dirtyFlags & 0x20050000000L) != 0) {
                // 0x20050000000L is bit 30 (0x40000000) plus bit 28 (0x10000000), written together
                // as the hex digit 5, plus bit 41.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mapvmTimeOutTextMorningGet);
        }
        if ((dirtyFlags & 0x20010000800L) != 0) {
                // setActive for mboundView14 is driven by timeOutActiveMorning at bit 11,
                // independent of the button's enabled state.
                cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView14, mapvmTimeOutActiveMorningGet);
        }
        if ((dirtyFlags & 0x20010000004L) != 0) {
                // mboundView15's enabled state and its visibility come from two different fields.
                // A disabled but visible layout and a hidden one are both possible.
                this.mboundView15.setEnabled(mapvmRoutePlanActiveMorningGet);
        }
        if ((dirtyFlags & 0x20010020000L) != 0) {
                this.mboundView15.setVisibility(mapvmRoutePlanVisibleMorningVisibility);
        }
        if ((dirtyFlags & 0x20010002000L) != 0) {
                // This write can fire mboundView16's watcher, which stores an equal string back
                // into routePlanMorning and leads to one more pass that changes nothing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mapvmRoutePlanMorningGet);
        }
        if ((dirtyFlags & 0x20010000001L) != 0) {
                // mboundView17's enabled state follows bit 0, timeInEvening, the same bit used in
                // the mask example for the read phase.
                this.mboundView17.setEnabled(mapvmTimeInEveningGet);
        }
        if ((dirtyFlags & 0x20010400000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mapvmTimeInTextEveningGet);
        }
        if ((dirtyFlags & 0x20010000100L) != 0) {
                cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView17, mapvmTimeInActiveEveningGet);
        }
        if ((dirtyFlags & 0x22010000000L) != 0) {
                // 0x22010000000L selects bit 37 (0x2000000000) for timeOutEvening, which enables
                // mboundView19.
                this.mboundView19.setEnabled(mapvmTimeOutEveningGet);
        }
        if ((dirtyFlags & 0x20010000008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mapvmTimeOutTextEveningGet);
        }
        if ((dirtyFlags & 0x21010000000L) != 0) {
                // 0x21010000000L selects bit 36 (0x1000000000), timeOutActiveEvening, for
                // mboundView19's setActive call.
                cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView19, mapvmTimeOutActiveEveningGet);
        }
        if ((dirtyFlags & 0x20090000000L) != 0) {
                // mboundView2 shows shiftTimeText (bit 31). Its mask 0x20090000000L adds
                // 0x80000000 to bit 28.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mapvmShiftTimeTextGet);
        }
        if ((dirtyFlags & 0x20110000000L) != 0) {
                // mboundView20 is enabled by routePlanActiveEvening at bit 32, the first bit that
                // needs the long range.
                this.mboundView20.setEnabled(mapvmRoutePlanActiveEveningGet);
        }
        if ((dirtyFlags & 0x20010008000L) != 0) {
                // mboundView20's visibility comes from routePlanVisibleEvening (bit 15), whose
                // VISIBLE or GONE result was computed in the read phase.
                this.mboundView20.setVisibility(mapvmRoutePlanVisibleEveningVisibility);
        }
        if ((dirtyFlags & 0x20010000080L) != 0) {
                // mboundView21 receives routePlanEvening, closing the two-way loop whose other
                // half is mboundView21androidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mapvmRoutePlanEveningGet);
        }
        if ((dirtyFlags & 0x20210000000L) != 0) {
                // mboundView22 is enabled by routePlanActive (bit 33) and, in the next block,
                // shown by routePlanVisible (bit 39).
                this.mboundView22.setEnabled(mapvmRoutePlanActiveGet);
        }
        if ((dirtyFlags & 0x28010000000L) != 0) {
                this.mboundView22.setVisibility(mapvmRoutePlanVisibleVisibility);
        }
        if ((dirtyFlags & 0x20010040000L) != 0) {
                // mboundView23 receives routePlan; a null value empties the field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, mapvmRoutePlanGet);
        }
        if ((dirtyFlags & 0x20410000000L) != 0) {
                // mboundView26 is enabled by timeIn (bit 34), and the next two blocks set its text
                // and setActive state.
                this.mboundView26.setEnabled(mapvmTimeInGet);
        }
        if ((dirtyFlags & 0x20010200000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, mapvmTimeInTextGet);
        }
        if ((dirtyFlags & 0x20010000040L) != 0) {
                cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView26, mapvmTimeInActiveGet);
        }
        if ((dirtyFlags & 0x20010080000L) != 0) {
                // mboundView27 is enabled by timeOut (bit 19), and the next two blocks set its
                // text and setActive state.
                this.mboundView27.setEnabled(mapvmTimeOutGet);
        }
        if ((dirtyFlags & 0x20011000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, mapvmTimeOutTextGet);
        }
        if ((dirtyFlags & 0x20010010000L) != 0) {
                cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView27, mapvmTimeOutActiveGet);
        }
        if ((dirtyFlags & 0x20010000002L) != 0) {
                // mboundView3's visibility comes from shiftTimeTextIIVisibility, and mboundView4
                // below shows shiftTimeTextII. These are separate bits, 1 and 10.
                this.mboundView3.setVisibility(mapvmShiftTimeTextIIVisibilityVisibility);
        }
        if ((dirtyFlags & 0x20010000400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mapvmShiftTimeTextIIGet);
        }
        if ((dirtyFlags & 0x20014000000L) != 0) {
                // Writing fullAddress into mboundView5 also fires its watcher, so fullAddress
                // receives an equal string back.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mapvmFullAddressGet);
        }
        if ((dirtyFlags & 0x20010004000L) != 0) {
                // The ProgressBar follows progressVisible (bit 14), with GONE whenever the value
                // is false or missing.
                this.mboundView7.setVisibility(mapvmProgressVisibleVisibility);
        }
        if ((dirtyFlags & 0x24010000000L) != 0) {
                // Both views are written together under bit 38, so they can never disagree about
                // which one is visible.
                this.mboundView8.setVisibility(mapvmOutsideWorkingLocationVisibility);
                this.mboundView9.setVisibility(mapvmInsideWorkingLocationVisibility);
        }
        if ((dirtyFlags & 0x20030000000L) != 0) {
                // The inherited previousDayAtendance button is shown by previousDayTextVisibility
                // (bit 29). Its click is wired separately, to id 8.
                this.previousDayAtendance.setVisibility(mapvmPreviousDayTextVisibilityVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * value stays null until setValue runs. executeBindings calls setValue only with a
         * non-null VM and installs only the object it returns, so an installed listener always has
         * a VM to call.
         */
        private MarkAttendanceVM value;
        /**
         * Returns null for a null VM so that no listener gets installed; otherwise it returns this
         * same object. That lets one instance be pointed at each new VM without allocating a new
         * one.
         */
        public OnCheckedChangeListenerImpl setValue(MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the button and its new checked state unchanged to
            // onCheckedChangedHalfayShiftB. This instance is installed on checkboxTimeOutShiftB.
            this.value.onCheckedChangedHalfayShiftB(arg0,arg1); 
        }
    }
    /**
     * Same stub shape, forwarding to onCheckedChangedHalfayShiftA; it is installed on
     * checkboxTimeOutShiftA.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private MarkAttendanceVM value;
        public OnCheckedChangeListenerImpl1 setValue(MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedHalfayShiftA(arg0,arg1); 
        }
    }
    /**
     * Forwards to onCheckedChangedHalfayRegular and is installed on checkboxTimeOutRegular, whose
     * enabled state follows halfDayRegularIsEnable.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private MarkAttendanceVM value;
        public OnCheckedChangeListenerImpl2 setValue(MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedHalfayRegular(arg0,arg1); 
        }
    }
    /**
     * Forwards to the VM's onCheckedChanged and is installed on the inherited checkbox field.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private MarkAttendanceVM value;
        public OnCheckedChangeListenerImpl3 setValue(MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0,arg1); 
        }
    }
    /**
     * Receives the source id a click wrapper was built with and calls the matching VM action. The
     * ids map as: 1 findMe, 2 onTimeInClickMorning, 3 onTimeOutClickMorning, 4
     * onTimeInClickEvening, 5 onTimeOutClickEvening, 6 onTimeInClick, 7 onTimeOutClick and 8
     * previuousDayAttendance. An id outside 1 to 8 matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from mCallback39 on mboundView12. The cases are not in numeric order,
            // which makes no difference to a switch.
            case 2: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                // mMapvm is read when the click happens, so a click after setMapvm(null) is
                // dropped here rather than failing. Every case below repeats this check.
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClickMorning();
                }
                break;
            }
            // Id 6 comes from mCallback43 on mboundView26, the button enabled by timeIn.
            case 6: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClick();
                }
                break;
            }
            // Id 5 comes from mCallback42 on mboundView19, the button enabled by timeOutEvening.
            case 5: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClickEvening();
                }
                break;
            }
            // Id 7 comes from mCallback44 on mboundView27, the button enabled by timeOut.
            case 7: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClick();
                }
                break;
            }
            // Id 3 comes from mCallback40 on mboundView14, the button enabled by timeOutMorning.
            case 3: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClickMorning();
                }
                break;
            }
            // Id 1 comes from mCallback38 on mboundView6, which has no enabled or visibility
            // binding, so this case can fire whenever a VM is bound.
            case 1: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.findMe();
                }
                break;
            }
            // Id 4 comes from mCallback41 on mboundView17, the button enabled by timeInEvening.
            case 4: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClickEvening();
                }
                break;
            }
            // Id 8 comes from mCallback45 on the inherited previousDayAtendance button, which is
            // hidden whenever previousDayTextVisibility is false.
            case 8: {
                // mapvm
                cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
                // mapvm != null
                boolean mapvmJavaLangObjectNull = false;



                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.previuousDayAttendance();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapvm.timeInEvening
        flag 1 (0x2L): mapvm.shiftTimeTextIIVisibility
        flag 2 (0x4L): mapvm.routePlanActiveMorning
        flag 3 (0x8L): mapvm.timeOutTextEvening
        flag 4 (0x10L): mapvm.timeOutMorning
        flag 5 (0x20L): mapvm.timeInTextMorning
        flag 6 (0x40L): mapvm.timeInActive
        flag 7 (0x80L): mapvm.routePlanEvening
        flag 8 (0x100L): mapvm.timeInActiveEvening
        flag 9 (0x200L): mapvm.shiftTypeText
        flag 10 (0x400L): mapvm.shiftTimeTextII
        flag 11 (0x800L): mapvm.timeOutActiveMorning
        flag 12 (0x1000L): mapvm.withoutshiftisible
        flag 13 (0x2000L): mapvm.routePlanMorning
        flag 14 (0x4000L): mapvm.progressVisible
        flag 15 (0x8000L): mapvm.routePlanVisibleEvening
        flag 16 (0x10000L): mapvm.timeOutActive
        flag 17 (0x20000L): mapvm.routePlanVisibleMorning
        flag 18 (0x40000L): mapvm.routePlan
        flag 19 (0x80000L): mapvm.timeOut
        flag 20 (0x100000L): mapvm.halfDayShitBIsEnable
        flag 21 (0x200000L): mapvm.timeInText
        flag 22 (0x400000L): mapvm.timeInTextEvening
        flag 23 (0x800000L): mapvm.halfDayShitAIsEnable
        flag 24 (0x1000000L): mapvm.timeOutText
        flag 25 (0x2000000L): mapvm.timeInActiveMorning
        flag 26 (0x4000000L): mapvm.fullAddress
        flag 27 (0x8000000L): mapvm.timeInMorning
        flag 28 (0x10000000L): mapvm
        flag 29 (0x20000000L): mapvm.previousDayTextVisibility
        flag 30 (0x40000000L): mapvm.timeOutTextMorning
        flag 31 (0x80000000L): mapvm.shiftTimeText
        flag 32 (0x100000000L): mapvm.routePlanActiveEvening
        flag 33 (0x200000000L): mapvm.routePlanActive
        flag 34 (0x400000000L): mapvm.timeIn
        flag 35 (0x800000000L): mapvm.shiftisible
        flag 36 (0x1000000000L): mapvm.timeOutActiveEvening
        flag 37 (0x2000000000L): mapvm.timeOutEvening
        flag 38 (0x4000000000L): mapvm.isInsideWorkingLocation
        flag 39 (0x8000000000L): mapvm.routePlanVisible
        flag 40 (0x10000000000L): mapvm.halfDayRegularIsEnable
        flag 41 (0x20000000000L): null
        flag 42 (0x40000000000L): !safe_unbox_mapvm.withoutshiftisible.get()
        flag 43 (0x80000000000L): safe_unbox_mapvm.withoutshiftisible.get()
        flag 44 (0x100000000000L): !safe_unbox_mapvm.routePlanVisible.get()
        flag 45 (0x200000000000L): safe_unbox_mapvm.routePlanVisible.get()
        flag 46 (0x400000000000L): !safe_unbox_mapvm.previousDayTextVisibility.get()
        flag 47 (0x800000000000L): safe_unbox_mapvm.previousDayTextVisibility.get()
        flag 48 (0x1000000000000L): !safe_unbox_mapvm.isInsideWorkingLocation.get()
        flag 49 (0x2000000000000L): safe_unbox_mapvm.isInsideWorkingLocation.get()
        flag 50 (0x4000000000000L): !safe_unbox_mapvm.routePlanVisibleEvening.get()
        flag 51 (0x8000000000000L): safe_unbox_mapvm.routePlanVisibleEvening.get()
        flag 52 (0x10000000000000L): !safe_unbox_mapvm.isInsideWorkingLocation.get()
        flag 53 (0x20000000000000L): safe_unbox_mapvm.isInsideWorkingLocation.get()
        flag 54 (0x40000000000000L): !safe_unbox_mapvm.progressVisible.get()
        flag 55 (0x80000000000000L): safe_unbox_mapvm.progressVisible.get()
        flag 56 (0x100000000000000L): !safe_unbox_mapvm.shiftTimeTextIIVisibility.get()
        flag 57 (0x200000000000000L): safe_unbox_mapvm.shiftTimeTextIIVisibility.get()
        flag 58 (0x400000000000000L): !safe_unbox_mapvm.shiftisible.get()
        flag 59 (0x800000000000000L): safe_unbox_mapvm.shiftisible.get()
        flag 60 (0x1000000000000000L): !safe_unbox_mapvm.routePlanVisibleMorning.get()
        flag 61 (0x2000000000000000L): safe_unbox_mapvm.routePlanVisibleMorning.get()
    flag mapping end*/
}
