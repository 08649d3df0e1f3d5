/* Part of the API server stand-in (see ApiServer): the endpoints of the mine jobs. */
package apiserver;

final class MineArea {

    private MineArea() {
    }

    static void register(ApiServer s) {
    }
}
