/*
 * Binds one row of a visit-history list to a HistoryAdapterVM. It shows a date and several
 * per-category counts taken from the VM's history record, and it shows or hides two sections using
 * the VM's two observable Boolean flags. Eight clickable areas are routed to VM handlers. Setting
 * the VM, or a change in either flag, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed, while every click goes through _internalCallbackOnClick, which picks the VM handler by
 * the source id each listener was built with.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylanor.my.tracker4u.tracker.R;

public class ViewHistoryAdapterBindingImpl extends ViewHistoryAdapterBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here are found by their id rather than by a binding tag. Each id maps
        // to its slot in the 26-entry array that mapBindings fills, so slots 18 to 25 come after
        // the tagged views in slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.regularVisit, 18);
        sViewsWithIds.put(R.id.visits, 19);
        sViewsWithIds.put(R.id.attendance, 20);
        sViewsWithIds.put(R.id.apptCheckIn, 21);
        sViewsWithIds.put(R.id.notVisited, 22);
        sViewsWithIds.put(R.id.serviceVisit, 23);
        sViewsWithIds.put(R.id.liasionVisit, 24);
        sViewsWithIds.put(R.id.medicalVisit, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings walks the inflated root and collects 26 views into an array, using binding tags
     * for slots 0 to 17 and the id table above for slots 18 to 25. It then hands that array to the
     * private constructor.
     */
    public ViewHistoryAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewHistoryAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register: slot 0 for
        // medicalSalesEnable and slot 1 for salesEnable. The remaining arguments pass views from
        // their slots to the base class in the order its constructor expects.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that mapBindings used to locate each tagged view. setRootTag then records
        // this binding on the root view so it can be looked up from that view later.
        this.checkinCount.setTag(null);
        // These private views are written only by executeBindings, which sets their text or click
        // listener. Each one is cast from the bindings slot its number names, for example
        // mboundView10 from bindings[10].
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.notVisit.setTag(null);
        this.onMedicalSaleClick.setTag(null);
        this.serviceLayout.setTag(null);
        this.textdate.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback94 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        mCallback92 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback90 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback88 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback95 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 8);
        mCallback93 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback91 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones start value with only the initial-binding bit, so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only flag 3 (initial binding), yet every mask in executeBindings includes 0x8, so
     * texts, both visibilities and listeners are all recomputed. The value is assigned, not ORed,
     * which drops bits already pending; the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has been recorded that executeBindings has not yet applied to
        // the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 (vmhistory) belongs to this layout. Any other id changes nothing and
     * returns false, telling the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of vmhistory
        if (10 == variableId) {
            setVmhistory((cylanor.chase.employee.vmClasses.HistoryAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the VM and marks flag 2, which is part of masks 0xd, 0xe and 0xc. The next pass
     * therefore rereads both flags and the history record but does not reattach listeners. The VM
     * object itself is not observed; only its two Boolean fields are registered, and that happens
     * in executeBindings.
     */
    @Override
    public void setVmhistory(@Nullable cylanor.chase.employee.vmClasses.HistoryAdapterVM Vmhistory) {
        this.mVmhistory = Vmhistory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 10 changed, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Receives changes from the fields registered through updateRegistration. localFieldId is the
     * slot used there: 0 for medicalSalesEnable, 1 for salesEnable. Returning true asks for a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmhistoryMedicalSalesEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmhistorySalesEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0, which among the inner masks only 0xd contains, so a change to this field
     * redoes the medical-sale visibility and nothing else.
     */
    private boolean onChangeVmhistoryMedicalSalesEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmhistoryMedicalSalesEnable, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1, contained in mask 0xe, so only the service layout visibility is recomputed. As
     * above, only field id 0 counts as a change.
     */
    private boolean onChangeVmhistorySalesEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmhistorySalesEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A change that arrives while views are being
     * updated then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, 0 or false. If the VM, a flag or the history record is null,
        // the values stay that way: false becomes GONE for the sections, and null is passed as
        // text to every count view.
        androidx.databinding.ObservableField<java.lang.Boolean> vmhistoryMedicalSalesEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmhistorySalesEnable = null;
        java.lang.String historyCheckinCount = null;
        int serviceLayoutVisibility = 0;

        java.lang.String service_count = null;
        int onMedicalSaleClickVisibility = 0;

        java.lang.String textdate = null;
        cylanor.chase.employee.models.History_ history_ = null;
        java.lang.String liaison_count = null;
        java.lang.String bd_pms_count = null;
        java.lang.String not_visit_count = null;
        cylanor.chase.employee.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
        boolean safeUnboxVmhistoryMedicalSalesEnableGet = false;
        boolean safeUnboxVmhistorySalesEnableGet = false;

        // The masks combine flag bits from the mapping at the end of the class: 0xd is flags 0, 2
        // and 3; 0xe is flags 1, 2 and 3; 0xc is flags 2 and 3. For example, after setVmhistory
        // alone (0x4) all three inner blocks run, while after a salesEnable change alone (0x2)
        // only the 0xe block runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xdL) != 0) {

                if (vmhistory != null) {
                    // read vmhistory.medicalSalesEnable
                    vmhistoryMedicalSalesEnable = vmhistory.getMedicalSalesEnable();
                }
                // Registers slot 0 on the current field so its later changes reach onFieldChange.
                // Passing null, when the VM or the field is missing, drops any earlier observer on
                // that slot.
                updateRegistration(0, vmhistoryMedicalSalesEnable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vmhistory.medicalSalesEnable.get())
                safeUnboxVmhistoryMedicalSalesEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmhistoryMedicalSalesEnable != null ? vmhistoryMedicalSalesEnable.get() : null);
                if(safeUnboxVmhistoryMedicalSalesEnableGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                    // Example: medicalSalesEnable holding true gives VISIBLE; false or null gives
                    // GONE, which also frees the view's layout space.
                    onMedicalSaleClickVisibility = ((safeUnboxVmhistoryMedicalSalesEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xeL) != 0) {

                if (vmhistory != null) {
                    // read vmhistory.salesEnable
                    vmhistorySalesEnable = vmhistory.getSalesEnable();
                }
                // Slot 1 tracks salesEnable the same way, and the unboxed value drives the service
                // layout: true shows it, while false or null hides it with GONE.
                updateRegistration(1, vmhistorySalesEnable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vmhistory.salesEnable.get())
                safeUnboxVmhistorySalesEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmhistorySalesEnable != null ? vmhistorySalesEnable.get() : null);
                if(safeUnboxVmhistorySalesEnableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                    serviceLayoutVisibility = ((safeUnboxVmhistorySalesEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if((dirtyFlags & 0xcL) != 0) {

                // The history record is read on each pass through this block, not observed. Edits
                // inside it appear only after setVmhistory or invalidateAll marks flag 2 or 3.
                if (vmhistory != null) {
                    // read vmhistory.history
                    history_ = vmhistory.getHistory_();
                }

                        if (history_ != null) {
                            // read history.service_count
                            service_count = history_.getService_count();
                            // read history.formattedDate
                            textdate = history_.getFormattedDate();
                            // read history.bd_pms_count
                            bd_pms_count = history_.getBd_pms_count();
                            // read history.checkinCount
                            historyCheckinCount = history_.getCheckinCount();
                            // read history.liaison_count
                            liaison_count = history_.getLiaison_count();
                            // read history.not_visit_count
                            not_visit_count = history_.getNot_visit_count();
                        }
            }
        }
        // Views are written only for the masks whose inputs changed, so a flag change leaves the
        // texts and listeners as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            this.onMedicalSaleClick.setVisibility(onMedicalSaleClickVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.serviceLayout.setVisibility(serviceLayoutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The history strings go into the count text views and the formatted date into
            // textdate, all through the binding library's text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkinCount, historyCheckinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, service_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, liaison_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, bd_pms_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, liaison_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notVisit, not_visit_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textdate, textdate);
        }
        // The callback objects are final, so they are attached only on the initial-binding pass.
        // Source ids by view: view 1, mboundView3 2, mboundView4 3, mboundView6 4, mboundView9 5,
        // mboundView11 6, mboundView14 7, mboundView16 8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setOnClickListener(mCallback93);
            this.mboundView14.setOnClickListener(mCallback94);
            this.mboundView16.setOnClickListener(mCallback95);
            this.mboundView3.setOnClickListener(mCallback89);
            this.mboundView4.setOnClickListener(mCallback90);
            this.mboundView6.setOnClickListener(mCallback91);
            this.mboundView9.setOnClickListener(mCallback92);
            this.view.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmhistoryJavaLangObjectNull = false;
        boolean vmhistoryJavaLangObjectNull_1 = false;
        boolean vmhistoryJavaLangObjectNull_2 = false;
        boolean vmhistoryJavaLangObjectNull_3 = false;
        // The VM is read once into a local, so the null check and the handler call see the same
        // object even if setVmhistory runs on another thread meanwhile. With no VM set, a click
        // does nothing.
        cylanor.chase.employee.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;


        // The source id selects the handler. For example, a tap on mboundView9 carries id 5 and
        // runs onServiceClick.
        switch(sourceId) {
            case 1: {
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {


                    vmhistory.onCardClick();
                }
                break;
            }
            case 2: {
                vmhistoryJavaLangObjectNull_1 = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull_1) {


                    vmhistory.onAttendanceClick();
                }
                break;
            }
            case 3: {
                vmhistoryJavaLangObjectNull_2 = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull_2) {


                    vmhistory.onCardClickCheckIn();
                }
                break;
            }
            case 4: {
                vmhistoryJavaLangObjectNull_3 = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull_3) {


                    vmhistory.onCardClickNotVisited();
                }
                break;
            }
            case 5: {
                vmhistoryJavaLangObjectNull_1 = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull_1) {


                    vmhistory.onServiceClick();
                }
                break;
            }
            case 6: {
                vmhistoryJavaLangObjectNull_1 = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull_1) {


                    vmhistory.onLiaisonClick();
                }
                break;
            }
            case 7: {
                vmhistoryJavaLangObjectNull_2 = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull_2) {


                    vmhistory.onMedicalSaleClick();
                }
                break;
            }
            case 8: {
                vmhistoryJavaLangObjectNull_1 = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull_1) {


                    vmhistory.onLiaisonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmhistory.medicalSalesEnable
        flag 1 (0x2L): vmhistory.salesEnable
        flag 2 (0x4L): vmhistory
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
