// Stand-in for androidx.camera.core.impl.utils.executor.DirectExecutor (AndroidX CameraX), obfuscated name; the
// direct executor is app.threading.ListenerExecutor.
package G;

public class a_2 extends app.threading.ListenerExecutor {
    public static final a_2 INSTANCE = new a_2();
}
