/*
 * Reports instant-messaging user actions as analytics events. Each IMChatSA method builds an
 * SaOnEvent from a fixed event name and a property map, then calls track2() to dispatch it. Group
 * events pass the raw group type through groupTypeName, so the reported property is a label rather
 * than a code. Conversation and message events split single chats from group chats. For a single
 * chat the target id is reported only for bots or assistants, and for a group the type comes from
 * group info looked up through ChatManager.
 */
package com.quadato.igs.module

import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.sa.SaOnEvent
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import kotlin.jvm.JvmStatic

object IGSIMConfig {


    object IMChatSA {

        //无群类型
        const val noGroupType="-1"

        /**
         * Also reported as gtzw_chat_targetid for single chats whose peer is neither a bot nor an
         * assistant.
         */
        private const val chatTypeSingle="单聊"
        private const val chatTypeGroup="群聊"
        @JvmStatic
        fun sendMention(mentionType:String){
            SaOnEvent("gtzw_im_Mention", mapOf("gtzw_im_mention_type" to mentionType)).track2()
        }

        @JvmStatic
        fun sendGroupClickReadOrNot(){
            SaOnEvent("gtzw_im_group_click_readornot").track2()
        }
        @JvmStatic
        fun sendSaveToContactsClose(groupId:String,groupType:String){
            SaOnEvent("gtzw_IM_Group_SaveToContacts_Close", mapOf("gtzw_group_id" to groupId,"gtzw_group_type" to groupTypeName(groupType))).track2()
        }
        @JvmStatic
        fun sendSaveToContactsOpen(groupId:String,groupType:String){
            SaOnEvent("gtzw_IM_Group_SaveToContacts_Open", mapOf("gtzw_group_id" to groupId,"gtzw_group_type" to groupTypeName(groupType))).track2()
        }
        @JvmStatic
        fun sendRecall(){
            SaOnEvent("gtzw_im_recall").track2()
        }
        @JvmStatic
        fun sendOpenGroupChat(groupId:String,groupType:String){
            SaOnEvent("gtzw_Contact_MyGroup_OpenGroupChat", mapOf("gtzw_group_id" to groupId,"gtzw_group_type" to groupTypeName(groupType))).track2()
        }

        @JvmStatic
        fun sendOpenConversation(conversationType: Conversation.ConversationType, targetId: String){
            if (conversationType== Conversation.ConversationType.Single){
                // Any other peer id is replaced by the single-chat label, so only bot and
                // assistant ids reach analytics.
                val id=if (IGSProtocol.isBotId(targetId) || IGSProtocol.isAssistantId(targetId)) {  targetId} else { chatTypeSingle }
                SaOnEvent("gtzw_im_OpenConversation", mapOf("gtzw_chat_type" to chatTypeSingle,"gtzw_group_type" to noGroupType,"gtzw_chat_targetid" to id)).track2()
            }else{
                val groupInfo=ChatManager.Instance().getGroupInfo(targetId,false)
                // A null group info gives a null type here, which groupTypeName turns into its
                // default label, so the event is still sent.
                val groupType=groupInfo?.igsGroupType
                SaOnEvent("gtzw_im_OpenConversation", mapOf("gtzw_chat_type" to chatTypeGroup,"gtzw_group_type" to groupTypeName(groupType),"gtzw_chat_targetid" to chatTypeGroup)).track2()
            }
        }
        fun sendDissolveGroup(groupType:String,groupId:String){
            SaOnEvent("gtzw_im_DissolutionGroup", mapOf("gtzw_group_type" to groupTypeName(groupType),"gtzw_group_id" to groupId)).track2()
        }
        fun sendAddGroupMember(groupType:String,groupId:String){
            SaOnEvent("gtzw_im_AddGroupMemberClick", mapOf("gtzw_group_type" to groupTypeName(groupType),"gtzw_group_id" to groupId)).track2()
        }
        fun sendDelGroupMember(groupType:String,groupId:String){
            SaOnEvent("gtzw_im_DelGroupMemberClick", mapOf("gtzw_group_type" to groupTypeName(groupType),"gtzw_group_id" to groupId)).track2()
        }

        fun sendGroupName(groupType:String,groupId:String){
            SaOnEvent("gtzw_im_GroupName", mapOf("gtzw_group_type" to groupTypeName(groupType),"gtzw_group_id" to groupId)).track2()
        }
        fun sendQuitGroup(groupType:String,groupId:String){
            SaOnEvent("gtzw_im_QuitGroup", mapOf("gtzw_group_type" to groupTypeName(groupType),"gtzw_group_id" to groupId)).track2()
        }

        fun sendMessageSendFail(errorCode: Int?){
            // A null error code is reported as 0.
            SaOnEvent("MessageSendFail", mapOf("error_code" to (errorCode?:0))).track2()
        }

        fun sendMessageSendSuc(message: Message){
            val  messageContent=message.content

            // Only text, image and file content are tracked; any other content type returns at the
            // else branch without sending an event.
            val typeStr=if (messageContent is TextMessageContent){
                "文字"
            }else if (messageContent is ImageMessageContent){
                "图片"
            }else if (messageContent is FileMessageContent){
                "文件"
            }else{
                return
            }

            val conversation=message.conversation
            if (conversation.type==Conversation.ConversationType.Single){
                val id = if (IGSProtocol.isBotId(message.conversation.target) || IGSProtocol.isAssistantId(message.conversation.target)) {  message.conversation.target} else { chatTypeSingle }
                SaOnEvent("MessageSendSuc", mapOf("gtzw_chat_type" to chatTypeSingle,"gtzw_group_type" to noGroupType,"gtzw_chat_targetid" to id,"content_type" to typeStr)).track2()
            }else{
                val groupInfo=ChatManager.Instance().getGroupInfo(message.conversation.target,false)
                // Unlike sendOpenConversation, no event is sent when the group info lookup returns
                // null.
                if (groupInfo!=null){
                    SaOnEvent("MessageSendSuc", mapOf("gtzw_chat_type" to chatTypeGroup,"gtzw_group_type" to groupTypeName(groupInfo.igsGroupType),"gtzw_chat_targetid" to chatTypeGroup,"content_type" to typeStr)).track2()
                }

            }

        }
    }

    /**
     * Matches exact strings: "3" and "1" each get their own label, and anything else, including
     * null, gets the default group label.
     */
    fun groupTypeName(groupType:String?):String{
        return if (groupType=="3") "部门群" else if (groupType=="1") "会议群" else "普通群"
    }

    const val timeoutMillis=3000
}
