/*
 * Forwards lifecycle events from a LifecycleOwner to a FullScreenVideoItemVH: ON_PAUSE becomes
 * lifecyclePause and ON_RESUME becomes lifecycleResume, while every other event does nothing.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter class for FullScreenVideoItemVH.
 */
@SuppressWarnings("unused")
public class FullScreenVideoItemVH_LifecycleAdapter implements GeneratedAdapter {

    public final FullScreenVideoItemVH viewHolder;

    public FullScreenVideoItemVH_LifecycleAdapter(FullScreenVideoItemVH viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returns before any dispatch when onAny is true, because neither handler is registered
        // for the any-event case.
        if (onAny) return;
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With a logger present, the handler runs only if approveCall returns true for this
            // name and call type 1; with no logger, it always runs.
            if (!hasLogger || logger.approveCall("lifecyclePause", 1)) {
                viewHolder.lifecyclePause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("lifecycleResume", 1)) {
                viewHolder.lifecycleResume();
            }
            return;
        }
    }
}
