/*
 * Turns single-value UI callbacks into updates on a PokerAIAnalysisViewModel, with kind choosing
 * which of sixteen handlers runs. Most handlers cast the value, null-check it through getClass,
 * and pass it to one of the view model's z0_2 holders through k or j, then return Unit. The three
 * card handlers instead return the result of isCardUsed, and the game-type and table-size handlers
 * compare old and new values to decide on follow-up updates.
 */
package app.poker.ui2;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.z0_2;
import app.welvaro.BlindLevel;
import welvaro.BlindLevelCompanion;
import welvaro.GameType;
import app.welvaro.HandModifier;
import app.welvaro.HandStrength;
import app.welvaro.TableSize;
import app.ui.NumberUtils;

public final class ViewModelCallback implements Function1 {
    /**
     * Values 0 to 14 pick their own case; 15 and any other value, negative ones included, take the
     * default, which passes the string to deltaText.k unchanged.
     */
    public final int kind;
    public final PokerAIAnalysisViewModel viewModel;

    public ViewModelCallback(PokerAIAnalysisViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: { // inserts the bracketed token at the cursor, or appends it when no cursor is set
                String token = (String) value;
                token.getClass();
                String wrapped = '[' + token + ']';
                PokerAIAnalysisViewModel vm = this.viewModel;
                z0_2 cursor = vm.cursorPosition;
                Integer pos = (Integer) cursor.getValue();
                z0_2 text = vm.inputText;
                if (pos != null) {
                    // Worked case: text "AK", cursor 1 and token "x" give offset 1, so the text
                    // holder gets "A[x]K" and the cursor gets 4. A cursor of 10 on "AK" is cut to
                    // 2, giving "AK[x]" and 5.
                    int offset = Math.min(pos, ((String) text.getValue()).length());
                    String current = (String) text.getValue();
                    String prefix = current.substring(0, offset);
                    String suffix = ((String) text.getValue()).substring(offset);
                    text.k(null, prefix + wrapped + suffix);
                    cursor.k(null, offset + wrapped.length());
                } else {
                    text.k(null, text.getValue() + wrapped);
                    cursor.k(null, ((String) text.getValue()).length());
                }
                // Runs after either path, so inserting a token always sends FALSE to inputFocused.
                z0_2 focused = vm.inputFocused;
                Boolean falseVal = Boolean.FALSE;
                focused.getClass();
                focused.k(null, falseVal);
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1, 4 and 6 differ only in their target: sliderA, sliderB or tabState
                // receives the map as given, and a null map throws at getClass.
                Map map = (Map) value;
                map.getClass();
                z0_2 flow = this.viewModel.sliderA;
                flow.getClass();
                flow.k(null, map);
                return Unit.INSTANCE;
            }
            case 2: {
                String card = (String) value;
                card.getClass();
                // Cases 2, 5 and 8 behave the same. They return isCardUsed's result instead of
                // Unit, so this callback's return value matters only for them.
                return this.viewModel.isCardUsed(card);
            }
            case 3: {
                String text = (String) value;
                text.getClass();
                z0_2 input = this.viewModel.searchQuery;
                input.getClass();
                input.k(null, text);
                return Unit.INSTANCE;
            }
            case 4: {
                Map map = (Map) value;
                map.getClass();
                z0_2 flow = this.viewModel.sliderB;
                flow.getClass();
                flow.k(null, map);
                return Unit.INSTANCE;
            }
            case 5: {
                String card = (String) value;
                card.getClass();
                return this.viewModel.isCardUsed(card);
            }
            case 6: {
                Map map = (Map) value;
                map.getClass();
                z0_2 flow = this.viewModel.tabState;
                flow.getClass();
                flow.k(null, map);
                return Unit.INSTANCE;
            }
            case 7: {
                Float raw = (Float) value;
                // The float goes through yk.c_2.b to an index; that index, with the bounds 0 and
                // one below entries.a(), goes through bl.k_2.d, and the result selects the
                // HandStrength entry handed to handStrength.j. Case 9 does the same for
                // HandModifier.
                int idx = yk.c_2.b(raw);
                pk.b entries = HandStrength.entries;
                int safeIdx = bl.k_2.d(idx, 0, entries.a() - 1);
                this.viewModel.handStrength.j(entries.get(safeIdx));
                return Unit.INSTANCE;
            }
            case 8: {
                String card = (String) value;
                card.getClass();
                return this.viewModel.isCardUsed(card);
            }
            case 9: {
                Float raw = (Float) value;
                int idx = yk.c_2.b(raw);
                pk.b entries = HandModifier.entries;
                int safeIdx = bl.k_2.d(idx, 0, entries.a() - 1);
                this.viewModel.handModifier.j(entries.get(safeIdx));
                return Unit.INSTANCE;
            }
            case 10: {
                GameType newType = (GameType) value;
                newType.getClass();
                PokerAIAnalysisViewModel vm = this.viewModel;
                z0_2 typeFlow = vm.gameType;
                z0_2 levelFlow = vm.blindLevel;
                // The old type is read before k receives the new one, so the != below compares the
                // previous reference with the new one.
                GameType oldType = (GameType) typeFlow.getValue();
                typeFlow.k(null, newType);
                GameType newTypeRef = newType;
                // Choosing the same type does nothing further. A change passes null to
                // resetEvent.j; a change to TOURNAMENT also sends FALSE to isTournament; and
                // blindLevel.j receives null when the current level is non-null but not listed by
                // levelsFor for the new type.
                if (newTypeRef != oldType) {
                    vm.resetEvent.j(null);
                    if (newType == GameType.TOURNAMENT) {
                        z0_2 cashCheck = vm.isTournament;
                        Boolean falseVal = Boolean.FALSE;
                        cashCheck.getClass();
                        cashCheck.k(null, falseVal);
                    }
                    // Example: moving from another type to TOURNAMENT, while the current level is
                    // missing from levelsFor(TOURNAMENT), triggers all three updates; a null
                    // current level skips the levelsFor lookup.
                    BlindLevel currentLevel = (BlindLevel) levelFlow.getValue();
                    if (currentLevel != null && !BlindLevelCompanion.levelsFor(newTypeRef).contains(currentLevel)) {
                        levelFlow.j(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                TableSize newSize = (TableSize) value;
                newSize.getClass();
                PokerAIAnalysisViewModel vm = this.viewModel;
                z0_2 sizeFlow = vm.tableSize;
                TableSize oldSize = (TableSize) sizeFlow.getValue();
                sizeFlow.k(null, newSize);
                TableSize newSizeRef = newSize;
                // Same pattern as the game-type case: only a real change passes null to
                // tableSizeEvent.j, and only HEADS_UP also sends FALSE to isTournament. The blind
                // level is left alone here.
                if (newSizeRef != oldSize) {
                    vm.tableSizeEvent.j(null);
                    if (newSize == TableSize.HEADS_UP) {
                        z0_2 cashCheck = vm.isTournament;
                        Boolean falseVal = Boolean.FALSE;
                        cashCheck.getClass();
                        cashCheck.k(null, falseVal);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Cases 12 and 13 pass the level or flag on as received; unlike case 10, setting
                // the level here checks nothing against the game type.
                BlindLevel level = (BlindLevel) value;
                level.getClass();
                z0_2 flow = this.viewModel.blindLevel;
                flow.getClass();
                flow.k(null, level);
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean flag = (Boolean) value;
                flag.getClass();
                z0_2 flow = this.viewModel.isTournament;
                flow.getClass();
                flow.k(null, flag);
                return Unit.INSTANCE;
            }
            case 14: {
                // Unboxing means a null value throws. The double is formatted by
                // NumberUtils.formatOneDecimal before deltaText.k gets it, while the default case
                // passes text to the same holder unchanged.
                double num = (Double) value;
                z0_2 flow = this.viewModel.deltaText;
                String formatted = NumberUtils.formatOneDecimal(num);
                flow.getClass();
                flow.k(null, formatted);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                text.getClass();
                z0_2 flow = this.viewModel.deltaText;
                flow.getClass();
                flow.k(null, text);
                return Unit.INSTANCE;
            }
        }
    }
}
