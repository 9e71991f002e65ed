package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.NoticeBoardVM
import cylanor.chase.employee.databinding.ActivityNoticeBoardBinding
import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.NoticeViewModel

/**
 * The notice board: every notice of the admin (for employees and sub-admins, of their admin), in
 * pages. NoticeBoardVM keeps the empty label in step with the server.
 */
class NoticeBoardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoticeBoardBinding
    private lateinit var noticeBoardVM: NoticeBoardVM
    private var adapter: NoticeBoardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_board)
        noticeBoardVM = NoticeBoardVM(this, binding.empty, binding.recyclerview, null, binding.root)
        binding.vm = noticeBoardVM
        title = "Notice Board"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        noticeBoardVM.onResume()
        loadNotices()
    }

    /** Reloads the pages, so a notice added or viewed meanwhile shows at once. */
    private fun loadNotices() {
        val adminId = (if (SessionPrefs.getInstance().isAdmin) SessionPrefs.getInstance().userId else SessionPrefs.getInstance().adminId) ?: ""
        val model = ViewModelProvider(this).get(NoticeViewModel::class.java)
        model.getNotices(adminId)
        val noticeAdapter = NoticeBoardAdapter(this) { _, _ -> model.retry() }
        adapter = noticeAdapter
        model.nticeList?.observe(this, Observer<PagedList<Notice_list>> { list -> noticeAdapter.submitList(list) })
        model.networkState?.observe(this, Observer<NetworkState> { state ->
            if (state != null) noticeAdapter.setNetworkStateFn(state)
            Log.d(TAG, "Network State Change $state")
        })
        binding.recyclerview.adapter = noticeAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "NoticeBoardActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeBoardActivity::class.java))
        }
    }
}
