/*
 * Assembles a MarkdownComponents set from the composable defaults stored in
 * MarkdownDefaultsHolder, and lets the caller replace only the checkbox renderer. Each slot is
 * null-checked before construction, so a missing default or a null checkbox fails with a
 * NullPointerException rather than producing a partly empty set.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import markdown.MarkdownComponents;
import markdown.MarkdownDefaultsHolder;

public abstract class ContentColors {

    /**
     * content becomes the checkbox slot unless mask bit 0x80000 is set. That is bit 19, the
     * zero-based position of checkbox among the twenty constructor arguments, and when it is set
     * the stored default is used instead.
     */
    public static MarkdownComponents create(ComposableLambda content, int mask) {

        ComposableLambda text = MarkdownDefaultsHolder.text;
        ComposableLambda eol = MarkdownDefaultsHolder.eol;
        ComposableLambda codeFence = MarkdownDefaultsHolder.codeFence;
        ComposableLambda codeBlock = MarkdownDefaultsHolder.codeBlock;
        ComposableLambda heading1 = MarkdownDefaultsHolder.heading1;
        ComposableLambda heading2 = MarkdownDefaultsHolder.heading2;
        ComposableLambda heading3 = MarkdownDefaultsHolder.heading3;
        ComposableLambda heading4 = MarkdownDefaultsHolder.heading4;
        ComposableLambda heading5 = MarkdownDefaultsHolder.heading5;
        ComposableLambda heading6 = MarkdownDefaultsHolder.heading6;
        ComposableLambda setextHeading1 = MarkdownDefaultsHolder.setextHeading1;
        ComposableLambda setextHeading2 = MarkdownDefaultsHolder.setextHeading2;
        ComposableLambda blockQuote = MarkdownDefaultsHolder.blockQuote;
        ComposableLambda paragraph = MarkdownDefaultsHolder.paragraph;
        ComposableLambda orderedList = MarkdownDefaultsHolder.orderedList;
        ComposableLambda unorderedList = MarkdownDefaultsHolder.unorderedList;
        ComposableLambda image = MarkdownDefaultsHolder.image;
        ComposableLambda horizontalRule = MarkdownDefaultsHolder.horizontalRule;
        ComposableLambda table = MarkdownDefaultsHolder.table;
        ComposableLambda checkbox;

        if ((mask & 0x80000) != 0) {
            checkbox = MarkdownDefaultsHolder.checkbox;
        } else {
            checkbox = content;
        }

        // Calling getClass throws a NullPointerException on a null reference, so the constructor
        // is never reached with an empty slot.
        text.getClass();
        eol.getClass();
        codeFence.getClass();
        codeBlock.getClass();
        heading1.getClass();
        heading2.getClass();
        heading3.getClass();
        heading4.getClass();
        heading5.getClass();
        heading6.getClass();
        setextHeading1.getClass();
        setextHeading2.getClass();
        blockQuote.getClass();
        paragraph.getClass();
        orderedList.getClass();
        unorderedList.getClass();
        image.getClass();
        horizontalRule.getClass();
        table.getClass();
        // When the mask bit is clear and content is null, this is the check that fails.
        checkbox.getClass();
        return new MarkdownComponents(
                text, eol, codeFence, codeBlock,
                heading1, heading2, heading3, heading4,
                heading5, heading6, setextHeading1, setextHeading2,
                blockQuote, paragraph, orderedList, unorderedList,
                image, horizontalRule, table, checkbox
        );
    }

}
