package app.util;

import app.loan.ui.ToastHelper;
import copr.loxi.d2pack.PrimaApplication;

/** Shows a short toast in the middle of the screen, on the application context. */
public final class ToastUtil {
    /**
     * Needs no Activity, since the context comes from PrimaApplication.Companion, so it can be
     * called from code that holds no Context.
     */
    public static void show(String text) {
        ToastHelper.showToast(PrimaApplication.Companion, text, 0, 17, 0, 0);
    }
}
