// Stand-in for com.bumptech.glide.RequestBuilder (Glide).
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.image.CustomImageTarget;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One image request: what to load (a File, Uri, path String or resource id), as Bitmap or Drawable,
 * with an error drawable, a size and a listener. into() decodes it off the main thread and hands the
 * result to the view or target on the main thread, unless a later load or a clear took its place.
 */
public class RequestBuilder {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-load");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The current load of each view or target. */
    private static final Map<Object, Object> CURRENT = new WeakHashMap<>();

    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<?> resourceClass;
    public final Context context;
    private Object model;
    private int errorId;
    private RequestListener listener;
    private int width = Integer.MIN_VALUE, height = Integer.MIN_VALUE;
    private FitCenter transformation;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** What load(Object) does. */
    public RequestBuilder loadGeneric(Object model) {
        this.model = model;
        return this;
    }

    /** Applies a resource's theme and signature to the request: resources are read with the request's context. */
    public RequestBuilder applyResourceThemeAndSignature(RequestBuilder request) {
        // Returns the request unchanged, while Glide sets the context's theme and a resource
        // signature on it.
        return request;
    }

    public RequestBuilder error(int drawableId) {
        errorId = drawableId;
        return this;
    }

    /** An option that changes nothing in how this stand-in decodes; its use does not show which option it is. */
    public RequestBuilder j() {
        return this;
    }

    public RequestBuilder listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    /** The size to fit the image in; Integer.MIN_VALUE keeps a side as it is. */
    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** The image is scaled by the transformation to the requested size. */
    public RequestBuilder scaleOnlyTransform(DownsampleStrategy strategy, FitCenter transformation, boolean isTransformationRequired) {
        // Only the transformation is kept; the strategy and the required flag are ignored, where
        // Glide applies both.
        this.transformation = transformation;
        return this;
    }

    public void into(ImageView view) {
        // The view is only cleared: no placeholder is shown, and no transformation is taken from
        // the view's scale type as Glide does.
        view.setImageDrawable(null);
        start(view);
    }

    /** into(target, listener, options, executor), with the request as its own options. */
    public void into(CustomImageTarget target, RequestBuilder options) {
        start(target);
    }

    static void clear(Object viewOrTarget) {
        synchronized (CURRENT) {
            CURRENT.remove(viewOrTarget);
        }
        if (viewOrTarget instanceof ImageView) ((ImageView) viewOrTarget).setImageDrawable(null);
    }

    private void start(Object target) {
        final Object token = new Object();
        synchronized (CURRENT) {
            CURRENT.put(target, token);
        }
        final Object model = this.model;
        final int errorId = this.errorId;
        final RequestListener listener = this.listener;
        // A view not yet laid out gives 0 here, which decodes at full size; Glide waits for the
        // view's size instead.
        final int reqW = width > 0 ? width : target instanceof ImageView ? ((ImageView) target).getWidth() : 0;
        final int reqH = height > 0 ? height : target instanceof ImageView ? ((ImageView) target).getHeight() : 0;
        final int fitW = width, fitH = height;
        final FitCenter transformation = this.transformation;
        // Each load decodes from its source again, with no memory or disk cache of results as in
        // Glide.
        EXECUTOR.execute(() -> {
            Object result = null;
            Exception error = null;
            try {
                result = decode(model, reqW, reqH, fitW, fitH, transformation);
            } catch (Exception e) {
                error = e;
            }
            final Object resource = result;
            final Exception failure = error;
            MAIN.post(() -> {
                synchronized (CURRENT) {
                    if (CURRENT.get(target) != token) return;
                    CURRENT.remove(target);
                }
                if (failure != null) {
                    if (listener != null && listener.onLoadFailed(failure, model)) return;
                    Drawable errorDrawable = errorId != 0 ? context.getDrawable(errorId) : null;
                    if (target instanceof ImageView) ((ImageView) target).setImageDrawable(errorDrawable);
                    else ((CustomImageTarget) target).onFailed(errorDrawable);
                } else {
                    if (listener != null && listener.onResourceReady(resource, model)) return;
                    if (target instanceof ImageView) {
                        if (resource instanceof Bitmap) ((ImageView) target).setImageBitmap((Bitmap) resource);
                        else ((ImageView) target).setImageDrawable((Drawable) resource);
                    } else {
                        ((CustomImageTarget) target).onLoaded(resource);
                    }
                }
            });
        });
    }

    private interface Opener {
        InputStream open() throws IOException;
    }

    private Object decode(Object model, int reqW, int reqH, int fitW, int fitH, FitCenter transformation) throws IOException {
        if (model == null) throw new IOException("Received null model");
        Bitmap bitmap;
        if (model instanceof Integer) {
            Drawable drawable = context.getDrawable((Integer) model);
            if (drawable == null) throw new IOException("No drawable for resource " + model);
            if (resourceClass != Bitmap.class && transformation == null) return drawable;
            bitmap = toBitmap(drawable);
        } else {
            Opener opener;
            if (model instanceof File) {
                File file = (File) model;
                opener = () -> new FileInputStream(file);
            } else if (model instanceof Uri || model instanceof String && ((String) model).contains("://")) {
                Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
                ContentResolver resolver = context.getContentResolver();
                opener = () -> {
                    InputStream in = resolver.openInputStream(uri);
                    if (in == null) throw new IOException("No stream for " + uri);
                    return in;
                };
            } else if (model instanceof String) {
                File file = new File((String) model);
                opener = () -> new FileInputStream(file);
            } else {
                throw new IOException("No way to load a model of " + model.getClass());
            }
            bitmap = decodeStream(opener, reqW, reqH);
        }
        if (transformation != null) bitmap = transformation.transform(bitmap, fitW, fitH);
        return resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Decodes with a sample size that keeps the image at least as large as requested, turned upright per its EXIF. */
    private static Bitmap decodeStream(Opener opener, int reqW, int reqH) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = opener.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (reqW > 0 && reqH > 0 && options.outWidth / (sample * 2) >= reqW && options.outHeight / (sample * 2) >= reqH) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = opener.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Failed to decode image");
        int degrees = 0;
        try (InputStream in = opener.open()) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException ignored) {
            // No EXIF: the image stays as decoded.
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
