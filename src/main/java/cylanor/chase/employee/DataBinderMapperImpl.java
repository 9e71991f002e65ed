/*
 * Turns inflated views into typed binding objects for this package's data-bound layouts, and
 * answers two reverse lookups: which layout a root tag names, and which name a binding variable id
 * carries. A layout resource id is first turned into a dense internal id from 1 to 52 through a
 * sparse table. That number picks one of two switch methods, and each checks the root view's tag
 * string before constructing the matching binding class. Tag strings map back to resource ids
 * through a hash table, and variable ids map to names through a sparse array; both live in nested
 * holder classes whose static blocks run when those classes are first used. All state is static,
 * filled once in static initializers and only read by the methods here. A layout must appear in
 * the layout table, in a switch case and in the tag table with the same tag string for every
 * lookup to find it.
 */
package cylanor.chase.employee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl;
import cylanor.chase.employee.databinding.ActivityAddNoticeAcitivityBindingImpl;
import cylanor.chase.employee.databinding.ActivityAddSubAdminBindingImpl;
import cylanor.chase.employee.databinding.ActivityAddTargetBindingImpl;
import cylanor.chase.employee.databinding.ActivityAddTaskBindingImpl;
import cylanor.chase.employee.databinding.ActivityAdminLoginBindingImpl;
import cylanor.chase.employee.databinding.ActivityAdminRegisterBindingImpl;
import cylanor.chase.employee.databinding.ActivityAllowanceMainBindingImpl;
import cylanor.chase.employee.databinding.ActivityAllowancesBindingImpl;
import cylanor.chase.employee.databinding.ActivityChatBindingImpl;
import cylanor.chase.employee.databinding.ActivityChatWithBindingImpl;
import cylanor.chase.employee.databinding.ActivityContactBindingImpl;
import cylanor.chase.employee.databinding.ActivityDailyReportBindingImpl;
import cylanor.chase.employee.databinding.ActivityEmployeeListBindingImpl;
import cylanor.chase.employee.databinding.ActivityExportBindingImpl;
import cylanor.chase.employee.databinding.ActivityGetAttendanceBindingImpl;
import cylanor.chase.employee.databinding.ActivityGetLeavesBindingImpl;
import cylanor.chase.employee.databinding.ActivityHistoryBindingImpl;
import cylanor.chase.employee.databinding.ActivityHomeBindingImpl;
import cylanor.chase.employee.databinding.ActivityLaisionOfficierBindingImpl;
import cylanor.chase.employee.databinding.ActivityLeaveBindingImpl;
import cylanor.chase.employee.databinding.ActivityLoginBindingImpl;
import cylanor.chase.employee.databinding.ActivityMarkAttendanceBindingImpl;
import cylanor.chase.employee.databinding.ActivityNoticeBoardBindingImpl;
import cylanor.chase.employee.databinding.ActivityNoticeViewListBindingImpl;
import cylanor.chase.employee.databinding.ActivityPreviewBindingImpl;
import cylanor.chase.employee.databinding.ActivityQuotationFormBindingImpl;
import cylanor.chase.employee.databinding.ActivitySalesTrackerBindingImpl;
import cylanor.chase.employee.databinding.ActivitySelectUserBindingImpl;
import cylanor.chase.employee.databinding.ActivityServiceTeamBindingImpl;
import cylanor.chase.employee.databinding.ActivitySubAdminListBindingImpl;
import cylanor.chase.employee.databinding.ActivitySubadminSelectBindingImpl;
import cylanor.chase.employee.databinding.ActivitySubscriptionBindingImpl;
import cylanor.chase.employee.databinding.ActivityTargetAllotedBindingImpl;
import cylanor.chase.employee.databinding.ActivityTaskListBindingImpl;
import cylanor.chase.employee.databinding.ActivityTodaysAppointmentBindingImpl;
import cylanor.chase.employee.databinding.ActivityViewSaleFormBindingImpl;
import cylanor.chase.employee.databinding.FragmentCompleteTargetListBindingImpl;
import cylanor.chase.employee.databinding.FragmentTargetListBindingImpl;
import cylanor.chase.employee.databinding.ItemAttachmentBindingImpl;
import cylanor.chase.employee.databinding.MaBindingImpl;
import cylanor.chase.employee.databinding.ViewAllowanceListBindingImpl;
import cylanor.chase.employee.databinding.ViewChatListBindingImpl;
import cylanor.chase.employee.databinding.ViewEmployeelistBindingImpl;
import cylanor.chase.employee.databinding.ViewGetLeavesBindingImpl;
import cylanor.chase.employee.databinding.ViewHistoryAdapterBindingImpl;
import cylanor.chase.employee.databinding.ViewInboxListBindingImpl;
import cylanor.chase.employee.databinding.ViewNoticeBoardBindingImpl;
import cylanor.chase.employee.databinding.ViewSearchBindingImpl;
import cylanor.chase.employee.databinding.ViewSubadminListBindingImpl;
import cylanor.chase.employee.databinding.ViewTodaysAppointmentAdapterBindingImpl;
import cylanor.chase.employee.databinding.ViewTodaysSalesAppointmentAdapterBindingImpl;

