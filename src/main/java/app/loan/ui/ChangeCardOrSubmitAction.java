/*
 * Kotlin one-argument function object, bound to the loan confirmation activity, that acts on a
 * Boolean choice. True sends the loan application through the activity's view model. False opens
 * the submit-info screen, marked as coming from a card change.
 */
package app.loan.ui;

import android.content.Intent;

import app.viewmodel.LoanApplyViewModel;

import copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos;
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardOrSubmitAction extends Lambda implements Function1 {
    public final Activity2Confirm3Loan33Info9843pos activity;

    public ChangeCardOrSubmitAction(Activity2Confirm3Loan33Info9843pos activity3) {
        super(1);
        this.activity = activity3;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a Boolean: any other type fails the cast, and null fails on
        // unboxing.
        if (((Boolean) p0).booleanValue()) {
            // The loading view is set to state 0 first, so it has already changed even if a
            // property check below throws.
            this.activity.getLoadingView().setState(0);
            LoanApplyViewModel loanVM = this.activity.getLoanVM();
            String loanOptionId = this.activity.loanOptionId;
    
            // Both loanOptionId and loanAmount must have been set on the activity. If either is
            // null, Kotlin's uninitialized-property exception is thrown, naming that property, and
            // no request is made.
            if (loanOptionId != null) {
                String loanAmount = this.activity.loanAmount;
    
                if (loanAmount != null) {
                    loanVM.applyLoan(loanOptionId, loanAmount, this.activity.orderNum);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loanAmount");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loanOptionId");
                throw null;
            }
        } else {
            Intent intent = new Intent(this.activity, ActivitySubmit3Loan33Info8437more.class);
            // orderNum is passed as it stands, even when null or empty.
            intent.putExtra("orderNum", this.activity.orderNum);
            intent.putExtra("from", "change_card");
            this.activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
