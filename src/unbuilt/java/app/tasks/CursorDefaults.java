package app.tasks;

import common.ValueFactory;

import runtime.DynamicLocal;

public abstract class CursorDefaults {
    /**
     * Provides the current cursor color, created by ValueFactory(7).
     */
    public static final DynamicLocal cursorColor = new DynamicLocal(new ValueFactory(7));
}
