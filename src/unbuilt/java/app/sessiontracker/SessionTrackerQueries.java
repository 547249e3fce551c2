/*
 * A single Function1 implementation whose behaviour is chosen by an integer fixed at construction,
 * so one class can serve as many different one-argument callbacks. Its branches cover cursor
 * stepping and id collection, integer negation, text-cursor movement distances, decoding an
 * orientation pair, splitting styled runs, setting a dispatcher event, listing external
 * text-processing activities, marking state dirty, and reading or clearing the session tracker
 * tables. Each call to invoke casts its argument to the type that the selected branch expects, so
 * passing the wrong type throws ClassCastException.
 */
package app.sessiontracker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.media.CursorColumns;
import app.coroutine.Orientation;
import app.dispatch2.OrientedValue;
import app.dispatch2.TextUtils2;
import app.tasks.TextSelection;
import app.ui.lambdas.AnnotatedRun;
import app.ui.lambdas.Callback;
import app.ui.lambdas.SpanStyle;
import app.ui.lambdas.SpanStyles;
import app.ui.lambdas.StyledSource;
import app.ui.lambdas.TextConstants;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.UserResult;

import app.events.Dispatcher2;
import app.events.Events;

import java.util.ArrayList;
import java.util.List;

import app.textbreak.WordBoundary;

import app.collect.IntList;

import kotlin.Unit;
import kotlin.collections.t0_2;
import kotlin.collections.x_2;
import kotlin.jvm.functions.Function1;

import app.textedit.TextLayout;
import app.textedit.TextRange;

import app.render.ItemRenderer;

import app.storage.Cursor2;
import app.storage.Database;

import app.state.StateHolder;

/**
 * Each instance acts as one fixed function; callers choose which one by the kind passed to the
 * constructor, and one instance never switches behaviour.
 */
