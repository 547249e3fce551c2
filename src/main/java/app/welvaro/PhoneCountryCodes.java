package app.welvaro;

import java.util.Set;

/**
 * A set of international dialling codes kept apart from the rest. Duplicates would collapse
 * because it is a set.
 */
public abstract class PhoneCountryCodes {
    public static final Set codes = kotlin.collections.SetsKt.setOf(new Integer[]{86, 850, 963, 98, 81, 82, 886});
    /** The name the phone page (PhoneSettingsContent) reads: where no WhatsApp code is offered. */
    public static final Set callingCodes = codes;
}
