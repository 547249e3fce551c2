package app.di;

/** The activity's injector interface on the activity component; MainActivity has nothing injected, so it has no members. */
public interface DialController {
}
