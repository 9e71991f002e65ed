/*
 * Exposes the views of the activity_add_sub_admin layout together with an AddSubAdminVM variable
 * kept in mAddEmp. The form has name, email, mno and address fields, signup and assigns buttons,
 * and a set of help icons. Instances come only from the static inflate and bind factories, which
 * resolve R.layout.activity_add_sub_admin and the default binding component before handing off to
 * ViewDataBinding. The abstract setAddEmp leaves storing the model to a subclass, and getAddEmp
 * just reads the field.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import cylanor.chase.employee.R;
import cylanor.chase.employee.subadmin.vm.AddSubAdminVM;

/**
 * Abstract, with a protected constructor, so ViewDataBinding's abstract methods and setAddEmp come
 * from a subclass and callers get an instance from inflate or bind.
 */
public abstract class ActivityAddSubAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton assigns;

  @NonNull
  public final TextInputLayout confirmLayoutt;

  @NonNull
  public final EditText eAddress;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText ename;

  /**
   * The ten help ImageViews are plain view references; this class sets no listener on them.
   */
  @NonNull
  public final ImageView helpAssignLocation;

  @NonNull
  public final ImageView helpConsolidate;

  @NonNull
  public final ImageView helpHistory;

  @NonNull
  public final ImageView helpLeave;

  @NonNull
  public final ImageView helpNotice;

  @NonNull
  public final ImageView helpRoute;

  @NonNull
  public final ImageView helpServices;

  @NonNull
  public final ImageView helpShift;

  @NonNull
  public final ImageView helpTaDa;

  @NonNull
  public final ImageView helpTarget;

  @NonNull
  public final EditText mno;

  @NonNull
  public final AppCompatButton signup;

  @Bindable
  protected AddSubAdminVM mAddEmp;

  protected ActivityAddSubAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton assigns, TextInputLayout confirmLayoutt, EditText eAddress, EditText email,
      EditText ename, ImageView helpAssignLocation, ImageView helpConsolidate,
      ImageView helpHistory, ImageView helpLeave, ImageView helpNotice, ImageView helpRoute,
      ImageView helpServices, ImageView helpShift, ImageView helpTaDa, ImageView helpTarget,
      EditText mno, AppCompatButton signup) {
    // ViewDataBinding handles the root and the binding component, and the views are then stored in
    // parameter order, which matches the field list.
    super(_bindingComponent, _root, _localFieldCount);
    this.assigns = assigns;
    this.confirmLayoutt = confirmLayoutt;
    this.eAddress = eAddress;
    this.email = email;
    this.ename = ename;
    this.helpAssignLocation = helpAssignLocation;
    this.helpConsolidate = helpConsolidate;
    this.helpHistory = helpHistory;
    this.helpLeave = helpLeave;
    this.helpNotice = helpNotice;
    this.helpRoute = helpRoute;
    this.helpServices = helpServices;
    this.helpShift = helpShift;
    this.helpTaDa = helpTaDa;
    this.helpTarget = helpTarget;
    this.mno = mno;
    this.signup = signup;
  }

  public abstract void setAddEmp(@Nullable AddSubAdminVM addEmp);

  @Nullable
  public AddSubAdminVM getAddEmp() {
    return mAddEmp;
  }

  @NonNull
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_sub_admin and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddSubAdminBinding>inflateInternal(inflater, R.layout.activity_add_sub_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent, so the caller must attach it, for example through
    // setContentView.
    return ViewDataBinding.<ActivityAddSubAdminBinding>inflateInternal(inflater, R.layout.activity_add_sub_admin, null, false, component);
  }

  @NonNull
  public static ActivityAddSubAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_sub_admin, or the binding built for it will not be
    // this type.
    return (ActivityAddSubAdminBinding)bind(component, view, R.layout.activity_add_sub_admin);
  }
}
