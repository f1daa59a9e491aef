/*
 * Shows the home list of flash file records and wires up its interactions. The list observes the
 * activity-scoped view model's file list and search text, feeding each into the adapter. A tap
 * writes a play-history entry and opens the player with the file path. A long press opens an item
 * menu handled by ItemMenuClickListener. The view model field is package-visible so the dialog
 * listeners can trigger reloads through it.
 */
package com.obnomex.swfplayer.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obnomex.swfplayer.MainViewModel;
import com.obnomex.swfplayer.PlayerActivity;
import com.obnomex.swfplayer.R;
import com.obnomex.swfplayer.databinding.FragmentHomeBinding;
import com.obnomex.swfplayer.db.AppDataBase;
import history.HistoryEntry;
import files.TransferRecord;

import java.io.File;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_ARG = 0;
    MainViewModel viewModel;
    private HomeAdapter adapter;
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container);
        return binding.getRootLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here keeps the fragment from holding on to the destroyed view;
        // onCreateView inflates a new one.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new HomeAdapter(getContext());
        binding.homeList.setAdapter(adapter);
        binding.homeList.setOnItemClickListener((parent, view1, position, id) -> {
            List<TransferRecord> list = adapter.getFilteredList();
            // The position refers to the filtered list, so it is checked against that list's size
            // before use.
            if (position < list.size()) {
                TransferRecord record = list.get(position);

                HistoryEntry entry = new HistoryEntry();
                // History stores a path built from the title under home_files rather than the
                // record's full path; a title of game.swf gives home_files/game.swf where the
                // separator is "/".
                entry.filePath = "home_files" + File.separator + record.title;
                entry.playTime = System.currentTimeMillis();
                AppDataBase.getInstance(getContext()).historyDao().insert(entry);

                Intent intent = new Intent(getContext(), PlayerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtra("path", record.path);
                try {
                    // If no activity can handle the intent, the tap is silently ignored, although
                    // the history entry has already been written.
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignore) {
                }
            }
        });
        binding.homeList.setOnItemLongClickListener((parent, view1, position, id) -> {
            List<TransferRecord> list = adapter.getFilteredList();
            if (position < list.size()) {
                TransferRecord record = list.get(position);
                new AlertDialog.Builder(getContext()).setItems(
                        R.array.home_item_menu, new ItemMenuClickListener(this,record)).show();
            }
            // Returning true consumes the long press, so it is not also delivered as a tap.
            return true;
        });

        // Scoping to the activity shares one view model instance with anything else that asks the
        // activity's provider for it.
        viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.getFlashFiles().observe(getViewLifecycleOwner(), records -> {
            adapter.setHomeList(records);
            adapter.notifyDataSetChanged();
        });
        viewModel.getSearchText().observe(getViewLifecycleOwner(), s -> {
            adapter.setSearchStr(s);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The info bottom sheet uses the fragment as the click listener for its title, size and date
     * rows, so taps on them have no effect.
     */
    @Override
    public void onClick(View v) {

    }
}
