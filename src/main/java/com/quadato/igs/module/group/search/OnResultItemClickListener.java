/*
 * Callback that receives a clicked search result with its fragment and views.
 */
package com.quadato.igs.module.group.search;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface OnResultItemClickListener<R> {
    void onResultItemClick(Fragment fragment, View itemView, View view, R result);

}
