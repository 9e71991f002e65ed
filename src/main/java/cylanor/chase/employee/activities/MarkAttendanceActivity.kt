package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityMarkAttendanceBinding
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.vmClasses.MarkAttendanceContract
import cylanor.chase.employee.vmClasses.MarkAttendanceVM

/**
 * Marks today's (or, with the "Previous_DATE" action, yesterday's) check-in and check-out. The
 * view model does the map, location and server work; this screen asks for the location
 * permission, and uploads the selfie the view model asked the camera for before the check-in or
 * check-out that needs it goes out.
 */
class MarkAttendanceActivity : BaseActivity(), MarkAttendanceContract {

    private lateinit var binding: ActivityMarkAttendanceBinding
    private lateinit var vm: MarkAttendanceVM
    private lateinit var rxPermissions: RxPermissions
    private val disposable = CompositeDisposable()

    /**
     * Receives the compressed selfie and uploads it.
     */
    private val compressListener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(result: CompressImageTask.CompressedModel?) {
            if (result != null) uploadSelfie(result.path)
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "compress: ", e)
            vm.mCurrentPhotoPath?.let { uploadSelfie(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mark_attendance)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)
        vm = MarkAttendanceVM(this, binding.root, intent.action)
        binding.mapvm = vm
        if ("Previous_DATE" == intent.action) title = "Previous Day Attendance"
        vm.init()
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.onDestroy()
        disposable.clear()
    }

    /**
     * The map and location updates start only once the location permission is granted.
     */
    override fun initMap() {
        disposable.add(
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe({ granted ->
                    if (granted) vm.initMap()
                    else Toast.makeText(this, "Location permission denied.", Toast.LENGTH_SHORT).show()
                }, { Log.e(TAG, "initMap: ", it) })
        )
    }

    override fun createLocationRequest() {
        vm.createLocationRequest()
    }

    override fun onFindMeClick() {
        vm.onFindMeClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO) {
            val path = vm.mCurrentPhotoPath
            if (resultCode == RESULT_OK && path != null && File(path).exists()) {
                CompressImageTask(compressListener, this, path).execute()
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            // Location was switched on from the settings dialog.
            vm.onFindMeClick()
        }
    }

    /**
     * The selfie is stored on the server first; its id goes with the check-in or check-out that
     * the user asked for when the camera opened.
     */
    private fun uploadSelfie(path: String) {
        val clicked = vm.clickedButton ?: return
        val type = if (clicked == MarkAttendanceVM.ClickedButton.CHECK_IN) "checkin" else "checkout"
        val dialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi()
                .uploadAttendanceAttachment(M.createPart("attachment", path), M.createPartFromString(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LPLUtils.hideProgress(dialog)
                    if (response != null && "1" == response.success) {
                        if (clicked == MarkAttendanceVM.ClickedButton.CHECK_IN) vm.checkIn(response.idOfAttachment)
                        else vm.checkOut(response.idOfAttachment)
                    } else {
                        SnackBarUtils.show(binding.root, response?.message ?: getString(R.string.unexpected_error))
                    }
                }, { t ->
                    LPLUtils.hideProgress(dialog)
                    Log.e(TAG, "uploadSelfie: ", t)
                    if (t is IOException) SnackBarUtils.show(binding.root, R.string.no_internet)
                    else SnackBarUtils.show(binding.root, t.localizedMessage)
                })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "MarkAttendanceActivity"
        private const val REQUEST_TAKE_PHOTO = 333
        private const val REQUEST_CHECK_SETTINGS = 789

        fun start(context: Context) {
            context.startActivity(Intent(context, MarkAttendanceActivity::class.java))
        }

        fun startToMarkPreviousDayAttendance(context: Context) {
            val intent = Intent(context, MarkAttendanceActivity::class.java)
            intent.action = "Previous_DATE"
            context.startActivity(intent)
        }
    }
}
