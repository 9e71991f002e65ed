/*
 * Declares the abstract binding for the admin login layout, holding final references to six views
 * found at inflation and a bindable LoginVM that generated subclasses supply through setLogin.
 * Every static inflate and bind overload funnels into the framework with the admin login layout
 * id, and the shorter ones fill in the default binding component. Callers obtain an instance this
 * way, then set the view model so expressions in the layout can read it.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.LoginVM;

public abstract class ActivityAdminLoginBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the framework how many observable objects the subclass may register for
   * change tracking.
   */
  protected ActivityAdminLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton admin, FloatingActionButton fab, TextView forgottenPassword,
      LinearLayout innerContainer, RadioGroup radiogroup, RadioButton subAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admin = admin;
    this.fab = fab;
    this.forgottenPassword = forgottenPassword;
    this.innerContainer = innerContainer;
    this.radiogroup = radiogroup;
    this.subAdmin = subAdmin;
  }

  public final RadioButton admin;

  public final FloatingActionButton fab;

  public final TextView forgottenPassword;

  public final LinearLayout innerContainer;

  public final RadioGroup radiogroup;

  public final RadioButton subAdmin;

  /**
   * Holds the view model; written by the subclass's setLogin, read back by getLogin, and null
   * until set.
   */
  @Bindable
  protected LoginVM mLogin;

  public abstract void setLogin(@Nullable LoginVM login);

  @Nullable
  public LoginVM getLogin() {
    // Returns null before setLogin has been called.
    return mLogin;
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAdminLoginBinding>inflateInternal(inflater, R.layout.activity_admin_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityAdminLoginBinding>inflateInternal(inflater, R.layout.activity_admin_login, null, false, component);
  }

  public static ActivityAdminLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view was inflated from the admin login
    // layout.
    return (ActivityAdminLoginBinding)bind(component, view, R.layout.activity_admin_login);
  }
}
