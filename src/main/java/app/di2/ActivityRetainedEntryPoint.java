package app.di2;

/** Entry point of the activity-retained component through which its retained lifecycle is reached. */
public interface ActivityRetainedEntryPoint {
}
