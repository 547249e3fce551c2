package app.version;

import java.util.Iterator;
import java.util.Set;

/** Version and details information about a set of library dependencies. */
public final class LibraryVersionInfo {

  /** Space-separated list of library versions, each written as name/version. */
  public final String versionList;

  public final MultiHandler details;

  public LibraryVersionInfo(Set libraryVersions, MultiHandler details) {
    this.versionList = joinVersions(libraryVersions);
    this.details = details;
  }

  /**
   * Writes each entry as name/version joined by single spaces, e.g. two entries give "a/1 b/2"; an
   * empty set gives "".
   */
  public static String joinVersions(Set libraryVersions) {
    StringBuilder buf = new StringBuilder();
    Iterator iter = libraryVersions.iterator();
    while (iter.hasNext()) {
      // Every element must be a LibraryVersion, or the cast throws ClassCastException.
      LibraryVersion libraryVersion = (LibraryVersion) iter.next();
      buf.append(libraryVersion.libraryName);
      buf.append('/');
      buf.append(libraryVersion.version);
      // The separator goes only between entries, so the result has no trailing space.
      if (iter.hasNext()) {
        buf.append(' ');
      }
    }
    return buf.toString();
  }
}
