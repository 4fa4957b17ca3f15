// Stand-in for the charset constant Media3 reads text with (Guava Charsets.UTF_8).
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TextCharsets {
    public static final Charset textCharset = StandardCharsets.UTF_8;
}
