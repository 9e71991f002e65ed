/*
 * Holds typed references to every view in the activity_daily_report layout, plus one bindable
 * DailyRportVM handler, and offers static factories that either inflate that layout or attach to a
 * root that is already inflated. Each factory path ends in a ViewDataBinding library call keyed by
 * R.layout.activity_daily_report. The three-argument inflate, the one-argument inflate and
 * bind(view) only add DataBindingUtil's default component and then forward to their deprecated
 * overloads. The view fields are final and filled once by the protected constructor, so a subclass
 * must hand over every view at construction time; only the handler can change afterwards, through
 * setHandler.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cylanor.chase.employee.R;
import cylanor.chase.employee.utils.MyCustomSpinner;
import cylanor.chase.employee.vmClasses.DailyRportVM;

/**
 * Abstract because setHandler has no body here, so only a concrete subclass can be created, and
 * that subclass decides how a new handler is stored and when the views are rebound from it.
 */
public abstract class ActivityDailyReportBinding extends ViewDataBinding {
  /**
   * The current handler, null until a handler is set; this class only reads it in getHandler and
   * leaves assigning it to the subclass's setHandler.
   */
  @Bindable
  protected DailyRportVM mHandler;

  @NonNull
  public final EditText actualCallDetails;

  @NonNull
  public final TextInputLayout actualCallDetailsLayout;

  @NonNull
  public final AppCompatButton addProducBtn;

  @NonNull
  public final LinearLayout addProductDetail;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final EditText autoCompleteAddress;

  /**
   * This is the only autoComplete* field typed AutoCompleteTextView; the others are plain
   * EditText, so suggestion methods such as setAdapter exist only on this one.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteCompanyName;

  @NonNull
  public final EditText autoCompleteConcernedPerson;

  @NonNull
  public final EditText autoCompleteDesignation;

  @NonNull
  public final EditText autoCompleteEmail;

  @NonNull
  public final EditText autoCompleteMobileNo;

  /**
   * btnAdd, btnClose, callConcernedPerson and imageView are ImageView rather than buttons; this
   * class attaches no click behaviour to them, so any must be set with setOnClickListener by the
   * code holding the binding.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnMeetingI;

  @NonNull
  public final AppCompatButton btnMeetingOut;

  @NonNull
  public final ImageView callConcernedPerson;

  /**
   * callDetailsAsPerPlan is the RadioGroup, and the TextView with the same name carries the TV
   * suffix, so the two are easy to confuse.
   */
  @NonNull
  public final RadioGroup callDetailsAsPerPlan;

  @NonNull
  public final TextView callDetailsAsPerPlanTV;

  @NonNull
  public final EditText callSummary;

  @NonNull
  public final TextInputLayout callSummaryLayout;

  @NonNull
  public final RadioButton cash;

  @NonNull
  public final RadioButton cheque;

  @NonNull
  public final ProgressBar clientSearchProgress;

  @NonNull
  public final LinearLayout commonForInterestedRegDone1;

  @NonNull
  public final LinearLayout commonForInterestedRegDone2;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final RadioButton consultant;

  /**
   * country, district, state, village and customSpn use MyCustomSpinner, while discountType and
   * segment are AppCompatSpinner; code that handles them must use the matching type.
   */
  @NonNull
  public final MyCustomSpinner country;

  @NonNull
  public final MyCustomSpinner customSpn;

  /**
   * discount and quantity are TextInputEditText, a subclass of EditText, so any EditText handling
   * works on them too.
   */
  @NonNull
  public final TextInputEditText discount;

  @NonNull
  public final AppCompatSpinner discountType;

  @NonNull
  public final MyCustomSpinner district;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton institute;

  @NonNull
  public final RadioButton interested;

  @NonNull
  public final LinearLayout interestedBtnsLayout;

  @NonNull
  public final TextView interestedMeetingHeading;

  /**
   * meetingTime, nextDate, nextTime and probableDate are AppCompatButton, not EditText, so a
   * chosen value can only be shown through setText on the button; nothing in this class stores it.
   */
  @NonNull
  public final AppCompatButton meetingTime;

  @NonNull
  public final AppCompatButton nextDate;

  @NonNull
  public final AppCompatButton nextTime;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final EditText noAdherenceToPlan;

  @NonNull
  public final TextInputLayout noAdherenceToPlanLayout;

  @NonNull
  public final RadioButton notInterested;

