/*
 * Maps each Stage ordinal to a case number, FIRST to 1 and FINAL to 2. A slot that is never
 * assigned stays 0.
 */
package app.settings;

public abstract class StageSwitchMap {
    public static final int[] $SwitchMap$app$settings$Stage;

    static {
        int[] map = new int[Stage.values().length];
        try {
            map[Stage.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Stage.FINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$Stage = map;
    }
}
