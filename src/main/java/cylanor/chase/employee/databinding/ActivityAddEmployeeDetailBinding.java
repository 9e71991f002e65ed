/*
 * Holds typed references to the views of the activity_add_employee_detail layout and an
 * AddEmployeeDetailVM variable, so an activity can reach the employee form's fields without
 * findViewById. The static inflate overloads create the views and the binding together from that
 * layout, while bind wraps a view that already exists. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and every overload ends in
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies the constructor arguments
 * and implements setAddEmp; this class only reads mAddEmp and never writes it.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AddEmployeeDetailVM;

public abstract class ActivityAddEmployeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText adhaarCard;

  @NonNull
  public final TextView adhaarCardFileName;

  @NonNull
  public final LinearLayout adhaarCardFileNameL;

  @NonNull
  public final LinearLayout adhaarCardLayout;

  /**
   * adhaarRV, panRV and passportRV get no adapter or layout manager here; the caller must attach
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView adhaarRV;

  @NonNull
  public final ImageView attachAdhaarCard;

  @NonNull
  public final ImageView attachPanCard;

  @NonNull
  public final ImageView attachPasssport;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final EditText eAddress;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText ename;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromLayout;

  @NonNull
  public final ImageView helpFace;

  @NonNull
  public final ImageView helpImei;

  @NonNull
  public final ImageView helpLeaveCarryForward;

  @NonNull
  public final ImageView helpRoute;

  @NonNull
  public final ImageView helpRouteSelfieForappointment;

  @NonNull
  public final ImageView helpSim;

  @NonNull
  public final EditText joiningDate;

  @NonNull
  public final EditText mno;

  @NonNull
  public final TextView panCardFileName;

  @NonNull
  public final LinearLayout panCardFileNameL;

  @NonNull
  public final EditText panCardNo;

  @NonNull
  public final LinearLayout panCardNoLayout;

  @NonNull
  public final RecyclerView panRV;

  @NonNull
  public final TextView passportFileName;

  @NonNull
  public final LinearLayout passportFileNameL;

  @NonNull
  public final EditText passportId;

  @NonNull
  public final LinearLayout passportIdLayout;

  @NonNull
  public final RecyclerView passportRV;

  @NonNull
  public final TextView selectBranch;

  @NonNull
  public final TextView selectShift;

  @NonNull
  public final AppCompatButton signup;

  @NonNull
  public final EditText terminationReason;

  @NonNull
  public final TextInputLayout terminationReasonLayout;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toLayout;

  @NonNull
  public final TextView workingStatus;

  @Bindable
  protected AddEmployeeDetailVM mAddEmp;

  /**
   * The view arguments come in alphabetical order of field name and are stored without checks, so
   * two swapped arguments of the same type would silently wire the wrong view to a field.
   */
  protected ActivityAddEmployeeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText adhaarCard, TextView adhaarCardFileName,
      LinearLayout adhaarCardFileNameL, LinearLayout adhaarCardLayout, RecyclerView adhaarRV,
      ImageView attachAdhaarCard, ImageView attachPanCard, ImageView attachPasssport,
      TextInputLayout confirmLayout, EditText eAddress, EditText email, EditText ename,
      EditText fromDate, TextInputLayout fromLayout, ImageView helpFace, ImageView helpImei,
      ImageView helpLeaveCarryForward, ImageView helpRoute, ImageView helpRouteSelfieForappointment,
      ImageView helpSim, EditText joiningDate, EditText mno, TextView panCardFileName,
      LinearLayout panCardFileNameL, EditText panCardNo, LinearLayout panCardNoLayout,
      RecyclerView panRV, TextView passportFileName, LinearLayout passportFileNameL,
      EditText passportId, LinearLayout passportIdLayout, RecyclerView passportRV,
      TextView selectBranch, TextView selectShift, AppCompatButton signup, EditText terminationReason,
      TextInputLayout terminationReasonLayout, EditText toDate, TextInputLayout toLayout,
      TextView workingStatus) {
    // ViewDataBinding records the root view and the binding component and reserves
    // _localFieldCount observed-field slots before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adhaarCard = adhaarCard;
    this.adhaarCardFileName = adhaarCardFileName;
    this.adhaarCardFileNameL = adhaarCardFileNameL;
    this.adhaarCardLayout = adhaarCardLayout;
    this.adhaarRV = adhaarRV;
    this.attachAdhaarCard = attachAdhaarCard;
    this.attachPanCard = attachPanCard;
    this.attachPasssport = attachPasssport;
    this.confirmLayout = confirmLayout;
    this.eAddress = eAddress;
    this.email = email;
    this.ename = ename;
    this.fromDate = fromDate;
    this.fromLayout = fromLayout;
    this.helpFace = helpFace;
    this.helpImei = helpImei;
    this.helpLeaveCarryForward = helpLeaveCarryForward;
    this.helpRoute = helpRoute;
    this.helpRouteSelfieForappointment = helpRouteSelfieForappointment;
    this.helpSim = helpSim;
    this.joiningDate = joiningDate;
    this.mno = mno;
    this.panCardFileName = panCardFileName;
    this.panCardFileNameL = panCardFileNameL;
    this.panCardNo = panCardNo;
    this.panCardNoLayout = panCardNoLayout;
    this.panRV = panRV;
    this.passportFileName = passportFileName;
    this.passportFileNameL = passportFileNameL;
    this.passportId = passportId;
    this.passportIdLayout = passportIdLayout;
    this.passportRV = passportRV;
    this.selectBranch = selectBranch;
    this.selectShift = selectShift;
    this.signup = signup;
    this.terminationReason = terminationReason;
    this.terminationReasonLayout = terminationReasonLayout;
    this.toDate = toDate;
    this.toLayout = toLayout;
    this.workingStatus = workingStatus;
  }

  /**
   * Accepts null. What setting does is left to the implementing subclass, and getAddEmp returns
   * only what that subclass put in mAddEmp.
   */
  public abstract void setAddEmp(@Nullable AddEmployeeDetailVM addEmp);

  @Nullable
  public AddEmployeeDetailVM getAddEmp() {
    return mAddEmp;
  }

  @NonNull
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_employee_detail, attaches the result to root
    // only when attachToRoot is true, and returns the binding built for the new root view.
    return ViewDataBinding.<ActivityAddEmployeeDetailBinding>inflateInternal(inflater, R.layout.activity_add_employee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout's root layout parameters are not applied, so use the
    // root/attachToRoot overload when the view goes inside a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot return a detached root view that the caller must add
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAddEmployeeDetailBinding>inflateInternal(inflater, R.layout.activity_add_employee_detail, null, false, component);
  }

  @NonNull
  public static ActivityAddEmployeeDetailBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEmployeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast holds only when view
    // is the root of activity_add_employee_detail.
    return (ActivityAddEmployeeDetailBinding)bind(component, view, R.layout.activity_add_employee_detail);
  }
}
