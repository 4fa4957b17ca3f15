// Stand-in for com.google.firebase.platforminfo.LibraryVersion (Firebase common).
package K5;

/**
 * Compares by identity, unlike Firebase's LibraryVersion, which compares by value.
 */
public class a_2 {
    public final String libraryName;
    public final String version;

    public a_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
