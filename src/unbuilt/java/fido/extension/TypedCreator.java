/*
 * One Parcelable.Creator serves many parcelable types: the type number fixed at construction picks
 * both the array type newArray makes and the branch createFromParcel runs. Most branches read an
 * object header that gives the end position, then loop over field headers. They take the low 16
 * bits of each header as the field id, read known ids into locals, skip the rest, and check the
 * end before calling the constructor. Fields that never appear keep null, 0 or false, and a
 * repeated id overwrites the earlier value. A few branches read raw values in a fixed order or
 * hand the parcel to the target constructor instead.
 */
package fido.extension;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import app.media.ParcelReader;

import app.viewmodel.MiscHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class TypedCreator implements Parcelable.Creator {
    /**
     * Set by each owning class's CREATOR; values 0 to 28 have their own branches, and every other
     * value falls to the last type in both methods.
     */
    public final int type;

    public TypedCreator(int i) {
        this.type = i;
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same type number, e.g.
     * type 17 gives AppIdExtension[i], so the array's runtime class matches its elements.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new RefreshMessagesContinuation[i];
            case 1:
                return new RequestSignedUrlsContinuation[i];
            case 2:
                return new CardRole[i];
            case 3:
                return new SignedCardsData[i];
            case 4:
                return new FidoPayload[i];
            case 5:
                return new ChipStackEntry[i];
            case 6:
                return new ByteArrayPairExtension[i];
            case 7:
                return new FlagBytesExtension[i];
            case 8:
                return new ChipType[i];
            case 9:
                return new SessionViewModel[i];
            case 10:
                return new CardIdData[i];
            case 11:
                return new ChipInfo[i];
            case 12:
                return new ChipStatus[i];
            case 13:
                return new ClassificationResult[i];
            case 14:
                return new WelroBexState[i];
            case 15:
                return new TournamentSource[i];
            case 16:
                return new ChipMode[i];
            case 17:
                return new AppIdExtension[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new state.ParcelBinding[i];
            case 20:
                return new state.ParcelCounter[i];
            case 21:
                return new state.ParcelFlags[i];
            case 22:
                return new result.IntentResult[i];
            case 23:
                return new result.SenderIntent[i];
            case 24:
                return new message.CodeMessage[i];
            case 25:
                return new support.SupportState[i];
            case 26:
                return new holder.ParcelHolder[i];
            case 27:
                return new id.Options[i];
            case 28:
                return new id.PendingResult[i];
            // Any type outside 0 to 28, negative values included, lands here, matching the default
            // branch of createFromParcel.
            default:
                return new id.ClientInfo[i];
        }
    }

    /**
     * Consumes this type's data from the parcel's current position and returns the new object; the
     * reading order in each branch must match what that type's writer put in the parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared by branches 17 and 27 for their string field; only one branch runs per call, so a
        // value never carries over between them.
        String str = null;
        switch (this.type) {
            case 0:
                // Type 0 is a bare string with no object header, handed to parse.
                String readString = parcel.readString();
                RefreshMessagesContinuation refreshMessagesContinuation = null;
                try {
                    refreshMessagesContinuation = RefreshMessagesContinuation.parse(readString);
                } catch (InvalidDataException e) {
                    MiscHelper.throwRuntime(e);
                }
                return refreshMessagesContinuation;
            case 1:
                // readHeader yields the end position of this object's data, so the loop stops at
                // the object's end rather than at the end of the parcel.
                int header = ParcelReader.readHeader(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < header) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id; the
                    // full header int still goes to the reader or skip call.
                    char c = (char) readInt;
                    if (c == 1) {
                        arrayList = ParcelReader.readTypedList(parcel, readInt, CardRole.CREATOR);
                    } else {
                        // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                        ParcelReader.skipUnknownField(parcel, readInt);
                    }
                }
                ParcelReader.validateEnd(parcel, header);
                // With no field 1 the list stays null, and the continuation is built with null.
                return new RequestSignedUrlsContinuation(arrayList);
            case 2:
                int header2 = ParcelReader.readHeader(parcel);
                // Fields 2 and 3 are read as full ints and truncated to short, e.g. 70000 becomes
                // 4464 (70000 − 65536); field 1 stays a full int.
                short s = 0;
                int i = 0;
                short s2 = 0;
                while (parcel.dataPosition() < header2) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    if (c2 == 1) {
                        i = ParcelReader.readInt(parcel, readInt2);
                    } else if (c2 == 2) {
                        // Checks field 2 against a size of 4 before reading it as a raw int, since
                        // no typed reader is used for the short.
                        ParcelReader.checkFieldSize(parcel, readInt2, 4);
                        s = (short) parcel.readInt();
                    } else if (c2 != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt2);
                    } else {
                        ParcelReader.checkFieldSize(parcel, readInt2, 4);
                        s2 = (short) parcel.readInt();
                    }
                }
                ParcelReader.validateEnd(parcel, header2);
                // Arguments follow the field ids: field 1, then field 2, then field 3.
                return new CardRole(i, s, s2);
            case 3:
                // Fields 1 to 5 map in order to the five constructor arguments; fields 1 to 4 are
                // nested objects read through their own CREATORs, and field 5 is a string.
                int header3 = ParcelReader.readHeader(parcel);
                RequestSignedUrlsContinuation requestSignedUrlsContinuation2 = null;
                ByteArrayPairExtension byteArrayPairExtension = null;
                ChipStackEntry chipStackEntry2 = null;
                FlagBytesExtension flagBytesExtension2 = null;
                String str2 = null;
                while (parcel.dataPosition() < header3) {
                    int readInt3 = parcel.readInt();
                    char c3 = (char) readInt3;
                    if (c3 == 1) {
                        requestSignedUrlsContinuation2 = (RequestSignedUrlsContinuation) ParcelReader.readTypedObject(parcel, readInt3, RequestSignedUrlsContinuation.CREATOR);
                    } else if (c3 == 2) {
                        // ByteArrayPairExtension.CREATOR is a TypedCreator of type 6, so this
                        // nested read runs the type 6 branch.
                        byteArrayPairExtension = (ByteArrayPairExtension) ParcelReader.readTypedObject(parcel, readInt3, ByteArrayPairExtension.CREATOR);
                    } else if (c3 == 3) {
                        chipStackEntry2 = (ChipStackEntry) ParcelReader.readTypedObject(parcel, readInt3, ChipStackEntry.CREATOR);
                    } else if (c3 == 4) {
                        flagBytesExtension2 = (FlagBytesExtension) ParcelReader.readTypedObject(parcel, readInt3, FlagBytesExtension.CREATOR);
                    } else if (c3 != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt3);
                    } else {
                        str2 = ParcelReader.readString(parcel, readInt3);
                    }
                }
                ParcelReader.validateEnd(parcel, header3);
                return new SignedCardsData(requestSignedUrlsContinuation2, byteArrayPairExtension, chipStackEntry2, flagBytesExtension2, str2);
            case 4:
                // Field 1 has no case and is skipped; fields 2 to 13 fill the twelve constructor
                // arguments in id order.
                int header4 = ParcelReader.readHeader(parcel);
                AppIdExtension appIdExtension = null;
                WelroBexState welroBexState = null;
                ProcessPickedVideoContinuation processPickedVideoContinuation = null;
                CommentItemContent commentItemContent = null;
                HandResultLambda handResultLambda = null;
                HandCardsData handCardsData = null;
                TournamentSource tournamentSource = null;
                LiveDataFactory liveDataFactory = null;
                FlagExtension flagExtension = null;
                SettingsViewModel settingsViewModel = null;
                CommentItemUpdate commentItemUpdate = null;
                ResultSink resultSink = null;
                while (parcel.dataPosition() < header4) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case 2:
                            // AppIdExtension.CREATOR is a TypedCreator of type 17, so this nested
                            // read runs the type 17 branch.
                            appIdExtension = (AppIdExtension) ParcelReader.readTypedObject(parcel, readInt4, AppIdExtension.CREATOR);
                            break;
                        case 3:
                            welroBexState = (WelroBexState) ParcelReader.readTypedObject(parcel, readInt4, WelroBexState.CREATOR);
                            break;
                        case 4:
                            processPickedVideoContinuation = (ProcessPickedVideoContinuation) ParcelReader.readTypedObject(parcel, readInt4, ProcessPickedVideoContinuation.CREATOR);
                            break;
                        case 5:
                            commentItemContent = (CommentItemContent) ParcelReader.readTypedObject(parcel, readInt4, CommentItemContent.CREATOR);
                            break;
                        case 6:
                            handResultLambda = (HandResultLambda) ParcelReader.readTypedObject(parcel, readInt4, HandResultLambda.CREATOR);
                            break;
                        case 7:
                            handCardsData = (HandCardsData) ParcelReader.readTypedObject(parcel, readInt4, HandCardsData.CREATOR);
                            break;
                        case 8:
                            tournamentSource = (TournamentSource) ParcelReader.readTypedObject(parcel, readInt4, TournamentSource.CREATOR);
                            break;
                        case 9:
                            liveDataFactory = (LiveDataFactory) ParcelReader.readTypedObject(parcel, readInt4, LiveDataFactory.CREATOR);
                            break;
                        case 10:
                            // FlagExtension uses a different Creator class, so field 10 is not
                            // decoded by this switch.
                            flagExtension = (FlagExtension) ParcelReader.readTypedObject(parcel, readInt4, FlagExtension.CREATOR);
                            break;
                        case 11:
                            settingsViewModel = (SettingsViewModel) ParcelReader.readTypedObject(parcel, readInt4, SettingsViewModel.CREATOR);
                            break;
                        case 12:
                            commentItemUpdate = (CommentItemUpdate) ParcelReader.readTypedObject(parcel, readInt4, CommentItemUpdate.CREATOR);
                            break;
                        case 13:
                            resultSink = (ResultSink) ParcelReader.readTypedObject(parcel, readInt4, ResultSink.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, header4);
                return new FidoPayload(appIdExtension, welroBexState, processPickedVideoContinuation, commentItemContent, handResultLambda, handCardsData, tournamentSource, liveDataFactory, flagExtension, settingsViewModel, commentItemUpdate, resultSink);
            case 5:
                int header5 = ParcelReader.readHeader(parcel);
                // Only field 1, a boolean, is kept; it is false when absent.
                boolean z = false;
                while (parcel.dataPosition() < header5) {
                    int readInt5 = parcel.readInt();
                    if (((char) readInt5) == 1) {
                        z = ParcelReader.readBoolean(parcel, readInt5);
                    } else {
                        ParcelReader.skipUnknownField(parcel, readInt5);
                    }
                }
                ParcelReader.validateEnd(parcel, header5);
                return new ChipStackEntry(z);
            case 6:
                // Field 1 lands in bArr2 and field 2 in bArr, matching first and second in
                // ByteArrayPairExtension.writeToParcel.
                int header6 = ParcelReader.readHeader(parcel);
                byte[] bArr = null;
                byte[] bArr2 = null;
                while (parcel.dataPosition() < header6) {
                    int readInt6 = parcel.readInt();
                    char c4 = (char) readInt6;
                    if (c4 == 1) {
                        bArr2 = ParcelReader.readByteArray(parcel, readInt6);
                    } else if (c4 != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt6);
                    } else {
                        bArr = ParcelReader.readByteArray(parcel, readInt6);
                    }
                }
                ParcelReader.validateEnd(parcel, header6);
                // Each non-null array is wrapped with its own length, e.g. a 3-byte array gives
                // of(3, array); an absent field stays null rather than becoming an empty value.
                bytes.BytesValue of = bArr2 == null ? null : bytes.BytesValue.of(bArr2.length, bArr2);
                bytes.BytesValue second = bArr != null ? bytes.BytesValue.of(bArr.length, bArr) : null;
                return new ByteArrayPairExtension(of, second);
            case 7:
                // Field 1 is the boolean and field 2 is the byte array, wrapped the same way as in
                // type 6.
                int header7 = ParcelReader.readHeader(parcel);
                byte[] bArr3 = null;
                boolean z2 = false;
                while (parcel.dataPosition() < header7) {
                    int readInt7 = parcel.readInt();
                    char c5 = (char) readInt7;
                    if (c5 == 1) {
                        z2 = ParcelReader.readBoolean(parcel, readInt7);
                    } else if (c5 != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt7);
                    } else {
                        bArr3 = ParcelReader.readByteArray(parcel, readInt7);
                    }
                }
                ParcelReader.validateEnd(parcel, header7);
                bytes.BytesValue value = bArr3 != null ? bytes.BytesValue.of(bArr3.length, bArr3) : null;
                return new FlagBytesExtension(z2, value);
            case 8:
                // Fields 2 to 6 are byte arrays passed in id order; field 1 is skipped like any
                // unknown id.
                int header8 = ParcelReader.readHeader(parcel);
                byte[] bArr4 = null;
                byte[] bArr5 = null;
                byte[] bArr6 = null;
                byte[] bArr7 = null;
                byte[] bArr8 = null;
                while (parcel.dataPosition() < header8) {
                    int readInt8 = parcel.readInt();
                    char c6 = (char) readInt8;
                    if (c6 == 2) {
                        bArr4 = ParcelReader.readByteArray(parcel, readInt8);
                    } else if (c6 == 3) {
                        bArr5 = ParcelReader.readByteArray(parcel, readInt8);
                    } else if (c6 == 4) {
                        bArr6 = ParcelReader.readByteArray(parcel, readInt8);
                    } else if (c6 == 5) {
                        bArr7 = ParcelReader.readByteArray(parcel, readInt8);
                    } else if (c6 != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt8);
                    } else {
                        bArr8 = ParcelReader.readByteArray(parcel, readInt8);
                    }
                }
                ParcelReader.validateEnd(parcel, header8);
                return new ChipType(bArr4, bArr5, bArr6, bArr7, bArr8);
            case 9:
                // Fields 2 to 4 are byte arrays and field 5 is a string array, passed in id order;
                // field 1 is skipped.
                int header9 = ParcelReader.readHeader(parcel);
                byte[] bArr9 = null;
                byte[] bArr10 = null;
                byte[] bArr11 = null;
                String[] strArr2 = null;
                while (parcel.dataPosition() < header9) {
                    int readInt9 = parcel.readInt();
                    char c7 = (char) readInt9;
                    if (c7 == 2) {
                        bArr9 = ParcelReader.readByteArray(parcel, readInt9);
                    } else if (c7 == 3) {
                        bArr10 = ParcelReader.readByteArray(parcel, readInt9);
                    } else if (c7 == 4) {
                        bArr11 = ParcelReader.readByteArray(parcel, readInt9);
                    } else if (c7 != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt9);
                    } else {
                        strArr2 = ParcelReader.readStringArray(parcel, readInt9);
                    }
                }
                ParcelReader.validateEnd(parcel, header9);
                return new SessionViewModel(bArr9, bArr10, bArr11, strArr2);
            case 10:
                // Constructor order differs from field order: the arguments are field 2, then
                // field 4, then field 3.
                int header10 = ParcelReader.readHeader(parcel);
                int i2 = 0;
                int i3 = 0;
                String str3 = null;
                while (parcel.dataPosition() < header10) {
                    int readInt10 = parcel.readInt();
                    char c8 = (char) readInt10;
                    if (c8 == 2) {
                        i2 = ParcelReader.readInt(parcel, readInt10);
                    } else if (c8 == 3) {
                        str3 = ParcelReader.readString(parcel, readInt10);
                    } else if (c8 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt10);
                    } else {
                        i3 = ParcelReader.readInt(parcel, readInt10);
                    }
                }
                ParcelReader.validateEnd(parcel, header10);
                return new CardIdData(i2, i3, str3);
            case 11:
                int header11 = ParcelReader.readHeader(parcel);
                String str4 = null;
                Boolean bool = null;
                String str5 = null;
                String str6 = null;
                while (parcel.dataPosition() < header11) {
                    int readInt11 = parcel.readInt();
                    char c9 = (char) readInt11;
                    if (c9 == 2) {
                        str4 = ParcelReader.readString(parcel, readInt11);
                    } else if (c9 == 3) {
                        // Field 3 is a three-state Boolean: a size of 0 gives null, and otherwise
                        // a four-byte int follows where any nonzero value, such as 2, reads as
                        // TRUE.
                        int readNullableSize = ParcelReader.readNullableSize(parcel, readInt11);
                        if (readNullableSize != 0) {
                            ParcelReader.checkSize(parcel, readNullableSize, 4);
                            bool = Boolean.valueOf(parcel.readInt() != 0);
                        } else {
                            bool = null;
                        }
                    } else if (c9 == 4) {
                        str5 = ParcelReader.readString(parcel, readInt11);
                    } else if (c9 != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt11);
                    } else {
                        str6 = ParcelReader.readString(parcel, readInt11);
                    }
                }
                ParcelReader.validateEnd(parcel, header11);
                return new ChipInfo(str4, bool, str5, str6);
            case 12:
                // Type 12 is a bare int code with no object header, turned into a ChipStatus by
                // fromCode.
                int readInt12 = parcel.readInt();
                ChipStatus chipStatus = null;
                try {
                    chipStatus = ChipStatus.fromCode(readInt12);
                } catch (DialController e2) {
                    MiscHelper.throwRuntime(e2);
                }
                return chipStatus;
            case 13:
                int header12 = ParcelReader.readHeader(parcel);
                byte[] bArr12 = null;
                byte[] bArr13 = null;
                byte[] bArr14 = null;
                // Field 1 is a long that stays 0 when absent; fields 2 to 4 are byte arrays passed
                // after it.
                long j = 0;
                while (parcel.dataPosition() < header12) {
                    int readInt13 = parcel.readInt();
                    char c10 = (char) readInt13;
                    if (c10 == 1) {
                        j = ParcelReader.readLong(parcel, readInt13);
                    } else if (c10 == 2) {
                        bArr12 = ParcelReader.readByteArray(parcel, readInt13);
                    } else if (c10 == 3) {
                        bArr13 = ParcelReader.readByteArray(parcel, readInt13);
                    } else if (c10 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt13);
                    } else {
                        bArr14 = ParcelReader.readByteArray(parcel, readInt13);
                    }
                }
                ParcelReader.validateEnd(parcel, header12);
                return new ClassificationResult(j, bArr12, bArr13, bArr14);
            case 14:
                int header13 = ParcelReader.readHeader(parcel);
                ArrayList arrayList2 = null;
                while (parcel.dataPosition() < header13) {
                    int readInt14 = parcel.readInt();
                    if (((char) readInt14) == 1) {
                        // The list holds elements read through ClassificationResult.CREATOR and
                        // stays null when field 1 is absent.
                        arrayList2 = ParcelReader.readTypedList(parcel, readInt14, ClassificationResult.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, readInt14);
                    }
                }
                ParcelReader.validateEnd(parcel, header13);
                return new WelroBexState(arrayList2);
            case 15:
                // TournamentSource keeps no field, yet the header loop still runs so the parcel
                // position ends past this object.
                int header14 = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header14) {
                    int readInt15 = parcel.readInt();
                    if (((char) readInt15) == 1) {
                        // the value is read only to advance past the field
                        ParcelReader.readBoolean(parcel, readInt15);
                    } else {
                        ParcelReader.skipUnknownField(parcel, readInt15);
                    }
                }
                ParcelReader.validateEnd(parcel, header14);
                return new TournamentSource();
            case 16:
                // Type 16 is a bare int value with no header.
                int readInt16 = parcel.readInt();
                try {
                    return ChipMode.fromValue(readInt16);
                } catch (ClassificationHolder e3) {
                    // Unlike types 0 and 12, a rejected value here always ends in an exception,
                    // wrapped as IllegalArgumentException.
                    throw new IllegalArgumentException(e3);
                }
            case 17:
                // Reads field 2 only, matching AppIdExtension.writeToParcel; without it the
                // constructor is handed null.
                int header15 = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header15) {
                    int readInt17 = parcel.readInt();
                    if (((char) readInt17) == 2) {
                        str = ParcelReader.readString(parcel, readInt17);
                    } else {
                        ParcelReader.skipUnknownField(parcel, readInt17);
                    }
                }
                ParcelReader.validateEnd(parcel, header15);
                return new AppIdExtension(str);
            case 18:
                // Types 18 to 21 hand the parcel straight to the constructor, which does its own
                // reading.
                return new ParcelImpl(parcel);
            case 19:
                return new state.ParcelBinding(parcel);
            case 20:
                return new state.ParcelCounter(parcel);
            case 21:
                return new state.ParcelFlags(parcel);
            case 22:
                int readInt18 = parcel.readInt();
                // The first int is read before the presence marker and passed as the second
                // argument; a marker of 0 gives a null Intent, and any other value reads an Intent
                // from the parcel.
                return new result.IntentResult((Intent) (parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel)), readInt18);
            case 23:
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A null IntentSender is rejected with NullPointerException; the Intent that
                // follows may be null.
                Objects.requireNonNull(readParcelable);
                IntentSender sender = (IntentSender) readParcelable;
                Parcelable readParcelable2 = parcel.readParcelable(Intent.class.getClassLoader());
                int readInt19 = parcel.readInt();
                // readInt19 is read before the inline readInt, so the first int after the Intent
                // becomes the third argument and the next int the fourth.
                return new result.SenderIntent(sender, (Intent) readParcelable2, readInt19, parcel.readInt());
            case 24:
                // The string comes first in the stream but is the second constructor argument; a
                // null string throws NullPointerException.
                String readString2 = parcel.readString();
                Objects.requireNonNull(readString2);
                int readInt20 = parcel.readInt();
                return new message.CodeMessage(readInt20, readString2);
            case 25:
                // Types 25 and 26 also pass the parcel directly to the constructor.
                return new support.SupportState(parcel);
            case 26:
                return new holder.ParcelHolder(parcel);
            case 27:
                // Fields 1 to 8 fill the constructor arguments in id order: two nested objects, a
                // string, a boolean, an int, two more nested objects and a final boolean.
                int header16 = ParcelReader.readHeader(parcel);
                id.AuthenticatorSelection authenticatorSelection = null;
                id.ChallengeData challengeData = null;
                boolean z4 = false;
                boolean z5 = false;
                int i4 = 0;
                id.ExtensionData extensionData = null;
                id.Attachment attachment = null;
                while (parcel.dataPosition() < header16) {
                    int readInt21 = parcel.readInt();
                    switch ((char) readInt21) {
                        case 1:
                            authenticatorSelection = (id.AuthenticatorSelection) ParcelReader.readTypedObject(parcel, readInt21, id.AuthenticatorSelection.CREATOR);
                            break;
                        case 2:
                            challengeData = (id.ChallengeData) ParcelReader.readTypedObject(parcel, readInt21, id.ChallengeData.CREATOR);
                            break;
                        case 3:
                            str = ParcelReader.readString(parcel, readInt21);
                            break;
                        case 4:
                            z4 = ParcelReader.readBoolean(parcel, readInt21);
                            break;
                        case 5:
                            i4 = ParcelReader.readInt(parcel, readInt21);
                            break;
                        case 6:
                            extensionData = (id.ExtensionData) ParcelReader.readTypedObject(parcel, readInt21, id.ExtensionData.CREATOR);
                            break;
                        case 7:
                            attachment = (id.Attachment) ParcelReader.readTypedObject(parcel, readInt21, id.Attachment.CREATOR);
                            break;
                        case 8:
                            z5 = ParcelReader.readBoolean(parcel, readInt21);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt21);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, header16);
                return new id.Options(authenticatorSelection, challengeData, str, z4, i4, extensionData, attachment, z5);
            case 28:
                // Only field 1, a PendingIntent read through the platform CREATOR, is kept.
                int header17 = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < header17) {
                    int readInt22 = parcel.readInt();
                    if (((char) readInt22) == 1) {
                        pendingIntent = (PendingIntent) ParcelReader.readTypedObject(parcel, readInt22, PendingIntent.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, readInt22);
                    }
                }
                ParcelReader.validateEnd(parcel, header17);
                return new id.PendingResult(pendingIntent);
            default:
                // Fields 1 to 4 are strings, field 5 a boolean and field 6 an int, passed in id
                // order; this branch serves every type number that has no case of its own.
                int header18 = ParcelReader.readHeader(parcel);
                boolean z6 = false;
                int i5 = 0;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                while (parcel.dataPosition() < header18) {
                    int readInt23 = parcel.readInt();
                    switch ((char) readInt23) {
                        case 1:
                            str8 = ParcelReader.readString(parcel, readInt23);
                            break;
                        case 2:
                            str9 = ParcelReader.readString(parcel, readInt23);
                            break;
                        case 3:
                            str10 = ParcelReader.readString(parcel, readInt23);
                            break;
                        case 4:
                            str11 = ParcelReader.readString(parcel, readInt23);
                            break;
                        case 5:
                            z6 = ParcelReader.readBoolean(parcel, readInt23);
                            break;
                        case 6:
                            i5 = ParcelReader.readInt(parcel, readInt23);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt23);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, header18);
                return new id.ClientInfo(str8, str9, str10, str11, z6, i5);
        }
    }
}
