package app.chat;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

// Computes a fade fraction from the state's progress between two bounds
public final class ProgressFractionAction implements Function0 {
    public final ScrollState composeUi;
    public final float gain;
    public final float threshold;
    public final int type;


    public ProgressFractionAction(ScrollState composeUi, float gain, float threshold, int type) {
        this.type = type;
        this.composeUi = composeUi;
        this.gain = gain;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // Fade out between the bounds

                float progress = this.composeUi.getValue();
                // Assumes gain < threshold; equal bounds are caught by the early returns, so the
                // division is never by zero.
                float fadeStart = this.gain;

                // Before start
                if (progress <= fadeStart) return 1.0f;

                // Fully faded
                float fadeEnd = this.threshold;
                if (progress >= fadeEnd) return 0.0f;

                // During fade
                return 1.0f - (progress - fadeStart) / (fadeEnd - fadeStart);
            }
            case 1: {
                // Fade in between the bounds

                float progress = this.composeUi.getValue();
                float fadeStart = this.gain;

                // Before start
                if (progress <= fadeStart) return 0.0f;

                // Fully shown
                float fadeEnd = this.threshold;
                if (progress >= fadeEnd) return 1.0f;

                // During fade
                return (progress - fadeStart) / (fadeEnd - fadeStart);
            }
            // Cases 2 and 3 repeat cases 0 and 1 exactly.
            case 2: {
                // Fade out between the bounds

                float progress = this.composeUi.getValue();
                float fadeStart = this.gain;

                // Before start
                if (progress <= fadeStart) return 1.0f;

                // Fully faded
                float fadeEnd = this.threshold;
                if (progress >= fadeEnd) return 0.0f;

                // During fade
                return 1.0f - (progress - fadeStart) / (fadeEnd - fadeStart);
            }
            default: {
                // Fade in between the bounds

                float progress = this.composeUi.getValue();
                float fadeStart = this.gain;

                // Before start
                if (progress <= fadeStart) return 0.0f;

                // Fully shown
                float fadeEnd = this.threshold;
                if (progress >= fadeEnd) return 1.0f;

                // During fade
                return (progress - fadeStart) / (fadeEnd - fadeStart);
            }
        }
    }
}
