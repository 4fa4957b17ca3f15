// Stand-in for androidx.media3.common.Format.Builder (Media3).
package format;

import java.util.List;

public class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
}
