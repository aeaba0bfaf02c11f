/*
 * Command callback that receives the retrieved bookmarks as one BookmarkList.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.support.appcompat.BookmarkList;

@Keep
public interface OnBookmarksRetrieved  extends CommandCallback {

    void callback(BookmarkList bookmarkList);
}
