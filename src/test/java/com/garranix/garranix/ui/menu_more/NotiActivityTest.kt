/*
 * Drives the notification settings screen under Robolectric. Clicking the sound and marketing
 * switches must write their flags to NotificationSetting and PrefUtils and show the marketing
 * consent day. A second, freshly built activity must then read those saved values back into its
 * switches.
 */
package com.garranix.garranix.ui.menu_more

import com.garranix.garranix.notification.NotificationSetting
import com.garranix.garranix.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notification settings keep what the switches were set to. */
@RunWith(RobolectricTestRunner::class)
class NotiActivityTest {

    @Test
    fun switchesStoreTheirFlagsAndTheMarketingConsentDay() {
        val activity = Robolectric.buildActivity(NotiActivity::class.java).setup().get()
        // Sound starts checked, so the single click below turns it off, and the assertions that
        // follow depend on that starting state.
        assertTrue(activity.binding.svSound.isChecked)

        activity.binding.svSound.performClick()
        activity.binding.svMarketing.performClick()
        assertFalse(NotificationSetting.isSoundEnabled)
        assertTrue(PrefUtils["PREF_NOTI_MARKETING_CHECK_STATE", false])
        assertTrue(activity.binding.tvMarketingDate.text.isNotEmpty())

        // A new activity instance has no view state of its own, so its switches can only reflect
        // what was saved by the first one.
        val again = Robolectric.buildActivity(NotiActivity::class.java).setup().get()
        assertEquals(false, again.binding.svSound.isChecked)
        assertEquals(true, again.binding.svMarketing.isChecked)
    }
}
