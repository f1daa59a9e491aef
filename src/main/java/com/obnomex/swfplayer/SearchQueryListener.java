/*
 * Copies the search box text into the main screen's view model both while typing and on submit, so
 * observers of the search text see each change.
 */
package com.obnomex.swfplayer;

import androidx.appcompat.widget.SearchView;

final class SearchQueryListener implements SearchView.OnQueryTextListener {

    final MainActivity activity;

    SearchQueryListener(final MainActivity requester) {
        activity = requester;
    }

    @Override
    public final boolean onQueryTextChange(final String text) {
        activity.viewModel.getSearchText().setValue(text);

        // Returning true reports the change as handled, so the SearchView skips its default
        // action, such as showing suggestions.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(final String text) {
        activity.viewModel.getSearchText().setValue(text);

        // Returning true marks the submit as handled, so the SearchView takes no default submit
        // action of its own.
        return true;
    }
}
