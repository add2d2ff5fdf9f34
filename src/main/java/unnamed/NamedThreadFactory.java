/*
 * Thread factory that gives every thread it creates the same stored name and priority 10.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String string) {
        this.name = string;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String string = this.name;
        Thread thread = new Thread(runnable, string);
        // 10 equals Thread.MAX_PRIORITY, the highest priority Java allows.
        thread.setPriority(10);
        return thread;
    }
}
