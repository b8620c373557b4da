/*
 * Lists the template kinds; the adapter matches rows against these values to find which one to
 * select.
 */
package com.garranix.garranix.ui.timestamp.data

enum class TimeStampTemplateType {
    TEMPLATE_BOTTOM_DATETIME_LOGO,
    TEMPLATE_SQUARE_FRAME,
    TEMPLATE_BOTTOM_OVAL,
    TEMPLATE_TOP_BOTTOM_TEXT,
    TEMPLATE_SNACK_BAR,
    TEMPLATE_JUST_DATE,
    TEMPLATE_LEFT_BOTTOM_INFO,
    TEMPLATE_BIG_STEP_DATE_TEXT,
    TEMPLATE_BIG_STEP_TEXT,
    TEMPLATE_BOTTOM_CIRCLE_STEP,
    TEMPLATE_TOP_JUST_DATE,
}
