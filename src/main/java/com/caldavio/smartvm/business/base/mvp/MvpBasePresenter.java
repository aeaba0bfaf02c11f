package com.caldavio.smartvm.business.base.mvp;

/**
 * Holds the attached view; it is null once detached, so late results are dropped by callers that
 * check it.
 */
public class MvpBasePresenter<V extends MvpView> {
  private V view;

  public void attachView(V view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  public V getView() {
    return view;
  }

  public boolean isViewAttached() {
    return view != null;
  }
}
