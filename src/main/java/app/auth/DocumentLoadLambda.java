/*
 * Loads one of nine fixed text documents as the body of a coroutine. The int kind picks the string
 * resources and the data path handed to DocumentLoader.load, and the captured Context is reused
 * for every load. invoke first calls create to get a fresh instance tied to the caller's
 * continuation, then runs invokeSuspend on that copy with Unit. The copy keeps the same kind and
 * context. invokeSuspend returns whatever DocumentLoader.load returns.
 */
package app.auth;

import android.content.Context;

import app.ui.DocumentLoader;

import com.zalnemex.pokerx.R;

import kotlinx.coroutines.CoroutineScope;

import km.d_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Each kind loads one document from its file name, error message and data path.
public final class DocumentLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kinds 0 to 7 each have their own branch, and any other value, negative or above 7, takes the
     * default branch, which loads the same document as 8.
     */
    public final int kind;
    public final Context context;

    /**
     * The arity of 2 passed to SuspendLambda matches the two-argument invoke below.
     */
    public DocumentLoadLambda(Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DocumentLoadLambda(this.context, continuation, 0);
            case 1:
                return new DocumentLoadLambda(this.context, continuation, 1);
            case 2:
                return new DocumentLoadLambda(this.context, continuation, 2);
            case 3:
                return new DocumentLoadLambda(this.context, continuation, 3);
            case 4:
                return new DocumentLoadLambda(this.context, continuation, 4);
            case 5:
                return new DocumentLoadLambda(this.context, continuation, 5);
            case 6:
                return new DocumentLoadLambda(this.context, continuation, 6);
            case 7:
                return new DocumentLoadLambda(this.context, continuation, 7);
            default:
                return new DocumentLoadLambda(this.context, continuation, 8);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException if the first argument is not a CoroutineScope or the
        // second is not a Continuation, before create runs.
        return ((DocumentLoadLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch hands the incoming result to d_2.f before calling load. Keep that
                // order if a branch is added.
                d_2.f(result);
                return DocumentLoader.load(context, R.string.PrivacyPolicy_FileName, R.string.PrivacyPolicy_ErrorMsg, "data/privacy-policy");
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                return DocumentLoader.load(context, R.string.TermsOfUse_FileName, R.string.TermsOfUse_ErrorMsg, "data/terms-of-use");
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                return DocumentLoader.load(context, R.string.AboutUs_FileName, R.string.AboutUs_ErrorMsg, "data/about-us");
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                return DocumentLoader.load(context, R.string.ApplyInfluencer_FileName, R.string.ApplyInfluencer_ErrorMsg, "data/apply-influencer");
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                return DocumentLoader.load(context, R.string.CommunityGuidelines_FileName, R.string.CommunityGuidelines_ErrorMsg, "data/community-guidelines");
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                // Kind 5 passes exactly the arguments of kind 0, so both load the same document
                // from the same path. Kind 6 likewise mirrors kind 1.
                return DocumentLoader.load(context, R.string.PrivacyPolicy_FileName, R.string.PrivacyPolicy_ErrorMsg, "data/privacy-policy");
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                return DocumentLoader.load(context, R.string.TermsOfUse_FileName, R.string.TermsOfUse_ErrorMsg, "data/terms-of-use");
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                // Kind 7 and the default share the error-message resource and the data path
                // "data/session-tracker". They differ only in the file-name resource.
                return DocumentLoader.load(context, R.string.SessionTracker_SettingsDescriptionImportCashFileName, R.string.SessionTracker_SettingsDescriptionImportFileError, "data/session-tracker");
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f(result);
                return DocumentLoader.load(context, R.string.SessionTracker_SettingsDescriptionImportTournamentFileName, R.string.SessionTracker_SettingsDescriptionImportFileError, "data/session-tracker");
            }
        }
    }
}
