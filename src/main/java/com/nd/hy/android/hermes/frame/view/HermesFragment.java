/*
 * Base fragment that takes its view from createView and posts Actions through ActionHandler. It
 * registers as an EventBus receiver once the activity exists and unregisters when the view goes.
 */
package com.nd.hy.android.hermes.frame.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.hermes.frame.action.Action;
import com.nd.hy.android.hermes.frame.action.ActionHandler;
import com.nd.hy.android.hermes.frame.action.RequestCallback;

/**
 * Fragment基类
 */
public abstract class HermesFragment extends Fragment {

    public static int genLoaderId() {
        // Shares HermesActivity's counter, so loader ids from fragments and activities never
        // collide.
        return HermesActivity.genLoaderId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Runs with the view and the activity in place. Receivers are registered first; their events,
     * sticky ones too, arrive through the main looper.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.registerAnnotatedReceiver(this);
        afterCreate(savedInstanceState);
    }

    protected abstract void afterCreate(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        // Registration ends with the view, not with the fragment, pairing with the start in
        // onActivityCreated.
        EventBus.unregisterAnnotatedReceiver(this);
        super.onDestroyView();
    }

    /**
     * Takes the same path as HermesActivity.postAction.
     */
    protected <T> void postAction(Action<T> action, RequestCallback<T> callback) {
        ActionHandler.INSTANCE.post(action, callback);
    }
}
