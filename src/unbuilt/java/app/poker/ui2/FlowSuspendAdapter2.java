/*
 * Adapts a z0_2 source to i_2 by wrapping each downstream collector together with the captured
 * view model and handing the wrapper to the source's a method. Kind 0 selects
 * FlowTransformCollector with 29; any other kind selects FlowTransform with 0.
 */
package app.poker.ui2;

import app.flow.mapping.FlowTransformCollector;
import mk.c_2;
import nk.a_2;
import nl.i_2;
import nl.j_2;
import nl.z0_2;

public final class FlowSuspendAdapter2 implements i_2 {
    public final int kind;
    public final z0_2 label;
    public final PokerAIAnalysisViewModel viewModel;

    public FlowSuspendAdapter2(z0_2 label, PokerAIAnalysisViewModel viewModel, int kind) {
        this.kind = kind;
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public Object a(j_2 collector, c_2 continuation) {
        switch (kind) {
            case 0: {
                // A fresh wrapper is made on each call, and whatever label.a returns is dropped in
                // favour of a_2.COROUTINE_SUSPENDED.
                label.a(new FlowTransformCollector(collector, viewModel, 29), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            default: {
                label.a(new FlowTransform(collector, viewModel, 0), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
