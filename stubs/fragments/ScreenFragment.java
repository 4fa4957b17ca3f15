// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment), the name ToolbarNavigationListener uses;
// fragment.BaseFragment implements it.
package fragments;

public interface ScreenFragment {
}
