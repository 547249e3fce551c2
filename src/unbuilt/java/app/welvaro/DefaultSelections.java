package app.welvaro;

/**
 * The initial filter selections: a region of WORLDWIDE and an event status of UPCOMING.
 */
public abstract class DefaultSelections {
    public static final ItemParam defaultItemParam = ItemParam.WORLDWIDE;

    public static final EventStatus defaultEventStatus = EventStatus.UPCOMING;
}
