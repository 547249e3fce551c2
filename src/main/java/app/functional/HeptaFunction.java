/*
 * Extends jk.ActionFlow with a seven-argument invoke whose arguments include a Boolean, a Compose
 * Composer and an Integer.
 */
package app.functional;

import androidx.compose.runtime.Composer;

public interface HeptaFunction extends jk.ActionFlow {
    Object invoke(Object first, Boolean second, Object third, Object fourth, Object fifth, Composer sixth, Integer seventh);
}
