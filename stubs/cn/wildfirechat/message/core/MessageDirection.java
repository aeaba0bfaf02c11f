// Stand-in for the Wildfire IM client, which no registry serves: whether the current user sent or received a message.
package cn.wildfirechat.message.core;

public enum MessageDirection {
  Send, Receive
}
