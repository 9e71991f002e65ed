/*
 * Checkbox listener that copies its checked state into a shared Ref.BooleanRef and shows the
 * amount input layout only while checked. Whoever holds the ref can read the latest state later.
 */
package cylanor.chase.employee.vmClasses

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

internal class AllowancesVMTravelCheckListener(
    private val isCheckedTravelAmount: Ref.BooleanRef,
    private val inrLayout: TextInputLayout
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            isCheckedTravelAmount.element = true
            inrLayout.visibility = View.VISIBLE
        } else {
            isCheckedTravelAmount.element = false
            // GONE rather than INVISIBLE, so the hidden layout takes no space.
            inrLayout.visibility = View.GONE
        }
    }
}
