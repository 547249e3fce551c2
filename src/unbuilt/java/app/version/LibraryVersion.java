/*
 * Immutable pair of a library name and a version string with value equality: equals and hashCode
 * both use the two fields, and toString lists them.
 */
package app.version;

import checks.Checks;

/** Represents a version of a dependent library. */
public final class LibraryVersion {

  /** The library name. */
  public final String libraryName;

  /** The version identifier of the library. */
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      Checks.throwNullPointer("Null version");
      // throw null ends the branch for the compiler, and it throws a NullPointerException itself
      // if the helper returns.
      throw null;
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before each XOR makes field order matter, so swapping name and
    // version usually changes the hash.
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }
}
