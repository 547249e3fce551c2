// Stand-in under the shrunk name app.ui.JsonFactory: kotlinx.serialization's Json(from = Json.Default, builderAction),
// the builder block handed in as the one-argument lambda the merged classes implement.
package app.ui

import kotlinx.serialization.json.Json

object JsonFactory {
    @JvmStatic
    fun create(builderAction: (Any?) -> Any?): Json = Json { builderAction(this) }
}
