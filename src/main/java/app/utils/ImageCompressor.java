/*
 * Loads an image file as a reduced, upright bitmap plus Base64 JPEG text. compress first reads the
 * bounds and EXIF orientation and picks a power-of-two sample size. It then decodes, rotates and
 * shrinks the image so both sides stay at least the minimum size, encodes that bitmap as JPEG at
 * quality 90, and finally scales it by the maximum sizes. The returned PhotoDecodeBean carries the
 * file's MIME type, the Base64 text and the final bitmap, so the encoded data and the bitmap can
 * differ in size.
 */
package app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import model.PhotoDecodeBean;

public class ImageCompressor {

    /**
     * Returns null if the full decode fails; base64Data stays null if encoding throws.
     */
    public static PhotoDecodeBean compress(String imagePath, int minWidth, int minHeight, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        bounds.inPreferredConfig = Bitmap.Config.RGB_565;
        // Decodes bounds only, which fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(imagePath, bounds);

        // Read EXIF orientation and rotation angle
        int rotationAngle = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            // An unreadable EXIF block leaves the angle at 0, so the image is treated as upright.
            exif = null;
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
                default:
                    rotationAngle = 0;
                    break;
            }
        }

        // Calculate inSampleSize
        int sampleSize = 0;
        // For 90 or 270 degrees, the stored width and height are swapped so the minimums apply to
        // the upright image.
        if (rotationAngle == 90 || rotationAngle == 270) {
            // Swapped dimensions
            int tempW = bounds.outHeight;
            int tempH = bounds.outWidth;
            // Halves both sides until either one would reach its minimum, and each full pass
            // doubles sampleSize starting from 1. Example: 4000x3000 with minimums 1000x750 gives
            // 2000x1500 (sample 2), then width 1000 stops the loop, so sampleSize is 2. If the
            // first halving already fails, sampleSize stays 0 and the image decodes at full size.
            while (true) {
                tempW /= 2;
                if (tempW <= minWidth) {
                    break;
                }
                tempH /= 2;
                if (tempH <= minHeight) {
                    break;
                }
                if (sampleSize == 0) {
                    sampleSize = 1;
                }
                sampleSize *= 2;
            }
        } else {
            // Normal dimensions
            int tempW = bounds.outWidth;
            int tempH = bounds.outHeight;
            while (true) {
                tempW /= 2;
                if (tempW <= minWidth) {
                    break;
                }
                tempH /= 2;
                if (tempH <= minHeight) {
                    break;
                }
                if (sampleSize == 0) {
                    sampleSize = 1;
                }
                sampleSize *= 2;
            }
        }

        bounds.inSampleSize = sampleSize;
        bounds.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bounds);
        
        if (bitmap == null) {
            return null;
        }
        
        // Rotate and scale down if needed
        Bitmap scaledBitmap = bitmap;
        float scaleRatio;
        if (rotationAngle == 90 || rotationAngle == 270) {
            float ratioW = minWidth * 1.0f / bitmap.getHeight();
            float ratioH = minHeight * 1.0f / bitmap.getWidth();
            // Taking the larger ratio keeps both sides at or above their minimums, and scaling
            // applies only below 1, so this step never enlarges an image.
            scaleRatio = Math.max(ratioW, ratioH);
        } else {
            float ratioW = minWidth * 1.0f / bitmap.getWidth();
            float ratioH = minHeight * 1.0f / bitmap.getHeight();
            scaleRatio = Math.max(ratioW, ratioH);
        }
        
        if (rotationAngle > 0 || scaleRatio < 1) {
            Matrix matrix = new Matrix();
            if (rotationAngle > 0) {
                matrix.postRotate(rotationAngle);
            }
            if (scaleRatio < 1 && scaleRatio > 0) {
                matrix.postScale(scaleRatio, scaleRatio);
            }
            // Resamples with filtering on; the source is recycled only when a new bitmap comes
            // back.
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (transformed != null) {
                bitmap.recycle();
                scaledBitmap = transformed;
            } else {
                scaledBitmap = bitmap;
            }
        }

        // Convert to Base64
        String base64Data = null;
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            // Encodes the rotated, minimum-bounded bitmap, before the maximum-size scaling below.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            byte[] imageBytes = outStream.toByteArray();
            base64Data = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception ignored) {
            // Ignored
        } finally {
            if (outStream != null) {
                try {
                    outStream.flush();
                    outStream.close();
                } catch (Exception ignored) {
                    // Ignored
                }
            }
        }

        // Scale the result to the requested size
        int finalW = scaledBitmap.getWidth();
        int finalH = scaledBitmap.getHeight();
        float scaleW = maxWidth / (finalW * 1.0f);
        float scaleH = maxHeight / (finalH * 1.0f);
        // The larger ratio is used, so the result can grow as well as shrink; e.g. 1200x900 with
        // maximums 800x800 gives max(0.667, 0.889) = 0.889, about 1067x800.
        float maxScale = Math.max(scaleW, scaleH);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(maxScale, maxScale);
        Bitmap scaledResult = Bitmap.createBitmap(scaledBitmap, 0, 0, finalW, finalH, scaleMatrix, false);
        // createBitmap can return its source unchanged, so recycling is skipped in that case to
        // keep the returned bitmap usable.
        if (scaledResult != scaledBitmap && !scaledBitmap.isRecycled()) {
            scaledBitmap.recycle();
        }
        scaledBitmap = scaledResult;

        // Get MIME type
        BitmapFactory.Options mimeOpts = new BitmapFactory.Options();
        mimeOpts.inJustDecodeBounds = true;
        mimeOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // A second bounds-only decode of the file, used only to read its MIME type.
        BitmapFactory.decodeFile(imagePath, mimeOpts);
        
        return new PhotoDecodeBean(mimeOpts.outMimeType, base64Data, scaledBitmap);
    }
}
