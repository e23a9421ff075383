/*
 * Main tabbed screen and startup hub. onCreate prepares two external-storage folders and may open
 * a configured redirect URL. It registers with the update manager, asks for update info and
 * requests an in-app review flow. It runs a consent request when the network is "ADMOB", starts
 * and loads the ad networks chosen by Config.adNetwork and Config.secondNetwork, and builds a
 * four-tab ViewPager styled by TabStyler. The install-state listener registered in onCreate is
 * removed in onDestroy, and onStart and onStop attach and detach the TabStyler's TabLayout.
 */
package com.dalverel.superhero;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.internal.measurement.Config;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalverel.superheroskinsminecraft.R;

import core.ActivityCallback;
import core.BaseActivity;
import core.ClickAction;
import core.Logger;

import helpers.ResultHandler;

import notice.ActionClickListener;
import notice.BarCallback;
import notice.BarManager;
import notice.BarRecord;
import notice.UpdateBar;

import ads.BannerAds;
import ads.ConsentComponent;
import ads.ConsentState;
import ads.InterstitialAds;
import ads.MainThreadExecutor;

import actions.RestartAction;

import java.io.File;
import java.util.ArrayList;

import updates.UpdateComponent;
import updates.UpdateComponents;
import updates.UpdateManager;
import updates.UpdateModule;

import workers.ConsentWorker;

import playservice.ServiceClient;

import playtasks.SuccessListenerEntry;
import playtasks.TaskExecutors;
import playtasks.TaskSource;

import screens.TabsAdapter;
import screens.TaskCallback;
import screens.UpdateListener;

import mediation.InitListener;
import mediation.MediationStarter;
import mediation.SdkInitCallback;

import tabs.TabStyler;

import work.PendingResult;

import review.ReviewClient;

import reviewtasks.ReviewError;
import reviewtasks.ReviewRequest;

import consent.ConsentParams;

import state.ConsentHolder;

import events.FailureAction;

import runners.ConsentRequestTask;

import pages.NativeListFragment;
import pages.SimpleListFragment;

public class MainActivity extends BaseActivity {
    /**
     * Both static folders are assigned on every onCreate and stay null until the activity has been
     * created once.
     */
    public static File appFolder;
    public static File minecraftPeFolder;
    public UpdateManager appUpdateManager;
    public TabStyler tabBuilder;
    public ResultHandler reviewManager;
    /**
     * Holds the list-page fragment chosen in onCreate by Config.nativeAds: one entry, or none when
     * the value matches neither option.
     */
    public final ArrayList nativeFragments = new ArrayList<>();
    /**
     * tabTitles and tabColors are parallel arrays, and index i of each goes to the same tab in
     * onCreate. They must keep the same length and order.
     */
    public final String[] tabTitles = {"Recent", "Favorite", "More", "Privacy Policy"};
    public final int[] tabColors = {
            R.color.c_home,
            R.color.c_favorite,
            R.color.c_more,
            R.color.c_privacy
    };
    /**
     * Registered with appUpdateManager in onCreate and unregistered in onDestroy, so the same
     * instance must be used for both calls.
     */
    public final UpdateListener installStateListener =

            new UpdateListener(this);

