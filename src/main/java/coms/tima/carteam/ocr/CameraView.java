/*
 * SurfaceHolder callbacks tie the camera to the surface: it opens and starts the preview when the
 * surface is created and is released when the surface is destroyed. onPreviewFrame drops any frame
 * that arrives while a read is running or within FRAME_INTERVAL_MS of the last frame taken, so
 * only one band is read at a time. Callers set the result callback with setmResultCallback and can
 * put an ImageView in the view's tag.
 */
package coms.tima.carteam.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Camera preview that reads text: about once a second it takes a preview frame, cuts out the
 * band across its middle where the VIN or number is held, shows that band in the ImageView set as
 * this view's tag, and hands it to ImageTranslator; the text found, or the failure, goes to the
 * TranslatorResultCallback on the main thread.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final long FRAME_INTERVAL_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private TranslatorResultCallback mResultCallback;
    private long lastFrameTime;
    /**
     * True from the moment a band is handed to ImageTranslator until one of its callbacks runs;
     * while it is set, every preview frame is skipped.
     */
    private boolean translating;

    /**
     * Upper-case letters and digits, the characters of a VIN or an engine number.
     */
    private final Translator translator = new Translator() {
        @Override
        public String initLanguage() {
            return "enm_1.1";
        }

        @Override
        public Bitmap catchText(Bitmap bitmap) {
            // The band is the middle quarter of the frame's height at full width; e.g. a frame 480
            // pixels high gives a band 120 pixels high starting at row 180.
            int height = bitmap.getHeight() / 4;
            int top = (bitmap.getHeight() - height) / 2;
            return Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), height);
        }

        @Override
        public String filterRule() {
            return "[0-9A-Z]+";
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
        ImageTranslator.getInstance().init(context.getApplicationContext());
    }

    public void setmResultCallback(TranslatorResultCallback callback) {
        this.mResultCallback = callback;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            // This rotates only the on-screen preview; the bytes handed to onPreviewFrame are not
            // rotated, so the band is cut from the camera's unrotated image.
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            release();
            postFail("无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        long now = System.currentTimeMillis();
        // Example: with lastFrameTime at 10000, a frame at 10600 is dropped and a frame at 11000
        // is taken.
        if (translating || now - lastFrameTime < FRAME_INTERVAL_MS || cam == null) {
            return;
        }
        lastFrameTime = now;
        // NV21 is the default preview format and it is not changed here, so the bytes are read as
        // NV21 at the current preview size.
        Camera.Size size = cam.getParameters().getPreviewSize();
        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // decodeByteArray returns null when the bytes cannot be decoded; the frame is then
        // skipped, although lastFrameTime already counts it.
        if (frame == null) {
            return;
        }
        final Bitmap band = translator.catchText(frame);
        Object tag = getTag();
        if (tag instanceof ImageView) {
            ((ImageView) tag).setImageBitmap(band.copy(Bitmap.Config.ARGB_8888, false));
        }
        translating = true;
        ImageTranslator.getInstance().translate(translator, band, new ImageTranslator.TesseractCallback() {
            @Override
            public void onFail(String msg) {
                translating = false;
                postFail(msg);
            }

            @Override
            public void onResult(final String result) {
                // Cleared before filtering and posting, so the next frame past the interval can
                // start a new read while this result is still being delivered.
                translating = false;
                final String text = ImageTranslator.getInstance().filter(translator, result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mResultCallback != null) {
                            mResultCallback.onResult(text);
                        }
                    }
                });
            }
        });
    }

    private void postFail(final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mResultCallback != null) {
                    mResultCallback.onFaill(error);
                }
            }
        });
    }

    /**
     * Stops the preview and frees the camera; safe to call more than once.
     */
    public void release() {
        if (camera != null) {
            // The preview callback is removed first, so no more frames reach this view once the
            // camera is being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public interface TranslatorResultCallback {
        void onFaill(String error);

        void onResult(String result);
    }
}
