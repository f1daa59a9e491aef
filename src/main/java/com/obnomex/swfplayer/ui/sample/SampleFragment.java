/*
 * Shows the sample list and opens a tapped sample in the player. On view creation it builds a
 * SampleAdapter and subscribes to the activity-scoped view model's sample list and search text,
 * passing each new value to the adapter and refreshing it. A tap records a history entry and
 * starts PlayerActivity, both using the same sample_files path. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.obnomex.swfplayer.ui.sample;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obnomex.swfplayer.MainViewModel;
import com.obnomex.swfplayer.PlayerActivity;
import com.obnomex.swfplayer.databinding.FragmentSampleBinding;
import com.obnomex.swfplayer.db.AppDataBase;

import java.io.File;
import java.util.List;

import history.HistoryEntry;
import samples.SampleFile;

public class SampleFragment extends Fragment {

    private SampleAdapter adapter;
    private FragmentSampleBinding binding;
    private MainViewModel viewModel;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSampleBinding.inflate(inflater, container);
        return binding.getRootLayout();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SampleAdapter(getContext());
        binding.sampleList.setAdapter(adapter);
        binding.sampleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the adapter's filtered list so the position maps to the row shown under the
                // active search.
                List<SampleFile> sampleFiles = adapter.getFilteredList();
                if (position < sampleFiles.size()) {
                    SampleFile sampleFile = sampleFiles.get(position);

                    //Set history
                    HistoryEntry historyEntry = new HistoryEntry();
                    // Paths are relative: a sample named demo.swf becomes sample_files/demo.swf
                    // where the separator is "/".
                    historyEntry.filePath = "sample_files" + File.separator + sampleFile.name;
                    historyEntry.playTime = System.currentTimeMillis();
                    AppDataBase.getInstance(getContext()).historyDao().insert(historyEntry);

                    //Open player
                    Intent intent = new Intent(getContext(), PlayerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    intent.putExtra("path", "sample_files" + File.separator + sampleFile.name);
                    // If no activity can handle the intent, the click does nothing further, and
                    // the history entry already written stays.
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        });

        // Scoping to the activity means this fragment shares one view model instance with other
        // users in that activity.
        viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        // The view lifecycle owner stops these updates once onDestroyView runs.
        viewModel.getSampleFiles().observe(getViewLifecycleOwner(), new Observer<List<SampleFile>>() {
            @Override
            public final void onChanged(@Nullable List<SampleFile> sampleFiles) {
                adapter.setSampleList(sampleFiles);
                // setSampleList only recomputes the data; this call makes the list redraw.
                adapter.notifyDataSetChanged();
            }
        });


        viewModel.getSearchText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(@Nullable String searchStr) {
                adapter.setSearchStr(searchStr);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
