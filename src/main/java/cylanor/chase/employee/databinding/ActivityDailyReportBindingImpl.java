/*
 * Keeps a form's views and the DailyRportVM in mHandler in step, both ways. The constructor maps
 * the view tree into an array, keeps the views in base-class and mboundView fields, builds the
 * click and checked callbacks, and calls invalidateAll for the first bind. Each observable of the
 * view model is registered under a slot from 0 to 35. A change reaches onFieldChange and sets that
 * slot's bit in mDirtyFlags; executeBindings later reads only the dirty fields and writes the
 * views. Text watchers copy view text back into fields, and callbacks call view model methods,
 * skipping when no handler is set. After construction, mDirtyFlags changes only under
 * synchronized(this).
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cylanor.chase.employee.R;

/**
 * Inherits the id-bearing view fields and mHandler from ActivityDailyReportBinding and adds the
 * views and bookkeeping that only this class needs. Implementing both Listener interfaces lets the
 * shared callback objects built in the constructor hand each click or check change back here with
 * a numeric source id. One switch per event type then covers every wired view, and an id without a
 * matching case is ignored.
 */
public class ActivityDailyReportBindingImpl extends ActivityDailyReportBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener, cylanor.chase.employee.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No other binding layouts are included, so this stays null; mapBindings receives it as the
     * table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry an id but no binding expression to their slots 42 to
     * 88 in the bindings array. Views with expressions fill slots 0 to 41 and are found through
     * their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached adapter that forwards the institute button's check changes to
     * onCheckedChangedInstitute. It is created on the first bind that has a handler and reused
     * after that, with setValue swapping in the current handler.
     */
    private OnCheckedChangeListenerImpl mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Same caching scheme for the consultant button, forwarding to onCheckedChangedConsultant on
     * the handler current at the last rebind.
     */
    private OnCheckedChangeListenerImpl1 mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Same caching scheme for the student button, forwarding to onCheckedChangedStudent.
     */
    private OnCheckedChangeListenerImpl2 mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    /**
     * Address field that shares the errCmpnyAddress error text with autoCompleteAddress and is
     * enabled by handler.enabled. No text expression is bound to it, so its content is never
     * written from the model.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    /**
     * Shown only while meetingInDone holds true. False, a null field or a missing handler sets it
     * to GONE, so it takes no space in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Button whose clicks call handler.viewMeetingIn through source id 3. It is VISIBLE when
     * meetingInDone holds true and INVISIBLE otherwise, so it keeps its space either way.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView21;
    /**
     * Button whose clicks call handler.viewMeetingOut through source id 4. It becomes clickable
     * once meetingInDone holds true, while meetingOutDone alone decides between VISIBLE and
     * INVISIBLE, so it can be visible but disabled.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView22;
    /**
     * Radio button checked from callingRB. A user toggle goes to handler.setCalling through source
     * id 5, not back into callingRB, so callingRB only changes if the view model updates it.
     */
    @NonNull
    private final android.widget.RadioButton mboundView23;
    /**
     * Radio button checked from directRB. Toggles reach handler.setDirect through source id 6,
     * with the same one-way state flow as mboundView23.
     */
    @NonNull
    private final android.widget.RadioButton mboundView24;
    /**
     * Remarks field bound both ways to handler.remarks. It stays enabled while statusGone or
     * enabled holds true.
     */
    @NonNull
    private final android.widget.EditText mboundView36;
    /**
     * Shows handler.attachmentTextView. The text flows only from the model, because no watcher on
     * this view writes back.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Progress bar shown while progressVisible holds true and set to GONE otherwise, including
     * when no handler is bound.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView41;
    /**
     * Input layout whose hint is handler.hintName. mboundView7 receives the same hint in the same
     * step.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    /**
     * Second input layout fed from hintName together with mboundView5, so the two hints never
     * differ after a bind.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    /**
     * Input layout whose hint comes from handler.hintConcern alone.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener autoCompleteAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to autoCompleteAddress on a
        // full invalidation. It fires on every text change, including changes made by setText
        // during a rebind, not only on typing.
        @Override
        public void onChange() {
            // Inverse of handler.getCmpnyAddress(): the typed text is written back into the field
            java.lang.String autoCompleteAddressandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteAddress);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            // The null check works on the local copy, so a handler cleared by setHandler between
            // the check and the use cannot cause a NullPointerException. With no handler, the edit
            // stays in the view and reaches no model.
            if ((handler) != (null)) {
                // The getter may hand back null, and the edit is then dropped in the same way as
                // with no handler.
                androidx.databinding.ObservableField<java.lang.String> visitHandlerCmpnyAddress = handler.getCmpnyAddress();
                if ((visitHandlerCmpnyAddress) != (null)) {
                    // Setting the field notifies slot 6, whose listener sets dirty bit 0x40 and
                    // schedules a rebind that writes the same text back. The library's setText
                    // leaves equal text untouched, which ends the round trip and keeps the cursor
                    // where the user left it.
                    visitHandlerCmpnyAddress.set(autoCompleteAddressandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener autoCompleteCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for autoCompleteCompanyName. The companyName view has its own listener writing
        // into the same ObservableField.
        @Override
        public void onChange() {
            // Inverse of handler.getCompanyName(): the typed text is written back into the field
            java.lang.String autoCompleteCompanyNameandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteCompanyName);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            // A missing handler drops the typed company name, as in the address listener.
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerCompanyName = handler.getCompanyName();
                if ((visitHandlerCompanyName) != (null)) {
                    // Writing here marks bit 0x800 through slot 11, and the next rebind copies the
                    // text into both autoCompleteCompanyName and companyName, so typing in one
                    // view updates the other.
                    visitHandlerCompanyName.set(autoCompleteCompanyNameandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener autoCompleteConcernedPersonandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for autoCompleteConcernedPerson. Its writes land in the field registered at
        // slot 31.
        @Override
        public void onChange() {
            // Inverse of handler.getConcernedPerson(): the typed text is written back into the field
            java.lang.String autoCompleteConcernedPersonandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteConcernedPerson);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerConcernedPerson = handler.getConcernedPerson();
                if ((visitHandlerConcernedPerson) != (null)) {
                    // The change sets dirty bit 0x80000000 (bit 31), which only fits because the
                    // flags are a long. The rebind then writes the same text back, and setText
                    // skips it as unchanged.
                    visitHandlerConcernedPerson.set(autoCompleteConcernedPersonandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener autoCompleteDesignationandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for autoCompleteDesignation, paired with the field registered at slot 35.
        @Override
        public void onChange() {
            // Inverse of handler.getConcernedPersonDesignation(): the typed text is written back into the field
            java.lang.String autoCompleteDesignationandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteDesignation);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerConcernedPersonDesignation = handler.getConcernedPersonDesignation();
                if ((visitHandlerConcernedPersonDesignation) != (null)) {
                    // Marks bit 0x800000000 (bit 35). Only autoCompleteDesignation's text is
                    // refreshed from that bit; its error comes from a separate field.
                    visitHandlerConcernedPersonDesignation.set(autoCompleteDesignationandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener autoCompleteEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for autoCompleteEmail. The email field it writes is registered at slot 8.
        @Override
        public void onChange() {
            // Inverse of handler.getEmail(): the typed text is written back into the field
            java.lang.String autoCompleteEmailandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteEmail);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerEmail = handler.getEmail();
                if ((visitHandlerEmail) != (null)) {
                    // A write marks bit 0x100, and the email step of the rebind sets the same text
                    // back. No error text is bound to this view.
                    visitHandlerEmail.set(autoCompleteEmailandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener autoCompleteMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for autoCompleteMobileNo, feeding the phone field at slot 32.
        @Override
        public void onChange() {
            // Inverse of handler.getPhone(): the typed text is written back into the field
            java.lang.String autoCompleteMobileNoandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteMobileNo);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerPhone = handler.getPhone();
                if ((visitHandlerPhone) != (null)) {
                    // Sets bit 0x100000000 (bit 32). errPhone is a separate field and is not
                    // touched here, so any phone error stays shown until the view model changes
                    // errPhone.
                    visitHandlerPhone.set(autoCompleteMobileNoandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener btnMeetingIandroidTextAttrChanged = new InverseBindingListener() {
        // Attached to the btnMeetingI button, so it fires when the button's label changes; in this
        // class that happens through setText from meetingCheckInStatus during a rebind.
        @Override
        public void onChange() {
            // Inverse of handler.getMeetingCheckInStatus(): the text is written back into the field
            java.lang.String btnMeetingIandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnMeetingI);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerMeetingCheckInStatus = handler.getMeetingCheckInStatus();
                if ((visitHandlerMeetingCheckInStatus) != (null)) {
                    // Writing the label back into meetingCheckInStatus keeps the field equal to
                    // what the button shows. Bit 0x4000 is marked, and the following rebind finds
                    // the same text and leaves the button alone.
                    visitHandlerMeetingCheckInStatus.set(btnMeetingIandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener btnMeetingOutandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the btnMeetingOut label and meetingCheckOutStatus, which is registered
        // at slot 26.
        @Override
        public void onChange() {
            // Inverse of handler.getMeetingCheckOutStatus(): the text is written back into the field
            java.lang.String btnMeetingOutandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnMeetingOut);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerMeetingCheckOutStatus = handler.getMeetingCheckOutStatus();
                if ((visitHandlerMeetingCheckOutStatus) != (null)) {
                    // Marks bit 0x4000000, which later selects the btnMeetingOut text step in
                    // executeBindings.
                    visitHandlerMeetingCheckOutStatus.set(btnMeetingOutandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener companyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for the companyName view. It writes into the same ObservableField as the
        // autoCompleteCompanyName listener.
        @Override
        public void onChange() {
            // Inverse of handler.getCompanyName(): the typed text is written back into the field
            java.lang.String companyNameandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyName);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerCompanyName = handler.getCompanyName();
                if ((visitHandlerCompanyName) != (null)) {
                    // When both company-name views are edited, the later write wins, and the
                    // rebind then copies that value into both views.
                    visitHandlerCompanyName.set(companyNameandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener mboundView36androidTextAttrChanged = new InverseBindingListener() {
        // Listener for the remarks field mboundView36, feeding the field registered at slot 21.
        @Override
        public void onChange() {
            // Inverse of handler.getRemarks(): the typed text is written back into the field
            java.lang.String mboundView36androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView36);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerRemarks = handler.getRemarks();
                if ((visitHandlerRemarks) != (null)) {
                    // Marks bit 0x200000. The rebind writes the text back through setText, which
                    // skips it as unchanged.
                    visitHandlerRemarks.set(mboundView36androidTextString);
                }
            }
        }
    };
    private InverseBindingListener meetingTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for the meetingTime view. Its text comes from setMeetingTime, and clicks on the
        // same view call onMeetingTimeClick through source id 7.
        @Override
        public void onChange() {
            // Inverse of handler.getSetMeetingTime(): the text is written back into the field
            java.lang.String meetingTimeandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meetingTime);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerSetMeetingTime = handler.getSetMeetingTime();
                if ((visitHandlerSetMeetingTime) != (null)) {
                    // Copies the shown time back into setMeetingTime and marks bit 0x8000, so
                    // field and view agree after any change to either.
                    visitHandlerSetMeetingTime.set(meetingTimeandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener notInterestedTextandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for notInterestedText, feeding reasonNotIntrstd at slot 27.
        @Override
        public void onChange() {
            // Inverse of handler.getReasonNotIntrstd(): the typed text is written back into the field
            java.lang.String notInterestedTextandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notInterestedText);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerReasonNotIntrstd = handler.getReasonNotIntrstd();
                if ((visitHandlerReasonNotIntrstd) != (null)) {
                    // Marks bit 0x8000000. The rebind then writes the same reason back to
                    // notInterestedText.
                    visitHandlerReasonNotIntrstd.set(notInterestedTextandroidTextString);
                }
            }
        }
    };
    private InverseBindingListener viewProducBtnandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for viewProducBtn's label, which is bound both ways to viewProductTitle at slot
        // 18.
        @Override
        public void onChange() {
            // Inverse of handler.getViewProductTitle(): the text is written back into the field
            java.lang.String viewProducBtnandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewProducBtn);
            // localize variables for thread safety
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            if ((handler) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> visitHandlerViewProductTitle = handler.getViewProductTitle();
                if ((visitHandlerViewProductTitle) != (null)) {
                    // Marks bit 0x40000. Whether the button can be pressed comes from
                    // viewProductEnable, not from this field.
                    visitHandlerViewProductTitle.set(viewProducBtnandroidTextString);
                }
            }
        }
    };
    // Structure of all bindings
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback79;
    // OnCheckedChangeListener
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback77;
    // OnCheckedChangeListener
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback78;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback74;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback76;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback75;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback73;

    static {
        sIncludes = null;
        // Built once when the class loads and shared by every binding instance; after this block
        // the table is only read.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 42 holds the root_layout LinearLayout, which the constructor passes to the base
        // class with the other id-only views.
        sViewsWithIds.put(R.id.root_layout, 42);
        sViewsWithIds.put(R.id.radioGroup, 43);
        // The following entries fill slots 44 to 88 in the same way. Each number is the index the
        // constructor later reads from bindings, so the two lists must agree.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.clientSearchProgress, 44);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.country, 45);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.state, 46);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.district, 47);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.village, 48);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.villageIfNotInList, 49);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.segment, 50);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.radioGroupDailyReport, 51);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.interested, 52);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.notInterested, 53);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.registrationDone, 54);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.interestedMeetingHeading, 55);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.interestedBtnsLayout, 56);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.nextDate, 57);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.nextTime, 58);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.probableClosingDateHeading, 59);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.probableDate, 60);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.notInterestedLayout, 61);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.addProductDetail, 62);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.commonForInterestedRegDone1, 63);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.customSpn, 64);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.quantityLayout, 65);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.discountType, 66);
        sViewsWithIds.put(R.id.commonForInterestedRegDone2, 67);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.addProducBtn, 68);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.paymentModeText, 69);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.radioGroupPaymentDailyReport, 70);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.transactionId, 71);
        sViewsWithIds.put(R.id.objectiveOfCallLayout, 72);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.objectiveOfCall, 73);
        sViewsWithIds.put(R.id.noAdherenceToPlanLayout, 74);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.noAdherenceToPlan, 75);
        sViewsWithIds.put(R.id.callDetailsAsPerPlanTV, 76);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.callDetailsAsPerPlan, 77);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.yes, 78);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.no, 79);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.actualCallDetailsLayout, 80);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.actualCallDetails, 81);
        sViewsWithIds.put(R.id.callSummaryLayout, 82);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.callSummary, 83);
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.hise, 84);
        sViewsWithIds.put(R.id.image_view, 85);
        sViewsWithIds.put(R.id.btn_add, 86);
        sViewsWithIds.put(R.id.btn_close, 87);
        // Slot 88 is the highest, which is why the public constructor asks mapBindings for 89
        // entries.
        sViewsWithIds.put(cylanor.my.tracker4u.tracker.R.id.attachment_list, 88);
    }

    /**
     * Public entry point. mapBindings walks the inflated tree once and fills an array of 89 views:
     * tagged views go to slots 0 to 41, and the id-only views go to the slots set in
     * sViewsWithIds. It then delegates to the private constructor.
     */
    public ActivityDailyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each entry is cast to the view type its slot is known to hold, so
     * a layout that moved a view to another slot or type would fail here with a
     * ClassCastException.
     */
    private ActivityDailyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 36 is the number of observable slots this binding tracks, matching the
        // updateRegistration ids 0 to 35 in executeBindings and the cases in onFieldChange. The
        // view arguments follow the base class's field order, not slot order.
        super(bindingComponent, root, 36
            , (android.widget.EditText) bindings[81]
            , (com.google.android.material.textfield.TextInputLayout) bindings[80]
            , (androidx.appcompat.widget.AppCompatButton) bindings[68]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.EditText) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.EditText) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioGroup) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.EditText) bindings[83]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (cylanor.chase.employee.utils.MyCustomSpinner) bindings[45]
            , (cylanor.chase.employee.utils.MyCustomSpinner) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[66]
            , (cylanor.chase.employee.utils.MyCustomSpinner) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[84]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[57]
            , (androidx.appcompat.widget.AppCompatButton) bindings[58]
            , (android.widget.RadioButton) bindings[79]
            , (android.widget.EditText) bindings[75]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[73]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatButton) bindings[60]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[51]
            , (android.widget.RadioGroup) bindings[70]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[50]
            , (cylanor.chase.employee.utils.MyCustomSpinner) bindings[46]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[71]
            , (android.widget.EditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (cylanor.chase.employee.utils.MyCustomSpinner) bindings[48]
            , (android.widget.EditText) bindings[49]
            , (android.widget.RadioButton) bindings[78]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate each view,
        // which leaves the tag free for other code.
        this.amount.setTag(null);
        this.attachmentRoot.setTag(null);
        this.autoCompleteAddress.setTag(null);
        this.autoCompleteCompanyName.setTag(null);
        this.autoCompleteConcernedPerson.setTag(null);
        this.autoCompleteDesignation.setTag(null);
        this.autoCompleteEmail.setTag(null);
        this.autoCompleteMobileNo.setTag(null);
        this.btnMeetingI.setTag(null);
        this.btnMeetingOut.setTag(null);
        this.callConcernedPerson.setTag(null);
        this.cash.setTag(null);
        this.cheque.setTag(null);
        this.companyName.setTag(null);
        this.consultant.setTag(null);
        this.discount.setTag(null);
        this.institute.setTag(null);
        // Views bound by expressions that have no base-class field are kept in the mboundView
        // fields, each read from its fixed slot.
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RadioButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RadioButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView36 = (android.widget.EditText) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView41 = (android.widget.ProgressBar) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.meetingTime.setTag(null);
        this.notInterestedText.setTag(null);
        this.online.setTag(null);
        this.parent.setTag(null);
        this.productText.setTag(null);
        this.quantity.setTag(null);
        this.rootNested.setTag(null);
        this.student.setTag(null);
        this.submitAppointment.setTag(null);
        this.titleCompanyDetail.setTag(null);
        this.transactionIdText.setTag(null);
        this.viewProducBtn.setTag(null);
        // Stores this binding on the root view, which is how the library finds the binding when it
        // has only the root.
        setRootTag(root);
        // listeners
        mCallback79 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        // Source ids 1 to 4 and 7 go to click callbacks, and 5 and 6 go to checked callbacks. Each
        // id must match a case in _internalCallbackOnClick or _internalCallbackOnCheckedChanged;
        // otherwise the event reaches no handler method.
        mCallback77 = new cylanor.chase.employee.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback78 = new cylanor.chase.employee.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback74 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback76 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback75 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback73 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until executeBindings runs, the views keep their layout
        // defaults and no watcher or click listener is attached.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 36 alone instead of OR-ing it in. Every field mask tested in
     * executeBindings includes bit 36 (0x1000000000), so this one bit re-reads every field,
     * rewrites every view, and attaches the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        // Called outside the lock. executeBindings runs later and takes its own snapshot, so
        // further invalidations before then merge into the same pass.
        requestRebind();
    }

    /**
     * True whenever any field, handler or invalidation bit is pending. The branch bits above bit
     * 36 live only in executeBindings' local copy, so they never keep this true. The initial value
     * -1 reports pending work until invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the library uses when the variable id is known only at run time. Id 4 is the
     * only variable this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the handler variable
        if (4 == variableId) {
            // The cast throws ClassCastException if an object that is not a DailyRportVM arrives
            // under id 4. Null is accepted and clears the handler.
            setHandler((cylanor.chase.employee.vmClasses.DailyRportVM) variable);
        }
        else {
            // Any other id is left alone, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters. updateRegistration first moves the slot 22 listener from the old handler to
     * the new one, then mHandler is replaced, then bit 0x400000 is set. Every field mask includes
     * that bit, so the next rebind re-reads every field from the new handler and registers each at
     * its slot.
     */
    @Override
    public void setHandler(@Nullable cylanor.chase.employee.vmClasses.DailyRportVM Handler) {
        // The handler is itself watched, so it must be an Observable. A null handler simply leaves
        // slot 22 empty.
        updateRegistration(22, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding object, not the views, that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called by the library when an observable registered under localFieldId changes. Each case
     * number is the slot passed to updateRegistration in executeBindings, and the cast in each
     * case relies on that pairing. A true result means a dirty bit was set, and the library then
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHandlerHintName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHandlerMeetingInDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHandlerCallingRB((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHandlerErrPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHandlerViewProductEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHandlerCmpnyAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHandlerAttachmentTextView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHandlerEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHandlerErrCmpnyAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHandlerErrConcernedPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHandlerCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeHandlerErrConcernedPersonDesignation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeHandlerHintConcern((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeHandlerMeetingCheckInStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeHandlerSetMeetingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeHandlerMeetingOutDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeHandlerProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeHandlerViewProductTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeHandlerInstitute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeHandlerConsultant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeHandlerRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeHandler((cylanor.chase.employee.vmClasses.DailyRportVM) object, fieldId);
            case 23 :
                return onChangeHandlerStatusGone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeHandlerErrCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeHandlerStudent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeHandlerMeetingCheckOutStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeHandlerReasonNotIntrstd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeHandlerDirectRB((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeHandlerButtonChng((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeHandlerHideDesignation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeHandlerConcernedPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeHandlerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeHandlerRecyclerViewGone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeHandlerTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeHandlerConcernedPersonDesignation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 35 are never registered by this class, so they report no change.
        return false;
    }
    /**
     * Slot 0, bit 0x1. A change re-evaluates enabled, which drives the enabled state of fifteen
     * views, the visibility of callConcernedPerson, and the statusGone-or-enabled result.
     */
    private boolean onChangeHandlerEnabled(androidx.databinding.ObservableField<java.lang.Boolean> HandlerEnabled, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object, which is what
        // ObservableField.set reports. Changes reported under other ids are not acted on.
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked case: only enabled changes, so the flags become 0x1. That hits mask
                    // 0x1000400001 for the enabled views and 0x1000c00001 for the combined
                    // expression, but none of the other field masks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Refreshes the hints of mboundView5 and mboundView7.
     */
    private boolean onChangeHandlerHintName(androidx.databinding.ObservableField<java.lang.String> HandlerHintName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. Drives the visibility of mboundView20 and mboundView21 and the enabled
     * state of mboundView22.
     */
    private boolean onChangeHandlerMeetingInDone(androidx.databinding.ObservableField<java.lang.Boolean> HandlerMeetingInDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. Re-applies the checked state of mboundView23.
     */
    private boolean onChangeHandlerCallingRB(androidx.databinding.ObservableField<java.lang.Boolean> HandlerCallingRB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. Sets or, with null, clears the error on autoCompleteMobileNo.
     */
    private boolean onChangeHandlerErrPhone(androidx.databinding.ObservableField<java.lang.String> HandlerErrPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. Enables or disables viewProducBtn.
     */
    private boolean onChangeHandlerViewProductEnable(androidx.databinding.ObservableField<java.lang.Boolean> HandlerViewProductEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. Rewrites autoCompleteAddress's text; the watcher on that same view also
     * lands here after every edit.
     */
    private boolean onChangeHandlerCmpnyAddress(androidx.databinding.ObservableField<java.lang.String> HandlerCmpnyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. Refreshes mboundView37's text.
     */
    private boolean onChangeHandlerAttachmentTextView(androidx.databinding.ObservableField<java.lang.String> HandlerAttachmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Rewrites autoCompleteEmail's text.
     */
    private boolean onChangeHandlerEmail(androidx.databinding.ObservableField<java.lang.String> HandlerEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. The error goes to both autoCompleteAddress and mboundView17.
     */
    private boolean onChangeHandlerErrCmpnyAddress(androidx.databinding.ObservableField<java.lang.String> HandlerErrCmpnyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. Error text on autoCompleteConcernedPerson.
     */
    private boolean onChangeHandlerErrConcernedPerson(androidx.databinding.ObservableField<java.lang.String> HandlerErrConcernedPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. Rewrites both company-name views, and either view's watcher can trigger
     * it.
     */
    private boolean onChangeHandlerCompanyName(androidx.databinding.ObservableField<java.lang.String> HandlerCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Error text on autoCompleteDesignation.
     */
    private boolean onChangeHandlerErrConcernedPersonDesignation(androidx.databinding.ObservableField<java.lang.String> HandlerErrConcernedPersonDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. Hint of mboundView9.
     */
    private boolean onChangeHandlerHintConcern(androidx.databinding.ObservableField<java.lang.String> HandlerHintConcern, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. Label of btnMeetingI.
     */
    private boolean onChangeHandlerMeetingCheckInStatus(androidx.databinding.ObservableField<java.lang.String> HandlerMeetingCheckInStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. Text of meetingTime.
     */
    private boolean onChangeHandlerSetMeetingTime(androidx.databinding.ObservableField<java.lang.String> HandlerSetMeetingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000. Affects only the visibility of mboundView22; its enabled state follows
     * meetingInDone.
     */
    private boolean onChangeHandlerMeetingOutDone(androidx.databinding.ObservableField<java.lang.Boolean> HandlerMeetingOutDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000. Visibility of the progress bar mboundView41.
     */
    private boolean onChangeHandlerProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> HandlerProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000. Label of viewProducBtn.
     */
    private boolean onChangeHandlerViewProductTitle(androidx.databinding.ObservableField<java.lang.String> HandlerViewProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000. Checked state of institute; the institute listener itself depends only
     * on the handler bit.
     */
    private boolean onChangeHandlerInstitute(androidx.databinding.ObservableField<java.lang.Boolean> HandlerInstitute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000. Checked state of consultant.
     */
    private boolean onChangeHandlerConsultant(androidx.databinding.ObservableField<java.lang.Boolean> HandlerConsultant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000. Text of the remarks field mboundView36.
     */
    private boolean onChangeHandlerRemarks(androidx.databinding.ObservableField<java.lang.String> HandlerRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000. Fires when the handler object itself reports a whole-object change
     * with id 0. Every field mask includes this bit, so one such notification re-reads every
     * field. Notifications for a single property id are ignored here.
     */
    private boolean onChangeHandler(cylanor.chase.employee.vmClasses.DailyRportVM Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000. Re-evaluates statusGone or enabled, which decides twelve view
     * updates.
     */
    private boolean onChangeHandlerStatusGone(androidx.databinding.ObservableField<java.lang.Boolean> HandlerStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000. Error text on both company-name views.
     */
    private boolean onChangeHandlerErrCompanyName(androidx.databinding.ObservableField<java.lang.String> HandlerErrCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000. Checked state of student.
     */
    private boolean onChangeHandlerStudent(androidx.databinding.ObservableField<java.lang.Boolean> HandlerStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000. Label of btnMeetingOut.
     */
    private boolean onChangeHandlerMeetingCheckOutStatus(androidx.databinding.ObservableField<java.lang.String> HandlerMeetingCheckOutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000. Text of notInterestedText.
     */
    private boolean onChangeHandlerReasonNotIntrstd(androidx.databinding.ObservableField<java.lang.String> HandlerReasonNotIntrstd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000. Checked state of mboundView24.
     */
    private boolean onChangeHandlerDirectRB(androidx.databinding.ObservableField<java.lang.Boolean> HandlerDirectRB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000. Label of submitAppointment.
     */
    private boolean onChangeHandlerButtonChng(androidx.databinding.ObservableField<java.lang.String> HandlerButtonChng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000. Visibility of mboundView11, which is GONE when hideDesignation
     * holds true.
     */
    private boolean onChangeHandlerHideDesignation(androidx.databinding.ObservableField<java.lang.Boolean> HandlerHideDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000. Text of autoCompleteConcernedPerson.
     */
    private boolean onChangeHandlerConcernedPerson(androidx.databinding.ObservableField<java.lang.String> HandlerConcernedPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The L suffix matters from here on. As an int literal, 0x80000000 is
                    // negative, and OR-ing it into a long would sign-extend it and set every bit
                    // from 31 to 63.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000. Text of autoCompleteMobileNo; this bit does not fit in an int at
     * all.
     */
    private boolean onChangeHandlerPhone(androidx.databinding.ObservableField<java.lang.String> HandlerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, bit 0x200000000. attachmentRoot is VISIBLE when recyclerViewGone holds true and
     * GONE otherwise.
     */
    private boolean onChangeHandlerRecyclerViewGone(androidx.databinding.ObservableField<java.lang.Boolean> HandlerRecyclerViewGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, bit 0x400000000. Text of titleCompanyDetail.
     */
    private boolean onChangeHandlerTitle(androidx.databinding.ObservableField<java.lang.String> HandlerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, bit 0x800000000, the last field slot. Text of autoCompleteDesignation. Bit 36 after
     * it belongs to invalidateAll.
     */
    private boolean onChangeHandlerConcernedPersonDesignation(androidx.databinding.ObservableField<java.lang.String> HandlerConcernedPersonDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each observable whose bit is set, or
     * all of them when bit 22 or 36 is set, registering each at its slot. Then it writes the
     * derived values into views. The locals start at null, false or 0, so with no handler every
     * text becomes null, every boolean false, and each visibility takes its false branch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets a fresh bit in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one handler even if setHandler runs meanwhile.
        cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
        // Declared here rather than inside its block because the statusGone-false path may need to
        // read enabled again.
        androidx.databinding.ObservableField<java.lang.Boolean> handlerEnabled = null;
        java.lang.Boolean handlerEnabledGet = null;
        boolean handlerEnabledBoolean = false;
        int handlerEnabledViewGONEViewVISIBLE = 0;
        java.lang.String handlerHintNameGet = null;
        boolean handlerMeetingInDoneBoolean = false;
        int handlerMeetingInDoneViewVISIBLEViewGONE = 0;
        int handlerMeetingInDoneViewVISIBLEViewINVISIBLE = 0;
        boolean handlerCallingRBBoolean = false;
        java.lang.String handlerErrPhoneGet = null;
        boolean handlerViewProductEnableBoolean = false;
        java.lang.String handlerCmpnyAddressGet = null;
        java.lang.String handlerAttachmentTextViewGet = null;
        java.lang.String handlerEmailGet = null;
        java.lang.String handlerErrCmpnyAddressGet = null;
        java.lang.String handlerErrConcernedPersonGet = null;
        java.lang.String handlerCompanyNameGet = null;
        java.lang.String handlerErrConcernedPersonDesignationGet = null;
        java.lang.String handlerHintConcernGet = null;
        java.lang.String handlerMeetingCheckInStatusGet = null;
        java.lang.String handlerSetMeetingTimeGet = null;
        int handlerMeetingOutDoneViewVISIBLEViewINVISIBLE = 0;
        int handlerProgressVisibleViewVISIBLEViewGONE = 0;
        java.lang.String handlerViewProductTitleGet = null;
        boolean handlerInstituteBoolean = false;
        OnCheckedChangeListenerImpl handlerOnCheckedChangedInstitute = null;
        OnCheckedChangeListenerImpl1 handlerOnCheckedChangedConsultant = null;
        OnCheckedChangeListenerImpl2 handlerOnCheckedChangedStudent = null;
        boolean handlerConsultantBoolean = false;
        java.lang.String handlerRemarksGet = null;
        boolean handlerStatusGoneBoolean = false;
        java.lang.String handlerErrCompanyNameGet = null;
        boolean handlerStudentBoolean = false;
        java.lang.String handlerMeetingCheckOutStatusGet = null;
        java.lang.String handlerReasonNotIntrstdGet = null;
        boolean handlerDirectRBBoolean = false;
        java.lang.String handlerButtonChngGet = null;
        int handlerHideDesignationViewGONEViewVISIBLE = 0;
        java.lang.String handlerConcernedPersonGet = null;
        java.lang.String handlerPhoneGet = null;
        int handlerRecyclerViewGoneViewVISIBLEViewGONE = 0;
        java.lang.String handlerTitleGet = null;
        java.lang.String handlerConcernedPersonDesignationGet = null;
        // Result of statusGone or enabled. It drives twelve view updates in the first write step.
        boolean handlerStatusGoneHandlerEnabled = false;
        int handlerStatusGoneHandlerEnabledViewVISIBLEViewGONE = 0;

        // 0x1fffffffff covers bits 0 to 36, the field, handler and invalidation bits. When none of
        // them is set, no field is read.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {

            // Each field block's mask is that field's bit plus bit 22 (handler replaced) and bit
            // 36 (full invalidation). Here 0x1000400001 is bits 36, 22 and 0.
            if ((dirtyFlags & 0x1000400001L) != 0) {

                    if (handler != null) {
                        // read handler.enabled
                        handlerEnabled = handler.getEnabled();
                    }
                    // Registering the current field at slot 0 moves the listener off any field
                    // registered earlier. A null field leaves slot 0 unwatched.
                    updateRegistration(0, handlerEnabled);

                    if (handlerEnabled != null) {
                        handlerEnabledGet = handlerEnabled.get();
                    }
                    // safeUnbox turns a null field or a null value into false, so a missing
                    // handler disables the fifteen enabled-bound views.
                    handlerEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerEnabledGet);
                    // Records which branch of the enabled ternaries was taken: bit 46 for true,
                    // bit 45 for false. These high bits exist only in this local copy.
                    if((dirtyFlags & 0x1000400001L) != 0) {
                        if(handlerEnabledBoolean) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }

                    // Inverted mapping: enabled true hides callConcernedPerson with GONE, and
                    // false shows it.
                    handlerEnabledViewGONEViewVISIBLE = (handlerEnabledBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1000400002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerHintName = null;
                    if (handler != null) {
                        // read handler.hintName
                        handlerHintName = handler.getHintName();
                    }
                    // Slot 1 registration. The hint text stays null when there is no handler or no
                    // field.
                    updateRegistration(1, handlerHintName);

                    if (handlerHintName != null) {
                        handlerHintNameGet = handlerHintName.get();
                    }
            }
            if ((dirtyFlags & 0x1000400004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerMeetingInDone = null;
                    if (handler != null) {
                        // read handler.meetingInDone
                        handlerMeetingInDone = handler.getMeetingInDone();
                    }
                    updateRegistration(2, handlerMeetingInDone);

                    // Both visibilities come from one read. Example: a null field gives false, so
                    // mboundView20 gets GONE, mboundView21 gets INVISIBLE and mboundView22 is
                    // disabled.
                    handlerMeetingInDoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerMeetingInDone != null ? handlerMeetingInDone.get() : null);
                    if((dirtyFlags & 0x1000400004L) != 0) {
                        // Bits 40 and 42 mark the true branches of the two meetingInDone
                        // ternaries; bits 39 and 41 mark the false ones.
                        if(handlerMeetingInDoneBoolean) {
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                    }

                    handlerMeetingInDoneViewVISIBLEViewGONE = (handlerMeetingInDoneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // INVISIBLE keeps mboundView21's layout space, unlike the GONE used for
                    // mboundView20.
                    handlerMeetingInDoneViewVISIBLEViewINVISIBLE = (handlerMeetingInDoneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x1000400008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerCallingRB = null;
                    if (handler != null) {
                        // read handler.callingRB
                        handlerCallingRB = handler.getCallingRB();
                    }
                    updateRegistration(3, handlerCallingRB);

                    // Only the checked state is read. The radio's listener is the fixed
                    // mCallback77 and does not depend on this value.
                    handlerCallingRBBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerCallingRB != null ? handlerCallingRB.get() : null);
            }
            if ((dirtyFlags & 0x1000400010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerErrPhone = null;
                    if (handler != null) {
                        // read handler.errPhone
                        handlerErrPhone = handler.getErrPhone();
                    }
                    updateRegistration(4, handlerErrPhone);

                    if (handlerErrPhone != null) {
                        handlerErrPhoneGet = handlerErrPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1000400020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerViewProductEnable = null;
                    if (handler != null) {
                        // read handler.viewProductEnable
                        handlerViewProductEnable = handler.getViewProductEnable();
                    }
                    updateRegistration(5, handlerViewProductEnable);

                    handlerViewProductEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerViewProductEnable != null ? handlerViewProductEnable.get() : null);
            }
            if ((dirtyFlags & 0x1000400040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerCmpnyAddress = null;
                    if (handler != null) {
                        // read handler.cmpnyAddress
                        handlerCmpnyAddress = handler.getCmpnyAddress();
                    }
                    // Slot 6 is the field the autoCompleteAddress watcher writes to, so a typed
                    // change comes back through this block.
                    updateRegistration(6, handlerCmpnyAddress);

                    if (handlerCmpnyAddress != null) {
                        handlerCmpnyAddressGet = handlerCmpnyAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1000400080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerAttachmentTextView = null;
                    if (handler != null) {
                        // read handler.attachmentTextView
                        handlerAttachmentTextView = handler.getAttachmentTextView();
                    }
                    updateRegistration(7, handlerAttachmentTextView);

                    if (handlerAttachmentTextView != null) {
                        handlerAttachmentTextViewGet = handlerAttachmentTextView.get();
                    }
            }
            if ((dirtyFlags & 0x1000400100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerEmail = null;
                    if (handler != null) {
                        // read handler.email
                        handlerEmail = handler.getEmail();
                    }
                    updateRegistration(8, handlerEmail);

                    if (handlerEmail != null) {
                        handlerEmailGet = handlerEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1000400200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerErrCmpnyAddress = null;
                    if (handler != null) {
                        // read handler.errCmpnyAddress
                        handlerErrCmpnyAddress = handler.getErrCmpnyAddress();
                    }
                    updateRegistration(9, handlerErrCmpnyAddress);

                    if (handlerErrCmpnyAddress != null) {
                        handlerErrCmpnyAddressGet = handlerErrCmpnyAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1000400400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerErrConcernedPerson = null;
                    if (handler != null) {
                        // read handler.errConcernedPerson
                        handlerErrConcernedPerson = handler.getErrConcernedPerson();
                    }
                    updateRegistration(10, handlerErrConcernedPerson);

                    if (handlerErrConcernedPerson != null) {
                        handlerErrConcernedPersonGet = handlerErrConcernedPerson.get();
                    }
            }
            if ((dirtyFlags & 0x1000400800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerCompanyName = null;
                    if (handler != null) {
                        // read handler.companyName
                        handlerCompanyName = handler.getCompanyName();
                    }
                    // Read once and written to two views later, so both always show the same
                    // company name.
                    updateRegistration(11, handlerCompanyName);

                    if (handlerCompanyName != null) {
                        handlerCompanyNameGet = handlerCompanyName.get();
                    }
            }
            if ((dirtyFlags & 0x1000401000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerErrConcernedPersonDesignation = null;
                    if (handler != null) {
                        // read handler.errConcernedPersonDesignation
                        handlerErrConcernedPersonDesignation = handler.getErrConcernedPersonDesignation();
                    }
                    updateRegistration(12, handlerErrConcernedPersonDesignation);

                    if (handlerErrConcernedPersonDesignation != null) {
                        handlerErrConcernedPersonDesignationGet = handlerErrConcernedPersonDesignation.get();
                    }
            }
            if ((dirtyFlags & 0x1000402000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerHintConcern = null;
                    if (handler != null) {
                        // read handler.hintConcern
                        handlerHintConcern = handler.getHintConcern();
                    }
                    updateRegistration(13, handlerHintConcern);

                    if (handlerHintConcern != null) {
                        handlerHintConcernGet = handlerHintConcern.get();
                    }
            }
            if ((dirtyFlags & 0x1000404000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerMeetingCheckInStatus = null;
                    if (handler != null) {
                        // read handler.meetingCheckInStatus
                        handlerMeetingCheckInStatus = handler.getMeetingCheckInStatus();
                    }
                    updateRegistration(14, handlerMeetingCheckInStatus);

                    if (handlerMeetingCheckInStatus != null) {
                        handlerMeetingCheckInStatusGet = handlerMeetingCheckInStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1000408000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerSetMeetingTime = null;
                    if (handler != null) {
                        // read handler.setMeetingTime
                        handlerSetMeetingTime = handler.getSetMeetingTime();
                    }
                    updateRegistration(15, handlerSetMeetingTime);

                    if (handlerSetMeetingTime != null) {
                        handlerSetMeetingTimeGet = handlerSetMeetingTime.get();
                    }
            }
            if ((dirtyFlags & 0x1000410000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerMeetingOutDone = null;
                    if (handler != null) {
                        // read handler.meetingOutDone
                        handlerMeetingOutDone = handler.getMeetingOutDone();
                    }
                    updateRegistration(16, handlerMeetingOutDone);

                    // Kept local to this block, since only mboundView22's visibility uses it.
                    boolean handlerMeetingOutDoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerMeetingOutDone != null ? handlerMeetingOutDone.get() : null);
                    if((dirtyFlags & 0x1000410000L) != 0) {
                        if(handlerMeetingOutDoneBoolean) {
                                // Bit 48 marks VISIBLE and bit 47 marks INVISIBLE.
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }

                    handlerMeetingOutDoneViewVISIBLEViewINVISIBLE = (handlerMeetingOutDoneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x1000420000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerProgressVisible = null;
                    if (handler != null) {
                        // read handler.progressVisible
                        handlerProgressVisible = handler.getProgressVisible();
                    }
                    updateRegistration(17, handlerProgressVisible);

                    boolean handlerProgressVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerProgressVisible != null ? handlerProgressVisible.get() : null);
                    if((dirtyFlags & 0x1000420000L) != 0) {
                        // Bit 50 marks the VISIBLE branch and bit 49 the GONE branch.
                        if(handlerProgressVisibleBoolean) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }

                    handlerProgressVisibleViewVISIBLEViewGONE = (handlerProgressVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1000440000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerViewProductTitle = null;
                    if (handler != null) {
                        // read handler.viewProductTitle
                        handlerViewProductTitle = handler.getViewProductTitle();
                    }
                    updateRegistration(18, handlerViewProductTitle);

                    if (handlerViewProductTitle != null) {
                        handlerViewProductTitleGet = handlerViewProductTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1000480000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerInstitute = null;
                    if (handler != null) {
                        // read handler.institute
                        handlerInstitute = handler.getInstitute();
                    }
                    updateRegistration(19, handlerInstitute);

                    handlerInstituteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerInstitute != null ? handlerInstitute.get() : null);
            }
            // The three check-change adapters depend only on which handler is bound. They are
            // refreshed on bit 22 or 36 only, never on a field bit.
            if ((dirtyFlags & 0x1000400000L) != 0) {

                    // With a null handler, the three locals stay null, and the later setListeners
                    // calls detach the listeners. Otherwise each cached adapter is created on
                    // first use and pointed at the current handler.
                    if (handler != null) {
                        // read handler::onCheckedChangedInstitute
                        handlerOnCheckedChangedInstitute = (((mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handler));
                        // read handler::onCheckedChangedConsultant
                        handlerOnCheckedChangedConsultant = (((mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handler));
                        // read handler::onCheckedChangedStudent
                        handlerOnCheckedChangedStudent = (((mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handler));
                    }
            }
            if ((dirtyFlags & 0x1000500000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerConsultant = null;
                    if (handler != null) {
                        // read handler.consultant
                        handlerConsultant = handler.getConsultant();
                    }
                    updateRegistration(20, handlerConsultant);

                    handlerConsultantBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerConsultant != null ? handlerConsultant.get() : null);
            }
            if ((dirtyFlags & 0x1000600000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerRemarks = null;
                    if (handler != null) {
                        // read handler.remarks
                        handlerRemarks = handler.getRemarks();
                    }
                    updateRegistration(21, handlerRemarks);

                    if (handlerRemarks != null) {
                        handlerRemarksGet = handlerRemarks.get();
                    }
            }
            // 0x1000c00001 adds bit 0 to statusGone's own mask, so a change to enabled alone also
            // re-reads statusGone before the combined value is computed.
            if ((dirtyFlags & 0x1000c00001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerStatusGone = null;
                    if (handler != null) {
                        // read handler.statusGone
                        handlerStatusGone = handler.getStatusGone();
                    }
                    updateRegistration(23, handlerStatusGone);

                    // A null field or value counts as false, which sends the combined expression
                    // to enabled.
                    handlerStatusGoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerStatusGone != null ? handlerStatusGone.get() : null);
                    if((dirtyFlags & 0x1000c00001L) != 0) {
                        // Bit 44 marks statusGone true, where enabled does not matter. Bit 43
                        // marks false, the case tested next to make sure enabled has been read.
                        if(handlerStatusGoneBoolean) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1001400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerErrCompanyName = null;
                    if (handler != null) {
                        // read handler.errCompanyName
                        handlerErrCompanyName = handler.getErrCompanyName();
                    }
                    updateRegistration(24, handlerErrCompanyName);

                    if (handlerErrCompanyName != null) {
                        handlerErrCompanyNameGet = handlerErrCompanyName.get();
                    }
            }
            if ((dirtyFlags & 0x1002400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerStudent = null;
                    if (handler != null) {
                        // read handler.student
                        handlerStudent = handler.getStudent();
                    }
                    updateRegistration(25, handlerStudent);

                    handlerStudentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerStudent != null ? handlerStudent.get() : null);
            }
            if ((dirtyFlags & 0x1004400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerMeetingCheckOutStatus = null;
                    if (handler != null) {
                        // read handler.meetingCheckOutStatus
                        handlerMeetingCheckOutStatus = handler.getMeetingCheckOutStatus();
                    }
                    updateRegistration(26, handlerMeetingCheckOutStatus);

                    if (handlerMeetingCheckOutStatus != null) {
                        handlerMeetingCheckOutStatusGet = handlerMeetingCheckOutStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1008400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerReasonNotIntrstd = null;
                    if (handler != null) {
                        // read handler.reasonNotIntrstd
                        handlerReasonNotIntrstd = handler.getReasonNotIntrstd();
                    }
                    updateRegistration(27, handlerReasonNotIntrstd);

                    if (handlerReasonNotIntrstd != null) {
                        handlerReasonNotIntrstdGet = handlerReasonNotIntrstd.get();
                    }
            }
            if ((dirtyFlags & 0x1010400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerDirectRB = null;
                    if (handler != null) {
                        // read handler.directRB
                        handlerDirectRB = handler.getDirectRB();
                    }
                    updateRegistration(28, handlerDirectRB);

                    handlerDirectRBBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerDirectRB != null ? handlerDirectRB.get() : null);
            }
            if ((dirtyFlags & 0x1020400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerButtonChng = null;
                    if (handler != null) {
                        // read handler.buttonChng
                        handlerButtonChng = handler.getButtonChng();
                    }
                    updateRegistration(29, handlerButtonChng);

                    if (handlerButtonChng != null) {
                        handlerButtonChngGet = handlerButtonChng.get();
                    }
            }
            if ((dirtyFlags & 0x1040400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerHideDesignation = null;
                    if (handler != null) {
                        // read handler.hideDesignation
                        handlerHideDesignation = handler.getHideDesignation();
                    }
                    updateRegistration(30, handlerHideDesignation);

                    // Only mboundView11 uses it, so it stays local to this block.
                    boolean handlerHideDesignationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerHideDesignation != null ? handlerHideDesignation.get() : null);
                    if((dirtyFlags & 0x1040400000L) != 0) {
                        // Bit 52 marks the GONE branch and bit 51 the VISIBLE branch.
                        if(handlerHideDesignationBoolean) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }

                    handlerHideDesignationViewGONEViewVISIBLE = (handlerHideDesignationBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1080400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerConcernedPerson = null;
                    if (handler != null) {
                        // read handler.concernedPerson
                        handlerConcernedPerson = handler.getConcernedPerson();
                    }
                    updateRegistration(31, handlerConcernedPerson);

                    if (handlerConcernedPerson != null) {
                        handlerConcernedPersonGet = handlerConcernedPerson.get();
                    }
            }
            if ((dirtyFlags & 0x1100400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerPhone = null;
                    if (handler != null) {
                        // read handler.phone
                        handlerPhone = handler.getPhone();
                    }
                    updateRegistration(32, handlerPhone);

                    if (handlerPhone != null) {
                        handlerPhoneGet = handlerPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1200400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> handlerRecyclerViewGone = null;
                    if (handler != null) {
                        // read handler.recyclerViewGone
                        handlerRecyclerViewGone = handler.getRecyclerViewGone();
                    }
                    updateRegistration(33, handlerRecyclerViewGone);

                    // attachmentRoot follows this value directly: true gives VISIBLE and false
                    // gives GONE.
                    boolean handlerRecyclerViewGoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerRecyclerViewGone != null ? handlerRecyclerViewGone.get() : null);
                    if((dirtyFlags & 0x1200400000L) != 0) {
                        if(handlerRecyclerViewGoneBoolean) {
                                // Bit 38 marks the true branch and bit 37 the false one.
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }

                    handlerRecyclerViewGoneViewVISIBLEViewGONE = (handlerRecyclerViewGoneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1400400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerTitle = null;
                    if (handler != null) {
                        // read handler.title
                        handlerTitle = handler.getTitle();
                    }
                    updateRegistration(34, handlerTitle);

                    if (handlerTitle != null) {
                        handlerTitleGet = handlerTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> handlerConcernedPersonDesignation = null;
                    if (handler != null) {
                        // read handler.concernedPersonDesignation
                        handlerConcernedPersonDesignation = handler.getConcernedPersonDesignation();
                    }
                    updateRegistration(35, handlerConcernedPersonDesignation);

                    if (handlerConcernedPersonDesignation != null) {
                        handlerConcernedPersonDesignationGet = handlerConcernedPersonDesignation.get();
                    }
            }
        }
        // statusGone is false, so enabled is needed for "statusGone || enabled"
        if ((dirtyFlags & 0x80000000000L) != 0) {

                // Worked case: only statusGone changes, from true to false, so the snapshot is
                // 0x800000. The enabled block is skipped, bit 43 is set at the statusGone step,
                // and enabled is read here. The combined value then uses the real enabled value
                // instead of the default false.
                if (handler != null) {
                    // read handler.enabled
                    handlerEnabled = handler.getEnabled();
                }
                // Slot 0 is registered again. On a pass where the earlier enabled block already
                // ran, the same field object is registered.
                updateRegistration(0, handlerEnabled);

                if (handlerEnabled != null) {
                    handlerEnabledGet = handlerEnabled.get();
                }
                handlerEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerEnabledGet);
                // Tests the enabled mask, not bit 43. When only statusGone was dirty, the enabled
                // branch bits are not recorded, but handlerEnabledBoolean is still set.
                if((dirtyFlags & 0x1000400001L) != 0) {
                    if(handlerEnabledBoolean) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
        }

        // Same mask as the statusGone read, so the combined value is recomputed whenever
        // statusGone, enabled, the handler or everything changed.
        if ((dirtyFlags & 0x1000c00001L) != 0) {

                // read handler.statusGone ? true : handler.enabled
                handlerStatusGoneHandlerEnabled = ((handlerStatusGoneBoolean) ? (true) : (handlerEnabledBoolean));
                // Worked values: statusGone true gives true whatever enabled holds; statusGone
                // false with enabled true gives true; both false gives false. Bits 54 and 53
                // record the true and false branches.
                if((dirtyFlags & 0x1000c00001L) != 0) {
                    if(handlerStatusGoneHandlerEnabled) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }

                // True maps to VISIBLE and false to GONE, for parent and submitAppointment.
                handlerStatusGoneHandlerEnabledViewVISIBLEViewGONE = (handlerStatusGoneHandlerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1000c00001L) != 0) {
            // These twelve views follow the combined value, while the views written in the enabled
            // step follow enabled alone. Example: with statusGone true and enabled false, amount
            // stays enabled while companyName is disabled.
            this.amount.setEnabled(handlerStatusGoneHandlerEnabled);
            this.btnMeetingI.setEnabled(handlerStatusGoneHandlerEnabled);
            this.btnMeetingOut.setEnabled(handlerStatusGoneHandlerEnabled);
            this.cash.setEnabled(handlerStatusGoneHandlerEnabled);
            this.cheque.setEnabled(handlerStatusGoneHandlerEnabled);
            this.discount.setEnabled(handlerStatusGoneHandlerEnabled);
            this.mboundView36.setEnabled(handlerStatusGoneHandlerEnabled);
            this.online.setEnabled(handlerStatusGoneHandlerEnabled);
            // parent and submitAppointment disappear with GONE only when statusGone and enabled
            // are both false.
            this.parent.setVisibility(handlerStatusGoneHandlerEnabledViewVISIBLEViewGONE);
            this.productText.setEnabled(handlerStatusGoneHandlerEnabled);
            this.quantity.setEnabled(handlerStatusGoneHandlerEnabled);
            this.submitAppointment.setVisibility(handlerStatusGoneHandlerEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1200400000L) != 0) {
            // Depends on recyclerViewGone alone; a missing handler gives false and so GONE.
            this.attachmentRoot.setVisibility(handlerRecyclerViewGoneViewVISIBLEViewGONE);
        }
        // Worked case with enabled true: the fifteen views below are enabled and
        // callConcernedPerson is set to GONE. With false or no handler, they are disabled and
        // callConcernedPerson is VISIBLE.
        if ((dirtyFlags & 0x1000400001L) != 0) {
            this.autoCompleteAddress.setEnabled(handlerEnabledBoolean);
            this.autoCompleteCompanyName.setEnabled(handlerEnabledBoolean);
            this.autoCompleteConcernedPerson.setEnabled(handlerEnabledBoolean);
            this.autoCompleteDesignation.setEnabled(handlerEnabledBoolean);
            this.autoCompleteEmail.setEnabled(handlerEnabledBoolean);
            this.autoCompleteMobileNo.setEnabled(handlerEnabledBoolean);
            this.callConcernedPerson.setVisibility(handlerEnabledViewGONEViewVISIBLE);
            this.companyName.setEnabled(handlerEnabledBoolean);
            this.consultant.setEnabled(handlerEnabledBoolean);
            this.institute.setEnabled(handlerEnabledBoolean);
            this.mboundView17.setEnabled(handlerEnabledBoolean);
            this.mboundView23.setEnabled(handlerEnabledBoolean);
            this.mboundView24.setEnabled(handlerEnabledBoolean);
            this.meetingTime.setEnabled(handlerEnabledBoolean);
            this.student.setEnabled(handlerEnabledBoolean);
            this.transactionIdText.setEnabled(handlerEnabledBoolean);
        }
        if ((dirtyFlags & 0x1000400040L) != 0) {
            // The adapter's setText compares against the current text and returns early when it is
            // equal. That keeps the cursor in place during the round trip started by the address
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteAddress, handlerCmpnyAddressGet);
        }
        if ((dirtyFlags & 0x1000400200L) != 0) {
            // A null error clears the indicator. The same message is shown on mboundView17.
            this.autoCompleteAddress.setError(handlerErrCmpnyAddressGet);
            this.mboundView17.setError(handlerErrCmpnyAddressGet);
        }
        // Bit 36 only. Watchers and click listeners do not depend on the handler, since each reads
        // mHandler when it fires, so they are attached once per full invalidation rather than on
        // every handler change.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteConcernedPerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteConcernedPersonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteDesignation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteDesignationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteMobileNoandroidTextAttrChanged);
            // Click source id 1, routed to meetingCheckIn. The same button also has a text watcher
            // for its label.
            this.btnMeetingI.setOnClickListener(mCallback73);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnMeetingI, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnMeetingIandroidTextAttrChanged);
            // Click source id 2, routed to meetingCheckOut.
            this.btnMeetingOut.setOnClickListener(mCallback74);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnMeetingOut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnMeetingOutandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameandroidTextAttrChanged);
            // Ids 3 and 4 go to viewMeetingIn and viewMeetingOut.
            this.mboundView21.setOnClickListener(mCallback75);
            this.mboundView22.setOnClickListener(mCallback76);
            // Checked listeners with ids 5 and 6 and no inverse listener. User toggles call
            // setCalling or setDirect, and callingRB and directRB are never written from the view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView23, mCallback77, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView24, mCallback78, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView36, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView36androidTextAttrChanged);
            // Click source id 7 calls onMeetingTimeClick. The text watcher on the same view copies
            // the shown time back into setMeetingTime.
            this.meetingTime.setOnClickListener(mCallback79);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetingTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notInterestedText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notInterestedTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.viewProducBtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewProducBtnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1000400800L) != 0) {
            // One read of companyName feeds both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteCompanyName, handlerCompanyNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, handlerCompanyNameGet);
        }
        if ((dirtyFlags & 0x1001400000L) != 0) {
            // Both company-name views show the same error at once.
            this.autoCompleteCompanyName.setError(handlerErrCompanyNameGet);
            this.companyName.setError(handlerErrCompanyNameGet);
        }
        if ((dirtyFlags & 0x1080400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteConcernedPerson, handlerConcernedPersonGet);
        }
        if ((dirtyFlags & 0x1000400400L) != 0) {
            this.autoCompleteConcernedPerson.setError(handlerErrConcernedPersonGet);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteDesignation, handlerConcernedPersonDesignationGet);
        }
        if ((dirtyFlags & 0x1000401000L) != 0) {
            this.autoCompleteDesignation.setError(handlerErrConcernedPersonDesignationGet);
        }
        if ((dirtyFlags & 0x1000400100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteEmail, handlerEmailGet);
        }
        if ((dirtyFlags & 0x1100400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteMobileNo, handlerPhoneGet);
        }
        if ((dirtyFlags & 0x1000400010L) != 0) {
            this.autoCompleteMobileNo.setError(handlerErrPhoneGet);
        }
        if ((dirtyFlags & 0x1000404000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMeetingI, handlerMeetingCheckInStatusGet);
        }
        if ((dirtyFlags & 0x1004400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMeetingOut, handlerMeetingCheckOutStatusGet);
        }
        if ((dirtyFlags & 0x1000500000L) != 0) {
            // The adapter changes the checked state only when it differs from the button's current
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.consultant, handlerConsultantBoolean);
        }
        if ((dirtyFlags & 0x1000400000L) != 0) {
            // Null listener locals, from a null handler, remove the listeners. Otherwise the
            // cached adapters forward to the handler's onCheckedChanged methods.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consultant, handlerOnCheckedChangedConsultant, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.institute, handlerOnCheckedChangedInstitute, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.student, handlerOnCheckedChangedStudent, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1000480000L) != 0) {
            // institute's checked state follows handler.institute.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.institute, handlerInstituteBoolean);
        }
        if ((dirtyFlags & 0x1040400000L) != 0) {
            // GONE when hideDesignation holds true and VISIBLE otherwise.
            this.mboundView11.setVisibility(handlerHideDesignationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1000400004L) != 0) {
            // meetingInDone drives three writes at once: mboundView20 GONE or VISIBLE,
            // mboundView21 INVISIBLE or VISIBLE, and mboundView22 disabled or enabled.
            this.mboundView20.setVisibility(handlerMeetingInDoneViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(handlerMeetingInDoneViewVISIBLEViewINVISIBLE);
            this.mboundView22.setEnabled(handlerMeetingInDoneBoolean);
        }
        if ((dirtyFlags & 0x1000410000L) != 0) {
            // Worked case: meetingInDone true and meetingOutDone false leave mboundView22 enabled
            // but INVISIBLE.
            this.mboundView22.setVisibility(handlerMeetingOutDoneViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1000400008L) != 0) {
            // mboundView23's checked state follows callingRB only from the model side.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView23, handlerCallingRBBoolean);
        }
        if ((dirtyFlags & 0x1010400000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView24, handlerDirectRBBoolean);
        }
        if ((dirtyFlags & 0x1000600000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, handlerRemarksGet);
        }
        if ((dirtyFlags & 0x1000400080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, handlerAttachmentTextViewGet);
        }
        if ((dirtyFlags & 0x1000420000L) != 0) {
            // The progress bar follows progressVisible.
            this.mboundView41.setVisibility(handlerProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1000400002L) != 0) {
            // Both layouts get the same hint string.
            this.mboundView5.setHint(handlerHintNameGet);
            this.mboundView7.setHint(handlerHintNameGet);
        }
        if ((dirtyFlags & 0x1000402000L) != 0) {
            this.mboundView9.setHint(handlerHintConcernGet);
        }
        if ((dirtyFlags & 0x1000408000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTime, handlerSetMeetingTimeGet);
        }
        if ((dirtyFlags & 0x1008400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notInterestedText, handlerReasonNotIntrstdGet);
        }
        if ((dirtyFlags & 0x1002400000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.student, handlerStudentBoolean);
        }
        if ((dirtyFlags & 0x1020400000L) != 0) {
            // submitAppointment's label comes from buttonChng.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitAppointment, handlerButtonChngGet);
        }
        if ((dirtyFlags & 0x1400400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCompanyDetail, handlerTitleGet);
        }
        if ((dirtyFlags & 0x1000400020L) != 0) {
            // viewProducBtn is enabled from viewProductEnable, independent of its label.
            this.viewProducBtn.setEnabled(handlerViewProductEnableBoolean);
        }
        if ((dirtyFlags & 0x1000440000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewProducBtn, handlerViewProductTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



        // Reached from the click callbacks built in the constructor. Ids 5 and 6 belong to the
        // checked callbacks and never match here. A click that arrives while no handler is set
        // does nothing.
        switch(sourceId) {
            // btnMeetingI.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.meetingCheckIn()
                    handler.meetingCheckIn();
                }
                break;
            }
            // btnMeetingOut.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.meetingCheckOut()
                    handler.meetingCheckOut();
                }
                break;
            }
            // mboundView21, which only shows while meetingInDone holds true.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.viewMeetingIn()
                    handler.viewMeetingIn();
                }
                break;
            }
            // mboundView22, which is clickable only while meetingInDone holds true.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.viewMeetingOut()
                    handler.viewMeetingOut();
                }
                break;
            }
            // meetingTime. Ids 5 and 6 are absent from this switch because they went to the
            // checked callbacks.
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.onMeetingTimeClick()
                    handler.onMeetingTimeClick();
                }
                break;
            }
        }
    }
    /**
     * callbackArg_1 is the button's new checked state and is passed on unchanged. A null handler
     * drops the change.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



        switch(sourceId) {
            // mboundView23: the handler receives the new state through setCalling.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.setCalling(callbackArg_1)
                    handler.setCalling(callbackArg_1);
                }
                break;
            }
            // mboundView24: the handler receives the new state through setDirect.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.setDirect(callbackArg_1)
                    handler.setDirect(callbackArg_1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The handler this adapter forwards to; it is set only through setValue.
         */
        private cylanor.chase.employee.vmClasses.DailyRportVM value;
        /**
         * Returns null for a null handler, so the caller passes null to setListeners and the
         * listener is detached. For a non-null handler, it returns the same cached instance.
         */
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.vmClasses.DailyRportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0 , boolean arg1) {
            // value is non-null whenever this adapter is installed, because executeBindings only
            // calls setValue with a non-null handler.
            value.onCheckedChangedInstitute(arg0, arg1);
        }
    }
    /**
     * Same scheme for the consultant button.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.vmClasses.DailyRportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0 , boolean arg1) {
            // Forwards the button and its new state unchanged to onCheckedChangedConsultant.
            value.onCheckedChangedConsultant(arg0, arg1);
        }
    }
    /**
     * Same scheme for the student button.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.vmClasses.DailyRportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0 , boolean arg1) {
            // Forwards the button and its new state unchanged to onCheckedChangedStudent.
            value.onCheckedChangedStudent(arg0, arg1);
        }
    }
}
