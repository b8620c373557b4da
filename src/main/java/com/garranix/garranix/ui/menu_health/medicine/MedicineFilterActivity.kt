package com.garranix.garranix.ui.menu_health.medicine

class MedicineFilterActivity  {
    /**
     * Two filter kinds. The enclosing class holds nothing but this enum.
     */
    enum class FilterType {
        TYPE_TREATMENT,
        TYPE_MEDICATION
    }
}
