package com.fenvezo.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * An AsyncTask whose doInBackground returns a Response and whose listener gets that response on
 * the main thread. The context is held weakly, so a finished screen is not kept alive by its task.
 * A task that returns null (cancelled, or nothing to report) tells the listener nothing.
 *
 * @param <Params>   the parameters of the task
 * @param <Progress> the progress unit published during the background work
 * @param <Result>   the result handed to the listener
 */
@SuppressWarnings("deprecation")
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Response<Result>> {

    private final Response.Listener<Result> listener;
    private final WeakReference<Context> contextReference;

    public BaseAsyncTask(Response.Listener<Result> listener, Context context) {
        this.listener = listener;
        this.contextReference = new WeakReference<>(context);
    }

    /**
     * @return the context the task was created with, or null once it has been collected
     */
    public Context getContext() {
        return contextReference.get();
    }

    @Override
    protected void onPostExecute(Response<Result> response) {
        super.onPostExecute(response);
        if (response == null || listener == null) {
            return;
        }
        if (response.isSuccess()) {
            listener.onResponse(response.result);
        } else {
            listener.onErrorResponse(response.error);
        }
    }
}
