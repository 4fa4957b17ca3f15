// Stand-in for androidx.core.content.FileProvider (AndroidX Core): the path strategy of an authority is read
// from the provider's android.support.FILE_PROVIDER_PATHS meta-data (or from the xml resource given), and the
// provider serves the files its content uris name.
package androidx.core.content;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import paths.PathStrategy;

public class FileProvider extends android.content.ContentProvider {
    private static final HashMap<String, PathStrategy> cache = new HashMap<>();

    /** resourceId 0: the xml named by the provider's meta-data. */
    public static PathStrategy getPathStrategy(int resourceId, Context context, String authority) {
        synchronized (cache) {
            PathStrategy strategy = cache.get(authority);
            if (strategy == null) {
                // Any exception is wrapped here, including the IllegalArgumentExceptions that
                // parsePathStrategy throws itself for missing meta-data or an empty name;
                // AndroidX's FileProvider only wraps IOException and XmlPullParserException and
                // lets those through unwrapped.
                try {
                    strategy = parsePathStrategy(resourceId, context, authority);
                } catch (Exception e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                cache.put(authority, strategy);
            }
            return strategy;
        }
    }

    private static PathStrategy parsePathStrategy(int resourceId, Context context, String authority) throws Exception {
        PathStrategy strategy = new PathStrategy(authority);
        XmlResourceParser in;
        if (resourceId != 0) {
            in = context.getResources().getXml(resourceId);
        } else {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
            if (in == null) throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        int type;
        while ((type = in.next()) != XmlResourceParser.END_DOCUMENT) {
            if (type != XmlResourceParser.START_TAG) continue;
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File target = null;
            switch (tag) {
                case "root-path": target = new File("/"); break;
                case "files-path": target = context.getFilesDir(); break;
                case "cache-path": target = context.getCacheDir(); break;
                case "external-path": target = Environment.getExternalStorageDirectory(); break;
                case "external-files-path": target = context.getExternalFilesDir(null); break;
                case "external-cache-path": target = context.getExternalCacheDir(); break;
                case "external-media-path": File[] media = context.getExternalMediaDirs(); target = media.length > 0 ? media[0] : null; break;
                default: break;
            }
            if (target != null) {
                File root = path == null ? target : new File(target, path);
                try {
                    root = root.getCanonicalFile();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
                }
                if (name == null || name.isEmpty()) throw new IllegalArgumentException("Name must not be empty");
                strategy.roots.put(name, root);
            }
        }
        return strategy;
    }

    private PathStrategy strategy(Uri uri) {
        return getPathStrategy(0, getContext(), uri.getAuthority());
    }

    /**
     * attachInfo is not overridden in this stub, so an exported provider or one without
     * grantUriPermissions is not refused, unlike AndroidX's FileProvider, which throws a
     * SecurityException in both cases.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = strategy(uri).getFileForUri(uri);
        if (projection == null) projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        // A requested column other than display name or size stays in the cursor with a null
        // value, whereas AndroidX's query drops such columns from the cursor.
        for (int i = 0; i < projection.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) row[i] = file.getName();
            else if (OpenableColumns.SIZE.equals(projection[i])) row[i] = file.length();
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = strategy(uri).getFileForUri(uri);
        int dot = file.getName().lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1));
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return strategy(uri).getFileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(strategy(uri).getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
