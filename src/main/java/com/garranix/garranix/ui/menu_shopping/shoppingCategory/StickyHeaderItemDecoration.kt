package com.garranix.garranix.ui.menu_shopping.shoppingCategory

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a copy of the current section's header over the top of the list. When the next header
 * reaches it, the copy is pushed upward.
 */
class StickyHeaderItemDecoration(private var listener: StickyHeaderListener) : RecyclerView.ItemDecoration() {

    /**
     * Set during measureAndLayoutHeader on every draw. findContactHeader reads it, so measuring
     * must happen first.
     */
    private var headerHeight: Int = 0

    /**
     * Draws the header to the canvas
     * @param canvas
     * @param header view used to draw
     */
    private fun drawHeader(canvas: Canvas, header: View) {
        canvas.save()
        canvas.translate(0.toFloat(), 0.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * Measures the header view to make sure its size is greater than 0 and will be drawn
     * @param parent
     * @param header view to measure
     */
    private fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        // Width is forced to the list's width. Height is unspecified, so the header's own layout
        // params decide it.
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.bottom, header.layoutParams.height)
        header.measure(childWidth, childHeight)
        headerHeight = header.measuredHeight
        header.layout(0, 0, header.measuredWidth, headerHeight)
    }

    /**
     * Get the first header under the given Y coordinate
     * @param parent
     * @param contactPoint y coordinate
     * @param currentHeaderPos position of the currently fixated header in the list
     * @return view
     */
    private fun findContactHeader(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        val childCount = parent.childCount
        var childInContact: View?

        for (i in 0 until childCount) {
            childInContact = parent.getChildAt(i)
            //A header other than the currently fixated one is offset by its height difference to the fixated header
            val posOffset = if (currentHeaderPos != i && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
                headerHeight - childInContact.height
            } else {
                //Otherwise there is no offset
                0
            }
            //Here we have to see where our bottom or top is based of if this is the first in the list or not.
            val childBottomPosition: Int = if (childInContact.top > 0) {
                childInContact.bottom + posOffset
            } else {
                headerHeight - childInContact.height
            }
            //Here we only inspect the view that is under our headerHeight.
            if (childBottomPosition > contactPoint) {
                if (childInContact.top <= contactPoint) {
//This means that the item is currently in contact with the currently fixated sticky header
                    return childInContact
                }
            }
        }
        return null
    }

    /**
     * Returns the header for the given position.
     * @param headerPosition of header item in adapter
     * @param parent
     * @return header a new header created for this position
     */
    private fun createHeaderView(headerPosition: Int, parent: RecyclerView): View {
        // A fresh header is inflated and bound on every onDrawOver call, which means every frame
        // while scrolling. Nothing is cached between frames.
        val layoutResId: Int = listener.getHeaderLayout(headerPosition)
        val header: View = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    /**
     * Draws element at contactPoint (current header), and the next item which is a header. This effectively
     * "pushes" the current header out of the way.
     * @param canvas
     * @param currentHeader that is currently fixated in the list
     * @param nextHeader the first data header coming after the current big header
     */
    private fun drawPushedHeader(canvas: Canvas, currentHeader: View, nextHeader: View) {
        canvas.save()
        // Moves the fixated header so its bottom meets the top of the incoming header. For
        // example, a 48px header with the next header's top at 30 is drawn from -18, leaving its
        // lower 30px visible.
        canvas.translate(0.toFloat(), (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(canvas)
        canvas.restore()
    }

    /**
     * Draws the header onto the canvas
     * @param canvas canvas
     * @param parent list
     * @param state
     * */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Index 0 is the topmost visible row. With no children nothing is drawn.
        val childInContact: View = parent.getChildAt(0) ?: return

        //This determines the positioning that should be used to find the relevant header
        val adapterPos: Int = parent.getChildAdapterPosition(childInContact)

        // Without this, getHeaderPositionForItem(-1) would call isHeader(-1) and index the adapter
        // list out of range.
        if (adapterPos == RecyclerView.NO_POSITION) return

        //This determines what view to use to draw onto the canvas
        val headerPos: Int = listener.getHeaderPositionForItem(adapterPos)
        //This creates the header to be drawn
        var header: View = createHeaderView(headerPos, parent)
        //This "primes" the header by assuring it gets measured. (Need to suggest size for a view here or it will fail.

        measureAndLayoutHeader(parent, header)

        //The next header is passed here since if it is in contact with our fixated "currentHeader"
        //we want to initiate a push up animation. Currently this can only be done by first find the next
        // header and using its "top" to determine the position of the fixated header.
        var childInNextHeaderContact: View? = findContactHeader(parent, header.bottom, headerPos)
        // A plain row touching the header leaves it drawn in place. Only another header pushes it.
        if (childInNextHeaderContact != null && listener.isHeader(parent.getChildAdapterPosition(childInNextHeaderContact))) {
            //The push method is called here
            drawPushedHeader(canvas, header, childInNextHeaderContact)
        } else {
            //if the header is not pushed yet then it is drawn here ordinarily
            drawHeader(canvas, header)
        }
    }


    /**
     * All positions passed in are adapter positions. isHeader is also called on every visible
     * child and on the contact row, so it must accept any valid position.
     */
    interface StickyHeaderListener {

        /**
         * @return the position of header in the current data list
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * @param headerPosition Position of the header
         * @return resource layout id for the header
         */
        fun getHeaderLayout(headerPosition: Int): Int

        /**
         * To set rendering data for header view
         * @param header view which data will be bought
         * @param headerPosition position of header in the data list
         */
        fun bindHeaderData(header: View, headerPosition: Int)

        /**
         * @param itemPosition position of the list item
         * @return true if the item is a header for other item
         */
        fun isHeader(itemPosition: Int): Boolean
    }

}
