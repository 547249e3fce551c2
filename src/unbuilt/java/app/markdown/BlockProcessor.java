/*
 * Tracks the stack of open markdown blocks and the state derived from it during block parsing.
 * closeBlocks pops blocks above a given index, applies a closing action to each, then calls
 * updateCurrentState. updateCurrentState reads the remaining top of the stack, or falls back to
 * rootState. addTextMarker emits one token covering the current line's marker text, typed by the
 * last character of the state. The constructor fixes the ordered list of parsers.
 */
package app.markdown;

import app.graphics.LambdaDispatch;

import bn.f_2;
import bn.g_2;

import d0.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.g0_2;
import kotlin.collections.v_2;
import kotlin.collections.w_2;
import kotlin.collections.x_2;
import kotlin.ranges.IntRange;

public final class BlockProcessor {

    public final g_2 context;

    /**
     * Always the state of the top open block, or rootState when blockStack is empty; it must be
     * refreshed through updateCurrentState after each change to the stack.
     */
    public cn.e_2 currentState;

    public f_2 inlineState;

    public final cn.e_2 rootState;

    public final g0_2 emptyTokens;

    /**
     * Open blocks. closeBlocks removes entries from the end of this list, and the same list object
     * is handed to inlineState, so both see later changes.
     */
    public final ArrayList blockStack = new ArrayList();

    public int currentIndex = -1;

    public final List parsers;

    public final ArrayList allParsers;

    public final LambdaDispatch lambdaDispatch = new LambdaDispatch(this, 6);

    public BlockProcessor(g_2 context, cn.e_2 rootState) {
        // getClass() is a null check, so a null rootState fails immediately with
        // NullPointerException.
        rootState.getClass();
        rootState.getClass();
        this.context = context;
        this.rootState = rootState;
        this.emptyTokens = g0_2.d;
        this.currentState = rootState;
        this.inlineState = new f_2(rootState, rootState, this.blockStack);
        // Nine parsers in a fixed order. allParsers is built from this list plus one more
        // fn.a_2(6).
        this.parsers = x_2.i(new dn.c_2[]{new fn.a_2(2), new fn.a_2(3), new fn.c_2(), new fn.f_2(), new fn.a_2(1), new fn.a_2(5),
                new fn.a_2(0), new fn.e_2(), new fn.a_2(4)});
        this.allParsers = CollectionsKt.T(this.parsers, w_2.c(new fn.a_2(6)));
    }

    public final void addTextMarker(bn.c_2 position, g_2 output, cn.e_2 state) {
        state.getClass();
        // A state whose g() is 0 has no marker to report, so no token is emitted.
        if (state.g() == 0) {
            return;
        }
        int start = position.c;
        int offset = start - position.b;
        // offset is the distance from position.b to position.c. For example, with b=2 and c=4 the
        // offset is 2, and if me.g2.d returns 3 then end is min(5, position.c()), so the range
        // never runs past position.c().
        int end = Math.min(me.g2.d(state, position.d) + offset, position.c());
        Character last = v_2.y(state.b_2);
        // Chooses the token type from the last character of state.b_2: '>' gives rm.a_2.G, '.' or
        // ')' gives rm.a_2.g0, and anything else, including no character at all, gives rm.a_2.d0.
        gd.a_2 type = last == null || last.charValue() != '>'
                ? (last == null || last.charValue() != '.')
                && (last == null || last.charValue() != ')') ? rm.a_2.d0 : rm.a_2.g0 : rm.a_2.G;
        output.a(w_2.c(new gn.d_2(new IntRange(start, end, 1), type)));
    }

    public final void updateCurrentState() {
        // With an empty stack the root state is current; otherwise the state comes from the block
        // that CollectionsKt.N picks from blockStack.
        this.currentState = this.blockStack.isEmpty() ? this.rootState : ((dn.b) CollectionsKt.N(this.blockStack)).a;
    }

    /**
     * Closing action 4 returns at once, leaving the stack and currentState untouched.
     */
    public final void closeBlocks(int i, int closingAction) {
        if (closingAction == 4) {
            return;
        }
        ArrayList stack = this.blockStack;
        // Walks down from the top and stops above index i, so the block at i stays open. For
        // example, with size 3 and i=0, the blocks at indices 2 and 1 are closed; with i=-1, every
        // block is closed and currentState falls back to rootState.
        for (int size = stack.size() - 1; size > i; size--) {
            dn.b block = (dn.b) stack.get(size);
            block.getClass();
            if (closingAction == 0) {
                throw null;
            }
            // Action 3 is applied as action 1; other values pass through unchanged.
            int action = closingAction == 3 ? 1 : closingAction;
            StringUtils.applyClosingAction(action, block.b_2, block.d());
            if (action == 4) {
                throw new rm.b("If closing action is not NOTHING, marker should be gone");
            }
            // Each block is removed only after its closing action has been applied, so a failure
            // leaves that block on the stack.
            stack.remove(size);
        }
        updateCurrentState();
    }
}
