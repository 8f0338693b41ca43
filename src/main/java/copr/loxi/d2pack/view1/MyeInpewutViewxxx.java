/*
 * Shows a title, an optional title hint and an edit field inflated from one layout and filled from
 * XML attributes. The three child views are fetched lazily through InputViewLookup. After
 * construction, setters change text, hint, input type and enabled state, and getValue reads the
 * field back trimmed.
 */
package copr.loxi.d2pack.view1;

import rowlookup.InputViewLookup;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import res.Styleables;

import prima.Loan.peso.cash.lending.R;

import kotlin.text.StringsKt;

public final class MyeInpewutViewxxx extends RelativeLayout {

    public final Lazy titleTextLazy = LazyKt.lazy(new InputViewLookup(this,2));
    public final Lazy titleHintLazy = LazyKt.lazy(new InputViewLookup(this,1));
    public final Lazy editTextLazy = LazyKt.lazy(new InputViewLookup(this,0));
    public MyeInpewutViewxxx(Context context, AttributeSet attrs) {
        super(context,attrs,0);
        LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_45,this,true);

        if (attrs != null) {
            // All four attributes are read into locals before recycle, since the TypedArray may
            // not be used after it is recycled.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.MyInputView);
            String titleText = typedArray.getString(1);
            String titleHint = typedArray.getString(2);
            String text = typedArray.getString(3);
            String editHint = typedArray.getString(0);
            typedArray.recycle();


            if (titleText != null) {
                getTitleTextView().setText(titleText);
            }
            // The XML title hint is shown as given, while setTitleHint wraps its text in
            // parentheses.
            if (titleHint != null && titleHint.length() > 0) {
                getTitleHintTextView().setText(titleHint);
                getTitleHintTextView().setVisibility(View.VISIBLE);
            } else {
                getTitleHintTextView().setVisibility(View.GONE);
            }
            if (editHint != null) {
                getEditText().setHint(editHint);
            }
            if (text != null) {
                getEditText().setText(text);
            }
        }
    }



    private final TextView getTitleTextView() {
        return (TextView) titleTextLazy.getValue();
    }


    private final TextView getTitleHintTextView() {
        return (TextView) titleHintLazy.getValue();
    }

    public final EditText getEditText() {
        return (EditText) editTextLazy.getValue();
    }

    public final String getValue() {
        Editable text = getEditText().getText();
        // Returns null only when the field has no Editable; otherwise leading and trailing
        // whitespace is trimmed away.
        return text != null ? StringsKt.trim(text.toString()).toString() : null;
    }

    public final void setEditable(boolean enable) {
        getEditText().setEnabled(enable);
    }

    public final void setHint(String str) {
        if (str == null) {
            // Only null falls back to the string resource; an empty string is set as the hint.
            str = getContext().getString(R.string.Please_input_ooo);
        }
        EditText editText = getEditText();
        editText.setHint(str);
    }

    public final void setInputType(Integer num) {
        EditText editText = getEditText();
        // A null argument falls back to input type 1.
        editText.setInputType(num != null ? num.intValue() : 1);
    }

    public final void setTitle(String title) {
        getTitleTextView().setText(title);
    }

    public final void setTitleHint(String str) {
        if(str != null && str.length() > 0) {
            // A hint of "Optional" is shown as "(Optional)".
            getTitleHintTextView().setText("(" + str + ")");
            getTitleHintTextView().setVisibility(View.VISIBLE);
        } else {
            getTitleHintTextView().setVisibility(View.GONE);
            // Hiding also clears the old text, so a later visibility change cannot show a stale
            // hint.
            getTitleHintTextView().setText(null);
        }

    }


    public final void setValue(String str) {
        getEditText().setText(str);
        // Moves the cursor after the new text, or to 0 for null.
        getEditText().setSelection(str != null ? str.length() : 0);
    }

}
