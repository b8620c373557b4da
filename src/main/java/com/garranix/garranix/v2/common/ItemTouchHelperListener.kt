/*
 * Callbacks for a swiped item's position and an item moved between positions.
 */
package com.garranix.garranix.v2.common

interface ItemTouchHelperListener {
  fun onItemSwipe(position: Int)
  fun onItemMove(from: Int, to: Int): Boolean
}
