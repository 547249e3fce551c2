package app.posts;

import java.util.Comparator;

import app.comments.CommentHolder;
import app.util.order.ComparableUtils;

/**
 * Orders comment holders by score, highest first. The arguments are swapped before comparison,
 * which reverses the order. Null scores are handled by compareNullable.
 */
public final class DescendingScoreComparator
        implements Comparator
{
    public int compare(Object first, Object second) {

        Comparable rightScore =
                ((CommentHolder) second)
                        .comment
                        .score;

        Comparable leftScore =
                ((CommentHolder) first)
                        .comment
                        .score;

        return ComparableUtils
                .compareNullable(
                        rightScore,
                        leftScore
                );
    }
}
