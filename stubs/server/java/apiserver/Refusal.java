/* Part of the API server stand-in (see ApiServer): a request refused with a status and the message the app shows. */
package apiserver;

public class Refusal extends RuntimeException {

    public final int status;

    public Refusal(int status, String message) {
        super(message);
        this.status = status;
    }

    public Refusal(String message) {
        this(10001, message);
    }
}
