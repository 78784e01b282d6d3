/*
 * Offers four fixed products through GET products and sells one through POST products/buy; each
 * route first calls req.user(). A purchase finds the product by its trimmed id, draws a
 * transaction id, then either answers 422 with the failed record or debits price minus discount
 * from the main wallet before recording it.
 */
package com.obritia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The product shop of the stand-in: the products on sale, and purchases paid from the main wallet
 * at price less discount. A paid purchase is written to the shared ledger; one refused for want of
 * balance is answered with its failed record and charges nothing.
 */
final class ProductRoutes {

    /** A product on sale; prices are whole rupees. */
    private static final class Product {
        final int id;
        final String name;
        final int price;
        final int discount;
        final String support;

        Product(int id, String name, int price, int discount, String support) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.discount = discount;
            this.support = support;
        }

        int total() {
            return price - discount;
        }
    }

    private final ApiStub stub;
    private final List<Product> products = new ArrayList<>();

    ProductRoutes(ApiStub s) {
        stub = s;
        products.add(new Product(1, "Back Panel", 499, 50, "support@obritia.example"));
        products.add(new Product(2, "Fingerprint Scanner MFS100", 2999, 300, "devices@obritia.example"));
        products.add(new Product(3, "Thermal Receipt Printer", 1899, 100, "devices@obritia.example"));
        products.add(new Product(4, "POS Paper Rolls (Pack of 10)", 350, 0, "support@obritia.example"));
        s.route("GET", "products", this::list);
        s.route("POST", "products/buy", this::buy);
    }

    private Reply list(Req req) {
        req.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Product p : products) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", p.id);
            row.put("name", p.name);
            row.put("price", String.valueOf(p.price));
            row.put("discount", String.valueOf(p.discount));
            row.put("total_price", String.valueOf(p.total()));
            data.add(row);
        }
        Map<String, Object> body = message(true, "Products");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** Buys "product_id" for its total price from the main wallet. */
    private Reply buy(Req req) {
        Store.User u = req.user();
        Product product = null;
        String id = req.param("product_id");
        for (Product p : products) {
            if (String.valueOf(p.id).equals(id == null ? null : id.trim())) {
                product = p;
            }
        }
        if (product == null) {
            throw Reply.fail(422, "Product not found");
        }
        String txnId = stub.store.newTxnId("TXNPRD");
        if (u.mainWallet < product.total()) {
            Map<String, Object> body = message(false, "Insufficient wallet balance");
            body.put("data", data(u, product, txnId, "failed"));
            return Reply.of(422, body);
        }
        stub.store.debitMain(u, product.total());
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("txnId", txnId);
        extra.put("item", product.name);
        stub.store.record(u, "product", "debit", product.total(), "success", extra);
        Map<String, Object> body = message(true, "Product Purchased Successfully");
        body.put("data", data(u, product, txnId, "success"));
        return Reply.ok(body);
    }

    private Map<String, Object> data(Store.User u, Product p, String txnId, String status) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("date", stub.store.now());
        d.put("name", u.name());
        d.put("txnid", txnId);
        d.put("status", status);
        d.put("item", p.name);
        d.put("support", p.support);
        d.put("amounts", String.valueOf(p.total()));
        return d;
    }

    private static Map<String, Object> message(boolean status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return body;
    }
}
