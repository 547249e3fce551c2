package app.media

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Runs one SQL statement without results on the connection (androidx.sqlite's execSQL). */
fun SQLiteConnection.execSql(sql: String) = execSQL(sql)
