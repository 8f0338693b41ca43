/*
 * A titled row with one image that can show either a captured bitmap or a remote image URL. It
 * tracks two parallel slots, imageUrl with bitmapIsNull and imageUrl1 with bitmapIsNull1, and both
 * slots draw into the same ImageView. Passing a bitmap marks its slot as filled and displays it.
 * Passing null falls back to that slot's stored URL, which Glide loads, or shows a default
 * drawable when the URL is empty. Whichever setter runs last decides what is visible.
 */
package copr.loxi.d2pack.view1;

import rowlookup.PhotoViewLookup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import res.Styleables;

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

public final class MyPhotoTakeItemRowView extends RelativeLayout {
    public final Lazy image = LazyKt.lazy(new PhotoViewLookup(this,0));
    public final Lazy titleTextView = LazyKt.lazy(new PhotoViewLookup(this,1));
    /**
     * Each flag is true until a non-null bitmap is set for its slot. The bitmap setters reset the
     * flag first, so a null bitmap leaves it true.
     */
    public boolean bitmapIsNull1 = true;
    public boolean bitmapIsNull = true;
    public String imageUrl1;
    public String imageUrl;

    private final ImageView getImage() {
        Object value = this.image.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-image>(...)");
        return (ImageView) value;
    }

    private final TextView getTitleTextView() {
        Object value = this.titleTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleTextView>(...)");
        return (TextView) value;
    }

    public final boolean getBitmapIsNull() {
        return this.bitmapIsNull;
    }

    public final boolean getBitmapIsNull1() {
        return this.bitmapIsNull1;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getImageUrl1() {
        return this.imageUrl1;
    }

    public final int getShowImageViewHeight() {
        return getImage().getMeasuredHeight();
    }

    public final int getShowImageViewWidth() {
        return getImage().getMeasuredWidth();
    }

    public final void setBitmapIsNull(boolean bitmapIsNull) {
        this.bitmapIsNull = bitmapIsNull;
    }

    public final void setBitmapIsNull1(boolean bitmapIsNull) {
        this.bitmapIsNull1 = bitmapIsNull;
    }

    public final void setImageBitmap(Bitmap bitmap) {
        this.bitmapIsNull = true;
        if (bitmap == null) {
            // Goes through setPhotoUrlValue, which stores imageUrl again and resets bitmapIsNull
            // before showing the URL.
            setPhotoUrlValue(this.imageUrl);
        } else {
            this.bitmapIsNull = false;
            getImage().setImageBitmap(bitmap);
        }
    }

    public final void setImageBitmap1(Bitmap bitmap) {
        this.bitmapIsNull1 = true;
        if (bitmap == null) {
            // Slot 1 shows its URL directly and does not rewrite imageUrl1.
            showUrl(this.imageUrl1);
        } else {
            this.bitmapIsNull1 = false;
            getImage().setImageBitmap(bitmap);
        }
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public final void setImageUrl1(String str) {
        this.imageUrl1 = str;
    }

    public final void setPhotoUrlValue(String str) {
        // A URL replaces any bitmap in slot 0, so the flag is reset before the image is shown.
        this.bitmapIsNull = true;
        this.imageUrl = str;
        showUrl(str);
    }

    private void showUrl(String str) {
        // A null or empty URL shows the pl_image_21 drawable. Any other value is loaded by Glide
        // with decoded-resource disk caching.
        if (TextUtils.isEmpty(str)) {
            getImage().setImageResource(R.drawable.pl_image_21);
            return;
        }
        Glide.with(getContext()).load(str).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(getImage());
    }

    public MyPhotoTakeItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_67, this, true);
        if (attrs != null) {
            // Uses the MySelectView attribute set: index 3 is the title, and index 0 controls the
            // divider, which is shown by default.
            TypedArray typedArray = context.obtainStyledAttributes(attrs,Styleables.MySelectView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…R.styleable.MySelectView)");
            String title = typedArray.getString(3);
            boolean showDivider = typedArray.getBoolean(0, true);
            typedArray.recycle();
            if (title != null) {
                getTitleTextView().setText(title);
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the divider is hidden only when the
            // attribute is false.
            findViewById(R.id.divider_line).setVisibility(!showDivider ? 8 : 0);
        }
    }
}
