package h9;

/**
 * Stand-in under the shrunk name h9.k0_2, an R8 outline holder: {@code w} is the argument check a
 * navigation destination's content lambda makes on entry (its flags, scope and back-stack entry).
 */
public final class k0_2 {
    private k0_2() {
    }

    public static void w(Integer changed, Object scope, Object entry) {
        changed.intValue();
        scope.getClass();
        entry.getClass();
    }

    /** Sets the node's modifier, opens the loop's replace group and iterates the list (an outlined loop head). */
    public static java.util.Iterator q(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, int key, java.util.List list) {
        app.actions.ComposeUpdater.set(modifier, setModifier, composer);
        composer.startReplaceGroup(key);
        return list.iterator();
    }

    /** Closes three groups in turn: a node where the flag is true, a replace group where it is false. */
    public static void B(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c) {
        if (a) composer.endNode(); else composer.endReplaceGroup();
        if (b) composer.endNode(); else composer.endReplaceGroup();
        if (c) composer.endNode(); else composer.endReplaceGroup();
    }

    /** The tail of an inlined layout: its content run with the composer, then its node closed. */
    public static void u(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }

    /** A string resource read in its own replace group (an outlined label: key, resource id; the flag is false at its calls). */
    public static String m(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer same, boolean flag) {
        composer.startReplaceGroup(key);
        String text = app.ui.i6_2.a(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    /** Sends the string resource {@code res} to {@code channel} without suspending (a "required" message of a form). */
    public static void v(android.content.Context context, int res, kotlinx.coroutines.channels.SendChannel channel) {
        h9.ChannelSend.send(channel, context.getString(res));
    }
}
