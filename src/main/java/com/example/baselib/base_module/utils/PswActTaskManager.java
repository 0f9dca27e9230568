/*
 * Keeps one process-wide set of Activity instances and finishes them, or sets their results,
 * chosen by exact runtime class. getInstance lazily creates the single shared set. The finish
 * methods only call finish() and never remove entries, so an activity stays in the set until it is
 * removed through the inherited HashSet methods. HashSet iteration order is unspecified, so
 * activities are handled in no fixed order.
 */
package com.example.baselib.base_module.utils;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class PswActTaskManager<T extends Activity> extends HashSet<T> {
    /**
     * Shared instance, created on the first getInstance call and kept for the life of the process.
     */
    private static PswActTaskManager<Activity> activities;
    private static final long serialVersionUID = -9211054184477813134L;

    private PswActTaskManager() {
    }

    public static PswActTaskManager<Activity> getInstance() {
        // The outer check skips locking once the set exists; the inner check stops two threads
        // that both saw null from each creating a set.
        if (activities == null) {
            synchronized (PswActTaskManager.class) {
                if (activities == null) {
                    activities = new PswActTaskManager<Activity>();
                }
            }
        }
        return activities;
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        // Finishing does not remove the entry, so a later call will call finish() on the same
        // activity again.
        for (Activity item : this) {
            if (item == null) {
                continue;
            }
            item.finish();
        }
    }

    public void finishActiviy(Class classs) {
        for (Activity item : this) {
            if (item == null) {
                continue;
            }
            // Class equality is identity, so only the exact class matches and an instance of a
            // subclass is left running.
            if (item.getClass().equals(classs)) {
                item.finish();
            }
        }
    }

    /**
     * For each activity whose exact class is one of claszz, sets resulCode; break stops scanning
     * the array after the first match, and an empty claszz changes nothing.
     */
    public void setResult(int resulCode, Class... claszz) {
        for (Activity item : this) {
            if (item == null) {
                continue;
            }
            for (int i = 0; i < claszz.length; i++) {
                if (item.getClass() == claszz[i]) {
                    item.setResult(resulCode);
                    break;
                }
            }
        }
    }

    /**
     * 结束所有 除了指定Activity
     */
    public void finishOther(Class cls) {
        for (Activity item : this) {
            if (item == null) {
                continue;
            }
            // Finishes everything whose exact class differs from cls; a null cls finishes every
            // activity, because getClass() is never null.
            if (item.getClass() != cls) {
                item.finish();
            }
        }
    }

    /**
     * 结束所有 除了指定list Activity
     */
    public void finishOther(Set<Class> activity, int resultCode) {
        for (Activity item : this) {
            if (item == null) {
                continue;
            }
            // The result is set before finish() so it is delivered to the caller; for example,
            // with the set holding only a LoginActivity class, every other activity returns
            // resultCode and closes.
            if (!(activity.contains(item.getClass()))) {
                item.setResult(resultCode);
                item.finish();
            }
        }
    }

    public void finishOther(int resultCode, Class... claszz) {
        for (Activity item : this) {
            if (item == null) {
                continue;
            }
            // flag records whether the item's class appears in claszz; an empty claszz leaves it
            // false, so every activity is finished with resultCode.
            boolean flag = false;
            for (int i = 0; i < claszz.length; i++) {
                if (claszz[i] == item.getClass()) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                item.setResult(resultCode);
                item.finish();
            }
        }
    }
}
