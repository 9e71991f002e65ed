/*
 * Declares the binding for the view_subadmin_list layout, which exposes no views as fields and
 * carries one SubAdminAdapterVM variable. Subclasses assign mVm in setVm, and getVm reads it back,
 * returning null until a VM is set. The static inflate and bind overloads all target
 * R.layout.view_subadmin_list and use DataBindingUtil's default component when none is passed.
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
import cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM;

public abstract class ViewSubadminListBinding extends ViewDataBinding {
  @Bindable
  protected SubAdminAdapterVM mVm;

  protected ViewSubadminListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the VM in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable SubAdminAdapterVM vm);

  @Nullable
  public SubAdminAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ViewSubadminListBinding>inflateInternal(inflater, R.layout.view_subadmin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view to a container.
    return ViewDataBinding.<ViewSubadminListBinding>inflateInternal(inflater, R.layout.view_subadmin_list, null, false, component);
  }

  public static ViewSubadminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubadminListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout.
    return (ViewSubadminListBinding)bind(component, view, R.layout.view_subadmin_list);
  }
}
