/*
 * Lists the app's modules, each tied to a fixed string, and turns the stored hidden-modules
 * setting into enum values.
 */
package cylanor.chase.employee.utils

import android.util.Log

enum class ModuleNameConstants(val module: String) {
    ATTENDANCE("attendance"),
    DAILY_STATUS("daily_status"),
    ENQUIRY("enquiry_form"),
    TARGET("targets"),
    HISTORY("history"),
    ALLOWANCE("allowance"),
    NOTICE("notice"),
    ROUTE_PLAN("route_plans"),
    LEAVE("leaves"),
    RESIGNATION("resignation"),
    CHAT("chat"),
    HELP("help");

    companion object {


        /**
         * Splits the stored value on commas and keeps each entry that exactly equals a module
         * string: "chat,help" gives [CHAT, HELP]. Unknown entries are skipped, duplicates are
         * added twice, and a null or empty value gives an empty list.
         */
        fun getHiddenModules(): ArrayList<ModuleNameConstants> {
            val temp = arrayListOf<ModuleNameConstants>()
            SessionPrefs.instance.getHiddenModules()?.takeIf { it.isNotEmpty() }?.let {
                val splittedHiddenModules = it.split(",")
                for (element in splittedHiddenModules) {
                    try {
                        values().find {
                            it.module == element
                        }?.let {
                            temp.add(it)
                        }
                    } catch (ex: Exception) {
                        Log.e("ModuleNameConstants", "getHiddenModules: ", ex)
                    }
                }
            }
            return temp
        }

        /** The hidden modules, read as a property. */
        val hiddenModules: ArrayList<ModuleNameConstants>
            /**
             * Recomputed from SessionPrefs on every read; the result is not cached.
             */
            @JvmName("hiddenModulesList") get() = getHiddenModules()
    }


}
