package app.node;

/** Stand-in for the readable name ComposeNodeDefaultSetter, another name the files give NodeCallback. */
public class ComposeNodeDefaultSetter extends NodeReconciler {
    ComposeNodeDefaultSetter(Object real) {
        super(real);
    }
}
