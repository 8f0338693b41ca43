package app.form;

import app.dao.OptionItem;
import app.ui.binding.LoanApplicationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the chosen employment status in selectEmploymentStatus and then calls resetFields. selectEmploymentStatus
 * decides which category list the kind 2 picker offers.
 */
public final class EmploymentOptionCallback extends Lambda implements Function1 {
    public final LoanApplicationBinding state;
    public final EmploymentFragment host;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        state.selectEmploymentStatus.setOption(optionItem);
        host.resetFields();
        return Unit.INSTANCE;
    }

    public EmploymentOptionCallback(LoanApplicationBinding loanApplicationBinding, EmploymentFragment employmentFragment) {
        super(1);
        this.state = loanApplicationBinding;
        this.host = employmentFragment;
    }
}
