/*
 * Holds a typed, non-null reference to each id'd view of the activity_quotation_form layout, so
 * callers reach the form's text fields, attachment list, buttons and progress bar directly.
 * ActivityQuotationFormBindingImpl resolves the views and passes them into the protected
 * constructor, which assigns each final field once. The static inflate and bind methods create or
 * attach a binding; each short overload fills in DataBindingUtil's default component and delegates
 * to the deprecated form that takes a component.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.R;

public abstract class ActivityQuotationFormBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned exactly once in the constructor, and its declared
   * type is what the subclass casts to, so a layout view of another type fails at that cast.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText approxOrderValue;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final TextView attachmentTextq;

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

  /**
   * Kept under its layout id as it stands; this one is a CardView.
   */
  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText orderValueQuantity;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText quotationRequired;

  @NonNull
  public final EditText referenceDetails;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView titleCompanyDetail;

  /**
   * The parameters follow the alphabetical order of the fields, not the order in the layout, so a
   * subclass must pass each view in this exact position. _localFieldCount goes to ViewDataBinding
   * as the number of observable slots, which is 0 in ActivityQuotationFormBindingImpl.
   */
  protected ActivityQuotationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, EditText approxOrderValue, RecyclerView attachmentList,
      LinearLayout attachmentRoot, TextView attachmentTextq, ImageView btnAdd, ImageView btnClose,
      EditText companyName, EditText concernedPerson, EditText concernedPersonDesignation,
      EditText emailId, CardView hise, ImageView imageView, EditText mobile,
      EditText orderValueQuantity, RelativeLayout parent, ProgressBar progressBar,
      EditText quotationRequired, EditText referenceDetails, LinearLayout rootLayout,
      AppCompatButton submit, TextView titleCompanyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.approxOrderValue = approxOrderValue;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attachmentTextq = attachmentTextq;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.companyName = companyName;
    this.concernedPerson = concernedPerson;
    this.concernedPersonDesignation = concernedPersonDesignation;
    this.emailId = emailId;
    this.hise = hise;
    this.imageView = imageView;
    this.mobile = mobile;
    this.orderValueQuantity = orderValueQuantity;
    this.parent = parent;
    this.progressBar = progressBar;
    this.quotationRequired = quotationRequired;
    this.referenceDetails = referenceDetails;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.titleCompanyDetail = titleCompanyDetail;
  }

  @NonNull
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once and delegates, so the component-taking overload is the
    // only code path that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_quotation_form; with attachToRoot true the new
    // view is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityQuotationFormBinding>inflateInternal(inflater, R.layout.activity_quotation_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the overload to use when no parent is known; it delegates with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityQuotationFormBinding>inflateInternal(inflater, R.layout.activity_quotation_form, null, false, component);
  }

  public static ActivityQuotationFormBinding bind(@NonNull View view) {
    // This is for a view that is already inflated; it uses the default component in the same way
    // the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id against the existing view; the cast assumes the view
    // was inflated from activity_quotation_form.
    return (ActivityQuotationFormBinding)bind(component, view, R.layout.activity_quotation_form);
  }
}
