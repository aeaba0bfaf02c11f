/*
 * Runs the in-document text search panel. performSearch scans each page's extracted text line by
 * line and collects a rectangle for each word hit. All the hits in one line form a single match,
 * and the per-page queries go to a listener, which draws them. The highlights map numbers every
 * match from 0 in page and line order, and next and previous step currentMatchIndex through it,
 * handing each entry to the same listener. A search that finds matches swaps the search button for
 * the previous and next buttons, and any edit to the query swaps them back.
 */
package com.evtania.app.pdf.viewer.component;

import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.evtania.app.R;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.search.SearchHighlight;
import com.evtania.app.pdf.viewer.component.search.SearchMatch;
import com.evtania.app.pdf.viewer.component.search.SearchQuery;
import com.evtania.app.pdf.viewer.page.text.PdfInlineText;
import com.evtania.app.pdf.viewer.page.text.PdfTextDialog;
import com.evtania.app.pdf.viewer.page.text.PdfTextPage;
import com.evtania.app.pdf.viewer.page.text.PdfTextRect;
import com.evtania.app.utils.RectHelper;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.utils.UIHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search UI implementation.
 */
public class SearchView extends SubView {
    public static boolean enabled = false;
    /**
     * Total number of matches across all pages from the last search; it always equals the number
     * of entries in highlights.
     */
    private int matchCount = 0;
    private int currentMatchIndex = 0;
    /**
     * Keyed 0, 1, 2, … in the order matches are found, because each entry is put at the map's
     * current size.
     */
    private Map<Integer, SearchHighlight> highlights = new HashMap<>();
    private LinearLayout searchContainer;
    private AppCompatEditText queryInput;
    private AppCompatButton searchButton;
    private AppCompatButton previousButton;
    private AppCompatButton nextButton;
    /**
     * Without a listener, performSearch only resets the counters, and moving between matches still
     * changes the index but shows nothing.
     */
    private OnSearchQueryUpdateListener updateListener;
    /**
     * Mirrors the toggle, but it is only read when the search button is pressed, so flipping it
     * after a search affects the next search only.
     */
    private boolean caseSensitive = false;
    private ToggleButton caseSensitiveToggle;

    public SearchView(RhPDFReaderApi reader) {
        super(reader);
    }

