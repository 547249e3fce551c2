package app.graphics;

/** Stand-in for the readable name Alignments: the same holder as AlignmentCompanion (Alignment.Companion's fields). */
public final class Alignments extends AlignmentCompanion {
    private Alignments() {
    }
}
