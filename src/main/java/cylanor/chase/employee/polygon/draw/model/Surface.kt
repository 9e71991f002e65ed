/*
 * Holds a polygon as an outline ring plus hole rings, and moves them through a Parcel.
 * writeToParcel writes the outline as a typed list, then the hole count, then each hole as a typed
 * list. createFromParcel reads them back in that same order, so the two must change together.
 */
package cylanor.chase.employee.polygon.draw.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class Surface(
    internal val outline: MutableList<LatLng> = mutableListOf(),
    internal val holes: MutableList<List<LatLng>> = mutableListOf(listOf())
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Surface> {
        override fun createFromParcel(parcel: Parcel): Surface {
            return Surface(
                parcel.run {
                    mutableListOf<LatLng>().also {
                        readTypedList(it, LatLng.CREATOR)
                    }
                },
                parcel.run {
                    mutableListOf<List<LatLng>>().also { holes ->
                        repeat(readInt()) {
                            mutableListOf<LatLng>().apply {
                                readTypedList(this, LatLng.CREATOR)
                                holes.add(this)
                            }
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<Surface?> = arrayOfNulls(size)
    }

    /**
     * Only the outline grows, and the holes stay as they are.
     */
    fun addPoint(point: LatLng) {
        outline.add(point)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeTypedList(outline.toList())
            writeInt(holes.size)
            holes.forEach {
                writeTypedList(it.toList())
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
