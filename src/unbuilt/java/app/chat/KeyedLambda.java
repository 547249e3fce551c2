package app.chat;

import app.sessiontracker2.SessionTrackerChartKt;
import app.settings.PrivacySettingsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// The waiting half of KeyedLambda (src/main/java/app/chat/KeyedLambda.java holds kinds 0 to 2):
// the default, whose SessionTrackerChartKt.chartModePicker is in no file.
public final class KeyedLambda implements Function2 {
 public final Object invoke(Object composer, Object changed) {
 switch (this.kind) {
 default: {
 // chartModePicker is given 49 rather than 1.
 int i4 = m2.k_2.G(49);
 SessionTrackerChartKt.chartModePicker(this.key, this.callback, composerImpl, i4);
 break;
 }
 }
 }
}
