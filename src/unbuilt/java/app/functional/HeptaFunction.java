package app.functional;

import app.actions.u_2;

public interface HeptaFunction extends jk.ActionFlow {
    /**
     * The Boolean and Integer arguments are boxed, so they may arrive as null.
     */
    Object invoke(Object first, Boolean second, Object third, Object fourth, Object fifth, u_2 sixth, Integer seventh);
}
