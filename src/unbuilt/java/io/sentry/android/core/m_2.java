/*
 * Extends e_2 with two hooks: a registers this instance with g0_2.w before running the inherited
 * a, and i hands a flush task to the options' executor.
 */
package io.sentry.android.core;

import client.LogClient;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.logger.e_2;

public final class m_2 extends e_2 implements d0_2 {
  public m_2(SentryOptions options, LogClient writer) {
    super(options, writer);
  }

  @Override
  public void e() {}

  @Override
  public void a(boolean isConsoleEnabled) {
    g0_2.w.t(this);
    super.a(isConsoleEnabled);
  }

  // Submits a log flush on the options' executor.
  @Override
  public void i() {
    SentryOptions options = d;
    try {
      options.getExecutorService().submit(new l(this, 0));
    } catch (Throwable e) {
      options.getLogger().d(SentryLevel.ERROR, e, "Failed to submit log flush in onBackground()");
    }
  }
}
