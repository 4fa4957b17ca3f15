// Stand-in for a kinded CameraX Runnable (AndroidX CameraX): kind 22 safe-closes a SafeCloseImageReaderProxy.
package app.concurrent;

import app.core.SurfaceHolder;

public class CameraRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CameraRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof SurfaceHolder) ((SurfaceHolder) target).safeClose();
    }
}
