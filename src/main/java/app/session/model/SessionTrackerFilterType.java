/*
 * Lists the fourteen kinds of session filter, and their declaration order sets each ordinal.
 */
package app.session.model;

public enum SessionTrackerFilterType {
    GAME_FORMAT,
    GAME_VARIANT,
    LOCATION_TYPE,
    NET_RESULT,
    CURRENCY_CODE,
    STAKE_ID,
    TOURNAMENT_ID,
    LOCATION_ID,
    DURATION_RANGE,
    RELATIVE_RANGE,
    EVENT_FORMAT,
    EVENT_LENGTH,
    REBUYS,
    ITM
}
