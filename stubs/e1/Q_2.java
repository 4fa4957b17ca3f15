// Stand-in for androidx.media3.common.Player (Media3), obfuscated name e1.Q_2.
package e1;

public interface Q_2 extends app.media.MediaPlayerApi {
}
