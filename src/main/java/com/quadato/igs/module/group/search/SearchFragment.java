/*
 * Shows search results from a SearchViewModel in a RecyclerView, switching between a description
 * panel, an empty view and the list. Callers pass text and modules to search(); the view model
 * posts a SearchResult to LiveData, and the observer hands it to showResult. The observer is added
 * forever in initViews and removed in onDestroyView, where the adapter is also dropped so the next
 * view builds a fresh one.
 */
package com.quadato.igs.module.group.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment;

import com.quadato.igs.module.group.data.SearchResult;
import com.quadato.igs.module.igsim.databinding.SearchFragmentBinding;

import java.util.List;

public class SearchFragment extends BaseViewBindingFragment<SearchFragmentBinding> {
    public static final String HIDE_SEARCH_DESC_VIEW_KEY = "hideSearchDescView";
    private SearchViewModel viewModel;
    private InputMethodManager inputMethodManager;
    private SearchResultAdapter resultAdapter;

    /**
     * A null result means nothing matched: the list is hidden and the empty view shown. The
     * adapter and layout manager are created on the first non-null result for each view and reused
     * after that.
     */
    private void showResult(SearchResult result) {
        if (result == null) {
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().emptyLinearLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getBinding().emptyLinearLayout.setVisibility(View.GONE);
            if (resultAdapter == null) {
                resultAdapter = new SearchResultAdapter(this);
                getBinding().recyclerView.setAdapter(resultAdapter);
                getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            resultAdapter.setSearchResult(result);
        }
    }

    private Observer<SearchResult> resultObserver = searchResult -> {
        showResult(searchResult);
    };

    /**
     * Set from the arguments in onCreate, which runs before initViews, so initViews reads the
     * final value.
     */
    private boolean hideSearchDescView = false;

    @Override
    public void initViews() {
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        // observeForever ignores the fragment lifecycle, so the matching removeObserver in
        // onDestroyView is what stops updates reaching a destroyed view.
        viewModel.getResultLiveData().observeForever(resultObserver);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Any scroll state change, including a return to idle, closes the soft keyboard.
                inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
            }
        });
        getBinding().descLinearLayout.setVisibility(hideSearchDescView ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives false, so the description is shown by default.
            hideSearchDescView = arguments.getBoolean(HIDE_SEARCH_DESC_VIEW_KEY);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getResultLiveData().removeObserver(resultObserver);
        // Clearing the reference makes showResult create and attach a new adapter for the next
        // view, instead of reusing one set on the old RecyclerView.
        resultAdapter = null;
    }


    /**
     * Restores the starting state: the description is visible, the list and empty view are hidden,
     * and the adapter is emptied if it exists.
     */
    public void showSearchHint() {
        if (resultAdapter != null) {
            resultAdapter.clear();
        }
        getBinding().descLinearLayout.setVisibility(View.VISIBLE);
        getBinding().emptyLinearLayout.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.GONE);

    }

    public void search(String text, List<SearchableModule> searchableModules) {
        if (resultAdapter != null) {
            resultAdapter.clear();
        }
        getBinding().descLinearLayout.setVisibility(View.GONE);
        // The raw List cast drops the element type for the view model call. The list and empty
        // view keep their current visibility until showResult receives the result.
        viewModel.search(text, (List) searchableModules);
    }
}
