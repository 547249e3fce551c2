/*
 * Extends jk.ActionFlow with a six-argument invoke whose final argument must be Serializable.
 */
package app.functional;

import java.io.Serializable;

public interface HexaFunction extends jk.ActionFlow {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable sixth);
}
