/*
 * Builds the main screen: a menu button, four action buttons and a panel of nine language buttons.
 * onCreateView inflates and checks the layout, stores the menu button, language panel and scroll
 * view in MainBinding, and wires each button to a listener object that receives this fragment and
 * a mode index. animateLayout opens or closes the language panel with layout animations. onResume
 * shows a ConfirmDialog until a preference key exists, and onViewCreated registers the listener
 * for its result. The click methods open an external page or navigate to other destinations with
 * shared transition animations.
 */
package eu.dalvifen.hockey;

import core.ResultListener;

import bindings.MainBinding;

import app.json.FavJson;

import app.camera.Language;
import app.camera.ConfirmDialog;
import app.camera.MenuHandler;
import app.camera.ClickRouter;
import app.camera.MainClickListener;
import app.camera.NoOpAnimationListener;
import app.camera.VideoAnimationListener;
import app.camera.FavInfo;
import app.camera.GameType;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.Map;

import androidx.navigation.NavOptions;

public class VCMain extends Fragment {

	/**
	 * Set in onCreateView and cleared in onDestroyView; animateLayout needs it non-null.
	 */
	public MainBinding binding;

	public VCMain() {}

	/**
	 * INVISIBLE rather than GONE keeps each hidden button's space, so the panel keeps its size.
	 * All nine ids must exist in the layout, or setVisibility throws NullPointerException.
	 */
	public static void setLanguageButtonsVisible(VCMain main, LinearLayout layout, boolean visible) {
		int visibility = visible ? View.VISIBLE : View.INVISIBLE;
		View buttonCS = layout.findViewById(2131361829);
		View buttonDE = layout.findViewById(2131361830);
		View buttonEN = layout.findViewById(2131361831);
		View buttonFI = layout.findViewById(2131361832);
		View buttonFR = layout.findViewById(2131361833);
		View buttonLV = layout.findViewById(2131361834);
		View buttonNO = layout.findViewById(2131361835);
		View buttonRU = layout.findViewById(2131361836);
		View buttonSV = layout.findViewById(2131361838);
		buttonCS.setVisibility(visibility);
		buttonDE.setVisibility(visibility);
		buttonEN.setVisibility(visibility);
		buttonFI.setVisibility(visibility);
		buttonFR.setVisibility(visibility);
		buttonLV.setVisibility(visibility);
		buttonNO.setVisibility(visibility);
		buttonRU.setVisibility(visibility);
		buttonSV.setVisibility(visibility);
	}

	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Uses the fragment's cached inflater, creating and caching it on first use.
		LayoutInflater layoutInflater = mLayoutInflater;
		if (layoutInflater == null) {
			layoutInflater = getLayoutInflater(null);
			mLayoutInflater = layoutInflater;
		}
		View view = layoutInflater.inflate(2131558462, container, false);

