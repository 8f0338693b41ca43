/*
 * Callback for one OptionItem. It sets the item on selectPurpose, then uses the option's value to
 * decide whether inputPurposeOther is shown. The value is lowercased before it is compared, so
 * "Other" and "OTHER" also match, and a null value hides the input.
 */
package app.form;

import android.view.View;

import app.dao.OptionItem;
import kotlin.jvm.functions.Function1;
import app.ui.binding.IdentityUploadBinding;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the loan purpose option and shows the other-purpose input only for the value "other".
 */
public final class VisibilityAction extends Lambda implements Function1 {
    public final IdentityUploadBinding binding;

    public VisibilityAction(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }

    @Override
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        this.binding.selectPurpose.setOption(optionItem);
        String value = optionItem.getValue();
        String str = null;
        if (value != null) {
            // Locale.ROOT keeps lowercasing independent of the device language; for example,
            // Turkish rules would turn "I" into a dotless i and break the match.
            str = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        // areEqual accepts null, so an option with no value takes the else branch.
        if (Intrinsics.areEqual(str, "other")) {
            this.binding.inputPurposeOther.setVisibility(View.VISIBLE);
        } else {
            // The hidden input takes up no layout space.
            this.binding.inputPurposeOther.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
