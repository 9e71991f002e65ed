/*
 * Keeps the chat list screen in step with its ChatWithListVM. The model's progress observable
 * drives the visibility of a progress bar that has no public field, its noConversationText
 * observable drives the empty-state text's visibility, and clicks on the floating button go to
 * onFabClick. setVm and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and recomputes only the views that
 * depend on them. Bit 0x1 is the model, 0x2 noConversationText, 0x4 progress and 0x8 a full
 * refresh.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirozo.common.R;

import cylanor.chase.employee.generated.callback.OnClickListener;

public class ActivityChatBindingImpl extends ActivityChatBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler list, at slot 4, is found by id. Slots 0 to 3 hold the swipe layout,
        // the empty-state text, the fab and the progress bar.
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the model, 1 for noConversationText and 2
        // for progress, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.fab.setTag(null);
        // The progress bar has no field in the parent class, so this class keeps its own reference
        // from slot 3.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.noConversation.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only click callback this binding creates.
        mCallback68 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every view check in executeBindings includes that
                // bit.
                mDirtyFlags = 0x8L;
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
        // Variable id 11 is the id that setVm passes to notifyPropertyChanged. Any other id is
        // refused with false.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.mychat.vm.ChatWithListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cylanor.chase.employee.mychat.vm.ChatWithListVM Vm) {
        // Slot 0 now listens to the new model. Slots 1 and 2 move to the new model's observables
        // only on the next executeBindings pass.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.mychat.vm.ChatWithListVM) object, fieldId);
            case 1 :
                return onChangeVmNoConversationText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.mychat.vm.ChatWithListVM Vm, int fieldId) {
        // Only a change to the whole model, property id 0, marks bit 0x1. Any other property id is
        // ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoConversationText(androidx.databinding.ObservableField<java.lang.Boolean> VmNoConversationText, int fieldId) {
        // A value change here sets 0x2, which only the 0xb group reads, so the progress bar is not
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmProgress, int fieldId) {
        // A value change here sets 0x4, which only the 0xd group reads, so the empty-state text is
        // left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so changes that arrive mid-pass set
            // fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmNoConversationTextViewVISIBLEViewGONE = 0;
        int vmProgressViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmNoConversationTextGet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmNoConversationTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoConversationText = null;
        cylanor.chase.employee.mychat.vm.ChatWithListVM Vm = mVm;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = null;
        java.lang.Boolean vmProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmProgress = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines the model, noConversationText and full refresh bits. A change to
            // progress alone (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Vm != null) {
                        // read Vm.noConversationText
                        vmNoConversationText = Vm.getNoConversationText();
                    }
                    // Registered again each pass so slot 1 follows the current model's field. A
                    // null here clears the old listener.
                    updateRegistration(1, vmNoConversationText);


                    if (vmNoConversationText != null) {
                        // read Vm.noConversationText.get()
                        vmNoConversationTextGet = vmNoConversationText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.noConversationText.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmNoConversationTextGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNoConversationTextGet);

                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmNoConversationTextGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.noConversationText.get()) ? View.VISIBLE : View.GONE
                    vmNoConversationTextViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmNoConversationTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd combines the model, progress and full refresh bits. Example: if only progress
            // changed, dirtyFlags is 0x4, which passes 0xd but not 0xb, so only the progress bar
            // is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.progress
                        vmProgress = Vm.getProgress();
                    }
                    // Slot 2 is kept on the current model's progress field, and cleared when there
                    // is no model or no field.
                    updateRegistration(2, vmProgress);


                    if (vmProgress != null) {
                        // read Vm.progress.get()
                        vmProgressGet = vmProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.progress.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGet);

                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmProgressGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.progress.get()) ? View.VISIBLE : View.GONE
                    vmProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, since the callback object never changes and looks up mVm
            // at click time.
            this.fab.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: progress holding true gives VISIBLE. Holding false or null, or having no
            // model, gives GONE.
            this.mboundView3.setVisibility(vmProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // noConversationText holds a Boolean, not text. True shows the empty-state view, while
            // false or null hides it with GONE.
            this.noConversation.setVisibility(vmNoConversationTextViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback68;

    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cylanor.chase.employee.mychat.vm.ChatWithListVM Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // With no model bound the click is dropped. sourceId is not checked because there is one
        // callback.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {


            Vm.onFabClick();
        }
    }
}
