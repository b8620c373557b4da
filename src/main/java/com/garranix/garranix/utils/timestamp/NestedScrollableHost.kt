/*
 * Wraps a single scrollable child and arbitrates touch events with every ViewPager2 ancestor, so
 * that the child scrolls before the pager takes over. On each intercepted event it walks up the
 * parent chain and acts only for pagers whose orientation the child can scroll in. On ACTION_DOWN
 * it records the start point and blocks parent interception. On ACTION_MOVE, once movement passes
 * the touch slop, it decides whether to keep blocking or to release. The start coordinates are
 * state shared between the DOWN and the later MOVE events, and the host itself intercepts no more
 * than FrameLayout does by default.
 */
package com.garranix.garranix.utils.timestamp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    /**
     * Only the first child is consulted; with no child every scroll check is false and the host
     * does nothing.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * A fresh sequence is built on each access and yields nested pagers from the nearest to the
     * outermost.
     */
    private val ancestorViewPagers
        get() = sequence {
            var p = parent
            while (p is View) {
                if (p is ViewPager2)
                    yield(p)
                p = p.parent
            }
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleAncestorPagers(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleAncestorPagers(
        ev: MotionEvent,
    ) {

        ancestorViewPagers.forEach { ancestorViewPager ->

            val orientation = ancestorViewPager.orientation

            if (canScrollInOrientation(orientation, -1F) || canScrollInOrientation(orientation, 1F)) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = ev.x
                        touchStartY = ev.y
                        // This reaches only the direct parent, and ViewGroup passes the request on
                        // up through every ancestor.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> handleTouchMove(ev, orientation)
                }
            }
        }
    }

    // 이동한 방향에 자식 뷰가 스크롤 가능한 경우 부모 터치이벤트 취소
    private fun handleTouchMove(ev: MotionEvent, orientation: Int) {
        val dx = ev.x - touchStartX
        val dy = ev.y - touchStartY

        val isVpHorizontal =  orientation == ViewPager2.ORIENTATION_HORIZONTAL

        // 스크롤 방향 판단 (가중치 부여)
        val dxScrollDirection = abs(dx) * if (isVpHorizontal) 0.5f else 1f
        val dyScrollDirection = abs(dy) * if (isVpHorizontal) 1f else 0.5f

        if (dxScrollDirection > touchSlop || dyScrollDirection > touchSlop) {
            // For a horizontal pager with a slop of 16, dx 40 and dy 30 weigh 20 and 30, so the
            // gesture counts as crossing the pager's axis and parents may intercept again.
            if (isVpHorizontal == (dyScrollDirection > dxScrollDirection)) {
                parent.requestDisallowInterceptTouchEvent(false)

            } else {

                // 부모 - 자식 뷰 어떤 것을 스크롤 할 것인가 판단
                val shouldInterceptTouchEvent =
                    canScrollInOrientation(orientation, if (isVpHorizontal) dx else dy)

                if (shouldInterceptTouchEvent) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {

        // Content moves opposite to the finger, hence the negation; a delta of 0 gives a direction
        // of 0.
        val direction = -sign(delta).toInt()

        return when (orientation) {
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false

            ViewPager2.ORIENTATION_HORIZONTAL ->
                child?.canScrollHorizontally(direction) ?: false

            else -> {
                // ViewPager2 defines only the horizontal and vertical orientations, so this branch
                // is reached only for values outside them.
                throw IllegalArgumentException("Unknown scroll orientation")
            }
        }
    }

    companion object
}
