/*
 * Maps a numeric board card value to a localized label. It searches BoardCard entries in order for
 * one whose value field matches, and the matching entry's ordinal selects a string resource.
 * Values with no match, and ordinals 0 and 2, give a single space.
 */
package app.welvaro;

import android.content.Context;

import com.zalnemex.pokerx.R;

import jk.EntryIterator;
import me.pushy.sdk.lib.jackson.databind.introspect.BuildConfigReflectionUtils;
import nc.ChatTextHelper;
import app.util.EnumEntryList;

public final class BoardCardNames {
   public static String getLabel(Context context, int value) {
      EnumEntryList entries = BoardCard.ALL;
      EntryIterator iterator = ChatTextHelper.iterator(entries, entries);

      Object candidate;
      // This is a linear search. If several entries share the value, the first in entry order
      // wins, and an exhausted iterator leaves the candidate null.
      while(true) {
         if(iterator.hasNext()) {
            candidate = iterator.next();
            if(((BoardCard)candidate).value != value) {
               continue;
            }
            break;
         }

         candidate = null;
         break;
      }

      BoardCard card = (BoardCard)candidate;
      if(card != null) {
         int ordinal = card.ordinal();
         // Ordinals 1, 3 and 4 map to the flop, turn and river labels.
         if(ordinal != 0 && ordinal != 2) {
            if(ordinal == 1) {
               return context.getString(R.string.PokerAIModel_BoardCardFlop);
            } else if(ordinal == 3) {
               return context.getString(R.string.PokerAIModel_BoardCardTurn);
            } else if(ordinal == 4) {
               return context.getString(R.string.PokerAIModel_BoardCardRiver);
            } else {
               // Any ordinal above 4 reaches this failure call.
               BuildConfigReflectionUtils.fail();
               return null;
            }
         } else {
            return " ";
         }
      } else {
         return " ";
      }
   }
}
