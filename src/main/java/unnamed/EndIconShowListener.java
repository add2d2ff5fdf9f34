/*
 * Animator listener that, when an animation starts, calls setEndIconVisible(true) on a field of
 * the host object it was given.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconShowListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.a endIconHost;

    public EndIconShowListener(com.google.android.material.textfield.a host) {
        super();
        this.endIconHost = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        endIconHost.a_4.setEndIconVisible(true);
    }

}
