/*
 * Builds a readable device name from manufacturer and model. The capitalized manufacturer is
 * prefixed unless the model already starts with it, ignoring case.
 */
package kr.evtano.xarvis

import android.os.Build
import java.util.Locale

object DeviceInfo {
    @JvmStatic
    val modelName: String by lazy {
        val model = Build.MODEL
        if (model.startsWith(Build.MANUFACTURER, true)) capitalize(model) else "${capitalize(Build.MANUFACTURER)} $model"
    }

    @JvmStatic
    val deviceName: String by lazy { buildDeviceName() }

    fun buildDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Manufacturer "acme" with model "X1" gives "Acme X1", while model "ACME X1" stays "ACME
        // X1".
        return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
            capitalize(model)
        } else {
            "${capitalize(manufacturer)} $model"
        }
    }

    fun capitalize(s: String): String {
        if (s.isEmpty()) return ""
        val first = s[0]
        // Only the first character changes; the rest keeps its case.
        return if (Character.isUpperCase(first)) s else Character.toUpperCase(first) + s.substring(1)
    }
}
