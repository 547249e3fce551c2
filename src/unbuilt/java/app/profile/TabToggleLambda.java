package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three coroutine bodies chosen by index: 0 reloads posts, 1 reloads likes, any
 * other value reloads comments.
 */
public final class TabToggleLambda extends ok.i_2 implements Function2 {
    public final int index;
    public final ProfileViewModel owner;

    public TabToggleLambda(ProfileViewModel profileViewModel, mk.c_2 continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.owner = profileViewModel;
    }

    @Override
    public final mk.c_2 create(Object obj, mk.c_2 continuation) {
        // Each fresh copy keeps the same index and owner, so a restarted body runs the same loader
        // as the one it was made from.
        switch (this.index) {
            case 0:
                return new TabToggleLambda(this.owner, continuation, 0);
            case 1:
                return new TabToggleLambda(this.owner, continuation, 1);
            default:
                // Any index above 1 falls through to the comments body, so a new tab must get its
                // own case before the default.
                return new TabToggleLambda(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        switch (this.index) {
            case 0:
                Unit unit = Unit.INSTANCE;
                mk.c_2 continuation = (mk.c_2) completion;
                // Every run builds a new instance and starts it with Unit; this instance itself is
                // only a template and keeps no state between runs.
                return ((TabToggleLambda) create((kl.z) obj, continuation)).invokeSuspend(unit);
            case 1:
                Unit unit2 = Unit.INSTANCE;
                mk.c_2 continuation2 = (mk.c_2) completion;
                return ((TabToggleLambda) create((kl.z) obj, continuation2)).invokeSuspend(unit2);
            default:
                Unit unit3 = Unit.INSTANCE;
                mk.c_2 continuation3 = (mk.c_2) completion;
                return ((TabToggleLambda) create((kl.z) obj, continuation3)).invokeSuspend(unit3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                nk.a_2 coroutineSingletons = nk.a_2.COROUTINE_SUSPENDED;
                // This checks the resume value before any work runs; the bodies never suspend, so
                // they return Unit in one step.
                km.d_2.f(obj);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.owner;
                // The false flag goes to each loader unchanged; all three tabs pass the same
                // value.
                profileViewModel.loadPosts(false);
                return Unit.INSTANCE;
            case 1:
                nk.a_2 coroutineSingletons2 = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.owner;
                profileViewModel2.loadLikes(false);
                return Unit.INSTANCE;
            default:
                nk.a_2 coroutineSingletons3 = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                ProfileViewModel profileViewModel3 = (ProfileViewModel) this.owner;
                profileViewModel3.loadComments(false);
                return Unit.INSTANCE;
        }
    }
}
