package com.br.sytelin.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen EpisodeActivity opens for an episode's links.
 */
public class LinksActivity extends AppCompatActivity {
}
