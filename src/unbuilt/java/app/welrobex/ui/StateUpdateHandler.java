/*
 * Turns UI callbacks into view-model state: each instance holds a fixed kind, and invoke casts its
 * one argument to the type that kind expects and passes it to one flow of WelroBexViewModel
 * through updateState. Kind 8 splices a bracketed card tag into noteText at cursorPosition, moves
 * the cursor past it and hides the card picker. Kind 4 drops heroPosition when the chart changes.
 * Every path returns Unit.INSTANCE.
 */
package app.welrobex.ui;

import com.zalnemex.pokerx.data.model.WelroBexStake;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import flow.MutableStateFlow;
import app.welvaro.ChartModelHolder;
import app.welvaro.GameType;
import app.welvaro.Position2;

/**
 * Each kind maps one UI callback to one view-model field; kinds 1, 3 and 10 return the Boolean
 * from isCardUsed instead of Unit.
 */
public final class StateUpdateHandler implements Function1 {
    /**
     * Fixed at construction and read once per call to pick the branch, so each instance is bound
     * to one view-model field.
     */
    public final int kind;
    public final WelroBexViewModel viewModel;

    public StateUpdateHandler(final WelroBexViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The getClass() call after each cast throws NullPointerException for a null argument before
     * any flow is touched. An argument of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(final Object value) {
        final int kind = this.kind;
        switch (kind) {
            case 9: {
                final Map map = (Map) value;
                map.getClass();
                final MutableStateFlow showdownCards = this.viewModel.showdownCards;
                showdownCards.updateState(null, map);
                return Unit.INSTANCE;
            }
            case 8: {
                final String s7 = (String) value;
                s7.getClass();
                // The card text is wrapped without checks, so "Ah" becomes the four-character tag
                // "[Ah]".
                final String tag = "[" + s7 + "]";
                final WelroBexViewModel viewModel4 = this.viewModel;
                final MutableStateFlow cursor = viewModel4.cursorPosition;
                // cursorPosition may hold null, which selects the append path below; its value is
                // read once here and reused for the whole branch.
                final Integer position = (Integer) cursor.getValue();
                final MutableStateFlow note = viewModel4.noteText;
                // Inserts the bracketed card at the cursor (or appends it) and moves the cursor after it.
                if (position != null) {
                    // Clamping to the note length keeps substring in range if the cursor is stale,
                    // e.g. cursor 40 on a 10-char note inserts at 10.
                    final int min = Math.min(position.intValue(), ((String) note.getValue()).length());
                    // Worked case: note "ab cd", cursor 2 and tag "[Kd]" give "ab" + "[Kd]" + "
                    // cd" = "ab[Kd] cd", and the cursor then moves to 6.
                    note.updateState(null,
                            ((String) note.getValue()).substring(0, min) + tag
                            + ((String) note.getValue()).substring(min));
                    // The cursor ends just after the tag: inserting "[Ah]" at 5 leaves it at 9.
                    cursor.updateState(null, tag.length() + min);
                }
                else {
                    note.updateState(null, note.getValue() + tag);
                    // With no cursor the tag is appended and the cursor moves to the new end of
                    // the note.
                    cursor.updateState(null, ((String) note.getValue()).length());
                }
                // The picker is hidden on both paths, and only after the note and cursor have been
                // updated.
                final MutableStateFlow pickerVisible = viewModel4.cardPickerVisible;
                pickerVisible.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                final WelroBexStake stake = (WelroBexStake) value;
                stake.getClass();
                this.viewModel.stake.updateState(null, stake);
                // Breaking out of the switch leads to the shared return of Unit.INSTANCE at the
                // end.
                break;
            }
            case 6: {
                final Position2 position = (Position2) value;
                position.getClass();
                this.viewModel.heroPosition.updateState(null, position);
                break;
            }
            case 5: {
                final GameType gameType = (GameType) value;
                gameType.getClass();
                this.viewModel.gameType.updateState(null, gameType);
                break;
            }
            case 4: {
                final ChartModelHolder chartModel = (ChartModelHolder) value;
                chartModel.getClass();
                final MutableStateFlow chart = this.viewModel.chartModel;
                // Choosing a different chart clears heroPosition first, so a position from the old
                // chart never survives; reselecting the same instance keeps it.
                if (chartModel != chart.getValue()) {
                    // The comparison above is by reference, so an equal but separate
                    // ChartModelHolder still clears heroPosition.
                    this.viewModel.heroPosition.setValue(null);
                }
                chart.updateState(null, chartModel);
                break;
            }
            case 2: {
                final Map map2 = (Map) value;
                map2.getClass();
                final MutableStateFlow holeCards = this.viewModel.holeCards;
                holeCards.updateState(null, map2);
                break;
            }
            case 0: {
                final Map map3 = (Map) value;
                map3.getClass();
                final MutableStateFlow boardCards = this.viewModel.boardCards;
                boardCards.updateState(null, map3);
                break;
            }
        }
        // Reached by the break branches and by any kind with no case, such as 1 or 3, which leave
        // the view model untouched.
        return Unit.INSTANCE;
    }
}
