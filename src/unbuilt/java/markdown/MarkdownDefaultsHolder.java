/*
 * Re-exposes the twenty MarkdownDefaults values under the same names, so both classes hand out the
 * very same instances.
 */
package markdown;

import u2.c_2;

public abstract class MarkdownDefaultsHolder {
    /**
     * Initializing this class first runs the MarkdownDefaults static block, so each copy takes a
     * value that is already built.
     */
    public static final c_2 text = MarkdownDefaults.text;
    public static final c_2 eol = MarkdownDefaults.eol;
    public static final c_2 codeFence = MarkdownDefaults.codeFence;
    public static final c_2 codeBlock = MarkdownDefaults.codeBlock;
    public static final c_2 heading1 = MarkdownDefaults.heading1;
    public static final c_2 heading2 = MarkdownDefaults.heading2;
    public static final c_2 heading3 = MarkdownDefaults.heading3;
    public static final c_2 heading4 = MarkdownDefaults.heading4;
    public static final c_2 heading5 = MarkdownDefaults.heading5;
    public static final c_2 heading6 = MarkdownDefaults.heading6;
    public static final c_2 setextHeading1 = MarkdownDefaults.setextHeading1;
    public static final c_2 setextHeading2 = MarkdownDefaults.setextHeading2;
    public static final c_2 blockQuote = MarkdownDefaults.blockQuote;
    public static final c_2 paragraph = MarkdownDefaults.paragraph;
    public static final c_2 orderedList = MarkdownDefaults.orderedList;
    public static final c_2 unorderedList = MarkdownDefaults.unorderedList;
    public static final c_2 image = MarkdownDefaults.image;
    public static final c_2 horizontalRule = MarkdownDefaults.horizontalRule;
    public static final c_2 table = MarkdownDefaults.table;
    /**
     * Field names and order match MarkdownDefaults one for one; a new entry there needs a line
     * here.
     */
    public static final c_2 checkbox = MarkdownDefaults.checkbox;
}
