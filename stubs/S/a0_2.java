// Stand-in for androidx.camera.video.VideoRecordEvent (AndroidX CameraX camera-video), obfuscated name;
// video.RecordEvent implements it.
package S;

public interface a0_2 {
}
