/*
 * Declares the typed binding for the history layout, exposing a ProgressBar and a RecyclerView
 * plus one bindable HistoryVM. Static factories inflate R.layout.activity_history or bind an
 * existing view; ActivityHistoryBindingImpl supplies the views and implements setHistory.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.HistoryVM;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar pb;
    /**
     * ActivityHistoryBindingImpl finds this view by an id taken from another package's R class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    // variables
    @Bindable
    protected HistoryVM mHistory;

    /**
     * The views arrive already located in the inflated tree; _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pb
        , androidx.recyclerview.widget.RecyclerView recyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
        this.recyclerview = recyclerview;
    }
    /**
     * ActivityHistoryBindingImpl stores the model in mHistory, watches it and requests a rebind.
     */
    public abstract void setHistory(@Nullable HistoryVM _history);

    @Nullable
    public HistoryVM getHistory() {
        return mHistory;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the binding the
        // runtime builds for this layout.
        return (ActivityHistoryBinding)ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root is unattached and gets no layout params from a
        // container.
        return (ActivityHistoryBinding)ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from activity_history, since the lookup is keyed by that layout
        // id.
        return (ActivityHistoryBinding)bind(bindingComponent, view, R.layout.activity_history);
    }
}
