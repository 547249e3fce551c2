/*
 * Lets navigation routes carry whole model objects by storing each one as its JSON string. Each
 * subclass only fixes the model's serializer, and the nullability flag is passed on to NavType.
 */
package app.provider

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The navigation argument types of the routes that carry a model (DefaultProviders' fields): the
 * value travels in the route as its JSON.
 */
open class JsonNavType<T : Any>(private val serializer: KSerializer<T>, isNullableAllowed: Boolean) : NavType<T>(isNullableAllowed) {
    /**
     * put stores the plain JSON string in the bundle, and get returns null when the key is
     * missing.
     */
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Json.encodeToString(serializer, value))
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { Json.decodeFromString(serializer, it) }
    /**
     * parseValue decodes the string as it is given, with no Uri.decode of its own, and a malformed
     * string throws the serializer's exception.
     */
    override fun parseValue(value: String): T = Json.decodeFromString(serializer, value)
    /**
     * Uri.encode keeps characters in the JSON, such as / or ?, from breaking the route string the
     * value is placed into.
     */
    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))
}

class NullOwner(isNullableAllowed: Boolean) : JsonNavType<UserResult>(UserResult.serializer(), isNullableAllowed)
class DefaultRouter(isNullableAllowed: Boolean) : JsonNavType<UserItem>(UserItem.serializer(), isNullableAllowed)
class ActivityEffectLambda(isNullableAllowed: Boolean) : JsonNavType<PostResult>(PostResult.serializer(), isNullableAllowed)
class NavArgType(isNullableAllowed: Boolean) : JsonNavType<PostCommentResult>(PostCommentResult.serializer(), isNullableAllowed)

/** DefaultProviders.defaultNavigator's type: the tournament result the tournament details route carries. */
class PagerHelper(isNullableAllowed: Boolean) : JsonNavType<TournamentResult>(TournamentResult.serializer(), isNullableAllowed)
