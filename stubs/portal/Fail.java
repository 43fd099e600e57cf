// Stand-in for the learning portal (tests and the start only): an error answer, a business code in the envelope or an HTTP status.
package portal;

public class Fail extends RuntimeException {
    final int code;
    final int status;

    public Fail(int code, String msg) {
        this(code, msg, 200);
    }

    private Fail(int code, String msg, int status) {
        super(msg);
        this.code = code;
        this.status = status;
    }

    public static Fail http(int status, String msg) {
        return new Fail(status, msg, status);
    }
}
