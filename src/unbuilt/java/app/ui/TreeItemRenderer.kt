/*
 * Renders one markdown node with a MarkdownComponents set. It builds a MarkdownState from the
 * source text, the node and the body style, and can place a spacer above the node. It then
 * dispatches on the node type to the matching component. Types without a component are rendered by
 * recursing into their children.
 */
package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.support.StringResources
import app.markdown.GfmTokens
import markdown.MarkdownComponents
import app.markdown.MarkdownState
import app.ui.panels.TextStyles
import app.layout.LayoutModifiers
import app.poker.ui.ScoreColors
import app.poker.ui.ScoreSource
import app.render.MapSchema
import app.compose.ContentModifier

@Composable
fun renderItem(
	node: ContentModifier,
	ui: MarkdownComponents,
	content: String,
	paddingNeeded: Boolean = true,
) {
	val typo = TextStyles.bodyMedium.current as ScoreSource
	// Remembered per content, node and style, so the state is rebuilt only when one of them
	// changes.
	val t = remember(content, node, typo) {
		MarkdownState(content, node, typo, MapSchema.DEFAULT)
	}
	if (paddingNeeded)
		// The spacer height is the label style's blockSpacing.
		LayoutModifiers.spacer(Modifier.height((TextStyles.label.current as ScoreColors).blockSpacing))
	when (node.type) {
		StringResources.TEXT -> {
			ui.text(t)
		}

		StringResources.EOL -> {
			ui.eol(t)
		}

		StringResources.CODE_FENCE -> {
			ui.codeFence(t)
		}

		StringResources.CODE_BLOCK -> {
			ui.codeBlock(t)
		}

		StringResources.HEADING_1 -> {
			ui.heading1(t)
		}

		StringResources.HEADING_2 -> {
			ui.heading2(t)
		}

		StringResources.HEADING_3 -> {
			ui.heading3(t)
		}

		StringResources.HEADING_4 -> {
			ui.heading4(t)
		}

		StringResources.HEADING_5 -> {
			ui.heading5(t)
		}

		StringResources.HEADING_6 -> {
			ui.heading6(t)
		}

		StringResources.SETEXT_HEADING_1 -> {
			ui.setextHeading1(t)
		}

		StringResources.SETEXT_HEADING_2 -> {
			ui.setextHeading2(t)
		}

		StringResources.BLOCK_QUOTE -> {
			ui.blockQuote(t)
		}

		StringResources.PARAGRAPH -> {
			ui.paragraph(t)
		}

		StringResources.ORDERED_LIST -> {
			ui.orderedList(t)
		}

		StringResources.UNORDERED_LIST -> {
			ui.unorderedList(t)
		}

		StringResources.IMAGE -> {
			ui.image(t)
		}

		StringResources.HORIZONTAL_RULE -> {
			ui.horizontalRule(t)
		}

		GfmTokens.TABLE -> {
			ui.table(t)
		}

		else -> {
			// Unmatched types draw nothing themselves. Each child passes on paddingNeeded, so a
			// node with two paragraph children draws two paragraphs, each preceded by its own
			// spacer when padding is on.
			for (child in node.children()) {
				renderItem(child, ui, content, paddingNeeded = paddingNeeded)
			}
		}
	}
}
