/*
 * Holds references to six Buttons of the activity_export layout (start, end and four export
 * buttons) and offers static factories that inflate that layout or bind an existing root. It
 * declares no bindable variable, so it only exposes the views, and click handling must be wired by
 * the code that holds the binding. The non-deprecated inflate overloads and bind(view) add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_export.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public abstract class ActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final Button end;

  @NonNull
  public final Button exportAttendance;

  @NonNull
  public final Button exportConsolidate;

  @NonNull
  public final Button exportLocation;

  @NonNull
  public final Button exportStatus;

  @NonNull
  public final Button start;

  /**
   * Buttons are taken by position in alphabetical field order. All six share one type, so a
   * swapped argument compiles and silently binds the wrong button.
   */
  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button end, Button exportAttendance, Button exportConsolidate, Button exportLocation,
      Button exportStatus, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.exportAttendance = exportAttendance;
    this.exportConsolidate = exportConsolidate;
    this.exportLocation = exportLocation;
    this.exportStatus = exportStatus;
    this.start = start;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
