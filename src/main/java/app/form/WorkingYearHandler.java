package app.form;

import app.dao.OptionItem;
import app.ui.binding.LoanApplicationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Used by the kind 3 picker. The chosen item goes to selectWorkYears, and a null item throws before the
 * field changes.
 */
public final class WorkingYearHandler extends Lambda implements Function1 {
    public final LoanApplicationBinding state;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        state.selectWorkYears.setOption(optionItem);
        return Unit.INSTANCE;
    }

    public WorkingYearHandler(LoanApplicationBinding loanApplicationBinding) {
        super(1);
        this.state = loanApplicationBinding;
    }
}
