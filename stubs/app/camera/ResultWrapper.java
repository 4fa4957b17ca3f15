// Stand-in for the value holder around androidx.camera.view.TextureViewImplementation (AndroidX CameraX camera-view).
package app.camera;

public class ResultWrapper {
    public Object value;
}
