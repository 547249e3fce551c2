package app.node;

/** Stand-in for the readable name ComposeNodeSetter, another name the files give NodeSetter. */
public class ComposeNodeSetter extends NodeSetter {
    ComposeNodeSetter(Object real) {
        super(real);
    }
}
