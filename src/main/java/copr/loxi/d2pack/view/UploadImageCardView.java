/*
 * A card that lets the user pick and show one uploaded photo. It inflates its own layout and reads
 * an optional title and description from XML attributes. It then switches between a description
 * prompt and an uploaded state, depending on whether a photo is present. photoUrl doubles as the
 * presence flag: setPhotoUrlValue stores a remote URL and loads it with Glide, while
 * setImageBitmap stores a fixed non-empty marker for a local bitmap. setEditable reads that field
 * to decide whether the edit control appears, so the photo should be set before setEditable is
 * called.
 */
package copr.loxi.d2pack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import res.Styleables;

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

import lookup.CardViewLookup;

public final class UploadImageCardView extends ConstraintLayout {
    /**
     * Each child view is found lazily by CardViewLookup with its own index. The lookup runs on the
     * first getter call, after the constructor has inflated the layout.
     */
    public final Lazy descItem = LazyKt.lazy(new CardViewLookup(this, 0));
    public final Lazy descTextView = LazyKt.lazy(new CardViewLookup(this, 1));
    public final Lazy editView = LazyKt.lazy(new CardViewLookup(this, 2));
    /**
     * The constructor sets this to true but does not touch the edit control, so the control's
     * visibility changes only when setEditable runs.
     */
    public boolean editable;
    public final Lazy photoImageView = LazyKt.lazy(new CardViewLookup(this, 3));
    /**
     * Null or empty means no photo. Any non-empty string counts as a photo, including the bitmap
     * marker.
     */
    public String photoUrl;
    public final Lazy titleTextView = LazyKt.lazy(new CardViewLookup(this, 4));
    public final Lazy uploadedView = LazyKt.lazy(new CardViewLookup(this, 5));
    public String value;

    private final View getDescItem() {
        Object value = this.descItem.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-descItem>(...)");
        return (View) value;
    }

    private final TextView getDescTextView() {
        Object value = this.descTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-descTextView>(...)");
        return (TextView) value;
    }

    private final View getEditView() {
        Object value = this.editView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editView>(...)");
        return (View) value;
    }

    private final ImageView getPhotoImageView() {
        Object value = this.photoImageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-photoImageView>(...)");
        return (ImageView) value;
    }

    private final TextView getTitleTextView() {
        Object value = this.titleTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleTextView>(...)");
        return (TextView) value;
    }

    private final TextView getUploadedView() {
        Object value = this.uploadedView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-uploadedView>(...)");
        return (TextView) value;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    /**
     * The measured size is 0 until the image view has been through a measure pass.
     */
    public final int getShowImageViewHeight() {
        return getPhotoImageView().getMeasuredHeight();
    }

    public final int getShowImageViewWidth() {
        return getPhotoImageView().getMeasuredWidth();
    }

    public final String getValue() {
        return this.value;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
            // The edit control shows only when editable is true and a photo is present.
            // editable=true with a null photoUrl gives GONE; editable=true with any non-empty
            // photoUrl gives VISIBLE.
            if (!editable || TextUtils.isEmpty(this.photoUrl)) {
                getEditView().setVisibility(View.GONE);
            } else {
                getEditView().setVisibility(View.VISIBLE);
            }
    }

    public final void setImageBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, and the current photo and view visibility stay as they are.
        if (bitmap == null) {
            return;
        }
        // Marks a photo as present, so that setEditable's emptiness check sees a value. This
        // method does not load the marker text as a URL.
        this.photoUrl = "has bitmap";
        getPhotoImageView().setImageBitmap(bitmap);
        getDescItem().setVisibility(View.GONE);
        getUploadedView().setVisibility(View.VISIBLE);
    }

    /**
     * The same listener is attached to the photo and to the edit control, so tapping either one
     * triggers it.
     */
    public final void setOnTakePhotoClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "l");
        getPhotoImageView().setOnClickListener(onClickListener);
        getEditView().setOnClickListener(onClickListener);
    }

    public final void setPhotoUrl(String str) {
        this.photoUrl = str;
    }

    public final void setPhotoUrlValue(String str) {
        this.photoUrl = str;
        if (!TextUtils.isEmpty(str)) {
            // DiskCacheStrategy.RESOURCE makes Glide cache the decoded, transformed image on disk
            // rather than the original download.
            Glide.with(getContext()).load(str).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(getPhotoImageView());
            getDescItem().setVisibility(View.GONE);
            getUploadedView().setVisibility(View.VISIBLE);
            return;
        }
        // Null or empty input clears the image and brings back the description prompt. photoUrl
        // keeps the empty value, so setEditable will then hide the edit control.
        getPhotoImageView().setImageDrawable(null);
        getDescItem().setVisibility(View.VISIBLE);
        getUploadedView().setVisibility(View.GONE);
    }

    public final void setValue(String str) {
        this.value = str;
    }

    public UploadImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_63, this, true);
        if (attrs != null) {
            // Attribute index 1 is read as the title and index 0 as the description. Both are
            // copied into Strings before recycle.
            TypedArray typedArray = context.obtainStyledAttributes(attrs,Styleables.MyUploadImageView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…leable.MyUploadImageView)");
            String title = typedArray.getString(1);
            String desc = typedArray.getString(0);
            typedArray.recycle();
            // An empty title hides the title view in the same way as a missing one. A null
            // description leaves the layout's default text in place.
            boolean hasTitle = title != null && title.length() > 0;
            TextView titleTextView = getTitleTextView();
            if (hasTitle) {
                titleTextView.setText(title);
                getTitleTextView().setVisibility(View.VISIBLE);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
            if (desc != null) {
                getDescTextView().setText(desc);
            }
        }
        this.editable = true;
    }
}
