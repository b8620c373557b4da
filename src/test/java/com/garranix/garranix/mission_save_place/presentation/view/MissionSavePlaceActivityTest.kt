/*
 * Adds a save-place quiz to StubServer's state, opens MissionSavePlaceActivity for it, and walks
 * the mission through the keyword dialog, a wrong URL and then the right one. idle() and the local
 * helpers dialog() and enterUrl() all work on the one activity, and each step clicks, idles, then
 * inspects the last DialogFragment on its fragment manager. Points are read from the user's JSON
 * record, so the reward is checked on the server side.
 */
package com.garranix.garranix.mission_save_place.presentation.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.stub.server.StubServer
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The save-place mission hands out its keyword, checks the shared URL and shows the reward. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class MissionSavePlaceActivityTest {

    @Before
    fun device() = PlainPhone.apply()

    /**
     * Idles the main looper 30 times with a 20 ms sleep between passes, at least 600 ms in all, so
     * results that reach the looper from other threads get handled.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun keywordIsHandedOutAndOnlyTheSavedPlacesUrlEarnsTheReward() = StubServer.use {
        StartRun.signIn()
        // A save-place mission as the server lists it; its answer is the shared URL of the saved place
        StubServer.state.getAsJsonArray("quizzes").add(JsonParser.parseString("""{"id": 901, "title": "Save Garranix Clinic",
            "show": 1, "lock": 0, "type": "quiz", "quizType": "normal", "subtype": "SAVE", "winner": 0, "total": 10, "point": 30,
            "rewardRate": 1.0, "detailImageUrl": "", "demandUrl": "https://m.place.example/search", "copyPopupImageUrl": "",
            "participate": 0, "answer": "https://place.example/garranix", "winnerList": [], "keywords": ["garranix clinic"],
            "participationMethod": [{"description": "Save the place, then share its URL", "imageUrl": ""}]}"""))
        // The object is held and read again later, so the point checks rely on the server updating
        // this same record.
        val user = StubServer.state.getAsJsonArray("users")[0].asJsonObject
        val before = user["point"].asInt
        // The quiz id is passed as a Long, 901L, matching the id of the quiz added above.
        val activity = Robolectric.buildActivity(MissionSavePlaceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MissionSavePlaceActivity::class.java)
                .putExtra(MissionSavePlaceActivity.EXTRA_CPQ_QUIZ_ID, 901L)).setup().get()
        idle()
        assertEquals("Save Garranix Clinic", activity.findViewById<TextView>(R.id.text_view_place_title).text.toString())
        // The guide lists the quiz's participation steps
        val guide = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_how_to_get_point)
        // After idle() the guide list has laid out, so its first child is the first participation
        // step.
        assertEquals("Save the place, then share its URL", guide.getChildAt(0).findViewById<TextView>(R.id.text_view_description_text).text.toString())
        // lastOrNull() picks the fragment added most recently, the dialog shown last.
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        // Opens the URL dialog from the reward button, checks that sending is disabled while
        // empty, types the URL and sends it.
        fun enterUrl(url: String) {
            activity.findViewById<View>(R.id.button_get_mission_reward).performClick()
            idle()
            val d = dialog() as MissionSavePlaceEnterUrlDialogFragment
            val button = d.requireView().findViewById<View>(R.id.button_receive_reward)
            // An empty URL can't be sent
            assertFalse(button.isEnabled)
            d.requireView().findViewById<EditText>(R.id.edit_text_url).setText(url)
            idle()
            button.performClick()
            idle()
        }

        activity.findViewById<View>(R.id.button_go_to_mission).performClick()
        idle()
        // Tapping the mission button shows the keyword dialog, which must be dismissed before the
        // URL steps.
        assertTrue(dialog() is MissionSavePlaceCopyKeywordDialogFragment)
        dialog()!!.dismiss()
        idle()

        // A URL other than the saved place's is refused and nothing is paid
        enterUrl("https://place.example/other")
        // The wrong URL gets the fail dialog and leaves the points unchanged.
        assertTrue(dialog() is MissionSavePlaceNotifyMissionFailDialogFragment)
        assertEquals(before, user["point"].asInt)
        dialog()!!.dismiss()
        idle()

        enterUrl("https://place.example/garranix")
        assertTrue(dialog() is MissionSavePlaceRewardDialogFragment)
        // The gain of 30 matches the quiz's "point" value of 30.
        assertEquals(before + 30, user["point"].asInt)
    }
}
