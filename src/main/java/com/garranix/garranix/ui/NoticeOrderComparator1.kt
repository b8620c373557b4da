/*
 * Sorts notices by ascending order; compareValues puts null orders first.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.Notice

class NoticeOrderComparator1<T> : Comparator<Notice> {
    override fun compare(o1: Notice, o2: Notice): Int {
        return compareValues(o1.order, o2.order)
    }
}
