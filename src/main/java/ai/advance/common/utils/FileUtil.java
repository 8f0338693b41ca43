package ai.advance.common.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * util for saving file locally.
 */
public class FileUtil {

    /**
     * delete file
     *
     * @param context  context
     * @param fileName full name with extension
     */
    public static void deleteFile(Context context, String fileName) {
        context.deleteFile(fileName);
    }

    /**
     * read file saved internal
     *
     * @param context  context
     * @param fileName full name with extension
     * @return return file string content
     */
    public static String readFile(Context context, String fileName) {
        // Returns null when the file is missing, cannot be read or is not valid Base64, since
        // every exception is swallowed.
        String content = null;
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = context.openFileInput(fileName);
            // Starts the buffer at the larger of 8 KB and the bytes reported available, so a small
            // file needs no regrowth.
            bos = new ByteArrayOutputStream(Math.max(8192, fis.available()));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = fis.read(buffer)) >= 0) {
                bos.write(buffer, 0, len);
            }
            // Files hold Base64 text written by saveFile, and both sides use the platform default
            // charset.
            byte[] decoded = Base64.decode(bos.toByteArray(), Base64.DEFAULT);
            content = new String(decoded);
        } catch (Exception e) {

        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {

            }
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {

            }
        }
        return content;
    }

    /**
     * save file
     *
     * @param context  context
     * @param fileName full name with extension
     * @param content  string content
     */
    public static void saveFile(Context context, String fileName, String content) {
        try {
            // A null context writes nothing. A null content throws inside the try and is ignored.
            if (context != null) {
                int mode = Context.MODE_PRIVATE;
                byte[] bt = Base64.encode(content.getBytes(), Base64.DEFAULT);
                // Removes any earlier file first so only the new encoded content remains.
                deleteFile(context, fileName);
                FileOutputStream fis = context.openFileOutput(fileName, mode);
                try {
                    fis.write(bt);
                } finally {
                    fis.close();
                }
            }
        } catch (Exception e) {

        }
    }
}
