package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.MedicalSaleModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Records one medical sales (BD/PMS) status: the doctor visited, the outcome and its bills; or
 * shows a recorded one read-only.
 */
class MedicalSalesFormActivity : BaseActivity() {

    private val disposable = CompositeDisposable()
    private lateinit var adapter: AttachmentListAdapter
    private val attachments = ArrayList<String>()
    private var model: MedicalSaleModel? = null

    private lateinit var statusType: EditText
    private lateinit var sNo: EditText
    private lateinit var doctorName: EditText
    private lateinit var mobileNo: EditText
    private lateinit var city: EditText
    private lateinit var status: EditText
    private lateinit var remarks: EditText
    private lateinit var root: View

    private val attachmentPicker = AttachmentPicker(this) { path ->
        attachments.add(path)
        adapter.addItem(AttachmentListAdapter.ResumeModel(path))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_sales_form)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        model = intent.getParcelableExtra("model")
        title = if (model == null) "Medical Sales" else "Medical Sales Detail"

        root = findViewById(R.id.rootLayout)
        statusType = findViewById(R.id.statusType)
        sNo = findViewById(R.id.sNo)
        doctorName = findViewById(R.id.doctorName)
        mobileNo = findViewById(R.id.mobileNo)
        city = findViewById(R.id.city)
        status = findViewById(R.id.status)
        remarks = findViewById(R.id.remarks)
        statusType.hint = "Status type"
        sNo.hint = "S. No."
        doctorName.hint = "Doctor's name"
        mobileNo.hint = "Mobile number"
        city.hint = "City"
        status.hint = "Status"
        remarks.hint = "Remarks"

        adapter = AttachmentListAdapter(this, intent.action, null, DownloadTask.DownloadType.DAILY_RECORD)
        findViewById<RecyclerView>(R.id.attachmentList).apply {
            layoutManager = LinearLayoutManager(this@MedicalSalesFormActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@MedicalSalesFormActivity.adapter
        }
        val btnAdd = findViewById<ImageView>(R.id.btnAdd)
        val submit = findViewById<Button>(R.id.submit)
        btnAdd.setOnClickListener { pickPhotos() }
        submit.setOnClickListener { submit() }

        model?.let {
            statusType.setText(it.statusType)
            sNo.setText(it.sNo)
            doctorName.setText(it.doctorName)
            mobileNo.setText(it.mobileNo)
            city.setText(it.city)
            status.setText(it.status)
            remarks.setText(it.remarks)
            it.attachments?.forEach { path -> adapter.addItem(AttachmentListAdapter.ResumeModel(null, path)) }
            if (it.attachments.isNullOrEmpty()) findViewById<TextView>(R.id.attachmentText).text = "No Attachments"
            listOf(statusType, sNo, doctorName, mobileNo, city, status, remarks).forEach { e -> e.isEnabled = false }
            btnAdd.visibility = View.GONE
            submit.visibility = View.GONE
        }
    }

    private fun pickPhotos() {
        attachmentPicker.withPermissions(disposable, RxPermissions(this), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            attachmentPicker.pickPhotos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only photos are ever picked here.
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
    }

    private fun submit() {
        if (TextUtils.isEmpty(doctorName.text)) {
            doctorName.error = "Enter doctor's name"
            doctorName.requestFocus()
            return
        }
        if (TextUtils.isEmpty(status.text)) {
            status.error = "Enter the status"
            status.requestFocus()
            return
        }
        val parts = ArrayList<MultipartBody.Part>()
        attachments.forEach { parts.add(M.createPart("attachment[]", it)) }
        fun part(value: String?) = M.createPartFromString(value ?: "")
        val dialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi().addMedicalSale(
                part(""),
                part(SessionPrefs.getInstance().userId),
                part(statusType.text.toString()),
                part(sNo.text.toString()),
                part(remarks.text.toString()),
                part(status.text.toString()),
                part(doctorName.text.toString()),
                part(mobileNo.text.toString()),
                part(city.text.toString()),
                parts
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LPLUtils.hideProgress(dialog)
                    if (response != null && "1" == response.success) {
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        SnackBarUtils.show(root, response?.message ?: getString(R.string.unexpected_error))
                    }
                }, { t ->
                    LPLUtils.hideProgress(dialog)
                    Log.e(TAG, "submit: ", t)
                    if (t is IOException) SnackBarUtils.show(root, R.string.no_internet)
                    else SnackBarUtils.show(root, t.localizedMessage)
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "MedicalSalesFormActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, MedicalSalesFormActivity::class.java))
        }

        fun view(context: Context, model: MedicalSaleModel?) {
            val intent = Intent(context, MedicalSalesFormActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "view"
            context.startActivity(intent)
        }
    }
}
