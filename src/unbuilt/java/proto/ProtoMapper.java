/*
 * Turns a ChartLabelFormatter into a KeySummary message. The formatter's primary id is set on the
 * summary first. Each element of getEntries then becomes a KeyEntryInfo with its key data's type
 * URL, status, prefix type and id, and is added in list order. Every setter targets the builder's
 * e field cast to the message type, right after a call to e(). The value returned by b() is cast
 * to the finished message.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.v_2;

import java.nio.charset.Charset;
import java.util.List;

import keys.ChartLabelFormatter;
import keys.ChipSortComparator;
import keys.KeyEntryInfo;
import keys.KeyStatus;
import keys.KeySummary;
import keys.PrefixType;

public abstract class ProtoMapper {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }

    // Copies the primary id and each entry's metadata into a new summary message.
    public static KeySummary toKeySummary(ChartLabelFormatter chartLabelFormatter) {
        // One summary builder stays open for the whole loop. Each finished entry is added to it
        // before the next one is built.
        v_2 summaryBuilder = KeySummary.newBuilder();
        int primaryId = chartLabelFormatter.getPrimaryId();
        summaryBuilder.e();
        KeySummary.setPrimaryId((KeySummary) summaryBuilder.e, primaryId);
        // The unchecked cast expects ChipSortComparator elements; any other element type throws
        // ClassCastException here. An empty list yields a summary holding only the primary id.
        for (ChipSortComparator chipSortComparator : (List<ChipSortComparator>) chartLabelFormatter.getEntries()) {
            // A fresh entry builder is made for each element, so field values never carry over
            // from one entry to the next.
            v_2 entryBuilder = KeyEntryInfo.newBuilder();
            String typeUrl = chipSortComparator.getKeyData().getTypeUrl();
            entryBuilder.e();
            KeyEntryInfo.setTypeUrl((KeyEntryInfo) entryBuilder.e, typeUrl);
            KeyStatus status = chipSortComparator.getStatus();
            entryBuilder.e();
            KeyEntryInfo.setStatus((KeyEntryInfo) entryBuilder.e, status);
            PrefixType prefixType = chipSortComparator.getPrefixType();
            entryBuilder.e();
            KeyEntryInfo.setPrefixType((KeyEntryInfo) entryBuilder.e, prefixType);
            int id = chipSortComparator.getId();
            entryBuilder.e();
            KeyEntryInfo.setId((KeyEntryInfo) entryBuilder.e, id);
            KeyEntryInfo entry = (KeyEntryInfo) entryBuilder.b();
            summaryBuilder.e();
            KeySummary.addEntry((KeySummary) summaryBuilder.e, entry);
        }
        return (KeySummary) summaryBuilder.b();
    }
}
