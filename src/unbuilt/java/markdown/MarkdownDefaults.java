/*
 * Builds one shared c_2 for each markdown element kind, all in the static initializer, from the
 * matching ActionLambda constant, the flag false, and an int that differs for each entry. The
 * twenty values exist once the class initializes and are final afterwards, and
 * MarkdownDefaultsHolder re-exports them.
 */
package markdown;

import u2.c_2;

/**
 * Abstract, with only static members, so it is used through its fields and never instantiated
 * itself.
 */
public abstract class MarkdownDefaults {
    public static final c_2 text;
    public static final c_2 eol;
    public static final c_2 codeFence;
    public static final c_2 codeBlock;
    public static final c_2 heading1;
    public static final c_2 heading2;
    public static final c_2 heading3;
    public static final c_2 heading4;
    public static final c_2 heading5;
    public static final c_2 heading6;
    public static final c_2 setextHeading1;
    public static final c_2 setextHeading2;
    public static final c_2 blockQuote;
    public static final c_2 paragraph;
    public static final c_2 orderedList;
    public static final c_2 unorderedList;
    public static final c_2 image;
    public static final c_2 horizontalRule;
    public static final c_2 table;
    public static final c_2 checkbox;

    static {
        // Each pair of lines reads one ActionLambda constant into a local and wraps it; the locals
        // exist only for that step.
        ActionLambda textLambda = ActionLambda.textLambda;
        // Each c_2 takes the lambda, false, and its own int; no two entries here share that int.
        text = new c_2(textLambda, false, 1752436318);
        ActionLambda eolLambda = ActionLambda.eolLambda;
        eol = new c_2(eolLambda, false, 242326187);
        ActionLambda codeFenceLambda = ActionLambda.codeFenceLambda;
        codeFence = new c_2(codeFenceLambda, false, -899602067);
        ActionLambda codeBlockLambda = ActionLambda.codeBlockLambda;
        codeBlock = new c_2(codeBlockLambda, false, 1604122825);
        ActionLambda heading1Lambda = ActionLambda.heading1Lambda;
        // Headings 1 to 6 follow one another with the same shape, each with its own lambda.
        heading1 = new c_2(heading1Lambda, false, -852522976);
        ActionLambda heading2Lambda = ActionLambda.heading2Lambda;
        heading2 = new c_2(heading2Lambda, false, 278263649);
        ActionLambda heading3Lambda = ActionLambda.heading3Lambda;
        heading3 = new c_2(heading3Lambda, false, 1409050274);
        ActionLambda heading4Lambda = ActionLambda.heading4Lambda;
        heading4 = new c_2(heading4Lambda, false, -1755130397);
        ActionLambda heading5Lambda = ActionLambda.heading5Lambda;
        heading5 = new c_2(heading5Lambda, false, -624343772);
        ActionLambda heading6Lambda = ActionLambda.heading6Lambda;
        heading6 = new c_2(heading6Lambda, false, 506442853);
        ActionLambda setextHeading1Lambda = ActionLambda.setextHeading1Lambda;
        // The two setext headings get instances separate from heading1 and heading2.
        setextHeading1 = new c_2(setextHeading1Lambda, false, 572024191);
        ActionLambda setextHeading2Lambda = ActionLambda.setextHeading2Lambda;
        setextHeading2 = new c_2(setextHeading2Lambda, false, 1702810816);
        ActionLambda blockQuoteLambda = ActionLambda.blockQuoteLambda;
        blockQuote = new c_2(blockQuoteLambda, false, -1690655072);
        ActionLambda paragraphLambda = ActionLambda.paragraphLambda;
        paragraph = new c_2(paragraphLambda, false, -1981090537);
        ActionLambda orderedListLambda = ActionLambda.orderedListLambda;
        orderedList = new c_2(orderedListLambda, false, -1079294572);
        ActionLambda unorderedListLambda = ActionLambda.unorderedListLambda;
        unorderedList = new c_2(unorderedListLambda, false, -1794801381);
        ActionLambda imageLambda = ActionLambda.imageLambda;
        image = new c_2(imageLambda, false, 1659920708);
        ActionLambda horizontalRuleLambda = ActionLambda.horizontalRuleLambda;
        horizontalRule = new c_2(horizontalRuleLambda, false, 1027552049);
        ActionLambda tableLambda = ActionLambda.tableLambda;
        table = new c_2(tableLambda, false, -700682889);
        ActionLambda checkboxLambda = ActionLambda.checkboxLambda;
        // Checkbox is the last of the twenty; MarkdownDefaultsHolder mirrors this same list field
        // for field.
        checkbox = new c_2(checkboxLambda, false, -1347673484);
    }
}
