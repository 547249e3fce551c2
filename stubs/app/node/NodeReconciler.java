package app.node;

/** Stand-in for the readable name NodeReconciler, another name the files give NodeCallback. */
public class NodeReconciler extends NodeInit {
    NodeReconciler(Object real) {
        super(real);
    }
}
