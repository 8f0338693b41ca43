package app.form;

import app.dao.OptionItem;
import app.function.Function1;
import app.ui.binding.IdentityUploadBinding;

import c0.n_2;

import app.util.k_2;
import app.util.l_2;

/**
 * Copies the chosen option into the purpose selector, with no reporting.
 */
public final class PurposeOptionAction extends l_2 implements Function1 {
    public final IdentityUploadBinding binding;

    public PurposeOptionAction(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }

    @Override
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        k_2.f(optionItem, "dao");
        this.binding.selectPurpose.setOption(optionItem);
        return n_2.a;
    }
}
