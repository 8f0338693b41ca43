/*
 * LiveData observer for the employment fragment with three kinds. Kind 0 receives the loaded
 * AdditionalInfoDao and fills the form through the fragment's updateView accessor. Kind 1 receives
 * a load status message, and any other kind receives the submit result. On a submit result of
 * exactly "success", it reports an event and passes the next step number to the fragment's
 * finishCallback; any other message is toasted.
 */
package app.form;

import android.util.Base64;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dao.AdditionalInfoDao;
import app.utils.EventReporter;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LoadStateObserver implements Observer {
    public final int kind;
    public final EmploymentFragment owner;

    public LoadStateObserver(EmploymentFragment employmentFragment, int i) {
        this.kind = i;
        this.owner = employmentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                EmploymentFragment employmentFragment = this.owner;
                AdditionalInfoDao additionalInfoDao = (AdditionalInfoDao) obj;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                // Set before the not-null check, so a null emission still changes the animation
                // state before it throws.
                employmentFragment.getLoadAnimView().setState(-1);
                Intrinsics.checkNotNullExpressionValue(additionalInfoDao, "it");
                // The static accessor takes the fragment as its first argument and the loaded data
                // as its second.
                EmploymentFragment._access$updateView(employmentFragment, additionalInfoDao);
                return;
            }
            case 1: {
                EmploymentFragment employmentFragment = this.owner;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                // Exact match only. Any other text becomes a long toast, and the animation view
                // keeps its state.
                if (Intrinsics.areEqual("success", message)) {
                    employmentFragment.getLoadAnimView().setState(0);
                } else {
                    Toast.makeText(employmentFragment.requireContext(), message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                EmploymentFragment employmentFragment = this.owner;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                employmentFragment.getLoadAnimView().setState(-1);
                if (Intrinsics.areEqual("success", message)) {
                    // the event key is stored Base64-encoded twice; any failure yields an empty key
                    String encodedKey = null;
                    try {
                        byte[] bs = Base64.decode("Y0dGblpWOXBibVp2WHpKZmJtVjRkQT09", 0);
                        Intrinsics.checkNotNullExpressionValue(bs, "byteArray");
                        Charset charset = Charsets.UTF_8;
                        encodedKey = new String(bs, charset);
                    } catch (Exception e) {}
                    String key = null;
                    try {
                        byte[] bs = Base64.decode(encodedKey, 0);
                        Intrinsics.checkNotNullExpressionValue(bs, "byteArray");
                        Charset charset = Charsets.UTF_8;
                        key = new String(bs, charset);
                    } catch (Exception e) {}
                    // The event is reported with the key and a null value.
                    EventReporter.reportEvent(key == null ? "" : key, null);
                    Function1 listener = employmentFragment.finishCallback;
                    if (listener != null) {
                        // Example: stepIndex 2 passes 3. With no finishCallback set, the event is
                        // still reported but nothing advances.
                        listener.invoke(employmentFragment.stepIndex + 1);
                    }
                } else {
                    Toast.makeText(employmentFragment.requireContext(), message, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
