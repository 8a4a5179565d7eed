// Stand-in for AdvancedLuban: compresses an image file into the app's cache folder on a worker thread and reports
// on the main thread. Gear 3 scales the longer side down to 1280 px at quality 60; gear 4 (with a max size in KB)
// steps quality down from 90 until the file fits.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Any gear but 4, and gear 4 without a max size, gets the gear 3 treatment here: one pass at
 * quality 60 after the 1280 px scaling. The library instead gives its first gear its own sizing.
 */
public class Luban {
    public static Builder compress(Context context, File file) {
        return new Builder(context, file);
    }

    public static class Builder {
        private final File cacheDir;
        private final File file;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private int gear = 3;
        private int maxSize;

        Builder(Context context, File file) {
            this.cacheDir = context.getCacheDir();
            this.file = file;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder putGear(int gear) {
            this.gear = gear;
            return this;
        }

        public Builder setMaxSize(int maxSizeKb) {
            this.maxSize = maxSizeKb;
            return this;
        }

        public void launch(OnCompressListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            listener.onStart();
            new Thread(() -> {
                try {
                    File out = compress();
                    main.post(() -> listener.onSuccess(out));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e));
                }
            }).start();
        }

        private File compress() throws IOException {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) throw new IOException("Not an image: " + file);
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longer > 1280) {
                float scale = 1280f / longer;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
            File out = new File(cacheDir, "luban_" + System.currentTimeMillis() + ext);
            int quality = gear == 4 && maxSize > 0 ? 90 : 60;
            do {
                try (OutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(format, quality, stream);
                }
                quality -= 10;
            } while (gear == 4 && maxSize > 0 && out.length() > maxSize * 1024L && quality > 0);
            return out;
        }
    }
}
