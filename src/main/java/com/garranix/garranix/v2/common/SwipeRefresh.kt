/*
 * Default methods toggle the refresh spinner and the enabled state of an optional layout, and do
 * nothing when it is null.
 */
package com.garranix.garranix.v2.common

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface SwipeRefresh {
  val swipeRefreshLayout: SwipeRefreshLayout?

  fun showSwipeRefreshing() {
    swipeRefreshLayout?.isRefreshing = true
  }

  fun hideSwipeRefreshing() {
    swipeRefreshLayout?.isRefreshing = false
  }

  fun setEnableSwipeRefreshing(enabled: Boolean) {
    swipeRefreshLayout?.isEnabled = enabled
  }

}
