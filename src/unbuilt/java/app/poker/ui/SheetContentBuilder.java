/*
 * Adds labelled actions for a sheet to an h4.y_2 receiver. When enabled, it adds one entry built
 * from $label and the $json callback, plus at most one more chosen from the sheet's current value
 * and its anchors; when disabled it adds nothing.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetContentBuilder implements Function1 {
    public final i7_2 $actionItem;
    public final kl.z $asProviderProperty;
    public final boolean $enabled;
    public final Function0 $json;
    public final String $label;
    public final String $promptResId;
    public final String $text;

    public SheetContentBuilder(boolean z, i7_2 sheetHolder, String str, String str2, String str3, Function0 function0, kl.z scope) {
        this.$enabled = z;
        this.$actionItem = sheetHolder;
        this.$label = str;
        this.$text = str2;
        this.$promptResId = str3;
        this.$json = function0;
        this.$asProviderProperty = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        i7_2 sheetHolder = this.$actionItem;
        e1.w_2 draggableState = sheetHolder.d;
        h4.y_2 receiver = (h4.y_2) obj;
        if (this.$enabled) {
            gj.e_2 dismissAction = new gj.e_2(6, this.$json);
            cl.g_2[] properties = h4.w_2.a;
            receiver.a(h4.m_2.v, new h4.a_2(this.$label, dismissAction));
            j7_2 sheetValue = (j7_2) draggableState.c.getValue();
            j7_2 sheetValue2 = j7_2.PartiallyExpanded;
            kl.z scope = this.$asProviderProperty;
            // When the sheet is currently at PartiallyExpanded, the extra entry uses $text and an
            // e1.d0_2 action over the holder and scope.
            if (sheetValue == sheetValue2) {
                e1.d0_2 expandAction = new e1.d0_2(sheetHolder, scope, sheetHolder, 3);
                receiver.a(h4.m_2.t, new h4.a_2(this.$text, expandAction));
            } else if (draggableState.e().a.containsKey(sheetValue2)) {
                a1.f_2 collapseAction = new a1.f_2(11, sheetHolder, scope);
                receiver.a(h4.m_2.u, new h4.a_2(this.$promptResId, collapseAction));
            }
        }
        return Unit.INSTANCE;
    }
}
