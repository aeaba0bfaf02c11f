/*
 * Builds the property maps of the work-circle analytics events and sends the failure events. A few
 * private builders make the maps, each larger one being a smaller one plus its own keys: post()
 * sits at the end of author(), topic() and liker(), and author() at the start of click(). Every
 * public function forwards to one of these builders, and several share a builder under different
 * names and parameter orders. trackFailure is the one place that fires an event, through
 * SaOnEvent.track2.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.sa.SaOnEvent

// Sensors properties of the work-circle events. Every post event names the post by content_id and
// content_type (图文 or 外链); the author or the liker by name, id and business codes (role).

private fun post(contentId: String, contentType: String): Map<String, Any> =
    mapOf("content_id" to contentId, "content_type" to contentType)

/**
 * Map plus map keeps insertion order and the keys never overlap, so author("n", "r", "42", "外链")
 * gives create_user_name=n, create_user_role=r, content_id=42, content_type=外链.
 */
private fun author(name: String, role: String, contentId: String, contentType: String) =
    mapOf("create_user_name" to name, "create_user_role" to role) + post(contentId, contentType)

/**
 * Adds link_url and content_title after the four author keys, for six entries in all.
 */
private fun click(
    name: String, role: String, contentId: String, contentType: String, link: String, title: String
) = author(name, role, contentId, contentType) + mapOf("link_url" to link, "content_title" to title)

/**
 * The topic names go as one list value under topic_name, not as one key each; an empty list still
 * yields the key.
 */
private fun topics(topics: List<String>): Map<String, List<String>> = mapOf("topic_name" to topics)

private fun topic(topicId: String, contentId: String, contentType: String) =
    mapOf("topic_id" to topicId) + post(contentId, contentType)

/**
 * Same shape as author, but keyed by liker_id and liker_role.
 */
private fun liker(userId: String, role: String, contentId: String, contentType: String) =
    mapOf("liker_id" to userId, "liker_role" to role) + post(contentId, contentType)

fun buildContentClickProperties(
    name: String, role: String, contentId: String, contentType: String, link: String, title: String
) = click(name, role, contentId, contentType, link, title)

fun contentClickProperties(
    name: String, role: String, contentId: String, contentType: String, link: String, title: String
) = click(name, role, contentId, contentType, link, title)

/**
 * Arguments map by position: user_id lands in content_id, userType in create_user_role and
 * postType in content_type.
 */
fun contentClickMap(
    userName: String, postType: String, postTitle: String, userType: String, postLink: String,
    user_id: String
) = click(userName, userType, user_id, postType, postLink, postTitle)

fun buildPicProperties(name: String, role: String, contentId: String, contentType: String) =
    author(name, role, contentId, contentType)

fun momentsPictureClickProps(name: String, role: String, contentId: String, contentType: String) =
    author(name, role, contentId, contentType)

/**
 * createUserId is put under create_user_role, the builder's second slot.
 */
fun picsProperties(createUserName: String, createUserId: String, contentId: String, contentType: String) =
    author(createUserName, createUserId, contentId, contentType)

fun createUserClickProps(name: String, role: String, contentId: String, contentType: String) =
    author(name, role, contentId, contentType)

fun userClickProperties(name: String, role: String, contentId: String, contentType: String) =
    author(name, role, contentId, contentType)

fun userProperties(createUserName: String, createUserId: String, contentId: String, contentType: String) =
    author(createUserName, createUserId, contentId, contentType)

/**
 * user_id goes to content_id and userType to create_user_role.
 */
fun userClickMap(userName: String, postType: String, userType: String, user_id: String) =
    author(userName, userType, user_id, postType)

fun likerClickMap(user_id: String, user_type: String, post_id: String, post_type: String) =
    liker(user_id, user_type, post_id, post_type)

fun momentsLikerClickProps(userId: String, role: String, contentId: String, contentType: String) =
    liker(userId, role, contentId, contentType)

fun timelineProperties(contentId: String, contentType: String) = post(contentId, contentType)

fun deleteProperties(contentId: String, contentType: String) = post(contentId, contentType)

fun contentProperties(contentId: String, contentType: String) = post(contentId, contentType)

fun publishSuccessProperties(contentId: String, contentType: String) = post(contentId, contentType)

fun publishProperties(result: String): Map<String, Any> = mapOf("publish_result" to result)

/**
 * textCount stays a string while the two counts are Ints, so the values go out with those types.
 */
fun editExitProperties(textCount: String, pictureCount: Int, topicCount: Int): Map<String, Any> =
    mapOf("text_count" to textCount, "picture_count" to pictureCount, "topic_count" to topicCount)

fun buildTagProperties(tagId: String): Map<String, Any> = mapOf("topic_id" to tagId)

fun tagProperties(tagId: String, contentId: String, contentType: String) = topic(tagId, contentId, contentType)

fun tagClickMap(topic_id: String, post_id: String, post_type: String) = topic(topic_id, post_id, post_type)

fun topicClickProps(topicId: String, contentId: String, contentType: String) = topic(topicId, contentId, contentType)

fun buildTagListProperties(tags: List<String>) = topics(tags)

fun tagTitleProperties(topics: List<String>) = topics(topics)

fun topicsMap(list: List<String>) = topics(list)

fun topicTitlesProps(list: List<String>) = topics(list)

fun tagNamesProperties(tagNames: List<String>) = topics(tagNames)

/**
 * Without a contentId the properties argument is null rather than an empty map; with one, it holds
 * only content_id.
 */
private fun trackFailure(event: String, contentId: String? = null) {
    SaOnEvent(event, contentId?.let { mapOf("content_id" to it) }).track2()
}

fun trackLoadError() = trackFailure("AppMomentsLoadFailed")

/**
 * Sends the same event name as trackDeleteFailure, so the two are interchangeable.
 */
fun trackDeleteError(contentId: String) = trackFailure("AppContentsDeleteFailed", contentId)

fun trackDeleteFailure(contentId: String) = trackFailure("AppContentsDeleteFailed", contentId)

/**
 * trackLikeError and trackLikeFailure both send AppContentLikeFailed with the post's content_id.
 */
fun trackLikeError(contentId: String) = trackFailure("AppContentLikeFailed", contentId)

fun trackLikeFailure(contentId: String) = trackFailure("AppContentLikeFailed", contentId)
