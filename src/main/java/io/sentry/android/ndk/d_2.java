package io.sentry.android.ndk;

import io.sentry.y4_2;

public abstract class d_2 {
  // Assigned in the initializer so that reading it runs the registration below.
  public static final int a;

  static {
    a = 0;
    // The static block runs once per class load, so registration is not repeated.
    y4_2.d().b("maven:io.sentry:sentry-android-ndk", "8.35.0");
  }
}
