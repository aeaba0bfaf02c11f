// Stand-in for the Wildfire IM client, which no registry serves: an image message, with its size and a thumbnail made from the local file.
package cn.wildfirechat.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Image, flag = PersistFlag.Persist_And_Count)
public class ImageMessageContent extends MediaMessageContent {
  private transient Bitmap thumbnail;
  private double imageWidth;
  private double imageHeight;
  private String thumbPara;

  public ImageMessageContent() {
  }

  public ImageMessageContent(String path) {
    this.localPath = path;
    if (path != null && new File(path).isFile()) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      imageWidth = Math.max(options.outWidth, 0);
      imageHeight = Math.max(options.outHeight, 0);
    }
  }

  /** A small copy of the local image (null when there is no local file). */
  public Bitmap getThumbnail() {
    if (thumbnail == null && localPath != null && new File(localPath).isFile()) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 4;
      thumbnail = BitmapFactory.decodeFile(localPath, options);
    }
    return thumbnail;
  }

  public double getImageWidth() {
    return imageWidth;
  }

  public double getImageHeight() {
    return imageHeight;
  }

  public String getThumbPara() {
    return thumbPara;
  }

  public void setThumbPara(String thumbPara) {
    this.thumbPara = thumbPara;
  }

  @Override
  public String digest(Message message) {
    return "[图片]";
  }
}
