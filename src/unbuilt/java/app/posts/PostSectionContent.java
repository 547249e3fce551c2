/*
 * Supplies the content of one pager page for the posts screen, picking the page's tab from
 * CommentState by index. invoke turns the page index into a CommentState entry and branches on its
 * ordinal. Each of the two known ordinals reads its own set of State values and remembers three
 * view-model callbacks in a fixed slot order. It then calls PostsFeedTab with the shared spacing,
 * title and post. The constructor takes MutableState values but stores them as read-only State, so
 * this class only reads them. loadingState is the one state both tabs read, and any other ordinal
 * draws nothing and returns null.
 */
package app.posts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.functions.CommentRepository;
import app.lambdas2.LazyItemScope;
import app.main.MainViewModel;
import app.pager.PagerController;

/**
 * Pager page content for the posts screen. It reads the captured states, remembers the view-model
 * callbacks, and draws one feed tab per CommentState entry.
 */
public final class PostSectionContent implements CommentRepository
{
    /**
     * Passed as the gap argument to both tabs.
     */
    public final float spacing;
    /**
     * Scroll controller for tab 0 only; tab 1 uses scrollState.
     */
    public final PagerController listState;
    public final String title;
    public final MainViewModel post;
    public final PostsViewModel viewModel;
    public final PagerController scrollState;
    /**
     * commentsState through showMenuState are read only by tab 0, sortState through reportedState
     * only by tab 1, and loadingState by both.
     */
    public final State commentsState;
    public final State draftState;
    public final State loadingState;
    public final State sendingState;
    public final State errorState;
    public final State hasMoreState;
    public final State showMenuState;
    public final State sortState;
    public final State selectedState;
    public final State replyState;
    public final State likedState;
    public final State reportedState;

    /**
     * Assigns each argument to its field unchanged; the MutableState parameters are kept behind
     * the narrower State type.
     */
    public PostSectionContent(float spacing, PagerController listState, String title, MainViewModel post,
        PostsViewModel viewModel, PagerController scrollState, MutableState commentsState, MutableState draftState,
        MutableState loadingState, MutableState sendingState, MutableState errorState, MutableState hasMoreState,
        MutableState showMenuState, MutableState sortState, MutableState selectedState, MutableState replyState,
        MutableState likedState, MutableState reportedState)
    {
        this.spacing = spacing;
        this.listState = listState;
        this.title = title;
        this.post = post;
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.commentsState = commentsState;
        this.draftState = draftState;
        this.loadingState = loadingState;
        this.sendingState = sendingState;
        this.errorState = errorState;
        this.hasMoreState = hasMoreState;
        this.showMenuState = showMenuState;
        this.sortState = sortState;
        this.selectedState = selectedState;
        this.replyState = replyState;
        this.likedState = likedState;
        this.reportedState = reportedState;
    }

