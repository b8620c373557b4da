/*
 * Ascending comparison on order, with a null order ranked before any non-null one.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.Notice

class NoticeOrderComparator2<T> : Comparator<Notice> {
    override fun compare(o1: Notice, o2: Notice): Int {
        return compareValues(o1.order, o2.order)
    }
}
