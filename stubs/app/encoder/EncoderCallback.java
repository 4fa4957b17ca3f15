// Stand-in for androidx.camera.video.internal.encoder.EncoderCallback (AndroidX CameraX camera-video).
package app.encoder;

import app.codec.EncodeException;

public class EncoderCallback {
    public void onEncodeError(EncodeException e) {
    }

    /** Hands a (kinded) callback event on; nothing listens here. */
    public void dispatch(Object event) {
    }

    public void deliverBuffer(EncodedBuffer buffer) {
    }
}
