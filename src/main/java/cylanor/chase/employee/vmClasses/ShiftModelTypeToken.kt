/*
 * Captures ShiftModel as a Gson Type, for fromJson calls needing one.
 */
package cylanor.chase.employee.vmClasses

import com.google.gson.reflect.TypeToken
import cylanor.chase.employee.admin.ShiftModel

internal class ShiftModelTypeToken : TypeToken<ShiftModel?>()
