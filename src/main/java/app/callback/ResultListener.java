package app.callback;

/**
 * Callback reporting the success or failure of an operation.
 */
public interface ResultListener {
    void onSuccess();
    /**
     * Unlike onSuccess, the failure path carries an error object describing the cause.
     */
    void onFail(com.valnezo.sdk.data.e_2 error);
}
