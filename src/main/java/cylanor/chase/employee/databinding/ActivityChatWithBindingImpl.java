package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.mychat.vm.ChatActivityVM;

/**
 * Concrete binding for activity_chat_with: progressBar3's visibility follows vm.progress (a View
 * visibility value), editText is two-way bound to vm.message, imageView2 toggles the emoji popup
 * and imageView3 sends the message.
 */
public class ActivityChatWithBindingImpl extends ActivityChatWithBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id and no expression take the slots after the bound views 0 to 4.
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.fabCounter, 6);
        sViewsWithIds.put(R.id.unseenBadge, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.message.get()
            //         is vm.message.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            ChatActivityVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmMessage = vm.getMessage();
                if (vmMessage != null) {
                    vmMessage.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 the vm, 0x2 vm.progress, 0x4 vm.message, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Callbacks
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback98;

    public ActivityChatWithBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: rootLayout 0, progressBar3 1, imageView2 2, editText 3, imageView3 4, then the
        // id-only views 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatWithBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: vm 0, vm.progress 1, vm.message 2.
        super(bindingComponent, root, 3
            , (com.vanniktech.emoji.EmojiEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.editText.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.progressBar3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 1);
        mCallback98 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the id of the vm variable; other ids return false.
        if (11 == variableId) {
            setVm((ChatActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatActivityVM Vm) {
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
                return onChangeVm((ChatActivityVM) object, fieldId);
            case 1 :
                return onChangeVmProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeVmMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChatActivityVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableField<Integer> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(ObservableField<String> VmMessage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatActivityVM Vm = mVm;
        ObservableField<Integer> vmProgress = null;
        Integer vmProgressGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = 0;
        ObservableField<String> vmMessage = null;
        String vmMessageGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x1 vm | 0x2 progress | 0x8 full
            if ((dirtyFlags & 0xbL) != 0) {
                    if (Vm != null) {
                        // read Vm.progress
                        vmProgress = Vm.getProgress();
                    }
                    updateRegistration(1, vmProgress);
                    if (vmProgress != null) {
                        // read Vm.progress.get()
                        vmProgressGet = vmProgress.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.progress.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGet);
            }
            // 0xd = 0x1 vm | 0x4 message | 0x8 full
            if ((dirtyFlags & 0xdL) != 0) {
                    if (Vm != null) {
                        // read Vm.message
                        vmMessage = Vm.getMessage();
                    }
                    updateRegistration(2, vmMessage);
                    if (vmMessage != null) {
                        // read Vm.message.get()
                        vmMessageGet = vmMessage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editText, vmMessageGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.imageView2.setOnClickListener(mCallback97);
            this.imageView3.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmProgressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChatActivityVM Vm = mVm;
        // A click with no vm set does nothing.
        switch(sourceId) {
            case 1: {
                if (Vm != null) {
                    Vm.selectEmoji();
                }
                break;
            }
            case 2: {
                if (Vm != null) {
                    Vm.sendMessage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.progress
        flag 2 (0x4L): vm.message
        flag 3 (0x8L): null
    flag mapping end*/
}
