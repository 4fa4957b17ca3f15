// Stand-in for an inner adapter of androidx.media3.ui.PlayerControlView (Media3 UI), obfuscated name l2.e_2.
package l2;

public class e_2 {
    public final q_2 g;

    public e_2(q_2 controlView) {
        g = controlView;
    }
}
