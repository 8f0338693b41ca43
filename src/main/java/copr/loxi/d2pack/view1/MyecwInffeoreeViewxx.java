/*
 * Shows a read-only title and value pair from an inflated layout, taking its first title, value
 * text and text colour from XML attributes. Child TextViews are looked up lazily through
 * InfoViewLookup. The value line can be set from a string, an OptionItem or arrays of either, and
 * each setter stores its input in its own field before replacing the shown text. The fields can
 * therefore disagree with the display after a different setter runs.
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

import prima.Loan.peso.cash.lending.R;

import kotlin.text.StringsKt;

public final class MyecwInffeoreeViewxx extends RelativeLayout {

    public OptionItem option;
    public OptionItem[] optionArray;
    public String value;
    public String[] valueArray;
    public final Lazy titleTextLazy = LazyKt.lazy(new InfoViewLookup(this,0));
    public final Lazy valueTextLazy = LazyKt.lazy(new InfoViewLookup(this,1));

    public MyecwInffeoreeViewxx(Context context, AttributeSet attrs) {
        super(context,attrs,0);
        LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_62,this,true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.MyShowView);
            String title = typedArray.getString(0);
            String text = typedArray.getString(1);
            // -1 marks a missing colour, so a colour whose int value is -1 also keeps the layout's
            // colour.
            int textColor = typedArray.getColor(2, -1);
            typedArray.recycle();

            if (title != null) {
                getTitleTextView().setText(title);
            }
            if (text != null) {
                getValueTextView().setText(text);
            }
            if (textColor != -1) {
                getValueTextView().setTextColor(textColor);
            }
        }
    }

    private final TextView getTitleTextView() {
        return (TextView) titleTextLazy.getValue();
    }
    private final TextView getValueTextView() {
        return (TextView) valueTextLazy.getValue();
    }

    /**
     * The getters return the stored references as passed in, not copies.
     */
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
        TextView valueTextView = getValueTextView();
        OptionItem optionItem2 = this.option;
        // A null option clears the shown text; otherwise it shows the option's getValue result.
        valueTextView.setText(optionItem2 != null ? optionItem2.getValue() : null);
    }

    public final void setOptionArray(OptionItem[] optionItems) {
        // Values are joined with one space each and trimmed at the ends; a null array leaves the
        // text empty.
        String text = "";
        this.optionArray = optionItems;
        if (optionItems != null) {
            for (OptionItem optionItem : optionItems) {
                StringBuilder sb2 = new StringBuilder(text);
                // A null item or value adds an empty entry, so A, null, B is shown as "A  B" with
                // two inner spaces.
                String value = optionItem != null ? optionItem.getValue() : null;
                if (value == null) {
                    value = "";
                }
                text = sb2.append(value).append(' ').toString();
            }
        }
        TextView textView = getValueTextView();
        textView.setText(StringsKt.trim(text).toString());
    }

    public final void setValue(String str) {
        this.value = str;
        getValueTextView().setText(str);
    }

    public final void setValueArray(String[] strArr) {
        String text = "";
        this.valueArray = strArr;
        if (strArr != null) {
            for (String str : strArr) {
                // Strings are joined the same way as option arrays: null entries become empty, and
                // the trailing space is trimmed.
                StringBuilder sb2 = new StringBuilder(text);
                if (str == null) {
                    str = "";
                }
                text = sb2.append(str).append(' ').toString();
            }
        }
        TextView textView = getValueTextView();
        // An array of "x" and "y" is shown as "x y".
        textView.setText(StringsKt.trim(text).toString());
    }

}
