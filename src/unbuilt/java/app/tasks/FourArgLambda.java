/*
 * Implements a four-argument function whose kind picks one of three jobs. Kind 0 builds a
 * TextClassifierHelper from its arguments. Kind 1 renders content and then shows a widget. The
 * default kind draws one tab's content chosen by index. The arguments are cast by position, so
 * callers must pass them in the order each case reads them.
 */
package app.tasks;

import android.content.Context;

import content.ContentRenderer;
import content.ContentState;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import lambdas.QuadFunction;

import lazy.ItemScope;

import androidx.compose.runtime.Composer;

import scope.ContentScope;

import services.ServiceHolder;

import tabs.TabContent;

import widgets.WidgetHelpers;

public final class FourArgLambda implements QuadFunction {
    public final int kind;

    public FourArgLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                // Arguments must arrive as CoroutineContext, Context, TextNodeKind and
                // ServiceHolder, in that order.
                return new TextClassifierHelper(coroutineContext, (Context) obj2, (TextNodeKind) obj3, (ServiceHolder) obj4);
            case 1:
                ContentScope contentScope = (ContentScope) obj;
                ContentState contentState = (ContentState) obj2;
                Composer composer = (Composer) obj3;
                // The fourth argument is the Integer passed to ContentRenderer.render. The widget
                // is shown after rendering, with composer as its host.
                ContentRenderer.render((Integer) obj4, contentScope, contentState);
                WidgetHelpers.show(null, composer, 0);
                return Unit.INSTANCE;
            default:
                // The second argument is the tab index. The fourth argument is only unboxed, which
                // rejects null, and the scope is only null-checked.
                ItemScope itemScope = (ItemScope) obj;
                int intValue = (Integer) obj2;
                Composer tabComposer = (Composer) obj3;
                ((Integer) obj4).intValue();
                itemScope.getClass();
                // Index 0, 1 and 2 map to the first, second and third tab, and any other value,
                // such as 5 or -1, shows the default content. Each branch opens and closes its own
                // replace group with a distinct key, so the start and end calls stay paired.
                if (intValue == 0) {
                    tabComposer.startReplaceGroup(-1398778525);
                    TabContent.showFirst(0, tabComposer);
                    tabComposer.endReplaceGroup();
                } else if (intValue == 1) {
                    tabComposer.startReplaceGroup(-1398777436);
                    TabContent.showSecond(0, tabComposer);
                    tabComposer.endReplaceGroup();
                } else if (intValue != 2) {
                    tabComposer.startReplaceGroup(-1398775132);
                    TabContent.showDefault(0, tabComposer);
                    tabComposer.endReplaceGroup();
                } else {
                    tabComposer.startReplaceGroup(-1398776317);
                    TabContent.showThird(0, tabComposer);
                    tabComposer.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
