/*
 * Declares the Retrofit service that the app uses for every backend request in the shown code,
 * covering attendance, visits, tasks, targets, leave, notices, chat, location tracking and
 * exports. Retrofit generates the implementation at runtime, and the base URL and converters come
 * from wherever that instance is built. Most methods are form-encoded POSTs that copy nullable
 * String arguments into named form fields. Methods that send files are multipart: each named
 * RequestBody becomes one part, and lists of MultipartBody.Part carry the files. Results come back
 * as Call, which the caller runs with execute or enqueue, or as RxJava 2 Observable or Maybe
 * types, which the call adapter produces; the interface itself holds no state.
 */
package cylanor.chase.employee.api

import com.google.gson.JsonObject

import io.reactivex.Maybe
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import cylanor.chase.employee.admin.AdminLocationResponse
import cylanor.chase.employee.admin.AdminShiftResponse
import cylanor.chase.employee.models.AddEmployeeAttachment
import cylanor.chase.employee.models.Allowance.Allowance
import cylanor.chase.employee.models.Allowance.CompleteAllowance
import cylanor.chase.employee.models.BaseAdminDashboardCompleteCount
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.BaseResponseDummy
import cylanor.chase.employee.models.BranchPojo
import cylanor.chase.employee.models.ChatResponse
import cylanor.chase.employee.models.CheckOut
import cylanor.chase.employee.models.CheckResponse
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.CommonSelectionModel
import cylanor.chase.employee.models.CreateSupportChatResponse
import cylanor.chase.employee.models.DailyAttendance
import cylanor.chase.employee.models.DistanceResponse
import cylanor.chase.employee.models.EditEmployee
import cylanor.chase.employee.models.EmailRequest
import cylanor.chase.employee.models.EmployeesCount
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.models.GeofencingData
import cylanor.chase.employee.models.GetAction
import cylanor.chase.employee.models.GetAttendance
import cylanor.chase.employee.models.GetAttendanceExport
import cylanor.chase.employee.models.GetBrands
import cylanor.chase.employee.models.GetCompalintStatus
import cylanor.chase.employee.models.GetConversation
import cylanor.chase.employee.models.GetCustomersCnc
import cylanor.chase.employee.models.GetEmployeeeAssignedLocation
import cylanor.chase.employee.models.GetGeofencingData
import cylanor.chase.employee.models.GetIndustryType
import cylanor.chase.employee.models.GetLeave
import cylanor.chase.employee.models.GetLiaisonModel
import cylanor.chase.employee.models.GetLiaisonVisitList
import cylanor.chase.employee.models.GetLocationUpdate
import cylanor.chase.employee.models.GetQuotation
import cylanor.chase.employee.models.GetServiceList
import cylanor.chase.employee.models.GetStatus
import cylanor.chase.employee.models.GetVisitTypes
import cylanor.chase.employee.models.History
import cylanor.chase.employee.models.HolidayModel
import cylanor.chase.employee.models.LeaveTypeResponse
import cylanor.chase.employee.models.LocationResponse
import cylanor.chase.employee.models.Login
import cylanor.chase.employee.models.MedicalSalesResponse
import cylanor.chase.employee.models.OfflineLocationRequest
import cylanor.chase.employee.models.OverallTargetResponse
import cylanor.chase.employee.models.PostHelpRequest
import cylanor.chase.employee.models.PostPictureWitAttendanceResp
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RegDoneGrandTotal
import cylanor.chase.employee.models.ResignationResponse
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.models.RouteTypeResponse
import cylanor.chase.employee.models.SalesList
import cylanor.chase.employee.models.ServiceResponse
import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.models.SingleTaskResponse
import cylanor.chase.employee.models.Subscription
import cylanor.chase.employee.models.SupportChatResponse
import cylanor.chase.employee.models.SupportChatUsersResponse
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.models.TodayAppointment
import cylanor.chase.employee.models.TodaySalesAppointment
import cylanor.chase.employee.models.TransportModesResponse
import cylanor.chase.employee.models.UpdateTaskRequest
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.LoginEmployee
import cylanor.chase.employee.models.admin.RegisterEmployee
import cylanor.chase.employee.models.appointmentdetail.AppointmentDetail
import cylanor.chase.employee.models.completeLists.CompleteClientList
import cylanor.chase.employee.models.completeLists.CompleteGetLeave
import cylanor.chase.employee.models.completeLists.CompleteTarget
import cylanor.chase.employee.models.completeLists.CompleteTask
import cylanor.chase.employee.models.completeLists.QuotationListComplete
import cylanor.chase.employee.models.noticeboard.NoticeList
import cylanor.chase.employee.models.noticeboard.NoticeViewResponse
import cylanor.chase.employee.models.subadmin.LoginSubAdmin
import cylanor.chase.employee.models.subadmin.SubAdminList
import cylanor.chase.employee.models.target.AddTarget
import cylanor.chase.employee.models.target.GetTarget
import cylanor.chase.employee.models.user.UserDetail

