/*
 * Handles an id type pick. It stores the option in selectIdType, derives id patterns from the
 * option's value, and applies them to inputIdNo as tag, title hint and new value, in that order.
 */
package app.form;

import app.dao.OptionItem;
import app.ui.binding.IdentityUploadBinding;
import app.utils.IdNumberFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picker callback that stores the chosen option and reconfigures inputIdNo for the id patterns
 * tied to that option's value.
 */
public final class OptionValueHandler extends Lambda implements Function1 {
    public final IdentityUploadBinding binding;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        this.binding.selectIdType.setOption(optionItem);
        // One array feeds all three inputIdNo updates below, so tag, hint and value agree for the
        // chosen type.
        String[] idPatterns = IdNumberFormatter.getIdPatterns(optionItem.getValue());
        this.binding.inputIdNo.setTag(idPatterns);
        this.binding.inputIdNo.setTitleHint(IdNumberFormatter.joinAlternatives(idPatterns));
        // formatIdNumber gets null instead of the current text, so a previously typed number does
        // not carry into the new value.
        this.binding.inputIdNo.setValue(IdNumberFormatter.formatIdNumber(idPatterns, null));
        return Unit.INSTANCE;
    }

    public OptionValueHandler(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }
}
