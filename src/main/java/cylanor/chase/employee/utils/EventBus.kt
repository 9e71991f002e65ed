package cylanor.chase.employee.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import cylanor.chase.employee.models.NewUpdateModel
import cylanor.chase.employee.models.noticeboard.Notice_list

/**
 * App-wide events between screens, services and adapters, as RxJava subjects. Each event reaches
 * only the subscribers present when it is sent.
 */
class EventBus private constructor() {

    /** A newer app version reported by a login answer. */
    val checkUpdateObserver: PublishSubject<NewUpdateModel> = PublishSubject.create()

    /** A chat message arrived while a chat screen is open. */
    val messageReceiveObserver: PublishSubject<String> = PublishSubject.create()

    /** A working location was added (true) or updated (false). */
    val addWorkingLocationObserver: PublishSubject<Boolean> = PublishSubject.create()

    val routeDeleteObserver: PublishSubject<Boolean> = PublishSubject.create()

    val leaveDeleteObserver: PublishSubject<Boolean> = PublishSubject.create()

    val allowanceDeleteObserver: PublishSubject<Boolean>
        @JvmName("allowanceDeleteObserver") get() = allowanceDelete

    private val allowanceDelete: PublishSubject<Boolean> = PublishSubject.create()

    fun getAllowanceDeleteObserver(): PublishSubject<Boolean> = allowanceDelete

    /** The kms of a travel row changed; "" when a row was removed. */
    val kmsAddObserver: PublishSubject<String>
        @JvmName("kmsAddObserver") get() = kmsAdd

    private val kmsAdd: PublishSubject<String> = PublishSubject.create()

    fun getKmsAddObserver(): PublishSubject<String> = kmsAdd

    private val taskStatusUpdate: PublishSubject<Boolean> = PublishSubject.create()

    /** A task's or target's status changed. */
    val taskStatusUpdateObservable: Observable<Boolean>
        get() = taskStatusUpdate

    fun setTaskStatusUpdateObservable() {
        taskStatusUpdate.onNext(true)
    }

    private val checkIn: PublishSubject<Boolean> = PublishSubject.create()

    /** A visit was checked in or out. */
    val checkInObservable: Observable<Boolean>
        get() = checkIn

    fun sendCheckInStatus() {
        checkIn.onNext(true)
    }

    private val notificationBlink: PublishSubject<Boolean> = PublishSubject.create()

    /** A notice arrived: the dashboard blinks its notice tile (SessionPrefs.notifyAndBlink). */
    val notificationBlinkObservable: Observable<Boolean>
        get() = notificationBlink

    fun notifyToBlinkAfterNotification() {
        notificationBlink.onNext(true)
    }

    private val chatNotificationBlink: PublishSubject<Boolean> = PublishSubject.create()

    /** A chat message arrived: the dashboard blinks its chat tile (SessionPrefs.notifyAndBlinkChat). */
    val chatNotificationBlinkObservable: Observable<Boolean>
        get() = chatNotificationBlink

    fun notifyToBlinkAfterChatNotification() {
        chatNotificationBlink.onNext(true)
    }

    private val employeeCount: PublishSubject<Int> = PublishSubject.create()

    /** The number of employees the admin has added, from the latest employee list. */
    val employeeCountObservable: Observable<Int>
        get() = employeeCount

    fun sendEmployeeCount(count: Int?) {
        employeeCount.onNext(count ?: 0)
    }

    private val noticeData: PublishSubject<Notice_list> = PublishSubject.create()

    /** A notice was loaded again from the server. */
    val noticeDataObservable: Observable<Notice_list>
        get() = noticeData

    fun sendNoticeData(notice: Notice_list) {
        noticeData.onNext(notice)
    }

    companion object {
        private val sInstance: EventBus by lazy { EventBus() }

        @JvmStatic
        fun getInstance(): EventBus = sInstance

        val instance: EventBus
            @JvmName("instance") get() = sInstance
    }
}
