package i;

/**
 * Stand-in under the shrunk name i.b (androidx.activity's ActivityResultContracts, merged): the
 * contract the edit profile pages hand app.media.md_2 for their image pickers; kind 2 is
 * PickVisualMedia, the only kind they use.
 */
public final class b {
    /**
     * Only the kind number is held here; androidx.activity's contracts build the picker intent and
     * parse the result.
     */
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }
}
