/*
 * Holds an Integer and a Boolean as an immutable pair; equality compares both fields through b.a,
 * and the hash combines both, null fields included.
 */
package io.sentry.android.core;

import android.support.v4.media.session.b;

import java.util.Arrays;

public final class m1_2 {
  public final Integer a;
  public final Boolean b_2;

  public m1_2(Integer key, Boolean flag) {
    this.a = key;
    this.b_2 = flag;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof m1_2)) return false;
    m1_2 that = (m1_2) o;
    return b.a(a, that.a) && b.a(b_2, that.b_2);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {a, b_2});
  }
}
