/*
 * Fragment that lists every file in the assets skins folder in a RecyclerView with a grid layout,
 * using FavoriteAdapter for the rows.
 */
package pages;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import adapters.FavoriteAdapter;

public class SimpleListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity(), null);
        recyclerView.setLayoutManager(new GridLayoutManager());
        try {
            // File names are kept as the asset listing returns them, e.g. blue_hero.png,
            // green_hero.png, red_hero.png, and copied into a mutable list for the adapter.
            ArrayList<String> skins = new ArrayList<>(Arrays.asList(getActivity().getAssets().list("skins")));
            recyclerView.setAdapter(new FavoriteAdapter(skins, getActivity()));
        } catch (IOException e) {
            // If the folder can't be listed, the RecyclerView is still returned, with no adapter
            // and so no rows.
            e.printStackTrace();
        }
        return recyclerView;
    }
}
