package app.compose.functions;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the name the composables give a four-argument lambda (a pager's page content: scope, page, composer,
 * changed): kotlin's Function4, as app.functional.CommentRepository is in the built code.
 */
public interface CommentRepository extends Function4<Object, Object, Object, Object, Object> {
}
