/*
 * Clears the search text in the main screen's view model when the search view is closed, so
 * observers of that text see an empty query.
 */
package com.obnomex.swfplayer;

import androidx.appcompat.widget.SearchView;

final class SearchCloseListener implements SearchView.OnCloseListener {

    final MainActivity activity;

    SearchCloseListener(final MainActivity requester) {
        activity = requester;
    }

    @Override
    public final boolean onClose() {
        activity.viewModel.getSearchText().setValue("");

        // Returning false lets the SearchView carry out its default close behavior as well.
        return false;
    }
}