  @NonNull
  public final LinearLayout notInterestedLayout;

  @NonNull
  public final EditText notInterestedText;

  @NonNull
  public final EditText objectiveOfCall;

  @NonNull
  public final TextInputLayout objectiveOfCallLayout;

  @NonNull
  public final RadioButton online;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView paymentModeText;

  @NonNull
  public final TextView probableClosingDateHeading;

  @NonNull
  public final AppCompatButton probableDate;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextInputLayout quantityLayout;

  /**
   * There are four RadioGroups: radioGroup, radioGroupDailyReport, radioGroupPaymentDailyReport
   * and callDetailsAsPerPlan. Which RadioButton fields belong to which group is set by the layout,
   * not by this class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupDailyReport;

  @NonNull
  public final RadioGroup radioGroupPaymentDailyReport;

  @NonNull
  public final RadioButton registrationDone;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView rootNested;

  @NonNull
  public final AppCompatSpinner segment;

  @NonNull
  public final MyCustomSpinner state;

  @NonNull
  public final RadioButton student;

  @NonNull
  public final AppCompatButton submitAppointment;

  @NonNull
  public final TextView titleCompanyDetail;

  /**
   * transactionId is a TextInputLayout, not an editable field; the EditText of that name is
   * transactionIdText.
   */
  @NonNull
  public final TextInputLayout transactionId;

  @NonNull
  public final EditText transactionIdText;

  @NonNull
  public final AppCompatButton viewProducBtn;

  @NonNull
  public final MyCustomSpinner village;

  @NonNull
  public final EditText villageIfNotInList;

  @NonNull
  public final RadioButton yes;

