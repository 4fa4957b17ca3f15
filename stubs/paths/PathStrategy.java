// Stand-in for androidx.core.content.FileProvider.SimplePathStrategy (AndroidX Core): the named roots of one
// provider authority.
package paths;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class PathStrategy {
    public final String authority;
    /**
     * Callers put roots straight into this map, so nothing checks for an empty name or makes the
     * root canonical, as FileProvider's addRoot does.
     */
    public final HashMap<String, File> roots = new HashMap<>();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    public static boolean belongsToRoot(String filePath, String rootPath) {
        rootPath = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return filePath.equals(rootPath.substring(0, rootPath.length() - 1)) || filePath.startsWith(rootPath);
    }

    /** The file a content uri of this authority names. */
    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        File root = roots.get(tag);
        if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
        File file = new File(root, Uri.decode(path.substring(split + 1)));
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!belongsToRoot(file.getPath(), root.getPath())) throw new SecurityException("Resolved path jumped beyond configured root");
        return file;
    }
}
