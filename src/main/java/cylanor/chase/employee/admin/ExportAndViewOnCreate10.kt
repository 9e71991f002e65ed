/*
 * Export button handler: when a connection is available it requests write storage permission,
 * sending the result to ExportAndViewOnCreate101 and any error to ExportAndViewOnCreate102.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.view.View

import com.fenvezo.core.utils.NetworkUtils

import kotlin.jvm.internal.Ref

/**
 * phone and selectedLocationItem are held only so the permission callback can read their elements.
 */
internal class ExportAndViewOnCreate10(val exportAndView: ExportAndView, val phone: Ref.ObjectRef<*>, val selectedLocationItem: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (NetworkUtils.isConnectionAvailable(exportAndView, true)) {
            exportAndView.disposable.add(exportAndView.rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(ExportAndViewOnCreate101(this), ExportAndViewOnCreate102))
        }
    }
}
