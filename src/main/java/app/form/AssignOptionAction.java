/*
 * Callback for a single OptionItem. invoke throws through the null check when given null,
 * otherwise writes the item to the binding's selectChildren view and returns Unit; the binding is
 * fixed at construction.
 */
package app.form;

import app.dao.OptionItem;
import kotlin.jvm.functions.Function1;
import app.ui.binding.IdentityUploadBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the chosen option into the children selector, with no reporting.
 */
public final class AssignOptionAction extends Lambda implements Function1 {
    public final IdentityUploadBinding binding;

    public AssignOptionAction(IdentityUploadBinding identityUploadBinding) {
        // Passing 1 to Lambda gives an arity of one, matching invoke's single argument.
        super(1);
        this.binding = identityUploadBinding;
    }

    @Override
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        this.binding.selectChildren.setOption(optionItem);
        return Unit.INSTANCE;
    }
}
