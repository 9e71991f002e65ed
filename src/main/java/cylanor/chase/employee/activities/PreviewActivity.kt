package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.fenvezo.core.tasks.Response
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityPreviewBinding
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.vmClasses.AllowancesVM
import cylanor.chase.employee.vmClasses.PreviewActivityVm

/**
 * Shows one attachment: an image zoomable full screen, any other file through a web view. The
 * button downloads it, or deletes it when it was opened from a form being updated.
 */
class PreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityPreviewBinding
    private lateinit var vm: PreviewActivityVm
    private var path: String? = null
    private var downloadType: DownloadTask.DownloadType = DownloadTask.DownloadType.BILLS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Preview"
        path = intent.getStringExtra("path")
        val id = intent.getStringExtra("id")
        val position = intent.getIntExtra("position", -1)
        (intent.getSerializableExtra("downloadType") as? DownloadTask.DownloadType)?.let { downloadType = it }

        vm = PreviewActivityVm(this, binding.root, path, id)
        vm.imageViewAttachment.set(path ?: "")
        binding.preview = vm

        show(path)

        // An attachment already stored with a form that is being updated may be removed; any
        // other remote file may be downloaded.
        val canDelete = id != null && (ACTION_UPDATE.equals(intent.action, true) || AllowancesVM.ACTION_UPDATE == intent.action)
        val isRemote = path?.startsWith("http") == true
        when {
            canDelete -> {
                binding.fab.setImageResource(android.R.drawable.ic_menu_delete)
                binding.fab.setOnClickListener { vm.deleteAttachment(position) }
            }
            isRemote -> {
                binding.fab.setImageResource(android.R.drawable.stat_sys_download)
                binding.fab.setOnClickListener { download() }
            }
            else -> binding.fab.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun show(path: String?) {
        if (path.isNullOrEmpty()) return
        val extension = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (extension in IMAGE_TYPES) {
            binding.webView.visibility = View.GONE
            binding.scaleImag.visibility = View.VISIBLE
            if (path.startsWith("http")) {
                // The zoomable view needs a file; the remote image is fetched into Glide's cache.
                Glide.with(this).asFile().load(path).into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        binding.scaleImag.setImage(ImageSource.uri(Uri.fromFile(resource)))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            } else {
                binding.scaleImag.setImage(ImageSource.uri(Uri.fromFile(File(path))))
            }
        } else {
            binding.scaleImag.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = WebViewClient()
            if (path.startsWith("http")) {
                binding.webView.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(path))
            } else {
                binding.webView.loadUrl(Uri.fromFile(File(path)).toString())
            }
        }
    }

    private fun download() {
        DownloadTask(object : Response.Listener<ArrayList<Uri>> {
            override fun onResponse(result: ArrayList<Uri>?) {
                Snackbar.make(binding.root, "Download Complete", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Share") {
                        if (!result.isNullOrEmpty()) M.shareFile(this@PreviewActivity, result[0])
                    }.show()
            }

            override fun onErrorResponse(e: Exception) {
                Log.e(TAG, "download: ", e)
                Snackbar.make(binding.root, "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_LONG).show()
            }
        }, this, downloadType).execute(path)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "PreviewActivity"
        private const val ACTION_UPDATE = "update"

        /**
         * The result ("position" of a deleted attachment) comes back under this request code.
         */
        const val RC_PREVIEW = 789
        private val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

        fun start(context: Context, path: String?, downloadType: DownloadTask.DownloadType) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("downloadType", downloadType)
            context.startActivity(intent)
        }

        fun startFromAttachmentAdapter(
            context: Context, path: String?, id: String?, size: Int, action: String?,
            model: AppointmentList?, position: Int, downloadType: DownloadTask.DownloadType?
        ) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("id", id)
            intent.putExtra("size", size)
            intent.putExtra("model", model)
            intent.putExtra("position", position)
            intent.putExtra("downloadType", downloadType)
            intent.action = action
            if (context is Activity) context.startActivityForResult(intent, RC_PREVIEW)
            else context.startActivity(intent)
        }

        fun startFromChat(context: Context, path: String?) {
            start(context, path, DownloadTask.DownloadType.CHAT)
        }
    }
}
