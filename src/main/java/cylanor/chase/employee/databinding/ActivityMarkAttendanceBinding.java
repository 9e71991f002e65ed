/*
 * Base type for the mark-attendance screen binding. It holds the four checkboxes and the
 * previous-day button of the activity_mark_attendance layout, plus a MarkAttendanceVM variable
 * whose setter a subclass supplies. The static inflate and bind methods all end in ViewDataBinding
 * with that layout id, and the shorter overloads fill in the default DataBindingComponent.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.MarkAttendanceVM;

public abstract class ActivityMarkAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatCheckBox checkboxTimeOutRegular;

  @NonNull
  public final AppCompatCheckBox checkboxTimeOutShiftA;

  @NonNull
  public final AppCompatCheckBox checkboxTimeOutShiftB;

  @NonNull
  public final Button previousDayAtendance;

  /**
   * Written by the subclass's setMapvm. getMapvm returns null until that has been called.
   */
  @Bindable
  protected MarkAttendanceVM mMapvm;

  protected ActivityMarkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, AppCompatCheckBox checkboxTimeOutRegular,
      AppCompatCheckBox checkboxTimeOutShiftA, AppCompatCheckBox checkboxTimeOutShiftB,
      Button previousDayAtendance) {
    // _localFieldCount is the number of observable slots the subclass watches; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxTimeOutRegular = checkboxTimeOutRegular;
    this.checkboxTimeOutShiftA = checkboxTimeOutShiftA;
    this.checkboxTimeOutShiftB = checkboxTimeOutShiftB;
    this.previousDayAtendance = previousDayAtendance;
  }

  public abstract void setMapvm(@Nullable MarkAttendanceVM mapvm);

  @Nullable
  public MarkAttendanceVM getMapvm() {
    return mMapvm;
  }

  @NonNull
  public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMarkAttendanceBinding>inflateInternal(inflater, R.layout.activity_mark_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityMarkAttendanceBinding>inflateInternal(inflater, R.layout.activity_mark_attendance, null, false, component);
  }

  public static ActivityMarkAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an already inflated activity_mark_attendance layout;
    // the result of the base bind is cast to this type.
    return (ActivityMarkAttendanceBinding)bind(component, view, R.layout.activity_mark_attendance);
  }
}
