// Stand-in for flutter_secure_storage's cipher set-up callback.
package securestorage;

public interface ResultListener {
    void onSuccess(Object result);

    void onFailure(Exception e);
}
