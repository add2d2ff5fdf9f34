/*
 * Error consumer that logs each received Throwable through the Timber forest it holds, at error
 * level for types 0 to 4 and at debug level for any other type.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class TimberErrorConsumer3 implements Consumer {
    public final int type;
    public final Timber.Forest forest;

    public TimberErrorConsumer3(Timber.Forest forest, int n) {
        this.type = n;
        this.forest = forest;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            default:
                // The cast means a non-Throwable input throws ClassCastException.
                forest.d((Throwable) o);
                return;
            case 1:
                forest.e((Throwable) o);
                return;
            case 2:
                forest.e((Throwable) o);
                return;
            case 3:
                forest.e((Throwable) o);
                return;
            case 4:
                forest.e((Throwable) o);
                return;
            case 0:
                forest.e((Throwable) o);
                return;
        }
    }
}
