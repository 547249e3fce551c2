/*
 * Builds a PokerAIStreamResult from streamed JSON chunks: appendContent adds each chunk to buffer,
 * rescans the whole buffer, cuts the longest parseable prefix of the top-level object, parses it
 * and rebuilds every section field from it. buffer and result carry over between calls, so chunks
 * must arrive in stream order on one instance.
 */
package app.stream

import app.session.model.PokerAIStreamActionAnalysis
import app.session.model.PokerAIStreamHeroDraws
import app.session.model.PokerAIStreamHeroStrength
import app.session.model.PokerAIStreamPotMetrics
import app.session.model.PokerAIStreamRecommend
import app.session.model.PokerAIStreamResult
import app.welvaro.AdviceText
import app.welvaro.UserProfileNavigation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The parse state of the poker-AI analysis stream that PokerAIAnalysisViewModel holds (its callers also name it
 * PokerAIStreamParser): the content chunks build one JSON object, keyed as the saved analyses are (hero_strength,
 * hero_draws, pot_metrics, action_analysis, recommend, alternatives). A section counts once the object has moved
 * past it; the section still arriving is the current step.
 */
class StreamParseState {
    /**
     * All text received so far; only appended to here, so each call rescans it from the start.
     */
    var buffer: String = ""
    var result: PokerAIStreamResult = PokerAIStreamResult()

    fun appendContent(data: String): PokerAIStreamResult {
        buffer += data
        var depth = 0
        var inString = false
        var escaped = false
        var lastSectionEnd = -1
        var end = -1
        // Tracks bracket depth outside quoted text, escaped quotes included, so braces and commas
        // inside strings don't count; end becomes the first bracket that returns to depth 0, and
        // lastSectionEnd the last comma between top-level members.
        buffer.forEachIndexed { i, c ->
            when {
                escaped -> escaped = false
                inString && c == '\\' -> escaped = true
                c == '"' -> inString = !inString
                inString -> Unit
                c == '{' || c == '[' -> depth++
                c == '}' || c == ']' -> { depth--; if (depth == 0 && end < 0) end = i }
                c == ',' && depth == 1 -> lastSectionEnd = i
            }
        }
        val start = buffer.indexOf('{')
        val done = when {
            start < 0 -> null
            end >= 0 -> buffer.substring(start, end + 1)
            // With no closing bracket yet, cuts at the last top-level comma and closes the object:
            // {"hero_strength":{…},"hero_dr becomes {"hero_strength":{…}}, so only finished
            // sections parse.
            lastSectionEnd > start -> buffer.substring(start, lastSectionEnd) + "}"
            else -> null
        }
        // The step is the last "key": after that comma, for example hero_draws for a tail
        // ,"hero_draws":{; a complete object gives null.
        val step = if (end >= 0) null else Regex("\"(\\w+)\"\\s*:").findAll(buffer.substring(maxOf(lastSectionEnd, start, 0))).lastOrNull()?.groupValues?.get(1)
        // Missing or unparseable text gives an empty object, which sets every section below to
        // null or empty rather than throwing.
        val sections = done?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() } ?: JsonObject(emptyMap())
        // Section fields are rebuilt from the parsed text on every call, not merged with the
        // previous result; fields outside this copy keep their values.
        result = result.copy(
            heroStrength = sections["hero_strength"]?.jsonObject?.let {
                PokerAIStreamHeroStrength(AdviceText.entries.firstOrNull { a -> a.key == it.text("category") }, it.text("description"), true)
            },
            heroDraws = sections["hero_draws"]?.jsonObject?.let {
                PokerAIStreamHeroDraws(it.text("flush_draw"), it.text("straight_draw"), it["total_outs"]?.jsonPrimitive?.intOrNull, it.text("draw_equity"), true)
            },
            potMetrics = sections["pot_metrics"]?.jsonObject?.let {
                PokerAIStreamPotMetrics(it.number("spr"), it.number("call_amount"), it.number("effective_pot"), it.number("pot_odds_ratio"), it.number("equity_needed"), true)
            },
            actionAnalysis = sections["action_analysis"]?.jsonArray?.map {
                PokerAIStreamActionAnalysis(action(it.jsonObject.text("action")), it.jsonObject.text("reasoning"), true)
            }.orEmpty(),
            recommend = sections["recommend"]?.let { recommend(it) },
            alternatives = sections["alternatives"]?.jsonArray?.map { recommend(it) }.orEmpty(),
            currentStep = step,
        )
        return result
    }

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.contentOrNull

    private fun JsonObject.number(key: String) = this[key]?.jsonPrimitive?.doubleOrNull

    /**
     * Unknown or missing action codes map to null.
     */
    private fun action(code: String?) = UserProfileNavigation.entries.firstOrNull { it.code == code }

    private fun recommend(element: JsonElement) = element.jsonObject.let {
        PokerAIStreamRecommend(action(it.text("action")), it.number("amount"), it.number("ev"), it.number("frequency"), true)
    }
}
