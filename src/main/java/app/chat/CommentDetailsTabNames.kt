package app.chat

import app.posts.PagerHelper

// The comment details' two tabs (replies and likes: CommentViewModel's CommentsTab, the program's PagerHelper) under
// the names the tab row and its tab (ContentTabs and StatusCard, the pieces .10 and .9 of CommentDetailsScreen) give
// them.

/** The tab the row lists and selects (ContentTabs; ListItemLambda type 0 hands it on). */
typealias PostItem = PagerHelper

/** One tab of the row, with its title (StatusCard). */
typealias CommentItemUpdate = PagerHelper
