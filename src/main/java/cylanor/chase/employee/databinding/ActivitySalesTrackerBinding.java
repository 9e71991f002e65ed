/*
 * Holds a typed, non-null reference to each id'd view of the activity_sales_tracker layout: text
 * fields, spinners, radio buttons and a radio group, buttons, containers and the attachment list.
 * A concrete subclass resolves the views and passes all 44 of them, plus the observable slot
 * count, into the protected constructor, which assigns each final field once. The static inflate
 * and bind methods create or attach an instance. Each short overload fills in DataBindingUtil's
 * default component and delegates to the deprecated overload that takes a component, which is the
 * only one that calls into ViewDataBinding.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public abstract class ActivitySalesTrackerBinding extends ViewDataBinding {
  /**
   * Kept under its layout id as it stands; like every field here, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final EditText adress;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final TextView attachmentText;

  /**
   * brands, status, typeOfIndustry and typeOfVisit are declared as plain Spinner, while
   * existingLists is an AppCompatSpinner, so the subclass must cast each slot to exactly the
   * declared type.
   */
  @NonNull
  public final Spinner brands;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  /**
   * calling, direct, existingCustomer and newCustomer are each held as a separate RadioButton
   * reference, while radioCallAndDirect is held as a RadioGroup. Reading a selection goes through
   * these views themselves, because the binding keeps no state of its own.
   */
  @NonNull
  public final RadioButton calling;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText concernedPerson;

  @NonNull
  public final EditText concernedPersonDesignation;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final RadioButton existingCustomer;

  @NonNull
  public final AppCompatSpinner existingLists;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText materialDelivered;

  /**
   * Kept under its layout id as it stands; it is a LinearLayout, like the other containers in this
   * class whose names end in Linear.
   */
  @NonNull
  public final LinearLayout matrialLinear;

  /**
   * meetingI, meetingOut, nextDate, nextTime and submit are all AppCompatButton references; click
   * handling is not set up here and has to be attached by the caller.
   */
  @NonNull
  public final AppCompatButton meetingI;

  @NonNull
  public final AppCompatButton meetingOut;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RadioButton newCustomer;

  @NonNull
  public final AppCompatButton nextDate;

  @NonNull
  public final LinearLayout nextMeetingDateAndTimeLinear;

  @NonNull
  public final AppCompatButton nextTime;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final EditText poCollected;

  @NonNull
  public final LinearLayout poCollectedLinear;

  @NonNull
  public final EditText poReceived;

  @NonNull
  public final LinearLayout poReceivedLinear;

  @NonNull
  public final EditText productDiscussed;

  @NonNull
  public final RadioGroup radioCallAndDirect;

  @NonNull
  public final EditText resonForNotInterested;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rsnnotInterestedLinear;

  @NonNull
  public final Spinner status;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView titleCompanyDetail;

  @NonNull
  public final Spinner typeOfIndustry;

  @NonNull
  public final Spinner typeOfVisit;

  @NonNull
  public final LinearLayout viewCheckContainer;

  @NonNull
  public final TextView viewMeetingIn;

  @NonNull
  public final TextView viewMeetingOut;

  /**
   * The parameters follow the alphabetical order of the fields, not the order in the layout.
   * Because many adjacent parameters share a type, such as the run of EditText and LinearLayout
   * arguments, two views swapped by position would compile but bind to the wrong fields, so the
   * subclass's argument order must match this list exactly.
   */
  protected ActivitySalesTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adress, RecyclerView attachmentList, LinearLayout attachmentRoot,
      TextView attachmentText, Spinner brands, ImageView btnAdd, ImageView btnClose,
      RadioButton calling, EditText companyName, EditText concernedPerson,
      EditText concernedPersonDesignation, RadioButton direct, EditText emailId,
      RadioButton existingCustomer, AppCompatSpinner existingLists, CardView hise,
      ImageView imageView, EditText materialDelivered, LinearLayout matrialLinear,
      AppCompatButton meetingI, AppCompatButton meetingOut, EditText mobile,
      RadioButton newCustomer, AppCompatButton nextDate, LinearLayout nextMeetingDateAndTimeLinear,
      AppCompatButton nextTime, RelativeLayout parent, EditText poCollected,
      LinearLayout poCollectedLinear, EditText poReceived, LinearLayout poReceivedLinear,
      EditText productDiscussed, RadioGroup radioCallAndDirect, EditText resonForNotInterested,
      LinearLayout rootLayout, LinearLayout rsnnotInterestedLinear, Spinner status,
      AppCompatButton submit, TextView titleCompanyDetail, Spinner typeOfIndustry,
      Spinner typeOfVisit, LinearLayout viewCheckContainer, TextView viewMeetingIn,
      TextView viewMeetingOut) {
    // _localFieldCount is forwarded as the number of observable slots that the subclass handles in
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attachmentText = attachmentText;
    this.brands = brands;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.calling = calling;
    this.companyName = companyName;
    this.concernedPerson = concernedPerson;
    this.concernedPersonDesignation = concernedPersonDesignation;
    this.direct = direct;
    this.emailId = emailId;
    this.existingCustomer = existingCustomer;
    this.existingLists = existingLists;
    this.hise = hise;
    this.imageView = imageView;
    this.materialDelivered = materialDelivered;
    this.matrialLinear = matrialLinear;
    this.meetingI = meetingI;
    this.meetingOut = meetingOut;
    this.mobile = mobile;
    this.newCustomer = newCustomer;
    this.nextDate = nextDate;
    this.nextMeetingDateAndTimeLinear = nextMeetingDateAndTimeLinear;
    this.nextTime = nextTime;
    this.parent = parent;
    this.poCollected = poCollected;
    this.poCollectedLinear = poCollectedLinear;
    this.poReceived = poReceived;
    this.poReceivedLinear = poReceivedLinear;
    this.productDiscussed = productDiscussed;
    this.radioCallAndDirect = radioCallAndDirect;
    this.resonForNotInterested = resonForNotInterested;
    this.rootLayout = rootLayout;
    this.rsnnotInterestedLinear = rsnnotInterestedLinear;
    this.status = status;
    this.submit = submit;
    this.titleCompanyDetail = titleCompanyDetail;
    this.typeOfIndustry = typeOfIndustry;
    this.typeOfVisit = typeOfVisit;
    this.viewCheckContainer = viewCheckContainer;
    this.viewMeetingIn = viewMeetingIn;
    this.viewMeetingOut = viewMeetingOut;
  }

  @NonNull
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, so all inflation with a parent goes through
    // one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sales_tracker, which comes from
    // cylanor.chase.employee.R. With attachToRoot true the new view is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivitySalesTrackerBinding>inflateInternal(inflater, R.layout.activity_sales_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless overload; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySalesTrackerBinding>inflateInternal(inflater, R.layout.activity_sales_tracker, null, false, component);
  }

  public static ActivitySalesTrackerBinding bind(@NonNull View view) {
    // This is for a view that is already inflated; it uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the existing view; the cast assumes the view came
    // from activity_sales_tracker, and a view from another layout fails here.
    return (ActivitySalesTrackerBinding)bind(component, view, R.layout.activity_sales_tracker);
  }
}
