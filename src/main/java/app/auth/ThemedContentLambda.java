package app.auth;

import app.welvaro.LoginMethod;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two composables; the Object fields are cast back per kind, so
 * each constructor must store the types its branch expects. The built half: kind 0, the restart of
 * the OTP help section (AuthScreensKt.OtpHelpSection); the other constructor and kind wait in
 * src/unbuilt/java/app/auth/ThemedContentLambda.java.
 */
public final class ThemedContentLambda implements Function2 {
    public final boolean enabled;
    public final Object owner;
    public final boolean visible;
    public final Object onStart;
    public final Object onEnd;
    public final int flags;
    public final int changed;
    public final int kind;

    public ThemedContentLambda(LoginMethod loginMethod, boolean enabled, boolean visible, int flags, Function0 onStart, Function0 onEnd, int changed) {
        this.kind = 0;
        this.owner = loginMethod;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                LoginMethod loginMethod = (LoginMethod) this.owner;
                Function0 startAction = (Function0) this.onStart;
                Function0 endAction = (Function0) this.onEnd;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on in changed before the call; for example a changed of 4
                // becomes 5.
                int changedFlags = k_2.G((this.changed | 1));
                AuthScreensKt.OtpHelpSection(loginMethod, this.enabled, this.visible, this.flags, startAction, endAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ThemedContentLambda kind " + this.kind + " waits in src/unbuilt");
        }
    }
}
