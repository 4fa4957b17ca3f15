// Stand-in for androidx.media3.extractor.text.SubtitleParser.Factory (Media3), obfuscated name Z1.j_2.
package Z1;

public interface j_2 {
    // supportsFormat
    boolean c(e1.q_2 format);

    // create: the parser for the format
    Object q(e1.q_2 format);
}
