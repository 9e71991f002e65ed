/*
 * Declares typed fields for the views of the activity_add_target layout. These are the startTime
 * and endDate buttons, a MyCustomSpinner, product text, quantity, task and value inputs with their
 * TextInputLayouts, and a submit button. It has no view-model field and no setter, so it only
 * wires views. ActivityAddTargetBindingImpl fills the constructor from the layout's mapped views,
 * and the static factories create or bind an instance for R.layout.activity_add_target.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cylanor.chase.employee.R;
import cylanor.chase.employee.utils.MyCustomSpinner;

/**
 * Abstract; ActivityAddTargetBindingImpl supplies the views, and callers obtain instances through
 * inflate or bind.
 */
public abstract class ActivityAddTargetBinding extends ViewDataBinding {
  @NonNull
  public final MyCustomSpinner customSpn;

  @NonNull
  public final AppCompatButton endDate;

  @NonNull
  public final TextInputEditText etTask;

  @NonNull
  public final TextInputEditText etValue;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final AppCompatButton startTime;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextInputLayout targetLayout;

  @NonNull
  public final TextInputLayout valueLayout;

  /**
   * ActivityAddTargetBindingImpl passes 0 for _localFieldCount, because nothing observable is
   * bound in this layout.
   */
  protected ActivityAddTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCustomSpinner customSpn, AppCompatButton endDate, TextInputEditText etTask,
      TextInputEditText etValue, TextView product, TextInputEditText quantity,
      TextInputLayout quantityLayout, AppCompatButton startTime, AppCompatButton submit,
      TextInputLayout targetLayout, TextInputLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSpn = customSpn;
    this.endDate = endDate;
    this.etTask = etTask;
    this.etValue = etValue;
    this.product = product;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
    this.startTime = startTime;
    this.submit = submit;
    this.targetLayout = targetLayout;
    this.valueLayout = valueLayout;
  }

  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_target, attaches it to root only if
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityAddTargetBinding>inflateInternal(inflater, R.layout.activity_add_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, with no parent layout parameters applied.
    return ViewDataBinding.<ActivityAddTargetBinding>inflateInternal(inflater, R.layout.activity_add_target, null, false, component);
  }

  @NonNull
  public static ActivityAddTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_add_target.
    return (ActivityAddTargetBinding)bind(component, view, R.layout.activity_add_target);
  }
}
