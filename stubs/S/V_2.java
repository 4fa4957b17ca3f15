// Stand-in for androidx.camera.video.VideoRecordEvent.Finalize (AndroidX CameraX camera-video), obfuscated name;
// video.FinalizeEvent implements it.
package S;

public interface V_2 extends a0_2 {
}
