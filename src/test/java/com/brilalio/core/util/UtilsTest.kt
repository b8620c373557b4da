/*
 * Adds a title holding an ampersand, spaces and a hash to a URI that already has a page parameter,
 * then checks that both parameters read back unchanged.
 */
package com.brilalio.core.util

import android.net.Uri
import com.brilalio.core.util.Utils.updateQueryParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun aValueWithReservedCharactersComesBackWhole() {
        val uri = Uri.parse("https://web.garranix.example/review?page=1").updateQueryParams("title" to "Tea & cake #1")
        // Had the '&' or '#' gone in unencoded, the title would end at "Tea " and the rest would
        // become another parameter or a fragment.
        assertEquals("Tea & cake #1", uri.getQueryParameter("title"))
        assertEquals("1", uri.getQueryParameter("page"))
    }
}
