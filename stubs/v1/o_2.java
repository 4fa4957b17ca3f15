// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory (Media3), obfuscated name v1.o_2.
package v1;

public class o_2 {
    public Z1.j_2 c;       // subtitleParserFactory
}
