package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 点赞评论结果实体类。
 */
@Serializable
data class PostCommentLikeResult(
    /** 评论唯一标识 */
    @SerialName("comment_id")
    val commentId: String,

    /** 操作用户信息 */
    @SerialName("user")
    val user: UserItem,

    /** 操作时间 */
    @SerialName("created_at")
    val createdAt: String
)
