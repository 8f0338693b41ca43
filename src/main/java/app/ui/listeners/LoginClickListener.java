/*
 * One click listener for the quick-login screen, where mode chooses the action. Mode 0 closes the
 * screen, and mode 1 drives the main button through a gate and a two-step flow: send a code, then
 * log in. Mode 2 validates the phone and requests a code with a countdown. Mode 3 shows a yes/no
 * dialog, and mode 4 toggles the agreement flag and its check image. Modes 5 and 6 open the policy
 * pages in the web activity, and any other mode opens the change-bound-phone screen. Checked
 * exceptions from URL decoding pass out of onClick unchanged.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhone;

import app.dialog.YesNoDialog;

import java.net.URLDecoder;
import java.util.Objects;
import java.util.regex.Pattern;

import app.net.PolicyLinks;
import app.net.NetConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

import app.util.ToastUtil;

import app.viewmodel.CodeTimerViewModel;
import app.viewmodel.UserLoginCoroutine;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have a branch; any other value opens ActivityChangeBoundPhone.
     */
    public final int mode;
    public final Activity2QuickLogin7338login activity;

    public LoginClickListener(Activity2QuickLogin7338login activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;

        try {
            switch (mode) {
                case 0:

                    activity = this.activity;
                    int i = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Mode 0 only finishes the login activity.
                    activity.finish();
                    break;

                case 1:

                    Activity2QuickLogin7338login activity2QuickLogin7338login = this.activity;
                    int i2 = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity2QuickLogin7338login, "this$0");
                    // The login button works only while the initialized flag is true; mode 4
                    // toggles that flag together with the agreement check image. While it is
                    // false, a centered toast is shown and nothing is sent.
                    if (!activity2QuickLogin7338login.initialized) {

                        String _re = activity2QuickLogin7338login.getString(R.string.Please_read_and_agreed_to_Privacy_Policy_and_User_Service_Agreement_);
                        Intrinsics.checkNotNullExpressionValue(_re, "getString(R.string.Pleas\u2026_User_Service_Agreement_)");

                        Context context = PrimaApplication.Companion.getPublicApplicationContext();
                        Toast toast = Toast.makeText(context, _re, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();


                    } else if (!activity2QuickLogin7338login.codeSent) {

                        // While codeSent is false, the button requests a code for the phone
                        // exactly as typed, after switching the loading view to state 0.
                        activity2QuickLogin7338login.getLoadingView().setState(0);

                        String phone = activity2QuickLogin7338login.getBinding().phoneInput.getText().toString();

                        CodeTimerViewModel viewModel =
                                activity2QuickLogin7338login.getViewModel();

                        viewModel.sendCode(phone);
                    } else {

                        // Once codeSent is true, the same button logs in with the typed phone and
                        // code, untrimmed. The request runs as UserLoginCoroutine on the view
                        // model scope, so it is cancelled if the view model is cleared.
                        activity2QuickLogin7338login.getLoadingView().setState(0);

                        String phone2 = activity2QuickLogin7338login.getBinding().phoneInput.getText().toString();
                        String code = activity2QuickLogin7338login.getBinding().codeInput.getText().toString();

                        CodeTimerViewModel viewModel =
                                activity2QuickLogin7338login.getViewModel();

                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(phone2, "phone");
                        Intrinsics.checkNotNullParameter(code, "code");

                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserLoginCoroutine(phone2, code, viewModel));
                    }

                    break;

                case 2:

                    Activity2QuickLogin7338login activity2QuickLogin7338login2 = this.activity;
                    int i3 = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity2QuickLogin7338login2, "this$0");

                    String phone3 = activity2QuickLogin7338login2.getBinding().phoneInput.getText().toString();
                    // Pattern.matches requires the whole text to match phoneRegex, not just part
                    // of it; on failure a toast is shown and no code is requested.
                    if (!Pattern.matches(activity2QuickLogin7338login2.phoneRegex, phone3)) {

                        String _re = activity2QuickLogin7338login2.getString(R.string.Please_input_a_valid_phone_number);
                        Intrinsics.checkNotNullExpressionValue(_re, "getString(R.string.Pleas\u2026put_a_valid_phone_number)");
                        ToastUtil.show(_re);

                    } else {

                        CodeTimerViewModel viewModel =
                                activity2QuickLogin7338login2.getViewModel();
                        // Unlike mode 1, this path checks the format first, skips the agreement
                        // gate and the loading view, and starts the resend countdown right after
                        // sending.
                        viewModel.sendCode(phone3);

                        CodeTimerViewModel viewModel2 =
                                activity2QuickLogin7338login2.getViewModel();
                        viewModel2.startCountdown();
                    }

                    break;

                case 3:

                    Activity2QuickLogin7338login activity2QuickLogin7338login3 = this.activity;
                    int i4 = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity2QuickLogin7338login3, "this$0");

                    YesNoDialog yesNoDialog = new YesNoDialog(activity2QuickLogin7338login3);
                    // The positive button only closes the dialog, while the negative button runs
                    // ChangePhoneTipAction with both the dialog and the activity.
                    yesNoDialog.onPositive = new DismissDialogAction(yesNoDialog);
                    yesNoDialog.onNegative = new ChangePhoneTipAction(yesNoDialog, activity2QuickLogin7338login3);
                    yesNoDialog.show();
                    break;

                case 4:

                    Activity2QuickLogin7338login activity2QuickLogin7338login4 = this.activity;
                    int i5 = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity2QuickLogin7338login4, "this$0");

                    // ^= true flips the flag and yields the new value: false becomes true and
                    // shows pl_image_17, and true becomes false and shows pl_image_16.
                    boolean cfg0 = activity2QuickLogin7338login4.initialized ^= true;

                    int icon = cfg0 ? R.drawable.pl_image_17 : R.drawable.pl_image_16;

                    activity2QuickLogin7338login4.getBinding().agreementCheck.setImageResource(icon);

                    break;

                case 5:

                    activity = this.activity;
                    int i6 = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent = new Intent(activity, ActivityAppH5o222.class);

                    NetConfig netConfig = NetConfig.instance;

                    // The path from PolicyLinks is URL-decoded as UTF-8 before being appended to
                    // NetConfig.baseUrl; for example, an encoded %2F becomes /. decode declares a
                    // checked UnsupportedEncodingException.
                    String policy = NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.privacyPath(), "UTF-8");

                    // The page address and its localized title travel to ActivityAppH5o222 under
                    // the keys url and title.
                    intent.putExtra("url", policy);
                    intent.putExtra("title", activity.getString(R.string.Privacy_Policy));
                    activity.startActivity(intent);

                    break;

                case 6:

                    activity = this.activity;
                    int i7 = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent2 = new Intent(activity, ActivityAppH5o222.class);

                    NetConfig netConfig2 = NetConfig.instance;
                    // Same steps as mode 5, but with the agreement path and the
                    // User_Service_Agreement title.
                    String info = NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.agreementPath(), "UTF-8");

                    intent2.putExtra("url", info);
                    intent2.putExtra("title", activity.getString(R.string.User_Service_Agreement));
                    activity.startActivity(intent2);

                    break;
                default:

                    activity = this.activity;
                    int i8 = Activity2QuickLogin7338login.NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    Intent intent3 = new Intent(activity, ActivityChangeBoundPhone.class);
                    activity.startActivity(intent3);
                    break;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked one from URLDecoder.decode, leaves onClick
            // unchanged rather than wrapped.
            throw rethrow(thrown);
        }


    }

    // Passes checked exceptions (from URLDecoder.decode) through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
