// Stand-in for androidx.media3.extractor.text.SubtitleExtractor (Media3), obfuscated name Z1.h_2.
package Z1;

public class h_2 implements D1.o_2 {
    public final Object parser;
    public final e1.q_2 format;

    public h_2(Object parser, e1.q_2 format) {
        this.parser = parser;
        this.format = format;
    }
}
