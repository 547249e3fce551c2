/*
 * Bundles several two-argument functions into one class. The variant given to the constructor is
 * the only value kept, and invoke switches on it, casting compose and it to the types that branch
 * needs. A caller must therefore pair each variant with arguments of the matching types, or the
 * cast throws ClassCastException. Branches 11, 14 and 23 turn state objects into list or map
 * values, while 8, 9 and 22 combine a coroutine context with an element.
 */
package app.ui.profile;

import app.chat.ActivitiesScreenKt;
import app.provider.AppNavKt;

import com.zalnemex.pokerx.data.model.ChatMessageResult;
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.media.ee_2;

import app.ui.i6_2;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;

/**
 * Many small lambdas share one class, picked by variant: composable content, coroutine-context
 * folds, saver functions and list keys.
 */
// The waiting half of ComposeLambda (src/main/java/app/ui/profile/ComposeLambda.java holds cases 0-7, 12, 13, 15, 16,
// 21, 24, 25, 26, 27, 28, the default and the (char, int) constructor).
public final class ComposeLambda implements Function2 {
    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same branch.
     */
    public final int variant;

    /**
     * arity is accepted but not stored, and it plays no part in invoke.
     */
    public ComposeLambda(int arity, int variant) {
        this.variant = variant;
        // The PlayerRole and SizeVariant values read here are not stored anywhere.
        switch (variant) {
            case 4: {
                PlayerRole role = PlayerRole.HERO;
                break;
            }
            default: {
                SizeVariant size = SizeVariant.SMALL;
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object compose, Object it) {
        switch (this.variant) {
            case 8:
                // Variants 8 and 9 are identical: both call u on the context with the element.
                return ((CoroutineContext) compose).u((CoroutineContext.Element) it);
            case 9:
                return ((CoroutineContext) compose).u((CoroutineContext.Element) it);
            case 10: {
                l1.s_2 scope = (l1.s_2) compose;
                ((Integer) it).getClass();
                // The Integer argument is only null-checked. Every call returns a new l1.b(1), the
                // same for any input.
                return new l1.b(1);
            }
            case 11: {
                // Saves the two scroll positions as a list
                x2.a_2 saverScope = (x2.a_2) compose;
                // Boxed into an Integer array so the two values can be returned as a list.
                Integer[] positions = new Integer[2];
                l1.v_2 state = (l1.v_2) it;
                positions[0] = state.d.b.j();
                positions[1] = state.d.c.j();
                // The saved list holds two values, in the order d.b then d.c; the code that
                // restores it has to read them back in that same order.
                return kotlin.collections.x_2.i(positions);
            }
            case 14: {
                x2.a_2 saverScope = (x2.a_2) compose;
                // Empty maps become null just below, so a saved null stands for an empty map.
                Map map = ((m1.y0_2) it).c();
                // An empty map is saved as null instead of an empty map.
                return map.isEmpty() ? null : map;
            }
            case 22: {
                // Adds an element to the context, keeping the interceptor at the end
                CoroutineContext context = (CoroutineContext) compose;
                CoroutineContext.Element element = (CoroutineContext.Element) it;
                CoroutineContext combined = element;
                // Both getClass() calls are null checks, so a null context or a null element
                // throws before anything is combined.
                context.getClass();
                combined.getClass();
                CoroutineContext minusKey = context.M(element.getKey());
                // The emptiness tests below compare with != and ==, so only this one instance
                // counts as empty.
                kotlin.coroutines.g_2 empty = kotlin.coroutines.g_2.d;
                // If removing the element's key leaves an empty context, the result is the element
                // alone.
                if (minusKey != empty) {
                    mk.d_2 key = kotlin.coroutines.d_2.U;
                    // Three results are possible. With no interceptor the result is c_2(element,
                    // minusKey). With an interceptor and nothing else it is c_2(interceptor,
                    // element). With an interceptor and other entries it is c_2(interceptor,
                    // c_2(element, rest)). In the last two cases the interceptor always ends up as
                    // the outer pair.
                    kotlin.coroutines.d_2 interceptor = (kotlin.coroutines.d_2) minusKey.t(key);
                    if (interceptor == null) {
                        combined = new kotlin.coroutines.c_2(element, minusKey);
                    } else {
                        // When an interceptor is found, it is taken out and wrapped outermost, so
                        // it is met first and a lookup of its key stays short.
                        CoroutineContext rest = minusKey.M(key);
                        if (rest == empty) {
                            combined = new kotlin.coroutines.c_2(interceptor, combined);
                        } else {
                            combined = new kotlin.coroutines.c_2(interceptor, new kotlin.coroutines.c_2(element, rest));
                        }
                    }
                }
                return combined;
            }
            case 23: {
                // Saves the state as a list with the middle value clamped to [-0.5, 0.5]
                x2.a_2 saverScope = (x2.a_2) compose;
                Object[] values = new Object[3];
                n1.b params = (n1.b) it;
                // The saved order is l(), then the clamped m(), then o(); whatever restores the
                // list has to read those three positions in the same order.
                values[0] = params.l();
                // m() is clamped into the range from -0.5 to 0.5, so 0.8 is saved as 0.5 and -2 as
                // -0.5.
                values[1] = bl.k_2.c(params.m(), -0.5F, 0.5F);
                values[2] = params.o();
                return kotlin.collections.x_2.i(values);
            }
        }
    }

}
