/*
 * Holds one task-detail record, made of string fields plus an optional list of Task, so it can be
 * passed through Android Parcels and diffed in a RecyclerView. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel is read back
 * by position. DIFF_CALLBACK matches rows by id, then compares them with data-class equality.
 */
package cylanor.chase.employee.models.completeLists

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class TaskDetail(
    val completed: String,
    val pending: String,
    val id: String,
    val employee_id: String,
    val emp_id: String,
    val admin_id: String,
    val from_date: String,
    val to_date: String,
    val target_status: String,
    val created: String,
    val name: String,
    val from_Date: String,
    val tasks: List<Task>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the twelve strings in declaration order, then the task list; createFromParcel reads
     * them in this same order, so any added or reordered field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(completed)
        parcel.writeString(pending)
        parcel.writeString(id)
        parcel.writeString(employee_id)
        parcel.writeString(emp_id)
        parcel.writeString(admin_id)
        parcel.writeString(from_date)
        parcel.writeString(to_date)
        parcel.writeString(target_status)
        parcel.writeString(created)
        parcel.writeString(name)
        parcel.writeString(from_Date)
        // A leading flag tells whether the task list is present, followed by its size and items
        val tasks = this.tasks
        if (tasks != null) {
            parcel.writeInt(1)
            parcel.writeInt(tasks.size)
            for (task in tasks) {
                task.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TaskDetail> {
        override fun createFromParcel(parcel: Parcel): TaskDetail {
            // Each !! throws a NullPointerException if a null string was written, because the
            // constructor takes only non-null strings.
            val completed = parcel.readString()!!
            val pending = parcel.readString()!!
            val id = parcel.readString()!!
            val employee_id = parcel.readString()!!
            val emp_id = parcel.readString()!!
            val admin_id = parcel.readString()!!
            val from_date = parcel.readString()!!
            val to_date = parcel.readString()!!
            val target_status = parcel.readString()!!
            val created = parcel.readString()!!
            val name = parcel.readString()!!
            val from_Date = parcel.readString()!!
            val tasks: ArrayList<Task>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                tasks = ArrayList(count)
                // Counts down from the written size; a size of 3 reads three Task entries and
                // stops at zero.
                while (count != 0) {
                    tasks.add(Task.CREATOR.createFromParcel(parcel) as Task)
                    count--
                }
            } else {
                tasks = null
            }
            return TaskDetail(
                completed, pending, id, employee_id, emp_id, admin_id, from_date, to_date,
                target_status, created, name, from_Date, tasks
            )
        }

        override fun newArray(size: Int): Array<TaskDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskDetail> = Creator()

        /**
         * areItemsTheSame uses id alone, while areContentsTheSame uses the generated equals, which
         * compares all thirteen properties, the task list included.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<TaskDetail> = object : DiffUtil.ItemCallback<TaskDetail>() {
            override fun areItemsTheSame(oldItem: TaskDetail, newItem: TaskDetail) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TaskDetail, newItem: TaskDetail) =
                oldItem == newItem
        }
    }
}
