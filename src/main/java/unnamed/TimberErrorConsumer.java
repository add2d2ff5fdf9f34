package unnamed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class TimberErrorConsumer implements Consumer {
    public final int type;
    public final Timber.Forest forest;

    public TimberErrorConsumer(Timber.Forest forest, int n) {
        this.type = n;
        this.forest = forest;
    }

    @Override
    public final void accept(Object o) {
        // Types 0 and 1 log at error level and any other value logs at debug level. The argument
        // must be a Throwable.
        switch (type) {
            default:
                forest.d((Throwable) o);
                return;
            case 1:
                forest.e((Throwable) o);
                return;
            case 0:
                forest.e((Throwable) o);
                return;
        }
    }
}
