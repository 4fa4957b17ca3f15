// Stand-in for androidx.camera.core.CameraX (AndroidX CameraX), obfuscated name: d is its camera executor.
package A;

import java.util.concurrent.Executor;

public class w_2 {
    /**
     * Runs tasks inline; CameraX's camera executor runs them on its own threads.
     */
    public Executor d = Runnable::run;
}
