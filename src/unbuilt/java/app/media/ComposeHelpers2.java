/*
 * Holds a composable helper that keeps configuration objects across recompositions, plus a lenient
 * string formatter. rememberScopedState replaces omitted arguments with remembered instances and
 * rebuilds a ConfigSpec whenever an input changes. It creates the ConfigSource only once and
 * launches an effect task that is tied to a state wrapping the latest spec. format fills %s
 * placeholders in order with lenientToString values and appends any leftover arguments in
 * brackets. lenientToString turns a failing toString into a descriptive placeholder instead of
 * throwing.
 */
package app.media;

import java.util.logging.Level;
import java.util.logging.Logger;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import app.auth.ViewModelCoroutineTask;
import app.markdown.ParserState;
import config.ConfigOptions;
import config.ConfigSource;
import config.ConfigSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import parsing.ParserStateWrapper;
import templates.TextTemplates;
import d0.StringUtils;

public abstract class ComposeHelpers2 {
    public static final ConfigSource rememberScopedState(String key, boolean enabled, ParserState parserState,
            ParserStateWrapper wrapper, ConfigOptions options, boolean activateNow, Composer composer,
            int changedFlags, int defaultFlags) {
        // Result of the final input term when its flag bits or the composer mark it as changed.
        boolean lastInputChanged = true;
        // Each set bit in defaultFlags means that argument was omitted: 2 sets enabled to true, 8
        // the parser state, 0x10 the wrapper and 0x20 the options.
        if ((defaultFlags & 2) != 0) {
            enabled = true;
        }
        int parserStateDefault = defaultFlags & 8;
        Object empty = ComposerCompanion.EMPTY;
        ParserState state;
        if (parserStateDefault != 0) {
            // Remembered slots are read by position, so these rememberedValue calls must keep the
            // same order from one composition to the next.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new ParserState();
                composer.updateRememberedValue(remembered);
            }
            state = (ParserState) remembered;
        } else {
            state = parserState;
        }
        ParserStateWrapper stateWrapper;
        if ((defaultFlags & 0x10) != 0) {
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // Rebuilds the wrapper whenever the state object changes, so it never wraps an older
            // state.
            if (stateChanged || remembered == empty) {
                remembered = new ParserStateWrapper(state);
                composer.updateRememberedValue(remembered);
            }
            stateWrapper = (ParserStateWrapper) remembered;
        } else {
            stateWrapper = wrapper;
        }
        ConfigOptions configOptions;
        if ((defaultFlags & 0x20) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new ConfigOptions();
                composer.updateRememberedValue(remembered);
            }
            configOptions = (ConfigOptions) remembered;
        } else {
            configOptions = options;
        }
        // The changed-flags encode per-parameter stability; an input counts as changed when its bits say so
        // or the composer reports a new value.
        boolean keyChanged = (changedFlags & 0xe ^ 6) > 4 && composer.changed(key) || (changedFlags & 6) == 4;
        // Example for enabled: bits 0x20 XOR 0x30 give 0x10, which is not above 32, so the
        // composer is not asked, and 0x20 & 0x30 == 32 marks it changed; with bits 0x00 the XOR
        // gives 48 and the composer decides. The bitwise | evaluates every term, so the change
        // calls on state and wrapper always run.
        boolean inputsChanged = ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changed(enabled)
                || (changedFlags & 0x30) == 32) | keyChanged | composer.changed(state) | composer.changed(stateWrapper)
                | ((0x70000 & changedFlags ^ 0x30000) > 131072 && composer.changed(configOptions)
                || (changedFlags & 0x30000) == 131072)
                | (((changedFlags & 0x380 ^ 0x180) <= 256 || !composer.changed(false))
                && (changedFlags & 0x180) != 256 ? false : lastInputChanged);
        Object rememberedSpec = composer.rememberedValue();
        // Stores a new spec when any input changed, or when the slot still holds the empty marker
        // on first composition.
        if (inputsChanged || rememberedSpec == empty) {
            ConfigSpec spec = new ConfigSpec(key, enabled, state, stateWrapper, configOptions, false);
            composer.updateRememberedValue(spec);
            rememberedSpec = spec;
        }
        ConfigSpec configSpec = (ConfigSpec) rememberedSpec;
        Object rememberedSource = composer.rememberedValue();
        // The source is made once per slot and built from the first spec; a later spec is handed
        // on only through the state passed to the effect task.
        if (rememberedSource == empty) {
            ConfigSource configSource = new ConfigSource(configSpec);
            rememberedSource = configSource;
            // activateNow is read only when the source is created, so a later value has no effect
            // on an existing source.
            if (activateNow) {
                configSource.activate();
            }
            composer.updateRememberedValue(rememberedSource);
        }
        ConfigSource configSource2 = (ConfigSource) rememberedSource;
        MutableState updatedSpec = ComposeUpdater.rememberUpdated(configSpec, composer);
        Unit unit = Unit.INSTANCE;
        // The task is rebuilt only when this state object itself changes, not whenever a new spec
        // is stored.
        boolean updatedSpecChanged = composer.changed(updatedSpec);
        Object rememberedTask = composer.rememberedValue();
        if (updatedSpecChanged || rememberedTask == empty) {
            rememberedTask = new ViewModelCoroutineTask(updatedSpec, configSource2, null, 20);
            composer.updateRememberedValue(rememberedTask);
        }
        // Passes the constant Unit.INSTANCE as the effect key.
        ComposeUpdater.launchEffect(unit, (Function2) rememberedTask, composer);
        return configSource2;
    }

    public static String format(String template, Object... args) {
        int length = args.length;
        // Reserves 16 characters per argument beyond the template length; the builder grows if
        // that is too few.
        int capacity = template.length() + (length * 16);
        StringBuilder builder = new StringBuilder(capacity);
        int argIndex = 0;
        int start = 0;
        int argCount;
        // Stops when either the arguments or the %s placeholders run out; start moves past each
        // placeholder's two characters.
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append((CharSequence) template, start, placeholder);
            builder.append(lenientToString(args[argIndex]));
            argIndex++;
            start = placeholder + 2;
        }
        // Copies the rest of the template, so any unused placeholders remain as a literal %s.
        builder.append((CharSequence) template, start, template.length());
        // Example: format("a=%s", 1, 2) gives "a=1 [2]", with the extra argument listed after the
        // text.
        if (argIndex < argCount) {
            String separator = " [";
            for (int index = argIndex; index < args.length; index++) {
                builder.append(separator);
                builder.append(lenientToString(args[index]));
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object value) {
        // Null prints as the word null instead of failing.
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            // Uses the class name and the identity hash in hex, neither of which calls methods the
            // object can override.
            String description = StringUtils.concat(value.getClass().getName(), "@",
                    Integer.toHexString(System.identityHashCode(value)));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
            // The result reads like <Foo@1a2b threw java.lang.RuntimeException>.
            return TextTemplates.concat("<", description, " threw ", e.getClass().getName(), ">");
        }
    }
}
