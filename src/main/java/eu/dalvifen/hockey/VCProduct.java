/*
 * Shows a fixed list of thirteen game types in a vertical RecyclerView. onCreateView inflates the
 * list, wraps it in a TaskHandler, and attaches a GameAdapter whose clicks go to a ProductListener
 * tied to this fragment. onDestroyView drops the handler, so nothing holds the view after it is
 * destroyed.
 */
package eu.dalvifen.hockey;

import app.shared.TaskHandler;

import app.camera.GameAdapter;
import app.camera.GameType;

import listeners.ProductListener;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VCProduct extends Fragment {

    public TaskHandler binding;

    public List products;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_product_screen, container, false);
        // Guards against a null inflate result with an exception named for the root view.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView rv = (RecyclerView) view;
        binding = new TaskHandler(rv, 10, rv);
        // The list is unmodifiable, so neither the adapter nor the listener can change its
        // thirteen entries.
        products = Collections.unmodifiableList(Arrays.asList(new GameType[]{GameType.CFGGameEnemy,
                GameType.CFGGameEnemyMini, GameType.CFGGameEnemyPro, GameType.CFGGameHockeyEnemyLit,
                GameType.CFGGamePuzzle, GameType.CFGGameHockeyPuzzleSur,
                GameType.CFGGameHockeyPuzzle360, GameType.CFGGamePadPro, GameType.CFGGamePadPro1,
                GameType.CFGGamePadPro2, GameType.CFGGameTarget,
                GameType.CFGGameTargetPro,
                GameType.CFGGameGoalie}));
        AppCompatActivity context = getActivity();
        GameAdapter adapter = new GameAdapter(context);
        ProductListener listener = new ProductListener(22, this);
        adapter.listener = listener;
        adapter.items = products;
        RecyclerView rv2 = (RecyclerView) binding.secondary;
        // The list in binding.secondary is configured here: linear vertical layout, nested
        // scrolling on, and a fixed size.
        rv2.setNestedScrollingEnabled(true);
        rv2.setHasFixedSize(true);
        rv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv2.setAdapter(adapter);
        // Returns binding.primary as the fragment's root view.
        return (RecyclerView) binding.primary;
    }

    @Override
    public final void onDestroyView() {
        // Ensure we release the binding reference
        binding = null;
        // Sets mCalled directly, as the base implementation would, and marks the lifecycle
        // callback as completed.
        mCalled = true;
    }

}
