/*
 * Lets the quit screens extend ViewBindActivity, adding nothing to it.
 */
package com.garranix.garranix.ui.menu_more.quit

import androidx.viewbinding.ViewBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

abstract class BaseActivity<VB : ViewBinding> : ViewBindActivity<VB>()
