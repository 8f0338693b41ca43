/*
 * The pick is stored in the field before the event key is built and reported, and a null item
 * throws before either step.
 */
package app.form;

import android.util.Base64;

import app.dao.OptionItem;
import app.ui.binding.IdentityUploadBinding;
import app.utils.EventReporter;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Picker callback that records the chosen marital status option and reports an event carrying that
 * option's value.
 */
public final class OptionLookupHandler extends Lambda implements Function1 {
    /**
     * Binding captured at construction; each call writes to its selectMaritalStatus.
     */
    public final IdentityUploadBinding binding;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(optionItem, "dao");
        this.binding.selectMaritalStatus.setOption(optionItem);
        // the event key is stored Base64-encoded twice; any failure yields an empty key
        String key = null;
        String encodedKey = null;
        try {
            byte[] bs = Base64.decode("Y0dGblpWOXBibVp2WHpGZmJXRnljbWxoWjJWZmMzUmhkR1U9", 0);
            Intrinsics.checkNotNullExpressionValue(bs, "byteArray");
            Charset charset = Charsets.UTF_8;
            encodedKey = new String(bs, charset);
        } catch (Exception e) {}
        try {
            byte[] bs = Base64.decode(encodedKey, 0);
            Intrinsics.checkNotNullExpressionValue(bs, "byteArray");
            Charset charset = Charsets.UTF_8;
            key = new String(bs, charset);
        } catch (Exception e) {}
        // Unlike the submit observers, which report a null value, this passes the picked option's
        // value as the event's second argument.
        EventReporter.reportEvent(key == null ? "" : key, optionItem.getValue());
        return Unit.INSTANCE;
    }

    public OptionLookupHandler(IdentityUploadBinding identityUploadBinding) {
        super(1);
        this.binding = identityUploadBinding;
    }
}
