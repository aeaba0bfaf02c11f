// Stand-in for the Wildfire IM client, which no registry serves: size, length and thumbnail of a video.
package cn.wildfirechat.model;

public class VideoParam {
  private final int width;
  private final int height;
  private final long duration;
  private final byte[] thumbnailBytes;

  public VideoParam(int width, int height, long duration, byte[] thumbnailBytes) {
    this.width = width;
    this.height = height;
    this.duration = duration;
    this.thumbnailBytes = thumbnailBytes;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public long getDuration() {
    return duration;
  }

  public byte[] getThumbnailBytes() {
    return thumbnailBytes;
  }
}
