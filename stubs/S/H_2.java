// Stand-in for androidx.camera.video.Recording (AndroidX CameraX camera-video), obfuscated name;
// video.ActiveRecording implements it.
package S;

public interface H_2 extends AutoCloseable {
    @Override
    void close();
}
