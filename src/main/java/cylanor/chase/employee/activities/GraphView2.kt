/*
 * Custom view that draws a simple chart on its canvas. It draws horizontal grid lines with the
 * vertical labels, vertical grid lines with the horizontal labels and a centred title, then the
 * values as bars or as a connected line. The constructor copies each non-null argument over an
 * empty default, so a null input only leaves that part undrawn. Data, labels and the bar or line
 * choice are fixed at construction. Each onDraw call recomputes the layout from the view's current
 * size.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Align
import android.graphics.Paint.Style
import android.util.Log
import android.view.View

class GraphView2(internal var context: Context, values: FloatArray?, title: String?, str: Array<String>?, verlabels: Array<String>?, private val type: Boolean) : View(context) {
    private var values = FloatArray(0)
    private var title = ""
    private var str = emptyArray<String>()
    private var verlabels = emptyArray<String>()
    private val paint = Paint()

    init {

        if (values != null)
            this.values = values
        if (title != null)
            this.title = title
        if (str != null)
            this.str = str
        if (verlabels != null)
            this.verlabels = verlabels
    }

    private val max: Float
        get() {
            // Starts at the smallest Int as a float, so an empty values array returns that start
            // value instead of failing.
            var largest = Int.MIN_VALUE.toFloat()
            for (i in values.indices)
                if (values[i] > largest)
                    largest = values[i]
            return largest
        }

    private val min: Float
        get() {
            // Mirrors max: starts at the largest Int as a float, which is returned when values is
            // empty.
            var smallest = Int.MAX_VALUE.toFloat()
            for (i in values.indices)
                if (values[i] < smallest)
                    smallest = values[i]
            return smallest
        }

    override fun onDraw(canvas: Canvas) {
        context = getContext()
        // The graph area is inset by the border on every side, and the grid and data start at
        // twice the border from the left, leaving room for the vertical labels.
        val border = 15f
        val horstart = border * 2
        val height = height.toFloat()
        val width = width.toFloat()
        val max = max
        Log.w("max", "" + max)
        val min = min
        Log.w("min", "" + min)
        val diff = max - min
        val graphheight = height - 2 * border
        val graphwidth = width - 2 * border

        paint.textAlign = Align.LEFT
        var i = 0
        while (i < verlabels.size) {
            paint.color = Color.DKGRAY
            // Rows are spaced evenly from the top: with graphheight 700 and 5 labels, rows sit at
            // y 0, 140, 280, 420 and 560, each shifted down by the border.
            val y = (graphheight / verlabels.size * i).toFloat()
            canvas.drawLine(horstart, y + border, width, y + border, paint)
            paint.color = Color.WHITE
            paint.textSize = 10f
            canvas.drawText(verlabels[i], 0f, y + border, paint)
            i++
        }
        i = 0
        while (i < str.size) {
            paint.color = Color.DKGRAY
            // Column spacing divides by the number of values, not labels: with graphwidth 300 and
            // 6 values, label i is placed at 50 * i past horstart.
            val x = (graphwidth / values.size * i).toFloat()
            canvas.drawLine(x + horstart, height - border, x + horstart, border, paint)
            paint.textAlign = Align.LEFT
            if (i == str.size)
                paint.textAlign = Align.RIGHT
            if (i == 0)
                paint.textAlign = Align.LEFT
            paint.color = Color.WHITE
            paint.textSize = 9f
            // Horizontal labels sit 4 pixels above the bottom edge, below the graph area.
            canvas.drawText(str[i], x + horstart, height - 4, paint)
            i++
        }
        var prev = 0f
        paint.textAlign = Align.CENTER
        // The title is centred over the graph, with its baseline 4 pixels above the top border.
        canvas.drawText(title, horstart + graphwidth / 2, border - 4, paint)
        // When every value is equal, diff is zero and no data is drawn, so the line branch never
        // divides by zero.
        if (max != min) {
            paint.color = Color.BLUE
            paint.style = Style.FILL
            // BAR is true and LINE is false, so the bar branch runs only when type is true.
            if (type == BAR) {
                // Each bar gets an equal slice of the graph width. drawRect below uses x - 1 to
                // leave a one-pixel gap and keeps the bottom at height - border.
                var x = (graphwidth / values.size).toFloat()
                i = 0
                while (i < values.size) {
                    // one step of x2 per 5 units, plus a fifth of a step for each remaining unit
                    val x2 = (getHeight() - border * 2) / 7
                    // With a view height of 730 and border 15, x2 is 100; a value of 12 gives 2
                    // steps here plus 2/5 of a step in addsize.
                    val y = height - 2 * border - (values[i] / 5).toInt().toFloat() * x2
                    val addsize = x2 / 5 * (values[i] % 5)
                    val startx = horstart + i * x
                    canvas.drawRect(startx, y + border - addsize, startx + (x - 1), height - 2 * border + border, paint)
                    i++
                }
            } else {
                val x = (graphwidth / values.size).toFloat()
                val halfx = x / 2
                i = 0
                while (i < values.size) {
                    // Scale maps min to 0 and max to 1: with min 2, max 10 and value 6, scale is
                    // 0.5 and y1 is half of graphheight above the baseline.
                    val scale = (values[i] - min) / diff
                    val y1 = graphheight * scale
                    // Each segment joins the previous point to the current one, and halfx centres
                    // both points in their columns. The first value only sets prev.
                    if (i > 0) {
                        var x1 = 1f + horstart
                        canvas.drawLine((i - 1).toFloat() * x + x1 + halfx, graphheight + border - prev, i.toFloat() * x + x1 + halfx, graphheight + border - y1, paint)
                    }
                    prev = y1
                    i++
                }
            }
        }
    }

    companion object {

        /**
         * Values for the type constructor argument: BAR selects bars and LINE the line chart.
         */
        var LINE = false
        var BAR = true
    }
}
