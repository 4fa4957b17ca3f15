// Stand-in for com.google.android.gms.common.util.AndroidUtilsLight and Hex (Google Play services basement).
package app.signing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CertificateHash {
    /** SHA-1 of the package's first signature, or null. */
    public static byte[] getSignature(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        if (info.signatures == null || info.signatures.length != 1) {
            return null;
        }
        try {
            return MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
