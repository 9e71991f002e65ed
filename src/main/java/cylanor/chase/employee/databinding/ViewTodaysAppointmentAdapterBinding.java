/*
 * Declares the binding for the view_todays_appointment_adapter layout. The three views that have
 * ids are kept as final fields: the checkOut and updateStatus buttons and the likeContainer row.
 * One TodayAdapterVM variable is held in mVm. Subclasses supply setVm, and getVm returns the
 * stored VM or null. The static factories all inflate or bind that layout, using DataBindingUtil's
 * default component when none is passed.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.TodayAdapterVM;

public abstract class ViewTodaysAppointmentAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkOut;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final AppCompatButton updateStatus;

  @Bindable
  protected TodayAdapterVM mVm;

  protected ViewTodaysAppointmentAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton checkOut, LinearLayout likeContainer,
      AppCompatButton updateStatus) {
    // _localFieldCount is the number of observed objects the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOut = checkOut;
    this.likeContainer = likeContainer;
    this.updateStatus = updateStatus;
  }

  /**
   * Implementations store the VM in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable TodayAdapterVM vm);

  @Nullable
  public TodayAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; a non-null root also supplies its
    // layout params.
    return ViewDataBinding.<ViewTodaysAppointmentAdapterBinding>inflateInternal(inflater, R.layout.view_todays_appointment_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ViewTodaysAppointmentAdapterBinding>inflateInternal(inflater, R.layout.view_todays_appointment_adapter, null, false, component);
  }

  public static ViewTodaysAppointmentAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTodaysAppointmentAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for
    // R.layout.view_todays_appointment_adapter.
    return (ViewTodaysAppointmentAdapterBinding)bind(component, view, R.layout.view_todays_appointment_adapter);
  }
}
