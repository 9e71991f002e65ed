package com.fenvezo.core.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scales a picture down so that its longer side is at most MAX_SIZE pixels, turns it upright as its
 * EXIF orientation says, and saves it as a JPEG in the app's cache ("compressed" folder). The
 * listener receives the path of the new file.
 */
@SuppressWarnings("deprecation")
public class CompressImageTask extends BaseAsyncTask<Void, Void, CompressImageTask.CompressedModel> {

    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;

    private final String path;

    /**
     * The compressed picture.
     */
    public static class CompressedModel {
        private final String path;

        public CompressedModel(String path) {
            this.path = path;
        }

        /**
         * @return the path of the compressed JPEG file
         */
        public String getPath() {
            return path;
        }
    }

    public CompressImageTask(Response.Listener<CompressedModel> listener, Context context, String path) {
        super(listener, context);
        this.path = path;
    }

    @Override
    protected Response<CompressedModel> doInBackground(Void... voids) {
        Context context = getContext();
        if (context == null) {
            return Response.error(new Exception("Context can't be null."));
        }
        if (path == null) {
            return Response.error(new Exception("No picture to compress."));
        }
        try {
            // Read the size first, then decode at the largest power-of-two step that stays above
            // MAX_SIZE, which keeps the memory used by the decode small.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return Response.error(new Exception("Not a picture: " + path));
            }
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return Response.error(new Exception("Unable to read " + path));
            }

            Matrix matrix = new Matrix();
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longer > MAX_SIZE) {
                float scale = (float) MAX_SIZE / longer;
                matrix.postScale(scale, scale);
            }
            int rotation = new ExifInterface(path).getRotationDegrees();
            if (rotation != 0) {
                matrix.postRotate(rotation);
            }
            Bitmap result = matrix.isIdentity() ? bitmap
                    : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            File dir = new File(context.getCacheDir(), "compressed");
            if (!dir.exists() && !dir.mkdirs()) {
                return Response.error(new IOException("Unable to create " + dir));
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + new File(path).getName().hashCode() + ".jpg");
            OutputStream out = new FileOutputStream(file);
            try {
                result.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
            }
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
            return Response.success(new CompressedModel(file.getAbsolutePath()));
        } catch (IOException | RuntimeException e) {
            return Response.error(e);
        }
    }
}
