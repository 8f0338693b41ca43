package app.form;

import app.dao.OptionItem;
import app.ui.binding.LoanApplicationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Used for both category lists of the kind 2 picker. The chosen item goes to selectJob, and
 * null throws first.
 */
public final class JobCategory02Handler extends Lambda implements Function1 {
    public final LoanApplicationBinding state;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        state.selectJob.setOption(optionItem);
        return Unit.INSTANCE;
    }

    public JobCategory02Handler(LoanApplicationBinding loanApplicationBinding) {
        super(1);
        this.state = loanApplicationBinding;
    }
}
