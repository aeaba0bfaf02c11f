/*
 * Drives the sign-server stamp panel in the PDF reader, from picking a server stamp to stamping
 * the document file. show() puts the panel in its loading state, onLoadStamps fills the list, a
 * selection opens a password dialog, and onStampPasswordSet opens the setup options. The done
 * button then either submits paging stamps at once or, for other types, waits for the user to
 * place the stamp and press the location-done button. Every step fills one shared
 * AddStampVariables request, which a background NtkoSignServerAddStampTask applies before the
 * reader reloads the signed file. createInternal must run first, because every other method uses
 * the views it binds.
 */
package com.evtania.app.pdf.viewer.component.sign;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.base.view.compat.divider.LinearDividerItemDecoration;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.pdf.viewer.page.model.RawSignature;
import com.evtania.app.signserver.AddStampVariables;
import com.evtania.app.signserver.NtkoSignServerAddStampCallback;
import com.evtania.app.signserver.NtkoSignServerAddStampTask;
import com.evtania.app.signserver.NtkoSignServerStampSelectCallback;
import com.evtania.app.signserver.NtkoSignServerStampsViewAdapter;
import com.evtania.app.signserver.StampPagePosition;
import com.evtania.app.signserver.StampPasswordHandler;
import com.evtania.app.signserver.StampStyle;
import com.evtania.app.signserver.StampType;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.SignServer;
import com.evtania.app.support.appcompat.Credentials;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;
import com.evtania.app.utils.ScreenUtils;
import com.evtania.app.utils.UIHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.List;
import java.util.Map;

@Keep
public class SignServerStampView extends BaseDigitalSignView implements NtkoSignServerStampSelectCallback {
  /**
   * Root of the whole panel; isVisible reports its visibility, and hide animates it out.
   */
  private LinearLayout mSignServerStampView;
  private ProgressBar mSignServerLoginProgress;
  private RecyclerView mSignServerStampList;
  private AppCompatImageButton mSignServerStampGoBack;
  private AppCompatImageButton mSignServerStampExit;
  private AppCompatButton mSignServerStampLocationDone;

  /**
   * Setup section with type, style and position options; it is shown only after a stamp password
   * has been entered.
   */
  private LinearLayout mSignServerStampSetupView;

  private RadioButton mSignServerStampTypeNormal;
  private RadioButton mSignServerStampTypePaged;
  /**
   * Shown only while the normal type is selected; when checked, it turns the NORMAL type into
   * CHECKED when done is pressed.
   */
  private CheckBox mSignServerStampTypeNormalChecked;

  private LinearLayout mSignServerStampPagedStyleView;
  private LinearLayout mSignServerStampPagedPositionView;
  private ScrollView mSignServerStampOptionsScrollView;

  private RadioButton mSignServerStampStyleSinglePaged;
  private RadioButton mSignServerStampStyleDoublePaged;

  private RadioButton mSignServerStampPositionTop;
  private RadioButton mSignServerStampPositionMiddle;
  private RadioButton mSignServerStampPositionBottom;
  private TextView mSignServerStampTitleView;

  /**
   * Request built up across the steps; null means no stamp is selected. It is created in
   * onSelectSignServerStamp and cleared when the password is cancelled or when the hide animation
   * ends.
   */
  private AddStampVariables mAddStampVariables;

  /**
   * The one running stamp task, if any; it is cancelled before a new one starts and whenever the
   * panel is hidden.
   */
  private NtkoSignServerAddStampTask mSignServerAddStampTask;

  public SignServerStampView(RhPDFReaderApi reader) {
    super(reader);
  }

