/*
 * Keeps the views of one today's-appointment row in step with a TodayAdapterVM and sends their
 * clicks back to it. Changes arrive in two ways: through setVm, or through the view-model's
 * ObservableFields reaching onFieldChange. Either way a bit is set in mDirtyFlags under a lock and
 * a rebind is requested. executeBindings later takes and clears those bits, re-reads only the
 * values whose bits are set, and pushes text, colour, visibility and enabled state onto the views.
 * Seven views get click wrappers that carry a source id, and _internalCallbackOnClick maps each id
 * to a view-model method.
 */
package cylanor.chase.employee.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.chase.employee.BR;

/**
 * Binds the layout's 25 mapped views to a single TodayAdapterVM variable stored in mVm. The class
 * also receives clicks from the OnClickListener wrappers it creates, through the Listener
 * interface.
 */
public class ViewTodaysAppointmentAdapterBindingImpl extends ViewTodaysAppointmentAdapterBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings finds no included layouts and no views known
     * only by id. Every view it captures sits at a fixed index in the bindings array.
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
     * Pending-change bits, read and written only inside synchronized(this). Bits 0x1 to 0x200 mark
     * the view-model and its nine observable fields; 0x400 marks a full refresh. The -1 start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Row area at index 1; its clicks reach onCardClick through callback source id 1.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Status container at index 18. Its visibility follows statusVisible, its text colour comes
     * from setDailyStatusTextColor with the model's status, and its clicks go to onClickStatus.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * View at index 20 whose visibility follows the enabled field.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Button at index 22. It is enabled only while checkinVisible unboxes to true, and its clicks
     * go to onCheckIn.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each wrapper holds this binding and a source id that _internalCallbackOnClick switches on.
     * The ids follow the field numbers: mCallback28 carries 1, mCallback29 carries 2, and so on up
     * to mCallback34 with 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view and fills an array of 25 slots, indexed 0 to 24. The private
     * constructor then picks views out of that array by index.
     */
    public ViewTodaysAppointmentAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewTodaysAppointmentAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 10 observable slots, matching local field ids 0 to 9 in updateRegistration and
        // onFieldChange. It hands indices 23, 21 and 24 to the base class as checkOut,
        // likeContainer and updateStatus.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            );
        // Each captured view has its tag reset to null once it is held in a field, so the tag no
        // longer carries binding data.
        this.checkOut.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.updateStatus.setTag(null);
        // Attaches this binding to the root view, so a later bind or lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        // The wrappers must exist before the first binding pass, because that pass is the one that
        // attaches them as click listeners.
        mCallback28 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback32 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback31 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback33 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback29 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback34 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        // Sets only the 0x400 bit. The first executeBindings therefore takes every branch, reads
        // all values and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x400 rather than adding it. No change is lost, because
     * 0x400 is part of every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings. The flag is read under the
     * same lock that the writers use.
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
     * Only variable id 11 is accepted, and its value is cast to TodayAdapterVM. A wrong type would
     * throw ClassCastException; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.TodayAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Links the new view-model to local field 0, so its whole-object change notices reach
     * onChangeVm. It stores it, sets bit 0x1 and reports property 11 as changed. Because 0x1 is in
     * every mask of executeBindings, a new or null view-model refreshes every bound value. With
     * null, every text becomes null and every boolean becomes false.
     */
    public void setVm(@Nullable cylanor.chase.employee.vmClasses.TodayAdapterVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Dispatches a change notice by slot. Slot 0 is the view-model; slots 1 to 9 are the
     * ObservableFields registered in executeBindings. Returning true tells the base class that a
     * rebind is needed; any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.vmClasses.TodayAdapterVM) object, fieldId);
            case 1 :
                return onChangeVmUpdateStatusVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEnabledTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAdminType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsAppointment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmStatusVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCheckintimeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCheckinVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCheckOutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id used when the whole object reports a change. A notice naming
     * a single property leaves the flags alone and returns false.
     */
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.TodayAdapterVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks only the updateStatus visibility as stale; all other views keep their last
     * values.
     */
    private boolean onChangeVmUpdateStatusVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmUpdateStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the visibility of the views at indices 2 and 4 as stale.
     */
    private boolean onChangeVmEnabledTime(androidx.databinding.ObservableField<java.lang.Boolean> VmEnabledTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks the text of the view at index 6 as stale.
     */
    private boolean onChangeVmAdminType(androidx.databinding.ObservableField<java.lang.String> VmAdminType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks the visibility of the view at index 20 as stale.
     */
    private boolean onChangeVmEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks the likeContainer visibility as stale.
     */
    private boolean onChangeVmIsAppointment(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAppointment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks the visibility of the status container at index 18 as stale.
     */
    private boolean onChangeVmStatusVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks the visibility of the four containers at indices 10, 12, 14 and 16 as stale.
     */
    private boolean onChangeVmCheckintimeVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckintimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks the enabled state of the button at index 22 as stale.
     */
    private boolean onChangeVmCheckinVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckinVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 marks the enabled state of checkOut as stale.
     */
    private boolean onChangeVmCheckOutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckOutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads from the view-model every value whose mask meets the
     * dirty bits, registering each ObservableField it touches. Then it writes to the views under
     * the same masks. Each mask is 0x400, plus 0x1 for the view-model, plus one field bit. So a
     * change to one field touches only its own views, while a new view-model or a full refresh
     * touches them all.
     */
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and is handled in the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmAdminTypeGet = null;
        java.lang.String vmModelFormattedAppointmentDate = null;
        boolean vmCheckinTimeVisibleGet = false;
        boolean vmCheckOutVisibleGet = false;
        int vmEnabledGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet = false;
        boolean vmCheckinVisibleGet = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelCheckinAddress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedCheckinTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelStatusDS = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelCompanyName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelConcernedPerson = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedAppointmentTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet = false;
        int vmIsAppointmentGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAppointmentGet = false;
        cylanor.chase.employee.models.AppointmentList vmModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmUpdateStatusVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAppointmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAdminTypeGet = null;
        int vmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet = false;
        java.lang.String vmModelStatus = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelCompanyAddress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelCheckoutAddress = null;
        int vmEnabledTimeGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet = false;
        int vmCheckinTimeVisibleGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmStatusVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> checkOutVisible = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedCheckoutTime = null;
        int vmModelLateColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnabledGet = null;
        java.lang.Boolean vmCheckOutVisibleGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnabledTimeGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> checkinVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCheckinTimeVisibleGet1 = null;

        // 0x7ff covers all eleven pending bits, 0x1 to 0x400. When none is set, the read phase is
        // skipped and only the write checks below run, each of them then doing nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x403 is 0x400, 0x2 and 0x1. For example, after setVm the bits are 0x1, and 0x1 &
            // 0x403 = 0x1, so this branch reads UpdateStatusVisible again.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (Vm != null) {
                        // read Vm.UpdateStatusVisible
                        vmUpdateStatusVisibleGet = Vm.getUpdateStatusVisible();
                    }
                    // Registers local field 1 against whichever ObservableField the view-model
                    // holds now. A field object that has been swapped out stops driving this row,
                    // and a null Vm leaves the slot with nothing to watch.
                    updateRegistration(1, vmUpdateStatusVisibleGet);


                    // read Vm.UpdateStatusVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmUpdateStatusVisibleGet != null ? vmUpdateStatusVisibleGet.get() : null);
                if((dirtyFlags & 0x403L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // safeUnbox turns a null Boolean into false. A missing view-model, a missing field
                // or a null value all hide updateStatus with GONE; only an explicit true shows it.
                androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x405 adds the enabledTime bit 0x4. The same boolean drives the visibility of both
            // views at indices 2 and 4.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (Vm != null) {
                        // read Vm.enabledTime
                        vmEnabledTimeGet1 = Vm.getEnabledTime();
                    }
                    updateRegistration(2, vmEnabledTimeGet1);


                    // read Vm.enabledTime.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledTimeGet1 != null ? vmEnabledTimeGet1.get() : null);
                if((dirtyFlags & 0x405L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                vmEnabledTimeGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x409 covers adminType. The String is passed through as it is, so a null field or
            // value clears the text at index 6.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (Vm != null) {
                        // read Vm.adminType
                        vmAdminTypeGet = Vm.getAdminType();
                    }
                    updateRegistration(3, vmAdminTypeGet);


                    // read Vm.adminType.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmAdminTypeGet = vmAdminTypeGet != null ? vmAdminTypeGet.get() : null;
            }
            // 0x411 covers enabled, which only decides whether the view at index 20 is VISIBLE or
            // GONE.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (Vm != null) {
                        // read Vm.enabled
                        vmEnabledGet = Vm.getEnabled();
                    }
                    updateRegistration(4, vmEnabledGet);


                    // read Vm.enabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledGet != null ? vmEnabledGet.get() : null);
                if((dirtyFlags & 0x411L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                vmEnabledGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x421 covers isAppointment. For example, a value of null or false gives GONE for
            // likeContainer.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (Vm != null) {
                        // read Vm.isAppointment
                        vmIsAppointmentGet = Vm.isAppointment();
                    }
                    updateRegistration(5, vmIsAppointmentGet);


                    // read Vm.isAppointment.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAppointmentGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAppointmentGet != null ? vmIsAppointmentGet.get() : null);
                if((dirtyFlags & 0x421L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsAppointmentGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                vmIsAppointmentGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsAppointmentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x441 covers statusVisible. The result sets only the visibility of index 18; that
            // view's colour comes from the model block.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (Vm != null) {
                        // read Vm.statusVisible
                        vmStatusVisibleGet = Vm.getStatusVisible();
                    }
                    updateRegistration(6, vmStatusVisibleGet);


                    // read Vm.statusVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusVisibleGet != null ? vmStatusVisibleGet.get() : null);
                if((dirtyFlags & 0x441L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                vmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x481 covers checkintimeVisible. One VISIBLE or GONE result is shared by the four
            // containers at indices 10, 12, 14 and 16.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (Vm != null) {
                        // read Vm.checkintimeVisible
                        vmCheckinTimeVisibleGet1 = Vm.getCheckintimeVisible();
                    }
                    updateRegistration(7, vmCheckinTimeVisibleGet1);


                    // read Vm.checkintimeVisible.get()
                    vmCheckinTimeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckinTimeVisibleGet1 != null ? vmCheckinTimeVisibleGet1.get() : null);
                if((dirtyFlags & 0x481L) != 0) {
                    if(vmCheckinTimeVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                vmCheckinTimeVisibleGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((vmCheckinTimeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x401 has no field bit of its own. The model is not registered as observable here,
            // so changes inside it show up only when setVm or invalidateAll runs again.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (Vm != null) {
                        // read Vm.model
                        vmModel = Vm.getModel();
                    }


                    // With a null model every string stays null and lateColor stays 0. The texts
                    // are then cleared and the check-in time colour is set to 0.
                    if (vmModel != null) {
                        // read Vm.model.formattedAppointmentDate
                        vmModelFormattedAppointmentDate = vmModel.getFormattedAppointmentDate();
                        // read Vm.model.status
                        vmModelStatus = vmModel.getStatus();
                        // read Vm.model.checkin_address
                        androidxDatabindingViewDataBindingSafeUnboxVmModelCheckinAddress = vmModel.getCheckin_address();
                        // read Vm.model.checkout_address
                        androidxDatabindingViewDataBindingSafeUnboxVmModelCheckoutAddress = vmModel.getCheckout_address();
                        // read Vm.model.formattedCheckoutTime
                        androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedCheckoutTime = vmModel.getFormattedCheckoutTime();
                        // read Vm.model.statusDS
                        androidxDatabindingViewDataBindingSafeUnboxVmModelStatusDS = vmModel.getStatusDS();
                        // read Vm.model.formattedAppointmentTime
                        androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedAppointmentTime = vmModel.getFormattedAppointmentTime();
                        // read Vm.model.formattedCheckinTime
                        androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedCheckinTime = vmModel.getFormattedCheckinTime();
                        // read Vm.model.concernedPerson
                        androidxDatabindingViewDataBindingSafeUnboxVmModelConcernedPerson = vmModel.getConcernedPerson();
                        // read Vm.model.companyAddress
                        androidxDatabindingViewDataBindingSafeUnboxVmModelCompanyAddress = vmModel.getCompanyAddress();
                        // read Vm.model.lateColor
                        vmModelLateColor = vmModel.getLateColor();
                        // read Vm.model.companyName
                        androidxDatabindingViewDataBindingSafeUnboxVmModelCompanyName = vmModel.getCompanyName();
                    }
            }


            // 0x501 covers checkinVisible. The value feeds the enabled state of the button at
            // index 22, not its visibility.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (Vm != null) {
                        // read Vm.checkinVisible
                        checkinVisible = Vm.getCheckinVisible();
                    }
                    updateRegistration(8, checkinVisible);


                    // read Vm.checkinVisible.get()
                    vmCheckinVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(checkinVisible != null ? checkinVisible.get() : null);
            }
            // 0x601 covers checkOutVisible. The value is kept as a Boolean first and then unboxed,
            // so null counts as false.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (Vm != null) {
                        // read Vm.checkOutVisible
                        checkOutVisible = Vm.getCheckOutVisible();
                    }
                    updateRegistration(9, checkOutVisible);


                    // read Vm.checkOutVisible.get()
                    vmCheckOutVisibleGet1 = checkOutVisible != null ? checkOutVisible.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.checkOutVisible.get())
                    vmCheckOutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckOutVisibleGet1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // checkOut is greyed out unless checkOutVisible is true; its visibility is not changed
            // here.
            this.checkOut.setEnabled(vmCheckOutVisibleGet);
        }
        // Listeners are attached only on a full refresh (0x400). The wrappers read mVm at click
        // time, so swapping the view-model needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {

            this.checkOut.setOnClickListener(mCallback33);
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView13.setOnClickListener(mCallback29);
            this.mboundView17.setOnClickListener(mCallback30);
            this.mboundView18.setOnClickListener(mCallback31);
            this.mboundView22.setOnClickListener(mCallback32);
            this.updateStatus.setOnClickListener(mCallback34);
        }
        // Each write block below repeats the mask of its read block, so it runs exactly when its
        // value was freshly computed in this pass.
        if ((dirtyFlags & 0x421L) != 0) {

            this.likeContainer.setVisibility(vmIsAppointmentGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
        // All four containers share one value, so they always appear or vanish together.
        if ((dirtyFlags & 0x481L) != 0) {

            this.mboundView10.setVisibility(vmCheckinTimeVisibleGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
            this.mboundView12.setVisibility(vmCheckinTimeVisibleGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
            this.mboundView14.setVisibility(vmCheckinTimeVisibleGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
            this.mboundView16.setVisibility(vmCheckinTimeVisibleGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
        // Writes every model-derived text and colour together. The check-in time text at index 11
        // also takes lateColor as its colour.
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedCheckinTime);
            this.mboundView11.setTextColor(vmModelLateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxVmModelCheckinAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedCheckoutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxVmModelCheckoutAddress);
            // The status container's colour is decided by setDailyStatusTextColor from the model's
            // status string; the text at index 19 uses the separate statusDS value.
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setDailyStatusTextColor(this.mboundView18, vmModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxVmModelStatusDS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelFormattedAppointmentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmModelFormattedAppointmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmModelCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxVmModelCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxVmModelConcernedPerson);
        }
        // Shows or hides the status container at index 18.
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView18.setVisibility(vmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
        // Both views at indices 2 and 4 follow enabledTime.
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView2.setVisibility(vmEnabledTimeGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
            this.mboundView4.setVisibility(vmEnabledTimeGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
        // Shows or hides the view at index 20 according to enabled.
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView20.setVisibility(vmEnabledGetVmStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
        // Enables the check-in button only when checkinVisible is true.
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView22.setEnabled(vmCheckinVisibleGet);
        }
        // A null adminType clears the text at index 6.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmAdminTypeGet);
        }
        // Shows or hides updateStatus according to UpdateStatusVisible.
        if ((dirtyFlags & 0x403L) != 0) {

            this.updateStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Every case reads mVm at the moment of the click. Without a view-model the tap is
            // ignored, and an unknown sourceId matches no case and does nothing.
            case 1: {
                // Vm
                cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                // Guards against a click that arrives before setVm or after setVm(null).
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onCardClick();
                }
                break;
            }
            // Source id 2 comes from the check-in address text at index 13 and calls
            // onMapIconClick.
            case 2: {
                // Vm
                cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onMapIconClick();
                }
                break;
            }
            // Source id 3 comes from the check-out address text at index 17 and calls
            // onMapIconOutClick.
            case 3: {
                // Vm
                cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onMapIconOutClick();
                }
                break;
            }
            // Source id 4 comes from the status container at index 18 and calls onClickStatus.
            case 4: {
                // Vm
                cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onClickStatus();
                }
                break;
            }
            // Source id 5 comes from the button at index 22 and calls onCheckIn.
            case 5: {
                // Vm
                cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onCheckIn();
                }
                break;
            }
            // Source id 6 comes from checkOut and calls onCheckOutClick.
            case 6: {
                // Vm
                cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onCheckOutClick();
                }
                break;
            }
            // Source id 7 comes from updateStatus and calls onUpdateClick.
            case 7: {
                // Vm
                cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onUpdateClick();
                }
                break;
            }
        }
    }
}
