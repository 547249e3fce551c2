/*
 * Acts as one Function1 whose behaviour is fixed by the kind passed to the constructor. Each
 * invoke call switches on that kind and casts its argument to the type that case expects, so an
 * argument of another type throws ClassCastException. The cases are string capitalizers, sign and
 * null tests on boxed values, float helpers, consumers that return Unit, and error loggers that
 * write a PurchasesError message through AppLogger.
 */
package app.tasks;

import app.logging.AppLogger;

import com.revenuecat.purchases.PurchasesError;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Built half of ObjectPool: the kinds that build (3-8, 10, 11, 13, 14, 18, 20, 22-25; 22-24 are the error callbacks of SubscriptionManager's RevenueCat calls); the rest wait in src/unbuilt. */
public final class ObjectPool implements Function1 {
    /**
     * Selects the case run by invoke; it is final, so one instance keeps the same behaviour for
     * its whole life.
     */
    public final int kind;

    public ObjectPool(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Capitalizes the string: the first character is upper-cased and the rest is
            // lower-cased with Locale.ROOT, so the result does not depend on the device locale.
            // For example, "hELLO wORLD" becomes "Hello world". Kinds 4 and 5 do the same.
            case 3: {
                String text = (String) obj;
                // getClass throws NullPointerException for a null argument before any other work
                // is done.
                text.getClass();
                // An empty string has no first character, so it is returned unchanged instead of
                // letting charAt(0) throw.
                if (text.length() == 0) {
                    return text;
                }
                StringBuilder sb = new StringBuilder();
                char upperCase = Character.toUpperCase(text.charAt(0));
                String substring = text.substring(1);
                substring.getClass();
                Locale locale = Locale.ROOT;
                String lowerCase = substring.toLowerCase(locale);
                lowerCase.getClass();
                sb.append(upperCase);
                sb.append(lowerCase);
                return sb.toString();
            }
            case 4: {
                String text = (String) obj;
                text.getClass();
                if (text.length() == 0) {
                    return text;
                }
                StringBuilder sb = new StringBuilder();
                char upperCase = Character.toUpperCase(text.charAt(0));
                String substring = text.substring(1);
                substring.getClass();
                Locale locale = Locale.ROOT;
                String lowerCase = substring.toLowerCase(locale);
                lowerCase.getClass();
                sb.append(upperCase);
                sb.append(lowerCase);
                return sb.toString();
            }
            case 5: {
                String text = (String) obj;
                text.getClass();
                if (text.length() == 0) {
                    return text;
                }
                StringBuilder sb = new StringBuilder();
                char upperCase = Character.toUpperCase(text.charAt(0));
                String substring = text.substring(1);
                substring.getClass();
                Locale locale = Locale.ROOT;
                String lowerCase = substring.toLowerCase(locale);
                lowerCase.getClass();
                sb.append(upperCase);
                sb.append(lowerCase);
                return sb.toString();
            }
            // Returns "?" for any non-null string; a null argument throws NullPointerException.
            case 6:
                ((String) obj).getClass();
                return "?";
            case 7:
                // Strictly positive test: 5 gives true, while 0 and -3 give false. A null Long
                // throws when it is unboxed.
                return Boolean.valueOf(((Long) obj).longValue() > 0L);
            case 8:
                // Strictly negative test, so 0 gives false.
                return Boolean.valueOf(((Long) obj).longValue() < 0L);
            case 10:
                return Boolean.valueOf(obj == null);
            case 11:
                // Halves the value, so 3.0 gives 1.5 and NaN stays NaN.
                return Float.valueOf((Float) obj / 2.0f);
            case 13:
                ((Integer) obj).getClass();
                // Ignores the number once it is known to be non-null and yields NaN.
                return Float.valueOf(Float.NaN);
            case 14:
                return Boolean.TRUE;
            // Consumers: kinds 18 and 20 unbox their argument, so null throws, and then return
            // Unit.
            case 18:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 20:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
            // Error callbacks for kinds 22 to 24: each one logs the PurchasesError message under
            // its own prefix and returns Unit, so the failed RevenueCat call is recorded and not
            // rethrown.
            case 22: {
                PurchasesError purchasesError = (PurchasesError) obj;
                purchasesError.getClass();
                AppLogger.logger.error("[SubscriptionManager] Failed to fetch customer info: %s", new Object[]{purchasesError.getMessage()});
                return Unit.INSTANCE;
            }
            case 23: {
                PurchasesError purchasesError = (PurchasesError) obj;
                purchasesError.getClass();
                AppLogger.logger.error("[SubscriptionManager] RevenueCat logOut failed: %s", new Object[]{purchasesError.getMessage()});
                return Unit.INSTANCE;
            }
            case 24: {
                PurchasesError purchasesError = (PurchasesError) obj;
                purchasesError.getClass();
                AppLogger.logger.error("[SubscriptionManager] RevenueCat logIn failed: %s", new Object[]{purchasesError.getMessage()});
                return Unit.INSTANCE;
            }
            case 25: {
                // Only casts its argument, so a non-Integer throws ClassCastException while null
                // passes.
                Integer integer = (Integer) obj;
                return Unit.INSTANCE;
            }
            default:
                // Every other kind returns Unit without reading its argument.
                return Unit.INSTANCE;
        }
    }
}
