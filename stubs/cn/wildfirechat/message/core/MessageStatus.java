// Stand-in for the Wildfire IM client, which no registry serves: the states of a message.
package cn.wildfirechat.message.core;

public enum MessageStatus {
  Sending, Sent, Send_Failure, Mentioned, AllMentioned, Unread, Readed, Played
}
