/*
 * Holds typed references to the views of the task_item_home_section_chart layout: a pie chart, two
 * linear layouts and eight text views under a ShadowLayout root. Callers get an instance from
 * inflate, which inflates the layout and then calls bind, or from bind alone on a view that is
 * already inflated. bind looks up each view by id in a fixed order. It either returns a fully
 * filled binding or throws, so every public field is non-null once construction succeeds.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

import com.github.mikephil.charting.charts.PieChart;
import com.lihang.ShadowLayout;

public final class TaskItemHomeSectionChartBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  /**
   * Filled from the view with id chartView, so the field name and the layout id differ.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final LinearLayout layoutChart;

  @NonNull
  public final LinearLayout layoutStatusLabel;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final TextView doingText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView unReceivedText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TaskItemHomeSectionChartBinding(@NonNull ShadowLayout rootView, @NonNull PieChart chart,
      @NonNull LinearLayout layoutChart, @NonNull LinearLayout layoutStatusLabel,
      @NonNull TextView checkInText, @NonNull TextView doingText, @NonNull TextView doneText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView numText,
      @NonNull AppCompatTextView statusText, @NonNull TextView unReceivedText) {
    this.root = rootView;
    this.chart = chart;
    this.layoutChart = layoutChart;
    this.layoutStatusLabel = layoutStatusLabel;
    this.checkInText = checkInText;
    this.doingText = doingText;
    this.doneText = doneText;
    this.labelText = labelText;
    this.numText = numText;
    this.statusText = statusText;
    this.unReceivedText = unReceivedText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemHomeSectionChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root get no LayoutParams from
    // a container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemHomeSectionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent still supplies LayoutParams for
    // the root, and the inflater then returns the root itself rather than the parent, which is
    // what bind needs. With attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.task_item_home_section_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemHomeSectionChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the exception names
      // chartView first.
      id = R.id.chartView;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayout layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutStatusLabel;
      LinearLayout layoutStatusLabel = rootView.findViewById(id);
      if (layoutStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView checkInText = rootView.findViewById(id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.tvDoing;
      TextView doingText = rootView.findViewById(id);
      if (doingText == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvUnReceived;
      TextView unReceivedText = rootView.findViewById(id);
      if (unReceivedText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShadowLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new TaskItemHomeSectionChartBinding((ShadowLayout) rootView, chart, layoutChart,
          layoutStatusLabel, checkInText, doingText, doneText, labelText, numText, statusText,
          unReceivedText);
    }
    // Turns the numeric id left by the last assignment into its resource name, so a failure at
    // tvDone reports that id's full name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
