/*
 * Sends a path of coordinates to the Google Roads snap-to-roads service and returns the
 * road-aligned points. doInBackground turns the first list argument into a GET URL with
 * buildRequestUrl, reads the body with readStream, and turns each snappedPoints entry's location
 * into a LatLng. Connection and parsing failures come back as error responses. A status other than
 * 200 gives a success with an empty list.
 */
package cylanor.chase.employee.tasks

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.fenvezo.core.tasks.BaseAsyncTask
import com.fenvezo.core.tasks.Response
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.json.JSONObject

class GetSnappedRoadTask(context: Context, listener: Response.Listener<List<LatLng>>) :
    BaseAsyncTask<List<LatLng>, Any, List<LatLng>>(listener, context) {
    /**
     * Network errors while connecting are returned as an error response.
     */
    override fun doInBackground(vararg params: List<LatLng>): Response<List<LatLng>> {
        // These vals are assigned inside the try blocks; each catch returns, so they are always
        // set before they are used.
        val urlConnection: HttpURLConnection
        val webPage: String


        val latLngs = ArrayList<LatLng>()

        // Only params[0] is used. The URL is built outside any try, so a malformed URL throws
        // instead of becoming an error response.
        val url = URL(buildRequestUrl(params[0]))

        val resultCode: Int
        try {
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            resultCode = urlConnection.responseCode
        } catch (e: IOException) {
            e.printStackTrace()
            return Response.error(e)
        }

        //check response
        if (resultCode == 200) {
            try {
                val inputStream = BufferedInputStream(urlConnection.inputStream)
                webPage = readStream(inputStream)

                val jsonObject = JSONObject(webPage)

                val snappedPoints = jsonObject.getJSONArray("snappedPoints")

                // Points are added in the order the service returns them; a missing field throws
                // JSONException and becomes an error response.
                for (i in 0 until snappedPoints.length()) {
                    val point = snappedPoints[i] as JSONObject
                    val location = point.getJSONObject("location")
                    val lat = location.getDouble("latitude")
                    val lng = location.getDouble("longitude")

                    val latLng = LatLng(lat, lng)
                    latLngs.add(latLng)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return Response.error(e)
            } finally {
                // The connection is disconnected only on the 200 path, after success or failure.
                urlConnection.disconnect()
            }
        }
        // A status other than 200 reaches here with latLngs still empty.
        return Response.success(latLngs)
    }

    /**
     * Lines are joined without separators, which leaves JSON content intact.
     */
    private fun readStream(inputStream: BufferedInputStream): String {
        val bf = BufferedReader(InputStreamReader(inputStream))

        val sb = StringBuilder()

        bf.forEachLine { sb.append(it) }
        return sb.toString()
    }


    /**
     * Builds the path parameter as "lat,lng|lat,lng…", formatted to five decimals, then appends
     * the interpolate and key parameters.
     */
    private fun buildRequestUrl(trackPoints: List<LatLng>?): String {
        val baseUrl = "https://roads.googleapis.com/v1/snapToRoads"

        val strBuilder = StringBuilder(baseUrl)

        strBuilder.append("?path=")

        if (trackPoints?.isNotEmpty() == true) {
            // For lists longer than 100 points, subList(0, 99) sends only the first 99, because
            // its end index is exclusive.
            if (trackPoints.size > 100) {
                for (trackPoint in trackPoints.subList(0, 99)) {
                    // Coordinates use five decimals with US formatting, so the separator is always
                    // a dot. For example, 12.3456789 becomes "12.34568".
                    strBuilder.append(String.format(Locale.US, "%.5f", trackPoint.latitude))
                        .append(",")
                        .append(String.format(Locale.US, "%.5f", trackPoint.longitude))
                        .append("|")
                }
            } else {
                for (trackPoint in trackPoints) {
                    strBuilder.append(String.format(Locale.US, "%.5f", trackPoint.latitude))
                        .append(",")
                        .append(String.format(Locale.US, "%.5f", trackPoint.longitude))
                        .append("|")
                }
            }
        }

        // Drops the final "|" separator, so "1.00000,2.00000|3.00000,4.00000|" ends at "…4.00000".
        strBuilder.delete(strBuilder.length - 1, strBuilder.length)
        // Asks the service to add interpolated points between the given samples along the road.
        strBuilder.append("&interpolate=true")


        // The key is added without URL encoding.
        strBuilder.append(String.format("&key=%s", API_KEY))
        return strBuilder.toString()
    }

    companion object {
        private const val API_KEY = "YOUR_API_KEY"
    }
}