		// every required child view is looked up; the first missing one is reported
		int missingId = 2131361827;
		View menuButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361827);
		if (menuButton != null) {
			missingId = 2131361828;
			LinearLayout languages = (LinearLayout) ViewBindings.findChildViewById(view, 2131361828);
			if (languages != null) {
				missingId = 2131361829;
				FloatingActionButton buttonCS = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361829);
				if (buttonCS != null) {
					missingId = 2131361830;
					FloatingActionButton buttonDE = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361830);
					if (buttonDE != null) {
						missingId = 2131361831;
						FloatingActionButton buttonEN = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361831);
						if (buttonEN != null) {
							missingId = 2131361832;
							FloatingActionButton buttonFI = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361832);
							if (buttonFI != null) {
								missingId = 2131361833;
								FloatingActionButton buttonFR = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361833);
								if (buttonFR != null) {
									missingId = 2131361834;
									FloatingActionButton buttonLV = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361834);
									if (buttonLV != null) {
										missingId = 2131361835;
										FloatingActionButton buttonNO = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361835);
										if (buttonNO != null) {
											missingId = 2131361836;
											FloatingActionButton buttonRU = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361836);
											if (buttonRU != null) {
												missingId = 2131361837;
												ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(view, 2131361837);
												if (scroll != null) {
													missingId = 2131361838;
													FloatingActionButton buttonSV = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361838);
													if (buttonSV != null) {
														// From here each lookup's failure sets missingId in
														// its own else branch, not before the lookup.
														missingId = 2131361841;
														View actionButton1 = (Button) ViewBindings.findChildViewById(view, 2131361841);
														if (actionButton1 != null) {
															View actionButton2 = (Button) ViewBindings.findChildViewById(view, 2131361842);
															if (actionButton2 != null) {
																View actionButton3 = (Button) ViewBindings.findChildViewById(view, 2131361844);
																if (actionButton3 != null) {
																	View actionButton4 = (Button) ViewBindings.findChildViewById(view, 2131361845);
																	if (actionButton4 != null) {
																		CoordinatorLayout root = (CoordinatorLayout) view;
																		if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362160) != null) {
																			MainBinding created = new MainBinding();
																			created.root = root;
																			created.menuButton = menuButton;
																			created.languages = languages;
																			created.scroll = scroll;
																			binding = created;

																			// Each button gets a separate listener with its own
																			// mode index; the menu button uses 4.
																			actionButton2.setOnClickListener(new MainClickListener(this, 0));
																			actionButton4.setOnClickListener(new MainClickListener(this, 1));
																			actionButton1.setOnClickListener(new MainClickListener(this, 2));
																			actionButton3.setOnClickListener(new MainClickListener(this, 3));
																			menuButton.setOnClickListener(new MainClickListener(this, 4));

																			// Sized for the nine languages; iteration order does
																			// not matter, since each button only gets its own
																			// listener.
																			Map<Language, FloatingActionButton> buttons = new HashMap<>(9);
																			buttons.put(Language.LanguageCS, buttonCS);
																			buttons.put(Language.LanguageDE, buttonDE);
																			buttons.put(Language.LanguageEN, buttonEN);
																			buttons.put(Language.LanguageFI, buttonFI);
																			buttons.put(Language.LanguageFR, buttonFR);
																			buttons.put(Language.LanguageLV, buttonLV);
																			buttons.put(Language.LanguageNO, buttonNO);
																			buttons.put(Language.LanguageRU, buttonRU);
																			buttons.put(Language.LanguageSV, buttonSV);

																			for (Map.Entry<Language, FloatingActionButton> entry : buttons.entrySet()) {
																				Language lang = entry.getKey();
																				FloatingActionButton button = entry.getValue();
																				// Mode 5 together with the language tells the router
																				// which language was chosen.
																				button.setOnClickListener(new ClickRouter(this, 5, lang));
																			}

																			// If the layout shows the panel, it is collapsed and
																			// the scroll view hidden, so the screen opens with
																			// the panel closed and animateLayout's next call
																			// takes the show branch.
																			LinearLayout ext = (LinearLayout) binding.languages;
																			if (ext.getVisibility() == View.VISIBLE) {
																				((ScrollView) binding.scroll).setVisibility(View.INVISIBLE);
																				ext.setVisibility(View.GONE);
																			}
																			return (CoordinatorLayout) binding.root;
																		}
																		// Reached only when that last LinearLayout is
																		// missing; like the Space in VCFavInfo it is checked
																		// but not stored.
																		missingId = 2131362160;
																	} else {
																		missingId = 2131361845;
																	}
																} else {
																	missingId = 2131361844;
																}
															} else {
																missingId = 2131361842;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroyView()
	{
		binding = null;
		// Meets the Fragment check that the superclass method ran.
		mCalled = true;
	}

	@Override
	public final void onResume() {
		// Same superclass-call check as in onDestroyView.
		mCalled = true;
		Context context = getContext();
		if (context != null) {
			SharedPreferences store = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
			// The dialog shows when the key is absent, despite the variable name, and again on
			// each resume until something stores "GOOGLE".
			boolean isFirst = store.contains("GOOGLE");
			if (!isFirst) {
				ConfirmDialog dialog = new ConfirmDialog();
				// Must match the key registered in onViewCreated, or the dialog result is never delivered.
				dialog.requestKey = "Dialog.VCMain.Google";
				dialog.show(getParentFragmentManager(), "DialogFragment.Google");
			}
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Receives the result of the dialog started in onResume under "Dialog.VCMain.Google".
		getParentFragmentManager().setFragmentResultListener("Dialog.VCMain.Google", this, new ResultListener(21, VCMain.this));

		// Mode 4 tells the shared MenuHandler type that this screen is the main one.
		requireActivity().i(new MenuHandler(4, this), getViewLifecycleOwner());
	}

	/**
	 * Toggles on the panel's visibility: closed opens it with the show animation; open plays the
	 * dismiss animation only.
	 */
	public final void animateLayout() {
		Context context = getActivity();
		final LinearLayout myVL1 = (LinearLayout) binding.languages;

		if (myVL1.getVisibility() != View.VISIBLE) {
			((ScrollView) binding.scroll).setVisibility(View.VISIBLE);
			myVL1.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_show));
			myVL1.setLayoutAnimationListener(new NoOpAnimationListener());
			myVL1.setVisibility(View.VISIBLE);
			myVL1.startLayoutAnimation();
		} else {
			// This branch does not change visibility; hiding is left to VideoAnimationListener,
			// which gets the panel.
			myVL1.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_dismiss));
			myVL1.setLayoutAnimationListener(new VideoAnimationListener(this, myVL1));
			myVL1.startLayoutAnimation();
		}
	}

	/**
	 * Returns when detached; a failed start, such as no app able to open the link, is logged, not
	 * thrown.
	 */
	public void clickShop(View view) {
		Uri uri = Uri.parse("https://www.store.example/");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		if (getActivity() == null) return;
		try {
			startActivity(intent);
		} catch (Exception e) {
			Log.e("VCMain", "clickShop", e);
		}
	}

	/**
	 * Creates a new FavInfo of the symbols game type, serialises it without items and passes it as
	 * the "fav" argument of the symbol destination.
	 */
	public void clickSymbol(View view) {
		FavInfo file_info = new FavInfo();
		file_info.gameType = GameType.CFGGameSymbols;
		boolean include_items = false;
		String file_json = FavJson.toJson(file_info, include_items);
		Map<String, String> res_args = new HashMap<String, String>();
		if (file_json == null) {
			// Matches the non-null rule of the "fav" argument; hit only when toJson returns null.
			throw new IllegalArgumentException("Argument \"fav\" is marked as non-null but was passed a null value.");
		}
		res_args.put("fav", file_json);
		NavController controller;
		try {
			controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
		} catch (Exception e) {
			// Returns quietly when no NavController is found; clickFavorite and clickProduct let
			// that exception through.
			return;
		}
		// Same enter, exit, pop-enter and pop-exit animations as clickFavorite and clickProduct.
		NavOptions nav_options = new NavOptions(false
				,false
				,-1
				,false
				,false
				, R.anim.enter
				,R.anim.exit
				,R.anim.pop_enter
				,R.anim.pop_exit);
		Bundle bundle = new Bundle();
		// Always true, since "fav" was put just above.
		if (res_args.containsKey("fav")) {
			bundle.putString("fav", res_args.get("fav"));
		}
		controller.navigate(R.id.VC_Symbol
				,bundle
				,nav_options);
	}

	public void clickFavorite(View view) {
		// findNavController throws IllegalStateException when no NavController is found.
		NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
		NavOptions nav_options = new NavOptions(false
				,false
				,-1
				,false
				,false
				, R.anim.enter
				,R.anim.exit
				,R.anim.pop_enter
				,R.anim.pop_exit);
		controller.navigate(R.id.VC_Favorite
				,null
				,nav_options);
	}

	public void clickProduct(View view) {
		// Same navigation as clickFavorite, to the product destination with no arguments.
		NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
		NavOptions nav_options = new NavOptions(false
				,false
				,-1
				,false
				,false
				, R.anim.enter
				,R.anim.exit
				,R.anim.pop_enter
				,R.anim.pop_exit);
		controller.navigate(R.id.VC_Product
				,null
				,nav_options);
	}
}
