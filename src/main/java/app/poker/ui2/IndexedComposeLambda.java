package app.poker.ui2;

import androidx.compose.runtime.Composer;
import app.preflop.chart.PreflopChartComposablesKt;
import java.util.List;
import app.session.model.PokerAIStreamRecommend;
import com.zalnemex.pokerx.data.model.PokerAIActionRecommendResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas chosen by index. The built half: indexes 1 and 2, the poker AI's streamed and saved
 * recommendations; 6, the preflop chart's path chips; the other indexes wait in src/unbuilt.
 */
public final class IndexedComposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * The first int is ignored; the index is taken from the second int.
     */
    public IndexedComposeLambda(int i, int i2, Object obj, Object obj2) {
        this.index = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.index) {
            case 1:
                ((Integer) obj2).intValue();
                // Passing G(1) as the changed mask means these branches have no skip check and
                // always call their target.
                ActionPanel.showAnalysisDetails((PokerAIStreamRecommend) obj4, (List) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                HandDetailsKt.renderActionRecommendations((PokerAIActionRecommendResult) obj4, (List) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                PreflopChartComposablesKt.PathStepsList((List) obj4, (Function1) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedComposeLambda index " + this.index + " waits in src/unbuilt");
        }
    }
}
