/*
 * Holds typed references to the views of the allowance list row and to the AllowanceAdapterVM it
 * shows. It also offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Every factory goes through the data-binding library's inflateInternal or
 * bind with R.layout.view_allowance_list. When no component is passed, it falls back to
 * DataBindingUtil's default component, and the library returns the concrete subclass that
 * implements setVm.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.AllowanceAdapterVM;

public abstract class ViewAllowanceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allowanceClick;

  @NonNull
  public final TextView dateToText;

  @NonNull
  public final TextView datee;

  @NonNull
  public final TextView empId;

  @NonNull
  public final TextView empName;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearEmpName;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearempId;

  @NonNull
  public final TextView options;

  @NonNull
  public final ImageView optionsClick;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalKms;

  @NonNull
  public final TextView transportation;

  @Bindable
  protected AllowanceAdapterVM mVm;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks; the subclass passes one, for the view model.
   */
  protected ViewAllowanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allowanceClick, TextView dateToText, TextView datee, TextView empId,
      TextView empName, LinearLayout linearDate, LinearLayout linearEmpName,
      LinearLayout linearStatus, LinearLayout linearempId, TextView options, ImageView optionsClick,
      TextView status, TextView totalKms, TextView transportation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowanceClick = allowanceClick;
    this.dateToText = dateToText;
    this.datee = datee;
    this.empId = empId;
    this.empName = empName;
    this.linearDate = linearDate;
    this.linearEmpName = linearEmpName;
    this.linearStatus = linearStatus;
    this.linearempId = linearempId;
    this.options = options;
    this.optionsClick = optionsClick;
    this.status = status;
    this.totalKms = totalKms;
    this.transportation = transportation;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks it dirty and schedules a
   * rebind. A null model is accepted and clears the bound texts and the options click listener.
   */
  public abstract void setVm(@Nullable AllowanceAdapterVM vm);

  @Nullable
  public AllowanceAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllowanceListBinding>inflateInternal(inflater, R.layout.view_allowance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout parameters and is left unattached for
    // the caller to add.
    return ViewDataBinding.<ViewAllowanceListBinding>inflateInternal(inflater, R.layout.view_allowance_list, null, false, component);
  }

  public static ViewAllowanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllowanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout's id, then casts the
    // library's result to this type.
    return (ViewAllowanceListBinding)bind(component, view, R.layout.view_allowance_list);
  }
}
