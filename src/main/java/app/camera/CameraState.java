package app.camera;

import android.content.Context;
import android.view.TextureView;

import androidx.camera.view.PreviewView;

import app.host.ConfigProvider;

/**
 * Holder for camera objects. Every field starts null until a caller assigns it.
 */
public final class CameraState {

    public Y0.a0_2 cameraProvider;
    public Context context;
    public Y0.u_2 cameraSelector;
    public androidx.lifecycle.v_2 lifecycleOwner;

    public TextureView textureView;
    public PreviewView previewView;

    public Boolean flagF, flagH, flagG, flagI;

    public ConfigProvider configProvider;


}
