package app.di2;

/** Entry point of the activity-retained component through which ActivityComponentManager builds the activity component. */
public interface ActivityEntryPoint {
}
