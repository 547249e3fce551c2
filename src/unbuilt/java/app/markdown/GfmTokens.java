package app.markdown;

/**
 * Declares six gd.a_2 token types, for strikethrough, tables, headers, rows and inline and block
 * math, each built with the one-argument constructor.
 */
public abstract class GfmTokens {

    public static final gd.a_2 STRIKETHROUGH = new gd.a_2("STRIKETHROUGH");

    public static final gd.a_2 TABLE = new gd.a_2("TABLE");

    public static final gd.a_2 HEADER = new gd.a_2("HEADER");

    public static final gd.a_2 ROW = new gd.a_2("ROW");

    public static final gd.a_2 INLINE_MATH = new gd.a_2("INLINE_MATH");

    public static final gd.a_2 BLOCK_MATH = new gd.a_2("BLOCK_MATH");
}
