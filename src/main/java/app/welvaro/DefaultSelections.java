/*
 * Supplies starting selections: the world region, the coming event status, and an immutable empty
 * tour list from Collections.emptyList.
 */
package app.welvaro;

public abstract class DefaultSelections {
    public static final ItemParam defaultRegion = ItemParam.REGION_WORLD;

    public static final EventStatus defaultStatus = EventStatus.COMING;

    public static final java.util.List<com.zalnemex.pokerx.data.model.TourResult> defaultTours = java.util.Collections.emptyList();
}
