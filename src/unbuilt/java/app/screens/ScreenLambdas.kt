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

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (kind) {
            0 -> {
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
                    val index = tmp3_0.index
                    thrLocalsMap[index] = obj
                    val thrLocalsValues = tmp3_0.elements
                    tmp3_0.index = index + 1
                    thrLocalsValues[index] = element
                }
                tmp3_0
            }
            1 -> {
                val composer = arg0 as Composer
                val i = arg1 as Int
                // Bit 0 of the flags and whether the low two bits equal 2 decide if this group
                // must run; otherwise the composer skips to the group end and keeps the last
                // output.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    // The 262142 mask marks every text argument from the second on as defaulted,
                    // so only the string and composer are passed.
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteFinalTitle, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer2 = arg0 as Composer
                val i2 = arg1 as Int
                if (composer2.shouldExecute((i2 and 3) != 2, i2 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteFinalMessage, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer3 = arg0 as Composer
                val i3 = arg1 as Int
                if (composer3.shouldExecute((i3 and 3) != 2, i3 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertLogoutTitle, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142)
                } else {
                    composer3.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer4 = arg0 as Composer
                val i4 = arg1 as Int
                if (composer4.shouldExecute((i4 and 3) != 2, i4 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertLogoutMessage, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142)
                } else {
                    composer4.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer5 = arg0 as Composer
                val i5 = arg1 as Int
                if (composer5.shouldExecute((i5 and 3) != 2, i5 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteTitle, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142)
                } else {
                    composer5.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer6 = arg0 as Composer
                val i6 = arg1 as Int
                if (composer6.shouldExecute((i6 and 3) != 2, i6 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteMessage, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142)
                } else {
                    composer6.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Only arg1 is read here; arg0 is ignored. Offset and orientation are returned as
                // a two-item list.
                val position = arg1 as OrientedValue
                listOf(position.offsetState.floatValue, position.orientationState.value == Orientation.Vertical)
            }
            14 -> {
                val composer9 = arg0 as Composer
                val flags = arg1 as Int
                if (composer9.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The logo is drawn at 30 with a null content description, as in every logo
                    // case here.
                    BackgroundKt.image(ImageResourceLoader.painterResource(R.drawable.logo, composer9, 0), null, androidx.compose.foundation.layout.b.g(ModifierCompanion.instance, 30f), null, null, 0.0f, composer9, 440, 120)
                } else {
                    composer9.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer12 = arg0 as Composer
                val flags = arg1 as Int
                if (composer12.shouldExecute((flags and 3) != 2, flags and 1)) {
                    BackgroundKt.image(ImageResourceLoader.painterResource(R.drawable.logo, composer12, 0), null, androidx.compose.foundation.layout.b.g(ModifierCompanion.instance, 30f), null, null, 0.0f, composer12, 440, 120)
                } else {
                    composer12.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                WelroBexComposables.welroBexScreen(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            19 -> {
                HandDetailsKt.handDetailsScreen(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            // Only arg1 is read; the hand result's id is returned as its key.
            20 -> (arg1 as WelroBexHandResult).id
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
                val types = arg1 as List<*>
                val serializers = SerializerLookup.serializersForParameters(AnimationConfig.defaultModule, types, true)!!
                val saver: KSerializer<*>? = SerializerLookup.parametrizedSerializerOrNull(kClass, serializers, ListSizeProvider(4, types))
                // A found serializer is wrapped to accept null; a missing one stays null rather
                // than throwing.
                if (saver != null) NullableSerializers.nullable(saver) else null
            }
            26 -> {
                val composer14 = arg0 as Composer
                val i11 = arg1 as Int
                if (composer14.shouldExecute((i11 and 3) != 2, i11 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.PokerAIAnalyzeHand_AlertDiscardTitle, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142)
                } else {
                    composer14.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer15 = arg0 as Composer
                val i12 = arg1 as Int
                if (composer15.shouldExecute((i12 and 3) != 2, i12 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.PokerAIAnalyzeHand_AlertDiscardMessage, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142)
                } else {
                    composer15.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer16 = arg0 as Composer
                val flags = arg1 as Int
                if (composer16.shouldExecute((flags and 3) != 2, flags and 1)) {
                    BackgroundKt.image(ImageResourceLoader.painterResource(R.drawable.logo, composer16, 0), null, androidx.compose.foundation.layout.b.g(ModifierCompanion.instance, 30f), null, null, 0.0f, composer16, 440, 120)
                } else {
                    composer16.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
