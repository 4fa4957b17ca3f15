// Stand-in for androidx.camera.core.impl.utils.futures.AsyncFunction (CameraX), obfuscated name H.a_2.
package H;

public interface a_2 extends app.futures.AsyncTransform {
    @Override
    B4.b_2 apply(Object input);
}
