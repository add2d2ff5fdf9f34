package unnamed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class TimberErrorConsumer implements Consumer {
    public final int type;
    public final Timber.Forest forest;

    public TimberErrorConsumer(Timber.Forest forest, int type) {
        this.type = type;
        this.forest = forest;
    }

    @Override
    public final void accept(Object error) {
        // Types 0 and 1 log at error level and any other value logs at debug level. The argument
        // must be a Throwable.
        switch (type) {
            default:
                forest.d((Throwable) error);
                return;
            case 1:
                forest.e((Throwable) error);
                return;
            case 0:
                forest.e((Throwable) error);
                return;
        }
    }
}
