/*
 * Shows the history list from the activity-scoped MainViewModel in a ListView through
 * HistoryAdapter, with an empty-state view when there are no entries. A tap writes a new history
 * entry for that path with the current time, which the database's LiveData then pushes back into
 * the list, and opens PlayerActivity on the path.
 */
package com.obnomex.swfplayer.ui.history;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obnomex.swfplayer.MainViewModel;
import com.obnomex.swfplayer.PlayerActivity;
import com.obnomex.swfplayer.databinding.FragmentHistoryBinding;
import com.obnomex.swfplayer.db.AppDataBase;

import java.util.List;

import history.HistoryEntry;

/**
 * Shows the played files, newest first; a tap plays the file again.
 */
public class HistoryFragment extends Fragment {

    private HistoryAdapter adapter;
    private FragmentHistoryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container);
        return binding.getRootLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after they are destroyed; the observer below is
        // tied to the view lifecycle, so it stops before this runs.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new HistoryAdapter(getContext());
        binding.historyList.setAdapter(adapter);
        binding.historyList.setOnItemClickListener((parent, view1, position, id) -> {
            List<HistoryEntry> list = adapter.getHistoryList();
            // Guards against a position outside the adapter's current list.
            if (position < list.size()) {
                HistoryEntry entry = new HistoryEntry();
                entry.filePath = list.get(position).filePath;
                entry.playTime = System.currentTimeMillis();
                // Written on the main thread, which the database's allowMainThreadQueries permits;
                // the write happens before the player starts.
                AppDataBase.getInstance(getContext()).historyDao().insert(entry);

                Intent intent = new Intent(getContext(), PlayerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtra("path", entry.filePath);
                try {
                    // If no activity can handle the intent, the tap does nothing further, but the
                    // history row has already been written.
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignore) {
                }
            }
        });

        // Scoped to the activity, so this is the same view model and history LiveData that
        // MainActivity holds.
        MainViewModel viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        viewModel.getHistoryList().observe(getViewLifecycleOwner(), entries -> {
            adapter.setHistoryList(entries);
            adapter.notifyDataSetChanged();
            binding.noHistory.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
