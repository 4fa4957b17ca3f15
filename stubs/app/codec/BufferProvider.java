// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl.ByteBufferInput (AndroidX CameraX camera-video),
// a BufferProvider.
package app.codec;

public class BufferProvider extends app.encoder.BufferProvider {
}
