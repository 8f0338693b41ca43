package app.form;

import app.dao.OptionItem;
import app.ui.binding.LoanApplicationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Used by the kind 7 picker. The chosen item is written to selectRelationship02, and a null item throws
 * before the field changes.
 */
public final class Contacter02RelationHandler extends Lambda implements Function1 {
    public final LoanApplicationBinding state;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        state.selectRelationship02.setOption(optionItem);
        return Unit.INSTANCE;
    }

    public Contacter02RelationHandler(LoanApplicationBinding loanApplicationBinding) {
        super(1);
        this.state = loanApplicationBinding;
    }
}
