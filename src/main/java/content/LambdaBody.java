/*
 * Draws one onboarding page by its index, inside a replace group keyed on that index so each
 * page's content keeps its own slot.
 */
package content;

import androidx.compose.runtime.Composer;

import app.home.HomeMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A merged composable-lambda body (no file holds it; written from its call): kind 2 is the page of the
 * onboarding pager (HomeMenuKt.LogoWithAction, four pages), the tiles of one feature a page: the poker AI,
 * the odds calculator with the news, the preflop charts with the session tracker, the posts with the
 * tournaments.
 */
public final class LambdaBody implements Function4 {
    public final int kind;

    public LambdaBody(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int index = (Integer) page;
        // The group key is the page index. Every case breaks out of the switch, so endReplaceGroup
        // below always closes the group.
        c.startReplaceGroup(index);
        switch (index) {
            case 0:
                // Each tiles call gets 0 as its changed flags.
                HomeMenuKt.AiTiles(0, c);
                break;
            case 1:
                HomeMenuKt.OddsTiles(0, c);
                break;
            case 2:
                HomeMenuKt.ChartTiles(0, c);
                break;
            // Any index other than 0, 1 or 2 lands here, so page 3 and page 7 both show
            // PostsTiles.
            default:
                HomeMenuKt.PostsTiles(0, c);
                break;
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
