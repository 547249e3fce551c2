/*
 * Captures thirteen arguments and, each time Compose invokes it with a Composer, calls a_2.a again
 * with those same values, so a recomposition repeats the original call. Only the flags are
 * transformed per call. The second argument is only cast to Integer and null-checked, so a
 * non-Integer there throws ClassCastException.
 */
package app.sentry;


import androidx.compose.ui.Modifier;
import app.ui.lambdas.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import io.sentry.config.a_2;

/**
 * Recomposition lambda that calls the composable again with the captured arguments.
 */

public final class SentryConfigCall implements Function2 {
  public final String value;
  public final TextFieldState followRedirects;

  public final Modifier modifier;
  public final long initialDelay;
  public final long maxDuration;
  public final long pollInterval;
  public final long timeout;

  public final int maxInterval;
  public final boolean handleCookies;

  public final int maxAttempts;
  public final int readTimeout;

  /**
   * The caller's change mask; invoke sets its lowest bit and runs it through
   * ComposeUpdater.updateChangedFlags, e.g. stored 6 becomes 7 before conversion.
   */
  public final int flags;
  /**
   * Passed as the last argument to a_2.a unchanged.
   */
  public final int retryBudget;

  public SentryConfigCall(
         String value,
         TextFieldState followRedirects,
         Modifier modifier,
         long initialDelay,
         long maxDuration,
         long pollInterval,
         long timeout,
         int maxInterval,
         boolean handleCookies,
         int maxAttempts,
         int readTimeout,
         int flags,
         int retryBudget) {
    this.value = value;
    this.followRedirects = followRedirects;
    this.modifier = modifier;
    this.initialDelay = initialDelay;
    this.maxDuration = maxDuration;
    this.pollInterval = pollInterval;
    this.timeout = timeout;
    this.maxInterval = maxInterval;
    this.handleCookies = handleCookies;
    this.maxAttempts = maxAttempts;
    this.readTimeout = readTimeout;
    this.flags = flags;
    this.retryBudget = retryBudget;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer p = (Composer) p0;
    ((Integer)p1).getClass();
    int updatedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

    // Arguments keep constructor order, with the Composer and the converted flags inserted between
    // readTimeout and retryBudget.
    a_2.a(this.value, this.followRedirects, this.modifier, this.initialDelay, this.maxDuration, this.pollInterval, this.timeout, this.maxInterval, this.handleCookies, this.maxAttempts, this.readTimeout, p, updatedFlags, this.retryBudget);
    return Unit.INSTANCE;
  }
}