  /**
   * Takes every view by position, in the same alphabetical order as the fields. Many neighbours
   * share a type (EditText, RadioButton, AppCompatButton), so a swapped argument still compiles
   * and silently binds the wrong view; callers must keep this exact order.
   */
  protected ActivityDailyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText actualCallDetails, TextInputLayout actualCallDetailsLayout,
      AppCompatButton addProducBtn, LinearLayout addProductDetail, EditText amount,
      RecyclerView attachmentList, LinearLayout attachmentRoot, EditText autoCompleteAddress,
      AutoCompleteTextView autoCompleteCompanyName, EditText autoCompleteConcernedPerson,
      EditText autoCompleteDesignation, EditText autoCompleteEmail, EditText autoCompleteMobileNo,
      ImageView btnAdd, ImageView btnClose, AppCompatButton btnMeetingI,
      AppCompatButton btnMeetingOut, ImageView callConcernedPerson, RadioGroup callDetailsAsPerPlan,
      TextView callDetailsAsPerPlanTV, EditText callSummary, TextInputLayout callSummaryLayout,
      RadioButton cash, RadioButton cheque, ProgressBar clientSearchProgress,
      LinearLayout commonForInterestedRegDone1, LinearLayout commonForInterestedRegDone2,
      EditText companyName, RadioButton consultant, MyCustomSpinner country,
      MyCustomSpinner customSpn, TextInputEditText discount, AppCompatSpinner discountType,
      MyCustomSpinner district, CardView hise, ImageView imageView, RadioButton institute,
      RadioButton interested, LinearLayout interestedBtnsLayout, TextView interestedMeetingHeading,
      AppCompatButton meetingTime, AppCompatButton nextDate, AppCompatButton nextTime, RadioButton no,
      EditText noAdherenceToPlan, TextInputLayout noAdherenceToPlanLayout, RadioButton notInterested,
      LinearLayout notInterestedLayout, EditText notInterestedText, EditText objectiveOfCall,
      TextInputLayout objectiveOfCallLayout, RadioButton online, RelativeLayout parent,
      TextView paymentModeText, TextView probableClosingDateHeading, AppCompatButton probableDate,
      TextView productText, TextInputEditText quantity, TextInputLayout quantityLayout,
      RadioGroup radioGroup, RadioGroup radioGroupDailyReport, RadioGroup radioGroupPaymentDailyReport,
      RadioButton registrationDone, LinearLayout rootLayout, NestedScrollView rootNested,
      AppCompatSpinner segment, MyCustomSpinner state, RadioButton student,
      AppCompatButton submitAppointment, TextView titleCompanyDetail, TextInputLayout transactionId,
      EditText transactionIdText, AppCompatButton viewProducBtn, MyCustomSpinner village,
      EditText villageIfNotInList, RadioButton yes) {
    // Passes the binding component, the root view and the number of observable slots the subclass
    // will register to ViewDataBinding. The assignments below have no null checks, so the @NonNull
    // promise on each field rests on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualCallDetails = actualCallDetails;
    this.actualCallDetailsLayout = actualCallDetailsLayout;
    this.addProducBtn = addProducBtn;
    this.addProductDetail = addProductDetail;
    this.amount = amount;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.autoCompleteAddress = autoCompleteAddress;
    this.autoCompleteCompanyName = autoCompleteCompanyName;
    this.autoCompleteConcernedPerson = autoCompleteConcernedPerson;
    this.autoCompleteDesignation = autoCompleteDesignation;
    this.autoCompleteEmail = autoCompleteEmail;
    this.autoCompleteMobileNo = autoCompleteMobileNo;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnMeetingI = btnMeetingI;
    this.btnMeetingOut = btnMeetingOut;
    this.callConcernedPerson = callConcernedPerson;
    this.callDetailsAsPerPlan = callDetailsAsPerPlan;
    this.callDetailsAsPerPlanTV = callDetailsAsPerPlanTV;
    this.callSummary = callSummary;
    this.callSummaryLayout = callSummaryLayout;
    this.cash = cash;
    this.cheque = cheque;
    this.clientSearchProgress = clientSearchProgress;
    this.commonForInterestedRegDone1 = commonForInterestedRegDone1;
    this.commonForInterestedRegDone2 = commonForInterestedRegDone2;
    this.companyName = companyName;
    this.consultant = consultant;
    this.country = country;
    this.customSpn = customSpn;
    this.discount = discount;
    this.discountType = discountType;
    this.district = district;
    this.hise = hise;
    this.imageView = imageView;
    this.institute = institute;
    this.interested = interested;
    this.interestedBtnsLayout = interestedBtnsLayout;
    this.interestedMeetingHeading = interestedMeetingHeading;
    this.meetingTime = meetingTime;
    this.nextDate = nextDate;
    this.nextTime = nextTime;
    this.no = no;
    this.noAdherenceToPlan = noAdherenceToPlan;
    this.noAdherenceToPlanLayout = noAdherenceToPlanLayout;
    this.notInterested = notInterested;
    this.notInterestedLayout = notInterestedLayout;
    this.notInterestedText = notInterestedText;
    this.objectiveOfCall = objectiveOfCall;
    this.objectiveOfCallLayout = objectiveOfCallLayout;
    this.online = online;
    this.parent = parent;
    this.paymentModeText = paymentModeText;
    this.probableClosingDateHeading = probableClosingDateHeading;
    this.probableDate = probableDate;
    this.productText = productText;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
    this.radioGroup = radioGroup;
    this.radioGroupDailyReport = radioGroupDailyReport;
    this.radioGroupPaymentDailyReport = radioGroupPaymentDailyReport;
    this.registrationDone = registrationDone;
    this.rootLayout = rootLayout;
    this.rootNested = rootNested;
    this.segment = segment;
    this.state = state;
    this.student = student;
    this.submitAppointment = submitAppointment;
    this.titleCompanyDetail = titleCompanyDetail;
    this.transactionId = transactionId;
    this.transactionIdText = transactionIdText;
    this.viewProducBtn = viewProducBtn;
    this.village = village;
    this.villageIfNotInList = villageIfNotInList;
    this.yes = yes;
  }

  /**
   * Abstract, so the subclass controls writing the handler into mHandler and scheduling a rebind;
   * the annotation allows null.
   */
  public abstract void setHandler(@Nullable DailyRportVM handler);

  /**
   * Returns mHandler as it was last stored, so this is null until a handler has been set.
   */
  @Nullable
  public DailyRportVM getHandler() {
    return mHandler;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the four-argument overload. root
   * supplies layout params for the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, and both name
    // R.layout.activity_daily_report; inflateInternal inflates that resource and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityDailyReportBinding>inflateInternal(inflater, R.layout.activity_daily_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against a container; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDailyReportBinding>inflateInternal(inflater, R.layout.activity_daily_report, null, false, component);
  }

  /**
   * For a hierarchy already inflated from activity_daily_report; it binds that hierarchy with the
   * default component instead of inflating again.
   */
  public static ActivityDailyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id tells the library
    // which binding to build for view.
    return (ActivityDailyReportBinding)bind(component, view, R.layout.activity_daily_report);
  }
}
