/*
 * Callback for one non-null string, which it sets as the value of selectBirthDate. It looks up the
 * selector through the fragment's binding field at each call rather than holding a binding of its
 * own.
 */
package app.form;

import kotlin.jvm.functions.Function1;
import app.ui.binding.IdentityUploadBinding;

import kotlin.Unit;

import copr.loxi.d2pack.view1.MySelectView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies a chosen string into the birth date selector.
 */
public final class ValueSetAction extends Lambda implements Function1 {
    public final PersonalInfoFragment fragment;

    public ValueSetAction(PersonalInfoFragment personalInfoFragment) {
        super(1);
        this.fragment = personalInfoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "s");
        // Because the fragment's binding is read at each call, a null binding turns the call into
        // a no-op instead of throwing.
        IdentityUploadBinding identityUploadBinding = this.fragment.binding;
        MySelectView mySelectView = identityUploadBinding != null ? identityUploadBinding.selectBirthDate : null;
        if (mySelectView != null) {
            mySelectView.setValue(str);
        }
        return Unit.INSTANCE;
    }
}
