/*
 * Gives the androidx.sqlite connection and statement cursor-style names: query prepares a
 * statement, and each move, read or bind maps one-to-one onto step, getText or bindText, so the
 * statement itself acts as the cursor.
 */
package app.sqlite

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The first commit's SwitchFunction (cases 0-8: the session tracker DAOs' reads and deletes) and DispatchLambda (case
// 13: a session by id) read the connection that Room 2.7 hands to a DAO block in the words of Android's database and
// cursor: the database is androidx.sqlite's SQLiteConnection, query prepares a statement, and a cursor's moves and
// string reads / binds are the statement's step, getText and bindText.
typealias Database = SQLiteConnection

fun SQLiteConnection.query(sql: String): SQLiteStatement = prepare(sql)

/**
 * step returns false once no row remains, which ends a read loop.
 */
fun SQLiteStatement.moveToNext(): Boolean = step()

/** Only ever called on a statement that has not stepped yet, where the first step reaches the first row. */
fun SQLiteStatement.moveToFirst(): Boolean = step()

fun SQLiteStatement.getString(index: Int): String = getText(index)

fun SQLiteStatement.bindString(index: Int, value: String) = bindText(index, value)
