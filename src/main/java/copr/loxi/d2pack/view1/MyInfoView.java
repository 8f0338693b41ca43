/*
 * A read-only labelled row that shows a title and a value. The value can be given as one string,
 * one OptionItem, or an array of strings or OptionItems joined with spaces. Each setter stores its
 * input in its own field and writes straight to the value text view. The last setter called
 * therefore decides what is shown, while the other fields keep their earlier contents. XML
 * attributes can supply the initial title, value and value text colour.
 */
package copr.loxi.d2pack.view1;

import rowlookup.InfoViewLookup;


import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import res.Styleables;

import app.dao.OptionItem;

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

import kotlin.text.StringsKt;

public final class MyInfoView extends RelativeLayout {
    /**
     * Both child views are found lazily by InfoViewLookup by index, on the first getter call.
     */
    public final Lazy titleTextView = LazyKt.lazy(new InfoViewLookup(this, 0));
    public final Lazy valueTextView = LazyKt.lazy(new InfoViewLookup(this, 1));
    public OptionItem option;
    public OptionItem[] optionArray;
    public String value;
    public String[] valueArray;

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

    public final String getValue() {
        return this.value;
    }

    public final String[] getValueArray() {
        return this.valueArray;
    }

    public final void setOption(OptionItem optionItem) {
        this.option = optionItem;
        TextView textView = getValueTextView();
        OptionItem currentOption = this.option;
        // A null option clears the text. Otherwise OptionItem.getValue supplies the text that is
        // shown.
        textView.setText(currentOption != null ? currentOption.getValue() : null);
    }

    public final void setOptionArray(OptionItem[] optionItemArr) {
        this.optionArray = optionItemArr;
        String value = "";
        // A null array leaves the string empty, so the value view is cleared.
        if (optionItemArr != null) {
            for (OptionItem optionItem : optionItemArr) {
                // Each element is folded into the running string together with a space character.
                // The result passes through StringsKt.trim before display.
                StringBuilder sb = new StringBuilder(value);
                String itemValue;
                // Null items and items whose getValue is null become empty strings but still add a
                // separator. For example, values A, null, B build "A  B " and display "A  B", with
                // two inner spaces.
                if (optionItem == null || (itemValue = optionItem.getValue()) == null) {
                    itemValue = "";
                }
                value = sb.append(itemValue).append(' ').toString();
            }
        }
        // trim removes whitespace only at the two ends, which drops the final separator. Inner
        // spaces stay.
        getValueTextView().setText(StringsKt.trim(value).toString());
    }

    public final void setValue(String str) {
        this.value = str;
        getValueTextView().setText(str);
    }

    public final void setValueArray(String[] strArr) {
        this.valueArray = strArr;
        String value = "";
        if (strArr != null) {
            for (String str : strArr) {
                StringBuilder sb = new StringBuilder(value);
                // Uses the same joining as setOptionArray: {"a", "b"} builds "a b " and displays
                // "a b", and an empty array displays nothing.
                if (str == null) {
                    str = "";
                }
                value = sb.append(str).append(' ').toString();
            }
        }
        getValueTextView().setText(StringsKt.trim(value).toString());
    }

    public MyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");

        LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_62, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.MyShowView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…s,R.styleable.MyShowView)");
            // Index 0 is the title, 1 the value and 2 the value text colour. All three are read
            // before recycle.
            String title = typedArray.getString(0);
            String value = typedArray.getString(1);
            int color = typedArray.getColor(2, -1);
            typedArray.recycle();
            if (title != null) {
                getTitleTextView().setText(title);
            }
            if (value != null) {
                getValueTextView().setText(value);
            }
            // -1 is the "not set" default. A colour attribute whose int value is -1 (0xFFFFFFFF,
            // opaque white) cannot be told apart from it and leaves the layout colour unchanged.
            if (color != -1) {
                getValueTextView().setTextColor(color);
            }
        }
    }
}
