/*
 * Renders each unclustered item as a bitmap made from a small inflated layout labelled with the
 * item's index, and labels each cluster with its exact item count.
 */
package cylanor.chase.employee.location

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import cylanor.chase.employee.R

class MarkerRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MarkerClusterItem>
) : DefaultClusterRenderer<MarkerClusterItem>(context, map, clusterManager) {


    override fun onBeforeClusterItemRendered(item: MarkerClusterItem?, markerOptions: MarkerOptions?) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // A new view is inflated for each item, measured to its content size, laid out and drawn
        // into an ARGB_8888 bitmap that becomes the marker icon. Layout has to come after measure
        // and before draw, or the view has no size to draw into.
        val markerView: View =
            View.inflate(context, R.layout.item_text_circle_marker, null)

        val tvMarkerTitle: TextView = markerView.findViewById(R.id.markerTitle)
        // A null index gives null text, so the marker shows no label.
        tvMarkerTitle.text = item?.index?.toString()

        markerView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val bitmap: Bitmap = Bitmap.createBitmap(
            markerView.measuredWidth,
            markerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

        markerView.layout(
            0,
            0,
            markerView.measuredWidth,
            markerView.measuredHeight
        )

        markerView.draw(canvas)
        markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    /**
     * Because getBucket returns the exact size, a cluster of 37 items is labelled "37".
     */
    override fun getClusterText(bucket: Int): String {
        return bucket.toString()
    }

    override fun getBucket(cluster: Cluster<MarkerClusterItem>?): Int {
        // A null cluster counts as 0.
        return cluster?.size ?: 0
    }
}
