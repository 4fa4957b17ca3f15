/*
 * Dispatches a click to one of several actions chosen by `kind`, casting the stored `target` and
 * `payload` to what that action needs. Kinds 0 to 3 pass a row's adapter position to an adapter's
 * listener. Kind 4 opens a video Uri in another app, kind 5 saves a language choice and shows its
 * name, and kind 6 runs a snackbar action then dismisses the snackbar. Any other kind navigates up
 * through a NavController. Both objects are stored untyped, so a kind that does not match its
 * objects fails only at click time, with a ClassCastException.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;

import app.core2.SharedHolder;
import app.camera.ProgressListener;
import logging.Logger;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import eu.dalvifen.hockey.VCEnd;
import eu.dalvifen.hockey.VCMain;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 to 6 have their own case, so any other value, negative
     * ones included, means navigate-up.
     */
    public final int kind;
    /**
     * Object acted on; depending on kind it must be a GameAdapter, CardListAdapter, RadioAdapter,
     * VCEnd, VCMain, Snackbar or NavController.
     */
    public final Object target;
    /**
     * Second input: a row holder for kinds 0 to 3, a Uri for 4, a Language for 5, a
     * View.OnClickListener for 6 and an AppBarConfiguration for navigate-up.
     */
    public final Object payload;

    /**
     * Takes target before kind, unlike the field order; GameAdapter calls it as (adapter, kind,
     * holder).
     */
    public ClickRouter(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The position is read at click time rather than bind time, so it follows moves made
            // since binding. A holder no longer tied to the adapter reports
            // RecyclerView.NO_POSITION (-1), and that value is passed on as is.
            case 0:
                ((GameAdapter) target).listener.onProgress(((ImageHolder) payload).getAdapterPosition());
                return;
            // Like kind 0, this reads GameAdapter.listener; the cast to ProgressListener is its
            // declared type already.
            case 1:
                ((ProgressListener) ((GameAdapter) target).listener).onProgress(((ListHolder) payload).getAdapterPosition());
                return;
            // Same position forwarding for CardListAdapter, whose listener field is clickListener.
            case 2:
                ((CardListAdapter) target).clickListener.onProgress(((ItemHolder) payload).getAdapterPosition());
                return;
            // Same again for RadioAdapter, reading its listener field.
            case 3:
                ((RadioAdapter) target).listener.onProgress(((RadioViewHolder) payload).getAdapterPosition());
                return;
            case 4:
                VCEnd vcEnd = (VCEnd) target;
                // getClass() here only forces a NullPointerException when target is null, before
                // any intent is built.
                vcEnd.getClass();
                Uri uri = (Uri) payload;
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setDataAndType(uri, "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Logger.log("VCEnd clickSave open " + intent);
                // If no installed app handles the intent, startActivity throws
                // ActivityNotFoundException.
                vcEnd.startActivity(intent);
                return;
            case 5:
                VCMain vcMain = (VCMain) target;
                // If getActivity() returns null, the whole branch is skipped and the clicked view stays
                // visible.
                if (vcMain.getActivity() != null) {
                    // The view is animated and then made invisible; an invisible view receives no
                    // clicks, so this language item cannot be clicked again.
                    view.startAnimation(AnimationUtils.loadAnimation(vcMain.getActivity(), 2130772030));
                    view.setVisibility(View.INVISIBLE);
                    // The saved value is the language's code field, not its ordinal. apply()
                    // updates the in-memory preferences at once and writes to disk in the
                    // background.
                    SharedPreferences.Editor edit = vcMain.getActivity().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).edit();
                    Language language = (Language) payload;
                    edit.putInt("LANGUAGE", language.code);
                    edit.apply();
                    Logger.logf("VCMain clickLanguageItem: %s", language);
                    vcMain.animateLayout();
                    // Snackbar text is picked by ordinal, starting from English. Ordinal 2 and any
                    // ordinal above 8 have no case and keep English, so ordinal 4 shows Le
                    // français while ordinal 2 shows English.
                    String str = "English";
                    switch (language.ordinal()) {
                        case 0:
                            str = "Česi";
                            break;
                        case 1:
                            str = "Deutsch";
                            break;
                        case 3:
                            str = "Suomi";
                            break;
                        case 4:
                            str = "Le français";
                            break;
                        case 5:
                            str = "Latviešu";
                            break;
                        case 6:
                            str = "Norsk";
                            break;
                        case 7:
                            str = "По-русски";
                            break;
                        case 8:
                            str = "Svenska";
                            break;
                    }
                    // Snackbar.make searches upward from the menu button for a parent to show in,
                    // so the button has to be inside a view hierarchy.
                    Snackbar.make((FloatingActionButton) vcMain.binding.menuButton, str, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 6:
                // As in kind 4, getClass() only forces a NullPointerException for a null target,
                // before the payload listener runs.
                Snackbar snackbar = (Snackbar) target;
                snackbar.getClass();
                ((View.OnClickListener) payload).onClick(view);
                // The payload's listener always runs before dispatchDismiss(1) is called on the target.
                snackbar.dispatchDismiss(1);
                return;
            default:
                // Navigate up, rebuilding the parent back stack when the activity was opened from a deep link.
                NavController navController = (NavController) target;
                // Both null checks throw before any navigation state is read.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                AppBarConfiguration configuration = (AppBarConfiguration) payload;
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                navController.getCurrentDestination();
                // Only when getDestinationCountOnBackStack() returns 1 is the launch intent examined
                // below. Otherwise the click ends after popBackStack().
                if (navController.getDestinationCountOnBackStack() != 1) {
                    navController.popBackStack();
                    return;
                }

                // May be null; the extras lookup below and the finish call at the end both check
                // it.
                Activity activity = navController.activity;
                Intent launchIntent;
                Bundle extras;
                // The launch intent's extras decide the route. With no activity, no intent or no
                // extras, the deep-link branch is skipped.
                if (activity != null && (launchIntent = activity.getIntent()) != null) {
                    extras = launchIntent.getExtras();
                } else {
                    extras = null;
                }
                // When the launch intent carries deep-link ids, this branch always returns. The
                // parent walk further down is never reached, even if `deepLinkHandled` is false
                // or the ids do not match.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) != null) {
                    // A controller that has not handled a deep link does nothing here.
                    if (navController.deepLinkHandled) {
                        Intrinsics.checkNotNull(activity);
                        Intent deepLinkIntent = activity.getIntent();
                        Bundle deepLinkBundle = deepLinkIntent.getExtras();
                        Intrinsics.checkNotNull(deepLinkBundle);
                        int[] deepLinkIds = deepLinkBundle.getIntArray("android-support-nav:controller:deepLinkIds");
                        Intrinsics.checkNotNull(deepLinkIds);
                        int length = deepLinkIds.length;
                        int i = 0;
                        // Copied into a list so the last id can be removed.
                        ArrayList ids = new ArrayList(deepLinkIds.length);
                        while (i < length) {
                            ids.add(Integer.valueOf(deepLinkIds[i]));
                            i++;
                        }
                        ArrayList<Bundle> deepLinkArgs = deepLinkBundle.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        // The last id is the destination the link opened and is taken off the
                        // list. For example, ids [10, 20, 30] give targetId 30 and leave [10, 20]
                        // as the stack to rebuild.
                        int targetId = ((Number) CollectionsKt.removeLast(ids)).intValue();
                        // The last args bundle is taken off as well. When both arrays started with
                        // the same length, args index i still belongs to id i in the loop below.
                        Bundle firstArgs = deepLinkArgs != null ? CollectionsKt.removeLast(deepLinkArgs) : null;
                        // A link with a single id leaves nothing to rebuild, and the click does
                        // nothing.
                        if (!ids.isEmpty()) {
                            NavDestination destination = navController.getGraph().findNode(targetId);
                            // For a NavGraph destination, the comparison uses the id from
                            // NavGraph.findStartDestination rather than the destination's own id.
                            if (destination instanceof NavGraph) {
                                targetId = NavGraph.findStartDestination((NavGraph) destination).getId();
                            }
                            NavDestination current = navController.getCurrentDestination();
                            // The stack is rebuilt only if the screen now shown is the one the
                            // link opened; otherwise the click does nothing.
                            if (current != null && targetId == current.getId()) {
                                // SharedHolder serves as the deep-link builder. quinary and the
                                // extras of the intent in secondary both get the merged bundle,
                                // and quaternary collects the destinations.
                                SharedHolder builder = new SharedHolder(navController);
                                // The original launch intent goes into the new extras first.
                                // putAll then copies the stored deep-link extras, which replace
                                // any entry with the same key.
                                Bundle deepLinkExtras = androidx.core.os.BundleKt.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", deepLinkIntent));
                                Bundle storedExtras = deepLinkBundle.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (storedExtras != null) {
                                    deepLinkExtras.putAll(storedExtras);
                                }
                                builder.quinary = deepLinkExtras;
                                ((Intent) builder.secondary).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                                int index = 0;
                                for (Object id : ids) {
                                    int next = index + 1;
                                    // index only turns negative after an int overflow, which
                                    // throwIndexOverflow reports by throwing.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    int destinationId = ((Number) id).intValue();
                                    // Without an args list, every rebuilt destination gets null
                                    // arguments.
                                    Bundle args = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
                                    ((ArrayList) builder.quaternary).add(new NavDeepLinkBuilder.DeepLinkDestination(destinationId, args));
                                    if (builder.tertiary != null) {
                                        builder.validateDestinations();
                                    }
                                    index = next;
                                }
                                // The rebuilt task starts first and the current activity is
                                // finished afterwards, so it is not left behind.
                                builder.createDeepLink().startActivities();
                                activity.finish();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when there are no deep-link ids; a null current destination makes
                // checkNotNull throw.
                NavDestination currentDestination = navController.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                // Id of the node the walk last came from, starting with the current destination.
                int childId = currentDestination.getId();
                // Climbs the parents until one whose start destination id differs from the id it
                // was reached from, and that parent becomes the target. If every ancestor matches,
                // nothing starts.
                for (NavGraph parent = currentDestination.getParent(); parent != null; parent = parent.getParent()) {
                    // Example: current destination 7 sits in graph A, whose start destination is
                    // 7. The ids match, so childId becomes A's id and the walk moves to A's
                    // parent, which is chosen if its start destination is not A.
                    if (parent.getStartDestinationId() != childId) {
                        Bundle args = new Bundle();
                        // Only a launch intent with data adds arguments. The intent itself is
                        // stored, and if the graph matches it as a deep link, the matched
                        // arguments merged with that destination's defaults are added.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            NavGraph graph = navController.graph;
                            Intrinsics.checkNotNull(graph);
                            Intent activityIntent = activity.getIntent();
                            Intrinsics.checkNotNullExpressionValue(activityIntent, "activity!!.intent");
                            NavDestination.DeepLinkMatch match = graph.matchDeepLink(new NavDeepLinkRequest(activityIntent));
                            if ((match != null ? match.getMatchingArgs() : null) != null) {
                                args.putAll(match.getDestination().addInDefaultArgs(match.getMatchingArgs()));
                            }
                        }
                        SharedHolder upBuilder = new SharedHolder(navController);
                        // The new task opens the chosen parent's id and carries args as its
                        // deep-link extras.
                        SharedHolder.resetDestination(upBuilder, parent.getId());
                        upBuilder.quinary = args;
                        ((Intent) upBuilder.secondary).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        upBuilder.createDeepLink().startActivities();
                        // With a null activity the new task still starts, but nothing is finished.
                        if (activity != null) {
                            activity.finish();
                        }
                        return;
                    }
                    childId = parent.getId();
                }
                return;
        }
    }
}
