/*
 * Packs the arguments of DialRenderer.render, LabelComponents.Label or LazyItemRenderer.render and
 * replays that call when invoked with a Composer. Each of the three constructors fixes kind and
 * fills the two int fields and the three Object fields. invoke casts the fields back according to
 * kind and returns Unit.INSTANCE. The Integer argument is unboxed and then ignored.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.ui.LabelComponents;
import androidx.compose.runtime.internal.ComposableLambda;
import app.misc.WelroBexState2;
import app.misc.LazyItemRenderer;
import app.ui.lambdas.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Three render call sites share one Function2; kind decides how owner, source, callback, position
 * and offset are read.
 */
public final class SwitchedIndexFunction2 implements Function2 {
    public final int kind;
    public final int position;
    /**
     * Holds a Modifier for kinds 0 and 1. For kind 2 it holds any Object, which is passed to
     * LazyItemRenderer without a cast.
     */
    public final Object owner;
    public final int offset;
    /**
     * Holds a TournamentContent for kind 0, a String for kind 1 and a WelroBexState2 for kind 2.
     */
    public final Object source;
    /**
     * Holds a ClassificationResult for kind 0, a TextFieldState for kind 1 and a ComposableLambda
     * for kind 2.
     */
    public final Object callback;

    /**
     * The last int is not stored; kind 0 uses a fixed changed mask instead.
     */
    public SwitchedIndexFunction2(Modifier modifier2, int i, TournamentContent tournamentContent, int i2, ClassificationResult classificationResult, int i3) {
        this.kind = 0;
        this.owner = modifier2;
        this.position = i;
        this.source = tournamentContent;
        this.offset = i2;
        this.callback = classificationResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier2 = (Modifier) this.owner;
                TournamentContent tournamentContent = (TournamentContent) this.source;
                ClassificationResult classificationResult = (ClassificationResult) this.callback;
                ((Integer) obj2).intValue();
                // The mask is a constant, so for kind 0 neither stored int contributes flags; both
                // go to DialRenderer as ordinary arguments.
                DialRenderer.render(modifier2, this.position, tournamentContent, this.offset, classificationResult, (Composer) obj, ComposeUpdater.updateChangedFlags(3079));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.source;
                Modifier modifier22 = (Modifier) this.owner;
                TextFieldState textFieldState = (TextFieldState) this.callback;
                ((Integer) obj2).intValue();
                // position carries the changed flags and offset the defaults mask here, the
                // reverse of what the names suggest.
                LabelComponents.Label(str, modifier22, textFieldState, (Composer) obj, ComposeUpdater.updateChangedFlags(this.position | 1), this.offset);
                return Unit.INSTANCE;
            default:
                WelroBexState2 welroBexState2 = (WelroBexState2) this.source;
                ComposableLambda composableLambda = (ComposableLambda) this.callback;
                ((Integer) obj2).intValue();
                // For kind 2 offset holds the changed flags and gets the force bit ORed in.
                LazyItemRenderer.render(this.owner, this.position, welroBexState2, composableLambda, (Composer) obj, ComposeUpdater.updateChangedFlags(this.offset | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is kept in offset, and invoke uses it as the changed flags; for example, 4
     * becomes 5 after the OR.
     */
    public SwitchedIndexFunction2(Object obj, int i, WelroBexState2 welroBexState2, ComposableLambda composableLambda, int i2) {
        this.kind = 2;
        this.owner = obj;
        this.position = i;
        this.source = welroBexState2;
        this.callback = composableLambda;
        this.offset = i2;
    }

    /**
     * Both trailing ints are kept. position becomes Label's changed flags, so 0 turns into 1 after
     * the OR, and offset is passed last unchanged.
     */
    public SwitchedIndexFunction2(String str, Modifier modifier2, TextFieldState textFieldState, int i, int i2) {
        this.kind = 1;
        this.source = str;
        this.owner = modifier2;
        this.callback = textFieldState;
        this.position = i;
        this.offset = i2;
    }
}
