package app.form;

import app.function.Function1;
import app.ui.binding.IdentityUploadBinding;

import c0.n_2;

import copr.loxi.d2pack.view1.MySelectView;

import app.util.k_2;
import app.util.l_2;

/**
 * Copies a chosen string into the city selector.
 */
public final class ValueSetAction extends l_2 implements Function1 {
    public final PersonalInfoFragment fragment;

    public ValueSetAction(PersonalInfoFragment personalInfoFragment) {
        super(1);
        this.fragment = personalInfoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        k_2.f(str, "s");
        IdentityUploadBinding identityUploadBinding = this.fragment.binding;
        // The binding can be null; the value is then dropped and nothing fails.
        MySelectView mySelectView = identityUploadBinding != null ? identityUploadBinding.selectCity : null;
        if (mySelectView != null) {
            mySelectView.setValue(str);
        }
        return n_2.a;
    }
}
