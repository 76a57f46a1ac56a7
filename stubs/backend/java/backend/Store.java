/*
 * Stand-in for the app's server: its state in memory, loaded fresh from /backend/seed.json on
 * each start (accounts, catalogue, coupons, pages, places...), and the records that the
 * endpoints in Api.java create (orders, deliveries, transactions, notifications, uploads).
 */
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Everything the server knows. Field names in the seed file are the field names here. */
final class Store {

    static final class User {
        String id, user_type, first_name, last_name, email, password, phone_num, address, state, city, zipcode;
        String profile_pic = "", active = "T", notification_status = "T", delivery_boy_id = "", device_token = "";
        double latitude, longitude, wallet;

        String name() {
            return (first_name + " " + last_name).trim();
        }
    }

    static final class Category {
        String id, name, image;
    }

    static final class Product {
        String id, cat_id, name, image, unit, desc;
        int price, stock;
    }

    /** A customer's daily milk quantity of one product. */
    static final class Subscription {
        String id, customer_id, product_id, date;
        double quantity;
    }

    /** A range of days for which the customer cancelled the daily delivery. */
    static final class Schedule {
        String id, customer_id, from_date, to_date;
    }

    static final class Line {
        String cat_id, prod_id;
        int count, price;
    }

    /** type "1": a product order (new, inprogress, delivered); "2": milk delivered by a delivery boy. */
    static final class Order {
        String id, number, customer_id, type, date, expected_date = "", expected_time = "", notes = "", status;
        String delivery_boy_id = "", delivered_at = "";
        List<Line> lines = new ArrayList<>();
        double quantity, amount;
    }

    static final class Txn {
        String id, user_id, amount, bankname, orderid, banktxnid, txndate, submit_at, transaction_type, transaction_name;
    }

    static final class Note {
        String id, customer_id, deliveryboy_id, milk_quantity, milk_amount, milk_order_id, submit_at, type;
    }

    static final class Coupon {
        String id, code, expiry_date, created_at = "", sold_date = "", redeemed_by = "", redeemed_date = "";
        int amount;
    }

    /** An uploaded or seeded picture of the gallery ("gallery") or of the test reports ("report"). */
    static final class Image {
        String id, kind, file;
    }

    static final class Feedback {
        String user_id, comment, date;
        double rating;
    }

    static final class State {
        String name;
        List<String> cities = new ArrayList<>();
    }

    static final class Place {
        String name, state;
        double lat, lng;
    }

    // Seeded
    String build_version, build_number;
    Map<String, String> pages = new HashMap<>();
    List<State> states = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    List<String> delivery_times = new ArrayList<>();
    int delivery_days = 3;
    List<User> users = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Subscription> subscriptions = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<Image> images = new ArrayList<>();

    // Made by the endpoints
    List<Schedule> schedules = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Txn> txns = new ArrayList<>();
    List<Note> notes = new ArrayList<>();
    List<Feedback> feedbacks = new ArrayList<>();
    transient Map<String, byte[]> files = new HashMap<>();
    private int lastId = 1000;

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/seed.json is not on the class path");
            }
            Store s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
            s.files = new HashMap<>();
            // The server's build can be set for a run (backend.build_version), else the seed's.
            s.build_version = System.getProperty("backend.build_version", s.build_version);
            s.seedPictures();
            for (User u : s.users) {
                double opening = u.wallet;
                u.wallet = 0;
                if (opening != 0) {
                    s.txn(u.id, opening, "cr", "Opening balance", "Wallet", "", "");
                }
            }
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every picture the seed names is served as a small placeholder PNG. */
    private void seedPictures() {
        List<String> names = new ArrayList<>();
        users.forEach(u -> names.add(u.profile_pic));
        categories.forEach(c -> names.add(c.image));
        products.forEach(p -> names.add(p.image));
        images.forEach(i -> names.add(i.file));
        for (String n : names) {
            if (n != null && !n.isEmpty()) {
                files.put(n, Backend.placeholderPng(n));
            }
        }
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** Amounts as the app shows them: "60", "62.5". */
    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
    }

    User user(String id) {
        return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    Product product(String id) {
        return products.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    Order order(String id) {
        return orders.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null);
    }

    Coupon coupon(String code) {
        return coupons.stream().filter(c -> c.code.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    List<Subscription> subscriptionsOf(String customerId) {
        return subscriptions.stream().filter(s -> s.customer_id.equals(customerId)).toList();
    }

    /** The customer's cancelled-order range that has not ended yet, or null. */
    Schedule schedule(String customerId) {
        String today = today();
        return schedules.stream()
                .filter(s -> s.customer_id.equals(customerId) && s.to_date.compareTo(today) >= 0)
                .findFirst().orElse(null);
    }

    boolean cancelledOn(String customerId, String day) {
        return schedules.stream().anyMatch(s -> s.customer_id.equals(customerId)
                && s.from_date.compareTo(day) <= 0 && s.to_date.compareTo(day) >= 0);
    }

    /** Moves the wallet and writes the transaction: type "cr" adds, "dr" takes. */
    Txn txn(String userId, double amount, String type, String name, String bank, String orderId, String bankTxnId) {
        User u = user(userId);
        u.wallet += "cr".equals(type) ? amount : -amount;
        Txn t = new Txn();
        t.id = nextId();
        t.user_id = userId;
        t.amount = fmt(amount);
        t.bankname = bank;
        t.orderid = orderId;
        t.banktxnid = bankTxnId;
        t.txndate = now();
        t.submit_at = t.txndate;
        t.transaction_type = type;
        t.transaction_name = name;
        txns.add(t);
        return t;
    }

    void notify(Order o, String type) {
        Note n = new Note();
        n.id = nextId();
        n.customer_id = o.customer_id;
        n.deliveryboy_id = o.delivery_boy_id;
        n.milk_quantity = "1".equals(type) ? String.valueOf(o.lines.stream().mapToInt(l -> l.count).sum()) : fmt(o.quantity);
        n.milk_amount = fmt(o.amount);
        n.milk_order_id = o.id;
        n.submit_at = now();
        n.type = type;
        notes.add(n);
    }

    /** Keeps an uploaded file under a new name and returns that name. */
    String saveFile(Backend.Upload up) {
        String ext = up.filename().replaceAll(".*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String name = "u" + nextId() + (ext.isEmpty() ? ".jpg" : ext.toLowerCase());
        files.put(name, up.bytes());
        return name;
    }
}
