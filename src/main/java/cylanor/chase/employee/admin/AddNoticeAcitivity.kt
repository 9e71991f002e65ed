package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.tbruyelle.rxpermissions2.RxPermissions

import droidninja.filepicker.FilePickerBuilder

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.admin.vm.AddNoticeVM
import cylanor.chase.employee.databinding.ActivityAddNoticeAcitivityBinding
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.noticeboard.Notice_list

/**
 * Posts a notice (admin) or shows one (anyone, action "view"): title, description, type, urgency
 * and photo attachments. Viewing records the view and lets an employee answer interested or not.
 */
class AddNoticeAcitivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddNoticeAcitivityBinding
    private lateinit var addNoticeVM: AddNoticeVM
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_notice_acitivity)
        val action = intent.action
        val model: Notice_list? = intent.getParcelableExtra("data")
        addNoticeVM = AddNoticeVM(this, binding.root, binding.attachmentList, action, model)
        binding.vm = addNoticeVM
        title = if ("view".equals(action, ignoreCase = true)) "Notice" else "Add Notice"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val rxPermissions = RxPermissions(this)
        binding.btnAdd.setOnClickListener {
            disposable.add(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ granted ->
                    if (granted) {
                        addNoticeVM.docPaths = arrayListOf()
                        FilePickerBuilder.getInstance().setMaxCount(1)
                            .setSelectedFiles(addNoticeVM.docPaths)
                            .setActivityTheme(R.style.LibAppTheme)
                            .pickPhoto(this)
                    } else {
                        Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show()
                    }
                }, { e -> Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show() }))
        }
        // The close mark on the attach tile drops the photos picked so far.
        binding.btnClose.setOnClickListener {
            addNoticeVM.photoList.clear()
            addNoticeVM.docPaths.clear()
            addNoticeVM.adapter.clear()
            addNoticeVM.recyclerViewGone.set(true)
        }
        // A viewed notice is fetched again so its counts and answer are current.
        addNoticeVM.getNoticeFromApi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            val paths = data.getStringArrayListExtra("SELECTED_PHOTOS") ?: arrayListOf()
            addNoticeVM.docPaths = paths
            for (path in paths) {
                CompressImageTask(listener, this, path).execute()
            }
        }
    }

    private val listener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            if (response != null) {
                addNoticeVM.photoList.add(Attachment(response.path))
                addNoticeVM.adapter.addItem(AttachmentListAdapter.ResumeModel(response.path))
                addNoticeVM.recyclerViewGone.set(false)
            }
        }

        override fun onErrorResponse(e: Exception) {
            Toast.makeText(this@AddNoticeAcitivity, "Unable to attach the photo.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        addNoticeVM.onDestroy()
        disposable.clear()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddNoticeAcitivity::class.java))
        }

        fun startView(context: Context, notice: Notice_list?) {
            val intent = Intent(context, AddNoticeAcitivity::class.java)
            intent.action = "view"
            intent.putExtra("data", notice as Parcelable?)
            context.startActivity(intent)
        }
    }
}
