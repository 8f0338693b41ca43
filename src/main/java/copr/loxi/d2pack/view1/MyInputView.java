/*
 * A titled text input row built around an EditText, with an optional hint shown next to the title.
 * Setters push values straight into the child views. getValue reads the EditText text back with
 * the surrounding whitespace removed. XML attributes can set the title, title hint, input hint and
 * initial text when the view is inflated.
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

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

import kotlin.text.StringsKt;

public final class MyInputView extends RelativeLayout {
    public final Lazy editText = LazyKt.lazy(new InputViewLookup(this, 0));
    public final Lazy titleHintTextView = LazyKt.lazy(new InputViewLookup(this, 1));
    public final Lazy titleTextView = LazyKt.lazy(new InputViewLookup(this,2));

    /**
     * Public, unlike the other lookups, so callers can reach the EditText directly.
     */
    public final EditText getEditText() {
        Object value = this.editText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editText>(...)");
        return (EditText) value;
    }

    private final TextView getTitleHintTextView() {
        Object value = this.titleHintTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleHintTextView>(...)");
        return (TextView) value;
    }

    private final TextView getTitleTextView() {
        Object value = this.titleTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleTextView>(...)");
        return (TextView) value;
    }

    public final String getValue() {
        Editable text = getEditText().getText();
        // Returns null only when getText is null. Otherwise the ends are trimmed, so "  42 " gives
        // "42" and input of only spaces gives "".
        if (text == null) {
            return null;
        }
        return StringsKt.trim(text.toString()).toString();
    }

    public final void setInputType(Integer num) {
        // A null type falls back to 1, which is InputType.TYPE_CLASS_TEXT.
        getEditText().setInputType(num != null ? num.intValue() : 1);
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        getTitleTextView().setText(str);
    }

    public final void setTitleHint(String str) {
        boolean z = false;
        // Null or empty hides the hint and clears its text. Any other value is wrapped in
        // brackets, so "optional" is shown as "(optional)".
        if (str != null && str.length() > 0) {
            z = true;
        }
        if (z) {
            getTitleHintTextView().setText('(' + str + ')');
            getTitleHintTextView().setVisibility(View.VISIBLE);
            return;
        }
        getTitleHintTextView().setVisibility(View.GONE);
        getTitleHintTextView().setText(null);
    }

    public final void setEditable(boolean editable) {
        // A disabled EditText cannot take focus or typing, but getValue can still read its text.
        getEditText().setEnabled(editable);
    }

    public final void setHint(String str) {
        if (str == null) {
            // Only a null hint falls back to the Please_input_ooo string resource. An empty string
            // is kept as an empty hint.
            str = getContext().getString(R.string.Please_input_ooo);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.Please_input_ooo)");
        }
        getEditText().setHint(str);
    }

    public final void setValue(String str) {
        getEditText().setText(str);
        // Puts the cursor after the new text, or at position 0 for null.
        getEditText().setSelection(str != null ? str.length() : 0);
    }

    public MyInputView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_45, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.MyInputView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…,R.styleable.MyInputView)");
            // Index 0 is the input hint, 1 the title, 2 the title hint and 3 the initial text.
            String title = typedArray.getString(1);
            String titleHint = typedArray.getString(2);
            String value = typedArray.getString(3);
            String hint = typedArray.getString(0);
            typedArray.recycle();
            if (title != null) {
                getTitleTextView().setText(title);
            }
            boolean hasTitleHint = titleHint != null && titleHint.length() > 0;
            TextView titleHintTextView = getTitleHintTextView();
            if (hasTitleHint) {
                // Unlike setTitleHint, the XML title hint is shown without brackets.
                titleHintTextView.setText(titleHint);
                getTitleHintTextView().setVisibility(View.VISIBLE);
            } else {
                titleHintTextView.setVisibility(View.GONE);
            }
            if (hint != null) {
                getEditText().setHint(hint);
            }
            if (value != null) {
                // Text set here does not move the cursor, unlike setValue.
                getEditText().setText(value);
            }
        }
    }
}
