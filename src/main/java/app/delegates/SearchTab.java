package app.delegates;

/**
 * Marker interface with no members, in no file: EmptyTag implements it (app.chat.SearchTab, the search
 * screen's tabs, is an enum of another package).
 */
public interface SearchTab {}
