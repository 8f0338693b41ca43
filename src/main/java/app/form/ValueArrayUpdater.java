package app.form;

import app.ui.binding.IdentityUploadBinding;

import copr.loxi.d2pack.view1.MySelectView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that writes a chosen address array into selectPresentAddress. The value must be a String[] or
 * the cast throws. It does nothing once the binding is gone.
 */
public final class ValueArrayUpdater extends Lambda implements Function1 {
    public ValueArrayUpdater(PersonalInfoFragment screen) {
        super(1);
        this.screen = screen;
    }

    public final PersonalInfoFragment screen;

    @Override
    public Object invoke(Object value) {
        String[] values = (String[]) value;
        IdentityUploadBinding formBinding = this.screen.binding;
        MySelectView selectView = formBinding != null
                ? formBinding.selectPresentAddress
                : null;
        if (selectView != null) {
            selectView.setValueArray(values);
        }

        return Unit.INSTANCE;
    }
}
