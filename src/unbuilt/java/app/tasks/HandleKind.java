/*
 * Defines two shared HandleKind instances with values 0 and 1, alongside four AnchorKind constants
 * built from 6 to 9.
 */
package app.tasks;

import common.AnchorKind;

public final class HandleKind {
    public static final HandleKind first = new HandleKind(0);
    public static final HandleKind second = new HandleKind(1);
    public static final AnchorKind primaryAnchor = new AnchorKind(6);
    public static final AnchorKind secondaryAnchor = new AnchorKind(7);
    public static final AnchorKind tertiaryAnchor = new AnchorKind(8);
    public static final AnchorKind quaternaryAnchor = new AnchorKind(9);
    /**
     * The class does not override equals, so two instances with the same value are still unequal;
     * compare value or use the shared constants.
     */
    public final int value;

    public HandleKind(int i) {
        this.value = i;
    }
}
