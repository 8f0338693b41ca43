/*
 * LiveData observer for the personal info fragment. The kind fixed at construction decides how
 * each emitted value is handled: kind 0 takes loaded user info, kind 1 a load status message, kind
 * 2 the result of submitting the page, and any other kind a photo upload result. Each branch casts
 * the value to the type it expects, so the observer must watch a source of matching type. A
 * successful submit reports an event and asks the fragment's finishCallback for the next page;
 * failures are toasted.
 */
package app.form;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dao.UserInfoDao;
import app.ui.binding.IdentityUploadBinding;
import app.utils.EventReporter;

import copr.loxi.d2pack.view.UploadImageCardView;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import model.PhotoDecodeBean;
import model.UploadPhotoResult;

public final class ImageUploadObserver implements Observer {
    public final int kind;
    public final PersonalInfoFragment owner;

    public ImageUploadObserver(PersonalInfoFragment personalInfoFragment, int i) {
        this.kind = i;
        this.owner = personalInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only the upload branch uses this; it stays null when the result carries no decoded
        // photo.
        Bitmap bitmap = null;
        switch (this.kind) {
            case 0: {
                PersonalInfoFragment personalInfoFragment = this.owner;
                UserInfoDao userInfoDao = (UserInfoDao) obj;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // The loading view is set to state -1 before the not-null check, so a null
                // emission still changes the state before it throws.
                personalInfoFragment.getLoadingView().setState(-1);
                Intrinsics.checkNotNullExpressionValue(userInfoDao, "it");
                personalInfoFragment.updateView(userInfoDao);
                return;
            }
            case 1: {
                PersonalInfoFragment personalInfoFragment = this.owner;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // Only the exact string "success" counts. Any other text, including a different
                // case, is shown as a long toast, and the loading view keeps its state.
                if (Intrinsics.areEqual("success", message)) {
                    personalInfoFragment.getLoadingView().setState(0);
                } else {
                    Toast.makeText(personalInfoFragment.requireContext(), message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 2: {
                PersonalInfoFragment personalInfoFragment = this.owner;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // State -1 is set for every submit result, success or not, before branching.
                personalInfoFragment.getLoadingView().setState(-1);
                if (Intrinsics.areEqual("success", message)) {
                    // the event key is stored Base64-encoded twice; any failure yields an empty key
                    String encodedKey = null;
                    try {
                        byte[] bs = Base64.decode("Y0dGblpWOXBibVp2WHpGZmJtVjRkQT09", 0);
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
                    // The next step is pageType plus one, so step 1 requests step 2. With no
                    // listener set, the success is only reported.
                    Function1 listener = personalInfoFragment.finishCallback;
                    if (listener != null) {
                        listener.invoke(personalInfoFragment.pageType + 1);
                    }
                } else {
                    Toast.makeText(personalInfoFragment.requireContext(), message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                PersonalInfoFragment personalInfoFragment = this.owner;
                UploadPhotoResult uploadPhotoResult = (UploadPhotoResult) obj;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                personalInfoFragment.getLoadingView().setState(-1);
                // On failure the result's msg is toasted and neither card changes.
                if (uploadPhotoResult.success) {
                    int type = uploadPhotoResult.requestCode;
                    IdentityUploadBinding binding = personalInfoFragment.binding;
                    UploadImageCardView imageCard;
                    PhotoDecodeBean photo;
                    // Type 1 fills uploadBack. Every other type value fills uploadFront.
                    if (type == 1) {
                        // A null binding or card ends the call without a toast, and the result is
                        // dropped.
                        if (binding == null) {
                            return;
                        }
                        imageCard = binding.uploadBack;
                        if (imageCard == null) {
                            return;
                        }
                        photo = uploadPhotoResult.phoneDecodeBean;
                        if (photo != null) {
                            bitmap = photo.bitmap;
                        }
                    } else {
                        if (binding == null) {
                            return;
                        }
                        imageCard = binding.uploadFront;
                        if (imageCard == null) {
                            return;
                        }
                        photo = uploadPhotoResult.phoneDecodeBean;
                        if (photo != null) {
                            bitmap = photo.bitmap;
                        }
                    }
                    // A null bitmap, from a result without a decoded photo, is passed as it is to
                    // the chosen card.
                    imageCard.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(personalInfoFragment.requireContext(), uploadPhotoResult.msg, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
