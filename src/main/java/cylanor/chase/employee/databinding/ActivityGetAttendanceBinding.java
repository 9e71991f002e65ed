/*
 * Declares the typed binding for the attendance layout: it holds one bindable GetAttendanceVM and
 * offers static factories that inflate the layout or bind an existing view. A subclass implements
 * the abstract setter and is the object the factories return.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.GetAttendanceVM;

public abstract class ActivityGetAttendanceBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GetAttendanceVM mAttendance;

    /**
     * The layout exposes no views as fields here, so only the binding component, the root and the
     * count of observed fields are passed up.
     */
    protected ActivityGetAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getAttendance returns mAttendance, so an implementation has to store the argument there for
     * the getter to see it.
     */
    public abstract void setAttendance(@Nullable GetAttendanceVM attendance);

    @Nullable
    public GetAttendanceVM getAttendance() {
        return mAttendance;
    }

    @NonNull
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_get_attendance into root, attaching only when attachToRoot is
        // true, and casts the binding built for that layout to this type.
        return (ActivityGetAttendanceBinding)ViewDataBinding.<ActivityGetAttendanceBinding>inflateInternal(inflater, R.layout.activity_get_attendance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityGetAttendanceBinding)ViewDataBinding.<ActivityGetAttendanceBinding>inflateInternal(inflater, R.layout.activity_get_attendance, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGetAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetAttendanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_get_attendance; the cast holds only if the
        // view really comes from that layout.
        return (ActivityGetAttendanceBinding)bind(bindingComponent, view, R.layout.activity_get_attendance);
    }
}
