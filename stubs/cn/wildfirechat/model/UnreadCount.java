// Stand-in for the Wildfire IM client, which no registry serves: unread counts of a conversation or a set of them.
package cn.wildfirechat.model;

public class UnreadCount {
  public int unread;
  public int unreadMention;
  public int unreadMentionAll;

  public UnreadCount() {
  }

  public UnreadCount(UnreadCount other) {
    unread = other.unread;
    unreadMention = other.unreadMention;
    unreadMentionAll = other.unreadMentionAll;
  }
}
