package serialization;

import android.os.Bundle;
import androidx.navigation.NavType;
import java.util.Map;
import kotlinx.serialization.KSerializer;

/** Holder for navigation's route decoder (androidx.navigation.serialization decodeArguments): a route read from its arguments. */
public final class NavArgumentDecoder {
    private NavArgumentDecoder() {
    }

    public static <T> T decode(KSerializer<T> serializer, Bundle arguments, Map<String, ? extends NavType<?>> typeMap) {
        return androidx.navigation.serialization.RouteDeserializerKt.decodeArguments(serializer, arguments, typeMap);
    }
}
