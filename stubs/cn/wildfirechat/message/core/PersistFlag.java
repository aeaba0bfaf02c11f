// Stand-in for the Wildfire IM client, which no registry serves: whether a kind of message is stored and counted as unread.
package cn.wildfirechat.message.core;

public enum PersistFlag {
  No_Persist, Persist, Persist_And_Count, Transparent
}
