// Stand-in for CameraX's ImageCapture (CameraX is not served here), a device stand-in: a capture
// writes a small solid-colour JPEG to the output it is given (a file, or a new MediaStore entry
// through the ContentResolver) and reports the saved Uri on the given executor.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    ImageCapture() {
    }

    /**
     * Rather than capturing from a camera, this stub writes a 640x480 solid-colour JPEG at quality
     * 90 to the chosen output; CameraX takes a real picture.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!isBound()) {
            ImageCaptureException error = new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null);
            executor.execute(() -> callback.onError(error));
            return;
        }
        Uri saved = null;
        ImageCaptureException error = null;
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(96, 125, 139));
        try {
            OutputStream out;
            if (options.file != null) {
                out = new FileOutputStream(options.file);
                saved = Uri.fromFile(options.file);
            } else {
                saved = options.contentResolver.insert(options.saveCollection, options.contentValues);
                out = saved == null ? null : options.contentResolver.openOutputStream(saved);
            }
            if (out == null) {
                throw new IOException("Failed to write to the MediaStore URI: " + saved);
            }
            try {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            error = new ImageCaptureException(ERROR_FILE_IO, "Failed to write the captured image", e);
        } finally {
            picture.recycle();
        }
        final OutputFileResults results = new OutputFileResults(saved);
        final ImageCaptureException failure = error;
        executor.execute(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onImageSaved(results);
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        /**
         * CameraX's builder also accepts an OutputStream; this stub offers only file and
         * MediaStore outputs.
         */
        public static final class Builder {
            private final File file;
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this(null, contentResolver, saveCollection, contentValues);
            }

            private Builder(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.file = file;
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, contentResolver, saveCollection, contentValues);
            }
        }
    }

    /**
     * This builder has no setters; CameraX's sets the capture mode, rotation and other options.
     */
    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
