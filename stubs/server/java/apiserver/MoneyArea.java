/* Part of the API server stand-in (see ApiServer): the endpoints of the money jobs. */
package apiserver;

final class MoneyArea {

    private MoneyArea() {
    }

    static void register(ApiServer s) {
    }
}
