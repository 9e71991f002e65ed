/*
 * Declares the typed view holder for the activity_allowance_main layout. It exposes the floating
 * button, progress bar, recycler list and root layout as final fields, and it holds the
 * AllowancesMainVM that the layout binds to. All the static inflate overloads end in
 * inflateInternal with this layout id; the shorter ones fill in the default binding component.
 * bind wraps a view already inflated from the layout, and the concrete subclass supplies setAllow
 * and the view updates.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.AllowancesMainVM;

public abstract class ActivityAllowanceMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar pbAllowance;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout root;

  /**
   * The bound view model. getAllow returns it as it stands, and it is null until a model has been
   * stored.
   */
  @Bindable
  protected AllowancesMainVM mAllow;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The four views must already have been located in the inflated layout.
   */
  protected ActivityAllowanceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ProgressBar pbAllowance, RecyclerView recyclerview,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.pbAllowance = pbAllowance;
    this.recyclerview = recyclerview;
    this.root = root;
  }

  /**
   * Abstract so the concrete class can register a change listener and schedule a rebind as well as
   * storing mAllow.
   */
  public abstract void setAllow(@Nullable AllowancesMainVM allow);

  @Nullable
  public AllowancesMainVM getAllow() {
    return mAllow;
  }

  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is nullable here, and with a null root attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityAllowanceMainBinding>inflateInternal(inflater, R.layout.activity_allowance_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAllowanceMainBinding>inflateInternal(inflater, R.layout.activity_allowance_main, null, false, component);
  }

  @NonNull
  public static ActivityAllowanceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowanceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_allowance_main, because the base bind
    // resolves the binding by that layout id.
    return (ActivityAllowanceMainBinding)bind(component, view, R.layout.activity_allowance_main);
  }
}
