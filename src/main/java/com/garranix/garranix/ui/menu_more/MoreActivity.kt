/*
 * Hosts the "more" menu screen. It supplies the toolbar setup to ViewBindActivity and passes the
 * content to a MoreControlTower built over the flMore container. The tower is created and shown in
 * initView and gets resume on every onResume.
 */
package com.garranix.garranix.ui.menu_more

import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityMoreBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * @File MoreActivity
 */
class MoreActivity : ViewBindActivity<ActivityMoreBinding>() {

    /**
     * Declared lateinit, so onResume throws if it runs before initView has assigned the tower.
     */
    private lateinit var moreControlTower: MoreControlTower

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMoreBinding {
        return ActivityMoreBinding.inflate(layoutInflater)
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarTitle(): Int? {
        return R.string.s_common_more
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun initView() {
        moreControlTower = MoreControlTower(this, binding.flMore)
        // onInitLayout returns the object on which onShowLayout is called, so setting up the
        // layout always runs before showing it.
        moreControlTower
            .onInitLayout()
            .onShowLayout()
    }

    override fun onResume() {
        super.onResume()
        moreControlTower.resume()
    }
}
