package backend;

/**
 * Endpoints for bills, payment and fee and material reports (/bill/*, /pay/*, /finance/*, /materials/*).
 */
class FinanceHandlers {

    static void register(BackendServer s) {
    }
}
