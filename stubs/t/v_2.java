// Stand-in for the CameraX camera2 Camera2CameraInfoImpl.RedirectableLiveData (AndroidX CameraX), obfuscated name.
package t;

public class v_2<T> extends androidx.lifecycle.MediatorLiveData<T> {
}
