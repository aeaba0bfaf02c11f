/*
 * Android UI helpers covering screen size and density classification, dp and pixel conversion,
 * main-thread dispatch, dialog and toast display, button enabling, soft keyboard control, view
 * property reset, an error shake for text fields and touch hit testing. postRun is the shared
 * path: dismissDialog, showDialog and toast wrap their work in a Runnable and hand it to postRun
 * so it runs on the main thread. The conversion methods read system-wide display metrics instead
 * of a passed context. The class holds no fields, so calls need no particular order.
 */
package com.evtania.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.evtania.app.R;
import com.evtania.app.base.model.ScreenMetrics;
import com.evtania.app.support.appcompat.AnimationListenerAdapter;

/**
 * UI操作助手
 */
@Keep
public class UIHelper {
	/**
	 * Reads the configuration's screen size bucket and the display's densityDpi, then records the
	 * density bucket in the field for that size together with a density value. For example, a
	 * normal-size screen at XHIGH density gets the XHDPI normal size and density 90. In the normal
	 * bucket, TV density sets only density 96 and leaves the normal screen field unset. A size
	 * bucket outside the four tested leaves the metrics as constructed.
	 */
	public static ScreenMetrics calculateDensityAndScreenSize(final Context context) {
		ScreenMetrics metrics = new ScreenMetrics();

		if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			metrics.setDensity(20.0f);
			switch (context.getResources().getDisplayMetrics().densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.LDPI);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.MDPI);
					break;
				case DisplayMetrics.DENSITY_HIGH:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.HDPI);
					break;
				case DisplayMetrics.DENSITY_TV:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.TVDPI);
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.XHDPI);
					break;
				case DisplayMetrics.DENSITY_XXHIGH:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.XXHDPI);
					break;
				case DisplayMetrics.DENSITY_XXXHIGH:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.XXXHDPI);
					break;
				default:
					metrics.setSmallScreen(ScreenMetrics.ScreenSize.UNKNOWN);
					break;
			}
		} else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			metrics.setDensity(82.0f);
			switch (context.getResources().getDisplayMetrics().densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					metrics.setNormalScreen(ScreenMetrics.ScreenSize.LDPI);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					metrics.setNormalScreen(ScreenMetrics.ScreenSize.MDPI);
					break;
				case DisplayMetrics.DENSITY_HIGH:
					metrics.setNormalScreen(ScreenMetrics.ScreenSize.HDPI);
					break;
				case DisplayMetrics.DENSITY_TV:
					metrics.setDensity(96.0f);
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					metrics.setNormalScreen(ScreenMetrics.ScreenSize.XHDPI);
					metrics.setDensity(90.0f);
					break;
				case DisplayMetrics.DENSITY_XXHIGH:
					metrics.setNormalScreen(ScreenMetrics.ScreenSize.XXHDPI);
					metrics.setDensity(96.0f);
					break;
				case DisplayMetrics.DENSITY_XXXHIGH:
					metrics.setNormalScreen(ScreenMetrics.ScreenSize.XXXHDPI);
					metrics.setDensity(96.0f);
					break;
				default:
					metrics.setNormalScreen(ScreenMetrics.ScreenSize.UNKNOWN);
					break;
			}
		} else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			// Unlike the other branches, the large bucket sets density inside each case: 78 for
			// low, medium, high and unknown densities, and 125 for TV and above.
			switch (context.getResources().getDisplayMetrics().densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.LDPI);
					metrics.setDensity(78.0f);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.MDPI);
					metrics.setDensity(78.0f);
					break;
				case DisplayMetrics.DENSITY_HIGH:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.HDPI);
					metrics.setDensity(78.0f);
					break;
				case DisplayMetrics.DENSITY_TV:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.TVDPI);
					metrics.setDensity(125.0f);
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.XHDPI);
					metrics.setDensity(125.0f);
					break;
				case DisplayMetrics.DENSITY_XXHIGH:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.XXHDPI);
					metrics.setDensity(125.0f);
					break;
				case DisplayMetrics.DENSITY_XXXHIGH:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.XXXHDPI);
					metrics.setDensity(125.0f);
					break;
				default:
					metrics.setLargeScreen(ScreenMetrics.ScreenSize.UNKNOWN);
					metrics.setDensity(78.0f);
					break;
			}
		} else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			metrics.setDensity(125.0f);
			switch (context.getResources().getDisplayMetrics().densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.LDPI);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.MDPI);
					break;
				case DisplayMetrics.DENSITY_HIGH:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.HDPI);
					break;
				case DisplayMetrics.DENSITY_TV:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.TVDPI);
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.XHDPI);
					break;
				case DisplayMetrics.DENSITY_XXHIGH:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.XXHDPI);
					break;
				case DisplayMetrics.DENSITY_XXXHIGH:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.XXXHDPI);
					break;
				default:
					metrics.setXLargeScreen(ScreenMetrics.ScreenSize.UNKNOWN);
					break;
			}
		}
		return metrics;
	}

	/**
	 * This method converts dp unit to equivalent pixels, depending on device density.
	 *
	 * @param dp A value in dp (density independent pixels) unit. Which we need to convert into
	 *           pixels
	 * @return A float value to represent px equivalent to dp depending on device density
	 */
	public static float convertDpToPixel(float dp) {
		final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// The scale is densityDpi over 160. For example, 10 dp at 480 dpi gives 10 × 3 = 30 px.
		// The value is rounded but still returned as a float.
		final float px = dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
		return Math.round(px);
	}

	/**
	 * This method converts device specific pixels to density independent pixels.
	 *
	 * @param pixel A value in px (pixels) unit. Which we need to convert into db
	 * @return A float value to represent dp equivalent to pixels depending on device density
	 */
	public static float convertPixelsToDp(float pixel) {
		final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		final float dp = pixel / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
		return Math.round(dp);
	}

	public static int convertDpToPx(int dp) {
		final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// The scale uses xdpi, the measured horizontal pixels per inch, instead of the density
		// bucket. With xdpi 400, 10 dp gives 10 × 2.5 = 25 px.
		final float px = dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
		return Math.round(px);
	}

	public static int convertPxToDp(int px) {
		final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		final float dp = px / (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
		return Math.round(dp);
	}

	/**
	 * Converts density-independent pixels (dp) to physical pixels (px) in the horizontal
	 * dimension,
	 * based on the current DisplayMetrics associated with the
	 * resources.
	 *
	 * @param dp dp of dimension
	 * @return px of dimension
	 */
	public static int convertXDpToPx(int dp) {
		// Below API 24 the divisor is 160. From API 24 it is DENSITY_DEVICE_STABLE, the device's
		// stable density, so the result is a different factor than in convertDpToPx on those
		// versions.
		int densityDpi = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
				DisplayMetrics.DENSITY_DEFAULT : DisplayMetrics.DENSITY_DEVICE_STABLE;
		final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		final float px = dp * (metrics.xdpi / densityDpi);
		return Math.round(px);
	}

	/**
	 * Converts density-independent pixels (dp) to physical pixels (px) in the vertical
	 * dimension, based on the current DisplayMetrics associated with the
	 * resources.
	 *
	 * @param dp dp of dimension
	 * @return px of dimension
	 */
	public static int convertYDpToPx(int dp) {
		// Same as convertXDpToPx but scaled by ydpi, the measured vertical pixels per inch.
		int densityDpi = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
				DisplayMetrics.DENSITY_DEFAULT : DisplayMetrics.DENSITY_DEVICE_STABLE;
		final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		final float px = dp * (metrics.ydpi / densityDpi);
		return Math.round(px);
	}

	/**
	 * 关闭弹窗
	 *
	 * @param context
	 * 	上下文
	 * @param dialog
	 * 	AlertDialog
	 */
	public static void dismissDialog(final Context context, final AlertDialog dialog) {
		// isShowing is checked on the calling thread, while the dismiss itself is queued through
		// postRun.
		if (dialog != null && dialog.isShowing()) {
			postRun(context, new Runnable() {
				@Override
				public void run() {
					dialog.dismiss();
				}
			});
		}
	}

	public static void enableAppCompatButton(final Context context, final AppCompatButton button,
																					 final boolean enabled,
																					 int enabledColor) {
		button.setEnabled(enabled);
		button.setActivated(enabled);
		button.setClickable(enabled);
		button.setFocusable(enabled);
		if (enabled) {
			// enabledColor is a color resource id resolved through the context, not a color value.
			button.setTextColor(ContextCompat.getColor(context, enabledColor));
		} else {
			button.setTextColor(ContextCompat.getColor(context, R.color.mosdk_disabled_2));
		}
	}

	public static void enableAppCompatImageButton(final Context context,
																								final AppCompatImageButton button, final boolean enabled) {
		button.setEnabled(enabled);
		button.setActivated(enabled);
		button.setClickable(enabled);
		button.setFocusable(enabled);
	}

	/**
	 * 隐藏软键盘
	 *
	 * @param context
	 * 	Context
	 * @param view
	 * 	View
	 */
	public static void hideSoftKeyboard(final Context context, final View view) {
		final InputMethodManager imm =
				(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 强制运行在UI线程
	 *
	 * @param context
	 * 	Context
	 * @param runnable
	 * 	Runnable
	 */
	public static void postRun(final Context context, final Runnable runnable) {
		// runOnUiThread runs the Runnable at once when already on the UI thread. The Handler path
		// always queues it for a later main-looper pass, even from the main thread.
		if (context instanceof Activity) {
			((Activity) context).runOnUiThread(runnable);
		} else {
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(runnable);
		}
	}

	public static void removeOnGlobalLayoutListener(final ViewTreeObserver observer,
																									final ViewTreeObserver.OnGlobalLayoutListener listener) {
		observer.removeOnGlobalLayoutListener(listener);
	}

	/**
	 * Restores alpha, scale, translation and rotation to their identity values, and sets the
	 * pivots to the center of the measured size using integer division. It also clears the
	 * interpolator and start delay on the view's property animator so later animations start from
	 * defaults.
	 */
	public static void reset(final View view) {
		ViewCompat.setAlpha(view, 1);
		ViewCompat.setScaleY(view, 1f);
		ViewCompat.setScaleX(view, 1f);
		ViewCompat.setTranslationY(view, 0);
		ViewCompat.setTranslationX(view, 0);
		ViewCompat.setRotation(view, 0);
		ViewCompat.setRotationX(view, 0);
		ViewCompat.setRotationY(view, 0);
		ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
		ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
		ViewCompat.animate(view).setInterpolator(null).setStartDelay(0L);
	}

	public static void shakeEditText(final EditText editText) {
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The current text color is captured before the animation so onAnimationEnd can
				// restore it after the red highlight.
				final int color = editText.getCurrentTextColor();
				final int activatedColor =
						ContextCompat.getColor(editText.getContext(), R.color.mosdk_red);
				final TranslateAnimation translateAnimation =
						new TranslateAnimation(0.0f, 24.0f, 0.0f, 0.0f);
				translateAnimation.setDuration(500);
				translateAnimation.setInterpolator(new CycleInterpolator(7.0f));
				translateAnimation.setAnimationListener(new AnimationListenerAdapter() {
					@Override
					public void onAnimationEnd(final Animation animation) {
						editText.setTextColor(color);
					}

					@Override
					public void onAnimationStart(final Animation animation) {
						editText.setTextColor(activatedColor);
					}
				});
				editText.startAnimation(translateAnimation);
				// The 200 ms vibration happens only when an application context is available, and
				// it starts alongside the animation rather than after it.
				final Context context = ContextUtils.getApplicationContext();
				if (context != null) {
					AppUtils.vibrate(context, 200L);
				}
			}
		});
	}

	/**
	 * 显示弹窗
	 *
	 * @param context
	 * 	上下文
	 * @param dialog
	 * 	AlertDialog
	 */
	public static void showDialog(final Context context, final AlertDialog dialog) {
		if (dialog != null) {
			postRun(context, new Runnable() {
				@Override
				public void run() {
					dialog.show();
				}
			});
		}
	}

	/**
	 * 显示软键盘
	 *
	 * @param context
	 * 	Context
	 * @param view
	 * 	View
	 */
	public static void showSoftKeyboard(final Context context, final View view) {
		// The keyboard is requested only if the view actually took focus. SHOW_IMPLICIT asks for
		// it as an implicit request, not a forced one.
		if (view.requestFocus()) {
			final InputMethodManager imm =
					(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	/**
	 * 弹窗
	 *
	 * @param context
	 * 	Context
	 * @param msg
	 * 	显示文字
	 * @param isNightMode
	 * 	是否夜间模式
	 */
	public static void toast(final Context context, final String msg, final boolean isNightMode) {
		postRun(context, new Runnable() {
			@Override
			public void run() {
				final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
				final View view = toast.getView();
				// Night styling is applied only when the toast exposes a view. It tints the
				// background and recolors the standard message TextView, and otherwise the toast
				// shows with default styling.
				if (isNightMode && view != null) {
					view.getBackground()
							.setColorFilter(ContextCompat.getColor(context, R.color.mosdk_pdf_viewer_night_mode_controller), PorterDuff.Mode.SRC_IN);
					((TextView) view.findViewById(android.R.id.message)).setTextColor(ContextCompat.getColor(context, R.color.mosdk_barely_white_disabled_light));
				}
				toast.show();
			}
		});
	}

	/**
	 * Zero-sized views and null arguments give false. Bounds are inclusive screen pixels. For a
	 * view at x = 100 with width 50, right is 149, so rawX 149 is inside and 149.5 is outside.
	 */
	public static boolean touchWithinBounds(final MotionEvent e, final View view) {
		boolean isWithin = false;
		if (e == null || view == null || view.getWidth() == 0 || view.getHeight() == 0) {
			return isWithin;
		}

		final int[] location = new int[2];
		view.getLocationOnScreen(location);
		final int right = location[0] + view.getWidth() - 1;
		final int bottom = location[1] + view.getHeight() - 1;
		if ((e.getRawX() <= right && e.getRawX() >= location[0])
				&& (e.getRawY() <= bottom && e.getRawY() >= location[1])) {
			isWithin = true;
		}

		return isWithin;
	}
}
