/*
 * Declares the binding for the activity_todays_appointment layout. It exposes the floating action
 * button, the grand total text and its container, and the RecyclerView, plus a bindable
 * TodayAppntmntVM variable. setTodayVM is left to a concrete subclass, and getTodayVM returns
 * whatever is held in mTodayVM. Each inflate or bind overload ends in inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when none is given.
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

import cylanor.chase.employee.vmClasses.TodayAppntmntVM;

public abstract class ActivityTodaysAppointmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @NonNull
  public final android.widget.TextView grandTotal;
  @NonNull
  public final android.widget.LinearLayout grandTotalLayout;
  @NonNull
  public final RecyclerView recyclerview;
  @Bindable
  protected TodayAppntmntVM mTodayVM;
  protected ActivityTodaysAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.TextView grandTotal, android.widget.LinearLayout grandTotalLayout,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.grandTotal = grandTotal;
    this.grandTotalLayout = grandTotalLayout;
    this.recyclerview = recyclerview;
  }
  /**
   * The concrete subclass decides how the view model is stored and when the views refresh.
   */
  public abstract void setTodayVM(@Nullable TodayAppntmntVM TodayVM);
  @Nullable
  public TodayAppntmntVM getTodayVM() {
    // Null when no view model has been set.
    return mTodayVM;
  }
  @NonNull
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityTodaysAppointmentBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_todays_appointment, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityTodaysAppointmentBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_todays_appointment, null, false, component);
  }
  @NonNull
  public static ActivityTodaysAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTodaysAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view using this layout id and casts the result.
    return (ActivityTodaysAppointmentBinding)bind(component, view, cylanor.chase.employee.R.layout.activity_todays_appointment);
  }
}
