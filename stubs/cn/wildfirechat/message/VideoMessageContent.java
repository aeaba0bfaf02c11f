// Stand-in for the Wildfire IM client, which no registry serves: a video message.
package cn.wildfirechat.message;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Video, flag = PersistFlag.Persist_And_Count)
public class VideoMessageContent extends MediaMessageContent {
  private transient Bitmap thumbnail;
  private long duration;

  public VideoMessageContent() {
  }

  public VideoMessageContent(String videoPath) {
    this.localPath = videoPath;
  }

  public Bitmap getThumbnail() {
    if (thumbnail == null && localPath != null && new File(localPath).isFile()) {
      thumbnail = ThumbnailUtils.createVideoThumbnail(localPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }
    return thumbnail;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  @Override
  public String digest(Message message) {
    return "[视频]";
  }
}
