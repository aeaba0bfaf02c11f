/*
 * Base for one kind of searchable content: subclasses query results, create and bind view holders,
 * and may handle clicks. searchKeyword records the keyword and then runs queryResults, and
 * handleItemClick hides the keyboard before it dispatches the click.
 */
package com.quadato.igs.module.group.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SearchableModule<R, V extends RecyclerView.ViewHolder> {
    private OnResultItemClickListener<R> resultClickListener;
    protected String keyword;
    public static final int SPAN_COUNT = 4;

    public final void handleItemClick(Fragment fragment, V holder, View view, R result) {
        // The fragment must be attached, because getActivity() is used without a null check.
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // A listener set through setResultClickListener takes over the click. onItemClick runs
        // only when there is no listener, and its default does nothing.
        if (resultClickListener != null) {
            resultClickListener.onResultItemClick(fragment, holder.itemView, view, result);
        } else {
            onItemClick(fragment, holder, view, result);
        }
    }

    public boolean isSearchable() {
        return true;
    }

    public final List<R> searchKeyword(String text) {
        // The keyword is stored before queryResults runs, so subclasses can read it during the
        // query and afterwards.
        this.keyword = text;
        return queryResults(text);
    }

    public abstract String getModuleName();

    public abstract int getResultType(R result);

    public abstract V createViewHolder(Fragment fragment, @NonNull ViewGroup parent, int viewType);

    public abstract int getLayoutId();

    public abstract List<R> queryResults(String text);

    public abstract void bindResult(Fragment fragment, V holder, R result);

    public void onItemClick(Fragment fragment, V holder, View view, R result) {

    }

    public void setResultClickListener(OnResultItemClickListener<R> resultClickListener) {
        this.resultClickListener = resultClickListener;
    }
}
