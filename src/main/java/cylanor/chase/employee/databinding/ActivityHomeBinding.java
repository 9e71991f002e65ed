/*
 * Declares the typed binding for the home layout, which has no data variables and only exposes
 * seventeen of its views as final fields for callers to use directly. Static factories inflate
 * R.layout.activity_home or bind an existing view and return the subclass the data-binding runtime
 * creates for that layout. That subclass finds the views in the inflated tree and passes them to
 * the protected constructor in a fixed order.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

/**
 * This class is abstract, so instances come only from inflate or bind.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout LinearHorizontal;
    @NonNull
    public final LinearLayout LinearHorizontal2;
    @NonNull
    public final LinearLayout LinearHorizontal3;
    @NonNull
    public final TextView designation;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final TextView id;
    @NonNull
    public final LinearLayout linearAppts;
    @NonNull
    public final LinearLayout linearAttendance;
    @NonNull
    public final LinearLayout linearDailyStatus;
    @NonNull
    public final LinearLayout linearEnquiryForm;
    @NonNull
    public final LinearLayout linearMoreServices;
    @NonNull
    public final LinearLayout linearTargets;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout nameOrdesg;
    @NonNull
    public final ImageView signOfExclamation;
    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View userStatus;

    /**
     * Every argument is stored as given, and the order must match what the subclass passes: many
     * parameters share the LinearLayout or TextView type, so swapping two of them would still
     * compile but wire the wrong views.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout LinearHorizontal
        , LinearLayout LinearHorizontal2
        , LinearLayout LinearHorizontal3
        , TextView designation
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , GridView gridView
        , TextView id
        , LinearLayout linearAppts
        , LinearLayout linearAttendance
        , LinearLayout linearDailyStatus
        , LinearLayout linearEnquiryForm
        , LinearLayout linearMoreServices
        , LinearLayout linearTargets
        , TextView name
        , LinearLayout nameOrdesg
        , ImageView signOfExclamation
        , View userStatus
        ) {
        // The base class receives the binding component, the root and the count of observable
        // slots; this class declares no variables of its own to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.LinearHorizontal = LinearHorizontal;
        this.LinearHorizontal2 = LinearHorizontal2;
        this.LinearHorizontal3 = LinearHorizontal3;
        this.designation = designation;
        this.fab = fab;
        this.gridView = gridView;
        this.id = id;
        this.linearAppts = linearAppts;
        this.linearAttendance = linearAttendance;
        this.linearDailyStatus = linearDailyStatus;
        this.linearEnquiryForm = linearEnquiryForm;
        this.linearMoreServices = linearMoreServices;
        this.linearTargets = linearTargets;
        this.name = name;
        this.nameOrdesg = nameOrdesg;
        this.signOfExclamation = signOfExclamation;
        this.userStatus = userStatus;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_home into root, attaching only when attachToRoot is true, and
        // casts the binding the runtime builds for it; a binding of another type would fail this
        // cast.
        return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root comes back unattached and without any layout params from a
        // container.
        return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_home, since the binding is resolved by that layout id.
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
