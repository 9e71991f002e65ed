/*
 * Declares the binding type for the target-allotted layout. It exposes the layout's three views
 * that have ids as final fields and holds the TargetAllotedVM variable, leaving setTargetvm to a
 * subclass. Static inflate methods build an instance by inflating activity_target_alloted, and the
 * bind methods wrap a view that is already inflated.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.TargetAllotedVM;

public abstract class ActivityTargetAllotedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearTarget;
    @NonNull
    public final AppCompatButton savetarget;
    @NonNull
    public final TextView targetAllotted;
    /**
     * Kept for getTargetvm. It stays null until a subclass's setTargetvm stores a value.
     */
    @Bindable
    protected TargetAllotedVM mTargetvm;

    protected ActivityTargetAllotedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearTarget, AppCompatButton savetarget, TextView targetAllotted) {
        // _localFieldCount is the number of observable slots the subclass will register listeners
        // on.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearTarget = linearTarget;
        this.savetarget = savetarget;
        this.targetAllotted = targetAllotted;
    }

    public abstract void setTargetvm(@Nullable TargetAllotedVM targetvm);

    @Nullable
    public TargetAllotedVM getTargetvm() {
        return mTargetvm;
    }

    @NonNull
    public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the binding component set through DataBindingUtil; it may be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTargetAllotedBinding>inflateInternal(inflater, R.layout.activity_target_alloted, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return ViewDataBinding.<ActivityTargetAllotedBinding>inflateInternal(inflater, R.layout.activity_target_alloted, null, false, component);
    }

    public static ActivityTargetAllotedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTargetAllotedBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_target_alloted layout. The result of the superclass
        // bind is cast to this type.
        return (ActivityTargetAllotedBinding)bind(component, view, R.layout.activity_target_alloted);
    }
}
