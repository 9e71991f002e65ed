/*
 * Declares the two typed view fields and the VM variable for the sub-admin list layout, plus
 * static factories that inflate or bind that layout. A concrete subclass supplies setVm and the
 * work of applying the VM to the views; this constructor only stores the views it is handed. Each
 * short overload fills in the default binding component and forwards to the deprecated overload
 * that takes it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.subadmin.vm.SubAdminListVM;

public abstract class ActivitySubAdminListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerview;
    @Bindable
    protected SubAdminListVM mVm;

    protected ActivitySubAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab
        , RecyclerView recyclerview
    ) {
        // The local field count sizes the observed slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerview = recyclerview;
    }
    public abstract void setVm(@Nullable SubAdminListVM vm);
    @Nullable
    public SubAdminListVM getVm() {
        return mVm;
    }
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource and returns its binding cast to this type.
        return ViewDataBinding.<ActivitySubAdminListBinding>inflateInternal(inflater, R.layout.activity_sub_admin_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view gets no parent layout params and is left unattached.
        return ViewDataBinding.<ActivitySubAdminListBinding>inflateInternal(inflater, R.layout.activity_sub_admin_list, null, false, component);
    }
    public static ActivitySubAdminListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubAdminListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it is the root of
        // activity_sub_admin_list.
        return (ActivitySubAdminListBinding)bind(component, view, R.layout.activity_sub_admin_list);
    }
}
