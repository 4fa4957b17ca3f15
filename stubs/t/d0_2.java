// Stand-in for the CameraX camera2 SynchronizedCaptureSessionBaseImpl (AndroidX CameraX), obfuscated name:
// o = the session's forced close.
package t;

public class d0_2 {
    public boolean closed;

    public void o() {
        closed = true;
    }
}
