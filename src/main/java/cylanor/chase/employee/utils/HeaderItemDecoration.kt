/*
 * Draws a sticky section header over the top of a RecyclerView. For the first visible item it
 * walks back to the nearest header position, binds that header into a separate ViewHolder that is
 * measured and laid out by hand, and draws it in onDrawOver. When the next header reaches the
 * sticky header's bottom edge, the sticky one is drawn shifted up by the overlap. The built header
 * is cached, the cache is dropped on adapter onChanged or any layout change, and taps on the
 * header's area are intercepted.
 */
package cylanor.chase.employee.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(parent: RecyclerView, private val isHeader: (itemPosition: Int) -> Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Cached header: its adapter position and the ViewHolder built for it, which is never attached
     * to the RecyclerView. Null means the next draw rebuilds it.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // Registered only if an adapter is already set when the decoration is built. Only
        // onChanged, a full data-set change, clears the cache here; item-range notifications do
        // not.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                currentHeader = null
            }
        })
        // drop the cached header whenever the layout changes
        parent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            currentHeader = null
        }

        parent.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    recyclerView: RecyclerView,
                    motionEvent: MotionEvent
                ): Boolean {
                    return when (motionEvent.action) {
                        // With no cached header the bound is 0, so only a down event at y <= 0 is
                        // intercepted. Once a gesture is intercepted, the children beneath do not
                        // receive it.
                        MotionEvent.ACTION_DOWN -> {
                            // intercept taps that land in the sticky header area
                            motionEvent.y <= currentHeader?.second?.itemView?.bottom ?: 0
                        }
                        else -> false
                    }
                }
            })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val topChild = parent.getChildAt(0) ?: return // dataSet is empty, return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return // view is not visible
        }

        val currentHeader = getHeaderViewForItem(topChildPosition, parent) ?: return

        // This is the child whose decorated bounds span the header's bottom edge. If no child
        // spans it, for example over a gap, nothing is drawn this frame.
        val childInContact = getChildInContact(parent, currentHeader.bottom) ?: return

        val adapterPosition = parent.getChildAdapterPosition(childInContact)

        //header in contact
        if (isHeader(adapterPosition)) {
            moveHeader(c, currentHeader, childInContact)
            return
        }

        // draw the sticky header
        drawHeader(c, currentHeader)
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        // return early if adapter isn't set yet
        parent.adapter ?: return null

        val headerPosition = getHeaderPositionForItem(itemPosition)

        val layoutResId = parent.adapter?.getItemViewType(headerPosition)

        // The cached view is reused only when both the position and the view type match, so a
        // changed view type at the same position forces a new bind.
        if (currentHeader?.first == headerPosition && currentHeader?.second?.itemViewType == layoutResId) {
            return currentHeader?.second?.itemView
        }

        // layoutResId holds a view type here. The !! holds because the adapter was checked for
        // null above.
        val viewHolder = parent.adapter?.createViewHolder(parent, layoutResId!!)
        viewHolder?.let {
            parent.adapter?.onBindViewHolder(viewHolder, headerPosition)
            val header = viewHolder.itemView
            fixLayoutSize(parent, header)
            currentHeader = headerPosition to viewHolder
        }
        return viewHolder?.itemView
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0F, 0F)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Pushes the header up by the overlap. With a height of 60 and a next-header top of 40,
        // the translation is -20, so the header's top 20 px sit above the list.
        c.translate(0F, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        // Returns the first child with top <= contactPoint < bottom. A child whose top sits
        // exactly on the point counts; a child whose bottom sits on it does not.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (bounds.bottom > contactPoint) {
                if (bounds.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    /**
     * Header views are never laid out by the RecyclerView, so without this step they stay 0×0 and
     * draw nothing. Width is resolved from the RecyclerView's width minus its horizontal padding;
     * height is UNSPECIFIED, so the header keeps its own height.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.UNSPECIFIED
        )

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        // The view is laid out at (0,0), so drawing starts at the RecyclerView's top-left corner
        // regardless of padding.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Scans backwards from itemPosition to the nearest header: with headers at 0 and 5, item 7
     * gives 5. If no header is found, including for a negative input, it returns 0.
     */
    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var i = itemPosition
        while (i >= 0) {
            if (isHeader(i)) {
                headerPosition = i
                break
            }
            i--
        }
        return headerPosition
    }
}

fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    // The listener is never removed, so action runs after every layout change of the view, not
    // only the next one.
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
