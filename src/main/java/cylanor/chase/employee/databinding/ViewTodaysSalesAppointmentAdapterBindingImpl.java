/*
 * Keeps one appointment card in step with a TodaySaleAdapterVM. It copies the view model's model
 * text into text views, turns nine ObservableField values into visibility, enabled state or text,
 * and routes six clicks back to view model methods. All of this runs through one bitmask,
 * mDirtyFlags. setVm, invalidateAll and the per-field change handlers only set bits and request a
 * rebind. executeBindings then takes a snapshot of the bits, clears them, re-reads only the
 * affected view model parts, re-registers observers and updates only the matching views.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTodaysSalesAppointmentAdapterBindingImpl extends ViewTodaysSalesAppointmentAdapterBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings has no included layouts to expand and no extra
     * id-only views to collect beyond the tagged ones.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from mapBindings, so N is that view's slot in the
     * 21-entry array. The slots not kept here (17, 19 and 20) go to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    private final android.view.View mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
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
     * Six listeners are built once in the constructor, each with a source id from 1 to 6. When
     * clicked, they pass that id back into _internalCallbackOnClick, which picks the view model
     * method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array, indexed by each view's
     * binding tag. The private constructor then pulls the typed views out of it.
     */
    public ViewTodaysSalesAppointmentAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewTodaysSalesAppointmentAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can watch, matching local field
        // ids 0 to 9 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // view's tag free for other uses.
        this.checkOut.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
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
        // Links the root view to this binding object, so the binding can later be looked up from
        // the row's view.
        setRootTag(root);
        // listeners
        mCallback15 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // Source ids map to views through the later setOnClickListener calls: 1 is mboundView1, 2
        // is mboundView13, 3 is mboundView14, 4 is mboundView18, 5 is checkOut and 6 is
        // updateStatus.
        mCallback19 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback16 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback17 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback14 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback18 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        // Called last, so the first rebind runs only after every view and listener field is
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x400 rather than OR-ing into it. That is enough because every
     * mask tested in executeBindings includes 0x400, so one full pass refreshes every view and
     * also attaches the click listeners. It also overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed. There are no child bindings to check as well.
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
     * Only variable id 11, the view model, belongs to this layout. Any other id returns false so
     * the caller knows nothing was set, and the value is then ignored. A value of the wrong type
     * for id 11 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.TodaySaleAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Vm) moves observer slot 0 from the old view model to the new one, so
     * change notices from the new view model reach onFieldChange case 0. Setting bit 0x1 marks
     * every block that depends on vm as stale, because each mask except 0x400 contains 0x1. A null
     * Vm is accepted; the next pass then reads every value as null, false or 0.
     */
    @Override
    public void setVm(@Nullable cylanor.chase.employee.vmClasses.TodaySaleAdapterVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, which says which watched object
     * changed. Returning true tells the base class the change matters and a rebind is needed. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.vmClasses.TodaySaleAdapterVM) object, fieldId);
            case 1 :
                return onChangeVmUpdateStatusVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEnabledTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAdminType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmStatusVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCheckintimeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCheckinVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmLinearEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCheckOutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice with field id 0, the all-properties id, marks the view model dirty. Notices
     * for single named properties return false and trigger no rebind.
     */
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.TodaySaleAdapterVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableField handlers all follow this pattern. A set() on the field notifies with id
     * 0, which sets this field's own bit: 0x2 here, 0x4 for EnabledTime, doubling up to 0x200 for
     * CheckOutVisible.
     */
    private boolean onChangeVmUpdateStatusVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmUpdateStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabledTime(androidx.databinding.ObservableField<java.lang.Boolean> VmEnabledTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdminType(androidx.databinding.ObservableField<java.lang.String> VmAdminType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckintimeVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckintimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckinVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinearEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmLinearEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckOutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckOutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the dirty bits against fixed masks. Each mask is 0x400 (full refresh) plus 0x1 (view
     * model replaced) plus the bit of one observable field. For example, a set() on
     * UpdateStatusVisible gives bit 0x2, which matches mask 0x403, so only updateStatus's
     * visibility is recomputed and applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while this method runs therefore sets fresh bits and schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or a field is null: false, 0, null
        // text, or the int 0, which equals View.VISIBLE.
        int vmUpdateStatusVisibleViewVISIBLEViewGONE = 0;
        int vmEnabledTimeViewVISIBLEViewGONE = 0;
        java.lang.String vmModelFormattedAppointmentDate = null;
        java.lang.String vmModelStatus = null;
        java.lang.String vmModelCheckin_address = null;
        java.lang.String vmModelConcerned_person = null;
        // The view model is read once into a local, so the whole pass works against one consistent
        // object even if setVm runs meanwhile.
        cylanor.chase.employee.vmClasses.TodaySaleAdapterVM vm = mVm;
        java.lang.String vmModelFormattedAppointmentTime = null;
        java.lang.Boolean vmCheckOutVisibleGet = null;
        java.lang.String vmModelFormattedCheckinTime = null;
        int vmModelLateColor = 0;
        androidx.databinding.ObservableField<java.lang.String> vmAdminType = null;
        int vmStatusVisibleViewVISIBLEViewGONE = 0;
        int vmEnabledViewVISIBLEViewGONE = 0;
        java.lang.String vmModelCompany_address = null;
        java.lang.String vmModelCompany_name = null;
        int vmLinearEnableViewVISIBLEViewGONE = 0;
        int vmCheckintimeVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCheckinVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmStatusVisible = null;
        cylanor.chase.employee.models.Sale_list vmModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLinearEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmUpdateStatusVisible = null;
        java.lang.String vmAdminTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCheckintimeVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnabled = null;
        java.lang.Boolean vmCheckinVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCheckOutVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnabledTime = null;
        java.lang.Boolean vmEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckOutVisibleGet = false;
        java.lang.Boolean vmStatusVisibleGet = null;
        java.lang.Boolean vmCheckintimeVisibleGet = null;
        java.lang.Boolean vmEnabledTimeGet = null;
        java.lang.Boolean vmUpdateStatusVisibleGet = null;
        java.lang.Boolean vmLinearEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckintimeVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckinVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLinearEnableGet = false;

        // 0x7ff covers all eleven input bits (0x1 through 0x400). If none is set, the reading
        // phase is skipped and only the view-writing checks below run.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {
                    if (vm != null) {
                        // read vm.UpdateStatusVisible
                        vmUpdateStatusVisible = vm.getUpdateStatusVisible();
                    }
                    // Called even when vmUpdateStatusVisible is null. Passing null drops any
                    // observer left in slot 1 from an earlier view model, and a non-null field is
                    // watched from now on.
                    updateRegistration(1, vmUpdateStatusVisible);


                    if (vmUpdateStatusVisible != null) {
                        // read vm.UpdateStatusVisible.get()
                        vmUpdateStatusVisibleGet = vmUpdateStatusVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.UpdateStatusVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmUpdateStatusVisibleGet);
                // The bits set here (0x8000 or 0x10000 for this field) are added only to the local
                // copy and record which branch of the ternary applies. They are never written back
                // to mDirtyFlags.
                if((dirtyFlags & 0x403L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.UpdateStatusVisible.get()) ? View.VISIBLE : View.GONE
                    vmUpdateStatusVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmUpdateStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read, register and unbox sequence for EnabledTime in slot 2. It drives the
            // visibility of both mboundView2 and mboundView4 together.
            if ((dirtyFlags & 0x405L) != 0) {
                    if (vm != null) {
                        // read vm.EnabledTime
                        vmEnabledTime = vm.getEnabledTime();
                    }
                    updateRegistration(2, vmEnabledTime);


                    if (vmEnabledTime != null) {
                        // read vm.EnabledTime.get()
                        vmEnabledTimeGet = vmEnabledTime.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.EnabledTime.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledTimeGet);
                if((dirtyFlags & 0x405L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.EnabledTime.get()) ? View.VISIBLE : View.GONE
                    vmEnabledTimeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmEnabledTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // AdminType is a String field, so there is no unboxing. A null field or null value
            // ends up as null text on mboundView6.
            if ((dirtyFlags & 0x409L) != 0) {
                    if (vm != null) {
                        // read vm.AdminType
                        vmAdminType = vm.getAdminType();
                    }
                    updateRegistration(3, vmAdminType);


                    if (vmAdminType != null) {
                        // read vm.AdminType.get()
                        vmAdminTypeGet = vmAdminType.get();
                    }
            }
            // Enabled in slot 4 controls only mboundView16's visibility, through the same
            // safeUnbox rule: null gives false, which gives GONE.
            if ((dirtyFlags & 0x411L) != 0) {
                    if (vm != null) {
                        // read vm.Enabled
                        vmEnabled = vm.getEnabled();
                    }
                    updateRegistration(4, vmEnabled);


                    if (vmEnabled != null) {
                        // read vm.Enabled.get()
                        vmEnabledGet = vmEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.Enabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledGet);
                if((dirtyFlags & 0x411L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.Enabled.get()) ? View.VISIBLE : View.GONE
                    vmEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // StatusVisible in slot 5 hides or shows mboundView14, which is also the container
            // that receives click source 3.
            if ((dirtyFlags & 0x421L) != 0) {
                    if (vm != null) {
                        // read vm.StatusVisible
                        vmStatusVisible = vm.getStatusVisible();
                    }
                    updateRegistration(5, vmStatusVisible);


                    if (vmStatusVisible != null) {
                        // read vm.StatusVisible.get()
                        vmStatusVisibleGet = vmStatusVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.StatusVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusVisibleGet);
                if((dirtyFlags & 0x421L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.StatusVisible.get()) ? View.VISIBLE : View.GONE
                    vmStatusVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // CheckintimeVisible in slot 6 drives both mboundView10 and mboundView12, so the
            // check-in time row and the check-in address row always show or hide together.
            if ((dirtyFlags & 0x441L) != 0) {
                    if (vm != null) {
                        // read vm.CheckintimeVisible
                        vmCheckintimeVisible = vm.getCheckintimeVisible();
                    }
                    updateRegistration(6, vmCheckintimeVisible);


                    if (vmCheckintimeVisible != null) {
                        // read vm.CheckintimeVisible.get()
                        vmCheckintimeVisibleGet = vmCheckintimeVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.CheckintimeVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckintimeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckintimeVisibleGet);
                if((dirtyFlags & 0x441L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCheckintimeVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.CheckintimeVisible.get()) ? View.VISIBLE : View.GONE
                    vmCheckintimeVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmCheckintimeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The model object is read but never registered, so its fields are not observed.
            // Changes made inside it after binding appear only after setVm or invalidateAll sets
            // bit 0x1 or 0x400.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }


                    // With a null model, every text below stays null and LateColor stays 0. The
                    // check-in time text then gets color int 0, which is fully transparent.
                    if (vmModel != null) {
                        // read vm.model.FormattedAppointmentDate
                        vmModelFormattedAppointmentDate = vmModel.getFormattedAppointmentDate();
                        // read vm.model.status
                        vmModelStatus = vmModel.getStatus();
                        // read vm.model.checkin_address
                        vmModelCheckin_address = vmModel.getCheckin_address();
                        // read vm.model.concerned_person
                        vmModelConcerned_person = vmModel.getConcerned_person();
                        // read vm.model.FormattedAppointmentTime
                        vmModelFormattedAppointmentTime = vmModel.getFormattedAppointmentTime();
                        // read vm.model.FormattedCheckinTime
                        vmModelFormattedCheckinTime = vmModel.getFormattedCheckinTime();
                        // read vm.model.LateColor
                        vmModelLateColor = vmModel.getLateColor();
                        // read vm.model.company_address
                        vmModelCompany_address = vmModel.getCompany_address();
                        // read vm.model.company_name
                        vmModelCompany_name = vmModel.getCompany_name();
                    }
            }
            // CheckinVisible in slot 7 is only unboxed, not turned into a visibility. It feeds
            // mboundView18's enabled state, so false greys out that button rather than hiding it.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (vm != null) {
                        // read vm.CheckinVisible
                        vmCheckinVisible = vm.getCheckinVisible();
                    }
                    updateRegistration(7, vmCheckinVisible);


                    if (vmCheckinVisible != null) {
                        // read vm.CheckinVisible.get()
                        vmCheckinVisibleGet = vmCheckinVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.CheckinVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckinVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckinVisibleGet);
            }
            // LinearEnable in slot 8 decides likeContainer's visibility: true shows it, false or
            // null gives GONE.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (vm != null) {
                        // read vm.LinearEnable
                        vmLinearEnable = vm.getLinearEnable();
                    }
                    updateRegistration(8, vmLinearEnable);


                    if (vmLinearEnable != null) {
                        // read vm.LinearEnable.get()
                        vmLinearEnableGet = vmLinearEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.LinearEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmLinearEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLinearEnableGet);
                if((dirtyFlags & 0x501L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLinearEnableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.LinearEnable.get()) ? View.VISIBLE : View.GONE
                    vmLinearEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLinearEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // CheckOutVisible in slot 9 likewise feeds checkOut.setEnabled rather than visibility,
            // so with false the button stays on screen but does not accept clicks.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vm != null) {
                        // read vm.CheckOutVisible
                        vmCheckOutVisible = vm.getCheckOutVisible();
                    }
                    updateRegistration(9, vmCheckOutVisible);


                    if (vmCheckOutVisible != null) {
                        // read vm.CheckOutVisible.get()
                        vmCheckOutVisibleGet = vmCheckOutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.CheckOutVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckOutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckOutVisibleGet);
            }
        }

        // Listeners are attached only on a full refresh. They read mVm at click time, so swapping
        // the view model does not require re-attaching them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.checkOut.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView13.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback16);
            this.mboundView18.setOnClickListener(mCallback17);
            this.updateStatus.setOnClickListener(mCallback19);
        }
        // The write-phase checks reuse the read-phase masks, so each view is touched only when one
        // of its own inputs is dirty and always with the value computed above in this same pass.
        if ((dirtyFlags & 0x601L) != 0) {

            this.checkOut.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCheckOutVisibleGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.likeContainer.setVisibility(vmLinearEnableViewVISIBLEViewGONE);
        }
        // One computed visibility is applied to both views; the two cannot get out of step.
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView10.setVisibility(vmCheckintimeVisibleViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmCheckintimeVisibleViewVISIBLEViewGONE);
        }
        // All nine model-derived texts and the late color are refreshed together, since they share
        // mask 0x401 and have no separate observer bits.
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmModelFormattedCheckinTime);
            // The check-in time text is colored by the model's LateColor int, which is passed
            // straight through as a color value.
            this.mboundView11.setTextColor(vmModelLateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmModelCheckin_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelFormattedAppointmentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmModelFormattedAppointmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmModelCompany_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmModelCompany_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmModelConcerned_person);
        }
        // mboundView14's visibility comes only from StatusVisible. Its text child mboundView15
        // still receives the status string in every case.
        if ((dirtyFlags & 0x421L) != 0) {

            this.mboundView14.setVisibility(vmStatusVisibleViewVISIBLEViewGONE);
        }
        // mboundView16 is a plain View whose only bound property is this visibility.
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView16.setVisibility(vmEnabledViewVISIBLEViewGONE);
        }
        // Enabled state comes from the unboxed CheckinVisible value; null counts as false.
        if ((dirtyFlags & 0x481L) != 0) {

            this.mboundView18.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCheckinVisibleGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView2.setVisibility(vmEnabledTimeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmEnabledTimeViewVISIBLEViewGONE);
        }
        // Text comes from AdminType's current value, not from the model, so it updates on its own
        // when that field is set.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAdminTypeGet);
        }
        // updateStatus visibility comes only from UpdateStatusVisible. Its click handler, source
        // 6, stays attached even while the button is GONE.
        if ((dirtyFlags & 0x403L) != 0) {

            this.updateStatus.setVisibility(vmUpdateStatusVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Entry point for all six listeners. sourceId is the id each listener was built with, and
     * callbackArg_0 is the clicked view, which is not used. An id outside 1 to 6 matches no case
     * and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmOnCardClickJavaLangObjectNull = false;
        // Reading mVm once into a local means the null check and the call use the same object even
        // if setVm replaces it between them.
        cylanor.chase.employee.vmClasses.TodaySaleAdapterVM vm = mVm;
        boolean vmOnCardClickJavaLangObjectNull1 = false;

        // Each case runs only when a view model is bound. With vm null, the click is silently
        // dropped.
        switch(sourceId) {
            // Source 1 comes from mboundView1 and calls onCardClick.
            case 1: {
                vmOnCardClickJavaLangObjectNull = (vm) != (null);
                vmOnCardClickJavaLangObjectNull1 = (vmOnCardClickJavaLangObjectNull);
                if (vmOnCardClickJavaLangObjectNull1) {

                    vm.onCardClick();
                }
                break;
            }
            // Source 2 comes from mboundView13, the check-in address text, and calls
            // onMapIconClick.
            case 2: {
                boolean vmOnMapIconClickJavaLangObjectNull = false;
                vmOnMapIconClickJavaLangObjectNull = (vm) != (null);
                boolean vmOnMapIconClickJavaLangObjectNull1 = false;
                vmOnMapIconClickJavaLangObjectNull1 = (vmOnMapIconClickJavaLangObjectNull);
                if (vmOnMapIconClickJavaLangObjectNull1) {

                    vm.onMapIconClick();
                }
                break;
            }
            // Source 3 comes from mboundView14, the status container, and calls onClickStatus.
            case 3: {
                boolean vmOnClickStatusJavaLangObjectNull = false;
                vmOnClickStatusJavaLangObjectNull = (vm) != (null);
                boolean vmOnClickStatusJavaLangObjectNull1 = false;
                vmOnClickStatusJavaLangObjectNull1 = (vmOnClickStatusJavaLangObjectNull);
                if (vmOnClickStatusJavaLangObjectNull1) {

                    vm.onClickStatus();
                }
                break;
            }
            // Source 4 comes from mboundView18, whose enabled state follows CheckinVisible, and
            // calls onCheckIn.
            case 4: {
                boolean vmOnCheckInJavaLangObjectNull = false;
                vmOnCheckInJavaLangObjectNull = (vm) != (null);
                boolean vmOnCheckInJavaLangObjectNull1 = false;
                vmOnCheckInJavaLangObjectNull1 = (vmOnCheckInJavaLangObjectNull);
                if (vmOnCheckInJavaLangObjectNull1) {

                    vm.onCheckIn();
                }
                break;
            }
            // Source 5 comes from checkOut, whose enabled state follows CheckOutVisible, and calls
            // onCheckOutClick.
            case 5: {
                boolean vmOnCheckOutClickJavaLangObjectNull = false;
                vmOnCheckOutClickJavaLangObjectNull = (vm) != (null);
                boolean vmOnCheckOutClickJavaLangObjectNull1 = false;
                vmOnCheckOutClickJavaLangObjectNull1 = (vmOnCheckOutClickJavaLangObjectNull);
                if (vmOnCheckOutClickJavaLangObjectNull1) {

                    vm.onCheckOutClick();
                }
                break;
            }
            // Source 6 comes from updateStatus, whose visibility follows UpdateStatusVisible, and
            // calls onUpdateClick.
            case 6: {
                boolean vmOnUpdateClickJavaLangObjectNull = false;
                vmOnUpdateClickJavaLangObjectNull = (vm) != (null);
                boolean vmOnUpdateClickJavaLangObjectNull1 = false;
                vmOnUpdateClickJavaLangObjectNull1 = (vmOnUpdateClickJavaLangObjectNull);
                if (vmOnUpdateClickJavaLangObjectNull1) {

                    vm.onUpdateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
