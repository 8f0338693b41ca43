package app.form;

import app.dao.OptionItem;
import app.function.Function1;
import app.ui.binding.IdentityUploadBinding;

import c0.n_2;

import java.util.Locale;

import app.util.k_2;
import app.util.l_2;

/**
 * Sets the term option and shows the salary input only for the value "other".
 */
public final class VisibilityAction extends l_2 implements Function1 {
    public final IdentityUploadBinding binding;

    public VisibilityAction(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }

    @Override
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        k_2.f(optionItem, "dao");
        this.binding.selectTerm.setOption(optionItem);
        String value = optionItem.getValue();
        String str = null;
        if (value != null) {
            // Locale.ROOT makes "Other" and "OTHER" match regardless of device locale.
            str = value.toLowerCase(Locale.ROOT);
            k_2.e(str, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        // A null value never matches, so the salary input stays hidden.
        if (k_2.a(str, "other")) {
            this.binding.inputSalary.setVisibility(0);
        } else {
            // 8 is View.GONE, so the hidden input takes up no layout space.
            this.binding.inputSalary.setVisibility(8);
        }
        return n_2.a;
    }
}
