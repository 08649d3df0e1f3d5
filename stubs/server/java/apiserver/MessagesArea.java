/* Part of the API server stand-in (see ApiServer): the endpoints of the messages jobs. */
package apiserver;

final class MessagesArea {

    private MessagesArea() {
    }

    static void register(ApiServer s) {
    }
}
