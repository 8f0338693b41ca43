package app.util

import android.content.Context

/** Screen measures for views sized in code. */
object DisplayUtils {
    /** dp to whole pixels, rounded to nearest. */
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Raw pixels in the current orientation. dpToPx(ctx, 16f) at density 2.75 gives 16 × 2.75 +
     * 0.5 = 44.5, truncated to 44.
     */
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
