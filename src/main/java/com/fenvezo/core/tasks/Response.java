package com.fenvezo.core.tasks;

/**
 * The outcome of a background task: either its result or the exception that ended it.
 *
 * @param <T> the result type
 */
public class Response<T> {

    /**
     * Receives the outcome of a task on the main thread: onResponse with the result, or
     * onErrorResponse with the exception.
     */
    public interface Listener<T> {
        void onResponse(T response);

        void onErrorResponse(Exception e);
    }

    public final T result;
    public final Exception error;

    private Response(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(Exception error) {
        return new Response<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
