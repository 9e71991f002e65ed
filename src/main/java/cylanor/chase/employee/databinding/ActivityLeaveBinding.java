/*
 * Declares the typed holder for the leave layout: four final view references plus one bindable
 * LeaveVM variable. A subclass supplies the views through the constructor and implements setVm,
 * and getVm reads back the stored value. The static inflate and bind overloads return an instance
 * for R.layout.activity_leave, using the default component from DataBindingUtil when none is
 * given.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.LeaveVM;

public abstract class ActivityLeaveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final LinearLayout reasonReject;

  @NonNull
  public final AppCompatButton reject;

  @NonNull
  public final Spinner spinner;

  @Bindable
  protected LeaveVM mVm;

  protected ActivityLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton accept, LinearLayout reasonReject, AppCompatButton reject, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.reasonReject = reasonReject;
    this.reject = reject;
    this.spinner = spinner;
  }

  /**
   * Abstract, so each subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setVm(@Nullable LeaveVM vm);

  @Nullable
  public LeaveVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, which inflates activity_leave under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, R.layout.activity_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is detached.
    return ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, R.layout.activity_leave, null, false, component);
  }

  public static ActivityLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_leave tree for the returned binding to be of this type.
    return (ActivityLeaveBinding)bind(component, view, R.layout.activity_leave);
  }
}
