package app.node;

/** Stand-in for the readable name NodeUpdate, another name the files give NodeCallback. */
public class NodeUpdate extends NodeCallback {
    NodeUpdate(Object real) {
        super(real);
    }
}
