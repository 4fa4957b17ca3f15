// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl.ByteBufferInput (AndroidX CameraX camera-video).
package app.codec;

public class ByteBufferInput extends BufferProvider {
}
