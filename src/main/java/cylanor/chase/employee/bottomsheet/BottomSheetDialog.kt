/*
 * Declares an empty bottom sheet dialog fragment built on the Material base class.
 */
package cylanor.chase.employee.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDialog : BottomSheetDialogFragment()
