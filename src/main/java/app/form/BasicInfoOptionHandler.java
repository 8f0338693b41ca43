package app.form;

import app.dao.OptionItem;
import app.ui.binding.LoanApplicationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Used by the default picker branch; it writes the chosen item to selectRelationship03. A null item throws
 * before any field changes.
 */
public final class BasicInfoOptionHandler extends Lambda implements Function1 {
    public final LoanApplicationBinding state;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        this.state.selectRelationship03.setOption(optionItem);
        return Unit.INSTANCE;
    }

    public BasicInfoOptionHandler(LoanApplicationBinding loanApplicationBinding) {
        super(1);
        this.state = loanApplicationBinding;
    }
}
