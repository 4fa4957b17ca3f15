/*
 * Binds either cards or game types into RecyclerView rows. onCreateViewHolder inflates the row
 * layout for the mode, checks that its required child views exist, wraps them in a binding object
 * on the holder and attaches a ClickRouter. onBindViewHolder then fills that binding from items at
 * the given position. A click travels from the row view through ClickRouter to `listener` as an
 * adapter position. In both modes, row images are loaded with Glide into the binding's secondary
 * ImageView.
 */
package app.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.audio.AudioUtils;
import app.core2.SharedHolder;
import logging.Logger;
import app.shared.TaskHandler;

import java.io.File;
import java.util.List;
import java.util.StringTokenizer;

/**
 * mode 0 shows Card images in ImageHolder rows. mode 1 shows GameType rows in ListHolder. The
 * mode-1 constructor leaves `items` null, so getItemCount() throws NullPointerException until items is
 * assigned. It also leaves `listener` null, which means no row clicks.
 */
public final class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by the constructor used, to 0 or 1; every switch treats any value but 0 as mode 1.
     */
    public final int mode;
    public final LayoutInflater inflater;
    /**
     * Element types must fit the mode, Card for mode 0 and GameType for mode 1, or the casts in
     * onBindViewHolder throw. Items are read by position with no copy, so the list must not change
     * without notifying the adapter.
     */
    public List items;
    /**
     * Gets the clicked adapter position through ClickRouter. In mode 1 it also decides, at holder
     * creation, whether a row is clickable.
     */
    public ProgressListener listener;

    /**
     * Passing a VCEndCallbacks as the listener means it is a ProgressListener.
     */
    public GameAdapter(final Context context, final List items, final VCEndCallbacks listener) {
        this.mode = 0;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    public GameAdapter(AppCompatActivity activity) {
        this.mode = 1;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.mode) {
            // A card with iconInfo uses its colorRes as background; any other card uses the fixed
            // resource 2131231184.
            case 0: {
                final ImageHolder imageHolder = (ImageHolder) holder;
                final Card card = (Card) this.items.get(position);
                final FrameLayout r = (FrameLayout) imageHolder.binding.primary;
                int colorRes;
                if (card.iconInfo != null) {
                    colorRes = card.iconInfo.colorRes;
                } else {
                    colorRes = 2131231184;
                }
                r.setBackgroundResource(colorRes);
                // A card with a file loads card.file.secondary (its image). Any other card loads iconRes. Each
                // branch passes a different resource to error().
                if (card.file != null) {
                    com.bumptech.glide.Glide.with(((ImageView) imageHolder.binding.secondary).getContext()).asBitmap().loadGeneric((File) card.file.secondary).j().error(2131231043).into((ImageView) imageHolder.binding.secondary);
                } else {
                    final com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(((ImageView) imageHolder.binding.secondary).getContext()).asBitmap();
                    request.applyResourceThemeAndSignature(request.loadGeneric(card.iconRes)).error(2131231042).into((ImageView) imageHolder.binding.secondary);
                }
                return;
            }
            // Rows alternate backgrounds by position. Odd positions get 2131100499 and even ones
            // 2131100500, so positions 0, 1 and 2 give 2131100500, 2131100499 and 2131100500.
            default: {
                final ListHolder listHolder = (ListHolder) holder;
                final int backgroundColor = position % 2 == 1 ? 2131100499 : 2131100500;
                final GameType gameType = (GameType) this.items.get(position);
                Integer imageRes;
                // Image resource is picked by ordinal. An ordinal with no case, such as 0, 5 or
                // 26, is logged and gets 2131231015.
                switch (gameType.ordinal()) {
                    case 1:
                        imageRes = 2131231084;
                        break;
                    case 2:
                        imageRes = 2131231079;
                        break;
                    case 3:
                        imageRes = 2131231081;
                        break;
                    case 4:
                        imageRes = 2131231092;
                        break;
                    case 8:
                        imageRes = 2131231083;
                        break;
                    case 11:
                        imageRes = 2131231090;
                        break;
                    case 14:
                        imageRes = 2131231093;
                        break;
                    case 15:
                        imageRes = 2131231094;
                        break;
                    case 16:
                        imageRes = 2131231077;
                        break;
                    case 18:
                        imageRes = 2131231085;
                        break;
                    case 19:
                        imageRes = 2131231086;
                        break;
                    case 20:
                        imageRes = 2131231087;
                        break;
                    case 21:
                        imageRes = 2131231091;
                        break;
                    case 25:
                        imageRes = 2131231088;
                        break;
                    case 27:
                        imageRes = 2131231078;
                        break;
                    default:
                        Logger.log("GameConfig CFGGameImage error " + gameType);
                        imageRes = 2131231015;
                        break;
                }
                // The whole title is put on quinary first; the split below decides which text
                // views show.
                final String title = AudioUtils.gameName(gameType);
                ((AppCompatTextView) listHolder.binding.quinary).setText(title);
                final SharedHolder binding = listHolder.binding;
                // Glide loads the image asynchronously and shows 2131231042 if loading fails.
                final com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(((ImageView) binding.secondary).getContext()).asBitmap();
                request.applyResourceThemeAndSignature(request.loadGeneric(imageRes)).error(2131231042).into((ImageView) binding.secondary);
                final CardView cardView = (CardView) binding.primary;
                final Context context = cardView.getContext();
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor));
                // Background color and foreground drawable are set on every bind, because a
                // recycled card keeps whatever the previous row set.
                cardView.setForeground(ContextCompat.getDrawable(context, 2131231344));
                // The title is split on '|'. With two or more tokens, the first two go to tertiary
                // and quaternary, quinary is hidden and any third token is dropped.
                // StringTokenizer skips empty tokens, so "A|B" shows A and B, while "A|" has one
                // token and stays whole in quinary.
                final StringTokenizer st = new StringTokenizer(title, "|");
                if (st.countTokens() > 1) {
                    ((AppCompatTextView) binding.tertiary).setText(st.nextToken());
                    ((AppCompatTextView) binding.quaternary).setText(st.nextToken());
                    ((AppCompatTextView) binding.quinary).setVisibility(View.GONE);
                    ((AppCompatTextView) binding.tertiary).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) binding.quaternary).setVisibility(View.VISIBLE);
                    return;
                }
                ((AppCompatTextView) binding.quinary).setVisibility(View.VISIBLE);
                ((AppCompatTextView) binding.tertiary).setVisibility(View.GONE);
                ((AppCompatTextView) binding.quaternary).setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int viewType) {
        switch (this.mode) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches rows itself; the parent is
                // passed only for layout parameters.
                final View inflate = this.inflater.inflate(2131558542, recyclerView, false);
                final FrameLayout frameLayout = (FrameLayout) inflate;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362403);
                // A layout without the image child fails here at creation, naming the missing id,
                // rather than later at bind.
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362403)));
                }
                final ImageHolder imageHolder = new ImageHolder(frameLayout);
                imageHolder.binding = new TaskHandler(frameLayout, frameLayout, imageView, 11);
                // The router keeps this holder, so a click reports the holder's position at click
                // time.
                frameLayout.setOnClickListener(new ClickRouter(this, 0, imageHolder));
                return imageHolder;
            }
            default: {
                final View inflate2 = this.inflater.inflate(2131558544, recyclerView, false);
                final CardView cardView = (CardView) inflate2;
                // Id reported when a required child view is missing.
                int missingId = 2131362403;
                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, 2131362403);
                if (imageView2 != null) {
                    // missingId is moved to each id just before that id is looked up, so the
                    // exception names the first absent one. For example, if 2131362409 is missing,
                    // the message names 2131362409.
                    missingId = 2131362407;
                    // 2131362407 and 2131362411 must be present, though neither is stored in the
                    // binding.
                    if (ViewBindings.findChildViewById(inflate2, 2131362407) != null) {
                        missingId = 2131362408;
                        final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, 2131362408);
                        if (appCompatTextView != null) {
                            missingId = 2131362409;
                            final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, 2131362409);
                            if (appCompatTextView2 != null) {
                                missingId = 2131362411;
                                if ((RelativeLayout) ViewBindings.findChildViewById(inflate2, 2131362411) != null) {
                                    missingId = 2131362413;
                                    final AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, 2131362413);
                                    if (appCompatTextView3 != null) {
                                        // Order maps to primary..quinary as read in onBindViewHolder(): the card,
                                        // the image, then the 2131362408, 2131362409 and
                                        // 2131362413 text views.
                                        final SharedHolder binding = new SharedHolder(cardView, cardView, imageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, 10);
                                        final ListHolder listHolder = new ListHolder(cardView);
                                        listHolder.binding = binding;
                                        final View.OnClickListener onClickListener = new ClickRouter(this, 1, listHolder);
                                        // The listener is checked when the holder is created. In
                                        // mode 1, only holders made after listener was assigned
                                        // get a click listener; earlier ones stay unclickable even
                                        // afterwards.
                                        if (this.listener != null) {
                                            cardView.setOnClickListener(onClickListener);
                                        }
                                        return listHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
        }
    }
}
