/*
 * Reports the outcome of a photo upload: a success flag, the request code, the decoded photo bean
 * and a message, compared field by field. One constructor takes every field, one leaves msg null,
 * and one takes a defaults bit mask that can null the bean or the message.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class UploadPhotoResult {

    public final boolean    success;
    public final int        requestCode;
    public final PhotoDecodeBean phoneDecodeBean;
    public final String    msg;

    /**
     * Bits other than 4 and 8 in defaults change nothing.
     */
    public UploadPhotoResult(boolean success, int requestCode, PhotoDecodeBean phoneDecodeBean, String msg, int defaults) {
        // Bit value 4 in defaults drops the bean and bit value 8 the msg, so defaults 4 or 6 give
        // a null bean while 0 or 3 keep it.
        PhotoDecodeBean bean = (defaults & 4) != 0 ? null : phoneDecodeBean;
        this.success = success;
        this.requestCode = requestCode;
        this.phoneDecodeBean = bean;
        this.msg = (defaults & 8) != 0 ? null : msg;
    }

    public UploadPhotoResult(boolean success, int requestCode, PhotoDecodeBean phoneDecodeBean) {
        // Delegates to the four-argument constructor, so msg ends up null.
        this(success, requestCode, phoneDecodeBean, null);
    }

    public UploadPhotoResult(boolean success, int requestCode, PhotoDecodeBean phoneDecodeBean, String msg) {
        this.success = success;
        this.requestCode = requestCode;
        this.phoneDecodeBean = phoneDecodeBean;

        this.msg = msg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UploadPhotoResult)) {
            return false;
        } else {
            UploadPhotoResult other = (UploadPhotoResult)obj;
            // The primitive fields compare with != before the nullable objects are checked.
            if (this.success != other.success) {
                return false;
            } else if (this.requestCode != other.requestCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneDecodeBean, other.phoneDecodeBean)) {
                return false;
            } else {

                return Intrinsics.areEqual(this.msg, other.msg);
            }
        }
    }

    @Override
    public int hashCode() {
        int success = this.success ? 1 : 0;
        // success maps to 1 or 0. For example, true with requestCode 5 and a null bean and msg
        // gives ((1 * 31 + 5) * 31 + 0) * 31 + 0 = 34596.
        int result = ((success != 0 ? 1 : success) * 31 + this.requestCode) * 31;
        PhotoDecodeBean bean = this.phoneDecodeBean;
        result = (result + (bean == null ? 0 : bean.hashCode())) * 31;
        return result + (this.msg != null ? this.msg.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("UploadPhotoResultBean(success=")
                .append(this.success).append(", requestCode=").append(this.requestCode).append(", phoneDecodeBean=")
                .append(this.phoneDecodeBean).append(", msg=").append(this.msg).append(')').toString();
    }
}
