package ru.fenmevio.express.core_presentation.rxelm.program;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdCancelled;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdError;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdReceived;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdStarted;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdSuccess;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnIgnoreMsg;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnInit;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnMsgError;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnMsgReceived;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnMsgSuspended;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnRender;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnRenderError;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnStop;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnUpdate;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.RxElmEvent;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.RxElmInterceptor;

import timber.log.Timber;

/**
 * Runs one component in the Elm way. Messages wait in a queue and are handled one at a time on the
 * msg scheduler: update gives the new state and a command, the new state is rendered, and the
 * command's call runs on the io scheduler, its result coming back as the next message.
 * Java, so Kotlin callers may write both isRunning and isRunning(), state and getState().
 */
public class Program<S extends State> {

    private final Scheduler msgScheduler;
    private final RxElmInterceptor interceptor;

    /**
     * Guards the queue, the running flag and the drain bookkeeping.
     */
    private final Object lock = new Object();
    private final ArrayDeque<Msg> queue = new ArrayDeque<>();

    /**
     * Commands still running; stop disposes them, which reports each as cancelled.
     */
    private final CompositeDisposable commands = new CompositeDisposable();

    /**
     * Subscriptions made by addEventObservable; stop disposes them.
     */
    private final CompositeDisposable eventSources = new CompositeDisposable();

    private RenderableComponent<S> component;
    private Scheduler.Worker worker;

    /**
     * Interceptors get the component's class name, e.g. "RoomController", once the program runs.
     */
    private String tag = "Program";

    private volatile S state;
    private volatile boolean running;

    /**
     * True while a drain task is scheduled or running; current is the message in update.
     */
    private boolean draining;
    private Msg current;

