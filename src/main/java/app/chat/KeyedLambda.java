/*
 * Compose content holder that pairs a String key with a one-argument callback and, by kind,
 * renders one of four pickers: DetailsSection, AllowChatSection, metricPicker, or chartModePicker
 * for any other kind.
 */
package app.chat;

import app.sessiontracker2.SessionTrackerChartKt;
import app.settings.PrivacySettingsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class KeyedLambda implements Function2 {
    public final String key;
    public final Function1 callback;
    /** 0 = DetailsSection, 1 = AllowChatSection, 2 = metricPicker, 3 = chartModePicker */
    public final int kind;

 /**
  * flags is not stored; each branch supplies its own constant to m2.k_2.G.
  */
 public KeyedLambda(String key, Function1 callback, int flags, int kind) {
 this.kind = kind;
 this.key = key;
 this.callback = callback;
 }

 @Override
 public final Object invoke(Object composer, Object changed) {
 Composer composerImpl = (Composer) composer;
 ((Integer) changed).getClass();
 switch (this.kind) {
 case 0: {
 int i1 = m2.k_2.G(1);
 ReportComponents.DetailsSection(this.key, this.callback, composerImpl, i1);
 break;
 }
 case 1: {
 int i2 = m2.k_2.G(1);
 PrivacySettingsKt.AllowChatSection(this.key, this.callback, composerImpl, i2);
 break;
 }
 case 2: {
 int i3 = m2.k_2.G(1);
 SessionTrackerChartKt.metricPicker(this.key, this.callback, composerImpl, i3);
 break;
 }
 default: {
 // Unlike the other branches, this one passes 49 rather than 1 to m2.k_2.G.
 int i4 = m2.k_2.G(49);
 SessionTrackerChartKt.chartModePicker(this.key, this.callback, composerImpl, i4);
 break;
 }
 }
 return Unit.INSTANCE;
 }
}
