/*
 * On each global layout pass, sets whether the navigation view draws its top and bottom inset
 * scrims. The top one needs the view at screen y 0 and the top scrim enabled. The bottom one needs
 * the host activity's content view to match the view's height, a navigation bar colour that is not
 * fully transparent, and the bottom scrim enabled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.navigation.NavigationView;

public class NavigationViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationViewLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        // Fills the array field with screen x at index 0 and y at index 1, so index 1 is read as
        // the vertical position.
        navigationView.getLocationOnScreen(this.navigationView.k);
        boolean isTop = this.navigationView.k[1] == 0;
        this.navigationView.h.setBehindStatusBar(isTop);
        this.navigationView.setDrawTopInsetForeground(isTop && this.navigationView.isTopInsetScrimEnabled());
        Context context = this.navigationView.getContext();
        Activity activity = ContextUtils.getActivity(context);
        // Without an activity, the bottom inset setting is left as it was.
        if (activity != null) {
            View rootView = activity.findViewById(android.R.id.content);
            boolean isKeyboardShowing = rootView.getHeight() != this.navigationView.getHeight();
            int bottomNavAlpha = Color.alpha(activity.getWindow().getNavigationBarColor());
            boolean isTranslucentNavBar = bottomNavAlpha != 0;
            this.navigationView.setDrawBottomInsetForeground(!isKeyboardShowing
                    && isTranslucentNavBar && this.navigationView.isBottomInsetScrimEnabled());
        }
    }
}
