// Stand-in for androidx.media3.extractor.Extractor (Media3), obfuscated name D1.o_2.
package D1;

public interface o_2 {
}
