// Stand-in for androidx.camera.video.internal.encoder.EncoderFactory (AndroidX CameraX camera-video).
package app.function;

public interface Mapper {
}