public final class SessionTrackerQueries implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and any other value,
     * including negatives, falls to the default tournament-id query.
     */
    public final int kind;

    public SessionTrackerQueries(int i) {
        this.kind = i;
    }

    /**
     * The getClass calls on arguments only force a NullPointerException on null input before any
     * work is done.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int offsetByCodePoints;
        switch (this.kind) {
            case 0:
                // Advances the cursor by one row and reports whether a row was available, so
                // repeated calls can drive a loop until false.
                Cursor2 cursor2 = (Cursor2) obj;
                cursor2.getClass();
                return Boolean.valueOf(cursor2.moveToNext());
            case 1:
                Cursor2 cursor22 = (Cursor2) obj;
                cursor22.getClass();
                // Collects the first column of every remaining row; getLong is narrowed to int, so
                // a value of 4294967301 becomes 5.
                IntList intList = new IntList();
                while (cursor22.moveToNext()) {
                    intList.add((int) cursor22.getLong(0));
                }
                return t0_2.a(intList);
            case 2:
                UserResult userResult = (UserResult) obj;
                userResult.getClass();
                return userResult.userId;
            case 3:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            // Integer.MIN_VALUE negates to itself because of int overflow; every other value just
            // flips sign, for example 7 becomes -7.
            case 5:
                int intValue = ((Integer) obj).intValue();
                return Integer.valueOf(-intValue);
            case 6:
                int intValue2 = ((Integer) obj).intValue();
                return Integer.valueOf(-intValue2);
            case 7:
                Callback callback = (Callback) obj;
                return Unit.INSTANCE;
            case 8:
                Callback callback2 = (Callback) obj;
                return Unit.INSTANCE;
            case 9:
                ItemRenderer itemRenderer = (ItemRenderer) obj;
                return Unit.INSTANCE;
            case 10:
                ItemRenderer itemRenderer2 = (ItemRenderer) obj;
                return Unit.INSTANCE;
            case 11:
                TextLayout textLayout = (TextLayout) obj;
                return Unit.INSTANCE;
            case 12:
                // Computes how far the cursor must move back to reach the previous word boundary,
                // or null when it cannot move.
                TextSelection textSelection = (TextSelection) obj;
                String str = textSelection.annotated.text;
                int i = TextConstants.DEFAULT;
                // The low 32 bits of packedCursor hold the cursor offset used here and in the
                // branches below.
                int i2 = (int) (textSelection.packedCursor & 4294967295L);
                // At offset 0 there is nothing before the cursor, so the result is -1 and the
                // branch returns null.
                if (i2 > 0) {
                    WordBoundary wordBoundary = TextUtils2.wordBoundary();
                    // Without a boundary finder the cursor steps back one code point, so a
                    // surrogate pair is skipped as a whole; in "hello" at offset 5 this gives 4.
                    if (wordBoundary == null) {
                        if (i2 > 0) {
                            offsetByCodePoints = Character.offsetByCodePoints(str, i2, -1);
                        } else {
                            offsetByCodePoints = -1;
                        }
                    } else {
                        // Searches from the character just before the cursor, and falls back to
                        // the single code-point step when no boundary is found (negative result).
                        int previous = wordBoundary.previous(str, i2 - 1);
                        offsetByCodePoints = previous;
                        if (previous < 0) {
                            if (i2 > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(str, i2, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1;
                }
                // With the cursor at 5 and a boundary at 2 the range is (3, 0): the first value is
                // the distance back, the second value stays zero.
                if (offsetByCodePoints != -1) {
                    return new TextRange(((int) (textSelection.packedCursor & 4294967295L)) - offsetByCodePoints, 0);
                }
                return null;
            case 13:
                TextSelection textSelection2 = (TextSelection) obj;
                String str2 = textSelection2.annotated.text;
                int i3 = TextConstants.DEFAULT;
                // Uses the index that findWord reports for this text and cursor; with the cursor
                // at 5 and a result of 9 the range is (0, 4), distance forward in the second
                // value.
                int findWord = TextUtils2.findWord((int) (textSelection2.packedCursor & 4294967295L), str2);
                if (findWord != -1) {
                    return new TextRange(0, findWord - ((int) (textSelection2.packedCursor & 4294967295L)));
                }
                return null;
            case 14:
                TextSelection textSelection3 = (TextSelection) obj;
                // The four branches from here follow one pattern: a null offset means no movement
                // and returns null, otherwise the distance between the cursor and the offset
                // becomes a one-sided range, with leftward moves in the first value and rightward
                // moves in the second.
                Number leftOffset = textSelection3.leftOffset();
                if (leftOffset != null) {
                    int i5 = TextConstants.DEFAULT;
                    return new TextRange(((int) (textSelection3.packedCursor & 4294967295L)) - leftOffset.intValue(), 0);
                }
                return null;
            case 15:
                TextSelection textSelection4 = (TextSelection) obj;
                Number rightOffset = textSelection4.rightOffset();
                if (rightOffset != null) {
                    int i6 = TextConstants.DEFAULT;
                    return new TextRange(0, rightOffset.intValue() - ((int) (textSelection4.packedCursor & 4294967295L)));
                }
                return null;
            case 16:
                TextSelection textSelection5 = (TextSelection) obj;
                Number leftLineOffset = textSelection5.leftLineOffset();
                if (leftLineOffset != null) {
                    int i7 = TextConstants.DEFAULT;
                    return new TextRange(((int) (textSelection5.packedCursor & 4294967295L)) - leftLineOffset.intValue(), 0);
                }
                return null;
            case 17:
                TextSelection textSelection6 = (TextSelection) obj;
                Number rightLineOffset = textSelection6.rightLineOffset();
                if (rightLineOffset != null) {
                    int i8 = TextConstants.DEFAULT;
                    return new TextRange(0, rightLineOffset.intValue() - ((int) (textSelection6.packedCursor & 4294967295L)));
                }
                return null;
            case 18:
                // Expects a two-element list of a Float at index 0 and a Boolean at index 1;
                // either one being null throws through getClass.
                List list = (List) obj;
                Object companion = OrientedValue.Companion;
                Object obj2 = list.get(1);
                obj2.getClass();
                // A list of [12.5f, true] becomes a vertical value of 12.5, while [12.5f, false]
                // gives a horizontal one.
                Orientation orientation = ((Boolean) obj2).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object obj3 = list.get(0);
                obj3.getClass();
                return new OrientedValue(orientation, ((Float) obj3).floatValue());
            case 19:
                AnnotatedRun annotatedRun = (AnnotatedRun) obj;
                Object obj4 = annotatedRun.annotation;
                // Only annotations that expose span styles with at least one non-null part get a
                // second run; all others are returned alone in a one-element list.
                if (obj4 instanceof StyledSource) {
                    SpanStyles styles = ((StyledSource) obj4).getSpanStyles();
                    if (styles != null && (styles.spanStyle != null || styles.paragraphStyle != null || styles.textStyle != null || styles.extraStyle != null)) {
                        Object obj5 = annotatedRun.annotation;
                        obj5.getClass();
                        SpanStyles spanStyles = ((StyledSource) obj5).getSpanStyles();
                        SpanStyle spanStyle;
                        // When only paragraph, text or extra styles are present, a default span
                        // style is built so the added run still has a style object.
                        if (spanStyles == null || (spanStyle = spanStyles.spanStyle) == null) {
                            spanStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        // Keeps the original run and adds a copy carrying only its span style
                        return x_2.d(new AnnotatedRun[]{annotatedRun, new AnnotatedRun(annotatedRun.start, annotatedRun.end, spanStyle)});
                    }
                }
                return x_2.d(new AnnotatedRun[]{annotatedRun});
            case 20:
                // Records Unit under the default event key on the given dispatcher and returns
                // nothing useful.
                Dispatcher2 dispatcher2 = (Dispatcher2) obj;
                dispatcher2.set(Events.DEFAULT, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                Context context = (Context) obj;
                // Lists the activities that accept plain text through the PROCESS_TEXT action,
                // then filters them.
                List queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i4 = 0; i4 < size; i4++) {
                    Object obj6 = queryIntentActivities.get(i4);
                    ResolveInfo resolveInfo = (ResolveInfo) obj6;
                    // Activities in this app's own package are always kept; activities from other
                    // packages must be exported and, if they declare a permission, this app must
                    // hold it (checkSelfPermission returns 0 when granted).
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String str3 = activityInfo.permission;
                            if (str3 != null && context.checkSelfPermission(str3) != 0) {
                                continue;
                            }
                        }
                    }
                    arrayList.add(obj6);
                }
                return arrayList;
            case 22:
                StateHolder stateHolder = (StateHolder) obj;
                stateHolder.getClass();
                // Marks the holder as needing refresh; the argument is otherwise untouched.
                stateHolder.dirty = true;
                return Unit.INSTANCE;
            case 23:
                Database database = (Database) obj;
                database.getClass();
                // Clears every stored currency row, steps the returned cursor once, and closes it
                // in finally even if stepping throws.
                Cursor2 query = database.query("DELETE FROM session_tracker_currency");
                try {
                    query.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    query.close();
                }
            case 24:
                Database database2 = (Database) obj;
                database2.getClass();
                Cursor2 query2 = database2.query("SELECT * FROM session_tracker_currency ORDER BY code ASC");
                try {
                    // Columns are looked up by name so the row-building code does not depend on
                    // the table's column order.
                    int indexOf = CursorColumns.indexOf(query2, "code");
                    int indexOf2 = CursorColumns.indexOf(query2, "symbol");
                    int indexOf3 = CursorColumns.indexOf(query2, "name");
                    int indexOf4 = CursorColumns.indexOf(query2, "rate");
                    ArrayList arrayList2 = new ArrayList();
                    // Rows arrive sorted by currency code ascending; an empty table yields an
                    // empty list, not null.
                    while (query2.moveToNext()) {
                        arrayList2.add(new SessionTrackerCurrencyModel(query2.getString(indexOf), query2.getString(indexOf2), query2.getString(indexOf3), query2.getDouble(indexOf4)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 25:
                Database database3 = (Database) obj;
                database3.getClass();
                // Removes all location rows using the same step-then-close pattern as the currency
                // delete.
                Cursor2 query3 = database3.query("DELETE FROM session_tracker_location");
                try {
                    query3.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    query3.close();
                }
            case 26:
                Database database4 = (Database) obj;
                database4.getClass();
                Cursor2 query4 = database4.query("SELECT * FROM session_tracker_location");
                try {
                    // Every location field, including both timestamps, is read as a string in
                    // table order, and the cursor is closed whether or not a read fails.
                    int indexOf5 = CursorColumns.indexOf(query4, "id");
                    int indexOf6 = CursorColumns.indexOf(query4, "userId");
                    int indexOf7 = CursorColumns.indexOf(query4, "type");
                    int indexOf8 = CursorColumns.indexOf(query4, "name");
                    int indexOf9 = CursorColumns.indexOf(query4, "createdAt");
                    int indexOf10 = CursorColumns.indexOf(query4, "updatedAt");
                    ArrayList arrayList3 = new ArrayList();
                    while (query4.moveToNext()) {
                        arrayList3.add(new SessionTrackerLocationModel(query4.getString(indexOf5), query4.getString(indexOf6), query4.getString(indexOf7), query4.getString(indexOf8), query4.getString(indexOf9), query4.getString(indexOf10)));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                }
            case 27:
                Database database5 = (Database) obj;
                database5.getClass();
                // Empties the report-read table with the same step-then-close pattern.
                Cursor2 query5 = database5.query("DELETE FROM session_tracker_report_read");
                try {
                    query5.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    query5.close();
                }
            case 28:
                Database database6 = (Database) obj;
                database6.getClass();
                // Returns at most 50 currency codes from the newest sessions first, keeping
                // duplicates so callers see each session's code.
                Cursor2 query6 = database6.query("SELECT currencyCode FROM session_tracker_session ORDER BY startTime DESC LIMIT 50");
                try {
                    ArrayList arrayList4 = new ArrayList();
                    while (query6.moveToNext()) {
                        arrayList4.add(query6.getString(0));
                    }
                    return arrayList4;
                } finally {
                    query6.close();
                }
            default:
                // Handles every kind outside 0 to 28 by returning up to 50 tournament ids from the
                // newest sessions, newest first.
                Database database7 = (Database) obj;
                database7.getClass();
                Cursor2 query7 = database7.query("SELECT tournamentId FROM session_tracker_session ORDER BY startTime DESC LIMIT 50");
                try {
                    ArrayList arrayList5 = new ArrayList();
                    while (query7.moveToNext()) {
                        // Null column values are kept as null entries so the list still lines up
                        // one-to-one with the sessions returned.
                        arrayList5.add(query7.isNull(0) ? null : query7.getString(0));
                    }
                    return arrayList5;
                } finally {
                    query7.close();
                }
        }
    }
}
