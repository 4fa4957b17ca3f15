// Stand-in for androidx.media3.datasource.HttpDataSource.InvalidContentTypeException (Media3), obfuscated name j1.v_2.
package j1;

public class v_2 extends u_2 {
    public v_2(String contentType) {
        super("Invalid content type: " + contentType, 1);
    }
}
