/*
 * Declares the binding for the activity_task_list layout and exposes its app bar, tab layout and
 * view pager as final fields set once by the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, they
 * pass DataBindingUtil's default one.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    // _localFieldCount sizes the observable slots; the task-list Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
    // binding built for it, typed by the type argument.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_task_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is left detached for the caller to add.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_task_list, null, false, component);
  }
  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id, builds it over the given view and casts the result
    // to this type.
    return (ActivityTaskListBinding)bind(component, view, cylanor.chase.employee.R.layout.activity_task_list);
  }
}
