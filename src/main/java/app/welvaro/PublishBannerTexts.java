/*
 * Holds two fixed, ordered lists of banner text strings: ten for publishing a post and five for a
 * first post.
 */
package app.welvaro;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PublishBannerTexts {
   public static final List<String> publishPostBannerTexts;
   public static final List<String> firstPostBannerTexts;

   static {
      // Both lists are built once, when the class initializes. Each keeps its entries numbered in
      // order, 1 through 10 here and 1 through 5 below.
      publishPostBannerTexts = CollectionsKt.listOf(new String[]{"Banner_TextPublishPost1", "Banner_TextPublishPost2", "Banner_TextPublishPost3", "Banner_TextPublishPost4", "Banner_TextPublishPost5", "Banner_TextPublishPost6", "Banner_TextPublishPost7", "Banner_TextPublishPost8", "Banner_TextPublishPost9", "Banner_TextPublishPost10"});
      firstPostBannerTexts = CollectionsKt.listOf(new String[]{"Banner_TextPublishFirstPost1", "Banner_TextPublishFirstPost2", "Banner_TextPublishFirstPost3", "Banner_TextPublishFirstPost4", "Banner_TextPublishFirstPost5"});
   }
}
