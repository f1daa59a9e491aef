/*
 * Hosts the main screen: a drawer menu swaps the Home, Samples and History fragments into one
 * container, and the toolbar menu offers search, delete-all and clear-history. All three fragments
 * read shared state from one activity-scoped MainViewModel, which this activity fills: the samples
 * once at creation and the home file list on every resume. Dialog buttons and search events go to
 * small listener classes that hold this activity and reach the view model through it. The
 * interstitial ad is loaded at creation and shown when the user comes back to this screen from
 * another activity.
 */
package com.obnomex.swfplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.obnomex.swfplayer.databinding.ActivityMainBinding;
import com.obnomex.swfplayer.ui.history.HistoryFragment;
import com.obnomex.swfplayer.ui.home.HomeFragment;
import com.obnomex.swfplayer.ui.sample.SampleFragment;

import java.io.File;

import ads.PlayerInterstitialAd;
import app.util.AppUtils;
import files.TransferRecord;

/**
 * The launcher screen: toolbar, drawer and the Home, Samples and History lists.
 */
public class MainActivity extends CommonCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Package-visible so the dialog and search listeners can reach it; it is set in onCreate, so
     * it is null before then.
     */
    MainViewModel viewModel;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        setSupportActionBar(binding.appBarMain.toolbar);
        binding.appBarMain.fab.setOnClickListener(new NoOpClickListener());

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.appBarMain.toolbar, R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.loadSampleFiles(this);
        // Clear history reads the list's current value, so it is kept observed.
        viewModel.getHistoryList().observe(this, entries -> { });
        // On recreation the fragment manager restores the shown fragment itself, so Home is
        // selected only on a fresh start; calling the handler directly also sets the title.
        if (savedInstanceState == null) {
            onNavigationItemSelected(binding.navView.getMenu().findItem(R.id.nav_home).setChecked(true));
        }
        // Starts loading early so the ad may be ready by the time onRestart asks to show it.
        PlayerInterstitialAd.getInstance(this).loadIfNotReady();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans on every resume so files added or removed while another screen was in front show
        // up.
        viewModel.loadFiles(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only when the activity comes back from being stopped, for example after the player
        // closes, not on first start.
        PlayerInterstitialAd.getInstance(this).showIfReady();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // About opens its own screen and returns false, so the drawer does not mark it as the
        // selected item.
        if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return false;
        }
        // Any id other than samples or history falls back to Home.
        final Fragment fragment = id == R.id.nav_samples ? new SampleFragment()
                : id == R.id.nav_history ? new HistoryFragment() : new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        setTitle(item.getTitle());
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_delete_all) {
            // Nothing is deleted until the user confirms; the listener does the work.
            new AlertDialog.Builder(this).setMessage(R.string.delete_all_msg)
                    .setPositiveButton(R.string.delete, new DeleteAllDialogListener(this))
                    .setNegativeButton(android.R.string.cancel, new DismissDialogListener()).show();
            return true;
        }
        if (id == R.id.action_clear_history) {
            new AlertDialog.Builder(this).setMessage(R.string.clear_history_msg)
                    .setPositiveButton(android.R.string.ok, new ClearHistoryDialogListener(this))
                    .setNegativeButton(android.R.string.cancel, new CancelDialogListener()).show();
            return true;
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the record's file into the public Downloads folder and says where it went.
     */
    public void exportFile(TransferRecord record) {
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // A true result means the copy succeeded; the success toast names the Downloads path,
        // while the failure toast only says that it failed.
        if (AppUtils.copyDirectory(new File(record.path), dir.getAbsolutePath())) {
            AppUtils.showToast(this, Toast.LENGTH_LONG, getString(R.string.export_success, dir.getAbsolutePath()));
        } else {
            AppUtils.showToastById(this, R.string.export_failed, Toast.LENGTH_SHORT);
        }
    }
}
