/*
 * Keeps a section title's text and change flags so Compose can call SectionTitle again with the
 * same arguments when that group restarts.
 */
package app.sessiontracker2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8 restart group the first commit's TournamentPickerScreenKt.SectionTitle registers (in no file; written from that call,
 * with only the kind it uses): kind 4 recomposes the picker's section title with the same text.
 */
public final class TextRestartLambda implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestartLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The lowest bit of the stored flags is set before they pass through m2.k_2.G, so 6
        // becomes 7 and 7 stays 7. The second argument is ignored.
        TournamentPickerScreenKt.SectionTitle(text, (Composer) composer, m2.k_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
