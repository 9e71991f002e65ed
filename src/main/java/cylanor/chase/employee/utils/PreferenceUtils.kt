/*
 * Keeps several logged-in accounts on the device in numbered slots of the default preferences,
 * plus two separate preference files: one for push registration and geofence values, one for
 * support chat contact details. Each account slot N holds the keys "username_N", "usertype_N" and
 * "userid_N". A stored total says how many slots exist, and a stored current index says which slot
 * is active. The single instance reads the total to rebuild an in-memory list of accounts, and
 * every save of a slot field rebuilds that list again.
 */
package cylanor.chase.employee.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import cylanor.chase.employee.App
import cylanor.chase.employee.SplashActivity
import cylanor.chase.employee.models.SessionModel

/**
 * The private constructor means the only instance is the one the companion creates, so
 * App.instance must already exist when the companion is first touched.
 */
class PreferenceUtils private constructor() {
    private val sharedPreferences: SharedPreferences
    private val sharedPreferencesFCM: SharedPreferences
    private val sharedPreferencesSupportChat: SharedPreferences
    /**
     * Cached list of accounts, rebuilt by sessionItems; it is the same list object each time, so
     * anyone holding it sees it change on later rebuilds.
     */
    var dynamicSessionList: ArrayList<SessionModel> = ArrayList()

    /**
     * Clears and refills the cached list from slots 1 through the stored total, skipping slots
     * whose user name is empty or missing, such as ones cleared by logoutCurrent; with a total of
     * 3 and slot 2 logged out, the list holds the accounts of slots 1 and 3.
     */
    val sessionItems: ArrayList<SessionModel>
        get() {
            dynamicSessionList.clear()
            for (i in 1..getTotalPrefIndexes()) {
                if (!TextUtils.isEmpty(getUsername(i))) {
                    dynamicSessionList.add(SessionModel(getUserType(i), getUsername(i)))
                } else {
                    Log.d("PreferenceUtils", "username is empty")
                }
            }
            return dynamicSessionList
        }

