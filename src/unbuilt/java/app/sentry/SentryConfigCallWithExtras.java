/*
 * Stores the arguments of one a_2.b call and repeats that call whenever Compose invokes it with a
 * Composer, so a recomposition restarts with the same values. It differs from the
 * thirteen-argument form by also carrying a Map and a Function1, and by converting a second mask.
 * The Integer argument is only cast and null-checked.
 */
package app.sentry;


import androidx.compose.ui.Modifier;
import java.util.Map;

import app.ui.lambdas.TextSelection;
import app.ui.lambdas.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import io.sentry.config.a_2;

/**
 * Recomposition lambda that calls the composable again with the captured arguments,
 * including the extra map and callback.
 */

public final class SentryConfigCallWithExtras implements Function2 {
  public final TextSelection value;
  public final TextFieldState followRedirects;

  public final Modifier baseUrl;


  public final Map creds;
  public final long initialDelay;
  public final long maxDuration;
  public final long pollInterval;
  public final long timeout;
  public final Function1 refreshSecrets;

  public final int maxInterval;
  public final boolean handleCookies;
  public final int maxAttempts;

  public final int readTimeout;

  public final int flags;
  public final int retryBudget;
  public final int backoffDelay;

  /**
   * Parameter order differs from field order: creds and refreshSecrets come after readTimeout,
   * then the three int masks.
   */
  public SentryConfigCallWithExtras(
        TextSelection value,
        TextFieldState followRedirects,
        Modifier baseUrl,
        long initialDelay,
        long maxDuration,
        long pollInterval,
        long timeout,
        int maxInterval,
        boolean handleCookies,
        int maxAttempts,
        int readTimeout,
        Map creds,
        Function1 refreshSecrets,
        int flags,
        int retryBudget,
        int backoffDelay) {
    this.value = value;
    this.followRedirects = followRedirects;
    this.baseUrl = baseUrl;

    this.initialDelay = initialDelay;
    this.maxDuration = maxDuration;
    this.pollInterval = pollInterval;
    this.timeout = timeout;
    this.maxInterval = maxInterval;
    this.handleCookies = handleCookies;
    this.maxAttempts = maxAttempts;
    this.readTimeout = readTimeout;
    this.creds = creds;
    this.refreshSecrets = refreshSecrets;
    this.flags = flags;
    this.retryBudget = retryBudget;
    this.backoffDelay = backoffDelay;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer p = (Composer) p0;
    ((Integer)p1).getClass();
    // flags gets its lowest bit set before conversion, e.g. 4 becomes 5.
    int fl = ComposeUpdater.updateChangedFlags(flags | 1);

    // retryBudget is converted as stored, without that extra bit, while backoffDelay is passed on
    // raw.
    int updatedRetry = ComposeUpdater.updateChangedFlags(retryBudget);

    // The Composer goes right after refreshSecrets, ahead of the three trailing ints.
    a_2.b(this.value, this.followRedirects, this.baseUrl, this.initialDelay, this.maxDuration, this.pollInterval, this.timeout, this.maxInterval, this.handleCookies,
            this.maxAttempts, this.readTimeout, this.creds, this.refreshSecrets, p, fl, updatedRetry, this.backoffDelay);

    return Unit.INSTANCE;
  }
}
