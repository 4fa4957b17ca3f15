// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (AndroidX CameraX), obfuscated name: a is its lock,
// c its shutdown future.
package R;

import app.futures.FutureChain;

public class e_2 extends app.provider.CameraProvider {
    public final Object a = new Object();
    public FutureChain<Void> c = done();

    private static FutureChain<Void> done() {
        FutureChain<Void> f = new FutureChain<>();
        f.set(null);
        return f;
    }
}
