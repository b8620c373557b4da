/*
 * Bottom-sheet dialog for picking a year, month and day on three NumberPickers, which hands the
 * result to a listener as dotted text such as 2024.02.09. The chosen parts are kept as string
 * fields, with month and day padded to two digits. Each picker callback updates its field and then
 * redraws the preview. A year or month change recomputes the month's length and rebuilds the day
 * picker's range, and a month change also resets the day to 01. setDateTime takes effect only if
 * called before the view is initialised, and setOnClick must be called before the complete button
 * is tapped.
 */
package com.garranix.garranix.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.garranix.garranix.base.BaseBottomSheetDialog
import com.garranix.garranix.databinding.DialogDateSelectBinding
import com.garranix.garranix.utils.Utils
import org.joda.time.DateTime
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * 년/월/일을 선택하는 날짜 입력 다이얼로그입니다
 */
class DateSelectDialog :
    BaseBottomSheetDialog<DialogDateSelectBinding>() {

    companion object {
        fun newInstance() = DateSelectDialog()

    }

    /**
     * Assigned only through setOnClick; because it is lateinit, reading it before that call
     * throws.
     */
    private lateinit var onDateTimePickerListener: OnDatePickerListener

    private lateinit var selectYear: String
    private lateinit var selectMonth: String

    /**
     * Seed date in yyyyMMdd form; an empty value means the pickers start at today's date.
     */
    private var dateTime: String = ""

    private lateinit var selectDay: String

    interface OnDatePickerListener {
        fun onDatePick(yyyyMMdd: String)
    }


    override fun onInitView() {
        // The year must be filled in before updateDayPicker runs, because that method reads
        // selectYear to size the day range.
        when (dateTime.isNotEmpty()) {
            true -> {
                selectYear = Utils.dateFormat(dateTime, "yyyyMMdd", "yyyy")
                selectMonth = Utils.dateFormat(dateTime, "yyyyMMdd", "MM")
                selectDay = Utils.dateFormat(dateTime, "yyyyMMdd", "dd")
            }
            else -> {
                selectYear = DateTime().toString("yyyy")
                selectMonth = DateTime().toString("MM")
                selectDay = DateTime().toString("dd")
            }
        }
        // Runs before setupMonthPicker: its call into monthToIndex rewrites selectMonth as two
        // digits, and refreshDays settles selectDay to the value the day picker accepted.
        updateDayPicker(selectMonth.toInt())
        updatePreview()


        // The pickers get their start values only after the fields are filled, since each setup
        // parses a field with toInt.
        setupYearPicker()
        setupMonthPicker()



        binding.tvPickDateTimeComplete.setOnClickListener {
            onCompleteClicked(it)
        }
    }


    private fun setupYearPicker() {
        binding.npYearPicker.apply {
            this.minValue = 1900
            this.maxValue = 2100
            this.value = selectYear.toInt()
            // With fixed ends at 1900 and 2100, scrolling past 2100 does not jump back to 1900.
            this.wrapSelectorWheel = false
            this.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            this.setOnValueChangedListener { picker, oldValue, newValue ->
                onYearChanged(picker, oldValue, newValue)
            }
        }
    }

    private fun onYearChanged(picker: NumberPicker?, oldValue: Int, newValue: Int) {
        selectYear = when (newValue < 10) {
            true -> "$newValue"
            else -> newValue.toString()
        }

        // A year change can change February's length (2024 gives 29 days, 2023 gives 28), so the
        // day range is rebuilt for the current month.
        updateDayPicker(selectMonth.toInt())
        updatePreview()
    }

    /**
     * [monthInt] 1~12
     */
    private fun updateDayPicker(monthInt: Int) {
        // monthToIndex turns the 1-based picker month into Calendar's 0-based index and also
        // stores the padded month in selectMonth.
        val endData = getLastDayOfMonth(selectYear.toInt(), monthToIndex(monthInt))
        refreshDays(endData)
    }

    private fun refreshDays(endData: Int) {
        binding.npDaysPicker.apply {
            this.minValue = 1
            this.maxValue = endData
            // The day is set from selectDay and read back on the next line, so selectDay ends up
            // holding the picker's value padded to two digits, e.g. 7 becomes 07.
            this.value = this@DateSelectDialog.selectDay.toInt()
            this@DateSelectDialog.selectDay = if (this.value < 10) "0${this.value}" else this.value.toString()
            this.wrapSelectorWheel = true
            this.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            this.setOnValueChangedListener { picker, oldVal, newVal ->
                onDayChanged(picker, oldVal, newVal)
            }
        }
    }

    private fun onDayChanged(picker: NumberPicker?, oldValue: Int, newValue: Int) {
        selectDay = when (newValue < 10) {
            true -> "0$newValue"
            else -> newValue.toString()
        }

        updatePreview()
    }

    private fun getLastDayOfMonth(year: Int, month: Int): Int {
        // The month here is 0-based, so GregorianCalendar(2024, 1, 1) is 1 February 2024, and its
        // actual maximum day of month is 29.
        val cal = GregorianCalendar(year, month, 1)
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 월정보 클릭 엔드포인트
     * 숫자형식의 달을 받기때문에 정수형으로 받는다.
     * 1 ~ 12 까지의 숫자가 들어올수 있음
     */
    private fun onMonthChanged(picker: NumberPicker?, oldValue: Int, newValue: Int) {
        // Set before updateDayPicker so that the rebuilt day picker starts at 1.
        selectDay = "01" //다음달에 이어지지 않도록 초기화한다
        updateDayPicker(newValue)
        updatePreview()
    }

    /**
     * [month] 1-12
     * Calendar 에서 쓰는 0 기반 월 인덱스를 반환한다
     */
    private fun monthToIndex(month: Int): Int {
        //이벤트 클릭후 여기 함수를 탄다면 두자리수의 ,몇월 형식으로 오게된다
        this.selectMonth = when (month < 10) {
            true -> "0$month"
            else -> month.toString()
        }

        // Any value outside 1..12 falls through to index 0, which is January.
        return when (month) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            8 -> 7
            9 -> 8
            10 -> 9
            11 -> 10
            12 -> 11
            else -> 0
        }
    }

    /**
     * 완료 버튼의 엔드포인트
     */
    private fun onCompleteClicked(it: View?) {
        // Joined with dots, e.g. 2024, 02 and 09 give 2024.02.09, the same text the preview shows.
        val yyyyMMdd = "${selectYear}.${selectMonth}.${selectDay}"
        onDateTimePickerListener.onDatePick(yyyyMMdd)
        this.dismiss()
    }

    private fun setupMonthPicker() {
        binding.npMonthPicker.apply {
            this.minValue = 1
            this.maxValue = 12
            // selectMonth already holds two digits here; toInt parses "02" as 2.
            this.value = selectMonth.toInt()
            this.wrapSelectorWheel = true
            this.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            this.setOnValueChangedListener { picker, oldValue, newValue ->
                onMonthChanged(picker, oldValue, newValue)
            }
        }
    }

    private fun updatePreview() {
        binding.tvDateTimePreview.text = "${selectYear}.${selectMonth}.${selectDay}"
    }



    ////////////////// public /////////////////
    fun setDateTime(dateTime: String) {
        // Read only in onInitView, so it must be set before the view is initialised.
        this.dateTime = dateTime
    }

    fun setOnClick(listener: OnDatePickerListener) {
        this.onDateTimePickerListener = listener
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogDateSelectBinding {
        return DialogDateSelectBinding.inflate(inflater, container, false)
    }

}
