/*
 * Dialog whose only content is a DatePicker created lazily and started at year 1990, month 0
 * (January), day 1. Date changes go to DateChangeListener, which uses the year, month and day
 * fields here as the last-seen date and passes the formatted date to the String callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerDialog extends Dialog {
   public Function1<? super String, Unit> callback;
   /**
    * These start equal to the picker's initial date, so the first change is compared with what the
    * picker showed.
    */
   public int year = 1990;
   public int month = 0;
   public int day = 1;
   public final Lazy binding$delegate;

   public DatePickerDialog(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      // Creates the picker on first use
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            DatePicker picker = new DatePicker(DatePickerDialog.this.getContext());
            DatePickerDialog dialog = DatePickerDialog.this;
            // The listener is given this dialog, through which it reads and updates the date
            // fields and reaches the callback.
            picker.init(1990, 0, 1, new DateChangeListener(dialog));
            return picker;
         }

         public BindingInitializer() {
            super(0);
         }
      }
      binding$delegate = LazyKt.lazy(new BindingInitializer());
      // Reading the lazy value here creates the picker during construction.
      setContentView((DatePicker) binding$delegate.getValue());
   }

   @Override
   public void show() {
      super.show();
   }
}
