package db

// The connection Room 2.7 hands to a DAO's write block (the first commit's DispatchLambda insert cases name it
// db.DbConnection): androidx.sqlite's SQLiteConnection.
typealias DbConnection = androidx.sqlite.SQLiteConnection
