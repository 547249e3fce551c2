/*
 * Block parser for a heading whose level is set by the line below it. It accepts no children and
 * handles only positions whose lineOffset is -1. When the next line starts with '-', the type
 * switches to the second level. It then adds a content span from the marker's start position to
 * the collector's current position, plus a marker span over the next line, and records itself as
 * closed.
 */
package text

import blocks.BaseBlock
import blocks.BlockResult
import buffer.JsonBufferWriter
import constraints.BlockConstraints
import nodes.SpanNode
import parser.NodeCollector
import parser.TextPosition
import resources.StringResources
import types.StringResource

class ChipType(val ser: NodeCollector, signal: BlockConstraints) : BaseBlock(signal, JsonBufferWriter(ser)) {
    val contentMarker = JsonBufferWriter(ser)
    /**
     * currentType is never reset, so once it switches to the second level it stays there for later
     * calls on this block.
     */
    var currentType: StringResource = StringResources.LEVEL_ONE

    override fun acceptsChildren() = false
    override fun nextOffset(chip: TextPosition) = chip.nextLineOffset()

    override fun handlesPosition(chip: TextPosition): Boolean {
        return chip.lineOffset == -1
    }

    override fun processToken(chip: TextPosition, signal: BlockConstraints): BlockResult {
        val similarSign = StringResources.LEVEL_TWO
        // Positions inside a line are passed through without producing nodes.
        if (chip.lineOffset != -1) return BlockResult.PASS

        return chip.nextLineStart()?.let { idx ->
            val subChip = chip.advance(idx)
            // A '-' underline switches the block to the second level
            if (subChip?.let { it.source.text[it.offset].code == '-'.code } == true)
                currentType = similarSign
            // If advance yields null, the marker span starts at the current offset instead.
            val start = subChip?.offset ?: chip.offset

            // The marker type follows currentType, so a block switched earlier also gets the
            // second-level marker.
            val lastTokenType = if (currentType == similarSign) {
                StringResources.LEVEL_TWO_MARKER
            } else {
                StringResources.LEVEL_ONE_MARKER
            }
            val style = StringResources.CONTENT

            val holder = contentMarker.owner as NodeCollector
            holder.nodes.add(SpanNode(contentMarker.startPosition..holder.position, style))
            ser.addNodes(listOf(SpanNode(start..chip.nextLineOffset(), lastTokenType)))
            // This call records the end of the next line and a CLOSE result, but still returns
            // PASS.
            lastOffset = chip.nextLineOffset()
            lastResult = BlockResult.CLOSE
            BlockResult.PASS
        } ?: BlockResult(2, 2, 1)
    }

    override fun elementType(): StringResource = currentType
}
