/*
 * Shows a user's tasks in two lists, upcoming and past, fetched from the employee API for an
 * optional date range. For admins, and for sub-admins with the task permission, it also offers a
 * button that opens the add-task screen. onViewCreated builds both adapters and lists and wires
 * pull-to-refresh to onResume. onResume runs the fetch on the io scheduler, then fills or empties
 * each list on the main thread, swapping each list with its empty-state card. ChooseDateFragment
 * sets startDate and endDate through onDateSelect, which then fetches again.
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
import cylanor.chase.employee.admin.AddTaskActivity
import cylanor.chase.employee.adpaters.TaskHistoryAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class TaskListFragment : Fragment(), ChooseDateFragment.OnChooseDateListener {
    /**
     * Collects each fetch started by onResume. Every resume, refresh or date choice adds another,
     * so more than one request can be pending at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds upcoming tasks, built with the false flag. It stays null if there was no activity when
     * the view was created, and since every use goes through ?. those calls then do nothing.
     */
    private var comingAdapter: TaskHistoryAdapter? = null
    /**
     * Holds past tasks, built with the true flag, and is null under the same condition as
     * comingAdapter.
     */
    private var historyAdapter: TaskHistoryAdapter? = null
    private var isFirstTime: Boolean = false
    /**
     * An empty string means no range has been chosen. Both values are passed to getTasks as they
     * are, empty or not.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_task_list, container, false)
    }

    /**
     * Sets up the add button, both lists and pull-to-refresh. The data itself is loaded by
     * onResume, which runs after this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstTime = true
        setHasOptionsMenu(true)

        // Admins always get the add button, sub-admins only when hasPermissionTaskTarget() is
        // true, and every other user has it hidden.
        if (SessionPrefs.instance.isAdmin && activity != null) {
            requireView().findViewById<FloatingActionButton>(R.id.fab).show()

            requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
                val activity = this@TaskListFragment.activity

                if (activity != null) {
                    // Opens the add-task screen for the userId held by the hosting
                    // TaskListActivity.
                    AddTaskActivity.start(activity, (activity as TaskListActivity).userId)
                }
            }
        } else if (SessionPrefs.instance.isSubAdmin && activity != null) {
            if (SessionPrefs.instance.hasPermissionTaskTarget()) {
                requireView().findViewById<FloatingActionButton>(R.id.fab).show()

                requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
                    val activity = this@TaskListFragment.activity

                    if (activity != null) {
                        AddTaskActivity.start(activity, (activity as TaskListActivity).userId)
                    }
                }
            } else {
                requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
            }
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
        }

        // The true flag marks this adapter as the history list, matching historyList below.
        historyAdapter = activity?.let { TaskHistoryAdapter(it, true, null) }

        requireView().findViewById<RecyclerView>(R.id.historyList).apply {
            layoutManager = LinearLayoutManager(activity)
            // With nested scrolling off, this list does not take scroll gestures for itself.
            isNestedScrollingEnabled = false
            adapter = historyAdapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        comingAdapter = activity?.let { TaskHistoryAdapter(it, false, null) }

        requireView().findViewById<RecyclerView>(R.id.comingList).apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = comingAdapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        // A pull-to-refresh runs the same fetch as resuming, keeping the current date range.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            onResume()
        }
    }

    /**
     * Loads tasks for the host's userId and the current date range. When the host is not a
     * TaskListActivity, userId is an empty string.
     */
    override fun onResume() {
        super.onResume()

        val userId = if (activity is TaskListActivity) (activity as TaskListActivity).userId else ""

        // The spinner goes on before the request. Both the success and the error callbacks turn it
        // off again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true

        // subscribeOn(Schedulers.io()) runs the network call off the main thread. observeOn
        // delivers the result on the main thread, which the view updates below need.
        disposable.add(APIService.employeeApi.getTasks(userId, startDate, endDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    if (response != null) {
                        // Only a success value of "1", compared case-insensitively, counts as
                        // success. Any other value shows the server's message and falls back to
                        // the empty state.
                        if ("1".equals(response.success, ignoreCase = true)) {
                            if (response.data != null) {
                                // Each section is handled on its own. A non-empty list goes to its
                                // adapter and is shown with its card hidden; a null or empty list
                                // clears the adapter and shows the card. For example, 3 upcoming
                                // tasks and an empty past list give comingList with 3 rows and the
                                // noTaskHistory card.
                                if (response.data.upcoming != null && response.data.upcoming.isNotEmpty()) {
                                    comingAdapter?.updateList(response.data.upcoming as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    requireView().findViewById<CardView>(R.id.noCurrentTask)?.visibility = View.GONE
                                    requireView().findViewById<RecyclerView>(R.id.comingList)?.visibility = View.VISIBLE
                                } else {
                                    comingAdapter?.updateList(ArrayList())

                                    requireView().findViewById<CardView>(R.id.noCurrentTask)?.visibility = View.VISIBLE
                                    requireView().findViewById<RecyclerView>(R.id.comingList)?.visibility = View.GONE
                                }

                                // Past tasks follow the same rule, using historyList and the
                                // noTaskHistory card.
                                if (response.data.past != null && response.data.past.isNotEmpty()) {
                                    historyAdapter?.updateList(response.data.past as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    requireView().findViewById<RecyclerView>(R.id.historyList)?.visibility = View.VISIBLE
                                    requireView().findViewById<CardView>(R.id.noTaskHistory)?.visibility = View.GONE
                                } else {
                                    historyAdapter?.updateList(ArrayList())

                                    requireView().findViewById<RecyclerView>(R.id.historyList)?.visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.noTaskHistory)?.visibility = View.VISIBLE
                                }
                            } else {
                                // Success without a data object resets both sections to their
                                // empty state.
                                comingAdapter?.updateList(ArrayList())
                                historyAdapter?.updateList(ArrayList())

                                requireView().findViewById<CardView>(R.id.noCurrentTask)?.visibility = View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.comingList)?.visibility = View.GONE

                                requireView().findViewById<RecyclerView>(R.id.historyList)?.visibility = View.GONE
                                requireView().findViewById<CardView>(R.id.noTaskHistory)?.visibility = View.VISIBLE
                            }
                        } else {
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()

                            comingAdapter?.updateList(ArrayList())
                            historyAdapter?.updateList(ArrayList())

                            requireView().findViewById<CardView>(R.id.noCurrentTask)?.visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.comingList)?.visibility = View.GONE

                            requireView().findViewById<RecyclerView>(R.id.historyList)?.visibility = View.GONE
                            requireView().findViewById<CardView>(R.id.noTaskHistory)?.visibility = View.VISIBLE
                        }
                    } else {
                        // A null response shows a generic message and the same empty state as a
                        // failure.
                        Toast.makeText(context, "An error occurred.", Toast.LENGTH_SHORT).show()

                        comingAdapter?.updateList(ArrayList())
                        historyAdapter?.updateList(ArrayList())

                        requireView().findViewById<CardView>(R.id.noCurrentTask)?.visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.comingList)?.visibility = View.GONE

                        requireView().findViewById<RecyclerView>(R.id.historyList)?.visibility = View.GONE
                        requireView().findViewById<CardView>(R.id.noTaskHistory)?.visibility = View.VISIBLE
                    }
                }, { e ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    // This is the error path: after the spinner stops, the failure is logged and
                    // both sections are reset to empty.
                    Log.e(TAG, "onResume: ", e)

                    comingAdapter?.updateList(ArrayList())
                    historyAdapter?.updateList(ArrayList())

                    requireView().findViewById<CardView>(R.id.noCurrentTask)?.visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.comingList)?.visibility = View.GONE

                    requireView().findViewById<RecyclerView>(R.id.historyList)?.visibility = View.GONE
                    requireView().findViewById<CardView>(R.id.noTaskHistory)?.visibility = View.VISIBLE

                    // An IOException, meaning the request never got a usable reply, shows the
                    // no-internet text. Any other error shows its own localized message.
                    if (e is IOException) {
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Opens the date picker for the dateSelect item. The result of super is still returned, so
     * this method does not itself report the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.dateSelect) {
            openDatePicker()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called because onViewCreated turned on setHasOptionsMenu(true); it adds the date picker
     * action.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_date_picker, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Opens ChooseDateFragment with this fragment as its listener, passing the current range under
     * the keys "start" and "end".
     */
    private fun openDatePicker() {
        val fragment = ChooseDateFragment()

        fragment.setOnChooseDateListener(this)

        val args = Bundle()

        // Today's date is used only when both values are empty, so the first opening preselects
        // today for both ends. If just one is empty, both are passed unchanged, including the
        // empty one.
        val start = if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) M.todayDate() else startDate
        val end = if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) M.todayDate() else endDate

        args.putString("start", start)
        args.putString("end", end)

        fragment.arguments = args

        // The dialog is shown only while a fragment manager is available.
        if (fragmentManager != null) {
            fragment.show(fragmentManager!!, "CHOOSE_DATE")
        }
    }

    /**
     * Stores the chosen range, then fetches again straight away through onResume.
     */
    override fun onDateSelect(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate

        onResume()
    }

    override fun onDestroyView() {
        // Pending requests are dropped with the view; onResume fetches again once a new view exists.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing again in onDestroy drops anything still held when the fragment goes away.
        disposable.clear()
    }

    /**
     * TAG is the log tag used for fetch errors in onResume.
     */
    companion object {
        private const val TAG = "TaskListFragment"
    }
}
