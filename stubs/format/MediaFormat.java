// Stand-in for androidx.media3.common.Format (Media3).
package format;

import java.util.Collections;
import java.util.List;

public class MediaFormat {
    public final String sampleMimeType;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;

    public MediaFormat(FormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
    }
}
