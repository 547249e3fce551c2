package app.markdown;

/**
 * Declares six gd.a_2 token types, for tilde, table separators, autolinks, check boxes, cells and
 * dollar signs, each built with the same extra arguments, true and 4.
 */
public abstract class MarkdownExtTokens {

    public static final gd.a_2 TILDE = new gd.a_2("~", true, 4);

    public static final gd.a_2 TABLE_SEPARATOR = new gd.a_2("TABLE_SEPARATOR", true, 4);

    public static final gd.a_2 GFM_AUTOLINK = new gd.a_2("GFM_AUTOLINK", true, 4);

    public static final gd.a_2 CHECK_BOX = new gd.a_2("CHECK_BOX", true, 4);

    public static final gd.a_2 CELL = new gd.a_2("CELL", true, 4);

    public static final gd.a_2 DOLLAR = new gd.a_2("DOLLAR", true, 4);
}
