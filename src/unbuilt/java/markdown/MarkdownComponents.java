/*
 * Immutable holder of twenty n_2 values, one for each markdown element kind, from plain text and
 * line ends through headings, lists, images, rules, tables and checkboxes. Equality and hashing
 * cover every field, so two instances built from equal arguments compare equal. toString labels
 * the value DefaultMarkdownComponents and appends a fixed custom=null entry that no field backs.
 */
package markdown;

import d0.w1_2;

import wk.n_2;

public final class MarkdownComponents {
    /**
     * No field is null-checked; if a field of this instance is null, equals and hashCode throw
     * NullPointerException when they reach it.
     */
    public final n_2 text;
    public final n_2 eol;
    public final n_2 codeFence;
    public final n_2 codeBlock;
    public final n_2 heading1;
    public final n_2 heading2;
    public final n_2 heading3;
    public final n_2 heading4;
    public final n_2 heading5;
    public final n_2 heading6;
    public final n_2 setextHeading1;
    public final n_2 setextHeading2;
    public final n_2 blockQuote;
    public final n_2 paragraph;
    public final n_2 orderedList;
    public final n_2 unorderedList;
    public final n_2 image;
    public final n_2 horizontalRule;
    public final n_2 table;
    /**
     * Last component; the field order here matches the constructor parameters and the order used
     * by equals and toString.
     */
    public final n_2 checkbox;

    /**
     * Stores each argument as given, in declaration order, with no checks.
     */
    public MarkdownComponents(n_2 text, n_2 eol, n_2 codeFence, n_2 codeBlock, n_2 heading1, n_2 heading2, n_2 heading3, n_2 heading4, n_2 heading5, n_2 heading6, n_2 setextHeading1, n_2 setextHeading2, n_2 blockQuote, n_2 paragraph, n_2 orderedList, n_2 unorderedList, n_2 image, n_2 horizontalRule, n_2 table, n_2 checkbox) {
        this.text = text;
        this.eol = eol;
        this.codeFence = codeFence;
        this.codeBlock = codeBlock;
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
        this.heading4 = heading4;
        this.heading5 = heading5;
        this.heading6 = heading6;
        this.setextHeading1 = setextHeading1;
        this.setextHeading2 = setextHeading2;
        this.blockQuote = blockQuote;
        this.paragraph = paragraph;
        this.orderedList = orderedList;
        this.unorderedList = unorderedList;
        this.image = image;
        this.horizontalRule = horizontalRule;
        this.table = table;
        this.checkbox = checkbox;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits before the twenty field comparisons.
        if (this == other) {
            return true;
        }
        // null or another type fails instanceof and yields false; otherwise fields are compared in
        // declaration order with this side's equals, stopping at the first mismatch.
        return (other instanceof MarkdownComponents) && this.text.equals(((MarkdownComponents) other).text) && this.eol.equals(((MarkdownComponents) other).eol) && this.codeFence.equals(((MarkdownComponents) other).codeFence) && this.codeBlock.equals(((MarkdownComponents) other).codeBlock) && this.heading1.equals(((MarkdownComponents) other).heading1) && this.heading2.equals(((MarkdownComponents) other).heading2) && this.heading3.equals(((MarkdownComponents) other).heading3) && this.heading4.equals(((MarkdownComponents) other).heading4) && this.heading5.equals(((MarkdownComponents) other).heading5) && this.heading6.equals(((MarkdownComponents) other).heading6) && this.setextHeading1.equals(((MarkdownComponents) other).setextHeading1) && this.setextHeading2.equals(((MarkdownComponents) other).setextHeading2) && this.blockQuote.equals(((MarkdownComponents) other).blockQuote) && this.paragraph.equals(((MarkdownComponents) other).paragraph) && this.orderedList.equals(((MarkdownComponents) other).orderedList) && this.unorderedList.equals(((MarkdownComponents) other).unorderedList) && this.image.equals(((MarkdownComponents) other).image) && this.horizontalRule.equals(((MarkdownComponents) other).horizontalRule) && this.table.equals(((MarkdownComponents) other).table) && this.checkbox.equals(((MarkdownComponents) other).checkbox);
    }

    @Override
    public final int hashCode() {
        // Seeds with text.hashCode() * 31, then w1_2.d folds in each later field with 31, from eol
        // in the innermost call to checkbox in the outermost; adding a field means adding it here
        // and in equals.
        return w1_2.d(this.checkbox, w1_2.d(this.table, w1_2.d(this.horizontalRule, w1_2.d(this.image, w1_2.d(this.unorderedList, w1_2.d(this.orderedList, w1_2.d(this.paragraph, w1_2.d(this.blockQuote, w1_2.d(this.setextHeading2, w1_2.d(this.setextHeading1, w1_2.d(this.heading6, w1_2.d(this.heading5, w1_2.d(this.heading4, w1_2.d(this.heading3, w1_2.d(this.heading2, w1_2.d(this.heading1, w1_2.d(this.codeBlock, w1_2.d(this.codeFence, w1_2.d(this.eol, this.text.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; the type name shown and the trailing custom=null
        // are fixed text.
        return "DefaultMarkdownComponents(text=" + this.text + ", eol=" + this.eol + ", codeFence=" + this.codeFence + ", codeBlock=" + this.codeBlock + ", heading1=" + this.heading1 + ", heading2=" + this.heading2 + ", heading3=" + this.heading3 + ", heading4=" + this.heading4 + ", heading5=" + this.heading5 + ", heading6=" + this.heading6 + ", setextHeading1=" + this.setextHeading1 + ", setextHeading2=" + this.setextHeading2 + ", blockQuote=" + this.blockQuote + ", paragraph=" + this.paragraph + ", orderedList=" + this.orderedList + ", unorderedList=" + this.unorderedList + ", image=" + this.image + ", horizontalRule=" + this.horizontalRule + ", table=" + this.table + ", checkbox=" + this.checkbox + ", custom=null)";
    }
}
