/*
 * Binds a HistoryVM to the history layout and shows the progress bar while the model's
 * progressVisible observable is true. Slot 0 watches the model and slot 1 its progressVisible
 * field; a change in either, a new model from setHistory or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock and
 * recomputes the bar's visibility; the RecyclerView is only mapped, not bound.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirozo.common.R;

import cylanor.chase.employee.vmClasses.HistoryVM;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R is imported here from another package rather than this app's; slot 2 matches the
        // RecyclerView cast in the constructor, while pb, which carries a binding expression, is
        // found by tag.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, pb at 1, recyclerview at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observed slots used by setHistory and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags these views were located by.
        this.mboundView0.setTag(null);
        this.pb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is outside the variable bits but inside the 0x7L mask, so the first bind
                // still sets pb's visibility.
                mDirtyFlags = 0x4L;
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
        // 5 is the variable id for history; any other id returns false.
        if (5 == variableId) {
            setHistory((HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable HistoryVM History) {
        // Moves slot 0's observer to the new model, or drops it when the model is null, before the
        // field is replaced.
        updateRegistration(0, History);
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the reverse of ActivityGetLeavesBindingImpl's: here 0 is the model
        // and 1 is its progressVisible field.
        switch (localFieldId) {
            case 0 :
                return onChangeHistory((HistoryVM) object, fieldId);
            case 1 :
                return onChangeHistoryProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(HistoryVM History, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty; other ids return false
        // and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHistoryProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> HistoryProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): history.progressVisible
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean historyProgressVisibleGet = null;
        cylanor.chase.employee.vmClasses.HistoryVM history = mHistory;
        int progressVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> historyProgressVisible = null;

        // Example: setHistory(null) sets 0x1L, historyProgressVisible stays null, slot 1 is
        // unregistered, safeUnbox gives false and pb becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (history != null) {
                    // read history.progressVisible
                    historyProgressVisible = history.getProgressVisible();
                }
                // Registration is renewed on every pass, so set() on a replacement ObservableField
                // still reaches onChangeHistoryProgressVisible.
                updateRegistration(1, historyProgressVisible);


                if (historyProgressVisible != null) {
                    // read history.progressVisible.get()
                    historyProgressVisibleGet = historyProgressVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(history.progressVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(historyProgressVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(history.progressVisible.get()) ? View.VISIBLE : View.GONE
                progressVisibility = (androidxDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied whenever any bit is set; GONE removes the bar from the layout and VISIBLE
            // shows it.
            this.pb.setVisibility(progressVisibility);
        }
    }
}
