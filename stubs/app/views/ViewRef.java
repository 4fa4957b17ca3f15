// Stand-in for a reference to androidx.camera.view.PreviewView (AndroidX CameraX camera-view).
package app.views;

import android.view.View;

public class ViewRef {
    public View view;
}
