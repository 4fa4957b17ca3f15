/*
 * Handles clicks on a favorites row by reading the holder's current adapter position, turning it
 * into an index into the item list, and acting on that FavInfo through the VCFav fragment held by
 * the matching FavResultListener. The row click opens or closes the control row by moving
 * FavoritesAdapter.selectedPosition and notifying one insert or removal, which shifts every later
 * position by one. The detail click opens an info screen, video opens the item's subtitle link or
 * asks for one, start navigates to one of two destinations depending on the game type, and share
 * launches a plain-text chooser.
 */
package app.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.json.FavJson;
import eu.dalvifen.hockey.VCFav;
import logging.Logger;
import strings.Appender;
import text.Strings;

import java.util.HashMap;
import java.util.List;

/**
 * One listener class serves all five click targets of a favorites row. onCreateViewHolder() passes 0 for the
 * row, 1 for the detail view, 2 for video, 3 for start and 4 for share. Any value above 3 is
 * handled as share.
 */
public final class FavRowClickListener implements View.OnClickListener {
    public final int action;
    public final FavoritesAdapter adapter;
    public final FavViewHolder holder;

    public FavRowClickListener(FavoritesAdapter favoritesAdapter, FavViewHolder favViewHolder, int action) {
        this.action = action;
        this.adapter = favoritesAdapter;
        this.holder = favViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter2 = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (this.action) {
            case 0:
                // The adapter that is toggled is reached through rowAction.fav rather than through
                // this.adapter.
                FavResultListener rowAction = adapter2.rowAction;
                int rowPosition = viewHolder.getAdapterPosition();
                FavoritesAdapter favoritesAdapter = rowAction.fav.adapter;
                int indexOf = favoritesAdapter.selectedPosition;
                // While a control row is open, a click on any row closes it: selectedPosition goes
                // back to -1 and one item is removed at the old slot, so getItemCount drops by
                // one.
                if (indexOf != -1) {
                    if (indexOf != -1) {
                        favoritesAdapter.selectedPosition = -1;
                        favoritesAdapter.notifyItemRangeRemoved(indexOf, 1);
                        break;
                    }
                } else {
                    // With no control row, one opens just below the clicked row. For example,
                    // clicking position 2 sets selectedPosition to 3 and inserts one item at 3.
                    int inserted = rowPosition + 1;
                    favoritesAdapter.selectedPosition = inserted;
                    favoritesAdapter.notifyItemRangeInserted(inserted, 1);
                    break;
                }
                break;
            case 1:
                FavResultListener editAction = adapter2.editAction;
                int editPosition = viewHolder.getAdapterPosition();
                VCFav editFav = editAction.fav;
                FavoritesAdapter favoritesAdapter2 = editFav.adapter;
                int selectedPosition = favoritesAdapter2.selectedPosition;
                // Removes the control row's slot when it sits above the click. With
                // selectedPosition 3, a click at position 5 reads item 4 and a click at position 2
                // reads item 2. A click on the control row itself also subtracts one.
                int editRow = (selectedPosition == -1 || (selectedPosition != editPosition && selectedPosition >= editPosition)) ? editPosition : editPosition - 1;
                // An index at or past the list size is only logged, and the click is dropped.
                if (editRow >= favoritesAdapter2.items.size()) {
                    Logger.logf("VCFav clickEdit error: (i, size) = (%d, %d)", Integer.valueOf(editRow), Integer.valueOf(editFav.adapter.items.size()));
                    break;
                } else {
                    FavInfo editSymbol = (FavInfo) editFav.adapter.items.get(editRow);
                    Logger.logf("VCFav clickEdit #%d %s %s", Integer.valueOf(editPosition), editSymbol.uploadUrl, editSymbol.title);
                    // Only items whose visible flag is false open the info screen, with the item
                    // passed as JSON; for visible items the click ends after the log line.
                    if (!editSymbol.visible) {
                        String encoded = FavJson.toJson(editSymbol, false);
                        NavHostFragment.findNavController(editFav).navigate(new ActionFavToInfo(encoded, false));
                        break;
                    }
                }
                break;
            case 2:
                FavResultListener videoAction = adapter2.videoAction;
                int videoPosition = viewHolder.getAdapterPosition();
                VCFav videoFav = videoAction.fav;
                // The video, start and share buttons show only on the control row, which sits one
                // position below its item, so position minus one is the item index. The modulo
                // wraps any larger index: with 4 items, index 4 becomes 0. An empty list makes the
                // modulo throw ArithmeticException.
                int videoRow = videoPosition - 1;
                List list = videoFav.adapter.items;
                FavInfo videoSymbol = (FavInfo) list.get(videoRow % list.size());
                String subtitle = videoSymbol.subtitle;
                Logger.logf("VCFav clickVideo: %s", videoSymbol);
                // A null or empty subtitle means no link is stored, so a text input dialog keyed
                // DIALOG_KEY.VCFav.Video is shown instead of opening a link.
                if (TextUtils.isEmpty(subtitle)) {
                    TextInputDialog.newInstance(2132017162, "DIALOG_KEY.VCFav.Video", null).show(videoFav.getParentFragmentManager(), "DialogFragment.Input");
                    break;
                } else {
                    Logger.logf("VCFav clickVideo:\t%s", subtitle);
                    Uri parse = Uri.parse(subtitle);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // startActivity throws when no activity handles the VIEW intent; the exception
                    // is printed and the click ends.
                    try {
                        videoFav.startActivity(intent);
                        break;
                    } catch (Exception error) {
                        error.printStackTrace();
                        break;
                    }
                }
            case 3:
                FavResultListener startAction = adapter2.startAction;
                int startPosition = viewHolder.getAdapterPosition();
                VCFav startFav = startAction.fav;
                int startRow = startPosition - 1;
                List list2 = startFav.adapter.items;
                FavInfo startSymbol = (FavInfo) list2.get(startRow % list2.size());
                GameType gameType = startSymbol.gameType;
                // Items of type CFGGameSymbols navigate with the item as a JSON bundle argument;
                // every other type saves shift state and navigates with an empty bundle.
                if (gameType == GameType.CFGGameSymbols) {
                    // When needsBasicInfo() is true, only a short toast is shown.
                    if (startSymbol.needsBasicInfo()) {
                        app.ui.Toasts.showShort(startFav.getContext(), 2132017157);
                    } else {
                        // The log reads the first shift's tags, so the item's items list must be
                        // non-empty here.
                        Logger.log("VCFav clickStartSymbol " + ((Shift) startSymbol.items.get(0)).tags);
                        String favArgument = FavJson.toJson(startSymbol, false);
                        HashMap hashMap = new HashMap();
                        // A null JSON result throws IllegalArgumentException instead of navigating
                        // without the fav argument.
                        if (favArgument != null) {
                            hashMap.put("fav", favArgument);
                            NavController navController;
                            // If findNavController throws, the click ends without navigating.
                            try {
                                // The try and catch cover only the lookup of the NavController; an
                                // exception from navigate itself still propagates.
                                navController = NavHostFragment.findNavController(startFav);
                            } catch (Exception unused) {
                                return;
                            }
                            // Both navigation branches build identical NavOptions with the same
                            // four animation resources; only the destination id and the bundle
                            // differ.
                            NavOptions navOptions = new NavOptions(false, false, -1, false, false, 2130772018, 2130772019, 2130772020, 2130772021);
                            Bundle bundle = new Bundle();
                            if (hashMap.containsKey("fav")) {
                                bundle.putString("fav", (String) hashMap.get("fav"));
                            }
                            navController.navigate(2131361932, bundle, navOptions);
                            break;
                        } else {
                            throw new IllegalArgumentException("Argument \"fav\" is marked as non-null but was passed a null value.");
                        }
                    }
                } else if (startSymbol.needsFetch()) {
                    app.ui.Toasts.showShort(startFav.getContext(), 2132017156);
                    break;
                } else {
                    Logger.log("VCFav clickStartProduct " + ((Shift) startSymbol.items.get(0)).tags);
                    // This branch passes an empty bundle, and the item is handed over through
                    // saveShiftState, which is called before navigating.
                    ShiftViewModel.saveShiftState(startFav.requireActivity(), startSymbol);
                    Bundle bundle2 = new Bundle();
                    NavController navController;
                    try {
                        navController = NavHostFragment.findNavController(startFav);
                    } catch (Exception unused2) {
                        return;
                    }
                    NavOptions navOptions = new NavOptions(false, false, -1, false, false, 2130772018, 2130772019, 2130772020, 2130772021);
                    navController.navigate(2131361930, bundle2, navOptions);
                    break;
                }
                break;
            default:
                FavResultListener shareAction = adapter2.shareAction;
                int sharePosition = viewHolder.getAdapterPosition();
                VCFav shareFav = shareAction.fav;
                // Uses the same position-minus-one mapping as video and start, with the same wrap
                // and empty-list behaviour.
                int shareRow = sharePosition - 1;
                List list3 = shareFav.adapter.items;
                FavInfo shareSymbol = (FavInfo) list3.get(shareRow % list3.size());
                Logger.logf("VCFav clickShare: %s", shareSymbol);
                String videoLink = shareSymbol.subtitle;
                String code = shareSymbol.uploadUrl;
                // The intro line is used only when uploadUrl is non-empty and the video line only
                // when subtitle is non-empty. With both empty, the text handed to Appender.append
                // with the download line is the empty string.
                String videoText = Strings.concat("\nLearn more about workout in video: ", videoLink);
                String intro = "";
                if (!TextUtils.isEmpty(code)) {
                    intro = Strings.concat("Your friend have sent you training code for My Floorball app:\n", code);
                }
                String shareText = Appender.append(TextUtils.isEmpty(videoLink) ? intro : intro.concat(videoText), "\nLearn more and download for free : https://www.app-download.example/");
                Logger.logf("VCFav clickShare: %s", shareText);
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", shareText);
                intent2.setType("text/plain");
                // A failure to start the chooser is printed and the click ends.
                try {
                    shareFav.startActivity(Intent.createChooser(intent2, "Share"));
                    break;
                } catch (Exception error2) {
                    error2.printStackTrace();
                    break;
                }
        }
    }
}
