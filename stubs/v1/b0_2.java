// Stand-in for androidx.media3.exoplayer.source.ShuffleOrder (Media3), obfuscated name v1.b0_2 (unshuffled).
package v1;

public class b0_2 {
}
