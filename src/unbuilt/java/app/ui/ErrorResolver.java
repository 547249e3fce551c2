/*
 * Turns a failed request into a ResolvedError by asking a chain of factories for a Resolution and
 * keeping the first non-null one. A NetworkFailure tries the context's fallback factory, then the
 * policy's fallback factory, then the context's and the policy's error factories. Any other
 * throwable goes straight to the two error factories.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.image.Resolution;
import app.request.NetworkFailure;
import app.request.RequestContext;
import app.request.ResolvedError;
import app.request.ResolverPolicy;

public abstract class ErrorResolver {

    public static final ResolvedError resolve(RequestContext context, Throwable error) {

        Resolution resolution;

        if (error instanceof NetworkFailure) {

            Function1 resolutionFunction = context.fallbackFactory;
            ResolverPolicy policy = context.policy;

            resolution = (Resolution) resolutionFunction.invoke(context);
            if (resolution == null) {
                resolution = (Resolution) policy.fallbackFactory.invoke(context);
            }

            if (resolution == null) {
                resolution = (Resolution) context.errorFactory.invoke(context);
                if (resolution == null) {
                    resolution = (Resolution) policy.errorFactory.invoke(context);
                }
            }

        } else {
            resolution = (Resolution) context.errorFactory.invoke(context);
            if (resolution == null) {
                resolution = (Resolution) context.policy.errorFactory.invoke(context);
            }
        }

        // resolution is still null if every factory that was tried returned null, and it is
        // wrapped as it is.
        return new ResolvedError(resolution, context, error);
    }
}
