/*
 * Base activity that registers itself with PageManager, saves and restores fields marked @Restore
 * through the instance-state Bundle by reflection, and registers as an EventBus receiver for its
 * lifetime. It also posts Actions through ActionHandler. Subclasses supply onBaseCreate and
 * afterCreate, which onCreate calls in that order.
 */
package com.nd.hy.android.hermes.frame.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.data.Restore;
import com.nd.hy.android.hermes.frame.action.Action;
import com.nd.hy.android.hermes.frame.action.ActionHandler;
import com.nd.hy.android.hermes.frame.action.RequestCallback;
import com.nd.hy.android.hermes.frame.base.PageManager;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 页面基类
 */
public abstract class HermesActivity extends FragmentActivity {

    /**
     * Static, so ids never repeat across activities and fragments within the process. The first id
     * is 1.
     */
    private static final AtomicInteger LOADER_ID = new AtomicInteger();

    /**
     * Each call gives a new id, shared with HermesFragment.genLoaderId.
     */
    public static int genLoaderId() {
        return LOADER_ID.incrementAndGet();
    }

    /**
     * On a re-creation the @Restore fields are set from the saved state before onBaseCreate.
     * Receivers are registered once the views exist, before afterCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageManager.INSTANCE.add(this);
        if (savedInstanceState != null) {
            try {
                for (Field field : getRestoreFields()) {
                    // The annotation's value is the Bundle key, and a key missing from the Bundle
                    // sets the field to null.
                    field.set(this, savedInstanceState.getSerializable(field.getAnnotation(Restore.class).value()));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        onBaseCreate(savedInstanceState);
        EventBus.registerAnnotatedReceiver(this);
        afterCreate(savedInstanceState);
    }

    protected abstract void onBaseCreate(Bundle savedInstanceState);

    protected abstract void afterCreate(Bundle savedInstanceState);

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            for (Field field : getRestoreFields()) {
                // Each @Restore field must hold a Serializable value or null, or the cast fails.
                outState.putSerializable(field.getAnnotation(Restore.class).value(), (Serializable) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's registrations before the framework's own teardown runs.
        EventBus.unregisterAnnotatedReceiver(this);
        PageManager.INSTANCE.remove(this);
        super.onDestroy();
    }

    protected <T> void postAction(Action<T> action, RequestCallback<T> callback) {
        ActionHandler.INSTANCE.post(action, callback);
    }

    private List<Field> getRestoreFields() {
        List<Field> fields = new ArrayList<Field>();
        // Walks from the runtime class up to, but not including, HermesActivity. Fields declared
        // in intermediate subclasses count, but HermesActivity's own fields do not.
        for (Class<?> c = getClass(); c != HermesActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Restore.class)) {
                    // Lets private fields be read and set.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