    /**
     * Builds an indefinite snackbar saying an update was downloaded, with a RESTART action, then
     * hands it to BarManager for display.
     */
    public final void showUpdateSnackbar() {
        // Walk up from the drawer to a CoordinatorLayout or the content frame, else the outermost FrameLayout
        View view = findViewById(R.id.drawer_layout);
        ViewGroup group = null;
        while (true) {
            if (view instanceof CoordinatorLayout
                    || (view instanceof FrameLayout && view.getId() == android.R.id.content)) {
                group = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                group = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        // Reached only when the walk met no CoordinatorLayout or FrameLayout at all. One example
        // is a missing drawer_layout: view starts as null and the loop breaks on its first pass.
        if (group == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reads two theme attributes. Only when both resolve (neither is -1) is the material
        // snackbar layout inflated; otherwise the design-library layout is used.
        TypedArray array = context.obtainStyledAttributes(UpdateBar.themeAttrs);
        int resourceId = array.getResourceId(0, -1);
        int secondResourceId = array.getResourceId(1, -1);
        array.recycle();
        // Inflated against group to get its layout params, but not attached to it.
        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                resourceId != -1 && secondResourceId != -1
                        ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                group, false);
        UpdateBar bar = new UpdateBar(context, group, layout, layout);
        ((SnackbarContentLayout) bar.container.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        // -2 matches Snackbar.LENGTH_INDEFINITE.
        bar.duration = -2;
        Button actionView = ((SnackbarContentLayout) bar.container.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("RESTART")) {
            bar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new ActionClickListener(bar, new RestartAction(this, 3)));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            bar.hasAction = false;
        }
        ((SnackbarContentLayout) bar.container.getChildAt(0)).getActionView().setTextColor(getResources().getColor(R.color.colorPrimary));
        BarManager manager = BarManager.getInstance();
        // timeout starts at -2 and changes only when the duration is not -2. Since bar.duration
        // was just set to -2, it stays -2 here. For any other duration, API 29 and above ask
        // AccessibilityManager for a recommended timeout, passing the icon and text flags plus the
        // controls flag when there is an action. Older APIs keep the duration, except when the bar
        // has an action and touch exploration is on; then it stays -2.
        int timeout = -2;
        int duration = bar.duration;
        if (duration != -2) {
            AccessibilityManager accessibilityManager = bar.accessibilityManager;
            boolean hasAction = bar.hasAction;
            if (Build.VERSION.SDK_INT >= 29) {
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (hasAction ? 4 : 0) | 1 | 2);
            } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                timeout = duration;
            }
        }
        BarCallback callback = bar.managerCallback;
        // All queue changes happen under manager.lock. If this bar's callback is already current,
        // only its duration is replaced, and its timeout is rescheduled after pending messages for
        // that record are removed.
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                BarRecord current = manager.current;
                current.duration = timeout;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeout(manager.current);
            } else {
                // Otherwise the bar becomes manager.next. The existing record is reused when it
                // already wraps the same callback, so no duplicate is queued.
                BarRecord next = manager.next;
                if (next != null && callback != null && next.callback.get() == callback) {
                    manager.next.duration = timeout;
                } else {
                    manager.next = new BarRecord(timeout, callback);
                }
                BarRecord current = manager.current;
                // When there is no current bar, or when cancelling the current one with event 4
                // returns false, current is cleared and showNext runs at once. When cancel returns
                // true, showNext is not called here.
                if (current == null || !manager.cancel(current, 4)) {
                    manager.current = null;
                    manager.showNext();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.imageBack).setOnClickListener(new ClickAction(this, 5));
        // On API 30 and above both folders are built under the public Documents directory; older
        // versions build them directly under the external storage root. mkdirs runs only when a
        // folder is missing.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            minecraftPeFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/games/com.mojang/minecraftpe/");
        } else {
            minecraftPeFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
        }
        if (!minecraftPeFolder.exists()) {
            minecraftPeFolder.mkdirs();
        }
        if (sdkInt >= 30) {
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
        // When Config.redirect is "1", the configured URL is opened and finish is requested.
        // finish only schedules closing, so the setup below still runs.
        if (Config.redirect.equals("1")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Config.redirectUrl)));
            finish();
        }
        UpdateComponent updateComponent;
        // Creates the shared UpdateComponent once per process under the class lock. It prefers the
        // application context, so the singleton does not hold this activity, and uses the activity
        // only if getApplicationContext returns null.
        synchronized (UpdateComponents.class) {
            if (UpdateComponents.component == null) {
                Context applicationContext = getApplicationContext();
                UpdateComponents.component = new UpdateComponent(new UpdateModule(applicationContext == null ? this : applicationContext));
            }
            updateComponent = UpdateComponents.component;
        }
        this.appUpdateManager = (UpdateManager) updateComponent.managerProvider.get();
        this.appUpdateManager.registerListener(this.installStateListener);
        // The success listener is queued on the main executor before notifyIfComplete is called,
        // so the callback is in place by the time completion is checked.
        PendingResult updateInfo = this.appUpdateManager.getUpdateInfo();
        TaskCallback onUpdateInfo = new TaskCallback(this, 0);
        MainThreadExecutor mainExecutor = TaskExecutors.main;
        updateInfo.listeners.enqueue(new SuccessListenerEntry(mainExecutor, onUpdateInfo));
        updateInfo.notifyIfComplete();
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        this.reviewManager = new ResultHandler(new ReviewClient(context));
        ReviewClient reviewClient = (ReviewClient) this.reviewManager.target;
        Logger log = ReviewClient.log;
        log.info("requestInAppReview (%s)", reviewClient.packageName);
        ServiceClient service = reviewClient.service;
        PendingResult reviewResult;
        // Without a bound service, the review result is created already failed with
        // ReviewError(-1, 2). Either way, both paths end with a PendingResult, and the two
        // listeners below are attached in the same way.
        if (service == null) {
            log.warn("Play Store app is either not installed or not the official version");
            ReviewError error = new ReviewError(-1, 2);
            reviewResult = new PendingResult(4);
            reviewResult.setFailure(error);
        } else {
            TaskSource source = new TaskSource();
            // The request is given the TaskSource, and reviewResult is that source's task.
            service.bind(new ReviewRequest(reviewClient, source, source, 3), source);
            reviewResult = source.task;
        }
        // TaskCallback 1 is added without an executor; TaskCallback 2 runs on the main executor.
        reviewResult.addListener(new TaskCallback(this, 1));
        reviewResult.addListener(mainExecutor, new TaskCallback(this, 2));
        String adNetwork = Config.adNetwork;
        int consentMode = -1;
        // The hash test only narrows the candidates, and equals confirms the match. "ADMOB" gives
        // 0, "APPLOVIN-M" gives 1, and anything else gives -1. Only 0 acts below, so "GOOGLE-ADS"
        // or "APPLOVIN-M" start no consent request here.
        int hashCode = adNetwork.hashCode();
        if (hashCode != 62131165) {
            if (hashCode == 309141047 && adNetwork.equals("APPLOVIN-M")) {
                consentMode = 1;
            }
        } else if (adNetwork.equals("ADMOB")) {
            consentMode = 0;
        }
        if (consentMode == 0) {
            // The params are built with underAgeOfConsent false and stored in ConsentHolder
            // together with the ConsentState. The request then runs on the worker's executor and
            // calls ActivityCallback 7 on success or FailureAction 13 on failure.
            ConsentParams builder = new ConsentParams();
            builder.underAgeOfConsent = false;
            ConsentHolder.params = new ConsentParams(builder);
            ConsentState consentState = (ConsentState) ConsentComponent.from(this).consentProvider.get();
            ConsentHolder.information = consentState;
            ActivityCallback onSuccess = new ActivityCallback(this, 7);
            FailureAction onFailure = new FailureAction(13, 0);
            ConsentWorker worker = consentState.worker;
            worker.executor.execute(new ConsentRequestTask(worker, this, ConsentHolder.params, onSuccess, onFailure));
        }
        // The value in Config.secondNetwork picks the AppLovin variant. "APPLOVIN-D" uses the static
        // initializer, "APPLOVIN-M" uses the MAX provider, and anything else initializes no second
        // network.
        switch (Config.adNetwork) {
            case "GOOGLE-ADS": {
                String secondNetwork = Config.secondNetwork;
                // The test is inverted. The break inside the if handles every second-network value
                // except "APPLOVIN-D", which is the only value that reaches the static
                // initializeSdk call below.
                InterstitialAds.initialize(this, new InitListener(1));
                if (!secondNetwork.equals("APPLOVIN-D")) {
                    if (secondNetwork.equals("APPLOVIN-M")) {
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(new SdkInitCallback(3));
                        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                        appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                    }
                    break;
                }
                AppLovinSdk.initializeSdk(this);
                break;
            }
            case "ADMOB": {
                String secondNetwork = Config.secondNetwork;
                InterstitialAds.initialize(this, new InitListener(0));
                if (!secondNetwork.equals("APPLOVIN-D")) {
                    if (secondNetwork.equals("APPLOVIN-M")) {
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(new SdkInitCallback(4));
                        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                        appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                    }
                    break;
                }
                AppLovinSdk.initializeSdk(this);
                break;
            }
            // The AppLovin primaries, with or without -NB, hand the second network to
            // MediationStarter instead of initializing it here.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                MediationStarter.startDiscovery(this, Config.secondNetwork);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                MediationStarter.startMax(this, Config.secondNetwork);
                break;
            default:
                break;
        }
        // Example: "APPLOVIN-M-NB" maps to 5 and loads only the MAX interstitial. "APPLOVIN-M"
        // maps to 3, shows the MAX banner in layAds, then falls into case 5. Unknown networks map
        // to -1 and load nothing.
        RelativeLayout relativeLayout = findViewById(R.id.layAds);
        int bannerType;
        switch (Config.adNetwork) {
            case "GOOGLE-ADS":
                bannerType = 0;
                break;
            case "ADMOB":
                bannerType = 1;
                break;
            case "APPLOVIN-D":
                bannerType = 2;
                break;
            case "APPLOVIN-M":
                bannerType = 3;
                break;
            case "APPLOVIN-D-NB":
                bannerType = 4;
                break;
            case "APPLOVIN-M-NB":
                bannerType = 5;
                break;
            default:
                bannerType = -1;
                break;
        }
        // Banner types fall through to their interstitial setup; the "-NB" types skip the banner
        switch (bannerType) {
            case 0:
                BannerAds.showGoogleAdsBanner(this, relativeLayout, Config.secondNetwork, Config.m, Config.o);
                InterstitialAds.loadGoogleAds(this, Config.secondNetwork, Config.l, Config.n);
                break;
            case 1:
                BannerAds.showAdmobBanner(this, relativeLayout, Config.secondNetwork, Config.m, Config.o, Config.t, Config.u, Config.v, Config.w, Config.x);
                InterstitialAds.loadAdmob(this, Config.secondNetwork, Config.l, Config.n, Config.t, Config.u, Config.v, Config.w, Config.x);
                break;
            case 2:
                BannerAds.showDiscoveryBanner(this, relativeLayout, Config.secondNetwork, Config.m, Config.o);
            case 4:
                InterstitialAds.loadDiscovery(this, Config.secondNetwork, Config.l, Config.n);
                break;
            case 3:
                BannerAds.showMaxBanner(this, relativeLayout, Config.secondNetwork, Config.m, Config.o);
            case 5:
                InterstitialAds.loadMax(this, Config.secondNetwork, Config.l, Config.n);
                break;
            default:
                break;
        }
        // Any other value leaves nativeFragments empty.
        if (Config.nativeAds.equals("yes_native")) {
            this.nativeFragments.add(new NativeListFragment());
        } else if (Config.nativeAds.equals("no_native")) {
            this.nativeFragments.add(new SimpleListFragment());
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabsAdapter tabsAdapter = new TabsAdapter(this, supportFragmentManager());
        viewPager.setAdapter(tabsAdapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        this.tabBuilder = new TabStyler(tabLayout);
        // Tabs are added in index order 0 to 3 from the parallel arrays. Then black is set as the
        // selected color and tab 0 is selected.
        this.tabBuilder.addTab(R.drawable.ic_baseline_list_24,
                this.tabColors[0], this.tabTitles[0]);
        this.tabBuilder.addTab(R.drawable.ic_baseline_favorite_24,
                this.tabColors[1], this.tabTitles[1]);
        this.tabBuilder.addTab(R.drawable.ic_baseline_apps_24,
                this.tabColors[2], this.tabTitles[2]);
        this.tabBuilder.addTab(R.drawable.ic_baseline_privacy_tip_24,
                this.tabColors[3], this.tabTitles[3]);
        this.tabBuilder.selectedColor = Color.BLACK;
        this.tabBuilder.select(0);
        if (viewPager.T == null) {
            viewPager.T = new ArrayList<>();
        }
        viewPager.T.add(this.tabBuilder);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart attaches the TabLayout and onStop clears it, so tabBuilder holds the view only
        // while the activity is started.
        this.tabBuilder.tabLayout = findViewById(R.id.tabLayout);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.tabBuilder.tabLayout = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.appUpdateManager.unregisterListener(this.installStateListener);
    }

    public void closedialog(View view) {

    }

    /**
     * finishAffinity closes this task's activities, then System.exit(0) ends the whole process.
     */
    public void exitdialog(View view) {
        finishAffinity();
        System.exit(0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 17326 is handled. -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED,
        // 1 is reported as an in-app update failure, and any other code returns with no toast or
        // log. Example: resultCode 0 shows the long toast "RESULT_CANCELED0" and logs "0" under
        // the tag "RESULT_CANCELED  :".
        if (requestCode == 17326) {
            String message;
            String tag;
            if (resultCode != -1) {
                if (resultCode != 0) {
                    if (resultCode != 1) {
                        return;
                    }
                    Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, 1).show();
                    message = "" + resultCode;
                    tag = "RESULT_IN_APP_FAILED:";
                } else {
                    if (resultCode != 0) {
                        return;
                    }
                    Toast.makeText(this, "RESULT_CANCELED" + resultCode, 1).show();
                    message = "" + resultCode;
                    tag = "RESULT_CANCELED  :";
                }
            } else {
                if (resultCode != -1) {
                    return;
                }
                Toast.makeText(this, "RESULT_OK" + resultCode, 1).show();
                message = "" + resultCode;
                tag = "RESULT_OK  :";
            }
            Log.d(tag, message);
        }
    }

    /**
     * Opens the app's store listing through an ACTION_VIEW intent. startActivity throws
     * ActivityNotFoundException if nothing handles it.
     */
    public void ratedialog(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalverel.superheroskinsminecraft")));
    }

    /**
     * Shares the shareit string followed by the store link as plain text through ACTION_SEND.
     */
    public void shareialog(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.dalverel.superheroskinsminecraft");
        intent.setType("text/plain");
        startActivity(intent);
    }
}
