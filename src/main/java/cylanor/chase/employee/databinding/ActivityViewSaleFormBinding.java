/*
 * Holds final references to the views of the activity_view_sale_form layout and offers static ways
 * to create or attach the binding. Each view reaches the protected constructor from a subclass and
 * is assigned exactly once there. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts do the
 * actual inflating or binding against R.layout.activity_view_sale_form. No variables or
 * observables are declared; the class only exposes views.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.R;

public abstract class ActivityViewSaleFormBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked non-null, so callers read the views directly and
   * none is ever reassigned after construction.
   */
  @NonNull
  public final EditText adress;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final TextView attcahmentText;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText concernedPerson;

  @NonNull
  public final EditText concernedPersonDesignation;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final RadioButton existingCustomer;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView industry;

  @NonNull
  public final EditText materialDelivered;

  @NonNull
  public final LinearLayout matrialLinear;

  @NonNull
  public final AppCompatButton meetingI;

  @NonNull
  public final AppCompatButton meetingOut;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RadioButton newCustomer;

  @NonNull
  public final Button nextDate;

  @NonNull
  public final LinearLayout nextMeetingDateAndTimeLinear;

  @NonNull
  public final Button nextTime;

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
  public final EditText resonForNotInterested;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rsnnotInterestedLinear;

  @NonNull
  public final Spinner status1;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView titleCompanyDetail;

  @NonNull
  public final LinearLayout viewCheckContainer;

  @NonNull
  public final TextView viewMeetingIn;

  @NonNull
  public final TextView viewMeetingOut;

  @NonNull
  public final TextView visitThrough;

  @NonNull
  public final TextView visitType;

  /**
   * The view parameters follow the field names in alphabetical order, not their order in the
   * layout. ActivityViewSaleFormBindingImpl passes each view cast from its binding array in
   * exactly this order. Swapping two views of the same type, such as two EditTexts, would compile
   * but bind the wrong view. _localFieldCount is the number of observables a subclass registers,
   * and the shown subclass passes 0.
   */
  protected ActivityViewSaleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adress, RecyclerView attachmentList, LinearLayout attachmentRoot,
      TextView attcahmentText, TextView brand, ImageView btnAdd, ImageView btnClose,
      EditText companyName, EditText concernedPerson, EditText concernedPersonDesignation,
      EditText emailId, RadioButton existingCustomer, CardView hise, ImageView imageView,
      TextView industry, EditText materialDelivered, LinearLayout matrialLinear,
      AppCompatButton meetingI, AppCompatButton meetingOut, EditText mobile,
      RadioButton newCustomer, Button nextDate, LinearLayout nextMeetingDateAndTimeLinear,
      Button nextTime, RelativeLayout parent, EditText poCollected, LinearLayout poCollectedLinear,
      EditText poReceived, LinearLayout poReceivedLinear, EditText productDiscussed,
      EditText resonForNotInterested, LinearLayout rootLayout,
      LinearLayout rsnnotInterestedLinear, Spinner status1, AppCompatButton submit,
      TextView titleCompanyDetail, LinearLayout viewCheckContainer, TextView viewMeetingIn,
      TextView viewMeetingOut, TextView visitThrough, TextView visitType) {
    // The component is typed Object here and handed on to the superclass unchanged, before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attcahmentText = attcahmentText;
    this.brand = brand;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.companyName = companyName;
    this.concernedPerson = concernedPerson;
    this.concernedPersonDesignation = concernedPersonDesignation;
    this.emailId = emailId;
    this.existingCustomer = existingCustomer;
    this.hise = hise;
    this.imageView = imageView;
    this.industry = industry;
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
    this.resonForNotInterested = resonForNotInterested;
    this.rootLayout = rootLayout;
    this.rsnnotInterestedLinear = rsnnotInterestedLinear;
    this.status1 = status1;
    this.submit = submit;
    this.titleCompanyDetail = titleCompanyDetail;
    this.viewCheckContainer = viewCheckContainer;
    this.viewMeetingIn = viewMeetingIn;
    this.viewMeetingOut = viewMeetingOut;
    this.visitThrough = visitThrough;
    this.visitType = visitType;
  }

  /**
   * Uses the default component. If root is given it supplies layout parameters, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a root end here; this call does the inflating for the fixed
    // layout id.
    return ViewDataBinding.<ActivityViewSaleFormBinding>inflateInternal(inflater, R.layout.activity_view_sale_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the view is left unattached.
   */
  @NonNull
  public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the no-parent case of the method above.
    return ViewDataBinding.<ActivityViewSaleFormBinding>inflateInternal(inflater, R.layout.activity_view_sale_form, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout using the default component.
   */
  public static ActivityViewSaleFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewSaleFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityViewSaleFormBinding)bind(component, view, R.layout.activity_view_sale_form);
  }
}
