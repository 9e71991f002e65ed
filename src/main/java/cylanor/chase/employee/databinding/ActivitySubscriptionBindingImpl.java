/*
 * Binds the views of a subscription screen to a SubscriptionVM. Ten observable fields on the view
 * model each drive the text or visibility of one view. A change to a field, or to the vm itself,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock. It re-reads only the fields whose masks overlap them, moves listeners to
 * whatever field objects the vm now returns, and writes the new values to the views. Views that
 * have ids but no bound expression are found through a static id-to-slot table and handed to the
 * superclass.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

/**
 * Views and the vm field are declared in ActivitySubscriptionBinding; this class adds the
 * dirty-bit bookkeeping and the code that copies vm values into those views.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    /**
     * Null because the layout has no included sub-layouts to map, and mapBindings accepts null for
     * that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 34-slot array built by mapBindings. The ids here fill
     * slots 11 to 33; slots 0 to 10 hold the root ScrollView and the views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 11);
        sViewsWithIds.put(R.id.colon, 12);
        sViewsWithIds.put(R.id.paymentmethd, 13);
        sViewsWithIds.put(R.id.colon2, 14);
        sViewsWithIds.put(R.id.paymentmethdview1, 15);
        sViewsWithIds.put(R.id.paymentid, 16);
        sViewsWithIds.put(R.id.colon4, 17);
        sViewsWithIds.put(R.id.patransactionid, 18);
        sViewsWithIds.put(R.id.colon5, 19);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.amount, 20);
        sViewsWithIds.put(R.id.colon6, 21);
        sViewsWithIds.put(R.id.earn_subscptn, 22);
        sViewsWithIds.put(R.id.earn, 23);
        sViewsWithIds.put(R.id.colon7, 24);
        sViewsWithIds.put(R.id.paymentmethdview5, 25);
        sViewsWithIds.put(R.id.direct, 26);
        sViewsWithIds.put(R.id.colon8, 27);
        sViewsWithIds.put(R.id.paymentmethdview6, 28);
        sViewsWithIds.put(R.id.group, 29);
        sViewsWithIds.put(R.id.colon9, 30);
        sViewsWithIds.put(R.id.paymentmethdview7, 31);
        sViewsWithIds.put(R.id.pay, 32);
        sViewsWithIds.put(R.id.trial, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound views with no id have no field in the superclass, so they are kept here.
     * mboundView10's visibility follows vm.noteVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows vm.employeeCount as text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 34 slots (0 to 33),
        // using sViewsWithIds for the views known only by id; the private constructor then picks
        // views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots (0 to 10) used by updateRegistration and
        // onFieldChange. The casts must follow the superclass constructor's parameter order, since
        // each slot is matched to a field only by position.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[5]
            );
        this.currentPlan.setTag(null);
        this.dayview.setTag(null);
        this.mId.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentmethdview2.setTag(null);
        this.paymentmethdview3.setTag(null);
        this.paymentmethdview4.setTag(null);
        this.progress.setTag(null);
        this.upto.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then makes sure the first
        // executeBindings pass writes every bound view before any vm is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask tested in executeBindings contains it (0x809,
                // 0x80a, 0x80c, and so on), so this one bit forces every branch. For example,
                // 0x800 & 0x809 = 0x800, which is nonzero. Assigning rather than OR-ing is enough
                // because all branches run anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer of mDirtyFlags takes. Any nonzero
        // bit means a binding pass is still owed.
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
        // 11 is the variable id this binding accepts, and it is routed to setVm. Any other id
        // returns false so the caller knows the layout has no such variable.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.admin.vm.SubscriptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cylanor.chase.employee.admin.vm.SubscriptionVM Vm) {
        // Slot 3 listens to the vm object itself. Registering a new object drops the listener on
        // the one that was there before, and registering null only drops it. Flag 0x8 is in every
        // field mask, so a new vm makes every field be re-read and re-registered.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its vm property, id 11, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot n sets dirty bit 1 <<
        // n: slot 0 sets 0x1 and slot 10 sets 0x400. The result is true only when a bit was set,
        // which tells the caller that a rebind is needed. Slots outside 0 to 10 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubscription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPaymentId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMemberId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((cylanor.chase.employee.admin.vm.SubscriptionVM) object, fieldId);
            case 4 :
                return onChangeVmEmployeeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSubscriptionPrime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmValidUpto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmNoteVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmJoinDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTransctnId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubscription(androidx.databinding.ObservableField<java.lang.String> VmSubscription, int fieldId) {
        // An ObservableField reports a set() with property id 0, so only that id marks the field
        // dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentId(androidx.databinding.ObservableField<java.lang.String> VmPaymentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberId(androidx.databinding.ObservableField<java.lang.String> VmMemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.admin.vm.SubscriptionVM Vm, int fieldId) {
        // Only a change notice for all properties (id 0) marks the vm dirty. Notices for a single
        // vm property return false, because the bound values are read through the field objects,
        // and those have their own listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeCount(androidx.databinding.ObservableField<java.lang.String> VmEmployeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubscriptionPrime(androidx.databinding.ObservableField<java.lang.Boolean> VmSubscriptionPrime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidUpto(androidx.databinding.ObservableField<java.lang.String> VmValidUpto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoteVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJoinDate(androidx.databinding.ObservableField<java.lang.String> VmJoinDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransctnId(androidx.databinding.ObservableField<java.lang.String> VmTransctnId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass, so it is not lost or wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmSubscription = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentId = null;
        androidx.databinding.ObservableField<java.lang.String> vmMemberId = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmployeeCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSubscriptionPrime = null;
        androidx.databinding.ObservableField<java.lang.String> vmAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmValidUpto = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmJoinDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmTransctnId = null;
        java.lang.String vmSubscriptionGet = null;
        java.lang.String vmPaymentIdGet = null;
        java.lang.String vmMemberIdGet = null;
        int vmSubscriptionPrimeViewGONEViewVISIBLE = 0;
        java.lang.String vmEmployeeCountGet = null;
        int vmSubscriptionPrimeViewVISIBLEViewGONE = 0;
        java.lang.String vmJoinDateGet = null;
        cylanor.chase.employee.admin.vm.SubscriptionVM vm = mVm;
        java.lang.String vmAmountGet = null;
        java.lang.String vmValidUptoGet = null;
        java.lang.String vmTransctnIdGet = null;
        boolean vmNoteVisibleGet = false;
        java.lang.Boolean vmSubscriptionPrimeGet = null;
        int vmNoteVisibleViewVISIBLEViewGONE = 0;

        // 0xfff covers flags 0 to 11, the only bits that other methods store into mDirtyFlags.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0x809 is subscription (0x1), vm (0x8) and all (0x800). The field is re-read when
                // it changed, when the vm was replaced, or when everything was invalidated. For
                // example, setVm sets 0x8, and 0x8 & 0x809 = 0x8, so this branch runs.
                if ((dirtyFlags & 0x809L) != 0) {

                        if (vm != null) {
                            // read vm.subscription
                            vmSubscription = vm.getSubscription();
                        }
                        // Called even when vmSubscription is null, such as when there is no vm or
                        // the getter returns null. That drops the listener from the old field, so
                        // a field the vm no longer returns cannot trigger further rebinds.
                        updateRegistration(0, vmSubscription);

                        // With a null field the text stays null, and currentPlan is given null
                        // text.
                        if (vmSubscription != null) {
                            // read vm.subscription.get()
                            vmSubscriptionGet = vmSubscription.get();
                        }
                }
                // 0x80a is paymentId (0x2), vm and all; its value feeds paymentmethdview2.
                if ((dirtyFlags & 0x80aL) != 0) {

                        if (vm != null) {
                            // read vm.paymentId
                            vmPaymentId = vm.getPaymentId();
                        }
                        updateRegistration(1, vmPaymentId);

                        if (vmPaymentId != null) {
                            // read vm.paymentId.get()
                            vmPaymentIdGet = vmPaymentId.get();
                        }
                }
                // 0x80c is memberId (0x4), vm and all; its value feeds mId.
                if ((dirtyFlags & 0x80cL) != 0) {

                        if (vm != null) {
                            // read vm.memberId
                            vmMemberId = vm.getMemberId();
                        }
                        updateRegistration(2, vmMemberId);

                        if (vmMemberId != null) {
                            // read vm.memberId.get()
                            vmMemberIdGet = vmMemberId.get();
                        }
                }
                // 0x818 is employeeCount (0x10), vm and all; its value feeds mboundView9.
                if ((dirtyFlags & 0x818L) != 0) {

                        if (vm != null) {
                            // read vm.employeeCount
                            vmEmployeeCount = vm.getEmployeeCount();
                        }
                        updateRegistration(4, vmEmployeeCount);

                        if (vmEmployeeCount != null) {
                            // read vm.employeeCount.get()
                            vmEmployeeCountGet = vmEmployeeCount.get();
                        }
                }
                // 0x828 is subscriptionPrime (0x20), vm and all. One Boolean decides two opposite
                // visibilities.
                if ((dirtyFlags & 0x828L) != 0) {

                        if (vm != null) {
                            // read vm.subscriptionPrime
                            vmSubscriptionPrime = vm.getSubscriptionPrime();
                        }
                        updateRegistration(5, vmSubscriptionPrime);

                        if (vmSubscriptionPrime != null) {
                            // read vm.subscriptionPrime.get()
                            vmSubscriptionPrimeGet = vmSubscriptionPrime.get();
                        }


                        if ((dirtyFlags & 0x828L) != 0) {
                            if(androidx.databinding.ViewDataBinding.safeUnbox(vmSubscriptionPrimeGet)) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.subscriptionPrime.get())
                        vmSubscriptionPrimeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSubscriptionPrimeGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.subscriptionPrime.get()) ? View.GONE : View.VISIBLE
                    vmSubscriptionPrimeViewGONEViewVISIBLE = ((vmSubscriptionPrimeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.subscriptionPrime.get()) ? View.VISIBLE : View.GONE
                    vmSubscriptionPrimeViewVISIBLEViewGONE = ((vmSubscriptionPrimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x848 is amount (0x40), vm and all; its value feeds paymentmethdview4.
                if ((dirtyFlags & 0x848L) != 0) {

                        if (vm != null) {
                            // read vm.amount
                            vmAmount = vm.getAmount();
                        }
                        updateRegistration(6, vmAmount);

                        if (vmAmount != null) {
                            // read vm.amount.get()
                            vmAmountGet = vmAmount.get();
                        }
                }
                // 0x888 is validUpto (0x80), vm and all; its value feeds upto.
                if ((dirtyFlags & 0x888L) != 0) {

                        if (vm != null) {
                            // read vm.validUpto
                            vmValidUpto = vm.getValidUpto();
                        }
                        updateRegistration(7, vmValidUpto);

                        if (vmValidUpto != null) {
                            // read vm.validUpto.get()
                            vmValidUptoGet = vmValidUpto.get();
                        }
                }
                // 0x908 is noteVisible (0x100), vm and all.
                if ((dirtyFlags & 0x908L) != 0) {

                        if (vm != null) {
                            // read vm.noteVisible
                            vmNoteVisible = vm.getNoteVisible();
                        }
                        updateRegistration(8, vmNoteVisible);

                        // vmNoteVisibleGet stays false when the field is null, and safeUnbox also
                        // maps a null value to false. In both cases mboundView10 ends up GONE.
                        if (vmNoteVisible != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noteVisible.get())
                            vmNoteVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNoteVisible.get());
                        }


                        if ((dirtyFlags & 0x908L) != 0) {
                            if(vmNoteVisibleGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read vm.noteVisible.get() ? View.VISIBLE : View.GONE
                        vmNoteVisibleViewVISIBLEViewGONE = ((vmNoteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xa08 is joinDate (0x200), vm and all; its value feeds dayview.
                if ((dirtyFlags & 0xa08L) != 0) {

                        if (vm != null) {
                            // read vm.joinDate
                            vmJoinDate = vm.getJoinDate();
                        }
                        updateRegistration(9, vmJoinDate);

                        if (vmJoinDate != null) {
                            // read vm.joinDate.get()
                            vmJoinDateGet = vmJoinDate.get();
                        }
                }
                // 0xc08 is transctnId (0x400), vm and all; its value feeds paymentmethdview3.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (vm != null) {
                            // read vm.transctnId
                            vmTransctnId = vm.getTransctnId();
                        }
                        updateRegistration(10, vmTransctnId);

                        if (vmTransctnId != null) {
                            // read vm.transctnId.get()
                            vmTransctnIdGet = vmTransctnId.get();
                        }
                }
        }
        // The write phase reuses each read mask, so a view is touched only when its value was just
        // recomputed. The locals that were skipped keep their null or 0 defaults and are never
        // written out.
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPlan, vmSubscriptionGet);
        }
        // Both visibilities come from the same unboxed flag, so exactly one of currentPlan and
        // progress is VISIBLE after this pass.
        if ((dirtyFlags & 0x828L) != 0) {

            this.currentPlan.setVisibility(vmSubscriptionPrimeViewGONEViewVISIBLE);
            this.progress.setVisibility(vmSubscriptionPrimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayview, vmJoinDateGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mId, vmMemberIdGet);
        }
        // Uses the VISIBLE or GONE value worked out from vm.noteVisible in the 0x908 branch.
        if ((dirtyFlags & 0x908L) != 0) {

            this.mboundView10.setVisibility(vmNoteVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmEmployeeCountGet);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentmethdview2, vmPaymentIdGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentmethdview3, vmTransctnIdGet);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentmethdview4, vmAmountGet);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upto, vmValidUptoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.subscription
        flag 1 (0x2L): vm.paymentId
        flag 2 (0x4L): vm.memberId
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.employeeCount
        flag 5 (0x20L): vm.subscriptionPrime
        flag 6 (0x40L): vm.amount
        flag 7 (0x80L): vm.validUpto
        flag 8 (0x100L): vm.noteVisible
        flag 9 (0x200L): vm.joinDate
        flag 10 (0x400L): vm.transctnId
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.noteVisible.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.noteVisible.get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.subscriptionPrime.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.subscriptionPrime.get()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.subscriptionPrime.get()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.subscriptionPrime.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
