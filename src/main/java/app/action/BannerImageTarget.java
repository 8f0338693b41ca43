/*
 * Receives a bitmap from a Glide load and fits the banner ImageView to it. The view's height is
 * set so that the image, stretched to the screen width less 30dp, keeps its aspect ratio, and the
 * view is then made visible. Any exception during sizing is swallowed and leaves the view as it
 * was. Examples are a fragment that is no longer attached, where requireActivity throws, or a
 * zero-width bitmap.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class BannerImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;
    public final LoanRepayFragment fragment;

    public BannerImageTarget(ImageView imageView2, LoanRepayFragment loanRepayFragment) {
        this.imageView = imageView2;
        this.fragment = loanRepayFragment;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        try {
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            Fragment loanRepayFragment = this.fragment;
            int height = bitmap.getHeight();
            Activity activity = loanRepayFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int i9 = point.x;
            Context requireContext = loanRepayFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Scale height to the screen width minus 30dp, keeping the bitmap's aspect ratio
            layoutParams.height = (height * (i9 - ((int) ((requireContext.getResources().getDisplayMetrics().density * 30.0f) + 0.5f)))) / bitmap.getWidth();
            this.imageView.setLayoutParams(layoutParams);
            this.imageView.setImageBitmap(bitmap);
            this.imageView.setVisibility(View.VISIBLE);
        } catch (Exception unused) {
        }
    }
}
