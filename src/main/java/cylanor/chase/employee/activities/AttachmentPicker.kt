package cylanor.chase.employee.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.tbruyelle.rxpermissions2.RxPermissions

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.R

/**
 * The attachments of a form: the popup_resume dialog offering a document or photos, the file
 * pickers, and what they return. Photos are compressed first, documents are attached as they are;
 * either way the path goes to [onAdd]. The activity passes its onActivityResult on to
 * [onActivityResult].
 */
class AttachmentPicker(private val activity: Activity, private val onAdd: (String) -> Unit) {

    private val compressListener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(result: CompressImageTask.CompressedModel?) {
            if (result != null) onAdd(result.path)
        }

        override fun onErrorResponse(e: Exception) {
        }
    }

    /**
     * Offers a document or photos; the choice closes the dialog and runs [pickDocument] or
     * [pickPhotos] (the pickers behind the form's own permission check).
     */
    fun showDialog(pickDocument: () -> Unit, pickPhotos: () -> Unit) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener(ServiceTeamActivityClickAttachmentListener(dialog))
        dialog.findViewById<TextView>(R.id.document).setOnClickListener {
            dialog.dismiss()
            pickDocument()
        }
        dialog.findViewById<TextView>(R.id.image).setOnClickListener {
            dialog.dismiss()
            pickPhotos()
        }
        dialog.show()
    }

    /**
     * The dialog for a form that asks for [permissions] through RxPermissions before each picker.
     */
    fun showDialog(disposable: CompositeDisposable, rxPermissions: RxPermissions, vararg permissions: String) {
        showDialog(
            { withPermissions(disposable, rxPermissions, permissions) { pickDocument() } },
            { withPermissions(disposable, rxPermissions, permissions) { pickPhotos() } }
        )
    }

    /**
     * Runs [block] once [permissions] are granted, or says storage permission was denied.
     */
    fun withPermissions(disposable: CompositeDisposable, rxPermissions: RxPermissions, permissions: Array<out String>, block: () -> Unit) {
        disposable.add(
            rxPermissions.request(*permissions)
                .subscribe({ granted ->
                    if (granted) block()
                    else Toast.makeText(activity, "Storage permission denied", Toast.LENGTH_SHORT).show()
                }, { it.printStackTrace() })
        )
    }

    /**
     * Up to eight photos.
     */
    fun pickPhotos() {
        FilePickerBuilder.getInstance().setMaxCount(8)
            .setSelectedFiles(ArrayList())
            .setActivityTheme(R.style.LibAppTheme)
            .pickPhoto(activity)
    }

    /**
     * One document.
     */
    fun pickDocument() {
        FilePickerBuilder.getInstance().setMaxCount(1)
            .setSelectedFiles(ArrayList())
            .setActivityTheme(R.style.LibAppTheme)
            .pickFile(activity)
    }

    /**
     * Attaches what the pickers returned; other results are left to the activity.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            FilePickerConst.REQUEST_CODE_PHOTO ->
                data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_PHOTOS)?.forEach {
                    CompressImageTask(compressListener, activity, it).execute()
                }
            FilePickerConst.REQUEST_CODE_DOC ->
                data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS)?.forEach { onAdd(it) }
        }
    }
}
