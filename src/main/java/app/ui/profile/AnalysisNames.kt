package app.ui.profile

import app.format.FormatUtil
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Names a scenario's analysis card (AnalysisScenarioCard, piece .8) reads and no file holds, written from its calls:
// an analysed action is a JSON object (PokerAIScenarioAnalysisResult.actionAnalysis) with its action and reasoning.

/** An analysed action's action key; null when the entry has none. */
val JsonElement.action: String? get() = (this as? JsonObject)?.get("action")?.jsonPrimitive?.contentOrNull

/** Why the analysis rates the action so; null when the entry has none. */
val JsonElement.reasoning: String? get() = (this as? JsonObject)?.get("reasoning")?.jsonPrimitive?.contentOrNull

/** A figure as the card shows it (a recommendation's frequency): up to two decimals. */
fun FormatUtil.formatNumber(value: Double): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value)
