package com.evtania.app.base.view.compat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.evtania.app.R;

/**
 * 支持标签字体大小、颜色定制
 */
public class CompatTabLayout extends TabLayout {
  /**
   * This tag is not read anywhere in the class.
   */
  public static final String TAB_MOVE_TAG = "示例公司";

  protected float unselectedTabTextSize = 14;
  protected float selectedTabTextSize = 20;

  /**
   * Tracked to detect a selection change across updateTabStyles calls and to drive the
   * onTabSelected and onTabUnselected hooks.
   */
  private int currentTabIndex = 0;
  private int previousTabIndex = 0;

  /**
   * These hold colour resource ids, not colour ints. The setters must also be given ids, because
   * they are resolved through ContextCompat.getColor.
   */
  private int unselectedTabTextColor = R.color.mosdk_barely_white;
  private int selectedTabTextColor = R.color.mosdk_action_menu_text_color;

  private int resolveColor(@ColorRes int id) {
    return ContextCompat.getColor(getContext(), id);
  }

  public CompatTabLayout(Context context) {
    super(context);
  }

  public CompatTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CompatTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Restyles every tab label by selection and fires the hooks only when the selected index changed
   * since the last call. It assumes child 0 is the tab strip and child 1 of each tab view is its
   * text view.
   */
  public void updateTabStyles() {
    ViewGroup tabStrip = (ViewGroup) getChildAt(0);

    for (int i = 0; i < getTabCount(); i++) {
      boolean selected = i == getSelectedTabPosition();

      if (selected) {
        // Previous takes the index selected at the last call, so when the selection is unchanged
        // previous equals current and no hooks fire.
        previousTabIndex = currentTabIndex;
        currentTabIndex = i;
      }

      ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
      View child = tab.getChildAt(1);

      if (child instanceof AppCompatTextView) {
        int widthPadding = 16;
        int heightPadding = 8;

        // Padding is in raw pixels, not dp, so its visual size varies with screen density.
        child.setPadding(widthPadding, heightPadding, widthPadding, heightPadding);

        TextView tabTextView = (TextView) child;

        float textSize = selected ? selectedTabTextSize : unselectedTabTextSize;
        // setTextSize(float) interprets the value in sp. The defaults are 20 for the selected tab
        // and 14 for the others.
        tabTextView.setTextSize(textSize);
        tabTextView.setTextColor(resolveColor(selected ? selectedTabTextColor : unselectedTabTextColor));
        tabTextView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
      }

      if (selected) {
        if (previousTabIndex != currentTabIndex) {
          ViewGroup previousTabLayout = (ViewGroup) tabStrip.getChildAt(previousTabIndex);
          ViewGroup currentTabLayout = (ViewGroup) tabStrip.getChildAt(currentTabIndex);
          onTabUnselected(previousTabLayout, previousTabIndex);
          onTabSelected(currentTabLayout, currentTabIndex);
        }
      }
    }
  }

  public CompatTabLayout setSelectedTabTextSize(float size) {
    this.selectedTabTextSize = size;
    return this;
  }

  public CompatTabLayout setUnselectedTabTextSize(float size) {
    this.unselectedTabTextSize = size;
    return this;
  }

  /**
   * 根据标签总宽度在onMeasure中动态更新tabMode
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Tab mode is switched to fixed when the summed natural tab widths fit, otherwise scrollable.
    // For example, three 120 px tabs inside a 400 px layout stay fixed. Each tab is measured
    // unconstrained, as fixed mode stretches the tabs to fill the layout, and the layout is then
    // measured again in the chosen mode. Errors are logged rather than allowed to break measurement.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (getTabCount() == 0) {
      return;
    }

    try {
      ViewGroup tabStrip = (ViewGroup) getChildAt(0);
      int tabsWidth = 0;
      for (int i = 0; i < tabStrip.getChildCount(); i++) {
        View tab = tabStrip.getChildAt(i);
        tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(tab.getMeasuredHeight(), MeasureSpec.EXACTLY));
        tabsWidth += tab.getMeasuredWidth();
      }
      setTabMode(tabsWidth <= getMeasuredWidth() ? MODE_FIXED : MODE_SCROLLABLE);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }


  /**
   * 设置选中的TAB的标签文字颜色
   */
  public void setSelectedTabTextColor(int selectedTabTextColor) {
    this.selectedTabTextColor = selectedTabTextColor;
  }


  /**
   * 设置TAB的标签文字颜色
   */
  public void setTabTextColor(int tabTextColor) {
    this.unselectedTabTextColor = tabTextColor;
  }

  protected void onTabSelected(ViewGroup tabLayout, int pos) {
  }

  protected void onTabUnselected(ViewGroup tabLayout, int pos) {
  }
}
