/*
 * Runs as a one-argument Kotlin function whose argument must be an OptionItem. Each call writes
 * the option into the captured binding's selector, decodes a fixed event name, and passes the
 * option's value to EventReporter.reportThrottled before returning Unit.
 */
package app.form;

import android.util.Base64;

import java.nio.charset.Charset;

import app.ui.binding.IdentityUploadBinding;
import kotlin.Unit;
import app.dao.OptionItem;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.utils.EventReporter;

/**
 * Callback for a picked option. It shows the option in selectInPhilippines and reports its value as an
 * event.
 */
public final class OptionSaveAction extends Lambda implements Function1 {

  /**
   * Binding captured at construction; every call writes into its selectInPhilippines selector.
   */
  public final IdentityUploadBinding binding;

  @Override
  public Object invoke(Object obj) {
      OptionItem option = (OptionItem) obj;
      // A null argument fails here, before the selector changes or any event is sent.
      Intrinsics.checkNotNullParameter(option, "dao");
      this.binding.selectInPhilippines.setOption(option);
      EventReporter eventReporter = EventReporter.INSTANCE;
      String str = null;
      // The event name is Base64-encoded twice.
      try {
          byte[] decode = Base64.decode("Y0dGblpWOXBibVp2WHpGZmFYTmZhVzVmY0docGJHbHdjR2x1WlhNPQ==", 0);
          Intrinsics.checkNotNullExpressionValue(decode, "byteArray");
          Charset charset = Charsets.UTF_8;
          String firstPass = new String(decode, charset);
          // The text from the first pass is decoded again; a failure at either step is swallowed
          // and leaves str null.
          byte[] decode2 = Base64.decode(firstPass, 0);
          Intrinsics.checkNotNullExpressionValue(decode2, "byteArray");
          str = new String(decode2, charset);
      } catch (Exception unused) {
      }
      // If decoding failed, an empty event name is passed instead of null, so reporting still
      // takes place.
      EventReporter.reportThrottled(str == null ? "" : str, option.getValue());
      return Unit.INSTANCE;
  }

  public OptionSaveAction(IdentityUploadBinding binding) {
      // Arity 1 tells the Lambda base class that this function takes one parameter.
      super(1);
      this.binding = binding;
  }
}
