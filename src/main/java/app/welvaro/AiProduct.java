/*
 * Enum of three products, each holding a fixed lowercase string in key.
 */
package app.welvaro;

public enum AiProduct {
    POKERX_AI("pokerx_ai"),
    GTO_CHARTS("gto_charts"),
    SESSION_TRACKER_AI("session_tracker_ai");

    public final String key;

    AiProduct(String str) {
        this.key = str;
    }
}
