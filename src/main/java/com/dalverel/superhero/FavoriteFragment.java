/*
 * Shows the saved favorites in a grid. onCreate reads the list from FavoritesStore once and hands
 * it, together with this activity, to a FavoriteAdapter on the RecyclerView. It also wires the
 * back image to a ClickAction.
 */
package com.dalverel.superhero;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverel.superheroskinsminecraft.R;

import core.BaseActivity;
import core.ClickAction;

import java.util.ArrayList;

import storage.FavoritesStore;

import adapters.FavoriteAdapter;

public class FavoriteFragment extends BaseActivity {
    public FavoriteFragment activity;
    public RecyclerView recyclerView;
    public ArrayList favorites;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.fragment_favorite);
        findViewById(R.id.imageBack).setOnClickListener(new ClickAction(this, 3));
        // The list is read only here, so the grid shows the store as it was when the screen was
        // created.
        favorites = FavoritesStore.getFavorites(activity);
        recyclerView = findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager());
        recyclerView.setAdapter(new FavoriteAdapter(favorites, activity));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
