package app.form;

import app.dao.OptionItem;
import app.ui.binding.IdentityUploadBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picker callback that only records the chosen item in selectGender. A null item throws before
 * the field changes.
 */
public final class SimpleOptionHandler extends Lambda implements Function1 {
    public final IdentityUploadBinding binding;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        this.binding.selectGender.setOption(optionItem);
        return Unit.INSTANCE;
    }

    public SimpleOptionHandler(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }
}
