/*
 * Runs one of many small deferred jobs from a single Runnable. The taskId given at construction
 * picks the job, and each job casts the shared target field to the type it needs. The jobs cover
 * list and settings screens, dialogs on older API levels, measurement upload startup and
 * background logging, wake-lock timeouts, RPC and ad callbacks, worker futures, bottom-sheet
 * settling, auto-scrolling, fragment work and download progress. Several jobs write static fields
 * on other classes, such as adapter contexts and item lists, so the last run of a case wins for
 * every reader of those fields. Case 21 reposts this same instance each animation frame; the other
 * cases do their work once per run().
 */
package app.tasks;

import measurement.AdHelper;
import measurement.BackgroundEvent;
import measurement.ConfigFlag;
import measurement.EventQueue;
import measurement.Flags;
import measurement.LongPreference;
import measurement.MeasurementApp;
import measurement.MeasurementLog;
import measurement.MeasurementTask;
import measurement.NetworkWatcher;
import measurement.PendingUpload;
import measurement.SessionTimeout;
import measurement.SessionTracker;
import measurement.TriggerEligibility;
import measurement.TriggerRegistrar;
import measurement.UploadComponent;
import measurement.UploadConfig;
import measurement.UploadEngine;
import measurement.UploadMetadata;
import measurement.UploadPreferences;
import measurement.UploadScheduler;
import measurement.UploadStore;
import measurement.UploadTrigger;

import transition.TransitionRunner;

import rpc.PendingCall;
import rpc.RpcCallback;
import rpc.RpcRequest;

import work.WorkResult;

import ads.AdLoadNotifier;
import ads.AdLoaderProxy;
import ads.AdRequestProxy;
import ads.InitializationProxy;

import refresh.RefreshTask;

import actions.PendingAction;

import logging.Log2;

import scroll.AutoScroller;
import scroll.ScrollRamp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;
import work.Worker;

import com.syvito.gfx.tool.databinding.ActivityControllerBinding;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.ma;
import sheet.BottomSheetBehavior;
import com.syvito.gfx.tool.utils.DownloadTask;
import com.syvito.gfx.tool.views.activity.Controller;
import com.syvito.gfx.tool.views.activity.Subscription;

import app.backup.SettingsAdapter;
import backup.GraphicsOptions;
import backup.LoadListener;
import app.backup.TextItemAdapter;
import app.launch.ControllerTask;
import app.launch.SubscriptionClickListener;

import appset.AppSetDialog;

import ui.BaseActivity;

import fragment.DialogFragmentHost;
import fragment.FragmentTransactions;
import fragment.ViewTransitionEnd;

import core.ServiceRef;
import core.ThreadFlag;

import drag.DragHelper;

import effects.ChangeEffect;

import model.SettingItem;

import prefs.SettingsStore;

import progress.ProgressDialogHolder;

import sheet.SettleRunnable;

import view.ViewHelpers;

import wakelock.WakeLockHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

import util.Checks;

/**
 * taskId picks the branch of run(), and target must be of the type that branch casts to, or run()
 * throws ClassCastException; ids outside 0 to 28 fall to the default branch.
 */
public final class TaskRunner implements Runnable {
    /**
     * Fixed at construction, so one instance always runs the same branch however often it is
     * posted.
     */
    public final int taskId;
    /**
     * Public and mutable, so a runner built with the id-only constructor can have its target
     * assigned before run(); case 16 is the only branch that tolerates a null target.
     */
    public Object target;

    public TaskRunner(int taskId) {
        this.taskId = taskId;
    }

