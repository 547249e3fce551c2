/*
 * Fills an Android Menu from the MenuModel that dataProvider yields: text entries become items
 * always shown as actions, classification handlers become textAssist items on API 28 and up, and
 * dividers start a new group. Item ids and orders rise from 1 in entry order, and isActive returns
 * false only when no model is available.
 */
package textmenu

import android.os.Build
import android.view.Menu
import android.view.View
import u1.ActionClickHandler
import u1.DividerEntry
import u1.MenuModel
import u1.TextEntry

class TextActionMenuPopulator(private val host: PagerHelper, private val dataProvider: MenuResolver, private val positionerProvider: MenuResolver,private val viewContext: View) {

    fun isActive(menu: Menu): Boolean {
        val model = dataProvider() as MenuModel? ?: return false
        var itemId = 1
        var groupId = 1
        // Clearing first makes repeated calls rebuild the menu rather than append to it.
        menu.clear()
        for (entry in model.items) {
            when (entry) {
                is TextEntry -> {
                    val id = itemId++
                    menu.add(groupId, id, id, entry.label).apply {
                        setShowAsAction(2)
                        setOnMenuItemClickListener(ActivityLambda(0, entry, this@TextActionMenuPopulator))
                    }
                }
                is ActionClickHandler -> {
                    // Below API 28 handler entries are skipped and use no item id.
                    if (Build.VERSION.SDK_INT < 28) continue
                    val context = viewContext.context
                    val spec = entry.classification
                    val handlerIdx = entry.index
                    if (handlerIdx >= 0) {
                        // Index 0 takes the textAssist id, shows as an action and always gets its
                        // icon; other indexes get id 0, never show as actions, and get an icon
                        // only if shouldShowIcon.
                        val nativeIcon = handlerIdx == 0
                        val clickListener = spec.actions[handlerIdx]
                        val item = menu.add(android.R.id.textAssist, if (nativeIcon) android.R.id.textAssist else 0, itemId++, clickListener.title)
                        item.setShowAsAction(if (nativeIcon) 2 else 0)
                        if (nativeIcon || clickListener.shouldShowIcon()) {
                            item.setIcon(clickListener.icon.loadDrawable(context))
                        }
                        item.setOnMenuItemClickListener(RemoteActionClickListener(clickListener))
                    } else {
                        val id = itemId++
                        menu.add(android.R.id.textAssist, android.R.id.textAssist, id, spec.label).apply {
                            setShowAsAction(2)
                            setIcon(spec.icon)
                            setOnMenuItemClickListener(ActivityLambda(1, context, spec))
                        }
                    }
                }
                is DividerEntry -> groupId++
            }
        }
        return true
    }
}
