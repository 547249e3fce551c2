/*
 * Looks up string resources from the Resources the current composition provides. Callers that pass
 * a Composer explicitly can use any of several aliases, and Kotlin composables go through
 * Compose's stringResource.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource as composeStringResource

// Composer.consume is marked internal to Compose; it is what reads the composition's Resources here.
@OptIn(InternalComposeApi::class)
object StringResources
{
  /**
   * Looks up a string resource through the resources provided to the current composition.
   */
  @JvmStatic
  fun stringResource(id: Int, comp: Composer): String
  {
    // The Resources object comes from the composition, so this must be called with the active
    // Composer.
    return(comp.consume(LocalResources).getString(id))
  }

  // Resources.getString with arguments formats like String.format, so a string with more
  // placeholders than arguments throws.
  @JvmStatic
  fun stringResourceWithArgs(id: Int, format_args: Array<Any?>, comp: Composer): String
  {
    // A copy of format_args is passed. A null array throws NullPointerException when its length is
    // read.
    return(comp.consume(LocalResources).getString(id, *format_args))
  }

  // The screens call the two lookups above under these names too.
  @JvmStatic fun get(id: Int, comp: Composer): String = stringResource(id, comp)
  @JvmStatic fun getString(id: Int, comp: Composer): String = stringResource(id, comp)
  @JvmStatic fun string(id: Int, comp: Composer): String = stringResource(id, comp)
  // These formatted aliases take their arguments as an array, unlike the Kotlin get below, which
  // takes them as varargs.
  @JvmStatic fun formatted(id: Int, format_args: Array<Any?>, comp: Composer): String = stringResourceWithArgs(id, format_args, comp)
  @JvmStatic fun formattedStringResource(id: Int, format_args: Array<Any?>, comp: Composer): String = stringResourceWithArgs(id, format_args, comp)
  @JvmStatic fun getFormattedString(id: Int, format_args: Array<Any?>, comp: Composer): String = stringResourceWithArgs(id, format_args, comp)

  /** The same lookups for Kotlin composables, which pass the composer implicitly. */
  @JvmStatic @Composable fun get(id: Int): String = composeStringResource(id)
  // A call with only an id picks the non-vararg get above, since Kotlin prefers the overload
  // without varargs.
  @JvmStatic @Composable fun get(id: Int, vararg formatArgs: Any): String = composeStringResource(id, *formatArgs)
}
