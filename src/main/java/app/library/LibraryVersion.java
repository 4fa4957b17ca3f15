/*
 * Immutable name-and-version pair that rejects null for either field and compares by both fields,
 * so it can be kept in sets and joined as name/version text.
 */
package app.library;

/**
 * A library name paired with its version.
 *
 * <p>{@link #libraryName} is the library name, {@link #version} is its version.
 */
public final class LibraryVersion {

  public LibraryVersion(String libName, String v) {
    if (libName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libName;
    if (v == null) {
      throw new NullPointerException("Null version");
    }
    this.version = v;
  }

  public final String libraryName;

  public final String version;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) obj;
      return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both field hashes with the multiplier 1000003, in field order, so pairs that equals
    // treats as equal always get the same hash.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }
}