    /**
     * p1 is the item scope, p2 the page index and p3 the composer. It returns Unit for ordinals 0
     * and 1.
     */
    public Object invoke(Object p1, Object p2, Object p3, Object p4)
    {
        LazyItemScope items = (LazyItemScope)p1;

        int index = ((Number)p2)
                .intValue();

        Composer composer = (Composer)p3;

        ((Number)p4)
                .intValue();

        // The getClass call throws NullPointerException if the item scope is null.
        items
                .getClass();

        // The page index selects the CommentState entry. An index outside entries throws
        // IndexOutOfBoundsException before anything is drawn.
        CommentState section =
                (CommentState)
                        CommentState.entries
                                .get(index);

        // Compared by identity against each remembered slot to detect a slot that was never
        // written.
        Object marker =
                ComposerCompanion.EMPTY;

        float gap =
                this.spacing;

        String title =
                this.title;

        MainViewModel post =
                this.post;

        PostsViewModel viewModel =
                this.viewModel;

        // The branch follows the ordinal of that entry, so reordering the CommentState constants
        // swaps which tab gets which states.
        switch (section.ordinal()) {

            case 0:
            {
                // Each branch has its own replace group key, so the slot table keeps the
                // remembered values of one tab apart from the other.
                composer.startReplaceGroup(-1059090757);

                // Reading getValue during composition registers these states, so a later change to
                // any of them recomposes this page.
                List comments =
                        (List)
                                this.commentsState.getValue();

                String draft =
                        (String)
                                this.draftState.getValue();

                // This tab reads its user list from loadingState, and so does tab 1.
                List users =
                        (List)
                                this.loadingState.getValue();

                // A state holding null here throws NullPointerException on unboxing, and one
                // holding another type throws ClassCastException.
                boolean sending =
                        ((Boolean)
                                this.sendingState.getValue());

                boolean error =
                        ((Boolean)
                                this.errorState.getValue());

                boolean hasMore =
                        ((Boolean)
                                this.hasMoreState.getValue());

                boolean showMenu =
                        ((Boolean)
                                this.showMenuState.getValue());

                // Each remembered callback is rebuilt when the view model instance changes, or on
                // first composition when the slot still holds the EMPTY marker.
                boolean changedForRefresh =
                        composer.changedInstance(viewModel);

                Object value =
                        composer.rememberedValue();

                // The remembered slots are read in a fixed order: toggler 2, toggler 3, then
                // setter 0. Inserting or reordering a remember call shifts every later slot.
                if (changedForRefresh ||
                        value == marker)
                {
                    // Only the integer differs between togglers: tab 0 builds 2 and 3 and tab 1
                    // builds 0 and 1, so each toggler number belongs to one tab.
                    value =

                            new PostStateToggler(
                                    viewModel,
                                    2
                            );

                    composer.updateRememberedValue(
                            value
                    );
                }

                Function0 commentsStateToggler =
                        (Function0)
                                value;

                // Each changedInstance call compares against its own slot, so when the view model
                // is replaced, all three callbacks are rebuilt on the same pass.
                boolean changedForLoadMore =
                        composer.changedInstance(viewModel);

                Object obj2 =
                        composer.rememberedValue();

                if (changedForLoadMore ||
                        obj2 == marker)
                {
                    obj2 =

                            new PostStateToggler(
                                    viewModel,
                                    3
                            );

                    composer.updateRememberedValue(
                            obj2
                    );
                }

                Function0 lastStateToggler =
                        (Function0)
                                obj2;

                boolean changedForFollow =
                        composer.changedInstance(viewModel);

                Object obj3 =
                        composer.rememberedValue();

                if (changedForFollow ||
                        obj3 == marker)
                {
                    obj3 =

                            new PostFieldSetter(
                                    viewModel,
                                    0
                            );

                    composer.updateRememberedValue(
                            obj3
                    );
                }

                // The setter is cast to Function2 while the togglers are cast to Function0;
                // PostsFeedTab takes the two togglers before the setter.
                Function2 lastFieldSetter =
                        (Function2)
                                obj3;

                // The last argument, 0, is the changed mask passed to the call. Tab 1 passes 48
                // instead.
                PostsComposablesKt.PostsFeedTab(
                        comments,
                        draft,
                        users,
                        sending,
                        error,
                        hasMore,
                        showMenu,
                        gap,
                        this.listState,
                        title,
                        post,
                        commentsStateToggler,
                        lastStateToggler,
                        lastFieldSetter,
                        composer,
                        0
                );

                // Must pair with the startReplaceGroup above before break, or the groups of later
                // composition are misaligned.
                composer.endReplaceGroup();

                break;
            }
            case 1:
            {
                // This tab uses togglers 0 and 1 and setter 1, and it scrolls with scrollState
                // rather than listState.
                composer.startReplaceGroup(-1059062359);

                List sort =
                        (List)
                                this.sortState.getValue();

                // Named selected but read from loadingState; it fills the same third argument that
                // users fills in tab 0.
                List selected =
                        (List)
                                this.loadingState.getValue();

                // These four booleans take the positions of sending, error, hasMore and showMenu
                // in tab 0. They come from selectedState, replyState, likedState and
                // reportedState, in that order, whatever their local names suggest.
                boolean replySort =
                        ((Boolean)
                                this.selectedState.getValue());

                boolean likeFilter =
                        ((Boolean)
                                this.replyState.getValue());

                boolean reportFilter =
                        ((Boolean)
                                this.likedState.getValue());

                boolean reportedFlag =
                        ((Boolean)
                                this.reportedState.getValue());

                // Holds the view-model comparison result, not a like state.
                boolean liked =
                        composer.changedInstance(viewModel);

                Object obj4 =
                        composer.rememberedValue();

                if (liked ||
                        obj4 == marker)
                {
                    obj4 =

                            new PostStateToggler(
                                    viewModel,
                                    0
                            );

                    composer.updateRememberedValue(
                            obj4
                    );
                }

                Function0 firstStateToggler =
                        (Function0)
                                obj4;

                boolean changedForLoadMore =
                        composer.changedInstance(viewModel);

                Object obj5 =
                        composer.rememberedValue();

                if (changedForLoadMore ||
                        obj5 == marker)
                {
                    obj5 =

                            new PostStateToggler(
                                    viewModel,
                                    1
                            );

                    composer.updateRememberedValue(
                            obj5
                    );
                }

                Function0 secondStateToggler =
                        (Function0)
                                obj5;

                boolean changedForFollow =
                        composer.changedInstance(viewModel);

                Object obj6 =
                        composer.rememberedValue();

                if (changedForFollow ||
                        obj6 == marker)
                {
                    obj6 =

                            new PostFieldSetter(
                                    viewModel,
                                    1
                            );

                    composer.updateRememberedValue(
                            obj6
                    );
                }

                Function2 lastFieldSetter =
                        (Function2)
                                obj6;

                // The draft text is null for this tab.
                PostsComposablesKt.PostsFeedTab(
                        sort,
                        null,
                        selected,
                        replySort,
                        likeFilter,
                        reportFilter,
                        reportedFlag,
                        gap,
                        this.scrollState,
                        title,
                        post,
                        firstStateToggler,
                        secondStateToggler,
                        lastFieldSetter,
                        composer,
                        48
                );

                composer.endReplaceGroup();

                break;
            }
            default:
            {
                // An unknown ordinal opens and closes an empty group so the group stays balanced.
                // It then calls d and returns null rather than Unit.
                composer.startReplaceGroup(-1059091919);

                composer.endReplaceGroup();

                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();

                return null;
            }
        }
        // Reached only after one of the two tab branches has closed its group.
        return Unit.INSTANCE;
    }
}
