/*
 * Declares the typed binding for the leaves layout, exposing five of its views as final fields and
 * one bindable GetLeaveVM. Static factories inflate the layout or bind an existing view and return
 * the subclass instance the data-binding runtime creates; that subclass supplies the views through
 * the protected constructor and implements setVm.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.GetLeaveVM;

public abstract class ActivityGetLeavesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    /**
     * ActivityGetLeavesBindingImpl shows or hides this bar from vm.progressVisible.
     */
    @NonNull
    public final ProgressBar leavesPB;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    /**
     * The layout's root view, which ActivityGetLeavesBindingImpl takes from bindings slot 0.
     */
    @NonNull
    public final LinearLayout rootGetLeaves;

    // variables
    @Bindable
    protected GetLeaveVM mVm;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the views arrive
     * already found in the inflated tree and are stored unchanged.
     */
    protected ActivityGetLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , ProgressBar leavesPB
        , LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , LinearLayout rootGetLeaves
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.leavesPB = leavesPB;
        this.linearLayout = linearLayout;
        this.recyclerview = recyclerview;
        this.rootGetLeaves = rootGetLeaves;
    }
    /**
     * ActivityGetLeavesBindingImpl stores the value in mVm, watches it for changes and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable GetLeaveVM vm);

    @Nullable
    public GetLeaveVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_get_leaves, attaching to root only when attachToRoot is true,
        // and casts the binding the runtime creates for it.
        return (ActivityGetLeavesBinding)ViewDataBinding.<ActivityGetLeavesBinding>inflateInternal(inflater, R.layout.activity_get_leaves, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, no container layout params are applied and the caller must attach the
        // returned root itself.
        return (ActivityGetLeavesBinding)ViewDataBinding.<ActivityGetLeavesBinding>inflateInternal(inflater, R.layout.activity_get_leaves, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGetLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetLeavesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_get_leaves, since the binding is looked up by that
        // layout id.
        return (ActivityGetLeavesBinding)bind(bindingComponent, view, R.layout.activity_get_leaves);
    }
}
