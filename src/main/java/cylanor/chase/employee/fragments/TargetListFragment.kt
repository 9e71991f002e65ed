/*
 * Shows a user's targets in two lists, upcoming and past, fetched from the employee API, with a
 * floating button for adding a target that appears only for some roles. onViewCreated builds the
 * two adapters and wires the button and pull-to-refresh. onResume sends the request with the
 * stored date range and target type, then fills both lists or shows their empty cards. The date
 * menu opens ChooseDateFragment, whose callback stores the new range and calls onResume again, so
 * onViewCreated must have run before any fetch.
 */
package cylanor.chase.employee.fragments

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.admin.AddTargetActivity
import cylanor.chase.employee.adpaters.TaskHistoryAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Implements the date listener so the picker it opens can hand the chosen range straight back to
 * onDateSelect.
 */
class TargetListFragment : Fragment(), ChooseDateFragment.OnChooseDateListener {
    /**
     * Each fetch adds one subscription here, and clearing it cancels every request still pending.
     */
    private val disposable = CompositeDisposable()
    /**
     * Built with the flag true and fed the response's past entries for historyList.
     */
    private var historyAdapter: TaskHistoryAdapter? = null
    /**
     * Built with the flag false and fed the response's upcoming entries for comingList.
     */
    private var comingAdapter: TaskHistoryAdapter? = null
    /**
     * Read from the "type" argument, which overall() sets to "overall". It stays null when no
     * arguments were given, and it is passed on to both adapters, the API call and
     * AddTargetActivity.
     */
    private var targetType: String? = null
    /**
     * An empty start and end mean no range has been chosen yet. The request then sends empty
     * strings, and the picker opens on today's date.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_target_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, so the date menu would not appear.
        setHasOptionsMenu(true)
        targetType = arguments?.getString("type")

        // The button is shown for admins in all cases and for sub-admins only when they hold the
        // task-target permission. Every other case hides it.
        if (SessionPrefs.getInstance()
                .isAdmin && activity != null
        ) {
            requireView().findViewById<FloatingActionButton>(R.id.fab).show()
            requireView().findViewById<FloatingActionButton>(
                R.id.fab
            ).setOnClickListener {
                // A null userId makes the tap do nothing. This cast only succeeds when the host
                // is TaskListActivity.
                val userId = (activity as TaskListActivity).userId
                userId?.let { it1 -> AddTargetActivity.start(activity!!, it1, targetType) }
            }
        } else if (SessionPrefs.getInstance()
                .isSubAdmin && activity != null
        ) {

            // For a sub-admin, the permission check alone decides whether the button is shown with
            // the same add-target action as for an admin.
            if (SessionPrefs.getInstance()
                    .hasPermissionTaskTarget()
            ) {
                requireView().findViewById<FloatingActionButton>(R.id.fab).show()
                requireView().findViewById<FloatingActionButton>(
                    R.id.fab
                ).setOnClickListener {
                    val userId = (activity as TaskListActivity).userId
                    userId?.let { it1 -> AddTargetActivity.start(activity!!, it1, targetType) }
                }
            } else {
                requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
            }
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
        }
        // activity!! throws if the fragment is detached, and both adapters need a host context
        // here.
        historyAdapter =
            TaskHistoryAdapter(activity!!, true, targetType)


        requireView().findViewById<RecyclerView>(R.id.historyList).apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = historyAdapter
            addItemDecoration(DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL))
        }

        comingAdapter =
            TaskHistoryAdapter(activity!!, false, targetType)
        requireView().findViewById<RecyclerView>(R.id.comingList).apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = comingAdapter
            addItemDecoration(DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL))
        }

        // A pull re-runs the whole fetch through onResume with the current dates and type. This
        // also calls super.onResume a second time.
        requireView().findViewById<SwipeRefreshLayout>(
            R.id.refreshLayout
        ).setOnRefreshListener { onResume() }
    }

    override fun onResume() {
        super.onResume()
        // Outside TaskListActivity the user id is sent as an empty string. Inside it, userId is
        // passed through as it is, even when null.
        val userId =
            if (activity is TaskListActivity) (activity as TaskListActivity).userId else ""

        // The spinner starts before the request, and each result path and the error path turn it
        // off again.
        requireView().findViewById<SwipeRefreshLayout>(
            R.id.refreshLayout
        ).isRefreshing = true
        // subscribeOn moves the network call onto the io scheduler, while observeOn delivers the
        // result on the main thread, where the views below may be changed.
        disposable.add(APIService.getEmployeeApi().getTargets(userId, startDate, endDate, targetType
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    requireView().findViewById<SwipeRefreshLayout>(
                        R.id.refreshLayout
                    ).isRefreshing = false
                    // A non-null response with success equal to "1" (case ignored) and non-null
                    // data fills each section on its own. For example, upcoming = [a, b] with past
                    // empty shows comingList with two rows, hides noCurrentTask, hides historyList
                    // and shows the noTaskHistory card.
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            if (response.data != null) {
                                if (response.data!!.upcoming != null && !response.data.upcoming!!
                                        .isEmpty()
                                ) {
                                    // A non-empty upcoming list replaces the adapter's contents,
                                    // and the list takes the place of its empty card.
                                    comingAdapter?.updateList(response.data.upcoming as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    requireView().findViewById<CardView>(
                                        R.id.noCurrentTask
                                    ).visibility = View.GONE
                                    requireView().findViewById<RecyclerView>(
                                        R.id.comingList
                                    ).visibility = View.VISIBLE
                                } else {
                                    // The adapter is emptied too, so rows from an earlier fetch or
                                    // date range do not stay behind the empty card.
                                    comingAdapter?.updateList(ArrayList())
                                    requireView().findViewById<CardView>(
                                        R.id.noCurrentTask
                                    ).visibility = View.VISIBLE
                                    requireView().findViewById<RecyclerView>(
                                        R.id.comingList
                                    ).visibility = View.GONE
                                }
                                // The past section is handled the same way, independently of
                                // whether upcoming had entries.
                                if (response.data.past != null && !response.data.past!!
                                        .isEmpty()
                                ) {
                                    historyAdapter?.updateList(response.data.past as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    requireView().findViewById<RecyclerView>(
                                        R.id.historyList
                                    ).visibility = View.VISIBLE
                                    requireView().findViewById<CardView>(
                                        R.id.noTaskHistory
                                    ).visibility = View.GONE
                                } else {
                                    historyAdapter?.updateList(ArrayList())
                                    requireView().findViewById<RecyclerView>(
                                        R.id.historyList
                                    ).visibility = View.GONE
                                    requireView().findViewById<CardView>(
                                        R.id.noTaskHistory
                                    ).visibility = View.VISIBLE
                                }
                            } else {
                                // A success with no data block resets both sections to their empty
                                // state.
                                comingAdapter?.updateList(ArrayList())
                                historyAdapter?.updateList(ArrayList())
                                requireView().findViewById<CardView>(
                                    R.id.noCurrentTask
                                ).visibility = View.VISIBLE
                                requireView().findViewById<RecyclerView>(
                                    R.id.comingList
                                ).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(
                                    R.id.historyList
                                ).visibility = View.GONE
                                requireView().findViewById<CardView>(
                                    R.id.noTaskHistory
                                ).visibility = View.VISIBLE
                            }
                        } else {
                            // When success is not "1", the server's message is shown in a snackbar
                            // and both sections are reset to empty.
                            SnackBarUtils.show(requireView().findViewById<SwipeRefreshLayout>(
                                R.id.refreshLayout
                            ), response.message)
                            comingAdapter?.updateList(ArrayList())
                            historyAdapter?.updateList(ArrayList())
                            requireView().findViewById<CardView>(
                                R.id.noCurrentTask
                            ).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(
                                R.id.comingList
                            ).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(
                                R.id.historyList
                            ).visibility = View.GONE
                            requireView().findViewById<CardView>(
                                R.id.noTaskHistory
                            ).visibility = View.VISIBLE
                        }
                    } else {
                        // A null response gets a fixed message and the same full reset.
                        SnackBarUtils.show(requireView().findViewById<SwipeRefreshLayout>(
                            R.id.refreshLayout
                        ), "An error occurred.")
                        comingAdapter?.updateList(ArrayList())
                        historyAdapter?.updateList(ArrayList())
                        requireView().findViewById<CardView>(R.id.noCurrentTask).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.comingList).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.historyList).visibility =
                            View.GONE
                        requireView().findViewById<CardView>(R.id.noTaskHistory).visibility =
                            View.VISIBLE
                    }
                }
            ) { throwable ->
                requireView().findViewById<SwipeRefreshLayout>(
                    R.id.refreshLayout
                ).isRefreshing = false

                // The error is logged first, so its stack trace is kept even though the user only
                // sees a short toast.
                Log.e(
                    TAG,
                    "onResume: ",
                    throwable
                )
                // Network failures (IOException) show the no-internet string. Any other error
                // shows its own localized message.
                if (throwable is IOException) Toast.makeText(
                    context,
                    R.string.no_internet,
                    Toast.LENGTH_SHORT
                ).show() else Toast.makeText(
                    context,
                    throwable.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the date item is handled here, and every item is still passed to the superclass.
        if (item.itemId == R.id.dateSelect) {
            openDatePicker()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_date_picker, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Opens the range picker preloaded with the current range and registers this fragment for its
     * callback.
     */
    private fun openDatePicker() {
        val chooseDateFragment =
            ChooseDateFragment()
        chooseDateFragment.setOnChooseDateListener(this)
        val bundle = Bundle()
        // Today's date is used only when both dates are empty. For example, start "2024-01-05"
        // with an empty end passes that start and an empty end, not today.
        bundle.putString(
            "start",
            if (TextUtils.isEmpty(
                    startDate
                ) && TextUtils.isEmpty(endDate)
            ) M.todayDate()
            else startDate
        )
        bundle.putString(
            "end",
            if (TextUtils.isEmpty(
                    startDate
                ) && TextUtils.isEmpty(endDate)
            ) M.todayDate()
            else endDate
        )
        chooseDateFragment.arguments = bundle
        // The picker is shown only while a fragment manager is available, and otherwise the tap
        // does nothing.
        if (fragmentManager != null) chooseDateFragment.show(fragmentManager!!, "CHOOSE_DATE")
    }

    /**
     * Both dates are stored before onResume runs, so the new fetch and any later picker use the
     * new range.
     */
    override fun onDateSelect(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        onResume()
    }

    override fun onDestroyView() {
        // Clearing here drops any request still in flight, so its callbacks never reach a view
        // that is gone.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing again here also covers anything added after onDestroyView, and clearing an
        // already empty composite has no effect.
        disposable.clear()
    }

    companion object {
        private const val TAG = "TargetListFragment"
        /**
         * Builds the fragment with its type argument set to "overall", which onViewCreated reads
         * into targetType.
         */
        fun overall(): TargetListFragment {
            val fragment = TargetListFragment()
            val bundle = Bundle()
            bundle.putString("type", "overall")
            fragment.arguments = bundle
            return fragment
        }
    }
}
