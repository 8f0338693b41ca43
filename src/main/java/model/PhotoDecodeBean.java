/*
 * Bundles the mineType string, a base64 string and a Bitmap as an immutable value with
 * field-by-field equality; any field may be null.
 */
package model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDecodeBean {
    public final String mineType;
    public final String base64Data;
    public final Bitmap bitmap;

    public PhotoDecodeBean(String mineType, String base64Data, Bitmap bitmap) {
        this.mineType = mineType;
        this.base64Data = base64Data;
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PhotoDecodeBean)) {
            return false;
        } else {
            PhotoDecodeBean other = (PhotoDecodeBean)obj;
            if (!Intrinsics.areEqual(this.mineType, other.mineType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.base64Data, other.base64Data)) {
                return false;
            } else {
                // Intrinsics.areEqual calls Bitmap's own equals when both bitmaps are non-null.
                return Intrinsics.areEqual(this.bitmap, other.bitmap);
            }
        }
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example, all three null gives (0 * 31 + 0) * 31 + 0 = 0.
        int result = this.mineType == null ? 0 : this.mineType.hashCode();
        result = (result * 31) + (this.base64Data == null ? 0 : this.base64Data.hashCode());
        return (result * 31) + (this.bitmap == null ? 0 : this.bitmap.hashCode());
    }

    @Override
    public String toString() {
        // The full base64 string is printed, so the output grows with the encoded data.
        return new StringBuilder("PhotoDecodeBean(mineType=").append(this.mineType).append(", base64Data=")
                .append(this.base64Data).append(", bitmap=").append(this.bitmap).append(')').toString();
    }



}
