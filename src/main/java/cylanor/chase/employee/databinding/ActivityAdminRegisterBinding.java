/*
 * Declares the abstract binding for the admin registration layout, holding final references to
 * three views and a bindable AdminRegisterVM that generated subclasses store through setVm. The
 * inflate and bind overloads all funnel into the framework with the admin registration layout id,
 * and the shorter ones use the default binding component.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AdminRegisterVM;

public abstract class ActivityAdminRegisterBinding extends ViewDataBinding {
  /**
   * Receives views already resolved from the inflated tree by the generated subclass;
   * _localFieldCount is how many observables that subclass may track.
   */
  protected ActivityAdminRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addresss, TextView checkText, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresss = addresss;
    this.checkText = checkText;
    this.fab = fab;
  }

  public final EditText addresss;

  public final TextView checkText;

  public final FloatingActionButton fab;

  /**
   * Null until setVm is called; getVm returns it as it is.
   */
  @Bindable
  protected AdminRegisterVM mVm;

  public abstract void setVm(@Nullable AdminRegisterVM vm);

  @Nullable
  public AdminRegisterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAdminRegisterBinding>inflateInternal(inflater, R.layout.activity_admin_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityAdminRegisterBinding>inflateInternal(inflater, R.layout.activity_admin_register, null, false, component);
  }

  public static ActivityAdminRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the admin registration layout.
    return (ActivityAdminRegisterBinding)bind(component, view, R.layout.activity_admin_register);
  }
}
