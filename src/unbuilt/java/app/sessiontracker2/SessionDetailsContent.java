/*
 * Composable two-argument lambda body for the session details screen. Kind 0 renders a column of
 * title and value rows describing the game, stakes, event and tags, and any other kind renders a
 * section title. Rows draw on two sources, getSessionModel() on the view model and the current
 * value of its sessionState flow. The stake, event name, event format and tags rows appear only
 * when their value is present.
 */
package app.sessiontracker2;

import android.content.Context;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import app.welvaro.EventFormat;
import app.welvaro.GameType2;
import app.welvaro.GameVariant;
import app.session.model.SessionTrackerSessionDetails;

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;

public final class SessionDetailsContent implements Function2 {
	public final int kind;
	public final SessionDetailsViewModel viewModel;

	public SessionDetailsContent(SessionDetailsViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object rawComposer, Object rawChanged) {
		int kind = this.kind;
		// qualifier starts empty and is reused as the variant text in kind 0 and as the title in
		// the other kind, so an absent model leaves an empty value rather than null.
		String qualifier = "";
		SessionDetailsViewModel viewModel = this.viewModel;
		Composer composer = (Composer) rawComposer;
		int changed = (Integer) rawChanged;
		switch (kind) {
			case 0:
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					String formatLabel = i6_2.a(R.string.SessionTrackerSessionDetails_LabelGameFormat, composer);
					SessionTrackerSessionModel model = viewModel.getSessionModel();
					nl.z0_2 flow = viewModel.sessionState;
					Context context = viewModel.context;
					String formatText;
					if (model == null) {
						formatText = "";
					} else {
						GameType2 gameType = model.gameType();
						// A missing game type or a null display name falls back to the raw
						// gameTypeName. Locale.ROOT keeps the upper-casing independent of the
						// device language, so "cash" becomes "Cash".
						if (gameType == null || (formatText = gameType.displayName(context)) == null) {
							formatText = model.gameTypeName;
							// An empty raw name is shown as is, since charAt(0) would throw on it.
							if (formatText.length() > 0) {
								// capitalize the first letter of the raw name
								String first = String.valueOf(formatText.charAt(0));
								String upper = first.toUpperCase(Locale.ROOT);
								formatText = upper + formatText.substring(1);
							}
						}
					}
					SessionTrackerScreens.TitleAndValue(formatLabel, formatText, composer, 0);
					String variantLabel = i6_2.a(R.string.SessionTrackerSessionDetails_LabelGameVariant, composer);
					SessionTrackerSessionModel variantModel = viewModel.getSessionModel();
					if (variantModel != null) {
						GameVariant variant = variantModel.variant();
						// The variant row uses the same fallback and capitalisation as the game
						// format row.
						if (variant == null || (qualifier = variant.displayName(context)) == null) {
							qualifier = variantModel.variantName;
							if (qualifier.length() > 0) {
								String first = String.valueOf(qualifier.charAt(0));
								String upper = first.toUpperCase(Locale.ROOT);
								qualifier = upper + qualifier.substring(1);
							}
						}
					}
					SessionTrackerScreens.TitleAndValue(variantLabel, qualifier, composer, 0);
					SessionTrackerSessionDetails details = (SessionTrackerSessionDetails) flow.getValue();
					String tagsText = null;
					SessionTrackerStakeModel stake;
					String stakeText;
					if (details != null && (stake = details.stake) != null) {
						stakeText = stake.formatStakes();
					} else {
						stakeText = null;
					}
					if (stakeText == null) {
						// Each optional row uses a pair of replace-group keys, one for absent and
						// one for present, so Compose keeps the two shapes in separate groups when
						// the value appears or disappears.
						composer.startReplaceGroup(-2027710088);
					} else {
						composer.startReplaceGroup(-2027710087);
						SessionTrackerScreens.TitleAndValue(i6_2.a(R.string.SessionTrackerSessionDetails_LabelStake, composer), stakeText, composer, 0);
					}
					composer.endReplaceGroup();
					SessionTrackerSessionDetails eventDetails = (SessionTrackerSessionDetails) flow.getValue();
					SessionTrackerSessionModel session;
					String eventName;
					if (eventDetails != null && (session = eventDetails.session) != null) {
						eventName = session.eventName;
					} else {
						eventName = null;
					}
					// An empty event name is treated like a missing one, so the row is hidden; a
					// name made only of spaces is still shown.
					if (eventName == null || eventName.length() <= 0) {
						eventName = null;
					}
					if (eventName == null) {
						composer.startReplaceGroup(-2027535372);
					} else {
						composer.startReplaceGroup(-2027535371);
						String eventNameLabel = i6_2.a(R.string.SessionTrackerSessionDetails_LabelEventName, composer);
						SessionTrackerScreens.TitleAndValue(eventNameLabel, eventName, composer, 0);
					}
					composer.endReplaceGroup();
					SessionTrackerSessionModel model2 = viewModel.getSessionModel();
					EventFormat eventFormat;
					String eventFormatText;
					if (model2 != null && (eventFormat = model2.event()) != null) {
						// The event format code is shown upper-cased with Locale.ROOT; for
						// example, "ko" becomes "KO".
						eventFormatText = eventFormat.code.toUpperCase(Locale.ROOT);
					} else {
						eventFormatText = null;
					}
					if (eventFormatText == null) {
						composer.startReplaceGroup(-2027393454);
					} else {
						composer.startReplaceGroup(-2027393453);
						String eventFormatLabel = i6_2.a(R.string.SessionTrackerSessionDetails_LabelEventFormat, composer);
						SessionTrackerScreens.TitleAndValue(eventFormatLabel, eventFormatText, composer, 0);
					}
					composer.endReplaceGroup();
					SessionTrackerSessionModel model3 = viewModel.getSessionModel();
					// Tags are only passed to M, with " • " and a ViewModelCallback of kind 3,
					// when the list is non-empty. Otherwise tagsText stays null and the row is
					// hidden.
					if (model3 != null && !model3.tags().isEmpty()) {
						tagsText = CollectionsKt.M(model3.tags(), " • ", null, null, new ViewModelCallback(viewModel, 3), 30);
					}
					if (tagsText == null) {
						composer.startReplaceGroup(-2027257612);
					} else {
						composer.startReplaceGroup(-2027257611);
						String tagsLabel = i6_2.a(R.string.SessionTrackerSessionDetails_LabelEventTags, composer);
						SessionTrackerScreens.TitleAndValue(tagsLabel, tagsText, composer, 0);
					}
					composer.endReplaceGroup();
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					SessionTrackerSessionModel model = viewModel.getSessionModel();
					if (model != null) {
						// A null title leaves qualifier empty, so showSectionTitle always gets a
						// non-null string.
						String title = model.title;
						if (title != null) {
							qualifier = title;
						}
					}
					SessionTrackerScreens.showSectionTitle(qualifier, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
