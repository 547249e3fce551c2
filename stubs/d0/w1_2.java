package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import io.sentry.j6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in under the shrunk name d0.w1_2: R8 outlines (snippets R8 factored out of many call
 * sites), with no library class of their own; each member does the calls it stands for.
 */
public final class w1_2 {
    private w1_2() {
    }

    /** Updater.set(hash, SetCompositeKeyHash), then Updater.reconcile(ApplyOnDeactivatedNodeAssertion). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setHash);
        }
        composer2.apply(Unit.INSTANCE, (ComposeUiNode node, Unit unit) -> (Unit) assertion.invoke(node));
    }

    /** One step of a generated hashCode: (acc + value.hashCode()) * factor. */
    public static int d(Object value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    /** The length of the trimmed text; 0 for a blank one. */
    public static int c(String text) {
        return StringsKt.trim((CharSequence) text).toString().length();
    }

    /** flow.value = value. */
    @SuppressWarnings("unchecked")
    public static void y(boolean value, Object flow, Object unused) {
        ((MutableStateFlow<Boolean>) flow).setValue(value);
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String i(Class<?> klass, StringBuilder builder) {
        return builder.append(klass).toString();
    }

    /** PathBuilder().moveTo(x, y). */
    public static j6_2 e(float x, float y) {
        return new j6_2(0).o(x, y);
    }

    /** PathBuilder().moveTo(x, y).lineToRelative(dx, dy). */
    public static j6_2 f(float x, float y, float dx, float dy) {
        return new j6_2(0).o(x, y).n(dx, dy);
    }

    /** PathBuilder().moveTo(x, y).lineTo(x2, y2). */
    public static j6_2 z(float x, float y, float x2, float y2) {
        return new j6_2(0).o(x, y).m(x2, y2);
    }

    /** lineTo(x, y), verticalLineToRelative(dy), close(). */
    public static void u(j6_2 path, float x, float y, float dy) {
        path.m(x, y).s(dy).g();
    }

    /** lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close(). */
    public static void A(j6_2 path, float x, float y, float dx, float dy) {
        path.m(x, y).l(dx).s(dy).g();
    }

    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void B(j6_2 path, float x, float y, float dx, float dy) {
        path.o(x, y).l(dx).s(dy);
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static void C(j6_2 path, float dx, float dy, float x, float y) {
        path.n(dx, dy).m(x, y).g();
    }

    /** moveTo(x, y), lineTo(x2, y2). */
    public static void v(j6_2 path, float x, float y, float x2, float y2) {
        path.o(x, y).m(x2, y2);
    }
}
