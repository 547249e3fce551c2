package gk;

/** Shrunk name of dagger.hilt.internal.GeneratedComponent, which every generated component implements. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