interface EmployeeRecordApi {
    /**
     * Paging follows one pattern across this interface: "start" is sent as text and "limit" as a
     * number, both defaulting to the first page of 10. Kotlin fills in the defaults before
     * Retrofit sees the call, so the server always gets both fields. A text field passed as null
     * is left out of the request.
     */
    @FormUrlEncoded
    @POST("complete_task_list")
    fun completeTasklist(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("type") type: String?, @Field("admin_type") adminType: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<CompleteTask>

    /**
     * limit is Int? here, so an explicit null leaves the limit field out, while omitting the
     * argument still sends 10; a null search is dropped from the form.
     */
    @FormUrlEncoded
    @POST("employees_list")
    fun employeeListApi(@Field("admin_id") adminId: String?, @Field("type") type: String?, @Field("search") search: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int? = 10): Observable<EmployeeListResponse>

    /**
     * Each argument is sent under the form key written in its annotation. The key comes from the
     * annotation, not the Kotlin parameter name, so renaming a parameter never changes the
     * request.
     */
    @FormUrlEncoded
    @POST("register_request_employee")
    fun emailRequest(@Field("name") name: String?, @Field("email") email: String?, @Field("phone") phone: String?, @Field("reg_id") regid: String?, @Field("device_type") deviceType: String?, @Field("address") address: String?, @Field("admin_type") adminType: String?): Call<EmailRequest>

    /**
     * With a body-typed RxJava result, a non-2xx HTTP status reaches the subscriber as an error
     * (HttpException) instead of as a BaseResponse.
     */
    @FormUrlEncoded
    @POST("forget_password")
    fun forgotPassword(@Field("email") email: String?): Observable<BaseResponse>

    /**
     * The date range and admin_type go with every page request, so callers must resend the same
     * filter values when fetching the next start.
     */
    @FormUrlEncoded
    @POST("complete_quotation_list")
    fun getcompleteQuotationList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<QuotationListComplete>

    /**
     * Takes only the admin id plus paging; unlike the complete_* lists, it sends no date fields.
     */
    @FormUrlEncoded
    @POST("today_task_list")
    fun todayTaskList(@Field("admin_id") adminId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<CompleteTask>

    /**
     * The response is parsed as ServiceTeamResponse, whereas the other service lists here use
     * GetServiceList.
     */
    @FormUrlEncoded
    @POST("today_total_services_list")
    fun todayTotalServicesList(@Field("admin_id") adminId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<ServiceTeamResponse>

    /**
     * Produces exactly the same request and response type as delete below: both post id and table
     * to the delete path. A change to one should be mirrored in the other.
     */
    @FormUrlEncoded
    @POST("delete")
    fun deleteCnc(@Field("id") dashletId: String?, @Field("table") table: String?): Observable<BaseResponse>

    /**
     * dashletId is sent as id. table is sent as given, so its text must match what the server
     * accepts for the row being deleted.
     */
    @FormUrlEncoded
    @POST("delete")
    fun delete(@Field("id") dashletId: String?, @Field("table") table: String?): Observable<BaseResponse>

    /**
     * Posts only task_id; compare deleteFullTask, which sends its id under target_id to a
     * different path.
     */
    @FormUrlEncoded
    @POST("delete_single_task")
    fun deleteSingleTask(@Field("task_id") taskId: String?): Observable<BaseResponse>


    /**
     * Same path as getParticularAdminNotices1 but sends no start or limit fields at all, and
     * returns a Call instead of an Observable.
     */
    @FormUrlEncoded
    @POST("admin_notice_list")
    fun getParticularAdminNotices(@Field("admin_id") adminId: String?, @Field("employee_id") userId: String?, @Field("user_type") userType: String?): Call<NoticeList>

    /**
     * Paged variant of the call above. Both send userId as employee_id, not user_id.
     */
    @FormUrlEncoded
    @POST("admin_notice_list")
    fun getParticularAdminNotices1(@Field("admin_id") adminId: String?, @Field("employee_id") userId: String?, @Field("user_type") userType: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<NoticeList>

    /**
     * The userId parameter is sent as notice_id, and employeeId as employee_id.
     */
    @FormUrlEncoded
    @POST("get_notice_details")
    fun getSingleNotice(@Field("notice_id") userId: String?, @Field("employee_id") employeeId: String?, @Field("user_type") user_type: String?): Observable<NoticeList>

    /**
     * userId goes out as notice_id and interemtType as status; the response carries only the
     * generic BaseResponse.
     */
    @FormUrlEncoded
    @POST("notice_intrest")
    fun noticeInterest(@Field("notice_id") userId: String?, @Field("employee_id") employeeId: String?, @Field("status") interemtType: String?): Observable<BaseResponse>

    /**
     * Returns a Call, so the caller decides whether to execute it on the current thread or enqueue
     * it.
     */
    @FormUrlEncoded
    @POST("notice_view")
    fun viewNotice(@Field("user_id") userId: String?, @Field("notice_id") noticeId: String?): Call<BaseResponse>

    /**
     * The arguments land in task_id, status and reason in that order, whatever their parameter
     * names (userId, employeeId, regid) suggest.
     */
    @FormUrlEncoded
    @POST("update_task_status")
    fun updateTaskStatus(@Field("task_id") userId: String?, @Field("status") employeeId: String?, @Field("reason") regid: String?): Observable<BaseResponse>

    /**
     * taskId is sent under target_id, the same key used by getSingleTarget and deleteFullTask.
     */
    @FormUrlEncoded
    @POST("get_single_task")
    fun getSingleTask(@Field("target_id") taskId: String?): Observable<SingleTaskResponse>

    /**
     * Shares the appointment_list path and fields with appointmentSalesListApi. The converter
     * parses the same response into whichever model the chosen method declares.
     */
    @FormUrlEncoded
    @POST("appointment_list")
    fun appointmentListApi(@Field("user_id") userid: String?, @Field("date") date: String?, @Field("end_date") endDate: String?): Call<TodayAppointment>

    /**
     * Identical request to appointmentListApi; only the response type differs, so fields present
     * in one model but not the other are not read.
     */
    @FormUrlEncoded
    @POST("appointment_list")
    fun appointmentSalesListApi(@Field("user_id") userid: String?, @Field("date") date: String?, @Field("end_date") endDate: String?): Call<TodaySalesAppointment>

    /**
     * Coordinates travel as Strings, so the caller formats latitude and longitude and the server
     * receives that exact text.
     */
    @FormUrlEncoded
    @POST("checkin_appointment")
    fun particularCheckIn(@Field("appointment_id") appointmentId: String?, @Field("checkin_address") checkInAddress: String?, @Field("checkin_latitude") checkInLat: String?, @Field("checkin_longitude") checkInLong: String?, @Field("user_id") userId: String?): Observable<BaseResponse>

    /**
     * Mirrors particularCheckIn with checkout_* keys; both identify the visit by appointment_id
     * and the actor by user_id.
     */
    @FormUrlEncoded
    @POST("checkout_appointment")
    fun particularCheckOut(@Field("appointment_id") appointmentId: String?, @Field("checkout_address") checkOutAddress: String?, @Field("checkout_latitude") checkOutLat: String?, @Field("checkout_longitude") checkOutLong: String?, @Field("user_id") userId: String?): Observable<BaseResponse>

    /**
     * Returns a Maybe: the adapter emits the parsed body once and completes, or signals an error.
     */
    @FormUrlEncoded
    @POST("get_locations")
    fun getLocations(@Field("admin_id") adminId: String?, @Field("search") search: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Maybe<AdminLocationResponse>

    /**
     * As with employeeListApi, limit is nullable, so passing null omits the limit field entirely.
     */
    @FormUrlEncoded
    @POST("get_branches")
    fun getBranches(@Field("admin_id") adminId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int? = 10): Maybe<BranchPojo>

    /**
     * Deletes by branch_id alone; no admin id is sent.
     */
    @FormUrlEncoded
    @POST("delete_branch")
    fun deleteBranch(@Field("branch_id") branchId: String?): Maybe<BaseResponse>

    /**
     * branch_id is sent alongside the branch name and can_logout, and a null branch_id is simply
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("add_branch")
    fun addBranch(@Field("admin_id") adminId: String?, @Field("branch") branch: String?, @Field("can_logout") canLogout: String?, @Field("branch_id") branch_id: String?): Maybe<BaseResponse>

    /**
     * The second parameter, named userId, is sent as status, not as a user id.
     */
    @FormUrlEncoded
    @POST("get_notice_viewed_list")
    fun viewNoticeInterestList(@Field("notice_id") noticeId: String?, @Field("status") userId: String?): Call<NoticeViewResponse>

    /**
     * Sends only notice_id and returns the same NoticeViewResponse model as viewNoticeInterestList
     * and holidayViewList.
     */
    @FormUrlEncoded
    @POST("notice_view_list")
    fun viewNoticeList(@Field("notice_id") noticeId: String?): Call<NoticeViewResponse>


    /**
     * start is an Int here. Retrofit converts it with toString, so the default goes out as
     * start=1, the same text as the String variants.
     */
    @FormUrlEncoded
    @POST("complete_attendence_list")
    fun getCompleteAttendenceList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?, @Field("start") startId: Int = 1, @Field("limit") limit: Int = 10): Observable<GetAttendanceExport>


    /**
     * The type field is sent next to the date range; a null type drops it from the form.
     */
    @FormUrlEncoded
    @POST("complete_allowance_list")
    fun getCompleteAllowanceList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("type") type: String?, @Field("admin_type") adminType: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<CompleteAllowance>

    /**
     * Same field layout as getCompleteAllowanceList; the response is CompleteTarget, which
     * todayTargetList also returns.
     */
    @FormUrlEncoded
    @POST("complete_target_list")
    fun completeTargetList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("type") type: String?, @Field("admin_type") adminType: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<CompleteTarget>

    /**
     * Returns totals for a date range without paging fields, as a Maybe.
     */
    @FormUrlEncoded
    @POST("overall_targets")
    fun getOverallTargets(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?): Maybe<OverallTargetResponse>


    /**
     * Today's variant of completeTargetList: admin id and paging only, parsed into the same
     * CompleteTarget model.
     */
    @FormUrlEncoded
    @POST("today_target_list")
    fun todayTargetList(@Field("admin_id") adminId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<CompleteTarget>

    /**
     * Uses an Int start like getCompleteAttendenceList; the default still goes out as start=1.
     */
    @FormUrlEncoded
    @POST("complete_leaves_list")
    fun completeLeavesList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("type") type: String?, @Field("admin_type") adminType: String?, @Field("start") startId: Int = 1, @Field("limit") limit: Int = 10): Observable<CompleteGetLeave>

    /**
     * Thirteen nullable filter fields come before paging, and every null one is left out of the
     * form. Some keys differ from their parameter names, for example regiDone is sent as
     * registration_done and products_id as product_id.
     */
    @FormUrlEncoded
    @POST("complete_daily_status_list")
    fun completeDailyStatusList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("interested") interested: String?, @Field("not_interested") notInterested: String?, @Field("registration_done") regiDone: String?, @Field("all") all: String?, @Field("visited") visited: String?, @Field("not_visited") notVisited: String?, @Field("product_id") products_id: String?, @Field("admin_type") adminType: String?, @Field("not_interested_type") not_interested_type: String?, @Field("probab_closing_date") probab_closing_date: String?, @Field("start") startId: Int = 1, @Field("limit") limit: Int = 10): Observable<AppointmentDetail>

    /**
     * Same admin_id, date range and admin_type shape as the other complete_* lists, with Int
     * paging.
     */
    @FormUrlEncoded
    @POST("all_employees_client_list")
    fun allEmployeesClientList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?, @Field("start") startId: Int = 1, @Field("limit") limit: Int = 10): Observable<CompleteClientList>

    /**
     * The form key is sub_empoyee_id exactly as written in the annotation, and it returns a Call.
     */
    @FormUrlEncoded
    @POST("delete_sub_employee")
    fun deleteSubAdmin(@Field("sub_empoyee_id") sub_empoyee_id: String?): Call<BaseResponse>

    /**
     * The admin's id is sent as sub_admin_id; there is no admin_id field on this export.
     */
    @FormUrlEncoded
    @POST("branchwise_attendence_export")
    fun branchwiseAttendenceExport(@Field("sub_admin_id") sub_admin_id: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") admin_type: String?, @Field("branch") branch: String?): Observable<ExportResponse>

    /**
     * Field order follows parameter order, so location_id is written between start_date and
     * end_date; callers passing arguments by position must follow it.
     */
    @FormUrlEncoded
    @POST("locationwise_attendence_export")
    fun locationwiseAttendenceExportExcel(@Field("start_date") startDate: String?, @Field("location_id") locationId: String?, @Field("end_date") endDate: String?, @Field("admin_type") admin_type: String?, @Field("sub_admin_id") sub_admin_id: String?): Observable<ExportResponse>


    /**
     * All user ids travel in one String field, so the caller decides how several ids are joined
     * into that text.
     */
    @FormUrlEncoded
    @POST("assign_location")
    fun assignEmployeeToLocation(@Field("user_id") userIds: String?, @Field("location_id") locationId: String?): Maybe<BaseResponse>

    /**
     * The keys are shifted against the parameter names: adminId is sent as location_id, branch as
     * admin_id and canLogout as location. Pass values by the key they must land in.
     */
    @FormUrlEncoded
    @POST("add_locations")
    fun addLocation(@Field("location_id") adminId: String?, @Field("admin_id") branch: String?, @Field("location") canLogout: String?, @Field("location_name") location_name: String?, @Field("lat") lat: String?, @Field("lon") lon: String?, @Field("is_radius") is_radius: String?, @Field("radius") radius: String?, @Field("auto_mark_attendance") auto_mark_attendance: String?): Maybe<BaseResponse>

    /**
     * The path is the camel-case getEmployeeeAssignedLocation, spelled as shown, and date selects
     * the day requested.
     */
    @FormUrlEncoded
    @POST("getEmployeeeAssignedLocation")
    fun getEmployeeeAssignedLocation(@Field("admin_id") adminId: String?, @Field("employee_id") employeeId: String?, @Field("date") date: String?): Maybe<GetEmployeeeAssignedLocation>

    /**
     * Every named part is a non-null RequestBody, so each must be supplied. An empty attachment
     * list adds no file parts; each file part keeps the form name it was built with.
     */
    @Multipart
    @POST("create_tracker_bd_pms_status")
    fun addMedicalSale(@Part("id") id: RequestBody, @Part("user_id") userId: RequestBody, @Part("status_type") statusType: RequestBody, @Part("s_no") sNo: RequestBody, @Part("remarks") remarks: RequestBody, @Part("status") status: RequestBody, @Part("doctor_name") doctorName: RequestBody, @Part("mobile_no") mobileNo: RequestBody, @Part("city") city: RequestBody, @Part attachment: List<MultipartBody.Part>): Maybe<BaseResponse>

    /**
     * Returns a raw Gson JsonObject instead of a model, so callers read the keys by name and must
     * handle missing ones themselves.
     */
    @FormUrlEncoded
    @POST("get_bd_pms_detail")
    fun getMedicalSaleDetail(@Field("id") id: String?): Maybe<JsonObject>

    /**
     * Takes a single String of user ids plus a date and parses the reply as MedicalSalesResponse.
     */
    @FormUrlEncoded
    @POST("get_bd_pms_list")
    fun getMedicalSaleList(@Field("user_id") userIds: String?, @Field("date") date: String?): Maybe<MedicalSalesResponse>

    /**
     * Sends employee_id and date and returns the RegDoneGrandTotal model.
     */
    @FormUrlEncoded
    @POST("reg_done_grand_total")
    fun getGrandTotalOfRegDone(@Field("employee_id") employeeId: String?, @Field("date") date: String?): Maybe<RegDoneGrandTotal>


    /**
     * The admin's id is sent as admin_id, and the reply is parsed as GetServiceList, the same
     * model the service lists below use.
     */
    @FormUrlEncoded
    @POST("get_admin_client_list")
    fun getAdminCustomers(@Field("admin_id") adminEmployeeId: String?): Observable<GetServiceList>

    /**
     * user_id, type, sub_admin_id and date filter the list; start and limit follow the shared
     * paging defaults.
     */
    @FormUrlEncoded
    @POST("get_service_list")
    fun getServiceList(@Field("user_id") userid: String?, @Field("type") type: String?, @Field("sub_admin_id") sub_admin_id: String?, @Field("date") date: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<GetServiceList>

    /**
     * Only user_id and paging; the result uses the same GetServiceList model as getServiceList.
     */
    @FormUrlEncoded
    @POST("get_user_pending_services")
    fun getEmployeeServiceList(@Field("user_id") userId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<GetServiceList>

    /**
     * Parts are written in parameter order, with the attachment list placed between service_id and
     * the status check-in fields. Positional callers must follow this exact order, because every
     * part before and after the files is a required RequestBody.
     */
    @Multipart
    @POST("create_tracker_service")
    fun createServiceAppt(@Part("company_name") companyName: RequestBody, @Part("concerned_person") concernedPerson: RequestBody, @Part("company_address") company_address: RequestBody, @Part("company_address2") company_address2: RequestBody, @Part("concerned_person_designation") designation: RequestBody, @Part("company_visit") companyVisit: RequestBody, @Part("warranty_type") warranty_type: RequestBody, @Part("action") action: RequestBody, @Part("phone") phone1: RequestBody, @Part("complaint_status") complaint_status: RequestBody, @Part("complaint_description") complaint_description: RequestBody, @Part("user_id") userId: RequestBody, @Part("visit_type") visit_type: RequestBody, @Part("email") emailId: RequestBody, @Part("service_id") service_id: RequestBody, @Part attachment: List<MultipartBody.Part>, @Part("status_checkin_address") status_checkin_address: RequestBody, @Part("status_checkin_latitude") status_checkin_latitude: RequestBody, @Part("status_checkin_longitude") status_checkin_longitude: RequestBody, @Part("status_checkout_address") status_checkout_address: RequestBody, @Part("status_checkout_latitude") status_checkout_latitude: RequestBody, @Part("status_checkout_longitude") status_checkout_longitude: RequestBody, @Part("is_otp") is_otp: RequestBody, @Part("admin_id") admin_id: RequestBody, @Part("remarks") remarks: RequestBody, @Part("customer_type") customer_type: RequestBody, @Part("sub_admin_id") sub_admin_id: RequestBody): Observable<BaseResponse>

    /**
     * Like createServiceAppt, the file list sits in the middle of the parameters after visit_type,
     * so the check-in and checkout parts and is_existing come after it.
     */
    @Multipart
    @POST("create_tracker_sales")
    fun createSalesAppt(@Part("company_name") companyName: RequestBody, @Part("concerned_person") concernedPerson: RequestBody, @Part("company_address") company_address: RequestBody, @Part("concerned_person_designation") designation: RequestBody, @Part("company_visit") companyVisit: RequestBody, @Part("status") status: RequestBody, @Part("reason") reason: RequestBody, @Part("phone") phone1: RequestBody, @Part("next_date") next_date: RequestBody, @Part("next_time") next_time: RequestBody, @Part("user_id") userId: RequestBody, @Part("product") product: RequestBody, @Part("p_o_detail") p_o_detail: RequestBody, @Part("material_delivered") material_delivered: RequestBody, @Part("detail") detail: RequestBody, @Part("brand") brand: RequestBody, @Part("industry") industry: RequestBody, @Part("email") emailId: RequestBody, @Part("sale_id") sale_id: RequestBody, @Part("visit_type") visit_type: RequestBody, @Part attachment: List<MultipartBody.Part>, @Part("status_checkin_address") status_checkin_address: RequestBody, @Part("status_checkin_latitude") status_checkin_latitude: RequestBody, @Part("status_checkin_longitude") status_checkin_longitude: RequestBody, @Part("status_checkout_address") status_checkout_address: RequestBody, @Part("status_checkout_latitude") status_checkout_latitude: RequestBody, @Part("status_checkout_longitude") status_checkout_longitude: RequestBody, @Part("is_existing") is_existing: RequestBody): Observable<BaseResponse>

    /**
     * The files are the last parameter here; quotation_id, order_value and approx_order_value are
     * separate parts sent as text.
     */
    @Multipart
    @POST("create_tracker_quotation")
    fun createQuotation(@Part("user_id") userId: RequestBody, @Part("quotation_required") quotationRequired: RequestBody, @Part("company_name") companyName: RequestBody, @Part("concerned_person") concernedPerson: RequestBody, @Part("company_address") company_address: RequestBody, @Part("concerned_person_designation") designation: RequestBody, @Part("phone") phone1: RequestBody, @Part("email") emailId: RequestBody, @Part("order_value") orderValue: RequestBody, @Part("quotation_id") quotationId: RequestBody, @Part("model_part_ref") modelPartRef: RequestBody, @Part("approx_order_value") approxOrderValue: RequestBody, @Part attachment: List<MultipartBody.Part>): Observable<BaseResponse>

    /**
     * Uses the get_attendence_new path and a Maybe result, unlike checkStatus, which posts to
     * get_attendence_status_new and returns a Call.
     */
    @FormUrlEncoded
    @POST("get_attendence_new")
    fun getAttendenceApi(@Field("user_id") userId: String?, @Field("date") date: String?): Maybe<GetAttendance>

    /**
     * admin_type comes after the defaulted paging parameters. A caller who keeps the defaults must
     * pass admin_type by name, for example presentEmployeesList(id, admin_type = t).
     */
    @FormUrlEncoded
    @POST("present_employees_list")
    fun presentEmployeesList(@Field("admin_id") adminId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10, @Field("admin_type") admin_type: String?): Observable<GetAttendanceExport>

    /**
     * Same layout as presentEmployeesList, so the same named-argument rule applies to admin_type.
     */
    @FormUrlEncoded
    @POST("absent_employees_list")
    fun absentEmployeesList(@Field("admin_id") adminId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10, @Field("admin_type") admin_type: String?): Observable<GetAttendanceExport>

    /**
     * The holiday's id part travels as id beside name, date and admin_type; every RequestBody here
     * must be non-null.
     */
    @Multipart
    @POST("add_holidays")
    fun addHolidays(@Part("name") name: RequestBody, @Part("admin_id") adminId: RequestBody, @Part("date") date: RequestBody, @Part("admin_type") adminType: RequestBody, @Part("id") holidayId: RequestBody, @Part attachment: List<MultipartBody.Part>): Observable<BaseResponse>

    /**
     * Removes an attachment by attachment_id and reports through a Call.
     */
    @FormUrlEncoded
    @POST("delete_attachment")
    fun deleteAttachment(@Field("attachment_id") attachmentId: String?): Call<BaseResponse>

    /**
     * route_plan is sent as checkout_route_plan, and the image id as checkout_image_id. The
     * attendance record is identified by attendence_id, spelled as written.
     */
    @FormUrlEncoded
    @POST("checkout")
    fun checkOutApi(@Field("attendence_id") attendenceId: String?,
                    @Field("checkout_location") checkout_location: String?,
                    @Field("checkout_latitude") checkout_latitude: String?,
                    @Field("checkout_longitude") checkout_longitude: String?,
                    @Field("checkout_image_id") checkout_image_id: String?,
                    @Field("checkout_route_plan") route_plan: String?): Call<CheckOut>

    /**
     * Returns a Call of CheckResponse for one user and date.
     */
    @FormUrlEncoded
    @POST("get_attendence_status_new")
    fun checkStatus(@Field("user_id") userid: String?, @Field("date") date: String?): Call<CheckResponse>

    /**
     * Parses into TodayAppointment, the same model appointmentListApi and getCheckinList use.
     */
    @FormUrlEncoded
    @POST("daily_status_list")
    fun dailyStatusListApi(@Field("user_id") userid: String?, @Field("date") date: String?): Call<TodayAppointment>

    /**
     * Posts to visit_list; getSalesNotVisitedList sends the same fields to the same path and reads
     * the reply as SalesList.
     */
    @FormUrlEncoded
    @POST("visit_list")
    fun getNotVisitedList(@Field("user_id") userId: String?, @Field("date") date: String?): Call<TodayAppointment>

    /**
     * The attachments list sits after package_amount, so every part after it is still positional.
     * instituteType is sent as type and schoolType as institute_type, and discount_type goes out
     * as discountType. The reply is a Maybe of TodayAppointment.
     */
    @Multipart
    @POST("create_tracker_appointment_new")
    fun createTodaysApptment(@Part("appointment_id") appointmentid: RequestBody,
                             @Part("user_id") userid: RequestBody,
                             @Part("company_name") companyname: RequestBody,
                             @Part("concerned_person") concernedperson: RequestBody,
                             @Part("company_address") companyaddress: RequestBody,
                             @Part("concerned_person_designation") concernedpersondesignation: RequestBody,
                             @Part("company_visit") companyvisit: RequestBody,
                             @Part("status") status: RequestBody,
                             @Part("reason") reason: RequestBody,
                             @Part("package_amount") packageamount: RequestBody,
                             @Part attachments: List<MultipartBody.Part>,
                             @Part("type") instituteType: RequestBody,
                             @Part("next_time") nextTime: RequestBody,
                             @Part("next_date") nextDate: RequestBody,
                             @Part("institute_type") schoolType: RequestBody,
                             @Part("phone") phone: RequestBody,
                             @Part("email") email: RequestBody,
                             @Part("status_checkin_address") status_checkin_address: RequestBody,
                             @Part("status_checkin_latitude") status_checkin_latitude: RequestBody,
                             @Part("status_checkin_longitude") status_checkin_longitude: RequestBody,
                             @Part("status_checkout_address") status_checkout_address: RequestBody,
                             @Part("status_checkout_latitude") status_checkout_latitude: RequestBody,
                             @Part("status_checkout_longitude") status_checkout_longitude: RequestBody,
                             @Part("remarks") remarks: RequestBody,
                             @Part("product_id") status_product_id: RequestBody,
                             @Part("quantity") status_quantity: RequestBody,
                             @Part("discount") status_discount: RequestBody,
                             @Part("payment_mode") payment_mode: RequestBody,
                             @Part("payment_det") payment_det: RequestBody,
                             @Part("checkin_img_id") checkin_img_id: RequestBody,
                             @Part("probab_closing_date") probab_closing_date: RequestBody,
                             @Part("discountType") discount_type: RequestBody,
                             @Part("country_id") country_id: RequestBody,
                             @Part("state_id") state_id: RequestBody,
                             @Part("city_id") city_id: RequestBody,
                             @Part("village") village: RequestBody,
                             @Part("status_checkout_time") status_checkout_time: RequestBody,
                             @Part("status_checkin_time") status_checkin_time: RequestBody,
                             @Part("call_objective") call_objective: RequestBody,
                             @Part("non_adherance_to_plan") non_adherance_to_plan: RequestBody,
                             @Part("call_details_as_per_plan") call_details_as_per_plan: RequestBody,
                             @Part("actual_call_details") actual_call_details: RequestBody,
                             @Part("call_summary") call_summary: RequestBody,
                             @Part("segment") segment: RequestBody
    ): Maybe<TodayAppointment>

    /**
     * Carries the same profile keys as registerEmployee, but user_id replaces admin_id, admin_type
     * and sub_admin_id, and working_status, start_date, end_date and terminate_reason are added.
     * Null fields are omitted instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("update_tracker_user")
    fun editEmployee(@Field("user_id") userId: String?, @Field("name") name: String?, @Field("email") email: String?, @Field("password") password: String?, @Field("phone") phone: String?, @Field("reg_id") regid: String?, @Field("device_type") deviceType: String?, @Field("designation") designation: String?, @Field("sim_number") simNumber: String?, @Field("iemi_number") IMEI: String?, @Field("iemi_number_validation") isImei: String?, @Field("sim_number_validation") isSim: String?, @Field("face_validation") isFaceValidation: String?, @Field("address") address: String?, @Field("salary") salary: String?, @Field("casual_leave") casualLeave: String?, @Field("medical_leave") medicalLeave: String?, @Field("carry_forward_leaves") carryForwardLeaves: String?, @Field("required_routeplan") isRouteplanRequired: String?, @Field("emp_id") assignedId: String?, @Field("selfie_validation") isSelfieValidation: String?, @Field("branch") branch: String?, @Field("date_of_joining") dateOfJoining: String?, @Field("working_status") workingStatus: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("terminate_reason") terminateReason: String?, @Field("adhar") adhar: String?, @Field("pan") pan: String?, @Field("passport") passport: String?, @Field("adhar_att_id") adharAttId: String?, @Field("pan_att_id") panAttId: String?, @Field("passport_att_id") passportAttId: String?, @Field("shift_id") shift_id: String?): Call<EditEmployee>

    /**
     * Same path and fields as historyApi1; this variant emits through a Maybe.
     */
    @FormUrlEncoded
    @POST("history")
    fun historyApi(@Field("user_id") userid: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Maybe<History>

    /**
     * Observable variant of historyApi; both send user_id with the shared paging defaults.
     */
    @FormUrlEncoded
    @POST("history")
    fun historyApi1(@Field("user_id") userid: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<History>

    /**
     * shift_id, shift_type and route_plan travel with the check-in location and checkin_image_id,
     * and the reply is a DailyAttendance Call.
     */
    @FormUrlEncoded
    @POST("mark_attendence")
    fun markAttendanceApi(@Field("user_id") userid: String?, @Field("checkin_location") checkin_location: String?, @Field("checkin_latitude") checkin_latitude: String?, @Field("checkin_longitude") checkin_longitude: String?, @Field("checkin_image_id") checkin_image_id: String?, @Field("shift_id") shift_id: String?, @Field("shift_type") shift_type: String?, @Field("route_plan") route_plan: String?): Call<DailyAttendance>

    /**
     * The parameter named lat is sent as shift_id; user ids travel together in one String.
     */
    @FormUrlEncoded
    @POST("assign_shift")
    fun assignShifts(@Field("user_id") userIds: String?, @Field("shift_id") lat: String?): Maybe<BaseResponse>


    /**
     * regId is sent as service_id and notificationMsg as otp.
     */
    @FormUrlEncoded
    @POST("match_service_otp")
    fun matchServiceOtp(@Field("service_id") regId: String?, @Field("otp") notificationMsg: String?): Observable<BaseResponse>

    /**
     * Same checkin_list path as getSalesCheckinList, parsed here as TodayAppointment.
     */
    @FormUrlEncoded
    @POST("checkin_list")
    fun getCheckinList(@Field("user_id") userId: String?, @Field("date") date: String?): Call<TodayAppointment>

    /**
     * Identical request to getCheckinList; only the response model SalesList differs.
     */
    @FormUrlEncoded
    @POST("checkin_list")
    fun getSalesCheckinList(@Field("user_id") userId: String?, @Field("date") date: String?): Call<SalesList>


    /**
     * Sales counterpart of getNotVisitedList on the same visit_list path.
     */
    @FormUrlEncoded
    @POST("visit_list")
    fun getSalesNotVisitedList(@Field("user_id") userId: String?, @Field("date") date: String?): Call<SalesList>

    /**
     * The type field follows admin_type here, and start is an Int defaulting to 1.
     */
    @FormUrlEncoded
    @POST("complete_route_plans")
    fun getcompleteRoutePlans(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?, @Field("type") type: String?, @Field("start") startId: Int = 1, @Field("limit") limit: Int = 10): Observable<RouteListResponse>

    /**
     * get_industry backs several methods in this interface; only the type value sent and the
     * declared model differ, so here the reply is read as GetBrands.
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getBrandType(@Field("type") type: String?): Observable<GetBrands>

    /**
     * Same get_industry request shape, with the reply parsed as RouteTypeResponse.
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getRouteType(@Field("type") type: String?): Observable<RouteTypeResponse>

    /**
     * adminId is sent as user_id and adminType as user_type.
     */
    @FormUrlEncoded
    @POST("get_route_plans")
    fun getRoutePlans(@Field("user_id") adminId: String?, @Field("user_type") adminType: String?): Observable<RouteListResponse>

    /**
     * route_id, status and reason, all optional; a null reason is dropped from the form.
     */
    @FormUrlEncoded
    @POST("update_route_plan_status")
    fun updateRoutePlanStatus(@Field("route_id") id: String?, @Field("status") status: String?, @Field("reason") reason: String?): Observable<BaseResponse>


    /**
     * role is sent as super_admin, and user_ids carries every target user in one String field.
     */
    @FormUrlEncoded
    @POST("route_plan")
    fun setRoutePlan(@Field("admin_id") admin_id: String?, @Field("route_plan") route_plan: String?, @Field("route_id") route_id: String?, @Field("message") message: String?, @Field("location") location: String?, @Field("user_type") user_type: String?, @Field("user_ids") user_ids: String?, @Field("start_date") start_date: String?, @Field("end_date") end_date: String?, @Field("super_admin") role: String?): Observable<BaseResponse>

    /**
     * The credentials and device identifiers travel as form fields in the request body, not in the
     * URL.
     */
    @FormUrlEncoded
    @POST("login_tracker_user")
    fun loginApi(@Field("username") username: String?, @Field("password") password: String?, @Field("reg_id") regid: String?, @Field("sim_number") simNumber: String?, @Field("iemi_number") IMEI: String?, @Field("device_type") deviceType: String?): Call<Login>

    /**
     * The current-password key is camel case (currentPassword), while the new value goes under
     * password.
     */
    @FormUrlEncoded
    @POST("change_password")
    fun changeAdminPassword(@Field("user_id") userId: String?, @Field("currentPassword") currentPassword: String?, @Field("password") newPassword: String?): Observable<BaseResponse>

    /**
     * admin_type and sub_admin_id are sent alongside admin_id, and each null argument is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("register_tracker_user")
    fun registerEmployee(@Field("name") name: String?, @Field("email") email: String?, @Field("password") password: String?, @Field("phone") phone: String?, @Field("reg_id") regid: String?, @Field("device_type") deviceType: String?, @Field("designation") designation: String?, @Field("sim_number") simNumber: String?, @Field("iemi_number") IMEI: String?, @Field("iemi_number_validation") isImei: String?, @Field("sim_number_validation") isSim: String?, @Field("face_validation") isFaceValidation: String?, @Field("address") address: String?, @Field("admin_id") adminId: String?, @Field("salary") salary: String?, @Field("casual_leave") casualLeave: String?, @Field("medical_leave") medicalLeave: String?, @Field("carry_forward_leaves") carryForwardLeaves: String?, @Field("required_routeplan") isRouteplanRequired: String?, @Field("emp_id") assignedId: String?, @Field("admin_type") adminType: String?, @Field("sub_admin_id") subAdminId: String?, @Field("selfie_validation") isSelfieValidation: String?, @Field("branch") branch: String?, @Field("date_of_joining") dateOfJoining: String?, @Field("adhar") adhar: String?, @Field("pan") pan: String?, @Field("passport") passport: String?, @Field("adhar_att_id") adharAttId: String?, @Field("pan_att_id") panAttId: String?, @Field("passport_att_id") passportAttId: String?, @Field("shift_id") shift_id: String?): Call<RegisterEmployee>

    /**
     * Employee login: username, password, reg_id and device_type, parsed into LoginEmployee.
     */
    @FormUrlEncoded
    @POST("employee_login")
    fun loginEmployee(@Field("username") username: String?, @Field("password") password: String?, @Field("reg_id") regid: String?, @Field("device_type") deviceType: String?): Call<LoginEmployee>

    /**
     * Same fields as loginEmployee, posted to sub_employee_login and parsed into LoginSubAdmin.
     */
    @FormUrlEncoded
    @POST("sub_employee_login")
    fun loginSubAdmin(@Field("username") username: String?, @Field("password") password: String?, @Field("reg_id") regid: String?, @Field("device_type") deviceType: String?): Call<LoginSubAdmin>

    /**
     * The key is userId in camel case, unlike the user_id used by most other endpoints.
     */
    @FormUrlEncoded
    @POST("logout")
    fun logoutEmployee(@Field("userId") userId: String?, @Field("type") type: String?): Call<BaseResponse>

    /**
     * The text parts come before the file list; each file part carries its own form name, and an
     * empty list sends the text parts only.
     */
    @Multipart
    @POST("send_messagess_new")
    fun sendMediaMessage(
            @Part("sender_id") senderId: RequestBody,
            @Part("receiver_id") receiverId: RequestBody,
            @Part("message") message: RequestBody,
            @Part("sender_type") sender_type: RequestBody,
            @Part("type") type: RequestBody,
            @Part attachments: List<MultipartBody.Part>
    ): Maybe<BaseResponse>

    /**
     * Text-only counterpart of sendMediaMessage, sent as a form instead of multipart.
     */
    @FormUrlEncoded
    @POST("send_message_new")
    fun sendMessage(@Field("sender_id") senderId: String?, @Field("receiver_id") receiverId: String?, @Field("message") message: String?, @Field("sender_type") sender_type: String?): Maybe<BaseResponse>

    /**
     * userId is sent as sender_id, userRole as receiver_id and senderType as type.
     */
    @FormUrlEncoded
    @POST("get_conversation_new")
    fun getConversation(@Field("sender_id") userId: String?, @Field("receiver_id") userRole: String?, @Field("type") senderType: String?): Observable<GetConversation>

    /**
     * A single file part without a name in the annotation, so the caller's MultipartBody.Part must
     * supply the form name and filename.
     */
    @Multipart
    @POST("save_locations_by_json")
    fun saveLocationsByJson(@Part("employee_id") employeeId: RequestBody,
                            @Part attachment: MultipartBody.Part
    ): Observable<BaseResponse>

    /**
     * sync_id is sent as task_id.
     */
    @FormUrlEncoded
    @POST("save_task_seen_time")
    fun seenTask(@Field("employee_id") employeeId: String?, @Field("task_id") sync_id: String?, @Field("type") type: String?): Maybe<BaseResponse>

    /**
     * Admin dashboard counts, parsed into the same BaseAdminDashboardCompleteCount model as
     * subAdminDashboardCount.
     */
    @FormUrlEncoded
    @POST("complete_dashboard_count")
    fun completeDashboardCount(@Field("admin_id") adminId: String?, @Field("admin_type") adminType: String?): Observable<BaseAdminDashboardCompleteCount>


    /**
     * adminId is sent as user_id together with the transaction id, amount and plan_duration.
     */
    @FormUrlEncoded
    @POST("payment")
    fun makePayment(@Field("user_id") adminId: String?, @Field("transaction_id") transaction_id: String?, @Field("amount") amount: String?, @Field("plan_duration") planDuration: String?): Call<BaseResponse>

    /**
     * Returns a Call of Subscription for one user_id.
     */
    @FormUrlEncoded
    @POST("get_payment_detail")
    fun getPaymentAdmin(@Field("user_id") userId: String?): Call<Subscription>


    /**
     * Only user_id is sent, and the reply is parsed into GetGeofencingData.
     */
    @FormUrlEncoded
    @POST("get_geofencing")
    fun getGeofencing(@Field("user_id") userId: String?): Observable<GetGeofencingData>

    /**
     * userId is sent as employee_id.
     */
    @FormUrlEncoded
    @POST("set_gps_status")
    fun updateGPSStatus(@Field("employee_id") userId: String?, @Field("status") status: String?): Observable<BaseResponse>

    @POST("save_offline_location")
    fun saveOfflineLocation(@Body request: OfflineLocationRequest): Observable<BaseResponse>

    /**
     * Same request as saveOfflineLocation but returns a Call, which a caller can run with
     * execute() on a thread it already controls.
     */
    @POST("save_offline_location")
    fun saveOfflineLocationSync(@Body request: OfflineLocationRequest): Call<BaseResponse>

    /**
     * Like saveOfflineLocation, the request object becomes the body through the converter.
     */
    @POST("need_help")
    fun postHelp(@Body request: PostHelpRequest): Observable<BaseResponse>

    /**
     * userId is sent as email_id, so this chat is keyed by email.
     */
    @FormUrlEncoded
    @POST("send_customer_message")
    fun sendSupportMessage(@Field("email_id") userId: String?, @Field("message") message: String?, @Field("sender_type") senderType: String?): Call<BaseResponse>

    /**
     * Fetches the chat by email_id and returns a SupportChatResponse Call.
     */
    @FormUrlEncoded
    @POST("get_customer_support_chat")
    fun getSupportConversation(@Field("email_id") emailId: String?): Call<SupportChatResponse>

    /**
     * name, mobile, token and device_type are sent with the email, and the reply is
     * CreateSupportChatResponse.
     */
    @FormUrlEncoded
    @POST("add_support_customer")
    fun startSupportChat(@Field("email_id") email: String?, @Field("mobile") mobile: String?, @Field("name") name: String?, @Field("token") token: String?, @Field("device_type") deviceType: String?): Observable<CreateSupportChatResponse>

    /**
     * The key is userId in camel case; the reply model is UserDetail.
     */
    @FormUrlEncoded
    @POST("getUserStatus")
    fun getUserDetail(@Field("userId") userId: String?): Observable<UserDetail>

    /**
     * adminId is sent as sub_admin_id.
     */
    @FormUrlEncoded
    @POST("sub_admin_dashboard")
    fun subAdminDashboardCount(@Field("sub_admin_id") adminId: String?): Observable<BaseAdminDashboardCompleteCount>

    /**
     * Single user, explicit start_date and end_date, and no paging fields.
     */
    @FormUrlEncoded
    @POST("single_user_daily_status_list")
    fun singleUserDailyStatusList(@Field("user_id") user_id: String?, @Field("start_date") start_date: String?, @Field("end_date") end_date: String?): Observable<AppointmentDetail>

    /**
     * admin_id and type; the reply is EmployeesCount.
     */
    @FormUrlEncoded
    @POST("dashboard_count")
    fun dashboardCountEmployees(@Field("admin_id") adminId: String?, @Field("type") type: String?): Observable<EmployeesCount>

    /**
     * Sends only admin_id and returns the generic BaseResponse.
     */
    @FormUrlEncoded
    @POST("check_emp_mobile_status")
    fun checkEmployeesStatus(@Field("admin_id") adminId: String?): Observable<BaseResponse>

    /**
     * Returns a raw JsonObject, so callers read its keys by name.
     */
    @FormUrlEncoded
    @POST("send_mobile_status")
    fun sendMobileStatus(@Field("user_id") userId: String?): Observable<JsonObject>

    /**
     * A third reader of get_industry, parsed here as GetIndustryType.
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getIndustryType(@Field("type") type: String?): Observable<GetIndustryType>

    /**
     * Sends both email and email_id as separate keys, and machine_no goes out as machine_number.
     */
    @FormUrlEncoded
    @POST("add_customers_cnc")
    fun addCustomersCnc(@Field("admin_id") adminId: String?, @Field("email") email: String?,
                        @Field("company_name") company_name: String?, @Field("fax_no") fax_no: String?
                        , @Field("phone") phone: String?, @Field("pincode") pincode: String?, @Field("contact_person_name") contact_person_name: String?,
                        @Field("designation") designation: String?, @Field("mobile_no") mobile_no: String?, @Field("address") address: String?,
                        @Field("email_id") email_id: String?, @Field("type") type: String?, @Field("machine_make") machine_make: String?, @Field("machine_number") machine_no: String?,
                        @Field("no_of_machines") no_of_machines: String?, @Field("section") section: String?, @Field("cnc_system") cnc_system: String?, @Field("siemens_system_name") siemens_system_name: String?,
                        @Field("application") application: String?, @Field("product_make") product_make: String?, @Field("item_description") item_description: String?, @Field("part_number") part_number: String?,
                        @Field("quantity") quantity: String?, @Field("opportunity_product") opportunity_product: String?, @Field("potential_product") potential_product: String?): Maybe<BaseResponse>

    /**
     * admin_id only; the reply model is GetCustomersCnc.
     */
    @FormUrlEncoded
    @POST("get_customers_cnc")
    fun getCustomersCnc(@Field("admin_id") adminId: String?): Maybe<GetCustomersCnc>


    /**
     * Generic lookup: table, column and value choose the rows, and search narrows them. Paging
     * uses an Int start that is sent as the text "1" by default.
     */
    @FormUrlEncoded
    @POST("get_list_by_table")
    fun getListByTable(@Field("table") tableName: String?, @Field("column") columnName: String?, @Field("value") id: String?, @Field("search") search: String?, @Field("start") startId: Int = 1, @Field("limit") limit: Int = 10): Maybe<CommonSelectionModel>

    /**
     * Returns Observable<Any>, so the body decodes into a generic structure with no typed fields.
     * The battery key is spelled battry_percentage, and distance goes as meters.
     */
    @FormUrlEncoded
    @POST("employee_location")
    fun setEmployeeLocation(@Field("employee_id") employeeId: String?, @Field("lat") latitude: String?,
                            @Field("lon") longitude: String?, @Field("location") location: String?,
                            @Field("meters") distanceMeters: String?, @Field("battry_percentage") battryPercentage: String?, @Field("speed") speed: String?): Observable<Any>

    /**
     * employee_id and date; the reply is LocationResponse.
     */
    @FormUrlEncoded
    @POST("get_employee_location")
    fun getEmployeeLocation(@Field("employee_id") employeeId: String?, @Field("date") date: String?): Observable<LocationResponse>

    /**
     * employeeId is sent as user_id with a sender_type.
     */
    @FormUrlEncoded
    @POST("get_inbox")
    fun getInbox(@Field("user_id") employeeId: String?, @Field("sender_type") sender_type: String?): Observable<ChatResponse>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<Response<ResponseBody>>

    /**
     * A GET to the relative path json with three query parameters; null ones are omitted, and the
     * key is sent as a query value in the URL.
     */
    @GET("json")
    fun calculateDistance(@Query("origins") origins: String?, @Query("destinations") destinations: String?, @Query("key") key: String?): Observable<DistanceResponse>

    /**
     * The export_* methods below share one shape: admin_id, a date range and admin_type, parsed
     * into ExportResponse.
     */
    @FormUrlEncoded
    @POST("export_complete_client_list")
    fun exportCompleteClient_list(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same four fields as exportCompleteClient_list, posted to export_complete_services.
     */
    @FormUrlEncoded
    @POST("export_complete_services")
    fun exportCompleteServices(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same export shape, for the daily status path.
     */
    @FormUrlEncoded
    @POST("export_complete_daily_status")
    fun exportCompleteDailyStatus(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same export shape, for the task list.
     */
    @FormUrlEncoded
    @POST("export_complete_task_list")
    fun exportCompleteTaskList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same export shape but returns a Maybe instead of an Observable.
     */
    @FormUrlEncoded
    @POST("export_complete_bd_pms")
    fun exportCompleteMedicalSales(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Maybe<ExportResponse>

    /**
     * Same export shape for the target list.
     */
    @FormUrlEncoded
    @POST("export_target_list")
    fun exportTargetList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same export shape for the quotation list.
     */
    @FormUrlEncoded
    @POST("export_quotation_list")
    fun exportQuotationList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same export shape for route plans.
     */
    @FormUrlEncoded
    @POST("export_route_plans")
    fun exportRoutePlans(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same export shape for the allowance list.
     */
    @FormUrlEncoded
    @POST("export_allowance_list")
    fun exportAllowanceList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Same export shape, posted to complete_attendence_export_excel.
     */
    @FormUrlEncoded
    @POST("complete_attendence_export_excel")
    fun exportConsolidate(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * phone is written between start_date and end_date, so positional callers must follow that
     * order.
     */
    @FormUrlEncoded
    @POST("export_service_client_list")
    fun exportServiceClientList(@Field("admin_id") adminId: String?, @Field("start_date") startDate: String?, @Field("phone") phone: String?, @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * No date range: only admin_id and admin_type.
     */
    @FormUrlEncoded
    @POST("export_employees")
    fun exportEmployees(@Field("admin_id") adminId: String?, @Field("admin_type") adminType: String?): Observable<ExportResponse>

    /**
     * Single-user export keyed by user_id only.
     */
    @FormUrlEncoded
    @POST("leaves_export_excel")
    fun exportLeave(@Field("user_id") userId: String?): Observable<ExportResponse>

    /**
     * userId is sent as admin_id, unlike exportLeave, which sends user_id.
     */
    @FormUrlEncoded
    @POST("complete_leaves_export_excel")
    fun exportLeaves(@Field("admin_id") userId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("admin_type") admin_type: String?): Observable<ExportResponse>

    /**
     * Single-user export with a date range, returned as a Call.
     */
    @FormUrlEncoded
    @POST("appointment_export_excel")
    fun exportAppointment(@Field("user_id") userId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?): Call<ExportResponse>

    /**
     * Single-user allowance export with no dates.
     */
    @FormUrlEncoded
    @POST("allowance_export_excel")
    fun exportAllowance(@Field("user_id") userId: String?): Observable<ExportResponse>

    /**
     * Returned as a Call like exportAppointment, with the same three fields.
     */
    @FormUrlEncoded
    @POST("attendence_export_excel")
    fun exportAttendance(@Field("user_id") userId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?): Call<ExportResponse>

    /**
     * Same user_id and date-range fields, returned as a Call.
     */
    @FormUrlEncoded
    @POST("location_export_excel")
    fun exportLocationHistory(@Field("user_id") userId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?): Call<ExportResponse>

    /**
     * Same fields as exportLocationHistory but emits through an Observable.
     */
    @FormUrlEncoded
    @POST("client_export_excel")
    fun exportClientList(@Field("user_id") userId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?): Observable<ExportResponse>


    /**
     * adminId is sent as user_id, and the result is a Maybe.
     */
    @FormUrlEncoded
    @POST("export_single_user_attendance")
    fun exportMyAttendance(@Field("user_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?): Maybe<ExportResponse>

    /**
     * adminId is sent as user_id; type, search and sub_admin_id further filter the list.
     */
    @FormUrlEncoded
    @POST("client_list")
    fun getClientList(@Field("user_id") adminId: String?, @Field("start_date") startDate: String?, @Field("end_date") endDate: String?, @Field("type") type: String?, @Field("search") search: String?, @Field("sub_admin_id") subAdminId: String?): Observable<ClientListResponse>

    /**
     * adminEmployeeId is sent as user_id and adminId as admin_id, so the first argument is the
     * employee being deleted.
     */
    @FormUrlEncoded
    @POST("delete_user")
    fun deleteEmployee(@Field("user_id") adminEmployeeId: String?, @Field("admin_id") adminId: String?, @Field("admin_type") adminType: String?): Call<BaseResponse>

    /**
     * The file list sits after liaison_id, and the status check-in, checkout and description parts
     * follow it in order.
     */
    @Multipart
    @POST("create_tracker_liaison")
    fun createLiaisonAppt(@Part("company_name") companyName: RequestBody, @Part("concerned_person") concernedPerson: RequestBody, @Part("company_address") company_address: RequestBody, @Part("concerned_person_designation") designation: RequestBody, @Part("company_visit") companyVisit: RequestBody, @Part("phone") phone1: RequestBody, @Part("user_id") userId: RequestBody, @Part("visit_type") visit_type: RequestBody, @Part("email") emailId: RequestBody, @Part("job_assigned_by") job_assigned_by: RequestBody, @Part("liaison_id") liaison_id: RequestBody, @Part attachment: List<MultipartBody.Part>, @Part("status_checkin_address") status_checkin_address: RequestBody,

                          @Part("status_checkin_latitude") status_checkin_latitude: RequestBody,

                          @Part("status_checkin_longitude") status_checkin_longitude: RequestBody,

                          @Part("status_checkout_address") status_checkout_address: RequestBody,

                          @Part("status_checkout_latitude") status_checkout_latitude: RequestBody,

                          @Part("status_checkout_longitude") status_checkout_longitude: RequestBody,
                          @Part("description") description: RequestBody): Observable<BaseResponse>

    /**
     * product_id is sent with name and price; a null product_id is omitted.
     */
    @FormUrlEncoded
    @POST("add_products")
    fun addProduct(@Field("admin_id") adminId: String?, @Field("name") name: String?, @Field("price") price: String?, @Field("product_id") productId: String?): Observable<BaseResponse>


    /**
     * The lat and lon Strings are sent as given, beside distributor_id.
     */
    @FormUrlEncoded
    @POST("add_distributors")
    fun addDistributor(@Field("admin_id") adminId: String?, @Field("name") name: String?, @Field("concerned_person") concernedPerson: String?, @Field("phone") phone: String?, @Field("address") address: String?, @Field("lat") latitude: String?, @Field("lon") longitude: String?, @Field("distributor_id") distributor_id: String?): Observable<BaseResponse>

    /**
     * userType is sent as type, and distributor_id travels with outlet_id.
     */
    @FormUrlEncoded
    @POST("add_outlets")
    fun addOutlet(@Field("user_id") userId: String?, @Field("name") name: String?, @Field("concerned_person") concernedPerson: String?, @Field("phone") phone: String?, @Field("address") address: String?, @Field("lat") latitude: String?, @Field("lon") longitude: String?, @Field("type") userType: String?, @Field("distributor_id") distributor_id: String?, @Field("outlet_id") outlet_id: String?): Observable<BaseResponse>

    /**
     * admin_id only; the reply is HolidayModel.
     */
    @FormUrlEncoded
    @POST("getHolidaysList")
    fun getHolidaysList(@Field("admin_id") adminId: String?): Observable<HolidayModel>

    /**
     * Returns the same HolidayModel as getHolidaysList, for one holiday_id and user.
     */
    @FormUrlEncoded
    @POST("view_holiday")
    fun viewHoliday(@Field("user_id") userId: String?, @Field("holiday_id") holidayId: String?): Observable<HolidayModel>

    /**
     * A Maybe of the same EmployeeListResponse used by employeeListApi.
     */
    @FormUrlEncoded
    @POST("getOfflineEmployees")
    fun getOfflineEmployees(@Field("admin_id") adminId: String?): Maybe<EmployeeListResponse>

    /**
     * user_id only; the reply is GetQuotation.
     */
    @FormUrlEncoded
    @POST("get_quotation_list")
    fun getQuoationAppt(@Field("user_id") userId: String?): Observable<GetQuotation>

    /**
     * user_id and date; the reply is GetLiaisonModel.
     */
    @FormUrlEncoded
    @POST("get_liaison_list")
    fun getLiaisonAppt(@Field("user_id") userId: String?, @Field("date") date: String?): Observable<GetLiaisonModel>

    /**
     * Deletes by notice_id and returns a Call.
     */
    @FormUrlEncoded
    @POST("delete_notice_board")
    fun deleteNotice(@Field("notice_id") noticeId: String?): Call<BaseResponse>

    /**
     * user_id only; the reply is a GetLocationUpdate Call.
     */
    @FormUrlEncoded
    @POST("get_current_address")
    fun getUpdatedLocation(@Field("user_id") userId: String?): Call<GetLocationUpdate>

    /**
     * noticeId is sent as holiday_id, and the reply reuses NoticeViewResponse.
     */
    @FormUrlEncoded
    @POST("holiday_view_list")
    fun holidayViewList(@Field("holiday_id") noticeId: String?): Observable<NoticeViewResponse>

    /**
     * userId is sent as employee_id, and the reply is parsed as the Login model.
     */
    @FormUrlEncoded
    @POST("get_gps_status")
    fun getGPSStatus(@Field("employee_id") userId: String?): Observable<Login>

    /**
     * regid is sent as target_id and notificationMsg as type; the reply uses the same
     * SingleTaskResponse model as getSingleTask.
     */
    @FormUrlEncoded
    @POST("get_single_target")
    fun getSingleTarget(@Field("target_id") regid: String?, @Field("type") notificationMsg: String?): Observable<SingleTaskResponse>

    /**
     * The only field is dummy, which carries whatever the userId argument holds.
     */
    @FormUrlEncoded
    @POST("get_customer_conversation")
    fun getSupportUsers(@Field("dummy") userId: String?): Observable<SupportChatUsersResponse>

    /**
     * notificationId is sent as appointment_id.
     */
    @FormUrlEncoded
    @POST("appointment_detail_new")
    fun appointmentDetail(@Field("appointment_id") notificationId: String?): Call<AppointmentDetail>

    /**
     * Coordinates and the address text are sent as Strings under lat, lon and location.
     */
    @FormUrlEncoded
    @POST("employee_home_tag_location")
    fun tagEmployeeHome(@Field("employee_id") employee_id: String?, @Field("lat") latitude: String?, @Field("lon") longitude: String?, @Field("location") location: String?): Maybe<BaseResponse>


    /**
     * search defaults to an empty String, which is sent as a present but empty field, whereas an
     * explicit null drops it.
     */
    @FormUrlEncoded
    @POST("get_products_list")
    fun getProducts(@Field("admin_id") userid: String?, @Field("search") search: String? = "", @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<ProductListResponse>


    /**
     * target_cost is sent as target with duration; the reply is an AddTarget Call.
     */
    @FormUrlEncoded
    @POST("add_target")
    fun addTarget(@Field("admin_id") adminId: String?, @Field("employee_id") employee_id: String?, @Field("duration") duration: String?, @Field("target") target_cost: String?): Call<AddTarget>

    /**
     * employee_id only, parsed into the same ProductListResponse as getProducts.
     */
    @FormUrlEncoded
    @POST("get_employees_products_list")
    fun getEmployeeProducts(@Field("employee_id") employee_id: String?): Observable<ProductListResponse>

    /**
     * employee_id only; the reply is a GetTarget Call.
     */
    @FormUrlEncoded
    @POST("get_target")
    fun getTarget(@Field("employee_id") employee_id: String?): Call<GetTarget>

    /**
     * user_id and date; the reply is SalesList.
     */
    @FormUrlEncoded
    @POST("get_sale_status_list")
    fun getSalesList(@Field("user_id") userId: String?, @Field("date") date: String?): Observable<SalesList>


    /**
     * target_cost is sent as amount. Note the order of sub_admin_id, amount and target_type, which
     * updateTarget arranges differently.
     */
    @FormUrlEncoded
    @POST("post_target")
    fun postTarget(@Field("admin_id") admin_id: String?, @Field("employee_id") employee_id: String?, @Field("from_date") from_date: String?, @Field("to_date") to_date: String?, @Field("product_id") product_id: String?, @Field("quantity") quantity: String?, @Field("target_details") target_details: String?, @Field("type") type: String?, @Field("target_type") target_type: String?, @Field("sub_admin_id") sub_admin_id: String?, @Field("amount") target_cost: String?): Observable<BaseResponse>

    /**
     * target_id replaces admin_id. Here the amount comes before target_type, so positional calls
     * must not reuse postTarget's argument order.
     */
    @FormUrlEncoded
    @POST("update_target")
    fun updateTarget(@Field("target_id") target_id: String?, @Field("employee_id") employee_id: String?, @Field("from_date") from_date: String?, @Field("to_date") to_date: String?, @Field("product_id") product_id: String?, @Field("quantity") quantity: String?, @Field("target_details") target_details: String?, @Field("type") type: String?, @Field("sub_admin_id") sub_admin_id: String?, @Field("amount") target_cost: String?, @Field("target_type") target_type: String?): Observable<BaseResponse>

    /**
     * Deletes by target_id.
     */
    @FormUrlEncoded
    @POST("delete_target")
    fun deleteFullTarget(@Field("target_id") target_id: String?): Observable<BaseResponse>

    /**
     * Also sends its id under target_id, although the path deletes a task.
     */
    @FormUrlEncoded
    @POST("delete_complete_task")
    fun deleteFullTask(@Field("target_id") target_id: String?): Observable<BaseResponse>

    /**
     * userId is sent as admin_id, and the reply is EmployeeListResponse.
     */
    @FormUrlEncoded
    @POST("get_employees_branches")
    fun getEmployeesBranches(@Field("admin_id") userId: String?): Observable<EmployeeListResponse>


    /**
     * The parameter named start_date is sent as to_date, and target_type as type.
     */
    @FormUrlEncoded
    @POST("get_all_targets")
    fun getTargets(@Field("employee_id") employee_id: String?, @Field("from_date") from_date: String?, @Field("to_date") start_date: String?, @Field("type") target_type: String?): Observable<TaskResponse>

    /**
     * Form version of task creation; updateTask below sends a request object instead.
     */
    @FormUrlEncoded
    @POST("post_task")
    fun postTask(@Field("admin_id") admin_id: String?, @Field("employee_id") employee_id: String?, @Field("from_date") from_date: String?, @Field("to_date") to_date: String?, @Field("task_details") task_details: String?, @Field("type") type: String?, @Field("sub_admin_id") sub_admin_id: String?): Observable<BaseResponse>

    /**
     * The UpdateTaskRequest object is serialised by the converter as the body instead of as form
     * fields.
     */
    @POST("update_task")
    fun updateTask(@Body request: UpdateTaskRequest): Observable<BaseResponse>

    /**
     * employee_id and a from/to range with the shared paging defaults.
     */
    @FormUrlEncoded
    @POST("get_all_tasks")
    fun getTasks(@Field("employee_id") employee_id: String?, @Field("from_date") from_date: String?, @Field("to_date") to_date: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<TaskResponse>


    /**
     * shift_id, the two time pairs (start_time/end_time and start_time2/end_time2), breaking_shift
     * and the grace settings all travel as optional form fields.
     */
    @FormUrlEncoded
    @POST("add_shifts")
    fun addShift(@Field("shift_id") shiftId: String?, @Field("admin_id") adminId: String?,
                 @Field("shift_name") shiftName: String?,
                 @Field("start_time") startTime: String?,
                 @Field("end_time") endTime: String?,
                 @Field("breaking_shift") breakingShift: String?,
                 @Field("start_time2") startTime2: String?,
                 @Field("end_time2") endTime2: String?,
                 @Field("is_grace") isGrace: String?,
                 @Field("grace_time") graceTime: String?
    ): Maybe<BaseResponse>


    /**
     * Nullable limit like getBranches: an explicit null omits the field.
     */
    @FormUrlEncoded
    @POST("get_shifts")
    fun getShifts(@Field("admin_id") adminId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int? = 10): Maybe<AdminShiftResponse>

    /**
     * noticeId is sent as type.
     */
    @FormUrlEncoded
    @POST("get_resignation")
    fun getResignation(@Field("user_id") userId: String?, @Field("type") noticeId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<ResignationResponse>

    /**
     * The attachments are the last parameter, and the reply is parsed as
     * BaseAdminDashboardCompleteCount.
     */
    @Multipart
    @POST("resignation_form")
    fun resignationForm(@Part("releaving_date") date: RequestBody, @Part("reason") reason: RequestBody, @Part("official_duties_adjusted") adjusted: RequestBody, @Part("employee_id") userId: RequestBody, @Part attachment: List<MultipartBody.Part>): Observable<BaseAdminDashboardCompleteCount>

    /**
     * resignation_id, status and reason; the reply is ResignationResponse.
     */
    @FormUrlEncoded
    @POST("update_resignation_status")
    fun respondResignation(@Field("resignation_id") resignationId: String?, @Field("status") status: String?, @Field("reason") reason: String?): Observable<ResignationResponse>

    /**
     * Single unnamed file part plus employee_id, like saveLocationsByJson.
     */
    @Multipart
    @POST("upload_location_logs")
    fun uploadLocationLogs(@Part("employee_id") employeeId: RequestBody,
                           @Part attachment: MultipartBody.Part
    ): Observable<BaseResponse>

    /**
     * A null attachment adds no part; with no other parts OkHttp refuses to build an empty
     * multipart body, so the call errors before sending.
     */
    @Multipart
    @POST("upload_appointment_selfie")
    fun uploadAppointmentSelfie(@Part attachment: MultipartBody.Part?): Maybe<BaseResponseDummy>

    /**
     * The file part comes before the type part, and the reply is PostPictureWitAttendanceResp.
     */
    @Multipart
    @POST("upload_attendance_attachment")
    fun uploadAttendanceAttachment(@Part attachment: MultipartBody.Part, @Part("type") type: RequestBody): Observable<PostPictureWitAttendanceResp>

    /**
     * One type part and a list of files; the reply is AddEmployeeAttachment.
     */
    @Multipart
    @POST("upload_personal_info_attachments")
    fun uploadPersonalInfoAttachments(@Part("type") type: RequestBody, @Part attachment: List<MultipartBody.Part>): Observable<AddEmployeeAttachment>


    /**
     * Same permission flags as addSubAdmin, keyed by sub_employee_id instead of admin_id, without
     * reg_id or device_type.
     */
    @FormUrlEncoded
    @POST("update_sub_employee")
    fun updateSubAdmin(@Field("sub_employee_id") sub_employee_id: String?, @Field("name") name: String?,
                       @Field("phone") phoneNumber: String?, @Field("password") password: String?, @Field("designation") designation: String?,
                       @Field("address") address: String?, @Field("email") email: String?,
                       @Field("is_ta_da") is_ta_da: String?,
                       @Field("is_leave") is_leave: String?,
                       @Field("is_history") is_history: String?,
                       @Field("is_notice") is_notice: String?,
                       @Field("is_consolidate") is_consolidate: String?,
                       @Field("is_route_plan") is_route_plan: String?,
                       @Field("employee_ids") employee_ids: String?,
                       @Field("branch") branch: String?,
                       @Field("is_service") is_service: String?,
                       @Field("is_task_target") is_task_target: String?,
                       @Field("is_shift") is_shift: String?, @Field("is_assign_location") is_assign_location: String?): Call<BaseResponse>

    /**
     * alert_message_id is sent as service_status, reg_id as service_id and status as
     * reject_reason.
     */
    @FormUrlEncoded
    @POST("update_service_status")
    fun update_service_status(@Field("service_status") alert_message_id: String?, @Field("service_id") reg_id: String?, @Field("reject_reason") status: String?): Observable<BaseResponse>


    /**
     * imeiNumber is sent as reg_id, and the path key is add_sub_empoyee as written.
     */
    @FormUrlEncoded
    @POST("add_sub_empoyee")
    fun addSubAdmin(
            @Field("admin_id") adminId: String?,
            @Field("name") name: String?,
            @Field("email") email: String?,
            @Field("phone") phoneNumber: String?,
            @Field("password") password: String?,
            @Field("reg_id") imeiNumber: String?,
            @Field("address") addressValue: String?,
            @Field("designation") designation: String?,
            @Field("device_type") devicetype: String?,
            @Field("is_ta_da") is_ta_da: String?,
            @Field("is_leave") is_leave: String?,
            @Field("is_history") is_history: String?,
            @Field("is_notice") is_notice: String?,
            @Field("is_consolidate") is_consolidate: String?,
            @Field("is_route_plan") is_route_plan: String?,
            @Field("employee_ids") employee_ids: String?,
            @Field("branch") branch: String?,
            @Field("is_service") is_service: String?,
            @Field("is_task_target") is_task_target: String?,
            @Field("is_shift") is_shift: String?, @Field("is_assign_location") is_assign_location: String?
    ): Call<BaseResponse>

    /**
     * noticeId is sent as user_id, with Int paging.
     */
    @FormUrlEncoded
    @POST("allowance_list")
    fun allowance(@Field("user_id") noticeId: String?, @Field("start") startId: Int = 1, @Field("limit") limit: Int = 10): Observable<Allowance>

    /**
     * Two unnamed file lists, attachment and stay_attachment, are written in that order. The
     * server can only tell them apart by the form names built into each MultipartBody.Part.
     */
    @Multipart
    @POST("add_allowance")
    fun addAllowance(@Part("user_id") user_id: RequestBody,
                     @Part("allowance_id") allowwance_id: RequestBody,
                     @Part("date_from") date_from: RequestBody,
                     @Part("date_to") date_to: RequestBody,
                     @Part("Mode_transportation") Mode_transportation: RequestBody,
                     @Part("killometers") killometers: RequestBody,
                     @Part("number_of_days") number_of_days: RequestBody,
                     @Part("food_type") food_type: RequestBody,
                     @Part("food_amount") food_amount: RequestBody,
                     @Part("stay_amount") stay_amount: RequestBody,
                     @Part("total_amount") total_amount: RequestBody,
                     @Part  attachment: List<MultipartBody.Part>,
                     @Part("type") type: RequestBody,
                     @Part  stay_attachment: List<MultipartBody.Part>,

                     @Part("reason") reason: RequestBody,
                     @Part("destination") destination: RequestBody,
                     @Part("total_km") total_km: RequestBody,
                     @Part("source") source: RequestBody,
                     @Part("travel_type") travel_type: RequestBody,
                     @Part("currency") currency: RequestBody,
                     @Part("travel_amount") travel_amount: RequestBody,
                     @Part("travel_start_date") travel_start_date: RequestBody,
                     @Part("travel_end_date") travel_end_date: RequestBody,
                     @Part("remarks") remarks: RequestBody): Call<BaseResponse>

    /**
     * noticeId is sent as allowance_id and type as status.
     */
    @FormUrlEncoded
    @POST("update_allowance")
    fun updateAllowanceStatus(@Field("allowance_id") noticeId: String?, @Field("status") type: String?, @Field("reason") reason: String?): Call<BaseResponse>

    /**
     * notification_id is sent as user_id and alert_message_id as status.
     */
    @FormUrlEncoded
    @POST("send_geofencing_notification")
    fun sendGeofencingNotification(@Field("user_id") notification_id: String?, @Field("status") alert_message_id: String?): Observable<BaseResponse>

    /**
     * notification_id is sent as user_id, alert_message_id as radius and reg_id as lat.
     */
    @FormUrlEncoded
    @POST("assign_geofencing")
    fun assignGeofencing(@Field("admin_id") adminId: String?, @Field("user_id") notification_id: String?, @Field("radius") alert_message_id: String?, @Field("lat") reg_id: String?, @Field("lon") lon: String?): Observable<GeofencingData>

    /**
     * noticeId is sent as leave_id and type as status.
     */
    @FormUrlEncoded
    @POST("update_leave_status")
    fun updateLeaveStatus(@Field("leave_id") noticeId: String?, @Field("status") type: String?, @Field("reason") reason: String?): Call<BaseResponse>

    /**
     * The date keys are crossed against the names: to_date is sent as date_from and notice_id as
     * date_to. noticeId is sent as leave_id.
     */
    @FormUrlEncoded
    @POST("add_leave")
    fun addLeave(
            @Field("user_id") userId: String?,
            @Field("leave_id") noticeId: String?,
            @Field("date_from") to_date: String?,
            @Field("date_to") notice_id: String?,
            @Field("type_of_leave") type_of_leave: String?,
            @Field("reason") reason: String?,
            @Field("official_work") official_work: String?,
            @Field("leave_reason") leaveReason: String?,
            @Field("time_from") timeFrom: String?,
            @Field("time_to") toTime: String?): Call<BaseResponse>

    /**
     * user_id with the shared paging defaults; the reply is GetLeave.
     */
    @FormUrlEncoded
    @POST("get_leaves")
    fun getLeave(@Field("user_id") userId: String?, @Field("start") startId: String? = "1", @Field("limit") limit: Int = 10): Observable<GetLeave>


    /**
     * noticeTypeEmployees is sent as user_type and notice_for as user_name; the file list sits
     * after is_urgent.
     */
    @Multipart
    @POST("add_notice_board")
    fun addNotice(@Part("user_id") userId: RequestBody,
                  @Part("notice_id") notice_id: RequestBody,
                  @Part("title") title: RequestBody,
                  @Part("description") description: RequestBody,
                  @Part("is_urgent") is_urgent: RequestBody, @Part attachment: List<MultipartBody.Part>, @Part("type") type: RequestBody, @Part("notice_type") noticeType: RequestBody, @Part("user_type") noticeTypeEmployees: RequestBody, @Part("user_name") notice_for: RequestBody): Call<BaseResponse>

    /**
     * noticeId is sent as user_id.
     */
    @FormUrlEncoded
    @POST("sub_admin_employees")
    fun getSubAdminEmployees(@Field("user_id") noticeId: String?): Observable<EmployeeListResponse>

    /**
     * user_id only; the reply is SubAdminList.
     */
    @FormUrlEncoded
    @POST("sub_employee_list")
    fun subAdminList(@Field("user_id") userId: String?): Observable<SubAdminList>

    /**
     * branch_name is sent as branch_id, and the path is assign_brach as written.
     */
    @FormUrlEncoded
    @POST("assign_brach")
    fun assignBrach(@Field("user_id") noticeId: String?, @Field("branch_id") branch_name: String?): Maybe<BaseResponse>

    /**
     * A GET with no parameters, so the same request is sent every time.
     */
    @GET("leave_types")
    fun getLeaveTypes(): Observable<LeaveTypeResponse>

    /**
     * Parameterless GET like getLeaveTypes.
     */
    @GET("transportation_mode")
    fun getTransportModes(): Observable<TransportModesResponse>

    /**
     * Another get_industry reader, parsed as GetCompalintStatus.
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getComplaintList(@Field("type") type: String?): Observable<GetCompalintStatus>

    /**
     * noticeId is sent as type on get_industry, and the reply is GetStatus.
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getStatus(@Field("type") noticeId: String?): Observable<GetStatus>

    /**
     * statusId is sent as type on get_industry, and the reply is GetAction.
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getActionList(@Field("type") statusId: String?): Observable<GetAction>

    /**
     * Four methods post to the path "Liaison officer", which contains a space; only the type value
     * and the declared model differ.
     */
    @FormUrlEncoded
    @POST("Liaison officer")
    fun getLiaisonList(@Field("type") statusId: String?): Observable<GetLiaisonVisitList>

    /**
     * Same request shape as getLiaisonList and the same GetLiaisonVisitList model.
     */
    @FormUrlEncoded
    @POST("Liaison officer")
    fun getLiaisonTypeofVisitlist(@Field("type") type: String?): Observable<GetLiaisonVisitList>

    /**
     * Same path, parsed as GetVisitTypes.
     */
    @FormUrlEncoded
    @POST("Liaison officer")
    fun getVisitTypes(@Field("type") statusId: String?): Observable<GetVisitTypes>

    /**
     * Same path, parsed as ServiceResponse.
     */
    @FormUrlEncoded
    @POST("Liaison officer")
    fun getServiceTypeofVisitlist(@Field("type") type: String?): Observable<ServiceResponse>

}
