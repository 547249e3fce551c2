/*
 * Immutable value that pairs a library name with an event type number, with equality, hashing and
 * text output all based on both fields.
 */
package app.media;

import app.viewmodel.AnimationCleanup;

public final class MlKitLoggingOptions {
    public final String libraryName;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, int firelogEventType) {
        this.libraryName = libraryName;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MlKitLoggingOptions)) {
            return false;
        }
        MlKitLoggingOptions other = (MlKitLoggingOptions) object;
        // libraryName must be non-null, here and in hashCode, because its methods are called on it
        // directly.
        return this.libraryName.equals(other.libraryName) && this.firelogEventType == other.firelogEventType;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003. The 1231 is what Boolean.hashCode(true)
        // returns, which matches the enableFirelog=true that toString prints.
        int hash = (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003;
        return hash ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=true, firelogEventType=");
        return AnimationCleanup.finishString(sb, this.firelogEventType, "}");
    }
}
