/*
 * Sorts comment states by their comment's likesCount, most likes first.
 */
package app.posts;

import java.util.Comparator;

import comments.CommentState;
import app.util.order.ComparableUtils;

public final class DescendingScoreComparator
        implements Comparator
{
    public int compare(Object first, Object second) {

        Comparable rightScore =
                ((CommentState) second)
                        .comment
                        .likesCount;

        Comparable leftScore =
                ((CommentState) first)
                        .comment
                        .likesCount;

        // The second item's count is passed first, which reverses the helper's order: counts 9 and
        // 5 put the item with 9 ahead.
        return ComparableUtils
                .compareNullable(
                        rightScore,
                        leftScore
                );
    }
}
