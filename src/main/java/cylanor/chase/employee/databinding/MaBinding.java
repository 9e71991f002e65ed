package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.MarkAttendanceVM;

/**
 * Abstract binding for the ma layout (a compact mark-attendance screen); the subclass supplies the
 * checkbox and implements setMapvm.
 */
public abstract class MaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Read by getMapvm; updated only through the subclass's setMapvm.
   */
  @Bindable
  protected MarkAttendanceVM mMapvm;

  protected MaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setMapvm(@Nullable MarkAttendanceVM mapvm);

  @Nullable
  public MarkAttendanceVM getMapvm() {
    return mMapvm;
  }

  @NonNull
  public static MaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaBinding>inflateInternal(inflater, R.layout.ma, root, attachToRoot, component);
  }

  @NonNull
  public static MaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MaBinding>inflateInternal(inflater, R.layout.ma, null, false, component);
  }

  public static MaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaBinding)bind(component, view, R.layout.ma);
  }
}
