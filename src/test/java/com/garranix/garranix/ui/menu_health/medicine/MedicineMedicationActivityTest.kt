/*
 * Starts MedicineMedicationActivity with a MedicationInfo extra whose drug list is built here. It
 * reads back the value column of the rows the screen adds to li_medicine_medication_info_rows. The
 * tests check the row count and order, how list fields are joined, the fallback for a null
 * ingredient list, and that an empty drug list finishes the activity.
 */
package com.garranix.garranix.ui.menu_health.medicine

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.health.DrugInfo
import com.garranix.garranix.model.health.MedicationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A prescribed medicine of the treatment history opens its drug sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class MedicineMedicationActivityTest {

    /**
     * A fully filled drug with one ingredient, three Kpic entries with a blank one in the middle,
     * and one Dur entry with a blank middle field.
     */
    private fun drug() = DrugInfo(
        "Tylenol", arrayListOf(DrugInfo.Ingredient("Acetaminophen")), "일반", "단일", "Maker", "Seller", "Tablet", "Oral",
        "Analgesic", "Covered", "N02BE01", arrayListOf(DrugInfo.Kpic("fever"), DrugInfo.Kpic(""), DrugInfo.Kpic("pain")),
        arrayListOf(DrugInfo.Dur("no alcohol", "", "avoid"))
    )

    private fun start(drugs: ArrayList<DrugInfo>) = Robolectric.buildActivity(
        MedicineMedicationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MedicineMedicationActivity::class.java)
            .putExtra("EXTRA_INFO", MedicationInfo("20250105", "pharmacy", "1", "Tylenol", "pain", "1", drugs))
    ).setup().get()

    private fun values(activity: MedicineMedicationActivity): List<String> {
        val rows = activity.findViewById<ViewGroup>(R.id.li_medicine_medication_info_rows)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_medicine_medication_value).text.toString() }
    }

    @Test
    fun theFirstDrugShowsItsThirteenRowsWithKpicAndDurJoined() {
        val shown = values(start(arrayListOf(drug())))
        assertEquals(13, shown.size)
        assertEquals("Tylenol", shown[0])
        assertEquals("Acetaminophen", shown[1])
        // Rows 11 and 12 join their entries with newlines and drop the blanks, so three Kpic
        // entries give two lines.
        assertEquals("fever\npain", shown[11])
        assertEquals("no alcohol\navoid", shown[12])
    }

    @Test
    fun aDrugWithoutIngredientsShowsTheEmptyValue() {
        // apply keeps every other field, so only the ingredient row changes.
        val shown = values(start(arrayListOf(drug().apply { INGREDIENTNMLIST = null })))
        assertEquals(GarranixApp.string(R.string.s_common_empty_value), shown[1])
    }

    @Test
    fun aMedicineWithoutDrugInfoClosesTheSheet() {
        assertTrue(start(arrayListOf()).isFinishing)
    }
}
