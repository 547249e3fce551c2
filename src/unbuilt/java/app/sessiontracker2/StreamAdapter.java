/*
 * Adapts source for one owner. Each call to a wraps the given collector in a FlowCollectLambda
 * tagged by kind and hands it to source.a with the same continuation.
 */
package app.sessiontracker2;

public final class StreamAdapter implements nl.i_2 {
    public final nl.z0_2 source;
    public final int kind;
    public final SessionTrackerViewModel2 owner;

    public StreamAdapter(nl.z0_2 source, SessionTrackerViewModel2 owner, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public Object a(nl.j_2 collector, mk.c_2 continuation) {
        FlowCollectLambda mapped;
        Object result;
        // Kind 0 keeps tag 0; every other kind becomes tag 1.
        switch(this.kind) {
            case 0:
                mapped = new FlowCollectLambda(collector, this.owner, 0);
                result = this.source.a(mapped, continuation);
                break;
            default:
                mapped = new FlowCollectLambda(collector, this.owner, 1);
                result = this.source.a(mapped, continuation);
        }

        // The result of collecting the source is passed on to the caller
        return result;
    }
}
