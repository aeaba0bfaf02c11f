/*
 * Sealed base type that ForwardPayload and PrivateConversationPayload extend, enabling exhaustive
 * when checks.
 */
package cn.quadato.igs.router.payload

 sealed class MessagePayload
