/*
 * A selection row that shows a title, a chosen value, an optional icon and a divider line. The
 * value can be set as a plain string, one OptionItem, or an array of strings or OptionItems joined
 * by spaces. Each setter stores its own field and overwrites the shown text, so the last call wins
 * while the other fields keep older data. XML attributes supply the initial title, value, hint,
 * value colour, icon and divider visibility.
 */
package copr.loxi.d2pack.view1;

import rowlookup.SelectViewLookup;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import res.Styleables;

import app.dao.OptionItem;

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

import kotlin.text.StringsKt;

public final class MySelectView extends RelativeLayout {
    /**
     * SelectViewLookup finds each child view lazily by index, on its first getter call.
     */
    public final Lazy icon = LazyKt.lazy(new SelectViewLookup(this,0));
    public OptionItem option;
    public OptionItem[] optionArray;
    public final Lazy titleTextView = LazyKt.lazy(new SelectViewLookup(this,1));
    /**
     * Only setTitle updates this field. A title from XML is shown but is not stored here, so
     * getTitle returns null until setTitle runs.
     */
    public String title;
    public final Lazy valueTextView = LazyKt.lazy(new SelectViewLookup(this,2));
    public String value;
    public String[] valueArray;

    private final ImageView getIcon() {
        Object value = this.icon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-icon>(...)");
        return (ImageView) value;
    }

    private final TextView getTitleTextView() {
        Object value = this.titleTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleTextView>(...)");
        return (TextView) value;
    }

    private final TextView getValueTextView() {
        Object value = this.valueTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-valueTextView>(...)");
        return (TextView) value;
    }

    public final OptionItem getOption() {
        return this.option;
    }

    public final OptionItem[] getOptionArray() {
        return this.optionArray;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final String[] getValueArray() {
        return this.valueArray;
    }

    /**
     * Replaces any colour set from the XML attribute.
     */
    public final void setValueTextColor(int i) {
        getValueTextView().setTextColor(i);
    }

    public final void setOption(OptionItem optionItem) {
        this.option = optionItem;
        TextView textView = getValueTextView();
        OptionItem currentOption = this.option;
        // A null option clears the text, which lets the XML hint show in its place.
        textView.setText(currentOption != null ? currentOption.getValue() : null);
    }

    public final void setOptionArray(OptionItem[] optionItemArr) {
        this.optionArray = optionItemArr;
        String sb = "";
        if (optionItemArr != null) {
            for (OptionItem option : optionItemArr) {
                // Each element is folded into the running string together with a space character.
                // The result passes through StringsKt.trim before display.
                StringBuilder newBuilder = new StringBuilder(sb);
                String str;
                // Null items or null values add only a separator. For example, A followed by null
                // builds "A  " and displays "A".
                if (option == null || (str = option.getValue()) == null) {
                    str = "";
                }
                sb = newBuilder.append(str).append(' ').toString();
            }
        }
        // A null or empty array ends as an empty string, which also lets the hint appear.
        getValueTextView().setText(StringsKt.trim(sb).toString());
    }

    public final void setTitle(String str) {
        this.title = str;
        getTitleTextView().setText(str);
    }

    public final void setValue(String str) {
        this.value = str;
        getValueTextView().setText(str);
    }

    public final void setValueArray(String[] strArr) {
        this.valueArray = strArr;
        String sb = "";
        if (strArr != null) {
            for (String str : strArr) {
                StringBuilder newBuilder = new StringBuilder(sb);
                // {"x", "y", "z"} builds "x y z " and displays "x y z"; null entries become empty
                // strings.
                if (str == null) {
                    str = "";
                }
                sb = newBuilder.append(str).append(' ').toString();
            }
        }
        getValueTextView().setText(StringsKt.trim(sb).toString());
    }

    public MySelectView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_61, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,Styleables.MySelectView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…R.styleable.MySelectView)");
            // Index 0 is the divider flag, 1 the hint, 2 the icon, 3 the title, 4 the value and 5
            // the value colour.
            String title = typedArray.getString(3);
            String value = typedArray.getString(4);
            String hint = typedArray.getString(1);
            int valueTextColor = typedArray.getColor(5, 0);
            Drawable icon = typedArray.getDrawable(2);
            boolean showDivider = typedArray.getBoolean(0, true);
            typedArray.recycle();
            if (title != null) {
                getTitleTextView().setText(title);
            }
            if (hint != null) {
                getValueTextView().setHint(hint);
            }
            if (value != null) {
                getValueTextView().setText(value);
            }
            // 0 is the "not set" default, so a colour attribute whose int value is 0 (fully
            // transparent) is not applied.
            if (valueTextColor != 0) {
                getValueTextView().setTextColor(valueTextColor);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the divider shows unless the attribute is
            // false.
            findViewById(R.id.divider_line).setVisibility(showDivider ? 0 : 8);
            ImageView iconView = getIcon();
            // Without an icon attribute, the icon view is set to GONE instead of showing an empty
            // image.
            if (icon != null) {
                iconView.setImageDrawable(icon);
                getIcon().setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }
}
