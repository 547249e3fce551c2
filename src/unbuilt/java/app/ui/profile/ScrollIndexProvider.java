/*
 * Reads an integer from the object in the pager field, with kind choosing which member is read,
 * and returns it boxed. Kind 0 reads l(); kinds 1, 2 and 5 read o(). Kinds 3 and 4 pick between
 * other values depending on k.a(). Any kind above 5 reads the value held in u.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class ScrollIndexProvider implements Function0 {
    public final n1.w_2 pager;
    public final int kind;

    public ScrollIndexProvider(n1.w_2 pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final Object invoke() {

        n1.w_2 pagerState;
        boolean active;
        MutableIntState intState;
        int page;
        switch (this.kind) {
            case 0:
                page = this.pager.l();
                return page;
            case 1:
                page = this.pager.o();
                return page;
            case 2:
                page = this.pager.o();
                return page;
            case 3:
                pagerState = this.pager;
                // When k.a() is true, kind 3 returns the int held in t; otherwise it falls back to
                // l().
                active = pagerState.k.a();
                if (active) {
                    intState = pagerState.t;
                    int target = intState.getIntValue();
                    Integer boxed = target;
                    return boxed;
                } else {
                    page = pagerState.l();
                }
                return page;
            case 4:
                pagerState = this.pager;
                active = pagerState.k.a();
                intState = pagerState.s;
                // When k.a() is false the result is l(). When it is true, an s value other than -1
                // wins. If s is -1, |m()| is compared with min(q.Y(n1.z.a), p()/2) divided by p();
                // at or above that bound the result is e+1 when H holds true, otherwise e, and
                // below it l(). Example: p() 1000 and q.Y 300 give bound 0.3, so |m()| 0.4 yields
                // e or e+1.
                page = active ? (intState.getIntValue() != -1 ? intState.getIntValue() : (Math.abs(pagerState.m()) >= Math.abs(Math.min(pagerState.q.Y(n1.z.a), (float)pagerState.p() / 2.0f) / (float)pagerState.p())) ? ((Boolean)pagerState.H.getValue() != false ? pagerState.e + 1 : pagerState.e) : pagerState.l()) : pagerState.l();
                // Every candidate, including l() and the s value, is passed through k() before it
                // is returned.
                page = pagerState.k(page);
                return page;
            case 5:
                page = this.pager.o();
                return page;
            default:
                // The value of u is read as a Number, so any boxed numeric type is accepted and
                // narrowed to int.
                page = ((Number) this.pager.u.getValue()).intValue();
                return page;
        }

    }
}