    Program(Scheduler msgScheduler, RxElmInterceptor interceptor) {
        this.msgScheduler = msgScheduler;
        this.interceptor = interceptor;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Null until the first run. After stop it keeps the last state.
     */
    @Nullable
    public S getState() {
        return state;
    }

    /**
     * Starts from initialState: it is rendered with no old state, then Init is queued. A program
     * that is already running is left as it is.
     */
    public void run(RenderableComponent<S> component, S initialState) {
        synchronized (lock) {
            if (running) {
                return;
            }
            this.component = component;
            this.tag = component.getClass().getSimpleName();
            this.state = initialState;
            this.worker = msgScheduler.createWorker();
            this.queue.clear();
            this.draining = false;
            this.current = null;
            this.running = true;
        }
        notifyInterceptors(new OnInit(initialState));
        render(initialState, null);
        dispatch(Init.INSTANCE);
    }

    /**
     * Disposes running commands and event subscriptions and drops queued messages. Nothing happens
     * when the program is not running.
     */
    public void stop() {
        Scheduler.Worker stoppedWorker;
        S lastState;
        synchronized (lock) {
            if (!running) {
                return;
            }
            running = false;
            queue.clear();
            draining = false;
            current = null;
            stoppedWorker = worker;
            worker = null;
            lastState = state;
        }
        commands.clear();
        eventSources.clear();
        stoppedWorker.dispose();
        notifyInterceptors(new OnStop(lastState));
    }

    /**
     * Entry for messages from outside. Idle carries nothing, so it is dropped here.
     */
    public void accept(Msg msg) {
        if (msg instanceof Idle) {
            notifyInterceptors(new OnIgnoreMsg(msg));
            return;
        }
        dispatch(msg);
    }

    /**
     * Queues the message behind those already waiting. A program that is not running ignores it.
     */
    public void dispatch(Msg msg) {
        boolean queued = false;
        Msg ahead = null;
        Scheduler.Worker drainWorker = null;
        synchronized (lock) {
            if (running) {
                if (draining) {
                    ahead = current != null ? current : queue.peekFirst();
                } else {
                    draining = true;
                    drainWorker = worker;
                }
                queue.addLast(msg);
                queued = true;
            }
        }
        if (!queued) {
            notifyInterceptors(new OnIgnoreMsg(msg));
            return;
        }
        if (ahead != null) {
            notifyInterceptors(new OnMsgSuspended(msg, ahead.getClass().getSimpleName()));
        }
        if (drainWorker != null) {
            drainWorker.schedule(this::drainNext);
        }
    }

    /**
     * Renders on the msg scheduler, after the messages already being handled, and makes newState
     * the program's state.
     */
    public void render(S newState, @Nullable S oldState) {
        Scheduler.Worker renderWorker;
        synchronized (lock) {
            if (!running) {
                return;
            }
            renderWorker = worker;
        }
        renderWorker.schedule(() -> {
            if (running) {
                renderNow(newState, oldState);
            }
        });
    }

    /**
     * Each item is handed to accept, so Idle items are dropped. The subscription ends with stop or
     * when the returned Disposable is disposed.
     */
    public <T extends Msg> Disposable addEventObservable(Observable<T> observable) {
        Disposable disposable = observable.subscribe(this::accept, this::onEventSourceError);
        eventSources.add(disposable);
        return disposable;
    }

    public <T extends Msg> Disposable addEventObservable(Flowable<T> flowable) {
        Disposable disposable = flowable.subscribe(this::accept, this::onEventSourceError);
        eventSources.add(disposable);
        return disposable;
    }

    public void notifyInterceptors(RxElmEvent event) {
        interceptor.onEvent(tag, event);
    }

    /**
     * Handles one queued message, then schedules itself again while more are waiting, so other
     * tasks on the msg scheduler's thread run in between.
     */
    private void drainNext() {
        Msg msg;
        synchronized (lock) {
            msg = running ? queue.pollFirst() : null;
            if (msg == null) {
                draining = false;
                return;
            }
            current = msg;
        }
        process(msg);
        Scheduler.Worker drainWorker = null;
        synchronized (lock) {
            current = null;
            if (running && !queue.isEmpty()) {
                drainWorker = worker;
            } else {
                draining = false;
            }
        }
        if (drainWorker != null) {
            drainWorker.schedule(this::drainNext);
        }
    }

    /**
     * An update that throws stops the program, so the next run starts from a fresh state.
     */
    private void process(Msg msg) {
        S oldState = state;
        notifyInterceptors(new OnMsgReceived(msg, oldState));
        Update<S> update;
        try {
            update = component.update(msg, oldState);
        } catch (Throwable error) {
            notifyInterceptors(new OnMsgError(msg, error));
            stop();
            return;
        }
        S newState = update.getUpdatedState();
        Cmd cmd = update.getCmd();
        notifyInterceptors(new OnUpdate(msg, cmd, newState));
        if (!running) {
            return;
        }
        if (newState != null) {
            renderNow(newState, oldState);
        }
        execute(cmd);
    }

    /**
     * A failing render is reported and the program goes on with the new state.
     */
    private void renderNow(S newState, @Nullable S oldState) {
        state = newState;
        notifyInterceptors(OnRender.INSTANCE);
        try {
            component.render(newState, oldState);
        } catch (Throwable error) {
            notifyInterceptors(new OnRenderError(error));
        }
    }

    /**
     * None runs nothing and a BatchCmd runs each of its commands. call is made lazily on the io
     * scheduler, so a call that throws fails like its Single would.
     */
    private void execute(Cmd cmd) {
        if (cmd instanceof None) {
            return;
        }
        if (cmd instanceof BatchCmd) {
            for (Cmd batched : ((BatchCmd) cmd).getCmds()) {
                execute(batched);
            }
            return;
        }
        notifyInterceptors(new OnCmdReceived(cmd));
        RenderableComponent<S> caller = component;
        CmdObserver observer = new CmdObserver(cmd);
        commands.add(observer);
        Single.<Msg>defer(() -> caller.call(cmd))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> notifyInterceptors(new OnCmdStarted(cmd)))
            .doOnDispose(() -> notifyInterceptors(new OnCmdCancelled(cmd)))
            .subscribe(observer);
    }

    private void onEventSourceError(Throwable error) {
        Timber.tag(tag).e(error);
    }

    /**
     * Feeds a command's result back into the queue: its message, or ErrorMsg when it failed.
     */
    private final class CmdObserver extends DisposableSingleObserver<Msg> {

        private final Cmd cmd;

        CmdObserver(Cmd cmd) {
            this.cmd = cmd;
        }

        @Override
        public void onSuccess(Msg msg) {
            commands.delete(this);
            notifyInterceptors(new OnCmdSuccess(cmd, msg));
            if (!(msg instanceof Idle)) {
                dispatch(msg);
            }
        }

        @Override
        public void onError(Throwable error) {
            commands.delete(this);
            notifyInterceptors(new OnCmdError(cmd, error));
            dispatch(new ErrorMsg(error, cmd));
        }
    }
}
