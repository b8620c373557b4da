// Stand-in for splitties-resources: reads a colour resource from a view's context.
package splitties.resources

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun View.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
