package app.chat;

import app.provider.AppNavKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * A single class for many small lambdas; classId picks the branch, and values 0 to 28 each have
 * their own case while anything else takes the default.
 */
public final class ContentState implements Function2 {
    public final int classId;

    public ContentState(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cases that build; the others, and the default, wait in src/unbuilt/java/app/chat/ContentState.java.
        switch (this.classId) {
            case 20:
                Composer composer16 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    AppNavKt.MainScreen(0, composer16);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
