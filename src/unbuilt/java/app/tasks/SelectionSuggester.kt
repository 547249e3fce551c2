/*
 * Asks a TextClassifier to suggest a selection around a packed text range and returns the
 * suggested range packed into a TextConstants. On API 31 and above, the request also asks for
 * classification, and a classification that comes back is stored in the holder's classification
 * state under its lock. Otherwise the holder classifies the suggested range itself through
 * classifyText before the same range is returned.
 */
package app.tasks

import android.os.Build
import android.view.textclassifier.TextClassifier
import app.delegates.SelectionRequests
import app.delegates.SelectionRequestsV31
import app.ui.lambdas.TextConstants
import app.ui.lambdas.TextRangeBits
import java.util.Objects

/**
 * Suspend function object bound to one packed range, one holder and one text, run against
 * whichever classifier it is given.
 */
class SelectionSuggester(
    private val rangeBits: Long,
    private val holder: ClassificationHolder,
    private val sequence: CharSequence,
) : suspend (TextClassifier) -> TextConstants {

    override suspend fun invoke(classifier: TextClassifier): TextConstants {
        SelectionRequests.prepare()
        // The start and end offsets are unpacked from rangeBits, and the request is built over the
        // whole sequence with the holder's default locales.
        val start = TextConstants.startOf(rangeBits)
        val end = TextConstants.endOf(rangeBits)
        val seq = sequence
        val request = SelectionRequests.newRequest(seq, start, end)
            .setDefaultLocales(holder.defaultLocales())
        val sdk = Build.VERSION.SDK_INT
        // Classification is requested with the selection only on API 31 and above.
        if (sdk >= 31) {
            SelectionRequestsV31.includeClassification(request)
        }
        val selection = classifier.suggestSelection(request.build())
        val rangeLong = TextRangeBits.pack(selection.getSelectionStartIndex(), selection.getSelectionEndIndex())
        // Below API 31, or when no classification came back, the holder classifies the suggested
        // range in a separate step and the state is not written here.
        if (sdk < 31 || selection.getTextClassification() == null) {
            holder.classifyText(sequence, rangeLong, classifier)
            return TextConstants(rangeLong)
        }
        // The classification result is published while holding the holder's lock.
        holder.classificationLock.lock()
        try {
            holder.classification.value = ClassificationResult(seq, rangeLong, Objects.requireNonNull(selection.getTextClassification()))
        } finally {
            // Unlocking in finally keeps the lock from staying held if building or storing the
            // result throws.
            holder.classificationLock.unlock(null)
        }
        return TextConstants(rangeLong)
    }
}
