package app.node;

/** Stand-in for the readable name NodeFactory, another name the files give NodeConstructor. */
public class NodeFactory extends NodeConstructor {
    NodeFactory(Object real) {
        super(real);
    }
}
