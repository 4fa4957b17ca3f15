package app.library;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
  public final String libraryVersions;
  public final LibraryVersionHolder provider;

  /** Joins the entries as "name/version", separated by spaces. */
  public static String joinLibraryVersions(Set<LibraryVersion> u) {
    // Example: {a/1, b/2} gives "a/1 b/2", and an empty set gives "". The order follows the set's
    // iterator.
    StringBuilder sb = new StringBuilder();

    Iterator<LibraryVersion> l = u.iterator();
    while (l.hasNext()) {
      LibraryVersion lv = l.next();
      sb.append(lv.libraryName);
      sb.append('/');
      sb.append(lv.version);
      if (l.hasNext()) {
        sb.append(' ');
      }
    }

    return sb.toString();
  }

  public LibraryVersionSet(Set<LibraryVersion> libraryVersions, LibraryVersionHolder provider) {
    this.libraryVersions = joinLibraryVersions(libraryVersions);
    this.provider = provider;
  }

  /**
   * Returns the joined versions given at construction, followed by those currently held by the
   * provider, if any.
   */
  public final String describe() {
    // The provider's value must be a HashSet, or the cast in getUnmodifiableSet throws
    // ClassCastException. The set is read again on each call.
    Set<LibraryVersion> impls = provider.getUnmodifiableSet();
    // An empty provider set adds nothing, so no trailing space appears.
    if (impls.isEmpty()) {
      return libraryVersions;
    }

    return libraryVersions + " " + joinLibraryVersions(impls);
  }
}
