// Stand-in for the CameraX camera2 session state-callback executor wrapper (AndroidX CameraX).
package app.capturesession;

public class SessionStateCallback {
    public Object delegate;
}
