/*
 * Main screen. onCreate inflates the layout and checks its required children, then gets the
 * MainViewModel from the activity's view-model store. It installs the toolbar as the support
 * action bar tied to the NavHostFragment's controller, applies the stored crash-report preference
 * and observes isActive. An intent with data in the dalvifen scheme builds a back stack ending at
 * VC_FavInfo, carrying a fav JSON for the URI host, and launches it through a PendingIntent.
 * onActivityResult posts a one-shot event to the view model, and onDestroy drops the binding.
 */
package eu.dalvifen.hockey;

import app.camera.ClickRouter;
import app.camera.ConsumableEvent;
import app.camera.HttpRequest;
import app.camera.ObserverAdapter;
import app.camera.MainViewModel;
import app.camera.ToolbarNavigationListener;

import app.core2.SharedHolder;

import logging.Logger;
import C4.h_2;

import S4.q_2;
import S4.t_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import h.i;
import h.j_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import m4.ResourceCache;

import app.deeplink.DeepLinkBuilder;
import util.ViewModelKeys;
import app.json.FavJson;

public class ActivityMain extends AppCompatActivity {

    public MainViewModel viewModel;

    public BindingOrSchema binding;

    public ActivityMain() {
        this.savedStateRegistryController.savedStateRegistry.registerSavedStateProvider(
                "androidx:appcompat", new i(this));
        addOnContextAvailableListener(new j_2(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request or result code, posts a fresh ConsumableEvent;
        // postValue hands it to observers on the main thread later.
        viewModel.message.postValue(new ConsumableEvent(new ResourceCache()));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root comes back detached; the
        // cast needs the layout's root to be a MotionLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        MotionLayout root = (MotionLayout) view;

        //Every required child view of the layout must be present
        int missingId;
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131361846) == null) missingId = 2131361846;
        else if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.navHostFragment) == null) missingId = R.id.navHostFragment;
        else if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) == null) missingId = R.id.toolbar;
        else if ((Space) ViewBindings.findChildViewById(view, 2131362532) == null) missingId = 2131362532;
        else if ((Space) ViewBindings.findChildViewById(view, 2131362533) == null) missingId = 2131362533;
        else missingId = 0;
        // A nonzero missingId is the first absent child in the order checked, and the exception
        // message uses its resource name.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = new BindingOrSchema(17, root);

        // The toolbar lookup below only finds the view once this root is the content view.
        setContentView(root);

        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory, "factory");
        HttpRequest provider = new HttpRequest(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        String qualifiedName = ViewModelKeys.qualifiedName(modelClass);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the class's qualified name, the key
        // ViewModelProvider uses for its single-argument get. The instance therefore outlives
        // configuration changes for as long as the store lives.
        viewModel = (MainViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // Only this lookup proves the container holds a NavHostFragment; the earlier check proved
        // only that the view exists.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        if (host == null) throw new AssertionError();
        NavController nav = host.getNavController();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Without a toolbar, only a log line is written and none of the navigation wiring below is
        // installed.
        if (toolbar == null) Logger.log("VCMain loadNav error toolbar");
        else {
            //Install the toolbar as the support action bar
            AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
            // The toolbar replaces any existing action bar. A window-decor bar is rejected and a
            // previous bar destroyed. The new ToolbarActionBar takes the activity title and routes
            // its menu callback through the window callback, and the options menu is then
            // invalidated so it is rebuilt on the toolbar.
            if (delegate.mHost instanceof Activity) {
                delegate.initWindowDecorActionBar();
                ActionBar actionBar = delegate.mActionBar;
                if (actionBar instanceof WindowDecorActionBar) {
                    throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                }
                delegate.mMenuInflater = null;
                if (actionBar != null) {
                    actionBar.onDestroy();
                }
                delegate.mActionBar = null;
                Object delegateHost = delegate.mHost;
                CharSequence title = delegateHost instanceof Activity ? ((Activity) delegateHost).getTitle() : delegate.mTitle;
                AppCompatDelegateImpl.AppCompatWindowCallback windowCallback = delegate.mAppCompatWindowCallback;
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, title, windowCallback);
                delegate.mActionBar = toolbarActionBar;
                delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
                delegate.invalidateOptionsMenu();
            }
            NavGraph navGraph = nav.getGraph();

            HashSet<Integer> topLevelDestinations = new HashSet<>();
            // Only the graph's start destination counts as top level, so every other destination
            // gets an Up icon.
            topLevelDestinations.add(NavGraph.findStartDestination(navGraph).getId());
            AppBarConfiguration config = new AppBarConfiguration.Builder(topLevelDestinations).build();

            //Update Toolbar navigation icon
            nav.addOnDestinationChangedListener(new ToolbarOnDestinationChangedListener(toolbar, config));

            toolbar.setNavigationOnClickListener(new ClickRouter(nav, 7, config));

            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayShowTitleEnabled(false);

            nav.addOnDestinationChangedListener(new ToolbarNavigationListener(this));
        }

        //Crashlytics collection follows the stored "GOOGLE" preference
        SharedPreferences prefs = this.getSharedPreferences("shared_prefs", this.MODE_PRIVATE);
        // A preference never written reads as false, so collection stays off until it has been
        // enabled.
        boolean enabled = prefs.getBoolean("GOOGLE", false);
        O4.d_2 crashlytics = (O4.d_2) h_2.d().c(O4.d_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        q_2 core = crashlytics.a;
        Boolean enabledValue = enabled;
        t_2 arbiter = core.b;
        synchronized (arbiter) {
            arbiter.b = false;
            arbiter.h = enabledValue;
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.c).edit();
            // apply updates the stored value in memory at once and writes it to disk in the
            // background.
            editor.putBoolean("firebase_crashlytics_collection_enabled", enabled);
            editor.apply();
            synchronized (arbiter.e) {
                if (arbiter.g()) {
                    if (!arbiter.a) {
                        ((P3.j_2) arbiter.f).d(null);
                        arbiter.a = true;
                    }
                } else if (arbiter.a) {
                    arbiter.f = new P3.j_2();
                    arbiter.a = false;
                }
            }
        }

        // Using this activity as lifecycle owner delivers values only while it is started and
        // removes the observer on destroy.
        viewModel.isActive.observe(this, new ObserverAdapter(0, this));

        Intent inIntent = getIntent();
        final String action = inIntent.getAction();
        final Uri deepLinkData = inIntent.getData();
        // Only intents with both an action and data count as deep links, and the scheme must be
        // exactly "dalvifen".
        if (action != null && deepLinkData != null) {

            final String scheme = deepLinkData.getScheme();
            if (scheme != null && scheme.equals("dalvifen")) {

                //Query: dalvifen://abc
                //Host: abc
                final String host1 = deepLinkData.getHost();
                Logger.logf("VCMain loadDeepLink: (action, data, host) = ('%s', '%s', '%s')",
                        action, deepLinkData, host1);

                // The host is turned into a download item, which is serialized to JSON as the fav
                // argument.
                final String fav = FavJson.toJson(VCFav.createDownloadItem(host1), false);
                HashMap<String, Object> argsMap = new HashMap<>();
                argsMap.put("fav", fav);
                argsMap.put("isNew", true);
                Bundle args = new Bundle();
                // Both keys were put just above, so both branches run: the bundle carries fav as a
                // String and isNew as true.
                if (argsMap.containsKey("fav")) {
                    args.putString("fav", (String) argsMap.get("fav"));
                }
                if (argsMap.containsKey("isNew")) {
                    args.putBoolean("isNew", (Boolean) argsMap.get("isNew"));
                }

                //Build the back stack for the deep link and start it through a pending intent
                SharedHolder deeplinkBuilder = new SharedHolder(nav);
                NavigatorProvider navigatorProvider = new NavigatorProvider();
                Context builderContext = (Context) deeplinkBuilder.primary;
                // The builder's Context comes from the NavController it wraps; the graph is
                // inflated from navigation_graph with a fresh NavigatorProvider before the
                // destination is set.
                deeplinkBuilder.tertiary = new NavInflater(builderContext, navigatorProvider).inflate(R.navigation.navigation_graph);
                deeplinkBuilder.validateDestinations();
                SharedHolder.resetDestination(deeplinkBuilder, R.id.VC_FavInfo);

                deeplinkBuilder.quinary = args;
                ((Intent) deeplinkBuilder.secondary).putExtra("android-support-nav:controller:deepLinkExtras", args);
                BaseBundle extras2 = (Bundle) deeplinkBuilder.quinary;
                // The request code folds every argument value, then each destination id and its
                // argument values, into h = 31*h + x with int wraparound, so different targets or
                // arguments usually get separate PendingIntents. Values hashing to 3 and 5 plus
                // destination id 7 give 3, then 98, then 3045.
                int hash;
                if (extras2 != null) {
                    hash = 0;
                    for (String key : extras2.keySet()) {
                        Object value = extras2.get(key);
                        hash = 31 * hash + (value != null ? value.hashCode() : 0);
                    }
                } else {
                    hash = 0;
                }
                for (NavDeepLinkBuilder.DeepLinkDestination deepLink : (ArrayList<NavDeepLinkBuilder.DeepLinkDestination>) deeplinkBuilder.quaternary) {
                    hash = 31 * hash + deepLink.destinationId;
                    BaseBundle destinationArgs = deepLink.arguments;
                    if (destinationArgs != null) {
                        for (String key2 : destinationArgs.keySet()) {
                            Object value = destinationArgs.get(key2);
                            hash = 31 * hash + (value != null ? value.hashCode() : 0);
                        }
                    }
                }
                DeepLinkBuilder taskStackBuilder = deeplinkBuilder.createDeepLink();
                ArrayList intents = taskStackBuilder.intents;
                // An empty stack cannot be launched, so this throws before any PendingIntent is
                // built.
                if (intents.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                }
                Intent[] intentArr = (Intent[]) intents.toArray(new Intent[0]);
                Intent intent = intentArr[0];
                // Only the first intent, the bottom of the launched stack, gets the extra flags.
                // It is copied first, so the builder's stored intent stays unchanged.
                intentArr[0] = new Intent(intent).addFlags(268484608);
                // getActivities starts all the intents as one back stack with the last on top,
                // using hash as the request code.
                PendingIntent pendingIntent = PendingIntent.getActivities(taskStackBuilder.context, hash, intentArr, 67108864 | 134217728, null);

                Intrinsics.checkNotNull(pendingIntent);
                // A failed send, such as a cancelled PendingIntent, is logged and printed rather
                // than rethrown, so onCreate still completes.
                try {
                    pendingIntent.send();
                } catch (Exception e) {
                    Logger.log("VCMain deeplink " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // The binding is dropped before the superclass tears down, so this activity does not keep
        // its view hierarchy alive.
        binding = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
