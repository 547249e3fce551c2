package app.node;

/** Stand-in for the readable name ComposeNodeFactory, another name the files give NodeConstructor. */
public class ComposeNodeFactory extends NodeFactory {
    ComposeNodeFactory(Object real) {
        super(real);
    }
}
