/*
 * Holds typed references to the views of activity_employee_list and one bindable
 * EmployeeListActivityVM named listvm, with static inflate and bind factories keyed by
 * R.layout.activity_employee_list. The convenience overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which call into ViewDataBinding.
 * ActivityEmployeeListBindingImpl is the concrete subclass: it maps the views, stores listvm, and
 * drives the count text and the fab click from it.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.EmployeeListActivityVM;
import cylanor.chase.employee.widgets.MaterialSearchView;

public abstract class ActivityEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView employeeCount;

  @NonNull
  public final LinearLayout employeeCountLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshEmployeesList;

  @NonNull
  public final MaterialSearchView searchHolder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned only in ActivityEmployeeListBindingImpl.setListvm, which then schedules a rebind; its
   * click handler reads this field, so while it is null, fab clicks do nothing.
   */
  @Bindable
  protected EmployeeListActivityVM mListvm;

  /**
   * Views arrive by position in alphabetical field order. ActivityEmployeeListBindingImpl passes
   * them from its mapped bindings array by index, so a change to this signature needs the matching
   * change to those indexes.
   */
  protected ActivityEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView employeeCount, LinearLayout employeeCountLayout,
      FloatingActionButton fab, CoordinatorLayout mainContent, RecyclerView recyclerview,
      SwipeRefreshLayout refreshEmployeesList, MaterialSearchView searchHolder, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.employeeCount = employeeCount;
    this.employeeCountLayout = employeeCountLayout;
    this.fab = fab;
    this.mainContent = mainContent;
    this.recyclerview = recyclerview;
    this.refreshEmployeesList = refreshEmployeesList;
    this.searchHolder = searchHolder;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in ActivityEmployeeListBindingImpl, which also registers listvm as an observable,
   * so later notifications from it re-run the bindings.
   */
  public abstract void setListvm(@Nullable EmployeeListActivityVM listvm);

  @Nullable
  public EmployeeListActivityVM getListvm() {
    return mListvm;
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_employee_list and returns the binding; the other inflate
    // overloads end here or in the two-argument variant below.
    return ViewDataBinding.<ActivityEmployeeListBinding>inflateInternal(inflater, R.layout.activity_employee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeListBinding>inflateInternal(inflater, R.layout.activity_employee_list, null, false, component);
  }

  /**
   * Binds a root that was already inflated from activity_employee_list, using the default
   * component.
   */
  public static ActivityEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployeeListBinding)bind(component, view, R.layout.activity_employee_list);
  }
}
