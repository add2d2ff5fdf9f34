/*
 * Click listener that toggles the floating action menu it holds, passing the menu's own M field as
 * the toggle argument.
 */
package unnamed;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

public class MenuToggleClickListener implements View.OnClickListener {

    public final FloatingActionMenu menu;

    public MenuToggleClickListener(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.toggle(menu.M);
    }
}
