/*
 * Checks how KeypadListAdapter binds list values to rows and reports clicks, by creating and
 * binding view holders by hand inside a themed parent with no RecyclerView.
 */
package com.garranix.garranix.ui.login

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemKeypadBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeypadListAdapterTest {

    @Test
    fun setListFillsTheKeysAndAKeyReportsItsValue() {
        // The themed parent lets the row layout resolve the app theme's attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val clicked = mutableListOf<Int>()
        val adapter = KeypadListAdapter()
        adapter.setClickListener(object : KeypadListAdapter.OnKeypadClickListener {
            override fun onListClick(info: Int) { clicked += info }
        })
        // Three values give three items; the count follows the list size.
        adapter.setList(arrayListOf(7, -2, -1))
        assertEquals(3, adapter.itemCount)

        // The base adapter builds its rows through createBaseViewHolder.
        val digit = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(digit, 0)
        // The row at position 0 shows 7 as its text.
        assertEquals("7", ListitemKeypadBinding.bind(digit.itemView).tvDigit.text.toString())
        // This click reports 7 to the listener.
        digit.itemView.performClick()
        val back = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(back, 1)
        // Position 1 reports -2, and the -1 row is never clicked, so clicked ends as [7, -2].
        back.itemView.performClick()
        assertEquals(listOf(7, -2), clicked)
    }
}
