package backend;

/**
 * Endpoints for orders, pre-orders (material releases), projects, history and truck tracks.
 */
class OrderHandlers {

    static void register(BackendServer s) {
    }
}
