package com.obnomex.swfplayer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the app's screens.
 */
public class CommonCompatActivity extends AppCompatActivity {
}
