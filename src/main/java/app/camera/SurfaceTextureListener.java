/*
 * Delays loading the preview until the TextureView's surface exists. Only
 * onSurfaceTextureAvailable does any work; the other callbacks do nothing.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Attached by PreviewManager.onResume when the TextureView has no surface yet (kind 0, the only
 * kind the code makes): once the surface is there, the preview is loaded as onResume would have.
 */
public final class SurfaceTextureListener implements TextureView.SurfaceTextureListener {

    public final int kind;
    public final PreviewManager manager;

    public SurfaceTextureListener(int kind, PreviewManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        PreviewManager m = manager;
        // A manager switched off in the meantime loads nothing.
        if (m.switchOff) {
            return;
        }
        // The static flag is read when the callback fires and picks the camera API; width and
        // height are the new surface's size.
        if (PreviewManager.camera2Enabled) {
            m.loadCamera2Preview(width, height);
        } else {
            m.loadLegacyPreview(width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface itself after this call.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
