/*
 * Immutable pair of a language id and a display name that compares by value: equals needs both
 * strings to match, and hashCode mixes the same two strings, so equal instances hash alike.
 */
package app.welvaro;

public final class AppLanguage {
   public final String languageId;
   public final String displayName;

   public AppLanguage(String languageId, String displayName) {
      this.languageId = languageId;
      this.displayName = displayName;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AppLanguage) {
            AppLanguage that = (AppLanguage)other;
            if(!this.languageId.equals(that.languageId) || !this.displayName.equals(that.displayName)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The result is languageId's hash times 31 plus displayName's hash. Both fields must be
      // non-null, or hashing and equals throw.
      int hash = this.languageId.hashCode() * 31;
      return this.displayName.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "AppLanguage(id=" + this.languageId + ", displayName=" + this.displayName + ")";
   }
}