    init {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance)
        sharedPreferencesFCM = App.instance.getSharedPreferences(
            "fcm_prefs", Context.MODE_PRIVATE
        )
        sharedPreferencesSupportChat = App.instance.getSharedPreferences("support_chat_prefs", Context.MODE_PRIVATE)
        // Fills the cached list once at construction, so it is ready before any save happens.
        sessionItems
    }

    /**
     * True when any slot from 1 to the total holds both this user type and this user name; cleared
     * slots read back as "" and so match only empty arguments.
     */
    fun checkUser(username: String?, userType: String?): Boolean {
        for (i in 1..getTotalPrefIndexes()) {
            if ((getUserType(i) == userType) && (getUsername(i) == username)) {
                return true
            }
        }
        return false
    }

    fun saveUserId(username: String?, mCurrentIndex: Int) {
        sharedPreferences?.edit()
            ?.putString(
                USER_ID + "_" + mCurrentIndex, username
            )?.apply()
        // apply() updates the in-memory preferences at once and writes to disk later, so this
        // rebuild already sees the new value.
        sessionItems
    }

    fun getUserId(m: Int): String? {
        return sharedPreferences?.getString(
            USER_ID + "_" + m,
            ""
        )
    }

    fun saveUserName(username: String?,  currentIndex: Int) {
        sharedPreferences?.edit()?.putString(
            USER_NAME + "_" + currentIndex, username
        )?.apply()
        sessionItems
    }

    fun getUsername(m: Int): String? {
        return sharedPreferences?.getString(
            USER_NAME + "_" + m,
            ""
        )
    }

    fun getUserType(m: Int): String? {
        return sharedPreferences?.getString(
            USER_TYPE + "_" + m,
            ""
        )
    }

    fun saveUserStype(userType: String?, currentIndex: Int) {
        sharedPreferences?.edit()?.putString(
            USER_TYPE + "_" + currentIndex, userType
        )?.apply()
        sessionItems
    }

    /**
     * Makes prefIndex the active slot; with isAdd the total grows by one and the new last slot
     * becomes active instead, overwriting prefIndex (a total of 2 becomes 3 and the current index
     * becomes 3); without a login, the session holder is recreated for the new active slot and the
     * app restarts at the splash screen.
     */
    fun switchAccount(prefIndex: Int, isAdd: Boolean, isLogin: Boolean) {
        // Read before any change, so the login branch can still reach the slot that was open.
        val previous = getCurrentIndex()
        setCurrentIndex(prefIndex)
        if (isAdd) {
            setTotalPrefIndexes(getTotalPrefIndexes() + 1)
            setCurrentIndex(getTotalPrefIndexes())
            // A login writes the rest of its session after this: into the new slot's file (where the
            // next start looks), which takes along the user name and type the login has set already
            // in the file still open, the previous slot's; that one gets its own account's back.
            if (isLogin) {
                val session = SessionPrefs.getInstance()
                val username = session.username
                val userType = session.userType
                session.username = getUsername(previous)
                session.userType = getUserType(previous)
                SessionPrefs.destroyInstance()
                SessionPrefs.getInstance().username = username
                SessionPrefs.getInstance().userType = userType
            }
        }
        if (!isLogin) {
            SessionPrefs.destroyInstance()
            SessionPrefs.getInstance()
            SplashActivity.start(App.instance)
        }
    }

    /**
     * Each read returns a new editor, so a change must be applied on the same returned editor, as
     * logoutCurrent does for each key.
     */
    val sharePref: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    companion object {
        // Created eagerly when the companion loads.
        val instance = PreferenceUtils()

        // The property above already yields a JVM getter named getInstance, so this function needs
        // a different JVM name to avoid a clash.
        @JvmName("sharedInstance")
        fun getInstance(): PreferenceUtils = instance
        private const val PREF_INDEX = "prefs_index"
        private const val CURRENT_INDEX = "current_index"
        private const val REG_ID = "regID"
        private const val GEOFENCE_LAT = "GEOFENCE_LAT"
        private const val GEOFENCE_LON = "GEOFENCE_LON"
        private const val GEOFENCE_RADIUS = "GEOFENCE_RADIUS"
        private const val KEY_NEW_USER = "NEW_USER"

        private const val KEY_SUPPORT_CHAT_ID = "SUPPORT_CHAT_ID"
        private const val KEY_SUPPORT_CHAT_NAME = "SUPPORT_CHAT_NAME"
        private const val KEY_SUPPORT_CHAT_EMAIL = "SUPPORT_CHAT_EMAIL"
        private const val KEY_SUPPORT_CHAT_MOBILE = "SUPPORT_CHAT_MOBILE"

        private const val USER_ID = "userid"
        private const val USER_NAME = "username"
        private const val USER_TYPE = "usertype"

    }

    /**
     * Number of account slots; reads as 1 before anything is stored, so slot 1 always counts.
     */
    fun getTotalPrefIndexes(): Int {
        return sharedPreferences.getInt(PREF_INDEX, 1)
    }

    fun setTotalPrefIndexes(index: Int) {
        sharedPreferences.edit().putInt(PREF_INDEX, index).apply()
    }

    fun getCurrentIndex(): Int {
        return sharedPreferences.getInt(CURRENT_INDEX, 1)
    }

    fun setCurrentIndex(index: Int) {
        sharedPreferences.edit().putInt(CURRENT_INDEX, index).apply()
    }

    /**
     * Null until setRegId stores a value.
     */
    fun getRegID(): String? {
        return sharedPreferencesFCM.getString(REG_ID, null)
    }

    fun getLatOfGeofencing(): String? {
        return sharedPreferencesFCM.getString(GEOFENCE_LAT, null)
    }

    fun getLonOfGeofencing(): String? {
        return sharedPreferencesFCM.getString(GEOFENCE_LON, null)
    }

    fun getRadiusOfGeofence(): String? {
        return sharedPreferencesFCM.getString(GEOFENCE_RADIUS, null)
    }


    /**
     * True until setNewUser stores false; no shown code sets it back to true.
     */
    fun isNewUser(): Boolean {
        return sharedPreferencesFCM.getBoolean(KEY_NEW_USER, true)
    }

    fun setRegId(regId: String?) {
        sharedPreferencesFCM.edit()
            .putString(REG_ID, regId).apply()
    }

    fun setGeofenceLat(lat: String?) {
        sharedPreferencesFCM.edit()
            .putString(GEOFENCE_LAT, lat).apply()
    }

    fun setGeofenceLon(lon: String?) {
        sharedPreferencesFCM.edit()
            .putString(GEOFENCE_LON, lon).apply()
    }

    fun setGeofenceRad(rad: String?) {
        sharedPreferencesFCM.edit()
            .putString(GEOFENCE_RADIUS, rad).apply()
    }

    fun setNewUser() {
        sharedPreferencesFCM.edit()
            .putBoolean(KEY_NEW_USER, false).apply()
    }

    /**
     * An unset id and an id saved as null both read back as 0.
     */
    fun getSupportChatId(): Int? {
        return sharedPreferencesSupportChat.getInt(KEY_SUPPORT_CHAT_ID, 0)
    }

    fun getSupportChatName(): String? {
        return sharedPreferencesSupportChat.getString(KEY_SUPPORT_CHAT_NAME, null)
    }

    fun getSupportChatEmail(): String? {
        return sharedPreferencesSupportChat.getString(KEY_SUPPORT_CHAT_EMAIL, null)
    }

    fun getSupportChatMobile(): String? {
        return sharedPreferencesSupportChat.getString(KEY_SUPPORT_CHAT_MOBILE, null)
    }

    fun setSupportChatId(id: Int?) {
        sharedPreferencesSupportChat.edit().putInt(KEY_SUPPORT_CHAT_ID, id ?: 0).apply()
    }

    fun setSupportChatName(name: String?) {
        sharedPreferencesSupportChat.edit().putString(KEY_SUPPORT_CHAT_NAME, name).apply()
    }

    fun setSupportChatEmail(email: String?) {
        sharedPreferencesSupportChat.edit().putString(KEY_SUPPORT_CHAT_EMAIL, email).apply()
    }

    fun setSupportChatMobile(mobile: String?) {
        sharedPreferencesSupportChat.edit().putString(KEY_SUPPORT_CHAT_MOBILE, mobile).apply()
    }

    /**
     * All four fields go into one editor, so they are applied together.
     */
    fun saveSupportChatInfo(id:Int?,name:String?,email:String?,mobile:String?){
        sharedPreferencesSupportChat.edit()
            .putInt(KEY_SUPPORT_CHAT_ID, id?:0)
            .putString(KEY_SUPPORT_CHAT_NAME, name)
            .putString(KEY_SUPPORT_CHAT_EMAIL, email)
            .putString(KEY_SUPPORT_CHAT_MOBILE, mobile)
            .apply()
    }

    /**
     * Removes the three fields of the active slot but keeps the total and the current index, so
     * the slot stays counted and is later skipped by sessionItems; the cached list changes only
     * when it is next rebuilt.
     */
    fun logoutCurrent(){
        sharePref.remove(USER_NAME+ "_" + getCurrentIndex()).apply()
        sharePref.remove(USER_TYPE+ "_" + getCurrentIndex()).apply()
        sharePref.remove(USER_ID+ "_" + getCurrentIndex()).apply()
    }

}
