/*
 * Declares the typed view holder for the liaison officer form layout: thirty final view
 * references, each set once by the constructor from objects a subclass supplies, plus static
 * methods that return an instance. The inflate overloads build a new view tree from
 * activity_laision_officier, while the bind overloads wrap a tree already inflated from that
 * layout. Each overload without a component argument passes the default component from
 * DataBindingUtil to its deprecated counterpart, which calls into the library.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.R;

public abstract class ActivityLaisionOfficierBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final TextView attachmentText1;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioButton calling;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText concernedPerson;

  @NonNull
  public final EditText concernedPersonDesignation;

  @NonNull
  public final EditText description;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatSpinner jobAssignedBy;

  @NonNull
  public final AppCompatButton meetingI;

  @NonNull
  public final AppCompatButton meetingOut;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioCallOrDirect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton submit1;

  @NonNull
  public final TextView textOfSpinner1;

  @NonNull
  public final TextView titleCompanyDetail;

  @NonNull
  public final AppCompatSpinner typeOfVisit;

  @NonNull
  public final LinearLayout viewCheckContainer;

  @NonNull
  public final TextView viewMeetingIn;

  @NonNull
  public final TextView viewMeetingOut;

  /**
   * The subclass must pass views in exactly this parameter order. Seven parameters are EditText,
   * for example, so two swapped EditText arguments would compile and silently hold each other's
   * views.
   */
  protected ActivityLaisionOfficierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, RecyclerView attachmentList, LinearLayout attachmentRoot,
      TextView attachmentText1, ImageView btnAdd, ImageView btnClose, RadioButton calling,
      EditText companyName, EditText concernedPerson, EditText concernedPersonDesignation,
      EditText description, RadioButton direct, EditText emailId, CardView hise,
      ImageView imageView, AppCompatSpinner jobAssignedBy, AppCompatButton meetingI,
      AppCompatButton meetingOut, EditText mobile, RelativeLayout parent, ProgressBar progressBar,
      RadioGroup radioCallOrDirect, LinearLayout rootLayout, AppCompatButton submit1,
      TextView textOfSpinner1, TextView titleCompanyDetail, AppCompatSpinner typeOfVisit,
      LinearLayout viewCheckContainer, TextView viewMeetingIn, TextView viewMeetingOut) {
    // _localFieldCount is forwarded to the superclass as the number of observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as given, with no checks.
    this.address = address;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attachmentText1 = attachmentText1;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.calling = calling;
    this.companyName = companyName;
    this.concernedPerson = concernedPerson;
    this.concernedPersonDesignation = concernedPersonDesignation;
    this.description = description;
    this.direct = direct;
    this.emailId = emailId;
    this.hise = hise;
    this.imageView = imageView;
    this.jobAssignedBy = jobAssignedBy;
    this.meetingI = meetingI;
    this.meetingOut = meetingOut;
    this.mobile = mobile;
    this.parent = parent;
    this.progressBar = progressBar;
    this.radioCallOrDirect = radioCallOrDirect;
    this.rootLayout = rootLayout;
    this.submit1 = submit1;
    this.textOfSpinner1 = textOfSpinner1;
    this.titleCompanyDetail = titleCompanyDetail;
    this.typeOfVisit = typeOfVisit;
    this.viewCheckContainer = viewCheckContainer;
    this.viewMeetingIn = viewMeetingIn;
    this.viewMeetingOut = viewMeetingOut;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new tree is added to root,
   * and when root is non-null the layout's root parameters are resolved against it.
   */
  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_laision_officier from cylanor.chase.employee.R
    // and returns the binding created for it, typed as this class through the explicit type
    // argument.
    return ViewDataBinding.<ActivityLaisionOfficierBinding>inflateInternal(inflater, R.layout.activity_laision_officier, root, attachToRoot, component);
  }

  /**
   * Behaves like the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached, and its XML layout
    // parameters have no parent to be resolved against.
    return ViewDataBinding.<ActivityLaisionOfficierBinding>inflateInternal(inflater, R.layout.activity_laision_officier, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one; view must be the root of an
   * activity_laision_officier layout.
   */
  public static ActivityLaisionOfficierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaisionOfficierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library returns a binding built for
    // R.layout.activity_laision_officier, the layout id passed here.
    return (ActivityLaisionOfficierBinding)bind(component, view, R.layout.activity_laision_officier);
  }
}