    /**
     * Lowercases each char with the single-char overload, which always returns exactly one char,
     * so the result is as long as the input.
     */
    private static String lowerCaseSameLength(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /**
     * Resets the counters and the highlight map first, so an empty query or a missing listener
     * still clears the previous results but leaves the buttons alone.
     */
    private void performSearch(final String queryString, final boolean caseSensitive) {
        matchCount = 0;
        currentMatchIndex = 0;
        highlights.clear();
        if (StringUtils.validString(queryString) && null != updateListener) {
            Map<Integer, SearchQuery> queries = new HashMap<>();
            int pageCount = reader.getPageContext().getPageCount();
            for (int i = 0; i < pageCount; i++) {
                // Pages with no extracted text page are skipped and contribute no query.
                PdfTextPage textPage = reader.getReaderView().getTextPage(i);
                if (null != textPage) {
                    SearchQuery searchQuery = new SearchQuery();
                    searchQuery.setPage(textPage.getPage());
                    searchQuery.setQuery(queryString);

                    // The matches list belongs to the query, so adding to it below fills the query
                    // that is later handed to the listener.
                    List<SearchMatch> matches = searchQuery.getMatches();
                    // The query is split on single spaces; each word is matched on its own and all
                    // word hits in one line make a single match. Repeated spaces give empty words,
                    // which are skipped.
                    String[] queryStringSplit = queryString.split(" ");

                    List<PdfTextDialog> dialogs = textPage.getDialogs();
                    final int dialogSize = dialogs.size();
                    for (int x = 0; x < dialogSize; x++) {
                        PdfTextDialog dialog = dialogs.get(x);
                        List<PdfInlineText> dialogTextLines = dialog.getTextLines();
                        for (PdfInlineText textLine : dialogTextLines) {
                            List<PdfTextRect> characters = textLine.getCharacters();
                            String lineText = textLine.getText();
                            // Lowercasing the line and the words is done one char at a time, so
                            // the lowercased text keeps the same length and the character indices
                            // still line up.
                            if (!caseSensitive) {
                                lineText = lowerCaseSameLength(lineText);
                            }

                            // Collects every word hit in this one line, across all words of the
                            // query, before they are turned into a single match.
                            List<RectF> rectList = new ArrayList<>();
                            for (String querySegment : queryStringSplit) {
                                if (querySegment.isEmpty()) {
                                    continue;
                                }
                                if (!caseSensitive) {
                                    querySegment = lowerCaseSameLength(querySegment);
                                }
                                final int characterSize = characters.size();
                                final int querySegmentLength = querySegment.length();
                                int fromIndex = 0;
                                int findResult;
                                // Each word is scanned with indexOf until no further hit is found
                                // or a hit runs past the character list.
                                while ((findResult = lineText.indexOf(querySegment, fromIndex)) >= 0) {
                                    int findEnd = findResult + querySegmentLength;
                                    // The next search starts at the end of this hit, so
                                    // back-to-back hits such as "aa" in "aaaa" are found at 0 and
                                    // 2.
                                    fromIndex = findEnd;
                                    // The sublist runs to findEnd, the end of the hit, capped at
                                    // the character count. For example, a hit at 2 with
                                    // length 3 unions characters 2 to 4.
                                    int subListEnd = Math.min(findEnd, characterSize);

                                    // A hit can end beyond the character list when the line text
                                    // is longer than its characters. For example, with 8
                                    // characters, a hit at 7 of length 2 ends at 9 and stops the
                                    // scan for this word in this line.
                                    if (findEnd <= characterSize) {
                                        List<PdfTextRect> sublist = characters.subList(findResult, subListEnd);
                                        // The bounding box of the hit's characters becomes one
                                        // rectangle of the match.
                                        RectF iRect = RectHelper.unionBounds(sublist);
                                        rectList.add(iRect);
                                    } else {
                                        break;
                                    }
                                }
                            }

                            // A line with at least one word hit yields exactly one match, however
                            // many words or repeats it contains.
                            if (!rectList.isEmpty()) {
                                SearchMatch searchMatch = new SearchMatch(rectList, textLine, dialog);
                                matches.add(searchMatch);
                                // highlights 包含所有匹配项
                                highlights.put(highlights.size(), new SearchHighlight(searchQuery, searchMatch));
                            }
                        }
                    }

                    // Only pages with matches enter the queries map and add to matchCount.
                    if (!matches.isEmpty()) {
                        matchCount += matches.size();
                        queries.put(textPage.getPage(), searchQuery);
                    }
                }
            }

            // Called even when no page matched, so the listener always receives the latest result
            // set.
            updateListener.onSearchQueriesUpdated(queries);
            if (queries.isEmpty()) {
                searchButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            } else {
                searchButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                // Selects the first match, which lines up with currentMatchIndex being reset to 0.
                updateListener.onHighlightSelected(highlights.get(0));
            }
        }
    }

    /**
     * With 3 matches, presses move the index 0→1→2, and a further press shows the last-match
     * toast.
     */
    private void moveToNextMatch() {
        // Index 0 is the first match, which the search itself goes to, so the first press of next
        // goes to match 1.
        if (currentMatchIndex + 1 >= matchCount) {
            this.reader.toast("已经是最后一个");
        } else {
            currentMatchIndex++;
            if (null != updateListener) {
                SearchHighlight matchHighlight = highlights.get(currentMatchIndex);
                updateListener.onHighlightSelected(matchHighlight);
            }
        }
    }

    /**
     * Stops at index 0 and shows a toast instead of going below it.
     */
    private void moveToPreviousMatch() {
        if (currentMatchIndex - 1 < 0) {
            this.reader.toast("已经是第一个");
        } else {
            currentMatchIndex--;
            if (null != updateListener) {
                SearchHighlight matchHighlight = highlights.get(currentMatchIndex);
                updateListener.onHighlightSelected(matchHighlight);
            }
        }
    }

    @Override
    protected void createInternal() {
        searchContainer = (LinearLayout) reader.findViewById(R.id.page_search_layout_container);
        // The panel starts hidden; show makes it visible.
        searchContainer.setVisibility(View.GONE);
        searchContainer.findViewById(R.id.cancel_search_action).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hide();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        caseSensitiveToggle = (ToggleButton) searchContainer.findViewById(R.id.search_case_sensitive_toggle);
        caseSensitiveToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                caseSensitive = isChecked;
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // The listener is already attached, so this also resets caseSensitive to false if the
        // toggle started checked.
        caseSensitiveToggle.setChecked(false);

        searchButton = (AppCompatButton) searchContainer.findViewById(R.id.search_content_action);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Editable input = queryInput.getText();
                // Empty input is ignored, so the previous results and buttons stay as they are.
                if (null != input && input.length() > 0) {
                    performSearch(input.toString(), caseSensitive);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        previousButton = (AppCompatButton) searchContainer.findViewById(R.id.search_previous_action);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                moveToPreviousMatch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        nextButton = (AppCompatButton) searchContainer.findViewById(R.id.search_next_action);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                moveToNextMatch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Previous and next stay hidden until a search finds at least one match.
        previousButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);

        queryInput = (AppCompatEditText) searchContainer.findViewById(R.id.search_query_input);
        queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the setText(null) calls in show and hide, brings back the
                // search button, so the user must search again before navigating.
                searchButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void destroy() {
        // Destroying goes through hide, so the keyboard is hidden and the listener's search state
        // is reset.
        hide();
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.SEARCH;
    }

    @Override
    public void hide() {
        // Clearing the text fires the watcher, which brings back the search button; the counters
        // and highlight map stay until the next search clears them.
        queryInput.setText(null);
        UIHelper.hideSoftKeyboard(getContext(), queryInput);
        searchContainer.setVisibility(View.GONE);
        if (null != updateListener) {
            // Tells the listener the search is gone.
            updateListener.onSearchReset();
        }
    }

    @Override
    public boolean isVisible() {
        return searchContainer.getVisibility() == View.VISIBLE;
    }

    public void setSearchUpdateListener(OnSearchQueryUpdateListener searchUpdateListener) {
        updateListener = searchUpdateListener;
    }

    @Override
    public void show() {
        // Each opening starts from an empty query, which also resets the buttons through the text
        // watcher.
        queryInput.setText(null);
        searchContainer.setVisibility(View.VISIBLE);
        UIHelper.showSoftKeyboard(getContext(), queryInput);

    }
}
