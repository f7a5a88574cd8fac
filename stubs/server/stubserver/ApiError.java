// Part of the replacement server for the app's backend: a refusal answered as {"errorCode":code,"errorMsg":msg}.
package stubserver;

public final class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
