/*
 * Defers the camera unbind until the provider future is done, so the cast result of get() can be
 * used at once. Any kind other than 1 makes run do nothing.
 */
package app.config;

import logging.Logger;
import app.provider.CameraBinder;

import java.util.concurrent.Future;

/**
 * Runs once the camera provider future is done. Kind 1 (the kind PreviewManager.switchCamera
 * makes when the camera is switched off) unbinds every use case, which stops preview and capture.
 */
public final class ProviderTask implements Runnable {

    public final Future future;
    public final int kind;

    public ProviderTask(Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            try {
                ((CameraBinder) future.get()).unbindAll();
            } catch (Exception e) {
                Logger.log("Preview unbind " + e.getMessage());
            }
        }
    }
}
