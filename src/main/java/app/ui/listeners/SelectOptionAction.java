/*
 * Handles the user picking a loan option. When the picked item differs from the current one, it
 * becomes the selected option, and the money items and maximum amount are derived from it and the
 * stored loan info. Two tracking events then report the amount and the period, and the loan info
 * view is refreshed. Picking the already selected option does nothing.
 */
package app.ui.listeners;

import android.util.Base64;

import app.dao.LoanOptionsInfoDao;
import app.dao.OptionListItemDao;
import app.utils.EventReporter;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import model.BuriedPointEvent;

public final class SelectOptionAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivitySubmit3Loan33Info8437more activity;

    public SelectOptionAction(ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more) {
        super(1);
        this.activity = activitySubmit3Loan33Info8437more;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "dao");
        // areEqual is null-safe and uses equals, so re-selecting an equal option skips every
        // update and event.
        if (!Intrinsics.areEqual(obj, this.activity.loanOption)) {
            ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more = this.activity;
            OptionListItemDao optionListItemDao = (OptionListItemDao) obj;
            activitySubmit3Loan33Info8437more.loanOption = optionListItemDao;
            Object value = activitySubmit3Loan33Info8437more.getSubmitViewModel().loanInfo.getValue();
            // The loan info LiveData must already hold a value; if it is null, this throws before
            // any event is sent.
            Intrinsics.checkNotNull(value);
            activitySubmit3Loan33Info8437more.selectedIds = ((LoanOptionsInfoDao) value).optionMoneyItems(this.activity.loanOption);
            ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more2 = this.activity;
            OptionListItemDao selectedOption = activitySubmit3Loan33Info8437more2.loanOption;
            String str = null;
            String optionMaxValue;
            // The amount is the option's max value parsed as an int, e.g. "5000" gives 5000. A
            // missing option or max value gives null, and a non-numeric value throws
            // NumberFormatException.
            activitySubmit3Loan33Info8437more2.loanAmount = (selectedOption == null || (optionMaxValue = selectedOption.getOptionMaxValue()) == null) ? null : Integer.valueOf(Integer.parseInt(optionMaxValue));
            EventReporter eventReporter = EventReporter.INSTANCE;
            BuriedPointEvent[] eventArr = new BuriedPointEvent[2];
            String defaultKey = EventReporter.getDefaultKey();
            Integer num = this.activity.loanAmount;
            // A null amount is sent as the text "null" by String.valueOf.
            eventArr[0] = new BuriedPointEvent(defaultKey, String.valueOf(num));
            // the event key is stored Base64-encoded twice
            String encodedKey = null;
            try {
                byte[] byteArray = Base64.decode("Y0dGblpWOXZjSFJwYjI1ZlpHRjVjdz09", 0);
                Intrinsics.checkNotNullExpressionValue(byteArray, "byteArray");
                encodedKey = new String(byteArray, Charsets.UTF_8);
            } catch (Exception unused) {
            }
            try {
                byte[] byteArray2 = Base64.decode(encodedKey, 0);
                Intrinsics.checkNotNullExpressionValue(byteArray2, "byteArray");
                str = new String(byteArray2, Charsets.UTF_8);
            } catch (Exception unused2) {
            }
            // If either decode throws, str stays null, and this replaces it so the second event is
            // never built with a null key.
            if (str == null) {
                str = "";
            }
            String optionPeriod = optionListItemDao.getOptionPeriod();
            eventArr[1] = new BuriedPointEvent(str, String.valueOf(optionPeriod));
            eventReporter.sendEvents(eventArr);
            // The view refresh runs after sendEvents returns and uses the new option and amount
            // set above.
            this.activity.updateLoanInfoView();
        }
        return Unit.INSTANCE;
    }
}
