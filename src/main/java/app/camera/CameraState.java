/*
 * Plain holder of nullable camera-screen references (a lifecycle owner, context, fragment,
 * lifecycle registry, texture and preview views, activity) plus four Boolean flags; it has no
 * behavior and every field starts null.
 */
package app.camera;

import android.content.Context;
import android.view.TextureView;

import androidx.camera.view.PreviewView;

import androidx.appcompat.app.AppCompatActivity;

public final class CameraState {

    public androidx.lifecycle.LifecycleOwner cameraProvider;
    public Context context;
    public androidx.fragment.app.Fragment cameraSelector;
    public androidx.lifecycle.LifecycleRegistry lifecycleOwner;

    public TextureView textureView;
    public PreviewView previewView;

    public Boolean flashSupported, forceDisabled, disabled, recordingEnabled;

    public AppCompatActivity activity;


}
