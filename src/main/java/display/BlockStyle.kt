package display

/** The post session block's style as piece .14 (LiveBadge, PostSessionDuration) names it: the block's setting. */
typealias BlockStyle = app.welvaro.PostSessionBlockSetting
