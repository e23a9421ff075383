/*
 * Robolectric tests that drive the app's screens end to end: they start activities, click views,
 * and check the visible text, started intents, toasts, logs and created folders. Static Config
 * fields choose features and ad networks, and defaults resets them before each test. Helpers read
 * results back: text flattens the shown TextViews, opened names the next launched screen or URL,
 * and await pumps the main looper until a condition holds or about five seconds pass. serve runs a
 * local HTTP server so the online more-apps path can be exercised.
 */
package com.dalverel.superhero;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import com.dalverel.superheroskinsminecraft.R;
import com.google.android.gms.internal.measurement.Config;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import notice.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import requests.MoreAppsRequest;
import storage.FavoritesStore;
import updates.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Static settings outlive a test in the same process, so each test starts with more apps on,
     * the ADMOB network, no native ads and no update component.
     */
    @Before
    public void defaults() {
        Config.moreApps = "on";
        Config.adNetwork = "ADMOB";
        Config.secondNetwork = "none";
        Config.nativeAds = "no_native";
        UpdateComponents.component = null;
    }

    /**
     * setup runs the activity through create, start and resume, so the returned activity is
     * visible and its views are laid out.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static String opened(Activity activity) {
        // Each call pops the most recently started intent, so repeated calls read launches newest
        // first.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // substring(23) drops the 23-character package prefix of the class name, leaving e.g.
        // PolicyFragment; an intent without a component yields its data URI instead.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName().substring(23);
    }

    static void back(Activity activity) {
        activity.findViewById(R.id.imageBack).performClick();
        // Passes only if the back image's handler finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /** The texts shown, each followed by "|". */
    static String text(View view) {
        // Only TextViews that pass isShown count, and a view inside a hidden parent fails it, so a
        // gone card adds nothing, while every child group is still walked.
        String all = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "|" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all += text(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }

    /**
     * Joins every captured log message, each ended by "|", so tests can match sequences with
     * contains or a regex.
     */
    static String logs() {
        String all = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            all += item.msg + "|";
        }
        return all;
    }

    static void await(BooleanSupplier done) throws Exception {
        // Up to 500 rounds of a 10 ms sleep plus a looper drain, about five seconds; on timeout it
        // returns without failing.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void homeCardsShowAnimateAndOpenTheirScreens() {
        HomeActivity home = start(HomeActivity.class);
        assertEquals("Start|More apps|Rate us|Privacy policy|", text(home.findViewById(android.R.id.content)));
        home.rateUsCard.performClick();
        // The press shrinks the card to 0.9 at once, and after 50 ms of looper time the delayed
        // task has put it back to 1.
        assertEquals(0.9f, home.rateUsCard.getScaleX(), 0);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(1f, home.rateUsCard.getScaleY(), 0);
        // The rate card starts no activity here.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.startColoringCard.performClick();
        home.moreAppsCard.performClick();
        home.privacyPolicyCard.performClick();
        // Read newest first: privacy policy, more apps, then start.
        assertEquals("PolicyFragment MoreFragment MainActivity", opened(home) + " " + opened(home) + " " + opened(home));
        PolicyFragment policy = start(PolicyFragment.class);
        assertTrue(text(policy.findViewById(android.R.id.content)).startsWith("Privacy policy\n\nFavourite"));
        back(policy);
        Config.moreApps = "off";
        // With moreApps off, a freshly started home screen hides the more apps card.
        assertEquals(View.GONE, start(HomeActivity.class).moreAppsCard.getVisibility());
    }

    @Test
    public void backAsksBeforeExit() {
        HomeActivity home = start(HomeActivity.class);
        // The first round cancels, so the activity must still be running for the second round,
        // which exits.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(home.isFinishing());
            home.onBackPressed();
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(home.isFinishing());
        // With the LOGOUT extra, back finishes at once, with no dialog to answer.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("LOGOUT", true)).setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tabsAreColouredAndOpenTheirScreens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Recent|Favorite|More|Privacy Policy|", text(tabs));
        // Clicking tabs 3, 2 and 1 in that order launches policy, more apps and favourites, and
        // opened reads them newest first.
        for (int i = 3; i > 0; i--) {
            tabs.getTabAt(i).performClick();
        }
        assertEquals("FavoriteFragment MoreFragment PolicyFragment", opened(main) + " " + opened(main) + " " + opened(main));
        // Tab 1 was selected last and shows the selected colour, opaque black, while tab 2 keeps
        // its own colour.
        assertEquals(0xFF000000, tabs.getTabAt(1).getCurrentTextColor());
        assertEquals(main.getColor(R.color.c_more), tabs.getTabAt(2).getCurrentTextColor());
        controller.pause().stop();
        // Stopping the activity clears tabBuilder.tabLayout.
        assertNull(main.tabBuilder.tabLayout);
    }

    @Test
    public void recentListFollowsSettingAndItsFavouritesAreListed() {
        MainActivity main = start(MainActivity.class);
        // The recent page lists each skin name without .png, each followed by its checkbox label.
        assertEquals("blue_hero|Favourite|green_hero|Favourite|red_hero|Favourite|", text(main.findViewById(R.id.viewPager)));
        ((CheckBox) main.findViewById(R.id.favorite)).setChecked(true);
        FavoriteFragment favorites = start(FavoriteFragment.class);
        assertEquals("blue_hero|Favourite|", text(favorites.recyclerView));
        ((CheckBox) favorites.findViewById(R.id.favorite)).setChecked(false);
        // Unchecking on the favourites screen removes the key, leaving the store empty.
        assertTrue(FavoritesStore.getFavorites(favorites).isEmpty());
        back(favorites);
        Config.nativeAds = "yes_native";
        // yes_native puts the ad placeholder above the list.
        assertTrue(text(start(MainActivity.class).findViewById(R.id.viewPager)).startsWith("Native ad|blue_hero|"));
        Config.nativeAds = "other";
        // Any other nativeAds value leaves the recent page without shown text.
        assertEquals("", text(start(MainActivity.class).findViewById(R.id.viewPager)));
    }

    static String serve(String json) throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        byte[] icon = Files.readAllBytes(Paths.get("src/main/assets/skins/red_hero.png"));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /missing answers 404 and every other path 200; a length of 0 makes the body chunked.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, 0);
            // Paths ending in .png get the bundled red_hero image; others get the JSON with BASE
            // replaced by the server URL, so icon links point back here.
            exchange.getResponseBody().write(path.endsWith(".png") ? icon : json.replace("BASE", base).getBytes());
            exchange.close();
        });
        server.start();
        return base;
    }

    @Test
    public void moreAppsOnlineListsFetchedAppsOrShowsFailures() throws Exception {
        // Single quotes pass because the org.json parser accepts them.
        String base = serve("{'More': [{'title': 'One', 'image': 'BASE/icon.png', 'link': 'x'}]}");
        MoreAppsRequest.address = base + "/missing";
        start(MoreFragment.class);
        // The 404 reaches the toast as a FileNotFoundException.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("FileNotFoundException"));
        MoreAppsRequest.address = base;
        MoreFragment more = start(MoreFragment.class);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());
        // Waits for the fetched title; the loading dialog must then be gone, and the icon later
        // loads from the server.
        await(() -> text(more.recyclerView).equals("One|"));
        assertFalse(loading.isShowing());
        await(() -> ((ImageView) more.findViewById(R.id.image)).getDrawable() != null);
        // An entry without image and link fails parsing, which ends in a JSONException toast.
        MoreAppsRequest.address = serve("{'More': [{'title': 'One'}]}");
        start(MoreFragment.class);
        await(() -> ShadowToast.getTextOfLatestToast().contains("JSONException"));
    }

    @Test
    public void moreAppsOfflineListsBundledAppsAndOpensLinks() {
        // With no active network, the more screen lists its bundled apps.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(null);
        MoreFragment more = start(MoreFragment.class);
        assertEquals("Hero Pack|Villain Pack|Robot Pack|", text(more.recyclerView));
        // The second row opens its market link.
        more.recyclerView.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.villain", opened(more));
        back(more);
    }

    @Test
    public void updateShowsRestartBarOnlyWhenThereAndRestartCompletesIt() {
        // Starting the update flow on a destroyed activity must not show the bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        main.appUpdateManager.startUpdateFlowForResult(main, 0);
        assertNull(main.findViewById(R.id.snackbar_text));
        // With an update available, a newly started activity shows the restart bar.
        UpdateManager.available = true;
        main = start(MainActivity.class);
        TextView action = main.findViewById(R.id.snackbar_action);
        assertEquals("An update has just been downloaded.|RESTART|", text((View) action.getParent()));
        assertEquals(main.getColor(R.color.colorPrimary), action.getCurrentTextColor());
        // Restart clears available and dismisses the bar.
        action.performClick();
        assertFalse(UpdateManager.available);
        assertNull(main.findViewById(R.id.snackbar_action));
    }

    @Test
    public void barManagerQueuesTheNextBarAndDismissesTimedBars() {
        MainActivity main = start(MainActivity.class);
        BarManager manager = BarManager.getInstance();
        BarCallback leaving = new BarCallback() {
            public void show() {
            }

            public void dismiss(int event) {
            }
        };
        // A never-expiring record owned by a dummy callback occupies the manager, so the update
        // bar has to wait as next.
        manager.current = new BarRecord(-2, leaving);
        main.showUpdateSnackbar();
        assertNull(main.findViewById(R.id.snackbar_text));
        // Dismissing the dummy promotes the waiting update bar and shows it.
        manager.onDismissed(leaving);
        // Its duration becomes one second and is scheduled again, so one second of looper time
        // removes the bar.
        manager.current.duration = 1000;
        manager.scheduleTimeout(manager.current);
        assertNotNull(main.findViewById(R.id.snackbar_text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(main.findViewById(R.id.snackbar_text));
    }

    @Test
    public void reviewFailsWithoutPlayStoreAndGoesThroughIt() {
        start(MainActivity.class);
        // Without the store app, both review requests end with error -1.
        assertTrue(logs().matches(".*minecraft\\)\\|Play Store app is either.*request 1 ended: .*error -1.*request 2 ended: .*error -1.*"));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing the store package lets request 2 reach the review flow.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        start(MainActivity.class);
        assertTrue(logs().contains("request 2 ended: review flow for com.dalverel"));
    }

    @Test
    public void eachNetworkStartsItsSdkAndBanner() {
        // Each row gives the ad network, the second network, a fragment the log must contain, and
        // the exact banner text.
        String[][] cases = {
                {"GOOGLE-ADS", "APPLOVIN-D", "(1)|AppLovin started, mediation null", "Google Ads banner|"},
                {"APPLOVIN-D", "none", "mediation null", "AppLovin banner|"},
                {"APPLOVIN-D-NB", "none", "started", ""},
                {"APPLOVIN-M", "none", "mediation max|SDK initialised (5)", "AppLovin MAX banner|"},
                {"APPLOVIN-M-NB", "none", "(5)", ""},
                {"ADMOB", "APPLOVIN-M", "(0)|AppLovin started, mediation max|SDK initialised (4)", "AdMob banner|"},
                {"OTHER", "APPLOVIN-M", "", ""}};
        for (String[] network : cases) {
            Config.adNetwork = network[0];
            Config.secondNetwork = network[1];
            ShadowLog.clear();
            MainActivity main = start(MainActivity.class);
            assertTrue(network[0], logs().contains(network[2]));
            assertEquals(network[0], network[3], text(main.findViewById(R.id.layAds)));
        }
        // The log was cleared before the last case, so this checks that the OTHER network starts
        // no SDK.
        assertFalse(logs().matches(".*(started|initialised).*"));
    }

    @Test
    public void startUpMakesFoldersAsksConsentAndRateShareBackWorkAndRedirect() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Consent completes asynchronously, so the test waits until status 1 is logged.
        await(() -> logs().contains("consent status 1|"));
        assertEquals("AdMob banner|", text(main.findViewById(R.id.layAds)));
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Start-up creates both folders under the public documents directory.
        assertTrue(new File(documents, "games/com.mojang/minecraftpe").isDirectory());
        assertTrue(new File(documents, "Hero Skins").isDirectory());
        // The drawer layout's fourth child holds the buttons: index 1 shares and index 0 opens the
        // store page.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(R.id.drawer_layout)).getChildAt(3);
        buttons.getChildAt(1).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Try these hero skins: https://play.google.com/"));
        buttons.getChildAt(0).performClick();
        assertTrue(opened(main).endsWith("?id=com.dalverel.superheroskinsminecraft"));
        back(main);
        // With redirect on, start-up opens redirectUrl and finishes; redirect is reset right after
        // the start so later starts are unaffected.
        Config.redirect = "1";
        Config.redirectUrl = "http://localhost/offer";
        main = start(MainActivity.class);
        Config.redirect = "0";
        assertEquals(Config.redirectUrl, opened(main));
        assertTrue(main.isFinishing());
    }
}
