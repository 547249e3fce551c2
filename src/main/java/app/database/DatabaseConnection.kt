package app.database

/** The SQLite connection Room hands to a transaction's block (ClearTablesCoroutine clears the tables on it). */
typealias DatabaseConnection = androidx.sqlite.SQLiteConnection
