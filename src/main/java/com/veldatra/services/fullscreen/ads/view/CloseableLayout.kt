/*
 * Frames a full-screen ad in a black RelativeLayout with a 50dp close ImageView pinned to the
 * top-right corner. The overridden addView methods keep that button above every child added
 * through them. A tap disables the button, plays the click sound and tells the OnCloseListener.
 * The button is enabled again after the system pressed-state duration, so a second tap within that
 * window is ignored. removeAllViews rebuilds the button, so the layout is never left without it.
 */
package com.veldatra.services.fullscreen.ads.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.veldatra.ads.R
import com.veldatra.services.fullscreen.common.utils.DipUtils

/** Wrapper layout for fullscreen ads.  */
class CloseableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Extra top and right padding added to closeButtonPadding, pushing the icon away from the
     * corner.
     */
    private val closeButtonOffset: Int
    private val closeButtonPadding: Int
    private val closeButtonSize: Int
    /**
     * Side of the square touch region that applyCloseRegionBounds places in the top-right corner
     * of the given bounds.
     */
    private val closeRegionSize: Int
    private lateinit var closeButton: ImageView
    /**
     * Latest Runnable scheduled to re-enable the button after a tap.
     */
    private var pressedState: UnsetPressedState? = null
    /**
     * Chooses how setCloseButtonVisible hides the button: INVISIBLE when true, GONE when false.
     */
    private var closeInteractable = false

    private var closeListener: OnCloseListener? = null

    init {
        // These sizes must be set before createCloseButton, which reads them for its padding and
        // layout params.
        closeButtonOffset = DipUtils.dipsToIntPixels(6f, context)
        closeButtonPadding = DipUtils.dipsToIntPixels(5f, context)
        closeButtonSize = DipUtils.dipsToIntPixels(50f, context)
        closeRegionSize = DipUtils.dipsToIntPixels(50f, context)

        // closeButton is assigned before addView because the addView overrides bring closeButton
        // to the front.
        closeButton = createCloseButton()
        addView(closeButton)

        setWillNotDraw(false)
        closeInteractable = true
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.black))
    }

    /** Listener for close events.  */
    interface OnCloseListener {
        /** The close button was pressed.  */
        fun onClose()
    }

    /**
     * Gravity.apply puts a size-by-size rect at the top right of bounds; for bounds (0, 0, 1080,
     * 1920) and size 150, outBounds becomes (930, 0, 1080, 150).
     */
    private fun layoutCloseRegion(size: Int, bounds: Rect?, outBounds: Rect?) {
        val touchGrid = Gravity.TOP or Gravity.RIGHT
        Gravity.apply(touchGrid, size, size, bounds, outBounds)
    }

    private fun createCloseButton(): ImageView {
        val imageButton = ImageView(getContext())
        imageButton.id = ViewCompat.generateViewId()

        imageButton.setImageDrawable(
            ContextCompat.getDrawable(imageButton.getContext(), R.drawable.ic_close_white_bg)
        )

        // Left and bottom get 5dp, top and right get 11dp, so inside the 50dp square the icon has
        // 34dp each way.
        imageButton.setPadding(
            closeButtonPadding,
            closeButtonPadding + closeButtonOffset,
            closeButtonOffset + closeButtonPadding,
            closeButtonPadding
        )

        imageButton.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View) {
                handleCloseClick()
            }
        })

        val targetLayoutParams = LayoutParams(
            closeButtonSize, closeButtonSize
        )
        targetLayoutParams.addRule(ALIGN_PARENT_TOP)
        targetLayoutParams.addRule(ALIGN_PARENT_RIGHT)

        imageButton.setLayoutParams(targetLayoutParams)

        return imageButton
    }

    private fun handleCloseClick() {
        // The button is disabled first, so taps made before UnsetPressedState runs do not fire
        // onClose again.
        closeButton.setEnabled(false)
        notifyClose()
        pressedState = UnsetPressedState()
        postDelayed(pressedState, ViewConfiguration.getPressedStateDuration().toLong())
    }

    private fun notifyClose() {
        playSoundEffect(SoundEffectConstants.CLICK)
        // The click sound plays even when no listener is set.
        if (closeListener != null) {
            closeListener!!.onClose()
        }
    }

    /**
     * Each addView override raises the close button again, so content added later cannot cover it.
     */
    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        bringChildToFront(closeButton)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child, width, height)
        bringChildToFront(closeButton)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        bringChildToFront(closeButton)
    }

    /**
     * Applies the bounds of the close region to the specified `closeBounds` [Rect].
     */
    fun applyCloseRegionBounds(bounds: Rect, closeBounds: Rect) {
        layoutCloseRegion(closeRegionSize, bounds, closeBounds)
    }

    val isCloseVisible: Boolean
        /**
         * Returns whether the close button is currently visible or not.
         *
         * @return `true` if close button is visible, `false` otherwise.
         */
        get() {
            return closeButton.visibility == VISIBLE
        }

    var isCloseInteractable: Boolean
        get() {
            return closeInteractable
        }
        set(closeInteractable) {
            this.closeInteractable = closeInteractable
        }

    /**
     * A fresh button replaces the old one, visible and enabled again whatever earlier
     * setCloseButtonVisible calls did.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        closeButton = createCloseButton()
        addView(closeButton)
    }

    /**
     * Sets the visibility of the close button.
     *
     * @param isVisible `true` to show the close button, `false`
     * to hide the close button.
     */
    fun setCloseButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            closeButton.setVisibility(VISIBLE)
        } else {
            val defaultVisibility: Int
            // INVISIBLE keeps the button's layout slot; GONE drops it from layout.
            if (closeInteractable) {
                defaultVisibility = INVISIBLE
            } else {
                defaultVisibility = GONE
            }
            closeButton.setVisibility(defaultVisibility)
        }
        closeButton.invalidate()
    }

    /**
     * Sets a [com.veldatra.services.fullscreen.ads.view.CloseableLayout.OnCloseListener] on this object.
     *
     * @param onCloseListener The listener.
     */
    fun setOnCloseListener(onCloseListener: OnCloseListener) {
        this.closeListener = onCloseListener
    }

    /**
     * As an inner class it reads the closeButton field at run time, so it re-enables whichever
     * button is current then.
     */
    inner class UnsetPressedState : Runnable {
        override fun run() {
            closeButton.setEnabled(true)
        }

    }


}
