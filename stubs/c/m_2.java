// Stand-in for a kinded CameraX camera2 Runnable (AndroidX CameraX): kind 19 force-closes the sessions given.
package c;

import java.util.Collection;

public class m_2 implements Runnable {
    public final int kind;
    public final Collection<?> sessions;

    public m_2(int kind, Collection<?> sessions) {
        this.kind = kind;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        for (Object s : sessions) if (s instanceof t.d0_2) ((t.d0_2) s).o();
    }
}
