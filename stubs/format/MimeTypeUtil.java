// Stand-in for androidx.media3.common.MimeTypes (Media3).
package format;

public class MimeTypeUtil {
    // normalizeMimeType: lower case
    public static String normalize(String mimeType) {
        // This only lower-cases the type, whereas Media3 also maps some alias MIME types to their
        // standard names.
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT);
    }
}
