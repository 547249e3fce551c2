/*
 * Two kinds of text node: editable and static.
 */
package app.tasks;

public enum TextNodeKind {
    EditableText,
    StaticText
}
