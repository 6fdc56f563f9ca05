// Stand-in for Realm: keeps one object per model class, saved with Gson as one JSON file in the app's files folder.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Gson GSON = new Gson();
    /* class name -> stored object */
    private static final Map<String, RealmModel> OBJECTS = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final Realm INSTANCE = new Realm();
    private static File file;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Must run before getDefaultInstance, e.g. in Application.onCreate; loads what was saved.
     */
    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm.json");
        load();
    }

    /**
     * Every caller and thread gets this one shared instance, with no close() to call, unlike
     * Realm, whose instances are reference counted and confined to their thread.
     */
    public static synchronized Realm getDefaultInstance() {
        if (file == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return INSTANCE;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        if (WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Already in a transaction");
        }
        WRITE_LOCK.lock();
    }

    /**
     * Writes every stored object to the file; if that fails, the saved state is read back.
     */
    public void commitTransaction() {
        checkInTransaction();
        try {
            save();
        } catch (RuntimeException e) {
            load();
            throw e;
        } finally {
            WRITE_LOCK.unlock();
        }
    }

    /**
     * Stores a copy, replacing the stored object of the same class.
     */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        RealmModel copy = GSON.fromJson(GSON.toJsonTree(object), object.getClass());
        synchronized (Realm.class) {
            OBJECTS.put(object.getClass().getName(), copy);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (Realm.class) {
            OBJECTS.clear();
        }
    }

    /**
     * Runs the transaction on the calling thread, then posts onSuccess or onError (null is allowed)
     * to the main looper. A failed transaction is rolled back to the saved state.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        Handler handler = new Handler(Looper.getMainLooper());
        beginTransaction();
        try {
            // Runs here on the calling thread, where Realm would run it on a background thread, so
            // a slow transaction blocks the caller.
            transaction.execute(this);
            commitTransaction();
            if (onSuccess != null) {
                handler.post(onSuccess::onSuccess);
            }
        } catch (Throwable e) {
            if (WRITE_LOCK.isHeldByCurrentThread()) {
                load();
                WRITE_LOCK.unlock();
            }
            if (onError != null) {
                handler.post(() -> onError.onError(e));
            }
        }
        return new RealmAsyncTask() {
        };
    }

    static synchronized <E extends RealmModel> E find(Class<E> clazz) {
        return clazz.cast(OBJECTS.get(clazz.getName()));
    }

    private static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a transaction");
        }
    }

    private static synchronized void load() {
        OBJECTS.clear();
        if (!file.exists()) {
            return;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                OBJECTS.put(e.getKey(), (RealmModel) GSON.fromJson(e.getValue(), Class.forName(e.getKey())));
            }
        } catch (Exception e) {
            Log.w("Realm", "Cannot read " + file, e);
            OBJECTS.clear();
        }
    }

    private static synchronized void save() {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, RealmModel> e : OBJECTS.entrySet()) {
            json.add(e.getKey(), GSON.toJsonTree(e.getValue()));
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8")) {
            GSON.toJson(json, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + tmp, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("Cannot replace " + file);
        }
    }
}
