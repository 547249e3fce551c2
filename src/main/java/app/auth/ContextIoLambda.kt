package app.auth

/** SetValueSuspendFn's name for DocumentLoadLambda: the suspend lambda that loads a bundled document by kind off the main thread. */
typealias ContextIoLambda = DocumentLoadLambda
