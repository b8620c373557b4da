/*
 * Handles <li> for Html.fromHtml. An opening tag starts a new line if needed and drops a
 * zero-width Item marker at the end. The closing tag finds the latest marker, removes it, ends the
 * line and puts a BulletSpan over everything written since. All other tags are left untouched.
 */
package com.garranix.garranix.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Gives <li> items a BulletSpan, each on its own line, where Html.fromHtml does not know the tag.
 */
class LiTagHandler : Html.TagHandler {

    /**
     * Empty marker type whose only job is to be found by class through getSpans.
     */
    private class Item

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals("li", ignoreCase = true)) return
        if (opening) {
            if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
            output.setSpan(Item(), output.length, output.length, Spanned.SPAN_MARK_MARK)
        } else {
            // The last marker returned is taken as the open item; a closing tag with no marker
            // does nothing.
            val item = output.getSpans(0, output.length, Item::class.java).lastOrNull() ?: return
            val start = output.getSpanStart(item)
            output.removeSpan(item)
            if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
            // An empty item, whose start is already at the end, gets no bullet.
            if (start < output.length) output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
