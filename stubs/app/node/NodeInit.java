package app.node;

/** Stand-in for the readable name NodeInit, another name the files give NodeCallback. */
public class NodeInit extends NodeUpdate {
    NodeInit(Object real) {
        super(real);
    }
}
