/*
 * Turns a board card number into a localized street label. It finds the BoardCardStage whose
 * number equals the argument, then chooses a string resource by that stage's ordinal. Unmatched
 * numbers and some stages give a single space instead of text.
 */
package app.welvaro;

import android.content.Context;

import com.zalnemex.pokerx.R;

import enums.EntryList;
import helpers.ChatTextHelper;
import runtime.EntryIterator;

public final class WelroBexBoardCardText {

    public static String boardCardLabel(Context context, int i) {
        // A null context throws NullPointerException here.
        context.getClass();
        EntryList entries = BoardCardStage.entries;
        EntryIterator iterator = ChatTextHelper.iterate(entries, entries);
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object next = iterator.next();
            // The first stage with a matching number wins. If none matches, found stays null and
            // the method returns a single space.
            if (((BoardCardStage) next).number == i) {
                found = next;
                break;
            }
        }
        BoardCardStage boardCardStage = (BoardCardStage) found;
        if (boardCardStage == null) {
            return " ";
        }
        // Ordinals 0 and 2 fall through to the final single-space return, and ordinals 1, 3 and 4
        // load the flop, turn and river strings. For example, ordinal 2 fails the ordinal != 2
        // test, skips the inner branch and returns " ". Any ordinal above 4 reaches the call below
        // and returns null.
        int ordinal = boardCardStage.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                String string = context.getString(R.string.WelroBexModel_BoardCardFlop);
                // This getClass() only guards against a null resource string.
                string.getClass();
                return string;
            } else if (ordinal != 2) {
                if (ordinal == 3) {
                    String string2 = context.getString(R.string.WelroBexModel_BoardCardTurn);
                    string2.getClass();
                    return string2;
                } else if (ordinal == 4) {
                    String string3 = context.getString(R.string.WelroBexModel_BoardCardRiver);
                    string3.getClass();
                    return string3;
                } else {
                    me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                    return null;
                }
            }
        }
        return " ";
    }
}
