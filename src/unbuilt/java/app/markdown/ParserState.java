/*
 * Holds a separate EditProfileViewModel, built with argument 18, for each instance.
 */
package app.markdown;

import app.analytics.EditProfileViewModel;

public final class ParserState {

    public final EditProfileViewModel viewModel = new EditProfileViewModel(18);
}
