/*
 * Singleton (String) -> Unit whose invoke ignores its argument and does nothing.
 */
package cylanor.chase.employee.admin

internal object PresentEmployeesCallback : (String) -> Unit{
    override fun invoke(value: String) {

    }

}
