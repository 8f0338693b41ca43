/*
 * Shows a toast built from the application context, at the gravity and offsets the caller passes,
 * so callers need no view or activity context.
 */
package app.loan.ui;

import android.widget.Toast;

import copr.loxi.d2pack.PrimaApplication;

/**
 * Toast 辅助类
 */
public final class ToastHelper {
    public static void showToast(PrimaApplication.Companion app, String text, int duration, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(app.getPublicApplicationContext(), text, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
