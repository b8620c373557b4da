/*
 * Checks that MomentoError maps an unlisted HTTP status, 503, and an unlisted server code, 50301,
 * to its generic server-error constants.
 */
package com.veldatra.services.common

import org.junit.Assert.assertEquals
import org.junit.Test

class MomentoErrorTest {

    @Test
    fun anUnlistedFailureStatusIsAServerError() {
        assertEquals(MomentoError.STATUS_SERVER_ERROR, MomentoError.convertStatusToMomentoError(503))
    }

    @Test
    fun anUnlistedServerCodeIsAServerError() {
        assertEquals(MomentoError.CODE_SERVER_ERROR, MomentoError.convertCodeToMomentoError(50301))
    }
}
