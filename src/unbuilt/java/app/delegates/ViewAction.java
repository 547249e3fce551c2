/*
 * Feedback handler bound to one view: apply() checks a code against a fixed table and hands the
 * result to ViewHelpers. Kind 0 calls performFeedback on a plain View, and any other kind casts
 * the view to AndroidComposeView and calls performComposeFeedback. Both branches use the same
 * table.
 */
package app.delegates;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import app.feedback.FeedbackHandler;
import app.views.ViewHelpers;

public final class ViewAction implements FeedbackHandler {
    /**
     * 0 selects the plain-view path; every other value selects the Compose path, which needs the
     * view to be an AndroidComposeView or the cast fails.
     */
    public final int kind;
    public final View view;

    public ViewAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void apply(int keyCode) {
        // Supported codes are passed through unchanged; anything else becomes -1.
        switch (kind) {
            case 0:
                int action;
                // Accepted codes are 0, 1, 3, 6, 9, 13, 16, 17, 21, 22, 23, 26 and 27, e.g. 13
                // yields 13 while 2 yields -1.
                switch (keyCode) {
                    case 6:
                    case 13:
                    case 16:
                    case 23:
                    case 27:
                        action = keyCode;
                        break;

                    case 0:
                    case 17:
                    case 26:
                        action = keyCode;
                        break;

                    case 9:
                        action = keyCode;
                        break;

                    case 22: 
                        action = keyCode;
                        break;

                    case 3:
                        action = keyCode;
                        break;

                    case 21: 
                        action = keyCode;
                        break;

                    case 1: {
                        action = keyCode;
                    }
                    break;

                    default:
                        action = -1;
                        break;}
                // The -1 for an unaccepted code is still forwarded rather than skipped.
                ViewHelpers.performFeedback(view, action);
                return;
            default:
                // The accepted set is the same as in the kind 0 table, so a code maps alike on
                // either path; editing only one table would make the paths diverge.
                switch (keyCode) {
                    case 6:
                    case 13:
                    case 16:
                    case 23:
                    case 27:
                        action = keyCode;
                        break;

                    case 0:
                    case 17:
                    case 26:
                        action = keyCode;
                        break;

                    case 9:
                        action = keyCode;
                        break;

                    case 22: 
                        action = keyCode;
                        break;

                    case 3:
                        action = keyCode;
                        break;

                    case 21: 
                        action = keyCode;
                        break;

                    case 1: {
                        action = keyCode;
                    }
                    break;

                    default:
                        action = -1;
                        break;}
                // The cast happens only on this path, so a plain View paired with a nonzero kind
                // fails here at apply time.
                ViewHelpers.performComposeFeedback((AndroidComposeView) view, action);
                return;
        }
    }
}
