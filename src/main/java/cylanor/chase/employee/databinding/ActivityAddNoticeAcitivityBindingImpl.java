/*
 * Keeps the views of an add-notice layout in step with an AddNoticeVM and sends user input back to
 * it. The view model is registered under local id 0 and each of its ObservableFields under an id
 * from 1 to 22. A change notification sets the matching bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the fields
 * whose bits are set, and pushes text, checked state, enabled state and visibility into the views.
 * Clicks, checked changes and edits in the two EditTexts go the other way, into view-model methods
 * or back into the title and description fields.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.admin.vm.AddNoticeVM;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.my.tracker4u.tracker.R;

/**
 * Implementing OnClickListener.Listener lets all five click callbacks land in
 * _internalCallbackOnClick. The numbers 1 to 5 given to the OnClickListeners in the constructor
 * match the cases that method switches on.
 */
public class ActivityAddNoticeAcitivityBindingImpl extends ActivityAddNoticeAcitivityBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots of the bindings array. The slots must match the casts in the
     * private constructor: slot 35 is cast to RecyclerView, 33 and 34 to ImageView, 30 to
     * TextView, 31 to CardView, 32 to ImageView and 29 to LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 29 to 35 follow the 29 slots (0 to 28) that hold the bound views, so the whole
        // array needs 36 entries, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layputViewDescription, 29);
        sViewsWithIds.put(R.id.descriptionView, 30);
        sViewsWithIds.put(R.id.hise, 31);
        // These three ids come from a different R class than the other four entries. Each lookup
        // still only needs the int id to match the view in the inflated layout.
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view, 32);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add, 33);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close, 34);
        sViewsWithIds.put(R.id.attachment_list, 35);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Title field, bound both ways: vm.title fills it, and mboundView1androidTextAttrChanged
     * copies edits back into vm.title. It is enabled only while vm.StatusGone is true.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Check box whose checked state follows vm.urgentCheckBox and whose changes go to
     * vm.onCheckedChanged. It is visible only while vm.StatusGone is true.
     */
    @NonNull
    private final AppCompatCheckBox mboundView10;
    /**
     * Button that calls vm.addNotice on click (callback id 1). Its label comes from vm.btnText,
     * and it is disabled while vm.progressVisible is true, so it cannot be pressed again while the
     * progress bar shows.
     */
    @NonNull
    private final AppCompatButton mboundView11;
    /**
     * Shown or hidden together with mboundView13, both following vm.showAction.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Calls vm.interested on click (callback id 2) and is enabled by vm.interestedEnable.
     */
    @NonNull
    private final AppCompatButton mboundView14;
    /**
     * Calls vm.notInterested on click (callback id 3) and is enabled by vm.NotInterestedEnable.
     */
    @NonNull
    private final AppCompatButton mboundView15;
    /**
     * mboundView16, mboundView19 and mboundView21 use the inverse of vm.StatusGone: they are
     * visible exactly when the edit controls are gone.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * Shows vm.NoticeType as text.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Visible only while vm.isImportant is true.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Shows vm.postedBy; mboundView22 shows vm.PostedTime.
     */
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    /**
     * Hidden while vm.hideInterestCount is true, so the interest counts below it are hidden
     * together.
     */
    @NonNull
    private final LinearLayout mboundView23;
    /**
     * Clickable row that calls vm.interestedViews (callback id 4). mboundView25 inside the layout
     * shows vm.interestedCount as text.
     */
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final TextView mboundView25;
    /**
     * Clickable row that calls vm.notInterestedViews (callback id 5). mboundView27 shows
     * vm.NotInterestedCount as text.
     */
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    /**
     * Visible only while vm.progressVisible is true, which is also when mboundView11 is disabled.
     */
    @NonNull
    private final ProgressBar mboundView28;
    /**
     * Shows vm.attachmentTextView as text.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Group that holds the three radio buttons below. Like the check box, it is visible only while
     * vm.StatusGone is true.
     */
    @NonNull
    private final RadioGroup mboundView6;
    /**
     * Radio buttons mboundView7, mboundView8 and mboundView9 follow vm.isMeeting, vm.isEvent and
     * vm.general. Their changes go to vm.onMeeting, vm.onEvent and vm.onGeneral.
     */
    @NonNull
    private final RadioButton mboundView7;
    @NonNull
    private final RadioButton mboundView8;
    @NonNull
    private final RadioButton mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * mCallback7 (id 5) and mCallback6 (id 4) are set on mboundView26 and mboundView24. They are
     * created once in the constructor and attached only on the full pass that bit 23 triggers.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Id 3, attached to mboundView15.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Id 2, attached to mboundView14.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Id 1, attached to mboundView11.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * These four adapter objects are created lazily on the first pass with a non-null vm and then
     * reused. Each later pass only calls setValue to point the adapter at the current vm.
     */
    private OnCheckedChangeListenerImpl mVmOnEventAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mVmOnMeetingAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl3 mVmOnGeneralAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 36-slot array with the
     * tagged views and the views listed in sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public ActivityAddNoticeAcitivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Takes views out of the bindings array by slot. Slot numbers are tied to the layout, so a
     * cast here must change whenever a view is added or reordered there.
     */
    private ActivityAddNoticeAcitivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of local observable ids this binding uses, 0 for the view model and
        // 1 to 22 for its fields. The views passed up by slot become the public fields of the
        // superclass, such as description, parent and attachmentRoot.
        super(bindingComponent, root, 23
                , (RecyclerView) bindings[35]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[33]
                , (ImageView) bindings[34]
                , (EditText) bindings[2]
                , (TextView) bindings[30]
                , (CardView) bindings[31]
                , (ImageView) bindings[32]
                , (LinearLayout) bindings[29]
                , (RelativeLayout) bindings[5]
        );
        // Clears the tags that mapBindings used to find each bound view, so the tag slot does not
        // keep the binding marker.
        this.attachmentRoot.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatCheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (ProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (RadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.parent.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 5);
        // The numbers 1 to 5 given here are the sourceId values handled in
        // _internalCallbackOnClick; keep both in sync when adding a click target.
        mCallback6 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 23 alone before any pass
        // runs. Every mask in executeBindings contains 0x800000, so the first pass reads every
        // field and also runs the block that attaches text watchers and click listeners.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only bit 23, which lies just above the 23 observable bits 0
     * to 22.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, but bit 23 already selects every update, so
            // any pending bits it drops are covered.
            mDirtyFlags = 0x800000l;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Any nonzero bit means some view still waits for an update. Only the read is locked; the
     * result may change right after it returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the variable was not set.
        if (11 == variableId) {
            setVm((AddNoticeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the view model moves the observer registration, stores the new reference and marks
     * bit 0, which is in every mask, so the next pass re-reads every field of the new vm.
     */
    @Override
    public void setVm(@Nullable AddNoticeVM Vm) {
        // Local id 0: change events from the vm object itself arrive in onFieldChange as case 0.
        // Passing null drops the observer on the previous vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0 rather than bit 23, so the one-time block that attaches the text watchers and
            // click listeners is not run again. Those listeners read mVm at click or edit time, so
            // they already see the new vm.
            mDirtyFlags |= 0x1l;
        }
        // Uses the same id 11 that setVariable accepts, for observers of this binding.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration and picks which bit to set. For example, a change to vm.title arrives as
     * id 5 and sets 0x20, which is 1 shifted left 5.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVm((AddNoticeVM) object, fieldId);
            }
            case 1: {
                // The casts are unchecked. They hold because executeBindings only registers id n
                // with the ObservableField it read for that id.
                return onChangeVmInterestedEnable((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeVmBtnStatusGone((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeVmStatusGone((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeVmNotInterestedCount((ObservableField<Integer>) object, fieldId);
            }
            case 5: {
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeVmDescription((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeVmUrgentCheckBox((ObservableField<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeVmIsEvent((ObservableField<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeVmProgressVisible((ObservableField<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeVmIsGeneral((ObservableField<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeVmIsImportant((ObservableField<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeVmHideInterestCount((ObservableField<Boolean>) object, fieldId);
            }
            case 13: {
                return onChangeVmRecyclerViewGone((ObservableField<Boolean>) object, fieldId);
            }
            case 14: {
                return onChangeVmNotInterestedEnable((ObservableField<Boolean>) object, fieldId);
            }
            case 15: {
                return onChangeVmNoticeType((ObservableField<String>) object, fieldId);
            }
            case 16: {
                return onChangeVmInterestedCount((ObservableField<Integer>) object, fieldId);
            }
            case 17: {
                return onChangeVmPostedTime((ObservableField<String>) object, fieldId);
            }
            case 18: {
                return onChangeVmIsMeeting((ObservableField<Boolean>) object, fieldId);
            }
            case 19: {
                return onChangeVmPostedBy((ObservableField<String>) object, fieldId);
            }
            case 20: {
                return onChangeVmBtnText((ObservableField<String>) object, fieldId);
            }
            case 21: {
                return onChangeVmAttachmentTextView((ObservableField<String>) object, fieldId);
            }
            case 22: {
                return onChangeVmShowAction((ObservableField<Boolean>) object, fieldId);
            }
        }
        // An unknown local id is ignored, and returning false tells the caller that nothing was
        // invalidated.
        return false;
    }

    /**
     * Only property id 0 marks the view model dirty; a change notification for any other property
     * id is ignored and returns false.
     */
    private boolean onChangeVm(AddNoticeVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * Like each per-field handler below, it sets one bit, 1 shifted left by its local id, under
     * the lock. Returning true tells the framework to schedule a rebind.
     */
    private boolean onChangeVmInterestedEnable(ObservableField<Boolean> VmInterestedEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBtnStatusGone(ObservableField<Boolean> VmBtnStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStatusGone(ObservableField<Boolean> VmStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNotInterestedCount(ObservableField<Integer> VmNotInterestedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the user or the vm sets a new title, only 0x20 is set. In executeBindings
     * only the blocks whose mask contains 0x20 run, so just mboundView1's text is refreshed.
     */
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDescription(ObservableField<String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUrgentCheckBox(ObservableField<Boolean> VmUrgentCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsEvent(ObservableField<Boolean> VmIsEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProgressVisible(ObservableField<Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsGeneral(ObservableField<Boolean> VmIsGeneral, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsImportant(ObservableField<Boolean> VmIsImportant, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHideInterestCount(ObservableField<Boolean> VmHideInterestCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRecyclerViewGone(ObservableField<Boolean> VmRecyclerViewGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNotInterestedEnable(ObservableField<Boolean> VmNotInterestedEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNoticeType(ObservableField<String> VmNoticeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInterestedCount(ObservableField<Integer> VmInterestedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPostedTime(ObservableField<String> VmPostedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsMeeting(ObservableField<Boolean> VmIsMeeting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPostedBy(ObservableField<String> VmPostedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBtnText(ObservableField<String> VmBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAttachmentTextView(ObservableField<String> VmAttachmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Highest field bit, 1 shifted left 22. The next bit, 0x800000, is reserved for invalidateAll.
     */
    private boolean onChangeVmShowAction(ObservableField<Boolean> VmShowAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request. It reads the current vm fields for the set
     * bits, computes derived values such as visibilities and count strings, then applies them to
     * the views in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works with a single view model even if setVm runs on
        // another thread meanwhile.
        AddNoticeVM vm = mVm;
        // Every local starts as null, false or 0. Each value is applied only under the same mask
        // that computes it, so these defaults reach a view only when vm or a field is null.
        CompoundButton.OnCheckedChangeListener vmOnEventAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = null;
        CompoundButton.OnCheckedChangeListener vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = null;
        CompoundButton.OnCheckedChangeListener vmOnMeetingAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = null;
        CompoundButton.OnCheckedChangeListener vmOnGeneralAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = null;
        ObservableField<Boolean> vmInterestedEnable = null;
        Boolean vmInterestedEnableGet = null;
        boolean vmInterestedEnableGetSafeUnbox = false;
        ObservableField<Boolean> vmBtnStatusGone = null;
        Boolean vmBtnStatusGoneGet = null;
        boolean vmBtnStatusGoneSafeUnbox = false;
        int vmBtnStatusGoneVisibility = 0;
        ObservableField<Boolean> vmStatusGone = null;
        Boolean vmStatusGoneGet = null;
        boolean vmStatusGoneSafeUnbox = false;
        int vmStatusGoneVisibility = 0;
        int vmStatusGoneInverseVisibility = 0;
        ObservableField<Integer> vmNotInterestedCount = null;
        String vmNotInterestedCountGetToString = null;
        ObservableField<String> vmTitle = null;
        String vmTitleGet = null;
        ObservableField<String> vmDescription = null;
        String vmDescriptionGet = null;
        ObservableField<Boolean> vmUrgentCheckBox = null;
        Boolean vmUrgentCheckBoxGet = null;
        boolean vmUrgentCheckBoxSafeUnbox = false;
        ObservableField<Boolean> vmIsEvent = null;
        Boolean vmIsEventGet = null;
        boolean vmIsEventSafeUnbox = false;
        ObservableField<Boolean> vmProgressVisible = null;
        Boolean vmProgressVisibleGet = null;
        boolean vmProgressVisibleSafeUnbox = false;
        boolean vmProgressVisibleBoolea = false;
        int vmProgressVisibleGetVisibility = 0;
        ObservableField<Boolean> vmIsGeneral = null;
        Boolean vmIsGeneralGet = null;
        boolean vmIsGeneralSafeUnbox = false;
        ObservableField<Boolean> vmIsImportant = null;
        Boolean vmIsImportantGet = null;
        boolean vmIsImportantSafeUnbox = false;
        int vmIsImportantGetVisibility = 0;
        ObservableField<Boolean> vmHideInterestCount = null;
        Boolean vmHideInterestCountGet = null;
        boolean vmHideInterestCountSafeUnbox = false;
        int vmHideInterestCountGetVisibility = 0;
        ObservableField<Boolean> vmRecyclerViewGone = null;
        Boolean vmRecyclerViewGoneGet = null;
        boolean vmRecyclerViewGoneSafeUnbox = false;
        int vmRecyclerViewGoneGetVisibility = 0;
        ObservableField<Boolean> vmNotInterestedEnable = null;
        Boolean vmNotInterestedEnableGet = null;
        boolean vmNotInterestedEnableSafeUnbox = false;
        ObservableField<String> vmNoticeType = null;
        String vmNoticeTypeGet = null;
        ObservableField<Integer> vmInterestedCount = null;
        String vmInterestedCountGetToString = null;
        ObservableField<String> vmPostedTime = null;
        String vmPostedTimeGet = null;
        ObservableField<Boolean> vmIsMeeting = null;
        Boolean vmIsMeetingGet = null;
        boolean vmIsMeetingSafeUnbox = false;
        ObservableField<String> vmPostedBy = null;
        String vmPostedByGet = null;
        ObservableField<String> vmBtnText = null;
        String vmBtnTextGet = null;
        ObservableField<String> vmAttachmentTextView = null;
        String vmAttachmentTextGet = null;
        ObservableField<Boolean> vmShowAction = null;
        Boolean vmShowActionGet = null;
        boolean vmShowActionSafeUnbox = false;
        int vmShowActionGetVisibility = 0;

        // 0xffffff covers bits 0 to 23, the field bits plus the invalidate bit. The branch bits
        // set further down are higher and never enter this test.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // The listener adapters depend only on the vm reference, so they are refreshed only
            // when bit 0 or bit 23 is set.
            if ((dirtyFlags & 0x800001L) != 0) {
                        // With a null vm all four locals stay null, and the setListeners calls
                        // below detach the checked listeners instead of keeping handlers for an
                        // old vm.
                        if (vm != null) {
                            // read vm::onEvent
                            vmOnEventAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = (((mVmOnEventAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnEventAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnEventAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                            // read vm::onCheckedChanged
                            vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = (((mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                            // read vm::onMeeting
                            vmOnMeetingAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = (((mVmOnMeetingAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnMeetingAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mVmOnMeetingAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                            // read vm::onGeneral
                            vmOnGeneralAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM = (((mVmOnGeneralAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnGeneralAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : mVmOnGeneralAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        }
            }


            // Each read block uses this pattern: its own field bit, plus bit 0 for a new vm, plus
            // bit 23 for a full refresh. Here 0x800003 is bit 23, bit 1 and bit 0.
            if ((dirtyFlags & 0x800003L) != 0) {

                    if (vm != null) {
                        // read vm.interestedEnable
                        vmInterestedEnable = vm.getInterestedEnable();
                    }
                    // Runs even when vmInterestedEnable is null, so the observer left on the field
                    // of an earlier vm is removed.
                    updateRegistration(1, vmInterestedEnable);


                    if (vmInterestedEnable != null) {
                        // read vm.interestedEnable.get()
                        vmInterestedEnableGet = vmInterestedEnable.get();
                    }


                    // read safeUnbox(vm.interestedEnable.get())
                    vmInterestedEnableGetSafeUnbox = ViewDataBinding.safeUnbox(vmInterestedEnableGet);
            }


            if ((dirtyFlags & 0x800005L) != 0) {

                    if (vm != null) {
                        // read vm.BtnStatusGone
                        vmBtnStatusGone = vm.getBtnStatusGone();
                    }
                    updateRegistration(2, vmBtnStatusGone);


                    if (vmBtnStatusGone != null) {
                        // read vm.BtnStatusGone.get()
                        vmBtnStatusGoneGet = vmBtnStatusGone.get();
                    }


                    // read safeUnbox(vm.BtnStatusGone.get())
                    vmBtnStatusGoneSafeUnbox = ViewDataBinding.safeUnbox(vmBtnStatusGoneGet);
                // Records in the local copy of the flags which branch the value took: bit 35 for
                // true and bit 34 for false. mDirtyFlags is not touched.
                if((dirtyFlags & 0x800005L) != 0) {
                    if(vmBtnStatusGoneSafeUnbox) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read (vm.BtnStatusGone.get()) ? (View.VISIBLE) : (View.GONE)
                    vmBtnStatusGoneVisibility = ((vmBtnStatusGoneSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }


            // One boolean drives two visibilities. For true, the edit controls (mboundView10, 11
            // and 6) are VISIBLE and the read-only rows (16, 19, 21) are GONE; for false it is the
            // other way round.
            if ((dirtyFlags & 0x800009L) != 0) {

                    if (vm != null) {
                        // read vm.StatusGone
                        vmStatusGone = vm.getStatusGone();
                    }
                    updateRegistration(3, vmStatusGone);


                    if (vmStatusGone != null) {
                        // read vm.StatusGone.get()
                        vmStatusGoneGet = vmStatusGone.get();
                    }


                    // read safeUnbox(vm.StatusGone.get())
                    vmStatusGoneSafeUnbox = ViewDataBinding.safeUnbox(vmStatusGoneGet);
                // True sets bits 33 and 37 in the local copy, false sets bits 32 and 36, one pair
                // for each derived visibility.
                if((dirtyFlags & 0x800009L) != 0) {
                    if(vmStatusGoneSafeUnbox) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read (vm.StatusGone.get()) ? (View.VISIBLE) : (View.GONE)
                    vmStatusGoneVisibility = ((vmStatusGoneSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                    // read (vm.StatusGone.get()) ? (View.GONE) : (View.VISIBLE)
                    vmStatusGoneInverseVisibility = ((vmStatusGoneSafeUnbox) ? (View.GONE) : (View.VISIBLE));
            }


            // No null check before the read: the ternary turns a missing field into null.
            // String.valueOf on a null Integer then gives the text "null", and the empty-string
            // prefix leaves it unchanged.
            if ((dirtyFlags & 0x800011L) != 0) {

                    if (vm != null) {
                        // read vm.NotInterestedCount
                        vmNotInterestedCount = vm.getNotInterestedCount();
                    }
                    updateRegistration(4, vmNotInterestedCount);


                    // read ("" + String.valueOf(vm.NotInterestedCount.get()))
                    vmNotInterestedCountGetToString = "" + String.valueOf(vmNotInterestedCount != null ? vmNotInterestedCount.get() : null);
            }


            // Title is plain text, so no unboxing or visibility step follows. A null field leaves
            // vmTitleGet null, and the view text is set from that null.
            if ((dirtyFlags & 0x800021L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(5, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }


            if ((dirtyFlags & 0x800041L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(6, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }


            // A null field or null value unboxes to false, so the check box shows unchecked.
            if ((dirtyFlags & 0x800081L) != 0) {

                    if (vm != null) {
                        // read vm.urgentCheckBox
                        vmUrgentCheckBox = vm.getUrgentCheckBox();
                    }
                    updateRegistration(7, vmUrgentCheckBox);


                    if (vmUrgentCheckBox != null) {
                        // read vm.urgentCheckBox.get()
                        vmUrgentCheckBoxGet = vmUrgentCheckBox.get();
                    }


                    // read safeUnbox(vm.urgentCheckBox.get())
                    vmUrgentCheckBoxSafeUnbox = ViewDataBinding.safeUnbox(vmUrgentCheckBoxGet);
            }


            // vm.isEvent returns the field object itself, not a boolean, and it is registered like
            // any other field under id 8.
            if ((dirtyFlags & 0x800101L) != 0) {

                    if (vm != null) {
                        // read vm.isEvent
                        vmIsEvent = vm.isEvent();
                    }
                    updateRegistration(8, vmIsEvent);


                    if (vmIsEvent != null) {
                        // read vm.isEvent.get()
                        vmIsEventGet = vmIsEvent.get();
                    }


                    // read safeUnbox(vm.isEvent.get())
                    vmIsEventSafeUnbox = ViewDataBinding.safeUnbox(vmIsEventGet);
            }


            // Two values come from one field: the progress bar is VISIBLE when true, and the
            // button enable flag is its negation. With a null vm both come out as false, so the
            // bar is GONE and the button enabled.
            if ((dirtyFlags & 0x800201L) != 0) {

                    if (vm != null) {
                        // read vm.progressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    updateRegistration(9, vmProgressVisible);


                    if (vmProgressVisible != null) {
                        // read vm.progressVisible.get()
                        vmProgressVisibleGet = vmProgressVisible.get();
                    }


                    // read safeUnbox(vm.progressVisible.get())
                    vmProgressVisibleSafeUnbox = ViewDataBinding.safeUnbox(vmProgressVisibleGet);
                // True sets bit 27 and false bit 26, in the local copy only.
                if((dirtyFlags & 0x800201L) != 0) {
                    if(vmProgressVisibleSafeUnbox) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read !(safeUnbox(vm.progressVisible.get()))
                    vmProgressVisibleBoolea = !vmProgressVisibleSafeUnbox;
                    // read (safeUnbox(vm.progressVisible.get())) ? (View.VISIBLE) : (View.GONE)
                    vmProgressVisibleGetVisibility = ((vmProgressVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }


            // vm.isGeneral backs the third radio button; a null value unboxes to false and leaves
            // it unchecked.
            if ((dirtyFlags & 0x800401L) != 0) {

                    if (vm != null) {
                        // read vm.general
                        vmIsGeneral = vm.isGeneral();
                    }
                    updateRegistration(10, vmIsGeneral);


                    if (vmIsGeneral != null) {
                        // read vm.general.get()
                        vmIsGeneralGet = vmIsGeneral.get();
                    }


                    // read safeUnbox(vm.general.get())
                    vmIsGeneralSafeUnbox = ViewDataBinding.safeUnbox(vmIsGeneralGet);
            }


            // mboundView18 is shown only for true; a null vm or value leaves it GONE.
            if ((dirtyFlags & 0x800801L) != 0) {

                    if (vm != null) {
                        // read vm.isImportant
                        vmIsImportant = vm.isImportant();
                    }
                    updateRegistration(11, vmIsImportant);


                    if (vmIsImportant != null) {
                        // read vm.isImportant.get()
                        vmIsImportantGet = vmIsImportant.get();
                    }


                    // read safeUnbox(vm.isImportant.get())
                    vmIsImportantSafeUnbox = ViewDataBinding.safeUnbox(vmIsImportantGet);
                if((dirtyFlags & 0x800801L) != 0) {
                    if(vmIsImportantSafeUnbox) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read (vm.isImportant.get()) ? (View.VISIBLE) : (View.GONE)
                    vmIsImportantGetVisibility = ((vmIsImportantSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }


            // Inverse mapping here: true hides the count rows. With a null vm the value unboxes to
            // false, so mboundView23 stays VISIBLE.
            if ((dirtyFlags & 0x801001L) != 0) {

                    if (vm != null) {
                        // read vm.hideInterestCount
                        vmHideInterestCount = vm.getHideInterestCount();
                    }
                    updateRegistration(12, vmHideInterestCount);


                    if (vmHideInterestCount != null) {
                        // read vm.hideInterestCount.get()
                        vmHideInterestCountGet = vmHideInterestCount.get();
                    }


                    // read safeUnbox(vm.hideInterestCount.get())
                    vmHideInterestCountSafeUnbox = ViewDataBinding.safeUnbox(vmHideInterestCountGet);
                if((dirtyFlags & 0x801001L) != 0) {
                    if(vmHideInterestCountSafeUnbox) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read (vm.hideInterestCount.get()) ? (View.GONE) : (View.VISIBLE)
                    vmHideInterestCountGetVisibility = ((vmHideInterestCountSafeUnbox) ? (View.GONE) : (View.VISIBLE));
            }


            // Despite its name, true gives VISIBLE, and attachmentRoot is shown only then. False
            // or null gives GONE.
            if ((dirtyFlags & 0x802001L) != 0) {

                    if (vm != null) {
                        // read vm.RecyclerViewGone
                        vmRecyclerViewGone = vm.getRecyclerViewGone();
                    }
                    updateRegistration(13, vmRecyclerViewGone);


                    if (vmRecyclerViewGone != null) {
                        // read vm.RecyclerViewGone.get()
                        vmRecyclerViewGoneGet = vmRecyclerViewGone.get();
                    }


                    // read safeUnbox(vm.RecyclerViewGone.get())
                    vmRecyclerViewGoneSafeUnbox = ViewDataBinding.safeUnbox(vmRecyclerViewGoneGet);
                if((dirtyFlags & 0x802001L) != 0) {
                    if(vmRecyclerViewGoneSafeUnbox) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read (vm.RecyclerViewGone.get()) ? (View.VISIBLE) : (View.GONE)
                    vmRecyclerViewGoneGetVisibility = ((vmRecyclerViewGoneSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }


            // Enables mboundView15; null unboxes to false, so the button is disabled when no value
            // is present.
            if ((dirtyFlags & 0x804001L) != 0) {

                    if (vm != null) {
                        // read vm.NotInterestedEnable
                        vmNotInterestedEnable = vm.getNotInterestedEnable();
                    }
                    updateRegistration(14, vmNotInterestedEnable);


                    if (vmNotInterestedEnable != null) {
                        // read vm.NotInterestedEnable.get()
                        vmNotInterestedEnableGet = vmNotInterestedEnable.get();
                    }


                    // read safeUnbox(vm.NotInterestedEnable.get())
                    vmNotInterestedEnableSafeUnbox = ViewDataBinding.safeUnbox(vmNotInterestedEnableGet);
            }


            if ((dirtyFlags & 0x808001L) != 0) {

                    if (vm != null) {
                        // read vm.NoticeType
                        vmNoticeType = vm.getNoticeType();
                    }
                    updateRegistration(15, vmNoticeType);


                    if (vmNoticeType != null) {
                        // read vm.NoticeType.get()
                        vmNoticeTypeGet = vmNoticeType.get();
                    }
            }


            // Same null handling as the other count: a missing field or value shows as "null" in
            // mboundView25.
            if ((dirtyFlags & 0x810001L) != 0) {

                    if (vm != null) {
                        // read vm.interestedCount
                        vmInterestedCount = vm.getInterestedCount();
                    }
                    updateRegistration(16, vmInterestedCount);


                    // read ("" + String.valueOf(vm.interestedCount.get()))
                    vmInterestedCountGetToString = "" + String.valueOf(vmInterestedCount != null ? vmInterestedCount.get() : null);
            }


            if ((dirtyFlags & 0x820001L) != 0) {

                    if (vm != null) {
                        // read vm.PostedTime
                        vmPostedTime = vm.getPostedTime();
                    }
                    updateRegistration(17, vmPostedTime);


                    if (vmPostedTime != null) {
                        // read vm.PostedTime.get()
                        vmPostedTimeGet = vmPostedTime.get();
                    }
            }


            // Unboxed value sets the checked state of mboundView7.
            if ((dirtyFlags & 0x840001L) != 0) {

                    if (vm != null) {
                        // read vm.isMeeting
                        vmIsMeeting = vm.isMeeting();
                    }
                    updateRegistration(18, vmIsMeeting);


                    if (vmIsMeeting != null) {
                        // read vm.isMeeting.get()
                        vmIsMeetingGet = vmIsMeeting.get();
                    }


                    // read safeUnbox(vm.isMeeting.get())
                    vmIsMeetingSafeUnbox = ViewDataBinding.safeUnbox(vmIsMeetingGet);
            }


            if ((dirtyFlags & 0x880001L) != 0) {

                    if (vm != null) {
                        // read vm.postedBy
                        vmPostedBy = vm.getPostedBy();
                    }
                    updateRegistration(19, vmPostedBy);


                    if (vmPostedBy != null) {
                        // read vm.postedBy.get()
                        vmPostedByGet = vmPostedBy.get();
                    }
            }


            // Button label for mboundView11; null leaves vmBtnTextGet null for the setText call
            // below.
            if ((dirtyFlags & 0x900001L) != 0) {

                    if (vm != null) {
                        // read vm.btnText
                        vmBtnText = vm.getBtnText();
                    }
                    updateRegistration(20, vmBtnText);


                    if (vmBtnText != null) {
                        // read vm.btnText.get()
                        vmBtnTextGet = vmBtnText.get();
                    }
            }


            if ((dirtyFlags & 0xa00001L) != 0) {

                    if (vm != null) {
                        // read vm.attachmentTextView
                        vmAttachmentTextView = vm.getAttachmentTextView();
                    }
                    updateRegistration(21, vmAttachmentTextView);


                    if (vmAttachmentTextView != null) {
                        // read vm.attachmentTextView.get()
                        vmAttachmentTextGet = vmAttachmentTextView.get();
                    }
            }


            // One value controls two views, mboundView12 and mboundView13, and false or null hides
            // both.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (vm != null) {
                        // read vm.showAction
                        vmShowAction = vm.getShowAction();
                    }
                    updateRegistration(22, vmShowAction);


                    if (vmShowAction != null) {
                        // read vm.showAction.get()
                        vmShowActionGet = vmShowAction.get();
                    }


                    // read safeUnbox(vm.showAction.get())
                    vmShowActionSafeUnbox = ViewDataBinding.safeUnbox(vmShowActionGet);
                // True sets bit 25 and false bit 24, in the local copy only.
                if((dirtyFlags & 0xc00001L) != 0) {
                    if(vmShowActionSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read (vm.showAction.get()) ? (View.VISIBLE) : (View.GONE)
                    vmShowActionGetVisibility = ((vmShowActionSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Apply phase: each view update repeats the mask of the block that computed its value, so
        // a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x802001L) != 0) {
            this.attachmentRoot.setVisibility(vmRecyclerViewGoneGetVisibility);
        }
        // description and mboundView1 can be edited only while StatusGone is true, the same
        // condition that shows the urgent check box, the action button and the radio group.
        if ((dirtyFlags & 0x800009L) != 0) {
            this.description.setEnabled(vmStatusGoneSafeUnbox);
            this.mboundView1.setEnabled(vmStatusGoneSafeUnbox);
            this.mboundView10.setVisibility(vmStatusGoneVisibility);
            this.mboundView11.setVisibility(vmStatusGoneVisibility);
            this.mboundView16.setVisibility(vmStatusGoneInverseVisibility);
            this.mboundView19.setVisibility(vmStatusGoneInverseVisibility);
            this.mboundView21.setVisibility(vmStatusGoneInverseVisibility);
            this.mboundView6.setVisibility(vmStatusGoneVisibility);
        }
        // Pushes vm.description into the EditText. Edits made there come back through
        // descriptionandroidTextAttrChanged, which writes vm.description, fires case 6 and brings
        // the value back here.
        if ((dirtyFlags & 0x800041L) != 0) {
            TextViewBindingAdapter.setText(this.description, vmDescriptionGet);
        }
        // Only bit 23 selects this block, so watchers and click listeners are attached on the
        // first pass and after each invalidateAll, not on every vm change.
        if ((dirtyFlags & 0x800000L) != 0) {
            // Only the after-text-changed slot is filled, with the inverse listener that copies
            // the text into vm.description; mboundView1 gets the same for vm.title.
            TextViewBindingAdapter.setTextWatcher(this.description, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
                // Callback ids in order: 1 on mboundView11, 2 on mboundView14, 3 on mboundView15,
                // 4 on mboundView24, 5 on mboundView26.
                this.mboundView11.setOnClickListener(mCallback3);
                this.mboundView14.setOnClickListener(mCallback4);
                this.mboundView15.setOnClickListener(mCallback5);
                this.mboundView24.setOnClickListener(mCallback6);
                this.mboundView26.setOnClickListener(mCallback7);
        }
        // Title text goes to mboundView1 only when the title bit, bit 0 or bit 23 is set.
        if ((dirtyFlags & 0x800021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        // Checked state is pushed from the vm. Changes from the user go out through the listener
        // set below, not back into vm.urgentCheckBox.
        if ((dirtyFlags & 0x800081L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmUrgentCheckBoxSafeUnbox);
        }
        // The null InverseBindingListener means checked state is bound one way only. Each button
        // just reports changes to its vm handler: 10 to onCheckedChanged, 7 to onMeeting, 8 to
        // onEvent, 9 to onGeneral.
        if ((dirtyFlags & 0x800001L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, vmOnMeetingAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, vmOnEventAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, vmOnGeneralAndroidWidgetCompoundButtonOnCheckedChangeListenerInAdminVmAddNoticeVM, (InverseBindingListener)null);
        }
        // The button is disabled and the progress bar shown together, both from
        // vm.progressVisible.
        if ((dirtyFlags & 0x800201L) != 0) {
            this.mboundView11.setEnabled(vmProgressVisibleBoolea);
            this.mboundView28.setVisibility(vmProgressVisibleGetVisibility);
        }
        // Button label follows vm.btnText.
        if ((dirtyFlags & 0x900001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmBtnTextGet);
        }
        // Same visibility for both views, from vm.showAction.
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.mboundView12.setVisibility(vmShowActionGetVisibility);
            this.mboundView13.setVisibility(vmShowActionGetVisibility);
        }
        // mboundView14 and mboundView15 are enabled from separate fields, so one can be enabled
        // while the other is not.
        if ((dirtyFlags & 0x800003L) != 0) {
            this.mboundView14.setEnabled(vmInterestedEnableGetSafeUnbox);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            this.mboundView15.setEnabled(vmNotInterestedEnableSafeUnbox);
        }
        // Notice type text for the read-only rows that appear when StatusGone is false.
        if ((dirtyFlags & 0x808001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, vmNoticeTypeGet);
        }
        // Shown only when vm.isImportant is true.
        if ((dirtyFlags & 0x800801L) != 0) {
            this.mboundView18.setVisibility(vmIsImportantGetVisibility);
        }
        // Posted-by and posted-time texts go to mboundView20 and mboundView22.
        if ((dirtyFlags & 0x880001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, vmPostedByGet);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, vmPostedTimeGet);
        }
        // Count rows hidden when vm.hideInterestCount is true.
        if ((dirtyFlags & 0x801001L) != 0) {
            this.mboundView23.setVisibility(vmHideInterestCountGetVisibility);
        }
        // Counts are shown as strings; a null field or value shows as "null".
        if ((dirtyFlags & 0x810001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, vmInterestedCountGetToString);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, vmNotInterestedCountGetToString);
        }
        // Attachment label text from vm.attachmentTextView.
        if ((dirtyFlags & 0xa00001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmAttachmentTextGet);
        }
        // The three radio buttons are set one by one from three fields. Whether the radio group
        // later unchecks the others decides what their listeners then report.
        if ((dirtyFlags & 0x840001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmIsMeetingSafeUnbox);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmIsEventSafeUnbox);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmIsGeneralSafeUnbox);
        }
        // parent, the RelativeLayout in slot 5, is VISIBLE only when vm.BtnStatusGone is true.
        if ((dirtyFlags & 0x800005L) != 0) {
            this.parent.setVisibility(vmBtnStatusGoneVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AddNoticeVM vm = mVm;

        // sourceId is the number given to each OnClickListener in the constructor. Every case
        // checks vm for null, so a click while no view model is set does nothing.
        switch(sourceId) {
            case 5: {
                // mVm is read once at the top of the method, so a click always acts on the view
                // model that was current when it arrived.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.notInterestedViews();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.interestedViews();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.notInterested();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.interested();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.addNotice();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in description. It reads the current text and stores it in
        // vm.description, which sends the change back to this binding as local id 6.
        @Override
        public void onChange() {
            // Inverse of vm.description.get()
            //         is vm.description.set((String) callbackArg_0)
            // vm.description != null
            boolean vmDescriptionJavaLangObjectNull = false;
            // vm.description
            ObservableField<String> vmDescription = null;
            // TextViewBindingAdapter.getTextString(description)
            String descriptionandroidTextAttrChanged = TextViewBindingAdapter.getTextString(description);
            // vm
            AddNoticeVM vm = mVm;

            // vm != null
            vmDescriptionJavaLangObjectNull = (vm) != (null);
            // A missing vm or description field means the edit is not stored anywhere. The text
            // stays in the view until the next pass overwrites it.
            if (vmDescriptionJavaLangObjectNull) {
                // vm.description
                vmDescription = vm.getDescription();
                // vm.description != null
                vmDescriptionJavaLangObjectNull = (vmDescription) != (null);
                if (vmDescriptionJavaLangObjectNull) {
                    // Setting the field notifies the registered observer, so bit 0x40 is set and a
                    // later pass refreshes description.
                    vmDescription.set(((String) (descriptionandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same flow as the description listener, for mboundView1 and vm.title, which arrives back as
     * local id 5.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.get()
            //         is vm.title.set((String) callbackArg_0)
            // vm.title != null
            boolean vmTitleJavaLangObjectNull = false;
            // vm.title
            ObservableField<String> vmTitle = null;
            // TextViewBindingAdapter.getTextString(mboundView1)
            String mboundView1androidTextAttrChanged = TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            AddNoticeVM vm = mVm;

            // vm != null
            vmTitleJavaLangObjectNull = (vm) != (null);
            if (vmTitleJavaLangObjectNull) {
                // vm.title
                vmTitle = vm.getTitle();
                // vm.title != null
                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {
                    vmTitle.set(((String) (mboundView1androidTextAttrChanged)));
                }
            }
        }
    };
    // Listeners
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private AddNoticeVM value;
        /**
         * Returning null for a null vm lets the caller pass the result straight to setListeners,
         * so no handler is attached. Otherwise it returns this same cached object, now pointing at
         * the new vm.
         */
        public OnCheckedChangeListenerImpl setValue(AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to vm.onEvent. This adapter is
            // attached to radio button mboundView8.
            this.value.onEvent(arg0, arg1);
        }
    }
    /**
     * Same shape as above, forwarding to vm.onCheckedChanged from check box mboundView10.
     */
    public static class OnCheckedChangeListenerImpl1 implements CompoundButton.OnCheckedChangeListener{
        private AddNoticeVM value;
        public OnCheckedChangeListenerImpl1 setValue(AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Same shape, forwarding to vm.onMeeting from radio button mboundView7.
     */
    public static class OnCheckedChangeListenerImpl2 implements CompoundButton.OnCheckedChangeListener{
        private AddNoticeVM value;
        public OnCheckedChangeListenerImpl2 setValue(AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onMeeting(arg0, arg1);
        }
    }
    /**
     * Same shape, forwarding to vm.onGeneral from radio button mboundView9.
     */
    public static class OnCheckedChangeListenerImpl3 implements CompoundButton.OnCheckedChangeListener{
        private AddNoticeVM value;
        public OnCheckedChangeListenerImpl3 setValue(AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onGeneral(arg0, arg1);
        }
    }
}
