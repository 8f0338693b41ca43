/*
 * Supplies dialog-button listeners chosen by an integer kind. Kind 0 does not call dismiss itself,
 * and every other kind dismisses the dialog. The five static instances cover kinds 0 to 4.
 * LoanActionClickListener attaches noOpListener to the confirm button of its fee breakdown dialog.
 */
package app.loan.ui;

import android.content.DialogInterface;

import app.action.LoanRepayFragment;
import app.action.ProfileFragment;
import copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info;
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

/**
 * 对话框按钮点击监听器，kind 为 0 时不做处理，其余情况关闭对话框
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Kind is fixed at construction and picks the branch in onClick. Values other than 0 to 3 fall
     * to the default branch, which also dismisses.
     */
    public final int kind;

    public static final DismissClickListener noOpListener = new DismissClickListener(0);
    public static final DismissClickListener dismissListener = new DismissClickListener(1);
    public static final DismissClickListener dismissAfterSubmitListener = new DismissClickListener(2);
    public static final DismissClickListener dismissAfterInfoListener = new DismissClickListener(3);
    public static final DismissClickListener dismissDefaultListener = new DismissClickListener(4);

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // Kind 0 leaves the dialog untouched, so whether it closes is left to the dialog's own
            // button handling.
            case 0:
                int confirmCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                break;
            case 1:
                int withdrawCode = Activity22Withdraw33Detail83473info.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 2:
                int submitCode = ActivitySubmit3Loan33Info8437more.INVALID_CODE;
                dialog.dismiss();
                break;
            case 3:
                int repayIndex = LoanRepayFragment.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            // Kind 4 and any unlisted kind, such as 7, land here and dismiss the dialog.
            default:
                int profileIndex = ProfileFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
        }
    }
}
