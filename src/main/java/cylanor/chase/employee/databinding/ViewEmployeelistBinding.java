/*
 * Holds typed references to the fifteen views of the employee list row and the
 * EmployeeListAdapterVM bound to it. It also provides static factories that inflate
 * R.layout.view_employeelist or attach to an existing view. Every factory delegates to the
 * data-binding library's inflateInternal or bind, using DataBindingUtil's default component when
 * none is given. A concrete subclass, returned by the library, implements setList and fills these
 * fields.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.EmployeeListAdapterVM;

public abstract class ViewEmployeelistBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressEL;

  @NonNull
  public final TextView branchEL;

  @NonNull
  public final ImageView callClick;

  /**
   * The row's card container, typed as MaterialCardView so that card-specific settings can be
   * reached through this field without a cast.
   */
  @NonNull
  public final MaterialCardView cardOfEmployee;

  @NonNull
  public final TextView designationEL;

  @NonNull
  public final TextView emailEL;

  @NonNull
  public final TextView idEL;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View loginStatus;

  @NonNull
  public final TextView nameEL;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextView phoneEL;

  @NonNull
  public final ImageView shareCredentials;

  @NonNull
  public final ImageView signOfExclamation;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final TextView workingStatusEL;

  /**
   * The model read during rebinds; it stays null until setList is called.
   */
  @Bindable
  protected EmployeeListAdapterVM mList;

  /**
   * Each view arrives already located by the subclass. The parameter order has to match what the
   * subclass passes, because many share the TextView type and a swap would still compile.
   */
  protected ViewEmployeelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressEL, TextView branchEL, ImageView callClick, MaterialCardView cardOfEmployee,
      TextView designationEL, TextView emailEL, TextView idEL, View loginStatus, TextView nameEL,
      ImageView options, TextView phoneEL, ImageView shareCredentials, ImageView signOfExclamation,
      TextView userStatus, TextView workingStatusEL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEL = addressEL;
    this.branchEL = branchEL;
    this.callClick = callClick;
    this.cardOfEmployee = cardOfEmployee;
    this.designationEL = designationEL;
    this.emailEL = emailEL;
    this.idEL = idEL;
    this.loginStatus = loginStatus;
    this.nameEL = nameEL;
    this.options = options;
    this.phoneEL = phoneEL;
    this.shareCredentials = shareCredentials;
    this.signOfExclamation = signOfExclamation;
    this.userStatus = userStatus;
    this.workingStatusEL = workingStatusEL;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setList(@Nullable EmployeeListAdapterVM list);

  @Nullable
  public EmployeeListAdapterVM getList() {
    return mList;
  }

  @NonNull
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmployeelistBinding>inflateInternal(inflater, R.layout.view_employeelist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ViewEmployeelistBinding>inflateInternal(inflater, R.layout.view_employeelist, null, false, component);
  }

  public static ViewEmployeelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmployeelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout's id, then casts the
    // library's result to this type.
    return (ViewEmployeelistBinding)bind(component, view, R.layout.view_employeelist);
  }
}
