/*
 * Converts between screen pixel positions and map coordinates through the map's projection, which
 * reflects the camera at the moment of each call. toLongPoint yields integer Clipper points, so
 * any fraction of a pixel is dropped.
 */
package cylanor.chase.employee.polygon.draw.converter

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng

import de.lighti.clipper.Point

class MapProjectionPointConverter(private val map: GoogleMap) :
    PointToLatLngConverter {

    override fun toLatLng(point: Pair<Int, Int>): LatLng {
        return map.projection.fromScreenLocation(point)
    }

    override fun toLongPoint(latLng: LatLng): Point.LongPoint {
        return map.projection.toScreenLocation(latLng).let {
            Point.LongPoint(it.x.toLong(), it.y.toLong())
        }
    }

    /**
     * The member overload takes an android.graphics.Point, so this extension is chosen only for a
     * Pair argument and just wraps it as a Point.
     */
    private fun Projection.fromScreenLocation(pair: Pair<Int, Int>): LatLng =
        fromScreenLocation(android.graphics.Point(pair.first, pair.second))

}
