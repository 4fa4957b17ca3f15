// Stand-in for androidx.media3.extractor.text.UnknownSubtitlesExtractor (Media3), obfuscated name K1.a_2.
package K1;

public class a_2 implements D1.o_2 {
    public final e1.q_2 format;

    public a_2(e1.q_2 format) {
        this.format = format;
    }
}
