/* Part of the API server stand-in (see ApiServer): the endpoints of the mall jobs. */
package apiserver;

final class MallArea {

    private MallArea() {
    }

    static void register(ApiServer s) {
    }
}
