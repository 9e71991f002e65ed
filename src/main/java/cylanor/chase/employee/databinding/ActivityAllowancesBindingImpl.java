/*
 * Keeps the views of an allowances screen in step with an AllowancesVM: observable fields of the
 * view model become text, checked state, enabled state and visibility, and edits in several text
 * views flow back into those fields. Each observed field has a local id from 0 to 29, and a change
 * to any of them sets the matching bit of mDirtyFlags through onFieldChange, while bit 30 stands
 * for a full rebind. executeBindings copies and clears those bits, re-reads only the fields whose
 * masks match, and then pushes the values into the views under the same masks. Clicks on six views
 * go through callback objects to _internalCallbackOnClick, which looks up the view model at click
 * time; other widget events reach the view model through listener stubs that are re-pointed
 * whenever the view model changes.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirozo.common.R;

import cylanor.chase.employee.models.Allowance.Allowance_list;
import cylanor.chase.employee.vmClasses.AllowancesVM;
import cylanor.chase.employee.vmClasses.AllowancesVMKt;

/**
 * Implementing the click Listener lets the six OnClickListener callbacks built in the constructor
 * call back into _internalCallbackOnClick with their source id, so one method handles every button
 * on the screen.
 */
public class ActivityAllowancesBindingImpl extends ActivityAllowancesBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is told there are no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id instead of by tag. Each id maps
        // to a fixed slot, from 33 to 44, of the array that mapBindings fills, and the private
        // constructor reads those slots to hand the views to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 33);
        // The ids come from more than one R class; mapBindings only needs each one to match a view
        // id in the inflated layout, and an id that matches nothing leaves its slot null.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.hise, 34);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view, 35);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add, 36);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close, 37);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.attachment_list, 38);
        sViewsWithIds.put(cylanor.chase.employee.R.id.rgroup, 39);
        sViewsWithIds.put(cylanor.chase.employee.R.id.hise1, 40);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view1, 41);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add1, 42);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close1, 43);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_list1, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views found by their binding tag; the number in each name is the slot in the bindings array,
     * so mboundView13 is bindings[13] and mboundView0 is the root ScrollView.
     */
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final android.widget.EditText mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Listener stubs are created lazily in executeBindings and then re-pointed at the current view
     * model with setValue, so a new view model reuses the same stub objects instead of allocating
     * new ones.
     */
    private OnTextChangedImpl mVmOnTextChangedFoodAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnItemSelectedImpl mVmOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;
    private OnCheckedChangeListenerImpl1 mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTextChangedImpl1 mVmOnTextChangedStayAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl mVmOnCurrencySelectedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView13 changes and copies it into vm.daysNum. Nothing
        // happens while no view model is set or daysNum is null. The write makes daysNum notify,
        // onChangeVmDaysNum marks bit 28, and the next pass calls setText on this view with the
        // same text, which TextViewBindingAdapter.setText leaves alone because the contents have
        // not changed.
        @Override
        public void onChange() {
            // Inverse of vm.daysNum.get()
            //         is vm.daysNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;
            // vm.daysNum != null
            boolean vmDaysNumJavaLangObjectNull = false;
            // vm.daysNum
            androidx.databinding.ObservableField<java.lang.String> vmDaysNum = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDaysNum = vm.getDaysNum();

                vmDaysNumJavaLangObjectNull = (vmDaysNum) != (null);
                if (vmDaysNumJavaLangObjectNull) {




                    // The cast is a no-op on a String; getTextString has already turned the view's
                    // CharSequence into a String, or null if the view had no text.
                    vmDaysNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView16 and mboundView17 both write back into vm.currency, and executeBindings gives
     * both of them the same currency text. visTextCr decides which of the two is visible:
     * mboundView16 while it is false, mboundView17 while it is true.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currency.get()
            //         is vm.currency.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // vm.currency != null
            boolean vmCurrencyJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currency
            androidx.databinding.ObservableField<java.lang.String> vmCurrency = null;
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrency = vm.getCurrency();

                vmCurrencyJavaLangObjectNull = (vmCurrency) != (null);
                if (vmCurrencyJavaLangObjectNull) {




                    vmCurrency.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second write-back into vm.currency, this one fed by mboundView17; a setText from
     * executeBindings also reaches this listener, but it writes back the text the field already
     * holds.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currency.get()
            //         is vm.currency.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // vm.currency != null
            boolean vmCurrencyJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currency
            androidx.databinding.ObservableField<java.lang.String> vmCurrency = null;
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrency = vm.getCurrency();

                vmCurrencyJavaLangObjectNull = (vmCurrency) != (null);
                if (vmCurrencyJavaLangObjectNull) {




                    vmCurrency.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path from mboundView18 into vm.stayAmount. Unlike the watchers installed on a full
     * rebind, this listener is combined with the view model's onTextChangedStay callback in a
     * single watcher, which is installed again whenever the view model changes.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.stayAmount.get()
            //         is vm.stayAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.stayAmount != null
            boolean vmStayAmountJavaLangObjectNull = false;
            // vm.stayAmount
            androidx.databinding.ObservableField<java.lang.String> vmStayAmount = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmStayAmount = vm.getStayAmount();

                vmStayAmountJavaLangObjectNull = (vmStayAmount) != (null);
                if (vmStayAmountJavaLangObjectNull) {




                    vmStayAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path from mboundView20 into vm.foodAmount; it shares a watcher with the view model's
     * onTextChangedFood callback, installed in the same block as the stay-amount watcher.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.foodAmount.get()
            //         is vm.foodAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // vm.foodAmount
            androidx.databinding.ObservableField<java.lang.String> vmFoodAmount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.foodAmount != null
            boolean vmFoodAmountJavaLangObjectNull = false;
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmFoodAmount = vm.getFoodAmount();

                vmFoodAmountJavaLangObjectNull = (vmFoodAmount) != (null);
                if (vmFoodAmountJavaLangObjectNull) {




                    vmFoodAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView21 is a TextView, so its text usually changes through setText from vm.totalAmount;
     * the watcher then writes that same text back into totalAmount.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.totalAmount.get()
            //         is vm.totalAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.totalAmount != null
            boolean vmTotalAmountJavaLangObjectNull = false;
            // vm.totalAmount
            androidx.databinding.ObservableField<java.lang.String> vmTotalAmount = null;
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTotalAmount = vm.getTotalAmount();

                vmTotalAmountJavaLangObjectNull = (vmTotalAmount) != (null);
                if (vmTotalAmountJavaLangObjectNull) {




                    vmTotalAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path from the mboundView27 edit text into vm.remarks; remarks changes come back
     * through bit 1 and setText on this view.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.remarks.get()
            //         is vm.remarks.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;
            // vm.remarks != null
            boolean vmRemarksJavaLangObjectNull = false;
            // vm.remarks
            androidx.databinding.ObservableField<java.lang.String> vmRemarks = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmRemarks = vm.getRemarks();

                vmRemarksJavaLangObjectNull = (vmRemarks) != (null);
                if (vmRemarksJavaLangObjectNull) {




                    vmRemarks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView28 shows vm.consolidateAmount, and any change to its text is copied back into that
     * field, again only while vm and the field are non-null.
     */
    private InverseBindingListener mboundView28androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.consolidateAmount.get()
            //         is vm.consolidateAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.consolidateAmount != null
            boolean vmConsolidateAmountJavaLangObjectNull = false;
            // vm.consolidateAmount
            androidx.databinding.ObservableField<java.lang.String> vmConsolidateAmount = null;
            // vm
            cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmConsolidateAmount = vm.getConsolidateAmount();

                vmConsolidateAmountJavaLangObjectNull = (vmConsolidateAmount) != (null);
                if (vmConsolidateAmountJavaLangObjectNull) {




                    vmConsolidateAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills an array of 45 entries: views tagged
     * for binding go into the slot of their tag index, and the views listed in sViewsWithIds go
     * into their mapped slot.
     */
    public ActivityAllowancesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityAllowancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 passed up is the number of local observable ids, 0 to 29, that updateRegistration
        // and onFieldChange use. The casts pick views by slot; for example bindings[1] is the
        // spinner, and bindings[38] and bindings[44] are the attachment lists that sViewsWithIds
        // placed by id.
        super(bindingComponent, root, 30
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.Spinner) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // the tag free on each view once binding is set up.
        this.accept.setTag(null);
        this.attachmentRoot.setTag(null);
        this.attachmentRoot1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.parent.setTag(null);
        this.parent1.setTag(null);
        this.radio1.setTag(null);
        this.radio2.setTag(null);
        this.reasonReject.setTag(null);
        this.reject.setTag(null);
        this.spinner.setTag(null);
        // Stores this binding on the root view so it can be found again from the view later.
        setRootTag(root);
        // listeners
        mCallback82 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Each callback holds this binding and a source id from 1 to 6, the value
        // _internalCallbackOnClick switches on; the field number in the name does not match the
        // id, so mCallback82 is id 1 and mCallback87 is id 6.
        mCallback83 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback87 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback86 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback84 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback85 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        // Marking a full rebind here makes the first executeBindings read every field and install
        // every listener, even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns bit 30 rather than OR-ing it in. Every mask tested in executeBindings includes bit
     * 30, so that one bit already makes every block run, and the lower bits it overwrites would
     * add nothing. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        requestRebind();
    }

    /**
     * Any bit still set in mDirtyFlags means a change has not yet been applied to the views;
     * executeBindings clears the field to 0 under the same lock when it takes its snapshot.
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
     * Accepts only variable id 11, the same id setVm passes to notifyPropertyChanged. Any other id
     * returns false so the caller can tell this layout has no such variable. A value that is not
     * an AllowancesVM fails in the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.AllowancesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs first, so whole-object changes of the new view model reach
     * onFieldChange under id 3, and passing null drops the registration of the old one. Bit 3 is
     * part of every field mask in executeBindings, so a new view model makes the next pass re-read
     * all 29 fields and re-point the listener stubs.
     */
    @Override
    public void setVm(@Nullable cylanor.chase.employee.vmClasses.AllowancesVM Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Maps a local id to the handler for the object registered under it; the ids match the first
     * argument of updateRegistration in setVm and executeBindings. A true result tells the base
     * class a rebind is needed, and ids outside 0 to 29 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableFood((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCheckBoxFood((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVm((cylanor.chase.employee.vmClasses.AllowancesVM) object, fieldId);
            case 4 :
                return onChangeVmAttachrecycle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAttachmentTextView1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCheckBoxNoFood((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmStatusGone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmTotalKm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmFoodAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLinearDisable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmAttachrecycle1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmStayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmButtonChng((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmDateFromFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmAttachHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmVisTextCr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmVisOfSpnTV((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmTextOfSpinner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmAttachmentTextView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmResonVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmCheckBoxEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmTravelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmConsolidateAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmDateToFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmDaysNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is the whole-value notification an ObservableField sends on set. It marks bit
     * 0, which re-reads enableFood and redraws the visibility of mboundView19. Any other fieldId
     * leaves the flags unchanged and returns false.
     */
    private boolean onChangeVmEnableFood(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1, so the next pass re-reads remarks and sets it as the text of mboundView27.
     */
    private boolean onChangeVmRemarks(androidx.databinding.ObservableField<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2, which re-reads checkBoxFood and sets the checked state of radio1.
     */
    private boolean onChangeVmCheckBoxFood(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckBoxFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a fieldId of 0, a change to the whole view model object, marks bit 3 and so refreshes
     * everything. Notifications for single properties of AllowancesVM return false here, because
     * each of its observable fields is registered on its own under its own id.
     */
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.AllowancesVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4, which re-reads attachrecycle and shows or hides attachmentRoot.
     */
    private boolean onChangeVmAttachrecycle(androidx.databinding.ObservableField<java.lang.Boolean> VmAttachrecycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5, which re-reads attachmentTextView1 and sets it as the text of mboundView22.
     */
    private boolean onChangeVmAttachmentTextView1(androidx.databinding.ObservableField<java.lang.String> VmAttachmentTextView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6, which re-reads checkBoxNoFood and sets the checked state of radio2.
     */
    private boolean onChangeVmCheckBoxNoFood(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckBoxNoFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7; one boolean from statusGone then sets the enabled state of the inputs and the
     * visibility of mboundView5.
     */
    private boolean onChangeVmStatusGone(androidx.databinding.ObservableField<java.lang.Boolean> VmStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8, which re-reads totalKm and sets it as the text of mboundView6.
     */
    private boolean onChangeVmTotalKm(androidx.databinding.ObservableField<java.lang.String> VmTotalKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9, which re-reads foodAmount and sets the text of mboundView20, the same view
     * whose edits write foodAmount.
     */
    private boolean onChangeVmFoodAmount(androidx.databinding.ObservableField<java.lang.String> VmFoodAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10, which re-reads linearDisable and shows or hides reasonReject.
     */
    private boolean onChangeVmLinearDisable(androidx.databinding.ObservableField<java.lang.Boolean> VmLinearDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 11, which re-reads attachrecycle1 and shows or hides attachmentRoot1.
     */
    private boolean onChangeVmAttachrecycle1(androidx.databinding.ObservableField<java.lang.Boolean> VmAttachrecycle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 12, which re-reads stayAmount and sets the text of mboundView18.
     */
    private boolean onChangeVmStayAmount(androidx.databinding.ObservableField<java.lang.String> VmStayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 13, which re-reads totalAmount and sets the text of mboundView21.
     */
    private boolean onChangeVmTotalAmount(androidx.databinding.ObservableField<java.lang.String> VmTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14, which re-reads buttonChng and sets it as the text of the mboundView29 button.
     */
    private boolean onChangeVmButtonChng(androidx.databinding.ObservableField<java.lang.String> VmButtonChng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 15, which re-reads dateFromFormatted and sets it as the text of the mboundView3
     * button.
     */
    private boolean onChangeVmDateFromFormatted(androidx.databinding.ObservableField<java.lang.String> VmDateFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 16, which re-reads attachHide; the one visibility value goes to both parent and
     * parent1.
     */
    private boolean onChangeVmAttachHide(androidx.databinding.ObservableField<java.lang.Boolean> VmAttachHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 17, which re-reads visTextCr and swaps which of the two currency views is visible.
     */
    private boolean onChangeVmVisTextCr(androidx.databinding.ObservableField<java.lang.Boolean> VmVisTextCr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 18, which re-reads visOfSpnTV and swaps between the spinner and the mboundView2
     * text.
     */
    private boolean onChangeVmVisOfSpnTV(androidx.databinding.ObservableField<java.lang.Boolean> VmVisOfSpnTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 19, which re-reads textOfSpinner and sets the text of mboundView2.
     */
    private boolean onChangeVmTextOfSpinner(androidx.databinding.ObservableField<java.lang.String> VmTextOfSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 20, which re-reads enable and shows or hides mboundView12.
     */
    private boolean onChangeVmEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 21, which re-reads attachmentTextView and sets the text of mboundView8.
     */
    private boolean onChangeVmAttachmentTextView(androidx.databinding.ObservableField<java.lang.String> VmAttachmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 22, which re-reads resonVisibility; mboundView25 and mboundView26 share the
     * result.
     */
    private boolean onChangeVmResonVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmResonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 23, which re-reads currency and sets the same text on mboundView16 and
     * mboundView17.
     */
    private boolean onChangeVmCurrency(androidx.databinding.ObservableField<java.lang.String> VmCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24, which re-reads checkBoxEnable and sets the checked state of mboundView11.
     */
    private boolean onChangeVmCheckBoxEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckBoxEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 25, which re-reads travelAmount and sets the text of mboundView7.
     */
    private boolean onChangeVmTravelAmount(androidx.databinding.ObservableField<java.lang.String> VmTravelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 26, which re-reads consolidateAmount and sets the text of mboundView28.
     */
    private boolean onChangeVmConsolidateAmount(androidx.databinding.ObservableField<java.lang.String> VmConsolidateAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 27, which re-reads dateToFormatted and sets it as the text of the mboundView4
     * button.
     */
    private boolean onChangeVmDateToFormatted(androidx.databinding.ObservableField<java.lang.String> VmDateToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 28, which re-reads daysNum and sets the text of mboundView13.
     */
    private boolean onChangeVmDaysNum(androidx.databinding.ObservableField<java.lang.String> VmDaysNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 29, the highest field bit, which re-reads reason and sets the text of
     * mboundView26.
     */
    private boolean onChangeVmReason(androidx.databinding.ObservableField<java.lang.String> VmReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads the view model fields whose bits are set, registering
     * each field under its local id so later changes are heard. It then writes the values to the
     * views under the same masks. The flags are copied and cleared under the lock first, so a
     * change that arrives while the views are being updated sets a new bit and causes another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so that every read in this pass uses the same view model, even if setVm
        // runs meanwhile.
        AllowancesVM vm = mVm;
        // These defaults are what the views receive when the view model or a field is null: null
        // text, unchecked, not enabled, and null listeners. Each visibility int is read only under
        // the same mask that assigns it.
        int vmEnableFoodViewVISIBLEViewGONE = 0;
        java.lang.String vmRemarksGet = null;
        boolean vmCheckBoxFoodGet = false;
        int vmAttachrecycleViewVISIBLEViewGONE = 0;
        java.lang.String vmAttachmentTextView1Get = null;
        java.lang.String vmAllowanceListStatus = null;
        OnTextChangedImpl vmOnTextChangedFoodAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnCheckedChangeListenerImpl vmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnItemSelectedImpl vmOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = null;
        OnCheckedChangeListenerImpl1 vmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTextChangedImpl1 vmOnTextChangedStayAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl vmOnCurrencySelectedAndroidViewViewOnClickListener = null;
        boolean vmCheckBoxNoFoodGet = false;
        boolean vmStatusGoneGet = false;
        int vmStatusGoneViewVISIBLEViewGONE = 0;
        java.lang.String vmTotalKmGet = null;
        java.lang.String vmFoodAmountGet = null;
        int vmLinearDisableViewVISIBLEViewGONE = 0;
        int vmAttachrecycle1ViewVISIBLEViewGONE = 0;
        java.lang.String vmStayAmountGet = null;
        java.lang.String vmTotalAmountGet = null;
        java.lang.String vmButtonChngGet = null;
        java.lang.String vmDateFromFormattedGet = null;
        int vmAttachHideViewVISIBLEViewGONE = 0;
        int vmVisTextCrViewGONEViewVISIBLE = 0;
        int vmVisTextCrViewVISIBLEViewGONE = 0;
        int vmVisOfSpnTVViewGONEViewVISIBLE = 0;
        int vmVisOfSpnTVViewVISIBLEViewGONE = 0;
        java.lang.String vmTextOfSpinnerGet = null;
        int vmEnableViewVISIBLEViewGONE = 0;
        java.lang.String vmAttachmentTextViewGet = null;
        int vmResonVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String vmCurrencyGet = null;
        boolean vmCheckBoxEnableGet = false;
        java.lang.String vmTravelAmountGet = null;
        java.lang.String vmConsolidateAmountGet = null;
        java.lang.String vmDateToFormattedGet = null;
        java.lang.String vmDaysNumGet = null;
        java.lang.String vmReasonGet = null;

        // 0x7fffffff covers bits 0 to 30; with none of them set there is nothing to read, and none
        // of the masks in the write phase match either.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


            // The mask scheme, by example: 0x40000009 is bit 30 (full rebind) plus bit 3 (new view
            // model) plus bit 0 (enableFood). The block therefore runs after invalidateAll, after
            // setVm, or after a set on enableFood, and after no other change.
            if ((dirtyFlags & 0x40000009L) != 0) {
                    ObservableField<Boolean> vmEnableFood = null;
                    if (vm != null) {
                        // read vm.enableFood
                        vmEnableFood = vm.getEnableFood();
                    }
                    // Registering even a null field matters: it replaces whatever was held under
                    // id 0, so the field of a replaced view model stops driving this view.
                    updateRegistration(0, vmEnableFood);

                    // read vm.enableFood.get()
                    boolean vmEnableFoodGet = ViewDataBinding.safeUnbox(vmEnableFood != null ? vmEnableFood.get() : null);
                    // safeUnbox turns a null Boolean into false, so a missing view model or field
                    // hides mboundView19. The branch bits above bit 30 go only into the local
                    // copy; mDirtyFlags is not touched.
                    if (vmEnableFoodGet) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }

                    vmEnableFoodViewVISIBLEViewGONE = ((vmEnableFoodGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4000000aL) != 0) {
                    ObservableField<String> vmRemarks = null;
                    if (vm != null) {
                        // read vm.remarks
                        vmRemarks = vm.getRemarks();
                    }
                    // Registered under id 1, which routes later sets on remarks to
                    // onChangeVmRemarks and bit 1.
                    updateRegistration(1, vmRemarks);


                    if (vmRemarks != null) {
                        // read vm.remarks.get()
                        vmRemarksGet = vmRemarks.get();
                    }
            }
            if ((dirtyFlags & 0x4000000cL) != 0) {
                    ObservableField<Boolean> vmCheckBoxFood = null;
                    if (vm != null) {
                        // read vm.checkBoxFood
                        vmCheckBoxFood = vm.getCheckBoxFood();
                    }
                    // A null checkBoxFood unboxes to false, leaving radio1 unchecked.
                    updateRegistration(2, vmCheckBoxFood);

                    // read vm.checkBoxFood.get()
                    vmCheckBoxFoodGet = ViewDataBinding.safeUnbox(vmCheckBoxFood != null ? vmCheckBoxFood.get() : null);
            }
            if ((dirtyFlags & 0x40000018L) != 0) {
                    ObservableField<Boolean> vmAttachrecycle = null;
                    if (vm != null) {
                        // read vm.attachrecycle
                        vmAttachrecycle = vm.getAttachrecycle();
                    }
                    // attachrecycle true gives VISIBLE and false or null gives GONE for
                    // attachmentRoot.
                    updateRegistration(4, vmAttachrecycle);

                    // read vm.attachrecycle.get()
                    boolean vmAttachrecycleGet = ViewDataBinding.safeUnbox(vmAttachrecycle != null ? vmAttachrecycle.get() : null);
                    if (vmAttachrecycleGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }

                    vmAttachrecycleViewVISIBLEViewGONE = ((vmAttachrecycleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40000028L) != 0) {
                    ObservableField<String> vmAttachmentTextView1 = null;
                    if (vm != null) {
                        // read vm.attachmentTextView1
                        vmAttachmentTextView1 = vm.getAttachmentTextView1();
                    }
                    // A null attachmentTextView1 field leaves the local text null, which then
                    // clears mboundView22.
                    updateRegistration(5, vmAttachmentTextView1);


                    if (vmAttachmentTextView1 != null) {
                        // read vm.attachmentTextView1.get()
                        vmAttachmentTextView1Get = vmAttachmentTextView1.get();
                    }
            }
            // Runs only on a full rebind or a new view model. allowanceList and the listener stubs
            // are not registered as observables, so a new list inside the same view model is not
            // picked up until one of those two happens.
            if ((dirtyFlags & 0x40000008L) != 0) {
                    Allowance_list vmAllowanceList = null;
                    // With no view model the listener locals stay null, and the write phase passes
                    // those nulls on, removing the view model callbacks from the views.
                    if (vm != null) {
                        // read vm.allowanceList
                        vmAllowanceList = vm.getAllowanceList();
                        // Each stub is created once and re-pointed with setValue. setValue returns
                        // null only for a null view model, which cannot happen inside this branch,
                        // so each call hands back the stub itself.
                        vmOnTextChangedFoodAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnTextChangedFoodAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnTextChangedFoodAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : (mVmOnTextChangedFoodAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(vm));
                        vmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : (mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener)).setValue(vm));
                        vmOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = (((mVmOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) ? (mVmOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl()) : (mVmOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected)).setValue(vm));
                        vmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : (mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener)).setValue(vm));
                        vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : (mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener)).setValue(vm));
                        vmOnTextChangedStayAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnTextChangedStayAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnTextChangedStayAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : (mVmOnTextChangedStayAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(vm));
                        vmOnCurrencySelectedAndroidViewViewOnClickListener = (((mVmOnCurrencySelectedAndroidViewViewOnClickListener == null) ? (mVmOnCurrencySelectedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mVmOnCurrencySelectedAndroidViewViewOnClickListener)).setValue(vm));
                    }


                    // A null list leaves the status null, and that null then goes to both
                    // AllowancesVMKt helpers for mboundView29.
                    if (vmAllowanceList != null) {
                        // read vm.allowanceList.getStatus()
                        vmAllowanceListStatus = vmAllowanceList.getStatus();
                    }
            }
            if ((dirtyFlags & 0x40000048L) != 0) {
                    ObservableField<Boolean> vmCheckBoxNoFood = null;
                    if (vm != null) {
                        // read vm.checkBoxNoFood
                        vmCheckBoxNoFood = vm.getCheckBoxNoFood();
                    }
                    // A null checkBoxNoFood unboxes to false, leaving radio2 unchecked.
                    updateRegistration(6, vmCheckBoxNoFood);

                    // read vm.checkBoxNoFood.get()
                    vmCheckBoxNoFoodGet = ViewDataBinding.safeUnbox(vmCheckBoxNoFood != null ? vmCheckBoxNoFood.get() : null);
            }
            if ((dirtyFlags & 0x40000088L) != 0) {
                    ObservableField<Boolean> vmStatusGone = null;
                    if (vm != null) {
                        // read vm.statusGone
                        vmStatusGone = vm.getStatusGone();
                    }
                    // The same boolean is kept both raw, for setEnabled, and as a visibility, for
                    // mboundView5; null counts as false, which disables the inputs.
                    updateRegistration(7, vmStatusGone);

                    // read vm.statusGone.get()
                    vmStatusGoneGet = ViewDataBinding.safeUnbox(vmStatusGone != null ? vmStatusGone.get() : null);
                    if (vmStatusGoneGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }

                    vmStatusGoneViewVISIBLEViewGONE = ((vmStatusGoneGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40000108L) != 0) {
                    ObservableField<String> vmTotalKm = null;
                    if (vm != null) {
                        // read vm.totalKm
                        vmTotalKm = vm.getTotalKm();
                    }
                    // totalKm only feeds mboundView6; no inverse listener writes it back.
                    updateRegistration(8, vmTotalKm);


                    if (vmTotalKm != null) {
                        // read vm.totalKm.get()
                        vmTotalKmGet = vmTotalKm.get();
                    }
            }
            if ((dirtyFlags & 0x40000208L) != 0) {
                    ObservableField<String> vmFoodAmount = null;
                    if (vm != null) {
                        // read vm.foodAmount
                        vmFoodAmount = vm.getFoodAmount();
                    }
                    // foodAmount is read here for display, while mboundView20 writes it back
                    // through its inverse listener.
                    updateRegistration(9, vmFoodAmount);


                    if (vmFoodAmount != null) {
                        // read vm.foodAmount.get()
                        vmFoodAmountGet = vmFoodAmount.get();
                    }
            }
            if ((dirtyFlags & 0x40000408L) != 0) {
                    ObservableField<Boolean> vmLinearDisable = null;
                    if (vm != null) {
                        // read vm.linearDisable
                        vmLinearDisable = vm.getLinearDisable();
                    }
                    // linearDisable true shows reasonReject; false or null hides it.
                    updateRegistration(10, vmLinearDisable);

                    // read vm.linearDisable.get()
                    boolean vmLinearDisableGet = ViewDataBinding.safeUnbox(vmLinearDisable != null ? vmLinearDisable.get() : null);
                    if (vmLinearDisableGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }

                    vmLinearDisableViewVISIBLEViewGONE = ((vmLinearDisableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40000808L) != 0) {
                    ObservableField<Boolean> vmAttachrecycle1 = null;
                    if (vm != null) {
                        // read vm.attachrecycle1
                        vmAttachrecycle1 = vm.getAttachrecycle1();
                    }
                    // Same VISIBLE or GONE choice as attachrecycle, but for attachmentRoot1.
                    updateRegistration(11, vmAttachrecycle1);

                    // read vm.attachrecycle1.get()
                    boolean vmAttachrecycle1Get = ViewDataBinding.safeUnbox(vmAttachrecycle1 != null ? vmAttachrecycle1.get() : null);
                    if (vmAttachrecycle1Get) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }

                    vmAttachrecycle1ViewVISIBLEViewGONE = ((vmAttachrecycle1Get) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40001008L) != 0) {
                    ObservableField<String> vmStayAmount = null;
                    if (vm != null) {
                        // read vm.stayAmount
                        vmStayAmount = vm.getStayAmount();
                    }
                    // stayAmount is both shown in and written from mboundView18.
                    updateRegistration(12, vmStayAmount);


                    if (vmStayAmount != null) {
                        // read vm.stayAmount.get()
                        vmStayAmountGet = vmStayAmount.get();
                    }
            }
            if ((dirtyFlags & 0x40002008L) != 0) {
                    ObservableField<String> vmTotalAmount = null;
                    if (vm != null) {
                        // read vm.totalAmount
                        vmTotalAmount = vm.getTotalAmount();
                    }
                    // totalAmount reaches mboundView21, whose watcher writes the same text
                    // straight back.
                    updateRegistration(13, vmTotalAmount);


                    if (vmTotalAmount != null) {
                        // read vm.totalAmount.get()
                        vmTotalAmountGet = vmTotalAmount.get();
                    }
            }
            if ((dirtyFlags & 0x40004008L) != 0) {
                    ObservableField<String> vmButtonChng = null;
                    if (vm != null) {
                        // read vm.buttonChng
                        vmButtonChng = vm.getButtonChng();
                    }
                    // buttonChng becomes the text of mboundView29.
                    updateRegistration(14, vmButtonChng);


                    if (vmButtonChng != null) {
                        // read vm.buttonChng.get()
                        vmButtonChngGet = vmButtonChng.get();
                    }
            }
            if ((dirtyFlags & 0x40008008L) != 0) {
                    ObservableField<String> vmDateFromFormatted = null;
                    if (vm != null) {
                        // read vm.dateFromFormatted
                        vmDateFromFormatted = vm.getDateFromFormatted();
                    }
                    // dateFromFormatted becomes the label of the mboundView3 button, the one that
                    // opens the from-date picker.
                    updateRegistration(15, vmDateFromFormatted);


                    if (vmDateFromFormatted != null) {
                        // read vm.dateFromFormatted.get()
                        vmDateFromFormattedGet = vmDateFromFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x40010008L) != 0) {
                    ObservableField<Boolean> vmAttachHide = null;
                    if (vm != null) {
                        // read vm.attachHide
                        vmAttachHide = vm.getAttachHide();
                    }
                    // attachHide controls parent and parent1 together.
                    updateRegistration(16, vmAttachHide);

                    // read vm.attachHide.get()
                    boolean vmAttachHideGet = ViewDataBinding.safeUnbox(vmAttachHide != null ? vmAttachHide.get() : null);
                    if (vmAttachHideGet) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }

                    vmAttachHideViewVISIBLEViewGONE = ((vmAttachHideGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40020008L) != 0) {
                    ObservableField<Boolean> vmVisTextCr = null;
                    if (vm != null) {
                        // read vm.visTextCr
                        vmVisTextCr = vm.getVisTextCr();
                    }
                    updateRegistration(17, vmVisTextCr);

                    // read vm.visTextCr.get()
                    boolean vmVisTextCrGet = ViewDataBinding.safeUnbox(vmVisTextCr != null ? vmVisTextCr.get() : null);
                    // Two opposite values come from one boolean: true gives VISIBLE for
                    // mboundView17 and GONE for mboundView16, false the reverse, so one currency
                    // view is visible at a time.
                    if (vmVisTextCrGet) {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x20000000000000L;
                    }

                    vmVisTextCrViewVISIBLEViewGONE = ((vmVisTextCrGet) ? (View.VISIBLE) : (View.GONE));
                    vmVisTextCrViewGONEViewVISIBLE = ((vmVisTextCrGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x40040008L) != 0) {
                    ObservableField<Boolean> vmVisOfSpnTV = null;
                    if (vm != null) {
                        // read vm.visOfSpnTV
                        vmVisOfSpnTV = vm.getVisOfSpnTV();
                    }
                    updateRegistration(18, vmVisOfSpnTV);

                    // read vm.visOfSpnTV.get()
                    boolean vmVisOfSpnTVGet = ViewDataBinding.safeUnbox(vmVisOfSpnTV != null ? vmVisOfSpnTV.get() : null);
                    // visOfSpnTV true shows the mboundView2 text and hides the spinner; false or
                    // null shows the spinner and hides mboundView2.
                    if (vmVisOfSpnTVGet) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }

                    vmVisOfSpnTVViewGONEViewVISIBLE = ((vmVisOfSpnTVGet) ? (View.GONE) : (View.VISIBLE));
                    vmVisOfSpnTVViewVISIBLEViewGONE = ((vmVisOfSpnTVGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40080008L) != 0) {
                    ObservableField<String> vmTextOfSpinner = null;
                    if (vm != null) {
                        // read vm.textOfSpinner
                        vmTextOfSpinner = vm.getTextOfSpinner();
                    }
                    // textOfSpinner becomes the text of mboundView2, the view shown in place of
                    // the spinner.
                    updateRegistration(19, vmTextOfSpinner);


                    if (vmTextOfSpinner != null) {
                        // read vm.textOfSpinner.get()
                        vmTextOfSpinnerGet = vmTextOfSpinner.get();
                    }
            }
            if ((dirtyFlags & 0x40100008L) != 0) {
                    ObservableField<Boolean> vmEnable = null;
                    if (vm != null) {
                        // read vm.enable
                        vmEnable = vm.getEnable();
                    }
                    updateRegistration(20, vmEnable);

                    // read vm.enable.get()
                    boolean vmEnableGet = ViewDataBinding.safeUnbox(vmEnable != null ? vmEnable.get() : null);
                    // enable true shows mboundView12; false or null hides it.
                    if (vmEnableGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }

                    vmEnableViewVISIBLEViewGONE = ((vmEnableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40200008L) != 0) {
                    ObservableField<String> vmAttachmentTextView = null;
                    if (vm != null) {
                        // read vm.attachmentTextView
                        vmAttachmentTextView = vm.getAttachmentTextView();
                    }
                    // attachmentTextView becomes the text of mboundView8.
                    updateRegistration(21, vmAttachmentTextView);


                    if (vmAttachmentTextView != null) {
                        // read vm.attachmentTextView.get()
                        vmAttachmentTextViewGet = vmAttachmentTextView.get();
                    }
            }
            if ((dirtyFlags & 0x40400008L) != 0) {
                    ObservableField<Boolean> vmResonVisibility = null;
                    if (vm != null) {
                        // read vm.resonVisibility
                        vmResonVisibility = vm.getResonVisibility();
                    }
                    // resonVisibility drives mboundView25 and mboundView26 together.
                    updateRegistration(22, vmResonVisibility);

                    // read vm.resonVisibility.get()
                    boolean vmResonVisibilityGet = ViewDataBinding.safeUnbox(vmResonVisibility != null ? vmResonVisibility.get() : null);
                    if (vmResonVisibilityGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }

                    vmResonVisibilityViewVISIBLEViewGONE = ((vmResonVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40800008L) != 0) {
                    ObservableField<String> vmCurrency = null;
                    if (vm != null) {
                        // read vm.currency
                        vmCurrency = vm.getCurrency();
                    }
                    // One read of currency feeds both currency views.
                    updateRegistration(23, vmCurrency);


                    if (vmCurrency != null) {
                        // read vm.currency.get()
                        vmCurrencyGet = vmCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x41000008L) != 0) {
                    ObservableField<Boolean> vmCheckBoxEnable = null;
                    if (vm != null) {
                        // read vm.checkBoxEnable
                        vmCheckBoxEnable = vm.getCheckBoxEnable();
                    }
                    // The checkbox mboundView11 gets no inverse listener, so taps reach only
                    // vm.onCheckedChanged, and checkBoxEnable changes only if the view model sets
                    // it.
                    updateRegistration(24, vmCheckBoxEnable);

                    // read vm.checkBoxEnable.get()
                    vmCheckBoxEnableGet = ViewDataBinding.safeUnbox(vmCheckBoxEnable != null ? vmCheckBoxEnable.get() : null);
            }
            if ((dirtyFlags & 0x42000008L) != 0) {
                    ObservableField<String> vmTravelAmount = null;
                    if (vm != null) {
                        // read vm.travelAmount
                        vmTravelAmount = vm.getTravelAmount();
                    }
                    // travelAmount becomes the text of mboundView7.
                    updateRegistration(25, vmTravelAmount);


                    if (vmTravelAmount != null) {
                        // read vm.travelAmount.get()
                        vmTravelAmountGet = vmTravelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x44000008L) != 0) {
                    ObservableField<String> vmConsolidateAmount = null;
                    if (vm != null) {
                        // read vm.consolidateAmount
                        vmConsolidateAmount = vm.getConsolidateAmount();
                    }
                    // consolidateAmount is shown in mboundView28 and written back by its watcher.
                    updateRegistration(26, vmConsolidateAmount);


                    if (vmConsolidateAmount != null) {
                        // read vm.consolidateAmount.get()
                        vmConsolidateAmountGet = vmConsolidateAmount.get();
                    }
            }
            if ((dirtyFlags & 0x48000008L) != 0) {
                    ObservableField<String> vmDateToFormatted = null;
                    if (vm != null) {
                        // read vm.dateToFormatted
                        vmDateToFormatted = vm.getDateToFormatted();
                    }
                    // dateToFormatted becomes the label of the mboundView4 button, the one that
                    // opens the to-date picker.
                    updateRegistration(27, vmDateToFormatted);


                    if (vmDateToFormatted != null) {
                        // read vm.dateToFormatted.get()
                        vmDateToFormattedGet = vmDateToFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x50000008L) != 0) {
                    ObservableField<String> vmDaysNum = null;
                    if (vm != null) {
                        // read vm.daysNum
                        vmDaysNum = vm.getDaysNum();
                    }
                    // daysNum is both shown in and written from mboundView13.
                    updateRegistration(28, vmDaysNum);


                    if (vmDaysNum != null) {
                        // read vm.daysNum.get()
                        vmDaysNumGet = vmDaysNum.get();
                    }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                    ObservableField<String> vmReason = null;
                    if (vm != null) {
                        // read vm.reason
                        vmReason = vm.getReason();
                    }
                    // reason becomes the text of mboundView26; no inverse listener is attached to
                    // that view.
                    updateRegistration(29, vmReason);


                    if (vmReason != null) {
                        // read vm.reason.get()
                        vmReasonGet = vmReason.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Set only on a full rebind: these click callbacks and text watchers hold no view
            // model and read mVm when they fire, so a new view model needs no new listeners here.
            this.accept.setOnClickListener(mCallback87);
            // Only the inverse listener is passed, so typing updates the view model field and no
            // other view model callback runs; the adapter replaces any watcher it set before on
            // the view instead of adding another.
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView28, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
            // Source ids by view: mboundView29 is 4 (dialogOpen), mboundView3 is 1 (from-date
            // picker), mboundView4 is 2 (to-date picker), mboundView5 is 3 (onTravelClick) and
            // reject is 5; accept, above, is 6.
            this.mboundView29.setOnClickListener(mCallback85);
            this.mboundView3.setOnClickListener(mCallback82);
            this.mboundView4.setOnClickListener(mCallback83);
            this.mboundView5.setOnClickListener(mCallback84);
            this.reject.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x40000018L) != 0) {
            // Driven by attachrecycle through bit 4.
            this.attachmentRoot.setVisibility(vmAttachrecycleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40000808L) != 0) {
            // Driven by attachrecycle1 through bit 11.
            this.attachmentRoot1.setVisibility(vmAttachrecycle1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41000008L) != 0) {
            // setChecked skips the call when the box already has that state, so writing back a
            // state a tap produced does not fire the check listener a second time.
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, vmCheckBoxEnableGet);
        }
        if ((dirtyFlags & 0x40000088L) != 0) {
            // statusGone true enables these inputs and date buttons and shows mboundView5; false
            // disables them and hides mboundView5. accept, reject, mboundView17, mboundView21,
            // mboundView28 and mboundView29 keep their enabled state here.
            this.mboundView11.setEnabled(vmStatusGoneGet);
            this.mboundView13.setEnabled(vmStatusGoneGet);
            this.mboundView16.setEnabled(vmStatusGoneGet);
            this.mboundView18.setEnabled(vmStatusGoneGet);
            this.mboundView20.setEnabled(vmStatusGoneGet);
            this.mboundView26.setEnabled(vmStatusGoneGet);
            this.mboundView27.setEnabled(vmStatusGoneGet);
            this.mboundView3.setEnabled(vmStatusGoneGet);
            this.mboundView4.setEnabled(vmStatusGoneGet);
            this.mboundView5.setVisibility(vmStatusGoneViewVISIBLEViewGONE);
            this.radio1.setEnabled(vmStatusGoneGet);
            this.radio2.setEnabled(vmStatusGoneGet);
        }
        if ((dirtyFlags & 0x40000008L) != 0) {
            // Runs on a full rebind or a new view model: these listeners hold the view model, so
            // they are replaced along with it, and with a null view model they are null and the
            // old ones are removed.
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            this.mboundView16.setOnClickListener(vmOnCurrencySelectedAndroidViewViewOnClickListener);
            // mboundView18 needs both onTextChangedStay and the inverse listener, so both go into
            // one watcher that replaces the one installed before.
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)vmOnTextChangedStayAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)vmOnTextChangedFoodAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            // Both helpers receive the status of allowanceList, which is only re-read on a full
            // rebind or a new view model.
            AllowancesVMKt.setButtonStatesAllowance(this.mboundView29, vmAllowanceListStatus);
            AllowancesVMKt.setEmojiAllowance(this.mboundView29, vmAllowanceListStatus);
            CompoundButtonBindingAdapter.setListeners(this.radio1, (android.widget.CompoundButton.OnCheckedChangeListener)vmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radio2, (android.widget.CompoundButton.OnCheckedChangeListener)vmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            // Only the item-selected handler is set; the nothing-selected and inverse listeners
            // are null, so the spinner's selection is not written back to any field.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, (AdapterViewBindingAdapter.OnItemSelected)vmOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x40100008L) != 0) {
            // Driven by enable through bit 20.
            this.mboundView12.setVisibility(vmEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000008L) != 0) {
            // Driven by daysNum through bit 28; the inverse listener on this view carries edits
            // the other way.
            TextViewBindingAdapter.setText(this.mboundView13, vmDaysNumGet);
        }
        if ((dirtyFlags & 0x40800008L) != 0) {
            // Both currency views get the same text, whichever one visTextCr has made visible.
            TextViewBindingAdapter.setText(this.mboundView16, vmCurrencyGet);
            TextViewBindingAdapter.setText(this.mboundView17, vmCurrencyGet);
        }
        if ((dirtyFlags & 0x40020008L) != 0) {
            // Opposite visibilities, so mboundView16 shows while visTextCr is false and
            // mboundView17 while it is true.
            this.mboundView16.setVisibility(vmVisTextCrViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(vmVisTextCrViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40001008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, vmStayAmountGet);
        }
        if ((dirtyFlags & 0x40000009L) != 0) {
            // Driven by enableFood through bit 0.
            this.mboundView19.setVisibility(vmEnableFoodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40080008L) != 0) {
            // Text for mboundView2, which is visible only while visOfSpnTV is true.
            TextViewBindingAdapter.setText(this.mboundView2, vmTextOfSpinnerGet);
        }
        if ((dirtyFlags & 0x40040008L) != 0) {
            // The spinner takes the opposite visibility to mboundView2.
            this.mboundView2.setVisibility(vmVisOfSpnTVViewVISIBLEViewGONE);
            this.spinner.setVisibility(vmVisOfSpnTVViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40000208L) != 0) {
            // Driven by foodAmount through bit 9.
            TextViewBindingAdapter.setText(this.mboundView20, vmFoodAmountGet);
        }
        if ((dirtyFlags & 0x40002008L) != 0) {
            // Driven by totalAmount through bit 13.
            TextViewBindingAdapter.setText(this.mboundView21, vmTotalAmountGet);
        }
        if ((dirtyFlags & 0x40000028L) != 0) {
            // Driven by attachmentTextView1 through bit 5.
            TextViewBindingAdapter.setText(this.mboundView22, vmAttachmentTextView1Get);
        }
        if ((dirtyFlags & 0x40400008L) != 0) {
            // One visibility value from resonVisibility is applied to both views.
            this.mboundView25.setVisibility(vmResonVisibilityViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(vmResonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            // Driven by reason through bit 29.
            TextViewBindingAdapter.setText(this.mboundView26, vmReasonGet);
        }
        if ((dirtyFlags & 0x4000000aL) != 0) {
            // Driven by remarks through bit 1; mask 0x4000000a is bits 30, 3 and 1.
            TextViewBindingAdapter.setText(this.mboundView27, vmRemarksGet);
        }
        if ((dirtyFlags & 0x44000008L) != 0) {
            // Driven by consolidateAmount through bit 26.
            TextViewBindingAdapter.setText(this.mboundView28, vmConsolidateAmountGet);
        }
        if ((dirtyFlags & 0x40004008L) != 0) {
            // Driven by buttonChng through bit 14, after the two AllowancesVMKt helpers above when
            // both masks match in one pass.
            TextViewBindingAdapter.setText(this.mboundView29, vmButtonChngGet);
        }
        if ((dirtyFlags & 0x40008008L) != 0) {
            // Driven by dateFromFormatted through bit 15.
            TextViewBindingAdapter.setText(this.mboundView3, vmDateFromFormattedGet);
        }
        if ((dirtyFlags & 0x48000008L) != 0) {
            // Driven by dateToFormatted through bit 27.
            TextViewBindingAdapter.setText(this.mboundView4, vmDateToFormattedGet);
        }
        if ((dirtyFlags & 0x40000108L) != 0) {
            // Driven by totalKm through bit 8.
            TextViewBindingAdapter.setText(this.mboundView6, vmTotalKmGet);
        }
        if ((dirtyFlags & 0x42000008L) != 0) {
            // Driven by travelAmount through bit 25.
            TextViewBindingAdapter.setText(this.mboundView7, vmTravelAmountGet);
        }
        if ((dirtyFlags & 0x40200008L) != 0) {
            // Driven by attachmentTextView through bit 21.
            TextViewBindingAdapter.setText(this.mboundView8, vmAttachmentTextViewGet);
        }
        if ((dirtyFlags & 0x40010008L) != 0) {
            // attachHide gives parent and parent1 the same visibility.
            this.parent.setVisibility(vmAttachHideViewVISIBLEViewGONE);
            this.parent1.setVisibility(vmAttachHideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4000000cL) != 0) {
            // Driven by checkBoxFood through bit 2; taps on radio1 go to onCheckedChangedFood
            // instead of back into this field.
            CompoundButtonBindingAdapter.setChecked(this.radio1, vmCheckBoxFoodGet);
        }
        if ((dirtyFlags & 0x40000048L) != 0) {
            // Driven by checkBoxNoFood through bit 6; taps on radio2 go to
            // onCheckedChangedWithoutFood.
            CompoundButtonBindingAdapter.setChecked(this.radio2, vmCheckBoxNoFoodGet);
        }
        if ((dirtyFlags & 0x40000408L) != 0) {
            // Driven by linearDisable through bit 10.
            this.reasonReject.setVisibility(vmLinearDisableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Forwards radio1 check changes to onCheckedChangedFood. setValue returns null for a null
         * view model, so executeBindings can pass the result straight to the view and clear the
         * listener; while installed, value is non-null.
         */
        private cylanor.chase.employee.vmClasses.AllowancesVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedFood(arg0, arg1); 
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Forwards text changes of mboundView20 to onTextChangedFood, inside the same watcher that
         * carries the foodAmount inverse listener.
         */
        private cylanor.chase.employee.vmClasses.AllowancesVM value;
        public OnTextChangedImpl setValue(cylanor.chase.employee.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedFood(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        /**
         * Forwards spinner selections to the view model's onItemSelected with the adapter view,
         * item view, position and id unchanged.
         */
        private cylanor.chase.employee.vmClasses.AllowancesVM value;
        public OnItemSelectedImpl setValue(cylanor.chase.employee.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            this.value.onItemSelected(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Forwards radio2 check changes to onCheckedChangedWithoutFood, using the same
         * null-returning setValue rule as the other stubs.
         */
        private cylanor.chase.employee.vmClasses.AllowancesVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedWithoutFood(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Forwards check changes of the mboundView11 checkbox to the view model's
         * onCheckedChanged.
         */
        private cylanor.chase.employee.vmClasses.AllowancesVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Forwards text changes of mboundView18 to onTextChangedStay, next to the stayAmount
         * inverse listener.
         */
        private cylanor.chase.employee.vmClasses.AllowancesVM value;
        public OnTextChangedImpl1 setValue(cylanor.chase.employee.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedStay(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on mboundView16, the currency text, to onCurrencySelected.
         */
        private cylanor.chase.employee.vmClasses.AllowancesVM value;
        public OnClickListenerImpl setValue(cylanor.chase.employee.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCurrencySelected(arg0); 
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Built once in the constructor and final, so the click listeners on the views stay the same
     * objects across every rebind.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Each case reads mVm at click time, so a click before a view model is set, or after
     * setVm(null), does nothing. Ids outside 1 to 6 match no case and have no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 1 comes from mboundView3, the button labelled with dateFromFormatted.
                    vm.openDatePickerFrom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 2 comes from mboundView4, the button labelled with dateToFormatted.
                    vm.openDatePickerTo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 6 comes from the accept button.
                    vm.onAcceptClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 5 comes from the reject button.
                    vm.onRejectClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 3 comes from mboundView5, the image that statusGone shows or hides.
                    vm.onTravelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.AllowancesVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 4 comes from mboundView29, the button whose text comes from buttonChng.
                    vm.dialogOpen();
                }
                break;
            }
        }
    }
}
