/*
 * Abstract binding for the service team layout. It holds 57 public final view references, from
 * accept to viewMeetingOut, each assigned once by the protected constructor. Fields and
 * constructor parameters appear in the same order, sorted by character code so that uppercase
 * letters come before lowercase ones (attachmentRoot precedes attachmenttext). A subclass must
 * pass its views in exactly that order. The static inflate overloads all reach inflateInternal
 * with the activity_service_team layout, substituting DataBindingUtil's default component when
 * none is given, and the bind overloads wrap an already inflated view the same way.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityServiceTeamBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton accept;
    @NonNull
    public final android.widget.LinearLayout acptRjctLayout;
    @NonNull
    public final android.widget.Spinner actionTaken;
    @NonNull
    public final android.widget.EditText addresss;
    @NonNull
    public final android.widget.EditText addresss2;
    @NonNull
    public final android.widget.LinearLayout appointmentContainer;
    /**
     * Typed as a Material Components Chip, so the view supplied for this field must be a Chip or a
     * subclass of it.
     */
    @NonNull
    public final com.google.android.material.chip.Chip assignedChip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton assigns;
    /**
     * A RecyclerView draws no items until a layout manager and an adapter are set on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    @NonNull
    public final android.widget.LinearLayout attachmentRoot;
    @NonNull
    public final android.widget.TextView attachmenttext;
    @NonNull
    public final android.widget.ImageView btnAdd;
    @NonNull
    public final android.widget.ImageView btnClose;
    /**
     * Nothing in this class ties a RadioButton to a RadioGroup. Group membership comes from the
     * layout alone.
     */
    @NonNull
    public final android.widget.RadioButton calling;
    @NonNull
    public final android.widget.LinearLayout chipContainer;
    @NonNull
    public final android.widget.EditText companyName;
    @NonNull
    public final android.widget.EditText complaintDescription;
    @NonNull
    public final android.widget.RadioButton complaintOutsideWarranty;
    @NonNull
    public final android.widget.Spinner complaintStatus;
    @NonNull
    public final android.widget.TextView complaintStatusHeading;
    @NonNull
    public final android.widget.RadioButton complaintUnderWarranty;
    @NonNull
    public final android.widget.EditText concernedPersonName;
    @NonNull
    public final android.widget.EditText concernedpersonDesignation;
    @NonNull
    public final android.widget.RadioButton direct;
    @NonNull
    public final android.widget.EditText emailId;
    @NonNull
    public final android.widget.EditText enterRemarks;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout enterRemarksLayout;
    @NonNull
    public final android.widget.EditText enterotp;
    @NonNull
    public final android.widget.LinearLayout enterotpLayout;
    @NonNull
    public final android.widget.RadioButton existingCustomer;
    /**
     * A TextView here, while the sales tracker binding's constructor supplies an AppCompatSpinner
     * for its existing_lists view. Code shared between the two screens therefore cannot treat
     * these views alike.
     */
    @NonNull
    public final android.widget.TextView existingLists;
    /**
     * RadioGroup.getCheckedRadioButtonId returns -1 when no button is checked. Readers of
     * existingNewCustomer, radioCallOrDirect and radioWarranty should handle that value before
     * comparing it with a button id.
     */
    @NonNull
    public final android.widget.RadioGroup existingNewCustomer;
    @NonNull
    public final android.widget.LinearLayout hideOrShow;
    @NonNull
    public final androidx.cardview.widget.CardView hise;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout meetinLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton meetingI;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton meetingOut;
    @NonNull
    public final android.widget.EditText mobileNumber;
    @NonNull
    public final android.widget.RadioButton newCustomer;
    @NonNull
    public final android.widget.CheckBox otpNotReceived;
    @NonNull
    public final android.widget.RelativeLayout parent;
    @NonNull
    public final android.widget.ProgressBar progressBar1;
    @NonNull
    public final android.widget.RadioGroup radioCallOrDirect;
    @NonNull
    public final android.widget.RadioGroup radioWarranty;
    @NonNull
    public final android.widget.TextView reachedMeetingplace;
    @NonNull
    public final android.widget.TextView reasonReject;
    @NonNull
    public final android.widget.LinearLayout reasonRejectLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton reject;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submit;
    @NonNull
    public final android.widget.TextView titleCompanyDetail;
    @NonNull
    public final android.widget.Spinner typeOfVisit;
    /**
     * A plain android.widget.Button, unlike the six AppCompatButton fields. Methods specific to
     * AppCompatButton are not available on it without a cast.
     */
    @NonNull
    public final android.widget.Button verifyOtp;
    @NonNull
    public final android.widget.LinearLayout viewCheckContainer;
    @NonNull
    public final android.widget.TextView viewMeetingIn;
    @NonNull
    public final android.widget.TextView viewMeetingOut;

    /**
     * Assigns by position. Ten EditText, ten LinearLayout and eight TextView parameters share a
     * type with others, so a subclass that passes two of them in swapped order compiles and
     * silently binds the wrong view. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields the subclass watches.
     */
    protected ActivityServiceTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton accept
        , android.widget.LinearLayout acptRjctLayout
        , android.widget.Spinner actionTaken
        , android.widget.EditText addresss
        , android.widget.EditText addresss2
        , android.widget.LinearLayout appointmentContainer
        , com.google.android.material.chip.Chip assignedChip
        , androidx.appcompat.widget.AppCompatButton assigns
        , androidx.recyclerview.widget.RecyclerView attachmentList
        , android.widget.LinearLayout attachmentRoot
        , android.widget.TextView attachmenttext
        , android.widget.ImageView btnAdd
        , android.widget.ImageView btnClose
        , android.widget.RadioButton calling
        , android.widget.LinearLayout chipContainer
        , android.widget.EditText companyName
        , android.widget.EditText complaintDescription
        , android.widget.RadioButton complaintOutsideWarranty
        , android.widget.Spinner complaintStatus
        , android.widget.TextView complaintStatusHeading
        , android.widget.RadioButton complaintUnderWarranty
        , android.widget.EditText concernedPersonName
        , android.widget.EditText concernedpersonDesignation
        , android.widget.RadioButton direct
        , android.widget.EditText emailId
        , android.widget.EditText enterRemarks
        , com.google.android.material.textfield.TextInputLayout enterRemarksLayout
        , android.widget.EditText enterotp
        , android.widget.LinearLayout enterotpLayout
        , android.widget.RadioButton existingCustomer
        , android.widget.TextView existingLists
        , android.widget.RadioGroup existingNewCustomer
        , android.widget.LinearLayout hideOrShow
        , androidx.cardview.widget.CardView hise
        , android.widget.ImageView imageView
        , android.widget.LinearLayout meetinLayout
        , androidx.appcompat.widget.AppCompatButton meetingI
        , androidx.appcompat.widget.AppCompatButton meetingOut
        , android.widget.EditText mobileNumber
        , android.widget.RadioButton newCustomer
        , android.widget.CheckBox otpNotReceived
        , android.widget.RelativeLayout parent
        , android.widget.ProgressBar progressBar1
        , android.widget.RadioGroup radioCallOrDirect
        , android.widget.RadioGroup radioWarranty
        , android.widget.TextView reachedMeetingplace
        , android.widget.TextView reasonReject
        , android.widget.LinearLayout reasonRejectLayout
        , androidx.appcompat.widget.AppCompatButton reject
        , android.widget.LinearLayout rootLayout
        , androidx.appcompat.widget.AppCompatButton submit
        , android.widget.TextView titleCompanyDetail
        , android.widget.Spinner typeOfVisit
        , android.widget.Button verifyOtp
        , android.widget.LinearLayout viewCheckContainer
        , android.widget.TextView viewMeetingIn
        , android.widget.TextView viewMeetingOut
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here, so a binding keeps the same view references for
        // its whole lifetime.
        this.accept = accept;
        this.acptRjctLayout = acptRjctLayout;
        this.actionTaken = actionTaken;
        this.addresss = addresss;
        this.addresss2 = addresss2;
        this.appointmentContainer = appointmentContainer;
        this.assignedChip = assignedChip;
        this.assigns = assigns;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.attachmenttext = attachmenttext;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.calling = calling;
        this.chipContainer = chipContainer;
        this.companyName = companyName;
        this.complaintDescription = complaintDescription;
        this.complaintOutsideWarranty = complaintOutsideWarranty;
        this.complaintStatus = complaintStatus;
        this.complaintStatusHeading = complaintStatusHeading;
        this.complaintUnderWarranty = complaintUnderWarranty;
        this.concernedPersonName = concernedPersonName;
        this.concernedpersonDesignation = concernedpersonDesignation;
        this.direct = direct;
        this.emailId = emailId;
        this.enterRemarks = enterRemarks;
        this.enterRemarksLayout = enterRemarksLayout;
        this.enterotp = enterotp;
        this.enterotpLayout = enterotpLayout;
        this.existingCustomer = existingCustomer;
        this.existingLists = existingLists;
        this.existingNewCustomer = existingNewCustomer;
        this.hideOrShow = hideOrShow;
        this.hise = hise;
        this.imageView = imageView;
        this.meetinLayout = meetinLayout;
        this.meetingI = meetingI;
        this.meetingOut = meetingOut;
        this.mobileNumber = mobileNumber;
        this.newCustomer = newCustomer;
        this.otpNotReceived = otpNotReceived;
        this.parent = parent;
        this.progressBar1 = progressBar1;
        this.radioCallOrDirect = radioCallOrDirect;
        this.radioWarranty = radioWarranty;
        this.reachedMeetingplace = reachedMeetingplace;
        this.reasonReject = reasonReject;
        this.reasonRejectLayout = reasonRejectLayout;
        this.reject = reject;
        this.rootLayout = rootLayout;
        this.submit = submit;
        this.titleCompanyDetail = titleCompanyDetail;
        this.typeOfVisit = typeOfVisit;
        this.verifyOtp = verifyOtp;
        this.viewCheckContainer = viewCheckContainer;
        this.viewMeetingIn = viewMeetingIn;
        this.viewMeetingOut = viewMeetingOut;
    }
    /**
     * With attachToRoot true, the inflated root is added to root. With false, root only supplies
     * layout parameters, and the caller attaches the view later.
     */
    @NonNull
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed to inflateInternal unchanged. The non-deprecated overloads always
     * supply DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceTeamBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_service_team, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false. The layout root's layout_ attributes
     * therefore yield no LayoutParams until the view is added to a container.
     */
    @NonNull
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceTeamBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.activity_service_team, null, false, component);
    }
    /**
     * Reuses a view tree inflated elsewhere. The activity_service_team layout id passed to the
     * base bind selects the binding, and the result is cast to this type.
     */
    public static ActivityServiceTeamBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceTeamBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityServiceTeamBinding)bind(component, view, cylanor.chase.employee.R.layout.activity_service_team);
    }
}
