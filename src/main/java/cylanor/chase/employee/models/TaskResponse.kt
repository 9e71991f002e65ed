/*
 * Holds a task list response split into upcoming and past tasks, where each task carries its own
 * detail entries and seen information. TaskData and TaskModel implement Parcelable by hand. Each
 * writeToParcel writes its fields in a fixed order, and the matching CREATOR reads them back in
 * exactly that order, so any change on one side must be mirrored on the other. TaskDetailModel
 * goes into the parcel through Java serialization, and TaskSeenModel through its own CREATOR.
 * TaskModel also provides a DiffUtil callback that matches list items by id.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The payload is nullable, so a response without data still deserializes, and callers must
 * null-check data.
 */
data class TaskResponse(
    val data: TaskData?
) : BaseResponse() {
    /**
     * A null list stays null after a parcel round trip, which keeps it distinct from an empty
     * list.
     */
    data class TaskData(
        val upcoming:List<TaskModel>?,
        val past:List<TaskModel>?
    ):Parcelable {

        // Each list is preceded by a 1/0 flag telling whether it is present
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, two upcoming tasks write 1, 2 and then two task records, an empty list
            // writes 1, 0, and null writes only 0.
            upcoming.let {
                if(it != null)
                {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    for(i in it)
                    {
                        i.writeToParcel(parcel,0)
                    }
                }
                else
                {
                    parcel.writeInt(0)
                }
            }
            // Written after upcoming because createFromParcel reads upcoming first.
            past.let {
                if(it != null)
                {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    for(i in it)
                    {
                        i.writeToParcel(parcel,0)
                    }
                }
                else
                {
                    parcel.writeInt(0)
                }

            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, so Kotlin emits it as the static CREATOR field that the
         * framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<TaskData> {
            override fun createFromParcel(parcel: Parcel): TaskData {
                // A nonzero flag means a size and that many task records follow.
                val upcoming = if(parcel.readInt()!=0)
                {
                    // The size presets the ArrayList capacity and then counts down once per record
                    // read.
                    var size = parcel.readInt()
                    ArrayList<TaskModel>(size).apply {
                        while(size!=0)
                        {
                            add(TaskModel.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    }
                }
                else
                    null
                // This flag is read only after every upcoming record has been consumed, matching
                // the write order.
                val past = if(parcel.readInt()!=0)
                {
                    var size1 = parcel.readInt()
                    ArrayList<TaskModel>(size1).apply {
                        while(size1!=0)
                        {
                            add(TaskModel.CREATOR.createFromParcel(parcel))
                            size1--
                        }
                    }

                }
                else
                    null

                // A list that was parceled empty comes back as an empty list, not null.
                return TaskData(upcoming,past)
            }

            override fun newArray(size: Int): Array<TaskData?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * JSON keys map through the Gson annotations, for example product_ids into product_id. The
         * defaults of 0 for completed and pending apply only when the constructor omits them, and
         * a parceled null stays null.
         */
        data class TaskModel(
            val id:String?,
            @SerializedName("employee_id")
            val employeeId:String?,
            @SerializedName("admin_id")
            val adminId:String?,
            @SerializedName("product_ids")
            val product_id:String?,
            @SerializedName("product_name")
            val product_name:String?,
            val quantity:String?,
            @SerializedName("from_date")
            val fromDate:String?,
            @SerializedName("to_date")
            val toDate:String?,
            @SerializedName("target_details")
            val targetDetails:String?,
            val duration:String?,
            val completed:Int?=0,
            val pending:Int?=0,
            val type:String?,
            val amount:String?,
            @SerializedName("seen_status")
            val seenStatus:String?,
            @SerializedName("task_details")
            val taskDetails:List<TaskDetailModel>?,
            @SerializedName("task_seen_details")
            val seenModel:TaskSeenModel?

        ):Parcelable {

            // Nullable values are preceded by a 1/0 presence flag
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeString handles null strings itself, so these ten fields need no presence
                // flag.
                parcel.writeString(id)
                parcel.writeString(employeeId)
                parcel.writeString(adminId)
                parcel.writeString(product_id)
                parcel.writeString(product_name)
                parcel.writeString(quantity)
                parcel.writeString(fromDate)
                parcel.writeString(toDate)
                parcel.writeString(targetDetails)
                parcel.writeString(duration)
                // A presence flag is needed here because Parcel has no nullable int, and the value
                // follows only when the flag is 1.
                completed.let {
                    if(it!=null)
                    {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                    else
                    {
                        parcel.writeInt(0)
                    }

                }
                pending.let {
                    if(it!=null)
                    {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                    else
                    {
                        parcel.writeInt(0)
                    }

                }
                parcel.writeString(type)
                parcel.writeString(amount)
                parcel.writeString(seenStatus)
                // Each entry goes through writeSerializable because TaskDetailModel is
                // Serializable, not Parcelable.
                taskDetails.let {
                    if(it!=null)
                    {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        for(i in it)
                        {
                            parcel.writeSerializable(i)
                        }
                    }
                    else
                    {
                        parcel.writeInt(0)
                    }
                }
                // The seen model writes its own fields after the flag, and reading goes through
                // TaskSeenModel.CREATOR.
                seenModel.let {
                    if(it!=null)
                    {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                    }
                    else parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                /**
                 * Items count as the same when their ids are equal, which includes two tasks whose
                 * ids are both null. Contents use data class equality over all constructor
                 * properties.
                 */
                var DIFF_CALLBACK:DiffUtil.ItemCallback<TaskModel> = object :DiffUtil.ItemCallback<TaskModel>() {
                    override fun areItemsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
                        return oldItem.id == newItem.id
                    }

                    override fun areContentsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
                        return oldItem == newItem
                    }

                }

                @JvmField
                val CREATOR: Parcelable.Creator<TaskModel> = object : Parcelable.Creator<TaskModel> {

                    override fun createFromParcel(parcel: Parcel): TaskModel {
                        // The argument order must follow writeToParcel: ten strings, two flagged
                        // ints, three strings, the flagged detail list, then the flagged seen
                        // model.
                        return TaskModel(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt()!=0) parcel.readInt() else null,
                        if(parcel.readInt()!=0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt()!=0) {
                            // Counts down from the written size, so exactly that many serialized
                            // entries are read.
                            var size = parcel.readInt()
                            ArrayList<TaskModel.TaskDetailModel>(size).apply {
                                while(size!=0)
                                {
                                    // The cast fails if the stream holds some other serialized
                                    // type at this position.
                                    add(parcel.readSerializable() as TaskDetailModel)
                                    size--
                                }
                            }
                        }else
                            null,
                        if(parcel.readInt()!=0)
                            TaskSeenModel.CREATOR.createFromParcel(parcel) as TaskSeenModel
                        else
                            null
                        )}

                    override fun newArray(size: Int): Array<TaskModel?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Only task and status are constructor properties, so equals, hashCode and copy ignore
             * the body properties. Java serialization still includes the body properties because
             * none is transient.
             */
            data class TaskDetailModel(
                var task:String?,
                val status:String?
            ):Serializable {
                /**
                 * The private setters stop outside code from assigning these properties, so they
                 * stay null unless filled reflectively, for example by Gson.
                 */
                var created:String? = null
                    private set
                var id:String? = null
                    private set
                var reason:String? = null
                    private set
                @SerializedName("target_id")
                var targetId:String? = null
                    private set
            }
        }

    }

}
