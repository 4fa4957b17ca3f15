// Stand-in for androidx.media3.extractor.ExtractorsFactory (Media3), obfuscated name D1.r_2.
package D1;

import android.net.Uri;
import java.util.Map;

public interface r_2 {
    // setSubtitleParserFactory
    r_2 a(Z1.j_2 subtitleParserFactory);

    // experimentalSetTextTrackTranscodingEnabled
    r_2 f(boolean enabled);

    // createExtractors(uri, responseHeaders)
    o_2[] j(Uri uri, Map responseHeaders);
}
