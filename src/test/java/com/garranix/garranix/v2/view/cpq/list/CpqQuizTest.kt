/*
 * Exercises the quiz list and detail screens against StubServer, whose shared state holds the
 * users and quizzes that the tests read back. Each test starts signed in with the solved-quiz
 * table emptied. waitFor polls the main looper until asynchronous replies land. The tests cover
 * list titles and click-through, the hint dialog, correct and wrong answers with their effect on
 * points and winner counts, an ended quiz, and the seven-day hiding of solved quizzes.
 */
package com.garranix.garranix.v2.view.cpq.list

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.R
import com.garranix.garranix.dialog.cpq.CpqAnswerInputDialog
import com.garranix.garranix.dialog.cpq.CpqNumberDialog
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.cpq.detail.CpqQuizDetailActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.local.database.SolvedQuizDatabase
import com.garranix.garranix.v2.local.model.SolvedQuizEntity
import kotlinx.datetime.Clock
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class CpqQuizTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("garranix.server", StubServer.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            StubServer.stop()
            System.clearProperty("garranix.server")
        }
    }

    private val dao get() = SolvedQuizDatabase.solvedQuizDao
    /** Room refuses the main thread, so the test reads and writes the database the way the app does: off it. */
    private fun <T> offMain(block: () -> T): T {
        // The block runs on a new thread and join waits for it. runCatching carries any exception
        // back so getOrThrow rethrows it on the test thread instead of losing it on the worker.
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }
    /**
     * Both helpers read StubServer.state at call time, so they show what the app's requests
     * changed on the server side.
     */
    private fun user() = StubServer.state.getAsJsonArray("users")[0].asJsonObject
    private fun quiz(id: Int) = StubServer.state.getAsJsonArray("quizzes").map { it.asJsonObject }.first { it["id"].asInt == id }

    @Before
    fun signedIn() {
        PrefUtils.set("PREF_USER_TOKEN", "test-token")
        // Rows are deleted one by one through the DAO, so the list filter and the stored-id
        // asserts start from an empty table.
        offMain { dao.getAll().forEach { dao.deleteById(it.quizId) } }
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        // Polls every 20 ms, idling the main looper each time, and fails naming the wait after 10
        // seconds.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openList(): CpqQuizListActivity {
        val list = Robolectric.buildActivity(CpqQuizListActivity::class.java, Intent()).setup().get()
        waitFor("the quiz list") { list.binding.rvQuizList.adapter!!.itemCount > 0 }
        // A manual measure and layout at 1080 by 4000 makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition finds a holder for them.
        list.binding.rvQuizList.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }
        return list
    }

    private fun titles(list: CpqQuizListActivity) = (0 until list.binding.rvQuizList.adapter!!.itemCount).map {
        list.binding.rvQuizList.findViewHolderForAdapterPosition(it)!!.itemView
            .findViewById<TextView>(R.id.tv_quiz_title).text.toString().replace('\u00A0', ' ')
    }

    private fun openDetail(id: Long): CpqQuizDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CpqQuizDetailActivity::class.java).putExtra("EXTRA_CPQ_QUIZ_ID", id)
        val detail = Robolectric.buildActivity(CpqQuizDetailActivity::class.java, intent).setup().get()
        waitFor("the quiz detail") { detail.binding.tvQuizQuestion.text.isNotEmpty() }
        return detail
    }

    private fun answer(detail: CpqQuizDetailActivity, text: String): CpqAnswerInputDialog {
        // In these tests the answer dialog is reached only once PREF_CPQ_HINT_PAGE_OPENED is true.
        // The first test gets there through the hint dialog; the others set the pref directly.
        detail.binding.tvBottomButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CpqAnswerInputDialog
        dialog.findViewById<EditText>(R.id.et_answer).setText(text)
        dialog.findViewById<View>(R.id.tv_alert_button_right).performClick()
        return dialog
    }

    @Test
    fun quizFromTheListIsAnsweredRewardedAndRemembered() {
        val list = openList()
        assertEquals(listOf("What colour is the sky?", "How many days in a week?"), titles(list))

        list.binding.rvQuizList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(CpqQuizDetailActivity::class.java.name, next.component!!.className)
        assertEquals(101L, next.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L))

        val detail = Robolectric.buildActivity(CpqQuizDetailActivity::class.java, next).setup().get()
        waitFor("the quiz detail") { detail.binding.tvQuizQuestion.text.isNotEmpty() }
        assertEquals("The sky on a clear day is ...", detail.binding.tvQuizQuestion.text.toString())
        assertEquals("Not red", detail.binding.tvQuizHint.text.toString())

        // The first tap leads to the hint: the keyword is copied and the hint page opens
        detail.binding.tvBottomButton.performClick()
        // single() also asserts that the tap opened exactly one dialog fragment.
        val copy = detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        copy.requireView().findViewById<Button>(R.id.button_copyKeyword_cpqCopyKeywordDialog).performClick()
        assertTrue(PrefUtils.get("PREF_CPQ_HINT_PAGE_OPENED", false))
        assertTrue(shadowOf(detail).nextStartedActivity != null)

        answer(detail, "blue")
        waitFor("the reward") { ShadowDialog.getLatestDialog() is CpqNumberDialog }
        assertEquals("10P 적립", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_answer).text.toString())
        assertEquals("정답 제출 완료", detail.binding.tvBottomButton.text.toString())
        // Points and winner count are read from the server state, so they show the correct answer
        // reached the server and not only the UI.
        assertEquals(5010, user()["point"].asInt)
        assertEquals(1, quiz(101)["winner"].asInt)
        // The solved row is written asynchronously, so the database is polled until it holds
        // exactly quiz 101.
        waitFor("the solved quiz stored") { offMain { dao.getAll() }.map { it.quizId } == listOf(101L) }
    }

    @Test
    fun wrongAnswerIsRefusedAndNothingIsStored() {
        val detail = openDetail(102)
        PrefUtils.set("PREF_CPQ_HINT_PAGE_OPENED", true)
        val dialog = answer(detail, "6")
        val error = dialog.findViewById<TextView>(R.id.tv_answer_error)
        // The refusal shows inside the still-open dialog. The server's winner count stays 0 and no
        // solved row is stored.
        waitFor("the refusal") { error.visibility == View.VISIBLE }
        assertEquals("정답이 아니에요. 다시 확인해 주세요.", error.text.toString())
        assertTrue(dialog.isShowing)
        assertEquals(0, quiz(102)["winner"].asInt)
        assertTrue(offMain { dao.getAll() }.isEmpty())
    }

    @Test
    fun endedQuizOffersNoAnswer() {
        val detail = openDetail(103)
        waitFor("the ended state") { detail.binding.tvBottomButton.text.toString() == "퀴즈 종료" }
        PrefUtils.set("PREF_CPQ_HINT_PAGE_OPENED", true)
        // Keeping the latest dialog before the tap lets the identity check prove that tapping an
        // ended quiz opened no new dialog.
        val before = ShadowDialog.getLatestDialog()
        detail.binding.tvBottomButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }

    @Test
    fun solvedQuizStaysOffTheListForSevenDays() {
        offMain {
            dao.insert(SolvedQuizEntity(101, Clock.System.now()))
            // One quiz is solved now and one eight days ago. Opening the list hides 101 and
            // deletes the older row, so only 102 is listed and only 101 remains stored.
            dao.insert(SolvedQuizEntity(102, Clock.System.now() - 8.days))
        }
        val list = openList()
        assertEquals(listOf("How many days in a week?"), titles(list))
        // The week-old entry was dropped, the fresh one kept
        assertEquals(listOf(101L), offMain { dao.getAll() }.map { it.quizId })
    }
}
