package com.evtania.app.support.appcompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.VectorDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.utils.BitmapUtils;

import java.io.File;

/**
 * Features: The ImageStamp is similar to WordStamp, PDFStamp,
 * ExcelStamp, and is used for image type document watermark processing, etc.
 * This class encapsulates the image information needed according to a certain structure.
 * <p>
 * mTitle is seal name. If the length of title string is zero, or the title is null, It is an invalid signature.
 * mImage is image resource for bitmap.
 */
public class ImageStamp implements Parcelable {

	/* parcel-buffer. */
	public static final Creator<ImageStamp> CREATOR = new Creator<ImageStamp>() {
		@Override
		public ImageStamp createFromParcel(Parcel source) {
			return new ImageStamp(source);
		}

		@Override
		public ImageStamp[] newArray(int size) {
			return new ImageStamp[size];
		}
	};

	/**
	 * A null, empty or whitespace-only title makes the stamp invalid.
	 */
	@Keep
	private String mTitle;
	@Keep
	private Bitmap mImage;

	/**
	 * Create From Bitmap Stamp.
	 *
	 * @param title  image stamp title.
	 * @param bitmap bitmap.
	 */
	public ImageStamp(String title, Bitmap bitmap) {
		super();
		mTitle = title;
		mImage = bitmap;
	}

	/**
	 * create From Bitmap.
	 *
	 * @param title  image stamp title.
	 * @param bitmap bitmap.
	 * @return stamp from bitmap.
	 */
	@Keep
	public static ImageStamp createFromBitmap(String title, Bitmap bitmap) {
		return new ImageStamp(title, bitmap);
	}

	/**
	 * create From drawable.
	 *
	 * @param title  image stamp title.
	 * @param vector vector drawable.
	 * @return stamp from drawable.
	 */
	@Keep
	public static ImageStamp createFromDrawable(String title, VectorDrawable vector) {
		// Converts the vector drawable to a bitmap through BitmapUtils first.
		Bitmap bitmap = BitmapUtils.vectorToBitmap(vector);
		return ImageStamp.createFromBitmap(title, bitmap);
	}

	/**
	 * create from bitmap file.
	 *
	 * @param title            image stamp title.
	 * @param bitmapImageFile bitmap image file.
	 * @return stamp from local bitmap file.
	 */
	@Keep
	public static ImageStamp createFromImageFile(String title, File bitmapImageFile) {
		// Decodes the file through BitmapUtils. If that gives no bitmap, the stamp fails isValid.
		Bitmap bitmap = BitmapUtils.decodeBitmapFile(bitmapImageFile);
		return ImageStamp.createFromBitmap(title, bitmap);
	}

	/**
	 * create from image resource.
	 *
	 * @param title                image stamp title.
	 * @param resources            context.
	 * @param bitmapImageResources bitmap image resource id.
	 * @return stamp from resources.
	 */
	@Keep
	public static ImageStamp createFromImageResource(String title, Context resources, int bitmapImageResources) {
		Bitmap bitmap = BitmapUtils.loadDrawableBitmap(resources, bitmapImageResources);
		return ImageStamp.createFromBitmap(title, bitmap);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Bitmap getImage() {
		return mImage;
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * A stamp is valid only with a non-blank title and a bitmap that exists and has not been
	 * recycled.
	 */
	public boolean isValid() {
		if ((mTitle == null) || (mTitle.trim().length() <= 0)) {
			return false;
		}

		if ((mImage == null) || (mImage.isRecycled())) {
			return false;
		}
		return true;
	}

	/**
	 * Recycles the bitmap when the stamp is finalized. A bitmap passed in becomes unusable once
	 * its stamp is collected, even if it is still used elsewhere.
	 */
	@Override
	protected void finalize() throws Throwable {
		if (mImage != null && !mImage.isRecycled()) {
			mImage.recycle();
		}
		super.finalize();
	}

	/**
	 * The image is written before the title. The Parcel constructor reads them in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(mImage, flags);
		dest.writeString(mTitle);
	}

	protected ImageStamp(Parcel in) {
		mImage = in.readParcelable(Bitmap.class.getClassLoader());
		mTitle = in.readString();
	}
}
