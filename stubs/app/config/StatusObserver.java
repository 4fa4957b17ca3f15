// Stand-in for androidx.camera.core.impl.Observable.Observer (AndroidX CameraX).
package app.config;

import app.status.StreamStatus;

public interface StatusObserver {
    void onUpdate(StreamStatus value);
}
