package a1;

import android.os.Bundle;

/** Stand-in for the shrunk outline a1.s0_2: a Bundle of two string pairs (core-ktx's bundleOf), as the analytics calls pass. */
public final class s0_2 {
    private s0_2() {
    }

    public static Bundle j(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
