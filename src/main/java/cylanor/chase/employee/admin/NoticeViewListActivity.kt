package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.SimpleAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityNoticeViewListBinding
import cylanor.chase.employee.models.noticeboard.NoticeViewResponse

/**
 * Who saw a notice (or a holiday), or who answered a notice as interested / not interested: one
 * row per employee with the time.
 */
class NoticeViewListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoticeViewListBinding
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_view_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val id = intent.getStringExtra(EXTRA_ID) ?: ""
        binding.progressBar.visibility = View.VISIBLE
        binding.noViews.visibility = View.GONE
        when (intent.action) {
            ACTION_INTERESTED -> {
                title = "Interested"
                APIService.getEmployeeApi().viewNoticeInterestList(id, "1").enqueue(callback)
            }
            ACTION_NOT_INTERESTED -> {
                title = "Not Interested"
                APIService.getEmployeeApi().viewNoticeInterestList(id, "0").enqueue(callback)
            }
            ACTION_HOLIDAY -> {
                title = "Viewed By"
                disposable.add(APIService.getEmployeeApi().holidayViewList(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showList(it) }, { showError(it) }))
            }
            else -> {
                title = "Viewed By"
                APIService.getEmployeeApi().viewNoticeList(id).enqueue(callback)
            }
        }
    }

    private val callback = object : Callback<NoticeViewResponse> {
        override fun onResponse(call: Call<NoticeViewResponse>, response: Response<NoticeViewResponse>) {
            showList(response.body())
        }

        override fun onFailure(call: Call<NoticeViewResponse>, t: Throwable) {
            showError(t)
        }
    }

    private fun showList(response: NoticeViewResponse?) {
        binding.progressBar.visibility = View.GONE
        val list = response?.model
        if (response != null && "1".equals(response.success, ignoreCase = true) && !list.isNullOrEmpty()) {
            val rows = list.map { mapOf("name" to (it.username ?: ""), "time" to (it.created ?: "")) }
            binding.listView.adapter = SimpleAdapter(
                this, rows, android.R.layout.simple_list_item_2,
                arrayOf("name", "time"), intArrayOf(android.R.id.text1, android.R.id.text2)
            )
            binding.noViews.visibility = View.GONE
        } else {
            binding.noViews.visibility = View.VISIBLE
        }
    }

    private fun showError(t: Throwable) {
        Log.e(TAG, "showError: ", t)
        binding.progressBar.visibility = View.GONE
        binding.noViews.visibility = View.VISIBLE
        if (t is IOException)
            Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
        else
            Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "NoticeViewListActivity"
        private const val EXTRA_ID = "id"
        private const val ACTION_INTERESTED = "interested"
        private const val ACTION_NOT_INTERESTED = "notInterested"
        private const val ACTION_HOLIDAY = "holiday"

        private fun open(context: Context, id: String?, action: String?) {
            val intent = Intent(context, NoticeViewListActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.action = action
            context.startActivity(intent)
        }

        fun start(context: Context, noticeId: String?) = open(context, noticeId, null)
        fun startInterested(context: Context, noticeId: String?) = open(context, noticeId, ACTION_INTERESTED)
        fun startNotInterested(context: Context, noticeId: String?) = open(context, noticeId, ACTION_NOT_INTERESTED)
        fun viewListOfHolidayUsers(context: Context, holidayId: String?) = open(context, holidayId, ACTION_HOLIDAY)
    }
}
