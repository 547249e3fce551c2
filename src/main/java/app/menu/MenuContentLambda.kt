/*
 * Adapts ComposeLambda to a three-argument function type so it can be passed as menu content;
 * every call is forwarded unchanged.
 */
package app.menu

import androidx.compose.runtime.MutableState
import app.tasks.ComposeLambda

/**
 * app.tasks.ComposeLambda under the name the privacy page makes its allow-chat menu's content by
 * (PrivacySettingsKt: kind 10, the choice callback, the menu's expanded state): the menu's column content,
 * handed on to that class, whose kind 10 draws the three who-may-chat choices.
 */
class MenuContentLambda(kind: Int, onSelect: Function1<Any?, *>, expanded: MutableState<Any?>, swapped: Boolean) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Built once per instance, so kind, callback, expanded state and swapped stay fixed for every
     * invoke.
     */
    private val content = ComposeLambda(kind, onSelect, expanded, swapped)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, composer, changed)
}
