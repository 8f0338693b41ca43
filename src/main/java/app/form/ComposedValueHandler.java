/*
 * Writes a composed company address into selectCompanyAddress of the host fragment's current
 * binding, and skips the write when that binding is null.
 */
package app.form;

import app.ui.binding.LoanApplicationBinding;

import copr.loxi.d2pack.view1.MySelectView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Receives up to three text parts and shows them in selectCompanyAddress, joined by single spaces.
 */
public final class ComposedValueHandler extends Lambda implements Function1 {
    /**
     * Its binding is read on every call, so the binding current at invoke time is used; a null
     * binding makes the call a no-op.
     */
    public final EmploymentFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String[] strArr = (String[]) obj;
        LoanApplicationBinding binding = this.fragment.binding;
        MySelectView mySelectView = binding != null ? binding.selectCompanyAddress : null;
        if (mySelectView != null) {
            // missing parts are shown as empty text
            String first = (strArr == null || strArr[0] == null) ? "" : strArr[0];
            String second = (strArr == null || strArr[1] == null) ? "" : strArr[1];
            String third = (strArr == null || strArr[2] == null) ? "" : strArr[2];
            // Parts are joined with single spaces and only the ends are trimmed. Example: [null,
            // "B", null] gives " B ", which becomes "B"; ["A", null, "C"] gives "A  C" with two
            // inner spaces. A non-null array needs at least three entries.
            mySelectView.setValue(StringsKt.trim(new StringBuilder().append(first).append(' ').append(second).append(' ').append(third).toString()).toString());
        }
        return Unit.INSTANCE;
    }

    public ComposedValueHandler(EmploymentFragment employmentFragment) {
        super(1);
        this.fragment = employmentFragment;
    }
}
