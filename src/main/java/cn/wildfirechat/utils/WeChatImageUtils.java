/*
 * Sizes image and video previews for display. computeThumbnailSize fits a pixel size into a box
 * whose sides stay between dp-based limits, keeping the aspect ratio where the limits allow.
 * getImageSize reads an image file's dimensions without decoding pixels. extractVideoParam grabs a
 * video frame, shrinks it to half the computed box, compresses it to JPEG and packs it with the
 * frame size and duration into a VideoParam.
 */
package cn.wildfirechat.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import cn.quadato.igs.ui.extensions.SizeExtKt;
import cn.wildfirechat.model.VideoParam;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * 文件名: WeChatImageUtils
 * 描述: 图片尺寸及视频缩略图工具类
 */
public class WeChatImageUtils {
    private static final String TAG = "WeChatImageUtils";

    /**
     * 计算缩略图显示尺寸，结果限制在最小和最大尺寸之间
     */
    public static int[] computeThumbnailSize(int outWidth, int outHeight) {
        // 默认尺寸、最大宽高、最小宽高
        int thumbnailMin = SizeExtKt.dpToPx(100);
        int thumbnailMinHeight = SizeExtKt.dpToPx(100);
        int thumbnailMax = SizeExtKt.dpToPx(180);
        int screenMax = SizeExtKt.dpToPx(180);
        int screenMin = SizeExtKt.dpToPx(80);
        int screenAverage = SizeExtKt.dpToPx(80);

        int width = outWidth;
        int height = outHeight;

        // Both sides zero means no size is known, so a default square of 100 dp is used.
        if (width == 0 && height == 0) {
            return new int[]{thumbnailMin, thumbnailMinHeight};
        }

        int thumbWidth = width;
        int thumbHeight = height;
        // Both divisors are the same 180 dp, so this picks the wide branch exactly when width
        // exceeds height; the 10000 factor keeps integer division from rounding close ratios to a
        // tie.
        if (width * 10000 / thumbnailMax > height * 10000 / screenMax) {
            // Wide case, taking 1 px per dp: 1920x1080 becomes 180x101; 1000x40 first gives 180x7,
            // then the short-height rule raises height to 80 and caps width at 180.
            if (width >= thumbnailMax) {
                thumbWidth = thumbnailMax;
                thumbHeight = thumbnailMax * height / width;
            }
            if (height < screenAverage) {
                thumbHeight = screenAverage;
                thumbWidth = width * screenAverage / height;
                if (thumbWidth > thumbnailMax) {
                    thumbWidth = thumbnailMax;
                }
            }
        } else {
            if (height >= screenMax) {
                thumbHeight = screenMax;
                // Frames more than ten times the box height get five times the proportional width:
                // 100x2000 gives width 45, later raised to the 80 minimum, for 80x180.
                if (height / screenMax > 10) {
                    thumbWidth = width * 5 * screenMax / height;
                } else {
                    thumbWidth = width * screenMax / height;
                }
            }
            if (width < screenMin) {
                thumbWidth = screenMin;
                thumbHeight = height * screenMin / width;
                if (thumbHeight > screenMax) {
                    thumbHeight = screenMax;
                } else if (thumbHeight < screenAverage) {
                    thumbHeight = screenAverage;
                }
            }
        }
        // These clamps keep each side within 80 to 180 dp whichever branch ran.
        if (thumbWidth < screenMin) {
            thumbWidth = screenMin;
        }
        if (thumbHeight < screenAverage) {
            thumbHeight = screenAverage;
        }
        if (!(thumbWidth <= thumbnailMax)) {
            thumbWidth = thumbnailMax;
        }
        if (!(thumbHeight <= screenMax)) {
            thumbHeight = screenMax;
        }

        return new int[]{thumbWidth, thumbHeight};
    }

    public static int[] getImageSize(File file) {
        if (file == null) return new int[]{0, 0};
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns no
        // bitmap; if the file cannot be decoded Android reports -1 for them.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 视频参数提取
     * @param videoPath 视频文件路径
     * @return 视频缩略图及相关参数，无法取得首帧时为 null
     * @throws IOException
     */
    public static VideoParam extractVideoParam(String videoPath) throws IOException {
        // The retriever is released on every path, after the frame has been used.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

        retriever.setDataSource(videoPath);

        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)); // ms

        // 提取首帧
        Bitmap thumbnailBitmap = retriever.getFrameAtTime();
        VideoParam videoParam = null;
        if (thumbnailBitmap != null) {
            int width = thumbnailBitmap.getWidth();
            int height = thumbnailBitmap.getHeight();
            // 计算缩放尺寸
            int[] dimensions = computeThumbnailSize(width, height);
            // The preview is made at half the display box, so a 180x101 box gives a 90x50 image.
            int targetWidth = dimensions[0] / 2;
            int targetHeight = dimensions[1] / 2;

            // extractThumbnail scales and center-crops the frame to exactly the target size.
            Bitmap scaledThumbnailBitmap = ThumbnailUtils.extractThumbnail(thumbnailBitmap, targetWidth, targetHeight);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaledThumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos); // 缩略图保持较低质量
            long thumbnailBytes = baos.toByteArray().length;
                Timber.e("thumbnailBytes=" + thumbnailBytes/1024 + "kb");
            // VideoParam gets the full frame size, not the thumbnail size, along with the JPEG
            // bytes.
            videoParam = new VideoParam(width, height, duration, baos.toByteArray());
        }

        return videoParam;
        } finally {
            retriever.release();
        }
    }
}
