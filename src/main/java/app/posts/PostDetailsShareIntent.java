/*
 * Immutable value that holds the text, URL and image URL used to share a post. Equality, hashing
 * and the readable form are all built from these same three fields.
 */
package app.posts;

import d0.StringUtils;
import app.support.HashUtils;

public final class PostDetailsShareIntent
{
    public final String imageUrl;
    public final String text;
    public final String url;

    public PostDetailsShareIntent(String text, String url, String imageUrl)
    {
        this.text = text;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    @Override
        public boolean equals(final Object obj)
        {
            if (this != obj) {
                if (obj instanceof PostDetailsShareIntent) {
                    final PostDetailsShareIntent s = (PostDetailsShareIntent)obj;
                    // Each field of this instance is compared with equals, so all three must be
                    // non-null at this point.
                    return this.text.equals(s.text) && this.url.equals(s.url) && this.imageUrl.equals(s.imageUrl);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // text and url are folded through HashUtils.mixHash with multiplier 31, and then the
            // imageUrl hash is added, so equal instances get equal hashes.
            final int h = HashUtils.mixHash(this.text.hashCode() * 31, 31, this.url);
            return this.imageUrl.hashCode() + h;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("PostDetailsShareIntent(text=");
            final String text = this.text;
            final String url = this.url;
            sb.append(text);
            sb.append(", url=");
            sb.append(url);
            sb.append(", imageUrl=");
            // imageUrl and the closing parenthesis are handed to StringUtils.appendAndBuild, which
            // finishes the text.
            return StringUtils.appendAndBuild(sb, this.imageUrl, ")");
        }
}
