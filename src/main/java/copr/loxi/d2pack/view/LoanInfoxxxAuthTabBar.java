/*
 * Holds the state of a tab bar (an array of tab titles and a selected index) and resolves its item
 * container lazily on first access; the setters only store values and nothing here redraws the
 * bar.
 */
package copr.loxi.d2pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import lookup.TabViewLookup;

public final class LoanInfoxxxAuthTabBar extends FrameLayout {

    /**
     * TabViewLookup resolves the container once, on the first getItemContainerView call, and Lazy
     * caches it.
     */
    public final Lazy itemContainer = LazyKt.lazy(new TabViewLookup(this,1));
    public String[] titleArray = new String[0];
    /**
     * Starts at -1, before any index has been set. setCurrentIndex stores any int and does not
     * check it against the length of titleArray.
     */
    public int currentIndex = -1;

    private final LinearLayout getItemContainerView() {
        return (LinearLayout) itemContainer.getValue();
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final String[] getTitleArray() {
        return titleArray;
    }

    public final void setCurrentIndex(int i) {
        currentIndex = i;
    }

    public final void setTitleArray(String[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        titleArray = value;
    }

    public LoanInfoxxxAuthTabBar(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
