/*
 * Zero-argument provider whose behavior is chosen by variant. Variants 0 and 1 prepare a card
 * picker for seat number on a WelroBexViewModel4 or a PokerAIAnalysisViewModel. If any card slot
 * is left after the check against the player's cards, they pass the seat, the slot list and true
 * to the view model's picker fields. The remaining variant, set only by the first constructor,
 * builds an array of number serial descriptors. Each descriptor is named from a base name and an
 * entry of the given descriptor.
 */
package app.welrobex.ui;

import java.util.ArrayList;
import java.util.Iterator;

import app.poker.ui2.PokerAIAnalysisViewModel;
import app.session.model.WelroBexPlayer;
import app.session.model.PokerAIPlayer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.media.tg_2;

public final class ChoiceItemsProvider implements Function0 {
    public final int variant;
    public final int number;
    /**
     * Holds the view model for variants 0 and 1 and the base name string for the other variant;
     * argument holds the player or the descriptor. The casts in invoke depend on the constructor
     * matching the variant.
     */
    public final Object owner;
    public final Object argument;

    /**
     * Sets variant to 2, which selects the descriptor-building branch.
     */
    public ChoiceItemsProvider(int number, String name, yl.x_2 descriptor) {
        this.variant = 2;
        this.number = number;
        this.owner = name;
        this.argument = descriptor;
    }

    /**
     * variant comes from i3. Pass 0 with a WelroBexViewModel4 and a WelroBexPlayer, or 1 with a
     * PokerAIAnalysisViewModel and a PokerAIPlayer. Passing 2 here would make invoke cast the view
     * model to String.
     */
    public ChoiceItemsProvider(androidx.lifecycle.u0_2 viewModel, int i2, Object obj, int i3) {
        this.variant = i3;
        this.owner = viewModel;
        this.number = i2;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                WelroBexViewModel4 welroBexViewModel4 = (WelroBexViewModel4) this.owner;
                WelroBexPlayer oldPlayer = (WelroBexPlayer) this.argument;
                kotlin.ranges.a_2 range = bl.k_2.i(0, 2);
                ArrayList list = new ArrayList();
                Iterator iterator = range.iterator();
                // collect the card slots the player has not filled yet
                while (((bl.c_2) iterator).i) {
                    Object slot = ((kotlin.collections.j0) iterator).next();
                    if (CollectionsKt.J(((Number) slot).intValue(), oldPlayer.cards) == null) {
                        list.add(slot);
                    }
                }

                // When no slot was collected, the picker fields are not touched.
                if (!list.isEmpty()) {
                    welroBexViewModel4.pickerSeatIndex.k(null, Integer.valueOf(this.number));
                    welroBexViewModel4.pickerCardSlots.k(null, list);
                    welroBexViewModel4.showCardPicker.k(null, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PokerAIAnalysisViewModel pokerAIAnalysisViewModel = (PokerAIAnalysisViewModel) this.owner;
                PokerAIPlayer oldPlayer = (PokerAIPlayer) this.argument;
                kotlin.ranges.a_2 range = bl.k_2.i(0, 2);
                ArrayList list = new ArrayList();
                Iterator iterator = range.iterator();
                // collect the card slots the player has not filled yet
                while (((bl.c_2) iterator).i) {
                    Object slot = ((kotlin.collections.j0) iterator).next();
                    if (CollectionsKt.J(((Number) slot).intValue(), oldPlayer.cards) == null) {
                        list.add(slot);
                    }
                }

                if (!list.isEmpty()) {
                    pokerAIAnalysisViewModel.pickerSeatIndex.k(null, Integer.valueOf(this.number));
                    pokerAIAnalysisViewModel.pickerCardSlots.k(null, list);
                    pokerAIAnalysisViewModel.showCardPicker.k(null, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.owner;
                yl.x_2 enumDescriptor = (yl.x_2) this.argument;
                int i4 = this.number;
                // number sets the array length: 0 yields an empty array, and a negative value
                // throws NegativeArraySizeException.
                SerialDescriptor[] descriptorArr = new SerialDescriptor[i4];
                for (int i5 = 0; i5 < i4; i5++) {
                    // Index i5 must stay below the length of enumDescriptor.e, or
                    // ArrayIndexOutOfBoundsException is thrown. With owner "Color" and number 2,
                    // the names are "Color." followed by e[0] and then by e[1].
                    descriptorArr[i5] = tg_2.d(str + '.' + enumDescriptor.e[i5], wl.i_2.f, new SerialDescriptor[0]);
                }
                return descriptorArr;
            }
        }
    }
}
