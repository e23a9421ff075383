/*
 * Home menu with four cards. onCreate finds the cards, sends all their clicks to onClick, and
 * hides the more-apps card unless Config.moreApps is "on". onClick first plays a shrink animation
 * through animateCardPress, then starts the matching screen, if there is one. A back press shows
 * an ExitDialog instead of leaving, and only falls through to the normal back behavior when the
 * launching intent carries a true LOGOUT extra.
 */
package com.dalverel.superhero;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.Config;
import com.dalverel.superheroskinsminecraft.R;

import core.BaseActivity;

import tasks.DelayedAction;

import screens.ExitDialog;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    public CardView startColoringCard;
    public CardView moreAppsCard;
    public CardView rateUsCard;
    public CardView privacyPolicyCard;

    @Override
    public final void onBackPressed() {
        // Adds the dialog by hand in the way DialogFragment.show does. It marks the dialog as not
        // dismissed and shown by this caller, then adds it under the tag fragment_info with
        // container id 0, so it goes into no view container. The commit does not allow state loss.
        FragmentManager fragmentManager = supportFragmentManager();
        DialogFragment dialog = new ExitDialog();
        dialog.dismissed = false;
        dialog.shownByMe = true;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(0, dialog, "fragment_info", 1);
        transaction.commitInternal(false);
        // Without the LOGOUT extra, the back press only shows the dialog and the activity stays
        // open.
        if (getIntent().getBooleanExtra("LOGOUT", false)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.more_apps:

                animateCardPress(moreAppsCard);
                intent = new Intent(this, MoreFragment.class);
                // The explicit intent is started only when queryIntentActivities resolves it. Here
                // an unresolved target is skipped with no message, while the privacy case below
                // shows a toast instead.
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {

                    startActivity(intent);
                }
                break;
            case R.id.privacy_policy:

                animateCardPress(privacyPolicyCard);
                intent = new Intent(this, PolicyFragment.class);
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {

                    startActivity(intent);
                    break;
                } else
                    Toast.makeText(getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
                break;
            case R.id.start_coloring:

                animateCardPress(startColoringCard);
                intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                break;
            case R.id.rate_us:

                // This card only plays the press animation; no screen is opened.
                animateCardPress(rateUsCard);

                break;
        }
    }

    /**
     * Shrinks a clickable card to 90% on both axes and posts a DelayedAction holding the card to
     * run 50 ms later on the Handler's looper. Non-clickable cards get no animation at all.
     */
    public final void animateCardPress(CardView cardView) {
        if (cardView.isClickable()) {
            cardView.setScaleX(0.9f);
            cardView.setScaleY(0.9f);

            new Handler().postDelayed(new DelayedAction(12, this, cardView), 50);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        startColoringCard = findViewById(R.id.start_coloring);
        moreAppsCard = findViewById(R.id.more_apps);
        rateUsCard = findViewById(R.id.rate_us);
        privacyPolicyCard = findViewById(R.id.privacy_policy);

        startColoringCard.setOnClickListener(this);
        moreAppsCard.setOnClickListener(this);
        rateUsCard.setOnClickListener(this);
        privacyPolicyCard.setOnClickListener(this);

        // Any value other than exactly "on", including the same word in other case, removes the
        // card from the layout with GONE rather than INVISIBLE.
        if (Config.moreApps.equals("on")) {
            moreAppsCard.setVisibility(View.VISIBLE);
        } else {
            moreAppsCard.setVisibility(View.GONE);
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

}
