/*
 * Listener that DatePickerDialog attaches to its picker. On each change it compares the new date
 * with the last one stored on the dialog; when the change qualifies it formats the date, hands it
 * to the dialog's callback and cancels the dialog, then stores the new values.
 */
package app.dialog;

import android.widget.DatePicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
   public final DatePickerDialog owner;

   @Override
   public final void onDateChanged(DatePicker picker, int year, int month, int day) {
      DatePickerDialog dialog = this.owner;
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      // reports the date unless only the year changed
      if (year == dialog.year || month != dialog.month || day != dialog.day) {
         // month is zero-based
         String date = month + 1 + "/" + day + "/" + year;
         Function1 callback = dialog.callback;
         if (callback != null) {
            callback.invoke(date);
         }
         dialog.cancel();
      }
      // The stored date is updated even when nothing is reported, so the next change is compared
      // with the picker's latest state.
      dialog.year = year;
      dialog.month = month;
      dialog.day = day;
   }

   public DateChangeListener(DatePickerDialog owner) {
      this.owner = owner;
   }
}
