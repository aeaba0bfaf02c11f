// Stand-in for the Wildfire IM client, which no registry serves: a message that carries a file, kept at localPath and uploaded to remoteUrl.
package cn.wildfirechat.message;

public abstract class MediaMessageContent extends MessageContent {
  public String localPath;
  public String remoteUrl;

  public String getLocalPath() {
    return localPath == null ? "" : localPath;
  }

  public String getRemoteUrl() {
    return remoteUrl == null ? "" : remoteUrl;
  }
}
