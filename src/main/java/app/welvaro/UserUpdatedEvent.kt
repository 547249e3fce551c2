package app.welvaro

/** Posted on EventStreams.events once the edited profile was saved (EditProfileViewModel.saveUserResult). */
object UserUpdatedEvent
