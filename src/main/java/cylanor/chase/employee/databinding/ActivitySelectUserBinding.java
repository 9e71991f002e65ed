/*
 * Abstract binding for the user selection layout. It exposes the layout's two FrameLayouts, admin
 * and employee, as public final fields set once by the constructor. Every inflate overload ends in
 * inflateInternal with the activity_select_user layout, filling in DataBindingUtil's default
 * component where none is given. The bind overloads wrap a view that is already inflated.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectUserBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout admin;
    public final android.widget.FrameLayout employee;

    /**
     * Subclasses pass the views in the order admin, then employee. Both have the same type, so
     * swapping them would compile but bind the wrong frame.
     */
    protected ActivitySelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout admin
        , android.widget.FrameLayout employee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admin = admin;
        this.employee = employee;
    }
    @NonNull
    public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_select_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_select_user, null, false, component);
    }
    /**
     * Resolves the binding for an existing view through the activity_select_user layout id and
     * casts the result to this type.
     */
    public static ActivitySelectUserBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySelectUserBinding)bind(component, view, cylanor.chase.employee.R.layout.activity_select_user);
    }
}