    /**
     * General form: the caller may pair any target with any id, and run() relies on that pairing
     * being right.
     */
    public TaskRunner(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Fixes taskId at 5, pairing the trigger with the branch that schedules the next upload on the
     * trigger's engine.
     */
    public TaskRunner(UploadTrigger target, boolean ignored) {
        this.taskId = 5;
        this.target = target;
    }

    /**
     * Fixes taskId at 7, pairing the engine with the upload startup branch.
     */
    public TaskRunner(UploadEngine target, AdHelper adHelper) {
        this.taskId = 7;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target itself, so a mismatch between id and target type surfaces only
        // here, at run time.
        switch (this.taskId) {
            case 0: {
                LoadTask task0 = (LoadTask) target;
                // A null item list means there is nothing to show: the shimmer is removed with
                // GONE and no adapter is attached.
                if (task0.items != null) {
                    Object previousContext = TextItemAdapter.appContext;
                    Context context = task0.context;
                    ArrayList items = task0.items;

                    // The adapter reads its context and items through static fields, so they are
                    // set before it is attached, and every other TextItemAdapter sees these same
                    // values.
                    TextItemAdapter myadapter = new TextItemAdapter();
                    TextItemAdapter.appContext = context;
                    TextItemAdapter.items = items;

                    // The new adapter is also kept in the static LoadTask.adapter, shared with any
                    // other reader of that field.
                    LoadTask.adapter = myadapter;

                    LoadTask.adapter.setHasStableIds(false);

                    ActivityControllerBinding binding = task0.binding;
                    // Cache size equals the item count, for example 12 items keep up to 12 views
                    // cached, so scrolled-off rows can be kept without being rebound.
                    binding.infoList.setItemViewCacheSize(task0.items.size());

                    binding.infoList.setAdapter(LoadTask.adapter);

                    // The transition is begun before the visibility changes below so they fall
                    // inside it; the shimmer goes INVISIBLE, keeping its layout space, while the
                    // list is shown.
                    TransitionRunner.begin(binding.mainLayout, new ChangeEffect(1));


                    task0.binding.infoShimmer.setVisibility(View.INVISIBLE);
                    task0.binding.infoList.setVisibility(View.VISIBLE);


                    RecyclerView recycler = binding.infoList;

                    recycler.setAdapter(LoadTask.adapter);
                } else {
                    ActivityControllerBinding binding = task0.binding;
                    TransitionRunner.begin(binding.mainLayout, new ChangeEffect(1));

                    binding.infoShimmer.setVisibility(View.GONE);

                }

                break;
            }
            // Below API 33, the normal button shows the clearing label, the app-set dialog is
            // shown on the current Controller and the loading dialog is dismissed; the session
            // helper is reset on every API level.
            case 1: {
                if (Build.VERSION.SDK_INT < 33) {
                    Controller.binding.normalButton.setText("CLEARING DATA");
                    Controller current = Controller.instance;
                    new AppSetDialog(current);
                    AppSetDialog.showDialog(Controller.instance);
                    Controller.loadingDialog.dismiss();
                }

                ControllerTask controllerTask = (ControllerTask) target;
                controllerTask.controller.sessionHelper.reset();
                break;
            }
            // Same as case 1 but for the advanced button, and here the loading dialog is dismissed
            // before the label and dialog change rather than after.
            case 2: {
                if (Build.VERSION.SDK_INT < 33) {
                    Controller.loadingDialog.dismiss();
                    Controller.binding.advancedButton.setText("CLEARING DATA");
                    Controller current = Controller.instance;
                    new AppSetDialog(current);
                    AppSetDialog.showDialog(Controller.instance);
                }

                ControllerTask controllerTask = (ControllerTask) target;
                controllerTask.controller.sessionHelper.reset();
                break;
            }
            case 3: {
                ControllerTask controllerTask = (ControllerTask) target;

                Controller obj = controllerTask.controller;
                obj.getClass();

                // Builds the twelve graphics settings in a fixed order, each pairing a title and
                // hint with the same drawable and its own GraphicsOptions array.
                ArrayList<SettingItem> list = new ArrayList<>();
                ArrayList<Integer> selections = SettingsStore.loadSelections(Controller.instance);
                // Both branches produce the same twelve items in the same order; only the
                // saved-selection branch touches indexes 0 to 11.
                if (selections.isEmpty()) {
                    list.add(new SettingItem("Resolution", "Select your game resolution, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.resolutions));
                    list.add(new SettingItem("Frame Rate", "Select your game frame rate, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.frameRates));
                    list.add(new SettingItem("Graphics Quality", "Select your game graphics quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.graphicsQualities));
                    list.add(new SettingItem("Styles", "Select your game style quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.styles));
                    list.add(new SettingItem("Sound Quality", "Select your game sound quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.soundQualities));
                    list.add(new SettingItem("Water Quality", "Select your game water quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.waterQualities));
                    list.add(new SettingItem("Shadows", "Select your game shadows quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.shadows));
                    list.add(new SettingItem("Details", "Select your game details quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.details));
                    list.add(new SettingItem("Anti-Aliasing", "Select your game anti-aliasing quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.antiAliasing));
                    list.add(new SettingItem("Render Quality", "Select your game render quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.renderQualities));
                    list.add(new SettingItem("Texture Quality", "Select your game texture quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.textureQualities));
                    list.add(new SettingItem("Effect Quality", "Select your game effect quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.effectQualities));
                } else {
                    // Each saved selection is read; a missing one fails here.
                    selections.get(0);
                    list.add(new SettingItem("Resolution", "Select your game resolution, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.resolutions));
                    selections.get(1);
                    list.add(new SettingItem("Frame Rate", "Select your game frame rate, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.frameRates));
                    selections.get(2);
                    list.add(new SettingItem("Graphics Quality", "Select your game graphics quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.graphicsQualities));
                    selections.get(3);
                    list.add(new SettingItem("Styles", "Select your game style quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.styles));
                    selections.get(4);
                    list.add(new SettingItem("Sound Quality", "Select your game sound quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.soundQualities));
                    selections.get(5);
                    list.add(new SettingItem("Water Quality", "Select your game water quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.waterQualities));
                    selections.get(6);
                    list.add(new SettingItem("Shadows", "Select your game shadows quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.shadows));
                    selections.get(7);
                    list.add(new SettingItem("Details", "Select your game details quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.details));
                    selections.get(8);
                    list.add(new SettingItem("Anti-Aliasing", "Select your game anti-aliasing quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.antiAliasing));
                    selections.get(9);
                    list.add(new SettingItem("Render Quality", "Select your game render quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.renderQualities));
                    selections.get(10);
                    list.add(new SettingItem("Texture Quality", "Select your game texture quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.textureQualities));
                    selections.get(11);
                    list.add(new SettingItem("Effect Quality", "Select your game effect quality, lower is better", Controller.instance.getDrawable(2131230960), GraphicsOptions.effectQualities));
                }

                Controller context = Controller.instance;
                // As in case 0, the adapter's context is static while its items are set on the
                // instance; the adapter is stored on the controller before being attached.
                SettingsAdapter settingsAdapter = new SettingsAdapter();

                SettingsAdapter.appContext = context;
                settingsAdapter.items = list;
                SettingsStore.loadSelections(context);
                Controller controller = controllerTask.controller;
                controller.settingsAdapter = settingsAdapter;

                controller.settingsAdapter.setHasStableIds(false);

                RecyclerView recycler = Controller.binding.settingsList;

                recycler.setAdapter(controller.settingsAdapter);
                // The cache holds all twelve rows, and the transition on the normal panel starts
                // before the shimmer is hidden and the list is shown.
                Controller.binding.settingsList.setItemViewCacheSize(list.size());
                TransitionRunner.begin(Controller.binding.normalPanel, new ChangeEffect(0));


                Controller.binding.normalShimmer.setVisibility(View.INVISIBLE);
                Controller.binding.settingsList.setVisibility(View.VISIBLE);
                break;
            }
            // Binds one click listener per container, told apart by the index 0, 1 or 2 passed
            // along with the subscription.
            case 4: {
                Subscription subscription = (Subscription) target;
                subscription.planContainer.setOnClickListener(new SubscriptionClickListener(subscription, 0));
                subscription.annualContainer.setOnClickListener(new SubscriptionClickListener(subscription, 1));
                subscription.footerContainer.setOnClickListener(new SubscriptionClickListener(subscription, 2));
                break;
            }
            case 5:
                ((UploadEngine) ((UploadTrigger) target).engine).scheduleNext();
                break;
            // Records the move to the background: the event is logged, the backgrounded preference
            // is persisted and the tracker is marked as in background before any timer work.
            case 6: {
                BackgroundEvent event = (BackgroundEvent) target;
                ServiceRef ref = event.serviceRef;
                ((SessionTracker) ref.service).checkThread();
                SessionTracker tracker = (SessionTracker) ref.service;
                tracker.logger().debug.log("Application going to the background");

                tracker.preferences().backgrounded.set(true);
                tracker.checkThread();
                tracker.inBackground = true;
                // When measurement is not disabled, the session timer records the elapsed time and
                // its timeout is cancelled; Flags.recordTimeFirst only decides which of the two
                // happens first.
                if (!((MeasurementApp) tracker.app).config.isDisabled()) {
                    boolean recordFirst = ((MeasurementApp) tracker.app).config.isEnabled(null, Flags.recordTimeFirst);
                    long elapsed = event.elapsedMillis;
                    if (recordFirst) {
                        tracker.timer.record(elapsed, false, false);
                        ((SessionTimeout) tracker.timer.timeout).cancel();
                    } else {
                        ((SessionTimeout) tracker.timer.timeout).cancel();
                        tracker.timer.record(elapsed, false, false);
                    }
                }

                // The timestamp is logged whether or not the timer branch ran.
                MeasurementLog log = tracker.logger();
                Long timestamp = event.timestampMillis;
                log.verbose.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                break;
            }
            // Starts the upload engine on its worker thread by building, initializing and storing
            // each part on the engine in turn: store, config metadata, preferences, event queue,
            // component, scheduler, then trigger.
            case 7: {
                UploadEngine engine = (UploadEngine) target;
                engine.worker().checkThread();
                engine.networkWatcher = new NetworkWatcher(engine);

                UploadStore store = new UploadStore(engine);
                store.initialize();
                engine.store = store;
                UploadConfig config = engine.uploadConfig();
                UploadMetadata metadata = engine.metadata;
                Checks.checkNotNull(metadata);
                config.metadata = metadata;
                UploadPreferences preferences = new UploadPreferences(engine);
                preferences.initialize();
                engine.preferences = preferences;
                EventQueue queue = new EventQueue(engine);
                queue.initialize();
                engine.eventQueue = queue;
                UploadComponent component = new UploadComponent(engine, 1);
                component.initialize();
                engine.component = component;
                UploadScheduler scheduler = new UploadScheduler(engine);
                scheduler.initialize();
                engine.scheduler = scheduler;
                UploadTrigger trigger = new UploadTrigger(engine);
                engine.trigger = trigger;


                // A count mismatch is only logged; startup goes on, and initialized is set to true
                // either way.
                if (engine.initializedCount != engine.expectedCount) {
                    MeasurementLog log = engine.logger();
                    Integer initialized = engine.initializedCount;
                    Integer expected = engine.expectedCount;
                    log.error.logValues("Not all upload components initialized", initialized, expected);
                }

                engine.initialized = true;

                engine.worker().checkThread();
                UploadStore currentStore = engine.store;
                UploadEngine.checkComponent(currentStore);

                // The store is prepared, then checked for thread and initialization, before its
                // database is touched.
                currentStore.prepare();
                UploadStore database = engine.store;
                UploadEngine.checkComponent(database);
                database.checkThread();
                database.checkInitialized();
                if (database.hasDatabase()) {
                    ConfigFlag maxAge = Flags.triggerUriMaxAge;
                    // A maximum age of 0 turns stale-uri cleanup off. Otherwise, rows whose
                    // timestamp lies more than that age away from now, in either direction, are
                    // deleted: with now at 10,000 and an age of 3,000, rows stamped before 7,000
                    // or after 13,000 go.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase db = database.getDatabase();
                        ((MeasurementApp) database.app).clock.getClass();
                        int deleted = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            Integer rows = deleted;
                            database.logger().info.logValue(rows, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                // A firstRunTime of 0 means none is stored yet, so the current time is saved once
                // and later runs keep the first value.
                if (engine.preferences.firstRunTime.get() == 0L) {
                    LongPreference firstRun = engine.preferences.firstRunTime;
                    engine.clock().getClass();
                    firstRun.set(System.currentTimeMillis());
                }

                // Scheduling runs last, after every part has been assigned to the engine.
                engine.scheduleNext();
                break;
            }
            // Registration starts on a new thread only when the eligibility status is exactly 1;
            // any other status just logs a warning.
            case 8: {
                MeasurementApp app = (MeasurementApp) target;
                TriggerEligibility eligibility = app.eligibility;
                MeasurementApp.checkEligibility(eligibility);

                eligibility.checkThread();
                if (eligibility.eligibilityStatus() == 1L) {
                    TriggerRegistrar registrar = app.registrar;
                    MeasurementApp.checkRegistrar(registrar);
                    MeasurementTask task = new MeasurementTask(3);
                    task.target = registrar;

                    new Thread(task).start();

                } else {
                    MeasurementLog log = app.logger;
                    MeasurementApp.checkLogger(log);
                    log.warning.log("registerTrigger called but app not eligible");

                }
                break;
            }
            // The flag is set on whichever thread runs this, because a ThreadLocal value is seen
            // only by the thread that set it.
            case 9:
                ((ThreadLocal) ((ThreadFlag) target).value).set(Boolean.TRUE);
                break;
            // Under holder.lock, a lock still held at timeout is logged and released; if
            // releaseAll() leaves it held, count is set to 1 and release() is called once more.
            case 10: {
                WakeLockHolder holder = (WakeLockHolder) target;
                synchronized (holder.lock) {
                    if (holder.isHeld()) {

                        String str = String.valueOf(holder.tag);
                        Log.e("WakeLock", str.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        holder.releaseAll();
                        if (holder.isHeld()) {
                            holder.count = 1;
                            holder.release();
                        }
                    }
                }
                break;
            }
            // The callback is read and called under the same lock, which keeps the read and the
            // call together; a null callback makes this a no-op.
            case 11: {
                Object lock = ((PendingCall) target).lock;
                synchronized (lock) {
                    RpcCallback callback = (RpcCallback) ((PendingCall) target).callback;
                    if (callback != null) {
                        callback.onComplete();

                    }
                }
                break;
            }
            // Any Throwable from doWork(), not just checked exceptions, goes into the future, so
            // waiters get either the result or the error.
            case 12: {
                Worker worker = (Worker) target;
                try {
                    WorkResult res = worker.doWork();
                    worker.future.set(res);
                } catch (Throwable error) {
                    worker.future.setException(error);
                }
                break;
            }
            // Reports a load failure with code 1 to the loader's listener; a null listener skips
            // the call, and a RemoteException is logged as a warning and not rethrown.
            case 13: {
                AdLoadNotifier listener = ((AdLoaderProxy) target).loader.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException error) {
                        Log2.logWarning("Could not notify onAdFailedToLoad event.", error);
                    }
                }
                break;
            }
            // Same as case 13, but the listener is read directly from the request proxy.
            case 14: {
                AdLoadNotifier listener = ((AdRequestProxy) target).listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException error) {
                        Log2.logWarning("Could not notify onAdFailedToLoad event.", error);
                    }
                }
                break;
            }
            // Passes an empty list to the initialization callback; a null callback skips the call,
            // and a RemoteException is logged as a warning.
            case 15: {
                ma callback = ((InitializationProxy) target).callback;
                if (callback != null) {
                    try {
                        callback.U1(Collections.emptyList());
                    } catch (RemoteException error) {
                        Log2.logWarning("Could not notify onComplete event.", error);
                    }
                }
                break;
            }
            // The null check covers target itself, so a runner with no target does nothing here; a
            // RemoteException is logged as an error.
            case 16: {
                jd remote = (jd) target;
                if (remote != null) {
                    try {
                        remote.z(1);
                    } catch (RemoteException error) {
                        Log2.logError("#007 Could not call remote method.", error);
                    }
                }
                break;
            }
            case 17: {
                // Clearing posted first means the runnable no longer counts as posted by the time
                // settle() or setStateInternal() runs below.
                SettleRunnable settle = (SettleRunnable) target;
                settle.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settle.behavior;
                DragHelper helper = behavior.viewDragHelper;
                // While the drag helper is still settling, settling goes on toward the same target
                // state. Otherwise the state is applied only when behavior.state is 2.
                if (helper != null && helper.isSettling()) {
                    settle.settle(settle.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settle.targetState);
                }
                break;
            }
            case 18:
                ((PendingAction) target).execute();
                break;
            // Processes the pending upload on whichever thread runs this runner.
            case 19: {
                Thread.currentThread();
                PendingUpload upload = (PendingUpload) target;
                upload.getClass();

                upload.process();
                break;
            }
            case 20:
                ((RefreshTask) target).execute();
                break;
            // One animation frame of auto-scrolling: the list is scrolled by a delta taken from
            // the ramp, and this runner reposts itself until running is cleared.
            case 21: {
                AutoScroller scroller = (AutoScroller) target;

                if (scroller.running) {
                    boolean needsReset = scroller.needsReset;
                    View targetView = scroller.targetView;
                    ScrollRamp ramp = scroller.ramp;
                    // On the first frame after a reset, the ramp restarts at the current animation
                    // time, with no stop time and a stopValue of 0.5.
                    if (needsReset) {
                        scroller.needsReset = false;
                        ramp.getClass();
                        long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.lastTime = startTime;
                        ramp.stopValue = 0.5F;
                    }
                    // Scrolling ends once the ramp has a stop time and its ramp-down has run out,
                    // or when the scroller cannot scroll; for example, with stopTime 1,000 and
                    // rampDownDuration 500, any frame after 1,500 stops it.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + (long) ramp.rampDownDuration || !scroller.canScroll()) {
                        scroller.running = false;
                    } else {
                        // A pending cancel sends one ACTION_CANCEL event, action 3, stamped with
                        // the current uptime to the target view, then recycles the event.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            long eventTime = uptime;
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, eventTime, 3, 0.0F, 0.0F, 0);

                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }


                        // A lastTime of 0 means the ramp was never started, and computing a delta
                        // then throws.
                        if (ramp.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        } else {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float distanceProgress = ramp.valueAt(currentTime);
                            long timeElapsed = currentTime - ramp.lastTime;
                            ramp.lastTime = currentTime;
                            // The weight is elapsed time times 4p minus 4p squared, a curve that
                            // is 0 at p = 0 and p = 1 and peaks at 1 when p = 0.5. For example, 16
                            // ms at p = 0.5 gives 16, which is then scaled by ramp.velocity and
                            // truncated to whole pixels.
                            float scrollWeight = (float) timeElapsed * (distanceProgress * 4.0F + -4.0F * distanceProgress * distanceProgress);
                            int velocity = (int) (scrollWeight * ramp.velocity);

                            scroller.listView.scrollListBy(velocity);
                            WeakHashMap animators = ViewHelpers.animators;
                            // Posting this same runner keeps the animation going frame by frame;
                            // there is no repost once running is false.
                            targetView.postOnAnimation(this);
                        }
                    }
                }
                break;
            }
            case 22:
                ((DragHelper) target).setDragState(0);
                break;
            // The value in f is taken and replaced under the lock on a, and is passed to d() only
            // after leaving the lock, so d() never runs while holding it.
            case 23: {
                Object pending;
                synchronized (((v_2) target).a) {
                    pending = ((v_2) target).f;
                    ((v_2) target).f = v_2.k;
                }

                ((v_2) target).d(pending);
                break;
            }
            // When the static progress is exactly 100 and the output file exists, it is renamed
            // into the app's external files folder. Any other value, above or below 100, shows the
            // percentage in the current dialog instead, for example 42 becomes "42%".
            case 24: {
                int progress = DownloadTask.progress;
                int complete = 100;
                if (progress == complete) {
                    DownloadTask task = (DownloadTask) target;
                    File file = task.outputFile;
                    if (file.exists()) {
                        file = task.outputFile;
                        Object fileName = DownloadTask.statusText;
                        // The path is the fixed external data folder for the app package, followed
                        // by subFolder and then the name from DownloadTask.statusText, with no
                        // separator added between those last two.
                        StringBuilder sb = new StringBuilder("/storage/emulated/0/Android/data/");
                        sb.append("com.syvito.gfx.tool");
                        sb.append("/files/");
                        sb.append(task.subFolder);
                        sb.append(fileName);
                        String pathString = sb.toString();
                        File newFile = new File(pathString);
                        file.renameTo(newFile);
                    }

                    int pending = task.pending;
                    LoadListener listener = LoadTask.listener;
                } else {
                    ProgressDialogHolder holder = ProgressDialogHolder.current;
                    TextView progressView = (TextView) holder.progressText;
                    String valueText = DownloadTask.progress + "%";
                    progressView.setText(valueText);
                }
                break;
            }
            // Runs the activity's pending action but swallows two exceptions matched by exact
            // message: the state-loss IllegalStateException and a NullPointerException from a
            // missing fragment host handler. Any other message, including a null one, is rethrown.
            case 25: {
                BaseActivity activity = (BaseActivity) target;

                try {
                    BaseActivity.performPendingAction(activity);
                } catch (IllegalStateException error) {
                    if (!TextUtils.equals(error.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw error;
                    }
                } catch (NullPointerException error) {
                    if (!TextUtils.equals(error.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw error;
                    }
                }
                break;
            }
            // Fails the request with an IOException whose message is TIMEOUT; the warning is
            // logged only when fail() returns true.
            case 26: {
                Object request = target;
                IOException timeout = new IOException("TIMEOUT");
                if (((RpcRequest) request).fail(timeout)) {
                    Log.w("Rpc", "No response");
                }
                break;
            }
            // The view transition is ended on the container before the effect is finished.
            case 27: {
                ViewTransitionEnd transitionEnd = (ViewTransitionEnd) target;
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.effect.finish();
                break;
            }
            // Forwards the host's dialog to its dismiss listener.
            case 28: {
                DialogFragmentHost host = (DialogFragmentHost) target;

                host.dismissListener.onDismiss(host.dialog);

                break;
            }
            // Every id not matched above, including negatives and values over 28, is treated as a
            // FragmentTransactions target, whose pending work is executed with true.
            default:
                ((FragmentTransactions) target).executePending(true);
                break;
        }

    }
}
