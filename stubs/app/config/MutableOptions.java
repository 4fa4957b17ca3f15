// Stand-in for androidx.camera.core.impl.MutableOptionsBundle (AndroidX CameraX).
package app.config;

public class MutableOptions extends ImmutableOptions {
    public void insert(Object option, Object value) {
        values.put(option, value);
    }
}
