package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 帖子收藏结果实体类。
 */
@Serializable
data class PostBookmarkResult(
    /** 帖子唯一标识 */
    @SerialName("post_id")
    val postId: String,

    /** 操作用户信息 */
    @SerialName("user")
    val user: UserItem,

    /** 收藏时间 */
    @SerialName("created_at")
    val createdAt: String
)
