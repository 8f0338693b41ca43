/*
 * Callback for one OptionItem. It sets the item on selectResidenceLength, then builds an event key
 * from a constant and passes the key and the item's value to EventReporter.reportThrottled. The
 * selector is set first, so the selection stays in place even if building the key fails.
 */
package app.form;

import android.util.Base64;

import app.dao.OptionItem;
import kotlin.jvm.functions.Function1;
import app.ui.binding.IdentityUploadBinding;
import app.utils.EventReporter;

import kotlin.Unit;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Sets the length-of-residence option, then reports its value under a key.
 */
public final class MaritalOptionAction extends Lambda implements Function1 {
    public final IdentityUploadBinding binding;

    public MaritalOptionAction(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }

    @Override
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        this.binding.selectResidenceLength.setOption(optionItem);
        EventReporter eventReporter = EventReporter.INSTANCE;
        // decodeEvent2 is left null unless both decoding steps complete.
        String decodeEvent2 = null;
        String decodeEvent = null;
        // The key is Base64-decoded twice
        try {
            // Flag 0 is Base64.DEFAULT, and the bytes produced are decoded as UTF-8 text.
            byte[] bytes = Base64.decode("Y0dGblpWOXBibVp2WHpGZmNISmxjMlZ1ZEY5aFpHUnlaWE56WDNScGJXVT0=", 0);
            Intrinsics.checkNotNullExpressionValue(bytes, "byteArray");
            Charset charset = Charsets.UTF_8;
            decodeEvent = new String(bytes, charset);
        } catch (Exception e) {
        }
        try {
            // Uses the first step's output as input; any exception is swallowed, so decodeEvent2
            // stays null on failure.
            byte[] bytes = Base64.decode(decodeEvent, 0);
            Intrinsics.checkNotNullExpressionValue(bytes, "byteArray");
            Charset charset = Charsets.UTF_8;
            decodeEvent2 = new String(bytes, charset);
        } catch (Exception e) {
        }
        // When decoding fails the call still reports, using an empty key rather than dropping the
        // event.
        if (decodeEvent2 == null) {
            decodeEvent2 = "";
        }
        // The option's value is passed without a null check.
        EventReporter.reportThrottled(decodeEvent2, optionItem.getValue());
        return Unit.INSTANCE;
    }
}
