/*
 * Lists other apps in a grid. With an active, connected network it shows a loading dialog and
 * queues a MoreAppsRequest. The response goes to a ResultHandler that holds the dialog, and errors
 * go to an ErrorAction. Offline, it reads the bundled skin.json asset, turns each entry of its
 * "More" array into a MoreApp, and binds the list through a MoreAppsAdapter.
 */
package com.dalverel.superhero;

import models.MoreApp;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestQueue;
import com.dalverel.superheroskinsminecraft.R;

import core.BaseActivity;
import core.ClickAction;
import core.ErrorAction;

import helpers.ResultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.MoreAppsAdapter;

import requests.MoreAppsRequest;

public class MoreFragment extends BaseActivity {
    public ArrayList apps;
    public MoreFragment moreActivity;
    public MoreAppsAdapter appsAdapter;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_actitvity);
        findViewById(R.id.imageBack).setOnClickListener(new ClickAction(this, 6));
        this.recyclerView = findViewById(R.id.recImage);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager());
        this.apps = new ArrayList<>();
        // moreActivity must be set before loadJSONFromAsset runs, because that method opens the
        // asset through this field.
        this.moreActivity = this;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        // All three network checks must hold. On that path the method returns early, so the asset
        // fallback is not used even if the request later fails.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            ResultHandler onResponse = new ResultHandler(this, progressDialog, 29);
            ErrorAction onError = new ErrorAction(this, 22);
            RequestQueue.getInstance(this).add(new MoreAppsRequest(onResponse, onError));
            return;
        }
        try {
            JSONObject root = new JSONObject(loadJSONFromAsset());
            JSONArray items = root.getJSONArray("More");
            // Each entry needs title, image and link strings. A missing key throws JSONException,
            // which stops the loop and leaves the adapter unset while a long toast shows the
            // error.
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                this.apps.add(new MoreApp(item.getString("title"), item.getString("image"), item.getString("link")));
            }
            this.appsAdapter = new MoreAppsAdapter(this, this.apps);
            this.recyclerView.setAdapter(this.appsAdapter);
        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public String loadJSONFromAsset() {
        try {
            InputStream stream = this.moreActivity.getAssets().open("skin.json");
            // The buffer is sized from available(), filled by one read call and decoded as UTF-8.
            // On IOException the stack trace is printed and null is returned.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onBackClicked(View view) {
        finish();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
