/*
 * Decodes protocol buffer wire data read through ProtoReader into model objects. Every loop reads
 * a tag, splits it into field number (tag >>> 3) and wire type (tag & 7), and stops when readTag
 * returns 0. For known fields it checks the expected wire type, 0 for varint and 2 for
 * length-delimited. Nested messages are read through a sub-reader and handed to readEntry or
 * readGroup, and readEntries assembles a ParsedGroup from them and stores it in the caller's map.
 * Fields that are read but not stored are still consumed so the reader moves past their bytes, and
 * unlisted fields are skipped by wire type.
 */
package app.ui;

import app.model.Pair2;
import app.model.ParsedGroup;
import app.model.ParsedMessage;
import app.proto.UnknownFields;
import app.viewmodel.ProtoReader;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class MessageDecoder {
    /**
     * Keeps only field 2 as the id, field 4 as the error text and field 6 as the content. Each
     * stays at 0 or the empty string when absent, and a repeated field keeps its last value. The
     * other listed fields are read and dropped.
     */
    public static ParsedMessage readEntry(ProtoReader reader)
            throws EOFException {
        String error = "";
        long id = 0;
        String content = "";
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return new ParsedMessage(error, id, content);
            }
            // For tag 18, 18 >>> 3 is field 2 and 18 & 7 is wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            switch (fieldNumber) {
                case 1:
                    // The value is discarded, but reading it is what moves the reader past it.
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 2:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    id = reader.readVarint();
                    break;
                case 3:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 4:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    error = reader.readString();
                    break;
                case 5:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 6:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    content = reader.readString();
                    break;
                case 7:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 8:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    reader.readString();
                    break;
                default:
                    // Unlisted field numbers are skipped according to their wire type, so they do
                    // not stop decoding.
                    reader.skipField(wireType);
            }
        }
    }

    /**
     * Walks the whole message only to consume it. No field value is kept, and the result is a new
     * UnknownFields made with the constant 9.
     */
    public static UnknownFields readGroup(ProtoReader reader)
            throws EOFException {
        outer_while:
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return new UnknownFields(9);
            }
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            switch (fieldNumber) {
                case 1:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    reader.readString();
                    break;
                case 2:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    reader.readString();
                    break;
                case 3:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 4:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    reader.skipMessage();
                    break;
                case 6:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    // Field 6 is a nested message whose own fields are drained here. Inside it,
                    // field 1 must be length-delimited and is skipped as a message, and anything
                    // else is skipped by wire type.
                    ProtoReader sub = reader.readSubReader();
                    while (true) {
                        int i2 = sub.readTag();
                        if (i2 == 0) {
                            // The labelled continue leaves the inner loop and its switch at once
                            // and resumes reading the outer message; a plain break would only
                            // leave the inner switch.
                            continue outer_while;
                        }
                        int sf = i2 >>> 3;
                        int wt = i2 & 7;
                        switch (sf) {
                            case 1:
                                ProtoReader.checkWireType(sf, 2, wt);
                                sub.skipMessage();
                                continue;
                            default:
                                sub.skipField(wt);
                                continue;
                        }
                    }
                default:
                    reader.skipField(wireType);
            }
        }
    }

    // Field 1 holds the map key, field 2 the group stored under it.
    public static void readEntries(ProtoReader reader, HashMap target)
            throws EOFException {
        // The key defaults to 0 when field 1 is absent, and result stays null until a field 2
        // value is decoded.
        int endpointId = 0;
        ParsedGroup result = null;
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            }
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (fieldNumber != 1) {
                if (fieldNumber != 2) {
                    reader.skipField(wireType);
                } else {
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    // The value is a nested message parsed with its own reader into the locals
                    // below.
                    ProtoReader sub = reader.readSubReader();
                    // Fields 1 and 2 are scalars where the last occurrence wins. Fields 3, 4, 5, 7
                    // and 9 are repeated and append one element per occurrence.
                    int page = 0;
                    String subscriptionId = "";
                    ArrayList trackIds = new ArrayList();
                    ArrayList values = new ArrayList();
                    ArrayList sourceLabel = new ArrayList();
                    ArrayList secondaryLabels = new ArrayList();
                    ArrayList state = new ArrayList();
                    while (true) {
                        int tag2 = sub.readTag();
                        if (tag2 == 0) {
                            break;
                        }
                        int fieldNumber2 = tag2 >>> 3;
                        int wireType2 = tag2 & 7;
                        switch (fieldNumber2) {
                            case 1:
                                ProtoReader.checkWireType(fieldNumber2, 0, wireType2);
                                page = (int) sub.readVarint();
                                break;
                            case 2:
                                ProtoReader.checkWireType(fieldNumber2, 2, wireType2);
                                subscriptionId = sub.readString();
                                break;
                            case 3:
                                ProtoReader.checkWireType(fieldNumber2, 2, wireType2);
                                ProtoReader sub2 = sub.readSubReader();
                                // Each field 3 is a small message with field 2 as a varint and
                                // field 1 as a string. Missing parts stay 0 and empty, and a pair
                                // is added even when the message is empty.
                                long k = 0;
                                String v = "";
                                while (true) {
                                    int tag3 = sub2.readTag();
                                    if (tag3 == 0) {
                                        break;
                                    }
                                    int fieldNumber3 = tag3 >>> 3;
                                    int wireType3 = tag3 & 7;
                                    if (fieldNumber3 == 1) {
                                        ProtoReader.checkWireType(fieldNumber3, 2, wireType3);
                                        v = sub2.readString();
                                    } else if (fieldNumber3 != 2) {
                                        sub2.skipField(wireType3);
                                    } else {
                                        ProtoReader.checkWireType(fieldNumber3, 0, wireType3);
                                        k = sub2.readVarint();
                                    }
                                }
                                trackIds.add(new Pair2(k, v));
                                break;
                            case 4:
                                ProtoReader.checkWireType(fieldNumber2, 2, wireType2);
                                ProtoReader sub3 = sub.readSubReader();
                                // Field 4 items are decoded by readEntry and field 5 items by
                                // readGroup, each from its own sub-reader.
                                values.add(readEntry(sub3));
                                break;
                            case 5:
                                ProtoReader.checkWireType(fieldNumber2, 2, wireType2);
                                ProtoReader sub4 = sub.readSubReader();
                                state.add(readGroup(sub4));
                                break;
                            case 6:
                                ProtoReader.checkWireType(fieldNumber2, 0, wireType2);
                                sub.readVarint();
                                break;
                            case 7:
                                ProtoReader.checkWireType(fieldNumber2, 2, wireType2);
                                String tag4 = sub.readString();
                                sourceLabel.add(tag4);
                                break;
                            case 8:
                                ProtoReader.checkWireType(fieldNumber2, 0, wireType2);
                                sub.readVarint();
                                break;
                            case 9:
                                ProtoReader.checkWireType(fieldNumber2, 2, wireType2);
                                secondaryLabels.add(sub.readString());
                                break;
                            default:
                                sub.skipField(wireType2);
                        }
                    }
                    // If field 2 appears twice, the second group replaces the first.
                    result = new ParsedGroup(page, subscriptionId, trackIds, sourceLabel, secondaryLabels, values, state);
                }
            } else {
                ProtoReader.checkWireType(fieldNumber, 0, wireType);
                endpointId = (int) reader.readVarint();
            }
        }
        // An entry with a key but no value adds nothing. A value without a key is stored under 0,
        // and an existing mapping for the same key is replaced.
        if (result != null) {
            target.put(endpointId, result);
        }
    }
}
