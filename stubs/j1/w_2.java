// Stand-in for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException (Media3), obfuscated name j1.w_2.
package j1;

public class w_2 extends u_2 {
    public final int T;   // responseCode

    public w_2(int responseCode) {
        super("Response code: " + responseCode, 1);
        T = responseCode;
    }
}
