package cylanor.chase.employee.location

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.maps.DirectionsApi
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.model.DirectionsLeg
import com.google.maps.model.DirectionsResult
import com.google.maps.model.DirectionsRoute
import com.google.maps.model.DirectionsStep
import java.util.Locale

object DirectionExtractor {

    private const val TAG = "DirectionExtractor"

    @Throws(Throwable::class)
    fun getPath(context: GeoApiContext, startPoint: String, endPoint: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        val directions: DirectionsApiRequest =
            DirectionsApi.getDirections(context, startPoint, endPoint)
        try {
            val result: DirectionsResult = directions.await()
            // Only the first route is followed; alternative routes in the result are ignored.
            if (result.routes != null && result.routes.isNotEmpty()) {
                val route: DirectionsRoute = result.routes.first()
                val legs: Array<DirectionsLeg>? = route.legs
                if (legs != null) {
                    for (leg in legs) {
                        val steps: Array<DirectionsStep>? = leg.steps
                        if (steps != null) {
                            for (step in steps) {
                                // When a step has sub-steps, only their polylines are used and the
                                // parent step's own polyline is skipped, so the same stretch of
                                // road is never added twice.
                                if (step.steps != null && step.steps.isNotEmpty()) {
                                    for (step1 in step.steps) {
                                        val points1 = step1.polyline
                                        if (points1 != null) {
                                            val coords1 = points1.decodePath()
                                            if (coords1 != null) {
                                                for (coord1 in coords1) {
                                                    poly.add(LatLng(coord1.lat, coord1.lng))
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val points = step.polyline
                                    if (points != null) {
                                        val coords = points.decodePath()
                                        if (coords != null) {
                                            for (coord in coords) {
                                                poly.add(LatLng(coord.lat, coord.lng))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure of the request is logged and swallowed, so a failed lookup returns
            // whatever points were collected so far, possibly an empty list, rather than throwing.
            Log.e(TAG, "getPath: ", ex)
        }

        return poly
    }

    @Throws(Throwable::class)
    fun getPath(context: GeoApiContext, startPoint: LatLng, endPoint: LatLng): List<LatLng> {
        return getPath(context, getPoint(startPoint), getPoint(endPoint))
    }

    @Throws(Throwable::class)
    fun getPath(context: GeoApiContext, points: List<LatLng>): List<LatLng> {
        val p = ArrayList<LatLng>()
        var pointStart: LatLng? = null
        for (pointEnd in points) {
            if (pointStart != null) {
                val partialPoly = getPath(context, pointStart, pointEnd)
                p.addAll(partialPoly)
            }
            pointStart = pointEnd
        }
        return p
    }

    /**
     * Locale.US keeps the decimal separator a dot, so 12.5, 77.25 becomes "12.500000,77.250000" on
     * every device. A comma-decimal locale would break the "lat,lng" form.
     */
    fun getPoint(latLng: LatLng): String {
        return String.format(Locale.US, "%f,%f", latLng.latitude, latLng.longitude)
    }

}
