/*
 * Cycles a list of winners through one view, sliding each entry out and the next one in. The class
 * listens to both of its animations, and onAnimationEnd chains them: slide-out, swap the content,
 * slide-in, then slide-out again. The setters must run before setWinnerList, because that call
 * draws the first winner at once, and the root view must be set before start. A call to stop only
 * clears a flag, so the cycle ends after the animation already in flight.
 */
package com.garranix.garranix.ui.event

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.api.model.WinnerInfo
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.loadUrl
import org.joda.time.DateTime

class RouletteWinnerAnimator(private val activityContext: Context) : Animation.AnimationListener {

    private val slideOutAnimation: Animation
    private val slideInAnimation: Animation
    private var running = false
    private var tag: String? = null

    private var winnerList: ArrayList<WinnerInfo>? = null
    private var winnerIndex = 0

    private var rootView: View? = null

    private var viewBeforeTime: TextView? = null
    private var icon: ImageView? = null
    private var viewUserName: TextView? = null

    private var showingFirst: Boolean = true


    init {
        slideOutAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.anim_slide_out_to_top)
             // The offset is in milliseconds, so each winner stays fully visible for about three
             // seconds before sliding out.
             slideOutAnimation.startOffset = 3000

        slideOutAnimation.setAnimationListener(this)

        slideInAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.anim_slide_in_from_bottom)
        slideInAnimation.setAnimationListener(this)
    }


    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        if (!running) {
            return
        }

        // When true, a slide-out has just ended, so the content is swapped while hidden and then
        // slides in. After the flip, the end of that slide-in starts the delayed slide-out.
        if (showingFirst) {
            showNextWinner()
            rootView!!.startAnimation(slideInAnimation)
        } else {
            rootView!!.startAnimation(slideOutAnimation)
        }

        showingFirst = !showingFirst

    }

    override fun onAnimationStart(animation: Animation) {
    }


    fun setIcon(iv: ImageView): RouletteWinnerAnimator {
        this.icon = iv
        return this
    }

    fun setRootView(v: View): RouletteWinnerAnimator {
        this.rootView = v
        return this
    }

    fun setViewBeforeTime(tv: TextView): RouletteWinnerAnimator {
        this.viewBeforeTime = tv
        return this
    }

    fun setViewUserName(tv: TextView): RouletteWinnerAnimator {
        this.viewUserName = tv
        return this
    }

    private fun showNextWinner() {
        // Wraps around, so with three winners the index runs 0, 1, 2 and then back to 0.
        if (winnerIndex >= winnerList!!.size) {
            winnerIndex = 0
        }

        val winner = winnerList!![winnerIndex]
        val time = Utils.getAgoString(DateTime(winner.created).millis)

        viewBeforeTime!!.text = time


        val i18 = activityContext.getString(R.string.s_roulette_winner_list)
        // The format string gets the shortened nickname and the point total, both passed through
        // Utils helpers.
        viewUserName!!.text = String.format(i18, Utils.lengthCutString(winner.nickname!!, 7), Utils.numberComma(winner.point))


        winner.imageUrl?.let { url ->
            icon?.let {
                it.loadUrl(url)
            }
        }

        // The index moves forward only after drawing, so it always points at the next winner to
        // show.
        winnerIndex += 1
    }

    fun setWinnerList(list: ArrayList<WinnerInfo>): RouletteWinnerAnimator {
        this.winnerList = list

        // Draws the first entry right away, so the view setters must already have been called.
        showNextWinner()

        return this
    }

    fun start(tag: String) {
        this.tag = tag
        running = true

        rootView!!.startAnimation(slideOutAnimation)

    }

    fun stop() {
        // An animation already running still finishes, but onAnimationEnd then returns without
        // starting another one.
        running = false

    }

}
