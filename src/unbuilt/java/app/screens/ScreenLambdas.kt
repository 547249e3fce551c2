/*
 * Packs several two-argument callbacks behind one Function2, chosen by kind. Kind 0 is a fold step
 * over coroutine context elements that installs thread-local values and records the old ones. Kind
 * 8 maps an oriented value to its offset and orientation. Kinds 18, 19 and 21 are screen entry
 * points, and kinds 24 and 25 look up serializers for a class and its type arguments. The untyped
 * arguments are cast in each branch, so a wrong pair for a kind throws a cast exception.
 */
package app.screens

import androidx.compose.ui.Modifier
import app.actions.AnimationConfig
import app.actions.ComposeUpdater
import androidx.compose.runtime.Composer
import app.callbacks.BackgroundKt
import app.graphics.ModifierCompanion
import app.coroutine.EmptyLayoutInsets
import app.coroutine.Orientation
import app.dispatch2.OrientedValue
import app.welrobex.ui.HandDetailsKt
import app.welrobex.ui.WelroBexComposables
import app.ui.ImageResourceLoader
import app.media.NullableSerializers
import app.media.SerializerLookup
import app.odds.ui.ComposablesKt
import app.poker.ui.TextKt
import app.session.model.SessionListSorterByDate
import app.settings.AccountSettingsContent
import app.ui.EditProfileViewModel
import app.ui.StringResources as StringResourceLookup
import app.ui.profile.ListSizeProvider
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

// Several small lambda bodies in one class; [kind] selects which one runs.
class ScreenLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped; only kind is kept.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Returns the accumulator for kind 0, a list for kind 8, Unit for the screen kinds and a
     * serializer or null for kinds 24 and 25.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The accumulator carries three linked pieces of state: the saved-value array, the
                // element array and the next free index.
                val tmp3_0 = arg0 as EditProfileViewModel
                val element = arg1 as CoroutineContext.Element
                // Elements that are not EmptyLayoutInsets leave the thread-locals and the index
                // untouched; the accumulator passes through unchanged, fold style.
                if (element is EmptyLayoutInsets) {
                    // Remember the thread-local's current value, then install the element's value.
                    val scope = element as ScreenScope
                    val threadLocal = scope.threadLocal
                    val obj = threadLocal.get()
                    threadLocal.set(scope.value)
                    // Saved value and element are written at the same index before it advances, so
                    // the two arrays stay paired slot for slot; a restore can walk them back in
                    // order.
                    val thrLocalsMap = tmp3_0.values
                    // For example, with index 2 the old value goes into values[2] and the element
                    // into elements[2], and index becomes 3.
                    val index = tmp3_0.index
                    thrLocalsMap[index] = obj
                    val thrLocalsValues = tmp3_0.elements
                    tmp3_0.index = index + 1
                    thrLocalsValues[index] = element
                }
                tmp3_0
            }
            8 -> {
                // Only arg1 is read here; arg0 is ignored. Offset and orientation are returned as
                // a two-item list.
                val position = arg1 as OrientedValue
                // The list holds a Float offset and a Boolean that is true only for vertical
                // orientation.
                listOf(position.offsetState.floatValue, position.orientationState.value == Orientation.Vertical)
            }
            18 -> {
                // Only arg0 is used, as the composer. The flags come from updateChangedFlags(1)
                // rather than from arg1.
                WelroBexComposables.welroBexScreen(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            19 -> {
                HandDetailsKt.handDetailsScreen(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            21 -> {
                WelroBexComposables.welroBexContent(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = arg0 as KClass<Any>
                val types = arg1 as List<*>
                // The !! throws if any type argument has no serializer in the default module,
                // instead of returning null.
                val serializers = SerializerLookup.serializersForParameters(AnimationConfig.defaultModule, types, true)!!
                // Returns null when the class has no parametrized serializer for these arguments.
                SerializerLookup.parametrizedSerializerOrNull(kClass, serializers, ListSizeProvider(3, types))
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = arg0 as KClass<Any>
                // Same lookup as kind 24 but with 4 instead of 3 in the ListSizeProvider, and a
                // found result is then made nullable.
                val types = arg1 as List<*>
                val serializers = SerializerLookup.serializersForParameters(AnimationConfig.defaultModule, types, true)!!
                val saver: KSerializer<*>? = SerializerLookup.parametrizedSerializerOrNull(kClass, serializers, ListSizeProvider(4, types))
                // A found serializer is wrapped to accept null; a missing one stays null rather
                // than throwing.
                if (saver != null) NullableSerializers.nullable(saver) else null
            }
        }
    }
}
