package util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

/** Colours the status bar of an activity's window. */
object StatusBarHelper {
    /**
     * Sets the bar to [color]. [darkIcons] draws its icons dark, for light colours (from API 23);
     * [layoutBehind] lets the content reach under the bar, for a see-through one.
     */
    fun setStatusBar(activity: Activity, color: Int, darkIcons: Boolean = true, layoutBehind: Boolean = false) {
        val window = activity.window
        // With the translucent flag set, or without the flag to draw bar backgrounds, the window
        // ignores statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        var flags = window.decorView.systemUiVisibility
        val behind = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Both layout flags go on or off together; every other flag already on the decor view is
        // kept.
        flags = if (layoutBehind) flags or behind else flags and behind.inv()
        // The light status bar flag exists from API 23; below that the icons stay light whatever
        // darkIcons says.
        if (Build.VERSION.SDK_INT >= 23) {
            val light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            flags = if (darkIcons) flags or light else flags and light.inv()
        }
        window.decorView.systemUiVisibility = flags
    }
}