/**
 * Extends the library's DataBinderMapper and answers its lookups; it has no instance fields, so
 * every instance behaves the same and reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run consecutively from 1 in alphabetical order of layout name. They start at 1
   * rather than 0 because the sparse lookup returns 0 for a missing key, so a layout with id 0
   * could not be told apart from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYADDEMPLOYEEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYADDNOTICEACITIVITY = 2;

  private static final int LAYOUT_ACTIVITYADDSUBADMIN = 3;

  private static final int LAYOUT_ACTIVITYADDTARGET = 4;

  private static final int LAYOUT_ACTIVITYADDTASK = 5;

  private static final int LAYOUT_ACTIVITYADMINLOGIN = 6;

  private static final int LAYOUT_ACTIVITYADMINREGISTER = 7;

  private static final int LAYOUT_ACTIVITYALLOWANCEMAIN = 8;

  private static final int LAYOUT_ACTIVITYALLOWANCES = 9;

  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCHATWITH = 11;

  private static final int LAYOUT_ACTIVITYCONTACT = 12;

  private static final int LAYOUT_ACTIVITYDAILYREPORT = 13;

  private static final int LAYOUT_ACTIVITYEMPLOYEELIST = 14;

  private static final int LAYOUT_ACTIVITYEXPORT = 15;

  private static final int LAYOUT_ACTIVITYGETATTENDANCE = 16;

  private static final int LAYOUT_ACTIVITYGETLEAVES = 17;

  private static final int LAYOUT_ACTIVITYHISTORY = 18;

  private static final int LAYOUT_ACTIVITYHOME = 19;

  private static final int LAYOUT_ACTIVITYLAISIONOFFICIER = 20;

  private static final int LAYOUT_ACTIVITYLEAVE = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMARKATTENDANCE = 23;

  private static final int LAYOUT_ACTIVITYNOTICEBOARD = 24;

  private static final int LAYOUT_ACTIVITYNOTICEVIEWLIST = 25;

  private static final int LAYOUT_ACTIVITYPREVIEW = 26;

  private static final int LAYOUT_ACTIVITYQUOTATIONFORM = 27;

  private static final int LAYOUT_ACTIVITYSALESTRACKER = 28;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 29;

  private static final int LAYOUT_ACTIVITYSERVICETEAM = 30;

  private static final int LAYOUT_ACTIVITYSUBADMINLIST = 31;

  private static final int LAYOUT_ACTIVITYSUBADMINSELECT = 32;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 33;

  private static final int LAYOUT_ACTIVITYTARGETALLOTED = 34;

  private static final int LAYOUT_ACTIVITYTASKLIST = 35;

  private static final int LAYOUT_ACTIVITYTODAYSAPPOINTMENT = 36;

  private static final int LAYOUT_ACTIVITYVIEWSALEFORM = 37;

  /**
   * Fragment layouts continue the same numbering; the prefix makes no difference to how they are
   * looked up or built.
   */
  private static final int LAYOUT_FRAGMENTCOMPLETETARGETLIST = 38;

  private static final int LAYOUT_FRAGMENTTARGETLIST = 39;

  private static final int LAYOUT_ITEMATTACHMENT = 40;

  private static final int LAYOUT_MA = 41;

  /**
   * Layouts named view_ occupy ids 42 to 52, so they span both switch methods.
   */
  private static final int LAYOUT_VIEWALLOWANCELIST = 42;

  private static final int LAYOUT_VIEWCHATLIST = 43;

  private static final int LAYOUT_VIEWEMPLOYEELIST = 44;

  private static final int LAYOUT_VIEWGETLEAVES = 45;

  private static final int LAYOUT_VIEWHISTORYADAPTER = 46;

  private static final int LAYOUT_VIEWINBOXLIST = 47;

  private static final int LAYOUT_VIEWNOTICEBOARD = 48;

  private static final int LAYOUT_VIEWSEARCH = 49;

  /**
   * Highest id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_VIEWSUBADMINLIST = 50;

  /**
   * First id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWTODAYSAPPOINTMENTADAPTER = 51;

  /**
   * Last internal id; 52 also matches the capacity given to the two layout tables.
   */
  private static final int LAYOUT_VIEWTODAYSSALESAPPOINTMENTADAPTER = 52;

  /**
   * Maps R.layout resource ids to the internal ids above. A capacity of 52 equals the entry count,
   * so the array holds them all without growing. SparseIntArray keeps keys sorted, finds them by
   * binary search, and get returns 0 for a key never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // The order of these puts does not affect lookups, because the array sorts its keys; only the
    // pairing of each resource id with its constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_employee_detail, LAYOUT_ACTIVITYADDEMPLOYEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_notice_acitivity, LAYOUT_ACTIVITYADDNOTICEACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sub_admin, LAYOUT_ACTIVITYADDSUBADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_target, LAYOUT_ACTIVITYADDTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_login, LAYOUT_ACTIVITYADMINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_register, LAYOUT_ACTIVITYADMINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowance_main, LAYOUT_ACTIVITYALLOWANCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowances, LAYOUT_ACTIVITYALLOWANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_with, LAYOUT_ACTIVITYCHATWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_report, LAYOUT_ACTIVITYDAILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_list, LAYOUT_ACTIVITYEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_attendance, LAYOUT_ACTIVITYGETATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_leaves, LAYOUT_ACTIVITYGETLEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laision_officier, LAYOUT_ACTIVITYLAISIONOFFICIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave, LAYOUT_ACTIVITYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mark_attendance, LAYOUT_ACTIVITYMARKATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_board, LAYOUT_ACTIVITYNOTICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_view_list, LAYOUT_ACTIVITYNOTICEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_form, LAYOUT_ACTIVITYQUOTATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_tracker, LAYOUT_ACTIVITYSALESTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_team, LAYOUT_ACTIVITYSERVICETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_admin_list, LAYOUT_ACTIVITYSUBADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subadmin_select, LAYOUT_ACTIVITYSUBADMINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_alloted, LAYOUT_ACTIVITYTARGETALLOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todays_appointment, LAYOUT_ACTIVITYTODAYSAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_sale_form, LAYOUT_ACTIVITYVIEWSALEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_target_list, LAYOUT_FRAGMENTCOMPLETETARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_list, LAYOUT_FRAGMENTTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ma, LAYOUT_MA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_allowance_list, LAYOUT_VIEWALLOWANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_list, LAYOUT_VIEWCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_employeelist, LAYOUT_VIEWEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_get_leaves, LAYOUT_VIEWGETLEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_history_adapter, LAYOUT_VIEWHISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inbox_list, LAYOUT_VIEWINBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice_board, LAYOUT_VIEWNOTICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subadmin_list, LAYOUT_VIEWSUBADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_todays_appointment_adapter, LAYOUT_VIEWTODAYSAPPOINTMENTADAPTER);
    // Last entry, internal id 52, the second of the two layouts served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_todays_sales_appointment_adapter, LAYOUT_VIEWTODAYSSALESAPPOINTMENTADAPTER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag
   * "layout/<name>_0" for its layout and constructs that layout's binding class from the component
   * and the root view. Any other tag for a known id throws IllegalArgumentException naming the
   * layout and echoing the tag received. An id outside 1 to 50 matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDEMPLOYEEDETAIL: {
        // equals is called on the literal, so the comparison is by content and cannot throw; a tag
        // that is not a String, or a String with any other text, fails the test.
        if ("layout/activity_add_employee_detail_0".equals(tag)) {
          // Construction happens only after the tag check, so a view whose tag names another
          // layout never reaches this constructor.
          return new ActivityAddEmployeeDetailBindingImpl(component, view);
        }
        // Reaching here means the resource id matched this layout but the tag did not; the tag's
        // toString text is appended to the message.
        throw new IllegalArgumentException("The tag for activity_add_employee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNOTICEACITIVITY: {
        if ("layout/activity_add_notice_acitivity_0".equals(tag)) {
          return new ActivityAddNoticeAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_notice_acitivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSUBADMIN: {
        if ("layout/activity_add_sub_admin_0".equals(tag)) {
          return new ActivityAddSubAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sub_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTARGET: {
        if ("layout/activity_add_target_0".equals(tag)) {
          return new ActivityAddTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTASK: {
        if ("layout/activity_add_task_0".equals(tag)) {
          return new ActivityAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINLOGIN: {
        if ("layout/activity_admin_login_0".equals(tag)) {
          return new ActivityAdminLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINREGISTER: {
        if ("layout/activity_admin_register_0".equals(tag)) {
          return new ActivityAdminRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCEMAIN: {
        if ("layout/activity_allowance_main_0".equals(tag)) {
          return new ActivityAllowanceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowance_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCES: {
        if ("layout/activity_allowances_0".equals(tag)) {
          return new ActivityAllowancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowances is invalid. Received: " + tag);
      }
      // activity_chat and activity_chat_with are separate cases; because the whole string is
      // compared, "layout/activity_chat_with_0" does not satisfy this check.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATWITH: {
        if ("layout/activity_chat_with_0".equals(tag)) {
          return new ActivityChatWithBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_with is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYREPORT: {
        if ("layout/activity_daily_report_0".equals(tag)) {
          return new ActivityDailyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEELIST: {
        if ("layout/activity_employee_list_0".equals(tag)) {
          return new ActivityEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORT: {
        if ("layout/activity_export_0".equals(tag)) {
          return new ActivityExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETATTENDANCE: {
        if ("layout/activity_get_attendance_0".equals(tag)) {
          return new ActivityGetAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETLEAVES: {
        if ("layout/activity_get_leaves_0".equals(tag)) {
          return new ActivityGetLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_leaves is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAISIONOFFICIER: {
        if ("layout/activity_laision_officier_0".equals(tag)) {
          return new ActivityLaisionOfficierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_laision_officier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVE: {
        if ("layout/activity_leave_0".equals(tag)) {
          return new ActivityLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKATTENDANCE: {
        if ("layout/activity_mark_attendance_0".equals(tag)) {
          return new ActivityMarkAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEBOARD: {
        if ("layout/activity_notice_board_0".equals(tag)) {
          return new ActivityNoticeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEVIEWLIST: {
        if ("layout/activity_notice_view_list_0".equals(tag)) {
          return new ActivityNoticeViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTATIONFORM: {
        if ("layout/activity_quotation_form_0".equals(tag)) {
          return new ActivityQuotationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotation_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESTRACKER: {
        if ("layout/activity_sales_tracker_0".equals(tag)) {
          return new ActivitySalesTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUSER: {
        if ("layout/activity_select_user_0".equals(tag)) {
          return new ActivitySelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICETEAM: {
        if ("layout/activity_service_team_0".equals(tag)) {
          return new ActivityServiceTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_team is invalid. Received: " + tag);
      }
      // activity_sub_admin_list and activity_subadmin_select differ only in underscores, and each
      // tag must match its own spelling exactly.
      case  LAYOUT_ACTIVITYSUBADMINLIST: {
        if ("layout/activity_sub_admin_list_0".equals(tag)) {
          return new ActivitySubAdminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_admin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBADMINSELECT: {
        if ("layout/activity_subadmin_select_0".equals(tag)) {
          return new ActivitySubadminSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subadmin_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGETALLOTED: {
        if ("layout/activity_target_alloted_0".equals(tag)) {
          return new ActivityTargetAllotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_alloted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_task_list_0".equals(tag)) {
          return new ActivityTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODAYSAPPOINTMENT: {
        if ("layout/activity_todays_appointment_0".equals(tag)) {
          return new ActivityTodaysAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todays_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSALEFORM: {
        if ("layout/activity_view_sale_form_0".equals(tag)) {
          return new ActivityViewSaleFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_sale_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETETARGETLIST: {
        if ("layout/fragment_complete_target_list_0".equals(tag)) {
          return new FragmentCompleteTargetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_target_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTARGETLIST: {
        if ("layout/fragment_target_list_0".equals(tag)) {
          return new FragmentTargetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_MA: {
        if ("layout/ma_0".equals(tag)) {
          return new MaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ma is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLOWANCELIST: {
        if ("layout/view_allowance_list_0".equals(tag)) {
          return new ViewAllowanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_allowance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATLIST: {
        if ("layout/view_chat_list_0".equals(tag)) {
          return new ViewChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPLOYEELIST: {
        if ("layout/view_employeelist_0".equals(tag)) {
          return new ViewEmployeelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_employeelist is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGETLEAVES: {
        if ("layout/view_get_leaves_0".equals(tag)) {
          return new ViewGetLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_get_leaves is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHISTORYADAPTER: {
        if ("layout/view_history_adapter_0".equals(tag)) {
          return new ViewHistoryAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_history_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXLIST: {
        if ("layout/view_inbox_list_0".equals(tag)) {
          return new ViewInboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTICEBOARD: {
        if ("layout/view_notice_board_0".equals(tag)) {
          return new ViewNoticeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_board is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCH: {
        if ("layout/view_search_0".equals(tag)) {
          return new ViewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      // Id 50 is the highest this method handles; it stays here only because getDataBinder
      // subtracts 1 before dividing.
      case  LAYOUT_VIEWSUBADMINLIST: {
        if ("layout/view_subadmin_list_0".equals(tag)) {
          return new ViewSubadminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subadmin_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder never sends ids 51 or 52 here, since (51 - 1) / 50 = 1, so this null is
    // reached only for ids with no case.
    return null;
  }

  /**
   * Follows the same check-then-construct pattern as internalGetViewDataBinding0, for ids 51 and
   * 52.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed by internal ids 51 and 52 only.
    switch(internalId) {
      case  LAYOUT_VIEWTODAYSAPPOINTMENTADAPTER: {
        if ("layout/view_todays_appointment_adapter_0".equals(tag)) {
          return new ViewTodaysAppointmentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_todays_appointment_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTODAYSSALESAPPOINTMENTADAPTER: {
        if ("layout/view_todays_sales_appointment_adapter_0".equals(tag)) {
          return new ViewTodaysSalesAppointmentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_todays_sales_appointment_adapter is invalid. Received: " + tag);
      }
    }
    // Any id other than 51 or 52 ends here with null.
    return null;
  }

  /**
   * Returns the binding for a single root view. The resource id is translated to an internal id,
   * and an unknown resource id gives 0, so the method returns null without touching the view. For
   * a known id the view must carry a tag, and the id is split into blocks of 50 to pick the switch
   * method that owns it. Example: activity_login has internal id 22, (22 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 compares the tag with "layout/activity_login_0" and builds
   * ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal id is at least 1, so this test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts. A null view with an unknown layout id
      // returns null, but a null view with a known id throws NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is treated as an error, not as an unknown layout:
        // this throws RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of 50, so ids 1 to 50 give 0 and ids 51 to 100
      // give 1. Subtracting 1 first keeps id 50 in block 0; without it, 50 / 50 would be 1 and
      // view_subadmin_list would go to the second method, which has no case for it and returns
      // null.
      int callbackIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases; an internal id of 101 or more would give index 2, fall
      // out of the switch and return null.
      switch(callbackIndex) {
        case 0: {
          // The internal id, not the resource id, is passed on, because the switch cases are keyed
          // by the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any block index without a case.
    return null;
  }

  /**
   * Overload for a root given as an array of views. It returns null for a null or empty array and
   * for a layout id this mapper does not know. For a known id it only checks that the first view
   * has a tag, throwing if it has none, and then still returns null; none of the 52 layouts is
   * built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before indexing, so views[0] cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding.
    return null;
  }

  /**
   * Converts a root tag string back into the R.layout resource id it names, the reverse of the
   * tags checked in the switch methods. A null or unknown tag gives 0. Example:
   * "layout/activity_home_0" returns R.layout.activity_home, while "layout/activity_home_1" or
   * "activity_home" returns 0, since only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag does not trigger loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills all 52 entries once;
    // later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, which would throw NullPointerException on a null
    // Integer. The value returned is a resource id, not one of the internal LAYOUT_ constants.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, or null when the id has no entry, as
   * SparseArray.get does for missing keys. Only ids 0 through 14 have entries, so 15 or -1 returns
   * null, while 11 returns "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first use of InnerBrLookup runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: exactly one, from the library's base adapters
   * package. Each call creates a new list and a new mapper instance, so a caller may keep or
   * change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Its static block runs when the class is first initialized,
   * which happens on the first read of sKeys in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 leaves one spare slot over the 15 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Ids run without gaps from 0 to 14, so convertBrIdToString returns a name for exactly those
      // 15 ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "allow");
      sKeys.put(2, "preview");
      sKeys.put(3, "targetvm");
      sKeys.put(4, "handler");
      sKeys.put(5, "history");
      sKeys.put(6, "login");
      sKeys.put(7, "list");
      sKeys.put(8, "addEmp");
      sKeys.put(9, "todayVM");
      sKeys.put(10, "vmhistory");
      sKeys.put(11, "vm");
      sKeys.put(12, "listvm");
      sKeys.put(13, "mapvm");
      // Last entry; any id above 14 has no name in this table.
      sKeys.put(14, "attendance");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId; keeping it in a nested class
   * delays filling the map until the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 52 rounds up to 64 buckets with a resize threshold of 48 under
     * HashMap's default load factor of 0.75, so putting the 52 entries below triggers one resize
     * to 128.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Keys are the same tag strings the switch cases compare against; a key spelled differently
      // from its case would make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_add_employee_detail_0", R.layout.activity_add_employee_detail);
      sKeys.put("layout/activity_add_notice_acitivity_0", R.layout.activity_add_notice_acitivity);
      sKeys.put("layout/activity_add_sub_admin_0", R.layout.activity_add_sub_admin);
      sKeys.put("layout/activity_add_target_0", R.layout.activity_add_target);
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_admin_login_0", R.layout.activity_admin_login);
      sKeys.put("layout/activity_admin_register_0", R.layout.activity_admin_register);
      sKeys.put("layout/activity_allowance_main_0", R.layout.activity_allowance_main);
      sKeys.put("layout/activity_allowances_0", R.layout.activity_allowances);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_with_0", R.layout.activity_chat_with);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_daily_report_0", R.layout.activity_daily_report);
      sKeys.put("layout/activity_employee_list_0", R.layout.activity_employee_list);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_get_attendance_0", R.layout.activity_get_attendance);
      sKeys.put("layout/activity_get_leaves_0", R.layout.activity_get_leaves);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_laision_officier_0", R.layout.activity_laision_officier);
      sKeys.put("layout/activity_leave_0", R.layout.activity_leave);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mark_attendance_0", R.layout.activity_mark_attendance);
      sKeys.put("layout/activity_notice_board_0", R.layout.activity_notice_board);
      sKeys.put("layout/activity_notice_view_list_0", R.layout.activity_notice_view_list);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_quotation_form_0", R.layout.activity_quotation_form);
      sKeys.put("layout/activity_sales_tracker_0", R.layout.activity_sales_tracker);
      sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
      sKeys.put("layout/activity_service_team_0", R.layout.activity_service_team);
      sKeys.put("layout/activity_sub_admin_list_0", R.layout.activity_sub_admin_list);
      sKeys.put("layout/activity_subadmin_select_0", R.layout.activity_subadmin_select);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_target_alloted_0", R.layout.activity_target_alloted);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_todays_appointment_0", R.layout.activity_todays_appointment);
      sKeys.put("layout/activity_view_sale_form_0", R.layout.activity_view_sale_form);
      sKeys.put("layout/fragment_complete_target_list_0", R.layout.fragment_complete_target_list);
      sKeys.put("layout/fragment_target_list_0", R.layout.fragment_target_list);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/ma_0", R.layout.ma);
      sKeys.put("layout/view_allowance_list_0", R.layout.view_allowance_list);
      sKeys.put("layout/view_chat_list_0", R.layout.view_chat_list);
      sKeys.put("layout/view_employeelist_0", R.layout.view_employeelist);
      sKeys.put("layout/view_get_leaves_0", R.layout.view_get_leaves);
      sKeys.put("layout/view_history_adapter_0", R.layout.view_history_adapter);
      sKeys.put("layout/view_inbox_list_0", R.layout.view_inbox_list);
      sKeys.put("layout/view_notice_board_0", R.layout.view_notice_board);
      sKeys.put("layout/view_search_0", R.layout.view_search);
      sKeys.put("layout/view_subadmin_list_0", R.layout.view_subadmin_list);
      sKeys.put("layout/view_todays_appointment_adapter_0", R.layout.view_todays_appointment_adapter);
      // Last of the 52 keys, matching the layout that has internal id 52 in the sparse table.
      sKeys.put("layout/view_todays_sales_appointment_adapter_0", R.layout.view_todays_sales_appointment_adapter);
    }
  }
}
