// Stand-in for androidx.media3.datasource.HttpDataSource.HttpDataSourceException (Media3), obfuscated name j1.u_2.
package j1;

import java.io.IOException;

public class u_2 extends IOException {
    public final int S;   // type

    public u_2(String message, int type) {
        super(message);
        S = type;
    }
}
