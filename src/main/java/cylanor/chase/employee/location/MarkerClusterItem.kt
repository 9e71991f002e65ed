/*
 * Wraps a coordinate and an optional index as a ClusterItem so the clustering library can place
 * and group it, and the renderer prints the index on the marker.
 */
package cylanor.chase.employee.location

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MarkerClusterItem : ClusterItem {

    private val mPosition: LatLng
    private var mTitle: String? = null
    private var mSnippet: String? = null
    /**
     * The index may be null. The shorter constructor leaves the title and snippet null.
     */
    val index: Int?

    constructor(
        lat: Double,
        lng: Double,
        index: Int?
    ) {
        mPosition = LatLng(lat, lng)
        this.index = index
    }

    constructor(
        lat: Double,
        lng: Double,
        title: String,
        snippet: String,
        index: Int?
    ) {
        mPosition = LatLng(lat, lng)
        mTitle = title
        mSnippet = snippet
        this.index = index
    }

    override fun getPosition(): LatLng {
        return mPosition
    }

    override fun getTitle(): String? {
        return mTitle
    }

    override fun getSnippet(): String? {
        return mSnippet
    }
}
