package app.form;

import android.util.Base64;

import app.dao.OptionItem;
import app.function.Function1;
import app.ui.binding.IdentityUploadBinding;
import app.utils.EventReporter;

import c0.n_2;

import java.nio.charset.Charset;

import app.util.k_2;
import app.util.l_2;

/**
 * Sets the marital option, then reports its value under a key.
 */
public final class MaritalOptionAction extends l_2 implements Function1 {
    public final IdentityUploadBinding binding;

    public MaritalOptionAction(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }

    @Override
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        k_2.f(optionItem, "dao");
        this.binding.selectMarital.setOption(optionItem);
        EventReporter eventReporter = EventReporter.INSTANCE;
        String decodeEvent2 = null;
        String decodeEvent = null;
        // The key is Base64-decoded twice
        try {
            // Any failure leaves decodeEvent null.
            byte[] bytes = Base64.decode("Y0dGblpWOXBibVp2WHpGZmNISmxjMlZ1ZEY5aFpHUnlaWE56WDNScGJXVT0=", 0);
            k_2.e(bytes, "byteArray");
            Charset charset = u0.a_2.b;
            decodeEvent = new String(bytes, charset);
        } catch (Exception e) {
        }
        try {
            // If the first step failed, this step throws too; it is swallowed and decodeEvent2
            // stays null.
            byte[] bytes = Base64.decode(decodeEvent, 0);
            k_2.e(bytes, "byteArray");
            Charset charset = u0.a_2.b;
            decodeEvent2 = new String(bytes, charset);
        } catch (Exception e) {
        }
        // An empty key stands in so reportThrottled never receives null.
        if (decodeEvent2 == null) {
            decodeEvent2 = "";
        }
        EventReporter.reportThrottled(decodeEvent2, optionItem.getValue());
        return n_2.a;
    }
}
