package app.media.fetch;

import loadevents.LoadErrorTask;

import tasks.EventSource;

import holders.Callback;

import adservices.Logger;
import adservices.AdsServiceLocator;
import adservices.ErrorSink;
import adservices.OfflineService;

import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuService;

import adlog.Log2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import com.google.android.gms.internal.ads.At;
import com.google.android.gms.internal.ads.C6_2;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.Gm;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.LI;
import com.google.android.gms.internal.ads.MG;
import com.google.android.gms.internal.ads.PG;
import com.google.android.gms.internal.ads.QG;
import com.google.android.gms.internal.ads.QI;
import com.google.android.gms.internal.ads.TI;
import com.google.android.gms.internal.ads.Tm;
import com.google.android.gms.internal.ads.Ur;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.WI;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.XI;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.ZH;
import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.jE;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.m2_2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import collections.ArrayMapList;
import collections.IndexedMap;

import entries.CacheKey;
import entries.CacheEntry;

public final class ResourceHandler implements W3_2, callbacks.ResultListener, py, At, XI, ZH, tasks.TaskContinuation {
    public final int kind;
    public Object target;
    public Object payload;

    public ResourceHandler(int kind) {
        this.kind = kind;
    }

    public ResourceHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public ResourceHandler(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Source path in the app's own folders, destination path in the game's data folders.
    public ResourceHandler(Context context, String fileName, String folder, boolean isTemp, boolean isBackup) {
        kind = 19;
        if (isBackup) {
            target = paths.PathUtil.join("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/Backup//", folder);
        } else {
            target = paths.PathUtil.join("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/Files//", folder);
        }
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        if (extension.equals("obb")) {
            payload = "/storage/emulated/0/Android/obb/" + config.AppConfig.packageName + "/" + fileName;
        } else {
            String base = "/storage/emulated/0/Android/data/" + config.AppConfig.packageName
                    + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/";
            payload = base;
            if (isTemp) {
                payload = base + "/Paks/puffer_temp/" + fileName;
            } else if (!extension.equals("pak")) {
                if (extension.equals("sav")) {
                    payload = base + "SaveGames/" + fileName;
                }
            } else {
                payload = base + "Paks/" + fileName;
            }
        }
    }

    public ResourceHandler() {
        kind = 20;
        target = new IndexedMap();
        payload = new ArrayMapList();
    }

    // Quotes and escapes each argument as a JSON string and collects the encoded bytes.
    public static ResourceHandler encodeArgs(String... args) {
        try {
            if (false) {
                throw (IOException) null;
            }
            buffers.ByteSequence[] jsonValues = new buffers.ByteSequence[args.length];
            buffers.DataBuffer writer = new buffers.DataBuffer();
            for (int i = 0; i < args.length; i++) {
                String arg = args[i];
                String[] escapeTable = json.JsonEscaper.REPLACEMENT_CHARS;
                writer.writeByte(34);
                int length = arg.length();
                int start = 0;
                for (int pos = 0; pos < length; pos++) {
                    char ch = arg.charAt(pos);
                    String escaped;
                    if (ch < '\u0080') {
                        escaped = escapeTable[ch];
                        if (escaped == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        escaped = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        escaped = "\\u2029";
                    }
                    if (start < pos) {
                        writer.writeUtf8(arg, start, pos);
                    }
                    writer.writeUtf8(escaped, 0, escaped.length());
                    start = pos + 1;
                }
                if (start < length) {
                    writer.writeUtf8(arg, start, length);
                }
                writer.writeByte(34);
                writer.readByte();
                Object unused = buffers.ByteSequence.EMPTY;
                byte[] bytes;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    bytes = writer.readByteString(writer.size);
                } catch (EOFException e) {
                    throw new AssertionError(e);
                }
                jsonValues[i] = new buffers.ByteSequence(bytes);
            }
            String[] argsCopy = (String[]) args.clone();
            buffers.ByteOptions array = buffers.ByteOptions.of(jsonValues);
            return new ResourceHandler(argsCopy, 18, array);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private final void ignoreError(Throwable e) {}

    public void notifyStarted(LI loadInfo, QI requestInfo) {
        for (WI registration : (CopyOnWriteArrayList<WI>) payload) {
            XI listener = registration.b;
            VI task = new VI(this, listener, loadInfo, requestInfo, 0);
            rx.g(registration.a, task);
        }
    }

    /**
     * Registers a Callback against a cache key.
     */
    public void setCallback(CacheKey key, Callback callback) {
        IndexedMap map = (IndexedMap) this.target;
        CacheEntry entry = (CacheEntry) map.getOrDefault(key, null);
        if (entry == null) {
            entry = CacheEntry.obtain();
            map.put(key, entry);
        }
        entry.postCallback = callback;
        entry.flags |= 8;
    }

    @Override
    public void b(int index, TI key, LI loadInfo, QI requestInfo) {
        Pair pair = resolvePair(key);
        if (pair != null) {
            Ur executor = (Ur) ((QG) payload).j;
            MG task = new MG(this, pair, loadInfo, requestInfo, 1);
            ((kw) executor).b(task);
        }
    }

    @Override
    public void c(oc error) {
        ib adapter = (ib) this.target;
        String canonicalName;
        int errorCode;
        RemoteException exception;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            canonicalName = ((qb) this.payload).w.getClass().getCanonicalName();
            errorCode = error.x;
        } catch (RemoteException caught) {
            exception = caught;
            Log2.error("", exception);
            return;
        }
        String errorMessage = (String) error.y;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Log2.debug(canonicalName + "failed to loaded mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorMessage
                    + ". ErrorDomain = " + (String) error.z);
            adapter.Y0(error.a());
            adapter.V2(errorMessage, errorCode);
            adapter.C(errorCode);
            return;
        } catch (RemoteException caught) {
            exception = caught;
        }
        Log2.error("", exception);
    }

    @Override
    public void d(int index, TI key, QI requestInfo) {
        Pair pair = resolvePair(key);
        if (pair != null) {
            Ur executor = (Ur) ((QG) payload).j;
            I_2 task = new I_2(this, pair, requestInfo, 9);
            ((kw) executor).b(task);
        }
    }

    @Override
    public void e(X3_2 error) {
        String message = error.toString();
        Log2.warn("Failed to load URL: " + (String) target + "\n" + message);
        ((ErrorSink) payload).complete(null);
    }

    @Override
    public void f(int index, TI key, LI loadInfo, QI requestInfo) {
        Pair pair = resolvePair(key);
        if (pair != null) {
            Ur executor = (Ur) ((QG) payload).j;
            MG task = new MG(this, pair, loadInfo, requestInfo, 2);
            ((kw) executor).b(task);
        }
    }

    public void copyFiles() {
        try {
            IBinder binder = shell.ShellHolder.binder;
            if (binder == null) {
                return;
            }
            IShizukuService proxy = IShizukuService.Stub.asInterface(binder);
            String[] command = {"cp", "-r", (String) target, (String) payload};
            IRemoteProcess process = proxy.newProcess(command, null, null);
            ParcelFileDescriptor outputDescriptor = process.getInputStream();
            ParcelFileDescriptor errorDescriptor = process.getErrorStream();
            BufferedReader outputReader = new BufferedReader(new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(outputDescriptor)));
            BufferedReader errorReader = new BufferedReader(new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(errorDescriptor)));
            new Thread(new streams.StreamPumpTask(outputReader, 0)).start();
            new Thread(new streams.StreamPumpTask(errorReader, 1)).start();
            process.waitFor();
            process.exitValue();
        } catch (RemoteException e) {
        }
    }

    @Override
    public void h(int index, TI key, LI loadInfo, QI requestInfo) {
        Pair pair = resolvePair(key);
        if (pair != null) {
            Ur executor = (Ur) ((QG) payload).j;
            MG task = new MG(this, pair, loadInfo, requestInfo, 0);
            ((kw) executor).b(task);
        }
    }

    @Override
    public void i(Object event) {
        switch (kind) {
            case 9: {
                to ad = (to) event;
                ((lk) payload).m((View) target, ad);
                return;
            }
            case 10:
                ((Gm) event).I = true;
                ((Tm) payload).z.b((String) target);
                return;
            default: {
                jE queue = ((Gt) ((C6_2) payload).B).c;
                queue.getClass();
                queue.s1(new Et((Ct) target, 0));
                return;
            }
        }
    }

    @Override
    public void j(int index, TI key, LI loadInfo, QI requestInfo, IOException exception, boolean canceled) {
        Pair pair = resolvePair(key);
        if (pair != null) {
            Ur executor = (Ur) ((QG) payload).j;
            LoadErrorTask task = new LoadErrorTask(this, pair, loadInfo, requestInfo, exception, canceled, 1);
            ((kw) executor).b(task);
        }
    }

    @Override
    public Object k_3(Object data) {
        SQLiteDatabase database = (SQLiteDatabase) data;
        jo sender = (jo) this.target;
        sender.getClass();
        ContentValues values = new ContentValues();
        g4_2 event = (g4_2) this.payload;
        values.put("timestamp", Long.valueOf(event.a));
        values.put("gws_query_id", (String) event.c);
        values.put("url", (String) event.d);
        values.put("event_state", Integer.valueOf(event.b - 1));
        database.insert("offline_buffered_pings", null, values);
        AdsServiceLocator locator = adsglobals.AdsGlobals.instance.serviceLocator;
        Context context = sender.w;
        OfflineService service = AdsServiceLocator.getOfflineService(context);
        if (service != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                service.scheduleWork(new wrappers.WrappedContext(context));
            } catch (RemoteException e) {
                Logger.warn("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    public LottieResult<LottieComposition> parseComposition(Context context, String url, InputStream stream, String mimeType, String cacheKey) throws IOException {
        if (mimeType == null) {
            mimeType = "application/json";
        }
        boolean isZip = mimeType.contains("application/zip");
        FileCache cache = (FileCache) this.target;
        ContentFormat format;
        LottieResult<LottieComposition> result;
        if (!isZip && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!mimeType.contains("application/gzip") && !mimeType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                logs.Logger.debug();
                format = ContentFormat.JSON;
                if (cacheKey != null && cache != null) {
                    File file = cache.writeTempCacheFile(url, stream, format);
                    result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = LottieCompositionFactory.fromJsonInputStreamSync(stream, null);
                }
            } else {
                logs.Logger.debug();
                format = ContentFormat.GZIP;
                if (cacheKey != null && cache != null) {
                    File file = cache.writeTempCacheFile(url, stream, format);
                    result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(stream), null);
                }
            }
        } else {
            logs.Logger.debug();
            format = ContentFormat.ZIP;
            if (cacheKey != null && cache != null) {
                File file = cache.writeTempCacheFile(url, stream, format);
                result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(stream), null);
            }
        }
        if (cacheKey != null && result.getValue() != null && cache != null) {
            String cacheFileName = FileCache.filenameForUrl(url, format, true);
            File file = new File(cache.parentDir(), cacheFileName);
            String path = file.getAbsolutePath().replace(".temp", "");
            File renamedFile = new File(path);
            boolean renamed = file.renameTo(renamedFile);
            renamedFile.toString();
            logs.Logger.debug();
            if (!renamed) {
                logs.Logger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + renamedFile.getAbsolutePath()
                        + ".");
            }
        }
        return result;
    }

    public void postResult(results.EventResult result) {
        int code = result.resultCode;
        Handler handler = (Handler) this.payload;
        dispatch.UiDispatcher dispatcher = (dispatch.UiDispatcher) this.target;
        if (code == 0) {
            handler.post(new delivery.DeliverTask(dispatcher, 16, result.value));
        } else {
            handler.post(new results.ResultPoster(code, 0, dispatcher));
        }
    }

    /**
     * Removes and returns the Callback stored for a cache entry, based on the flag
     * (4 = pre, 8 = post).
     */
    public Callback takeCallback(CacheKey key, int flag) {
        IndexedMap map = (IndexedMap) this.target;
        int index = map.indexOfKey(key);
        if (index < 0) {
            return null;
        }
        CacheEntry entry = (CacheEntry) map.valueAt(index);
        if (entry != null) {
            int flags = entry.flags;
            if ((flags & flag) != 0) {
                int remaining = entry.flags = flags & ~flag;
                Callback callback;
                if (flag == 4) {
                    callback = entry.preCallback;
                } else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    callback = entry.postCallback;
                }
                if ((remaining & 0xc) == 0) {
                    map.removeAt(index);
                    entry.flags = 0;
                    entry.preCallback = null;
                    entry.postCallback = null;
                    CacheEntry.POOL.release(entry);
                }
                return callback;
            }
        }
        return null;
    }

    /**
     * Clears the first flag from a cache entry.
     */
    public void clearFirstFlag(CacheKey key) {
        CacheEntry entry = (CacheEntry) ((IndexedMap) this.target).getOrDefault(key, null);
        if (entry == null) {
            return;
        }
        entry.flags &= ~1;
    }

    /**
     * Removes all data for a cache key: deletion marker in the list, map entry
     * with callbacks.
     */
    public void removeEntry(CacheKey key) {
        ArrayMapList list = (ArrayMapList) this.payload;
        int index = list.size() - 1;
        while (index >= 0) {
            if (key != list.valueAt(index)) {
                index--;
                continue;
            }
            Object[] items = list.values;
            Object item = items[index];
            Object placeholder = ArrayMapList.DELETED;
            if (item != placeholder) {
                items[index] = placeholder;
                list.garbage = true;
            }
            break;
        }
        CacheEntry entry = (CacheEntry) ((IndexedMap) this.target).remove(key);
        if (entry != null) {
            entry.flags = 0;
            entry.preCallback = null;
            entry.postCallback = null;
            CacheEntry.POOL.release(entry);
        }
    }

    public Object getGservicesValue() {
        L1_2 provider = (L1_2) this.target;
        String name = (String) this.payload;
        ContentResolver contentResolver = ((Context) provider.x).getContentResolver();
        D1_2 cache = A1_2.a;
        if (contentResolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object generation;
        String result;
        synchronized (cache) {
            if (cache.b == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1.0F);
                cache.g = new Object();
                contentResolver.registerContentObserver(C1_2.a, true, new E1_2(cache, 0));
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
                cache.h = false;
            }
            generation = cache.g;
            boolean containsKey = cache.b.containsKey(name);
            result = null;
            if (containsKey) {
                String cached = (String) cache.b.get(name);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            String[] prefixes = cache.i;
            for (String prefix : prefixes) {
                if (name.startsWith(prefix)) {
                    if (!cache.h) {
                        String[] prefixArray = cache.i;
                        mapLoad: {
                            HashMap map;
                            try {
                                m2_2 helper = cache.j;
                                m2_2 options = new m2_2(2);
                                helper.getClass();
                                map = m2_2.e(contentResolver, prefixArray, options);
                            } catch (F1_2 ex) {
                                break mapLoad;
                            }
                            if (!map.isEmpty()) {
                                Set keys = map.keySet();
                                keys.removeAll(cache.c.keySet());
                                keys.removeAll(cache.d.keySet());
                                keys.removeAll(cache.e.keySet());
                                keys.removeAll(cache.f.keySet());
                            }
                            if (!map.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = map;
                                } else {
                                    cache.b.putAll(map);
                                }
                            }
                            cache.h = true;
                        }
                        if (cache.b.containsKey(name)) {
                            String value = (String) cache.b.get(name);
                            if (value != null) {
                                result = value;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }
        String string;
        stringLoad: {
            try {
                cache.j.getClass();
                Cursor cursor = contentResolver.query(C1_2.a, null, null, new String[]{name}, null);
                cursorRead: {
                    try {
                        if (cursor == null) {
                            throw new F1_2("Failed to connect to GservicesProvider");
                        }
                        if (!cursor.moveToFirst()) {
                            break cursorRead;
                        }
                        string = cursor.getString(1);
                    } catch (Throwable error) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable suppressed) {
                                error.addSuppressed(suppressed);
                            }
                        }
                        throw error;
                    }
                    cursor.close();
                    break stringLoad;
                }
                cursor.close();
                string = null;
            } catch (F1_2 ex) {
                return result;
            }
        }
        if (string != null && string.equals(null)) {
            string = null;
        }
        synchronized (cache) {
            if (generation == cache.g) {
                cache.b.put(name, string);
            }
        }
        try {
            if (string != null) {
                result = string;
            }
            return result;
        } catch (Throwable error) {
            Throwable rethrow = error;
            while (true) {
                try {
                    cache.getClass();
                    throw new IllegalMonitorStateException();
                } catch (Throwable next) {
                    rethrow = next;
                }
            }
        }
    }

    public void notifyCancelled(QI requestInfo) {
        for (WI registration : (CopyOnWriteArrayList<WI>) payload) {
            XI listener = registration.b;
            I_2 task = new I_2(this, listener, requestInfo, 11);
            rx.g(registration.a, task);
        }
    }

    public void notifyFinished(LI loadInfo, QI requestInfo) {
        for (WI registration : (CopyOnWriteArrayList<WI>) payload) {
            XI listener = registration.b;
            VI task = new VI(this, listener, loadInfo, requestInfo, 2);
            rx.g(registration.a, task);
        }
    }

    @Override
    public void v(Throwable error) {
        switch (this.kind) {
            case 9: {
                W7 flag = Z7.H4;
                if ((Boolean) adsconfig.AdsConfig.INSTANCE.flags.get(flag)) {
                    adsglobals.AdsGlobals.instance.reporter.report("omid native display exp", error);
                }
                return;
            }
            case 10:
                break;
            default:
                jE queue = ((Gt) ((C6_2) payload).B).c;
                queue.getClass();
                queue.s1(new appset.ErrorTask((Ct) target, error, 12, false));
                break;
        }
    }

    @Override
    public Object processTask(EventSource task) {
        messaging.TaskRunner runner = (messaging.TaskRunner) this.target;
        runner.getClass();
        if (task.isSuccessful()) {
            BaseBundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = runner.send((Bundle) this.payload).continueWith(messaging.TaskSuccess.INSTANCE, messaging.TaskFailure.INSTANCE);
            }
        }
        return task;
    }

    public void notifyProgress(LI loadInfo, QI requestInfo) {
        for (WI registration : (CopyOnWriteArrayList<WI>) payload) {
            XI listener = registration.b;
            VI task = new VI(this, listener, loadInfo, requestInfo, 1);
            rx.g(registration.a, task);
        }
    }

    public Pair resolvePair(TI key) {
        PG holder = (PG) this.target;
        TI resolved = null;
        if (key != null) {
            int index = 0;
            while (true) {
                if (index < holder.c.size()) {
                    if (((TI) holder.c.get(index)).d != key.d) {
                        index++;
                        continue;
                    }
                    resolved = key.a(Pair.create(holder.b, key.a));
                } else {
                    resolved = null;
                }
                if (resolved == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(holder.d, resolved);
    }

    public void notifyError(LI loadInfo, QI requestInfo, IOException exception, boolean canceled) {
        for (WI registration : (CopyOnWriteArrayList<WI>) payload) {
            XI listener = registration.b;
            LoadErrorTask task = new LoadErrorTask(this, listener, loadInfo, requestInfo, exception, canceled, 2);
            rx.g(registration.a, task);
        }
    }
}
