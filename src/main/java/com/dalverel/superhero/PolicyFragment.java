/*
 * Activity screen that shows the privacy policy layout; tapping the back image runs a ClickAction,
 * which finishes this activity and returns to the one below it.
 */
package com.dalverel.superhero;

import android.os.Bundle;

import com.dalverel.superheroskinsminecraft.R;

import core.BaseActivity;
import core.ClickAction;

public class PolicyFragment extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.imageBack).setOnClickListener(new ClickAction(this, 4));
    }
}
