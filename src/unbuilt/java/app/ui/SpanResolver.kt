/*
 * Matches a span at the writer's current index. It first tries a leading part followed by a
 * closing span, allowing one end-of-line between them. If that fails, it tries a lone span. The
 * match adds a filter from the start index to one past the end position, tagged as combined or
 * single.
 */
package app.ui

import app.markdown.JsonBufferWriter
import app.spans.SpanFilter
import app.spans.SpanMatch
import app.support.StringResources

object SpanResolver {
	fun resolveSpan(writer: JsonBufferWriter): SpanMatch? {
		val eolType = StringResources.EOL
		val s = writer.index
		val leading = SpanLookup.findLeading(writer)
		val combined = leading?.let {
			val afterLeading = it.position.advance()
			val spanStart = (if (afterLeading.type() == eolType) afterLeading.advance() else afterLeading)
			SpanLookup.findSpan(spanStart)?.let { close ->
				SpanMatch(
					close.position,
					it.ranges + close.ranges + SpanFilter(s..close.position.index + 1, StringResources.COMBINED_SPAN),
					it.parts + close.parts,
				)
			}
		}
		return combined ?: run {
			val contained = SpanLookup.findSpan(writer) ?: return null
			var parent = contained.position
			var inner = parent.advance()
			if (inner.type() == eolType) inner = inner.advance()
			// A pair-open token directly followed by pair-close moves the end position past that
			// pair.
			if (inner.type() == StringResources.PAIR_OPEN && inner.nextType() == StringResources.PAIR_CLOSE) parent = inner.advance()
			SpanMatch(parent, contained.ranges + SpanFilter(s..parent.index + 1, StringResources.SINGLE_SPAN), contained.parts)
		}
	}
}