  /**
   * Completes the request with the page index, the document file and, for non-paging types, the
   * top-left corner of the placed widget, then hides the panel and starts the task.
   */
  private void postAddStampToDocumentFile() {
    // Returns silently when no stamp is selected or the base class holds no login credentials.
    if (mAddStampVariables == null || mSignServerCredentials == null) {
      return;
    }

    // Cancels any earlier submission so only one task's callback can reload the document.
    if (mSignServerAddStampTask != null) {
      mSignServerAddStampTask.cancel(true);
      mSignServerAddStampTask = null;
    }

    PDFReader pdfView = reader.getReaderView();
    if (pdfView != null) {

      List<RawSignature> rawSignatureList = pdfView.getRawPageWidget();
      if (rawSignatureList != null && !rawSignatureList.isEmpty()) {
        // Only the first placed widget is used; its page index is taken for paging stamps too.
        RawSignature rawSignature = rawSignatureList.get(0);

        mAddStampVariables.setPageIndex(rawSignature.getPageIndex());
        mAddStampVariables.setFile(new File(reader.getDocumentFile()));

        RectF s = rawSignature.getBounds();

        // Paging stamps need no placed bounds, because their position comes from the page-position
        // option instead.
        if (!StampType.PAGING.equals(mAddStampVariables.getType())) {
          if (s == null) {
            reader.showWarning("请在页面上选择盖章位置");
            return;
          }
          Bitmap signBitmap = reader.getPageContext().getSignatureBitmap();
          // The coordinate is set only when the selected stamp's bitmap is still usable; bounds
          // truncate, so left 120.7 and top 340.2 give Point(120, 340).
          if (signBitmap != null && !signBitmap.isRecycled()) {
            Point coords = new Point((int) s.left, (int) s.top);
            mAddStampVariables.setCoordinate(coords);
          }
        }

        // hide() runs while mSignServerAddStampTask is null, so its cancel step cannot hit the
        // task created below. The request object is handed to execute before hide's animation
        // nulls the field.
        hide();
        reader.hideToolbar();
        SignServer signServer = getSettings().getSignServer();

        if (signServer != null) {
          final String serverAddress = signServer.getServerAddress();
          // With no server or an invalid address, nothing is submitted and no warning is shown,
          // although the panel has already been hidden.
          if (URLUtil.isValidUrl(serverAddress)) {
            mSignServerAddStampTask = new NtkoSignServerAddStampTask(serverAddress,
                mSignServerCredentials.getLogin(), new NtkoSignServerAddStampCallback() {
                  @Override
                  public void onAddStampFailed(final Throwable rr) {
                    // Both callbacks post to the main looper because they update reader UI.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                      @Override
                      public void run() {
                        reader.showProgress();
                        reader.setPageViewType(RhPDFPageViewType.VIEW);
                        reader.showWarning("签署文档失败: " + rr.getMessage());
                        RhLogger.e("签署文档失败", rr);
                      }
                    });
                  }

                  @Override
                  public void onAddStampSucceed(final File file) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                      @Override
                      public void run() {
                        // The reader is marked modified with the signed file's path before that
                        // file is reloaded.
                        reader.setModified(file.getAbsolutePath());
                        reader.showProgress();
                        reader.setPageViewType(RhPDFPageViewType.VIEW);
                        reader.showWarning("文档已签署");
                        reader.reloadDocument(file, RhPDFReaderApi.ReloadType.SIGN);
                      }
                    });
                  }
                });
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of waiting
            // on the default serial executor.
            mSignServerAddStampTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mAddStampVariables);
          }
        }
      } else {
        // With no widget placed on any page, the user is warned and the panel stays open.
        reader.showWarning("请在页面上选择盖章位置");
      }
    }
  }

  /**
   * Non-paging path: stores the options and switches the panel to location mode, leaving only the
   * location-done button, which later calls the no-argument submit.
   */
  private void postAddStampToDocumentViewer(StampType stampType,
                                            StampStyle stampStyle,
                                            StampPagePosition position) {
    // A missing request or stamp sends the reader back to VIEW mode with a warning.
    if (mAddStampVariables == null || mAddStampVariables.getStamp() == null) {
      reader.setPageViewType(RhPDFPageViewType.VIEW);
      reader.showWarning("选择的电子印章无效");
      return;
    }

    mAddStampVariables.setType(stampType);
    mAddStampVariables.setStyle(stampStyle);
    mAddStampVariables.setPagePosition(position);

    visibilityShow(mSignServerStampLocationDone);
    visibilityGone(mSignServerStampExit, mSignServerStampOptionsScrollView, mSignServerStampTitleView);
  }

  /**
   * Paging path: stores the options and submits right away, without a placement step.
   */
  private void postAddStampToDocumentFile(StampType stampType, StampStyle stampStyle,
                                          StampPagePosition position) {
    if (mAddStampVariables == null || mAddStampVariables.getStamp() == null) {
      return;
    }

    mAddStampVariables.setType(stampType);
    mAddStampVariables.setStyle(stampStyle);
    mAddStampVariables.setPagePosition(position);

    postAddStampToDocumentFile();
  }

  /**
   * Can be called from any thread, because the view changes are run on the UI thread.
   */
  private void showSignServerStampListLoadingView(final String title) {
    reader.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mSignServerStampTitleView.setText(title);
        visibilityShow(mSignServerStampView, mSignServerLoginProgress);
        visibilityGone(mSignServerStampList);
      }
    });
  }

  /**
   * Binds all views and wires their listeners; the panel starts in its loading state with the list
   * hidden.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void createInternal() {
    mSignServerStampView = reader.findViewById(R.id.sign_server_stamp_view);
    mSignServerStampSetupView = reader.findViewById(R.id.stamp_setup);

    mSignServerStampTypeNormal = reader.findViewById(R.id.stamp_normal);
    mSignServerStampTypePaged = reader.findViewById(R.id.stamp_paged);
    mSignServerStampTypeNormalChecked = reader.findViewById(R.id.stamp_normal_checked);

    mSignServerStampPagedStyleView = reader.findViewById(R.id.stamp_paged_style);
    mSignServerStampPagedPositionView = reader.findViewById(R.id.stamp_paged_position);
    mSignServerStampOptionsScrollView = reader.findViewById(R.id.stamp_option_container);

    mSignServerStampStyleSinglePaged = reader.findViewById(R.id.stamp_style_single_paged);
    mSignServerStampStyleDoublePaged = reader.findViewById(R.id.stamp_style_double_paged);

    mSignServerStampPositionTop = reader.findViewById(R.id.mosdk_stamp_position_top);
    mSignServerStampPositionMiddle = reader.findViewById(R.id.mosdk_stamp_position_middle);
    mSignServerStampPositionBottom = reader.findViewById(R.id.mosdk_stamp_position_bottom);

    // These controls are looked up inside the panel, while the option controls above come from the
    // reader's whole view tree.
    mSignServerStampGoBack = mSignServerStampView.findViewById(R.id.sign_server_stamp_toolbar_goback);
    mSignServerStampExit = mSignServerStampView.findViewById(R.id.close_stamp_view);
    mSignServerStampLocationDone = mSignServerStampView.findViewById(R.id.stamp_location_done);
    mSignServerStampTitleView = mSignServerStampView.findViewById(R.id.sign_server_stamp_toolbar_title);
    mSignServerStampList = mSignServerStampView.findViewById(R.id.sign_server_stamp_list);
    mSignServerLoginProgress = mSignServerStampView.findViewById(R.id.login_sign_server_progress);

    visibilityShow(mSignServerLoginProgress);
    visibilityGone(mSignServerStampList);

    // Go-back returns from setup to the stamp list and resets the options to normal type,
    // unchecked, single paged and top. The current request is kept until the next selection
    // replaces it.
    mSignServerStampGoBack.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        mSignServerStampTitleView.setText("电子印章列表");

        visibilityShow(mSignServerStampExit, mSignServerStampList,
            mSignServerStampTitleView, mSignServerStampTypeNormalChecked);
        visibilityGone(mSignServerStampGoBack, mSignServerStampSetupView,
            mSignServerStampLocationDone, mSignServerStampPagedStyleView,
            mSignServerStampPagedPositionView);

        mSignServerStampStyleDoublePaged.setChecked(false);
        mSignServerStampStyleSinglePaged.setChecked(true);

        mSignServerStampTypeNormalChecked.setChecked(false);
        mSignServerStampTypePaged.setChecked(false);
        mSignServerStampTypeNormal.setChecked(true);

        mSignServerStampPositionTop.setChecked(true);
        mSignServerStampPositionMiddle.setChecked(false);
        mSignServerStampPositionBottom.setChecked(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    mSignServerStampExit.setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      public void onClick(View view) {
        reader.setPageViewType(RhPDFPageViewType.VIEW);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // Derives the type: normal with the checkbox gives CHECKED, normal without it gives NORMAL,
    // and paged gives PAGING.
    mSignServerStampView.findViewById(R.id.action_done).setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      public void onClick(View view) {
        StampStyle stampStyle = null;
        // Non-paging types keep these defaults, a null style and MIDDLE position.
        StampPagePosition stampPagePosition = StampPagePosition.MIDDLE;
        StampType stampType = mSignServerStampTypeNormal.isChecked()
            ? mSignServerStampTypeNormalChecked.isChecked() ? StampType.CHECKED : StampType.NORMAL
            : StampType.PAGING;

        if (StampType.PAGING.equals(stampType)) {
          stampStyle = mSignServerStampStyleSinglePaged.isChecked() ? StampStyle.SINGLE_PAGED : StampStyle.DOUBLE_PAGED;
          // TOP if top is checked, else MIDDLE if middle is checked, else BOTTOM.
          stampPagePosition = mSignServerStampPositionTop.isChecked() ? StampPagePosition.TOP
              : mSignServerStampPositionMiddle.isChecked() ? StampPagePosition.MIDDLE : StampPagePosition.BOTTOM;
        }

        if (StampType.PAGING.equals(stampType)) {
          postAddStampToDocumentFile(stampType, stampStyle, stampPagePosition);
        } else {
          postAddStampToDocumentViewer(stampType, stampStyle, stampPagePosition);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    mSignServerStampLocationDone.setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      public void onClick(View view) {
        postAddStampToDocumentFile();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // Reacts only when the button becomes checked; the paged button's listener handles the reverse
    // switch.
    mSignServerStampTypeNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
          visibilityGone(mSignServerStampPagedStyleView, mSignServerStampPagedPositionView);
          visibilityShow(mSignServerStampTypeNormalChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
      }
    });
    mSignServerStampTypePaged.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
          visibilityShow(mSignServerStampPagedStyleView, mSignServerStampPagedPositionView);
          visibilityGone(mSignServerStampTypeNormalChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
      }
    });
    mSignServerStampView.setOnTouchListener(new ViewDisallowTouchListener());
  }

  /**
   * Only switches the panel to its loading state with the login title.
   */
  @Override
  public void doLoginSignServer(Activity activity, Credentials credentials) {
    showSignServerStampListLoadingView("登录到印章服务器");
  }

  @Override
  public SubView.SubViewType getViewType() {
    return SubView.SubViewType.STAMP_CONTROLLER;
  }

  /**
   * Cancels any running stamp task, then animates the panel down and out before resetting it.
   */
  @Override
  public void hide() {
    super.hide();

    if (mSignServerAddStampTask != null) {
      mSignServerAddStampTask.cancel(true);
      mSignServerAddStampTask = null;
    }

    // Posted to the main looper so the animation is started on the UI thread whatever thread calls
    // hide.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        mSignServerStampView.animate().alpha(0f).translationY(mSignServerStampView.getHeight())
            .setListener(new Animator.AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) {
              }

              @Override
              public void onAnimationEnd(Animator animation) {
                // Restores alpha and translation so the next show starts fully visible in its
                // normal position.
                mSignServerStampView.setAlpha(1f);
                mSignServerStampView.setTranslationY(0f);

                // Leaves the panel in list mode (exit and title visible, setup hidden) for the
                // next opening.
                visibilityGone(mSignServerStampView, mSignServerLoginProgress, mSignServerStampList,
                    mSignServerStampSetupView, mSignServerStampGoBack, mSignServerStampLocationDone);
                visibilityShow(mSignServerStampExit, mSignServerStampTitleView);

                // Drops the request; a submitted task already holds its own reference to it.
                mAddStampVariables = null;
              }

              @Override
              public void onAnimationCancel(Animator animation) {
              }

              @Override
              public void onAnimationRepeat(Animator animation) {
              }
            }).start();
      }
    });
  }

  @Override
  public boolean isVisible() {
    return mSignServerStampView != null && mSignServerStampView.getVisibility() == View.VISIBLE;
  }

  @Override
  public void onLoadStamps(final List<SignServerRegisteredStamp> stampList,
                           Map<String, List<String>> headers) {

    // Lets the base class handle the loaded stamps first; the list is then built on the UI thread.
    super.onLoadStamps(stampList, headers);

    reader.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Narrow screens get a fixed panel width: a screen about 392dp wide is under 412, so the
        // width becomes 390dp converted to pixels.
        int dw = UIHelper.convertPxToDp(ScreenUtils.getScreenWidth());
        if (dw < 412) {
          mSignServerStampView.getLayoutParams().width = UIHelper.convertDpToPx(390);
        }
        mSignServerStampTitleView.setText("电子印章列表");

        visibilityGone(mSignServerLoginProgress);
        visibilityShow(mSignServerStampList);

        Activity activity = reader.getActivity();
        // The divider is added only on the first load, so repeated loads do not stack dividers.
        mSignServerStampList.setLayoutManager(new LinearLayoutManager(activity));

        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(
            ContextCompat.getColor(activity, R.color.mosdk_digital_signature_info_border), 1);

        if (mSignServerStampList.getItemDecorationCount() == 0) {
          mSignServerStampList.addItemDecoration(divider);
        }
        // A new adapter is built on every load, with this view as the selection callback.
        mSignServerStampList.setAdapter(new NtkoSignServerStampsViewAdapter(stampList, SignServerStampView.this));
      }
    });
  }

  @Override
  public void onLoginSignServerCanceled() {
    reader.setPageViewType(RhPDFPageViewType.VIEW);
  }

  /**
   * Each selection starts a fresh request, discarding any earlier one; a null stamp sends the
   * reader back to VIEW mode.
   */
  @Override
  public void onSelectSignServerStamp(SignServerRegisteredStamp ss) {
    mAddStampVariables = new AddStampVariables();
    mAddStampVariables.setStamp(ss);

    if (ss != null) {
      Bitmap bitmap = ss.decodeSignImage();
      // The decoded image is stored in the page context, and the file submit checks that same
      // bitmap before it sets the coordinate.
      reader.getPageContext().setSignatureBitmap(bitmap);

      // This view is given to the password handler; onStampPasswordSet or onStampPasswordCanceled
      // below continues or drops the selection.
      AppCompatAlertDialog.showPasswordDialogWithNeutral(reader.getActivity(), "请输入电子印章的密码", null, new StampPasswordHandler(this));
    } else {
      reader.setPageViewType(RhPDFPageViewType.VIEW);
      reader.showWarning("请重新选择印章");
    }
  }

  @Override
  public void onStampPasswordCanceled() {
    // Dropping the request means done or location-done will do nothing until another stamp is
    // picked.
    mAddStampVariables = null;
  }

  @Override
  public void onStampPasswordSet(String password) {
    // Moves the panel from the list to the setup options, with go-back available.
    mSignServerStampTitleView.setText("电子印章签章设定");

    visibilityShow(mSignServerStampExit, mSignServerStampGoBack,
        mSignServerStampTitleView, mSignServerStampSetupView, mSignServerStampOptionsScrollView);
    visibilityGone(mSignServerStampList, mSignServerStampLocationDone);

    // 设置签章密码
    mAddStampVariables.setPassword(password);
  }

  @Override
  public void show() {
    // Until onLoadStamps arrives, the panel shows the progress bar with the login title.
    super.show();
    showSignServerStampListLoadingView("登录到印章服务器");
  }

  @Override
  public void destroy() {
  }
}
