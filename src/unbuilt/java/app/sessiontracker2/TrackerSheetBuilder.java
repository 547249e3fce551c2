/*
 * Defers building a sheet body until it is called: each call wraps the captured entries, state,
 * title and density in a new LiveDataFactory inside a composable lambda and passes it to onRender.
 */
package app.sessiontracker2;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * When invoked, hands a composable sheet body built from the captured entries, state, title and
 * density to onRender.
 */
public final class TrackerSheetBuilder implements Function0 {
    public final Function1 onRender;
    public final List entries;
    public final ActivityLambda state;
    public final String title;
    public final float density;

    public TrackerSheetBuilder(Function1 onRender, List entries, ActivityLambda state, String title, float density) {
        this.onRender = onRender;
        this.entries = entries;
        this.state = state;
        this.title = title;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached between calls, so each call creates a new composable lambda built from
        // the same field values.
        this.onRender.invoke(ComposableLambdaKt.composableLambdaInstance(597298178, true, new LiveDataFactory(this.entries, this.state, this.title, this.density)));
        return Unit.INSTANCE;
    }
}
