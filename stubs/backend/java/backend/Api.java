/*
 * Stand-in for the app's server: every endpoint of data/remote/RequestInterface.kt (paths as
 * written there, relative to the base URL), the geocoding look-up at maps/api/geocode/json and the
 * stored pictures under files/. Each answer is built from the state in Store, with the JSON keys
 * the app's Gson models read (Kotlin property names).
 */
package backend;

import backend.Backend.Handler;
import backend.Backend.Raw;
import backend.Backend.Req;
import backend.Store.Category;
import backend.Store.Coupon;
import backend.Store.Image;
import backend.Store.Line;
import backend.Store.Order;
import backend.Store.Place;
import backend.Store.Product;
import backend.Store.Schedule;
import backend.Store.Subscription;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

final class Api {

    private static final String CUSTOMER = "3", DELIVERY_BOY = "2";

    private final Store s;
    private final Map<String, Handler> routes = new HashMap<>();

    Api(Store store) {
        this.s = store;
        // App and account
        routes.put("appversion", r -> map("status", "1", "build_version", s.build_version, "build_number", s.build_number));
        routes.put("user/login", this::login);
        routes.put("user/signup", this::signup);
        routes.put("user/update", this::update);
        routes.put("user/getprofile", this::profile);
        routes.put("user/forget_password", this::forgotPassword);
        routes.put("user/changepassword", this::changePassword);
        routes.put("user/logout", this::logout);
        routes.put("user/get_balance", this::balance);
        routes.put("user/transaction_history", this::transactions);
        routes.put("getstatelist", r -> map("data", s.states.stream().map(st -> map("name", st.name, "isSelect", false)).toList()));
        routes.put("getcitylist", this::cities);
        routes.put("maps/api/geocode/json", this::geocode);
        // Catalogue, subscriptions, cart, orders
        routes.put("getcategory", r -> s.categories.stream()
                .map(c -> map("cat_id", c.id, "cat_name", c.name, "cat_image", pic(r, c.image))).toList());
        routes.put("getproducts", this::milkProducts);
        routes.put("subscribe", r -> subscribe(r, false));
        routes.put("user/edit_subscription", r -> subscribe(r, true));
        routes.put("user/scheduleorder", this::scheduleOrder);
        routes.put("user/getproductsbycategory", this::productsByCategory);
        routes.put("user/getplaceorderdate", this::orderDates);
        routes.put("user/placeorder", this::placeOrder);
        routes.put("user/orderlist", this::orderList);
        routes.put("user/orderinfobyid", this::orderInfo);
        routes.put("user/deliveryboylist", r -> users(DELIVERY_BOY).filter(u -> "T".equals(u.active))
                .map(u -> map("dboyid", u.id, "dboyname", u.name(), "dboyphone_num", u.phone_num)).toList());
        routes.put("user/assign_deliveryboy", this::assign);
        routes.put("user/productdelivered_dboy", this::delivered);
        // Wallet, coupons, notifications, settings, pages
        routes.put("checksum", this::checksum);
        routes.put("user/add_money", this::addMoney);
        routes.put("redeemcoupon", this::redeemCoupon);
        routes.put("updatesoldcoupon", this::soldCoupon);
        routes.put("listallcoupon", r -> map("status", 1, "msg", "Coupons", "data", s.coupons.stream().map(this::coupon).toList()));
        routes.put("refund", this::refund);
        routes.put("getnotification", this::notifications);
        routes.put("user/clear_notification", this::clearNotifications);
        routes.put("get_notification_status", this::notificationStatus);
        routes.put("change_notification_status", this::changeNotificationStatus);
        routes.put("user/getadmininfo", this::adminInfo);
        for (String page : List.of("about_us", "termsconditions", "privacypolicy", "refund_cancellation_policy")) {
            routes.put(page, r -> map("status", 1, "msg", "", "content", s.pages.getOrDefault(page, "")));
        }
        routes.put("user/feedback", this::feedback);
        routes.put("getgallery", r -> gallery(r, "gallery"));
        routes.put("user/getreportgallery", r -> gallery(r, "report"));
        routes.put("user/uploadimage", r -> upload(r, "gallery"));
        routes.put("user/uploadtestimage", r -> upload(r, "report"));
        routes.put("user/deleteimage", r -> deleteImage(r, "gallery"));
        routes.put("user/deletetestimage", r -> deleteImage(r, "report"));
        // Delivery boy and admin
        routes.put("user/listcustomer", this::customers);
        routes.put("user/change_customer_status", this::customerStatus);
        routes.put("user/delivermilk", this::deliverMilk);
        routes.put("admin/admin_dashboard", this::dashboard);
        routes.put("admin/adminproductdemand", this::productDemand);
        routes.put("getallcategoryandproducts", this::allProducts);
        routes.put("updateproductquantity", this::updateStock);
    }

    Handler route(String path) {
        if (path.startsWith("files/")) {
            return this::file;
        }
        return routes.get(path.replaceAll("/+$", ""));
    }

    // ---------------------------------------------------------------- shared helpers

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(String msg, Object... kv) {
        Map<String, Object> m = map("status", 1, "msg", msg);
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> fail(String msg) {
        return map("status", 0, "msg", msg);
    }

    /** The answer type whose status is a String ("1"/"0"). */
    private static Map<String, Object> textStatus(boolean done, String msg) {
        return map("status", done ? "1" : "0", "msg", msg);
    }

    /** A stored picture's URL on this server, as the client reached it; "" for none. */
    private static String pic(Req r, String file) {
        return file == null || file.isEmpty() ? "" : "http://" + r.host + "/files/" + file;
    }

    private Stream<User> users(String type) {
        return s.users.stream().filter(u -> u.user_type.equals(type));
    }

    private User customer(String id) {
        User u = s.user(id);
        return u != null && CUSTOMER.equals(u.user_type) ? u : null;
    }

    private static void setName(User u, String name) {
        String[] parts = name.trim().split("\\s+", 2);
        u.first_name = parts[0];
        u.last_name = parts.length > 1 ? parts[1] : "";
    }

    private static boolean isDay(String day) {
        try {
            LocalDate.parse(day, Store.DAY);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** "1 liter" style unit of a milk product as a number (the pack size in litres). */
    private static double unitNumber(String unit) {
        try {
            return Double.parseDouble(unit.replaceAll("[^0-9.].*$", ""));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private int itemCount(Order o) {
        return o.lines.stream().mapToInt(l -> l.count).sum();
    }

    private List<String> itemNames(Order o) {
        return o.lines.stream().map(l -> s.product(l.prod_id)).filter(Objects::nonNull).map(p -> p.name).toList();
    }

    /** Daily milk of a customer: [litres, cost]. */
    private double[] dailyMilk(String customerId) {
        double litres = 0, cost = 0;
        for (Subscription sub : s.subscriptionsOf(customerId)) {
            Product p = s.product(sub.product_id);
            litres += sub.quantity;
            cost += sub.quantity * (p == null ? 0 : p.price);
        }
        return new double[] {litres, cost};
    }

    // ---------------------------------------------------------------- app and account

    private Object loginAnswer(Req r, User u, String msg) {
        Map<String, Object> m = ok(msg, "user_id", u.id, "profile_pic", pic(r, u.profile_pic), "first_name", u.first_name,
                "last_name", u.last_name, "name", u.name(), "user_type", u.user_type,
                "notification_status", u.notification_status, "subscription", !s.subscriptionsOf(u.id).isEmpty());
        User boy = CUSTOMER.equals(u.user_type) ? s.user(u.delivery_boy_id) : null;
        if (boy != null) {
            m.put("DeliveryBoy", map("id", Integer.parseInt(boy.id), "first_name", boy.first_name, "last_name", boy.last_name,
                    "phone", boy.phone_num, "address", boy.address, "profile_pic", pic(r, boy.profile_pic),
                    "user_type", boy.user_type, "user_status", boy.active));
        }
        return m;
    }

    private Object login(Req r) {
        User u = s.users.stream().filter(x -> x.email.equalsIgnoreCase(r.str("email")) && x.password.equals(r.str("password")))
                .findFirst().orElse(null);
        if (u == null) {
            return fail("Invalid email or password");
        }
        if ("F".equals(u.active)) {
            return fail("Your account has been deactivated. Please contact the admin.");
        }
        u.device_token = r.str("device_token");
        return loginAnswer(r, u, "Login successfully");
    }

    private Object signup(Req r) {
        String email = r.str("email");
        if (r.str("name").isEmpty() || email.isEmpty() || r.str("password").isEmpty()) {
            return fail("Name, email and password are required");
        }
        if (s.users.stream().anyMatch(u -> u.email.equalsIgnoreCase(email))) {
            return fail("The email has already been taken.");
        }
        if (!r.str("password").equals(r.str("password_confirmation"))) {
            return fail("The password confirmation does not match.");
        }
        User u = new User();
        u.id = s.nextId();
        u.user_type = CUSTOMER;
        setName(u, r.str("name"));
        u.email = email;
        u.password = r.str("password");
        u.phone_num = r.str("phone_num");
        u.address = r.str("address");
        u.state = r.str("state");
        u.city = r.str("city");
        u.zipcode = r.str("zipcode");
        u.latitude = Double.isNaN(r.num("latitude")) ? 0 : r.num("latitude");
        u.longitude = Double.isNaN(r.num("longitude")) ? 0 : r.num("longitude");
        u.device_token = r.str("device_token");
        if (r.file() != null) {
            u.profile_pic = s.saveFile(r.file());
        }
        // The new customer goes to the active delivery boy with the fewest customers.
        users(DELIVERY_BOY).filter(b -> "T".equals(b.active))
                .min(Comparator.comparingLong(b -> users(CUSTOMER).filter(c -> b.id.equals(c.delivery_boy_id)).count()))
                .ifPresent(b -> u.delivery_boy_id = b.id);
        s.users.add(u);
        return loginAnswer(r, u, "Signup successfully");
    }

    private Object update(Req r) {
        User u = s.user(r.str("user_id"));
        if (u == null) {
            return fail("User not found");
        }
        if (!r.str("name").isEmpty()) {
            setName(u, r.str("name"));
        }
        u.phone_num = r.get("phone_num") == null ? u.phone_num : r.str("phone_num");
        u.address = r.get("address") == null ? u.address : r.str("address");
        u.state = r.get("state") == null ? u.state : r.str("state");
        u.city = r.get("city") == null ? u.city : r.str("city");
        u.zipcode = r.get("zipcode") == null ? u.zipcode : r.str("zipcode");
        if (!Double.isNaN(r.num("latitude")) && !Double.isNaN(r.num("longitude"))) {
            u.latitude = r.num("latitude");
            u.longitude = r.num("longitude");
        }
        if (r.file() != null) {
            u.profile_pic = s.saveFile(r.file());
        }
        return loginAnswer(r, u, "Profile updated successfully");
    }

    private Object profile(Req r) {
        User u = s.user(r.str("user_id"));
        if (u == null) {
            return fail("User not found");
        }
        return ok("Profile", "first_name", u.first_name, "last_name", u.last_name, "email", u.email, "phone_num", u.phone_num,
                "address", u.address, "profile_pic", pic(r, u.profile_pic),
                "wallet", CUSTOMER.equals(u.user_type) ? Store.fmt(u.wallet) : "", "state", u.state, "city", u.city, "zipcode", u.zipcode);
    }

    private Object forgotPassword(Req r) {
        String email = r.str("email");
        return s.users.stream().anyMatch(u -> u.email.equalsIgnoreCase(email))
                ? ok("A link to reset your password has been sent to " + email)
                : fail("We can't find a user with that email address.");
    }

    private Object changePassword(Req r) {
        User u = s.user(r.str("user_id"));
        if (u == null) {
            return fail("User not found");
        }
        if (!u.password.equals(r.str("old_password"))) {
            return fail("Old password is incorrect");
        }
        if (r.str("new_password").length() < 6) {
            return fail("The new password must be at least 6 characters");
        }
        u.password = r.str("new_password");
        return ok("Password changed successfully");
    }

    private Object logout(Req r) {
        User u = s.user(r.str("user_id"));
        if (u == null) {
            return fail("User not found");
        }
        u.device_token = "";
        return ok("Logout successfully");
    }

    private Object balance(Req r) {
        User u = s.user(r.str("user_id"));
        if (u == null) {
            return fail("User not found");
        }
        Schedule sc = s.schedule(u.id);
        return ok("Wallet", "amount", Store.fmt(u.wallet), "from_date", sc == null ? "" : sc.from_date,
                "todate", sc == null ? "" : sc.to_date, "scheduled_id", sc == null ? "0" : sc.id,
                "active", u.active, "notification_status", u.notification_status);
    }

    private Object transactions(Req r) {
        User u = s.user(r.str("user_id"));
        if (u == null) {
            return fail("User not found");
        }
        List<Store.Txn> list = new ArrayList<>(s.txns.stream().filter(t -> t.user_id.equals(u.id)).toList());
        Collections.reverse(list);
        return ok("Transactions", "wallet", Store.fmt(u.wallet), "data", list);
    }

    private Object cities(Req r) {
        return map("data", s.states.stream().filter(st -> st.name.equalsIgnoreCase(r.str("state")))
                .flatMap(st -> st.cities.stream()).map(c -> map("name", c, "isSelect", false)).toList());
    }

    /** The first place of the table named in the address (longest names first). */
    private Object geocode(Req r) {
        String address = r.str("address").toLowerCase();
        // Picks the place by a plain substring match against the store's place table, longest name
        // first, so an address naming both a longer and a shorter place picks the longer one. The
        // public geocoding service this path imitates resolves free-form addresses and checks an
        // API key. This stub reads only the address parameter and answers ZERO_RESULTS for
        // anything outside the table.
        Place place = s.places.stream().sorted(Comparator.comparingInt((Place p) -> -p.name.length()))
                .filter(p -> address.contains(p.name.toLowerCase())).findFirst().orElse(null);
        if (place == null) {
            return map("status", "ZERO_RESULTS", "results", List.of());
        }
        // The country component is always India and the location type is always APPROXIMATE here,
        // while the real geocoding service reports the actual country and the precision of each
        // match.
        Object components = List.of(
                map("long_name", place.name, "short_name", place.name, "types", List.of("locality", "political")),
                map("long_name", place.state, "short_name", place.state, "types", List.of("administrative_area_level_1", "political")),
                map("long_name", "India", "short_name", "IN", "types", List.of("country", "political")));
        // This stub never returns more than one result, while the real service can list several
        // candidates for an ambiguous address.
        return map("status", "OK", "results", List.of(map("formatted_address", place.name + ", " + place.state + ", India",
                "address_components", components,
                "geometry", map("location", map("lat", place.lat, "lng", place.lng), "location_type", "APPROXIMATE"),
                "types", List.of("locality", "political"))));
    }

    // ---------------------------------------------------------------- catalogue, subscriptions, cart, orders

    /** Products of a category for the subscription screen, with the customer's subscription. */
    private Object milkProducts(Req r) {
        String customerId = r.str("customer_id");
        return s.products.stream().filter(p -> p.cat_id.equals(r.str("cid"))).map(p -> {
            Subscription sub = s.subscriptionsOf(customerId).stream().filter(x -> x.product_id.equals(p.id)).findFirst().orElse(null);
            double qty = sub == null ? 1 : sub.quantity;
            return map("prod_id", p.id, "prod_name", p.name, "prod_image", pic(r, p.image), "prod_price", (double) p.price,
                    "total_price", p.price * qty, "prod_desc", p.desc, "quantity", unitNumber(p.unit),
                    "subscribed_quantity", qty, "subscription", sub == null ? "F" : "T", "edit", sub != null,
                    "subscribed_date", sub == null ? "" : sub.date);
        }).toList();
    }

    private Object subscribe(Req r, boolean edit) {
        User c = customer(r.str("customer_id"));
        Product p = s.product(r.str("product_id"));
        double qty = r.num("quantity");
        if (c == null || p == null) {
            return fail("Customer or product not found");
        }
        if (Double.isNaN(qty) || qty <= 0) {
            return fail("Please choose a daily quantity");
        }
        Subscription sub = s.subscriptionsOf(c.id).stream().filter(x -> x.product_id.equals(p.id)).findFirst().orElse(null);
        if (edit == (sub == null)) {
            return fail(edit ? "You have not subscribed to " + p.name : "You have already subscribed to " + p.name);
        }
        if (sub == null) {
            sub = new Subscription();
            sub.id = s.nextId();
            sub.customer_id = c.id;
            sub.product_id = p.id;
            sub.date = Store.today();
            s.subscriptions.add(sub);
        }
        sub.quantity = qty;
        return ok(edit ? "Subscription updated successfully" : "Subscribed successfully");
    }

    /** Creates or changes the customer's cancelled-order range; without dates it deletes it. */
    private Object scheduleOrder(Req r) {
        User c = customer(r.str("customer_id"));
        if (c == null) {
            return fail("Customer not found");
        }
        String id = r.str("sorderid");
        Schedule sc = s.schedules.stream().filter(x -> x.id.equals(id) && x.customer_id.equals(c.id)).findFirst()
                .orElse(s.schedule(c.id));
        if (r.get("from_date") == null && r.get("to_date") == null) {
            if (sc == null) {
                return fail("No cancelled orders found");
            }
            s.schedules.remove(sc);
            return ok("Cancelled orders deleted");
        }
        String from = r.str("from_date"), to = r.str("to_date");
        if (!isDay(from) || !isDay(to) || from.compareTo(to) > 0) {
            return fail("Please select a valid date range");
        }
        if (to.compareTo(Store.today()) < 0) {
            return fail("The dates have already passed");
        }
        boolean created = sc == null;
        if (created) {
            sc = new Schedule();
            sc.id = s.nextId();
            sc.customer_id = c.id;
            s.schedules.add(sc);
        }
        sc.from_date = from;
        sc.to_date = to;
        return ok(created ? "Orders cancelled from " + from + " to " + to : "Cancelled orders changed to " + from + " - " + to);
    }

    private Map<String, Object> cartItem(Req r, Product p, int count) {
        return map("id", p.id + "-" + p.cat_id, "prod_id", p.id, "cat_id", p.cat_id, "prod_name", p.name,
                "prod_image", pic(r, p.image), "quantity", p.unit, "price", p.price, "instock", p.stock, "prod_desc", p.desc,
                "totalCount", count, "totalAmount", String.valueOf(count * p.price));
    }

    private Object productsByCategory(Req r) {
        Category c = s.categories.stream().filter(x -> x.id.equals(r.str("catid"))).findFirst().orElse(null);
        if (c == null) {
            return map("status", 0, "msg", "Category not found", "data", List.of());
        }
        return ok("Products", "data", s.products.stream().filter(p -> p.cat_id.equals(c.id)).map(p -> cartItem(r, p, 0)).toList());
    }

    /** Delivery dates from today on, each with the delivery times. */
    private Object orderDates(Req r) {
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < Math.max(1, s.delivery_days); i++) {
            days.add(map("date", LocalDate.now().plusDays(i).format(Store.DAY), "time", s.delivery_times));
        }
        return days;
    }

    /** Takes the order when every line is in stock and the wallet pays for it; else data[i].instock tells each line's stock. */
    private Object placeOrder(Req r) {
        User c = customer(r.str("customer_id"));
        if (c == null || "F".equals(c.active)) {
            return map("status", 0, "msg", "Customer not found or deactivated", "data", List.of());
        }
        List<Line> lines = new ArrayList<>();
        List<Object> data = new ArrayList<>();
        boolean inStock = true;
        try {
            for (JsonElement e : JsonParser.parseString(r.str("items")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                Product p = s.product(item.has("item_id") ? item.get("item_id").getAsString() : "");
                int count = item.has("itemCount") ? item.get("itemCount").getAsInt() : 0;
                if (p == null) {
                    inStock = false;
                    data.add(map("id", "", "prod_id", "", "instock", 0, "totalCount", count));
                    continue;
                }
                inStock &= count > 0 && count <= p.stock;
                data.add(cartItem(r, p, count));
                Line l = new Line();
                l.cat_id = p.cat_id;
                l.prod_id = p.id;
                l.count = count;
                l.price = p.price;
                lines.add(l);
            }
        } catch (RuntimeException e) {
            return map("status", 0, "msg", "Invalid items", "data", List.of());
        }
        if (data.isEmpty()) {
            return map("status", 0, "msg", "Your cart is empty", "data", List.of());
        }
        if (!inStock) {
            return map("status", 0, "msg", "Some items are out of stock", "data", data);
        }
        double amount = lines.stream().mapToDouble(l -> l.count * l.price).sum();
        if (c.wallet < amount) {
            return map("status", 0, "msg", "Insufficient wallet balance", "data", List.of());
        }
        lines.forEach(l -> s.product(l.prod_id).stock -= l.count);
        Order o = newOrder(c.id, "1", "new");
        o.lines = lines;
        o.amount = amount;
        o.expected_date = r.str("expected_date");
        o.expected_time = r.str("expected_time");
        o.notes = r.str("notes");
        s.txn(c.id, amount, "dr", "Order #" + o.number, "Wallet", o.number, "");
        return map("status", 1, "msg", "Order placed successfully", "data", data);
    }

    private Order newOrder(String customerId, String type, String status) {
        Order o = new Order();
        o.id = s.nextId();
        o.number = "MK" + o.id;
        o.customer_id = customerId;
        o.type = type;
        o.status = status;
        o.date = Store.now();
        s.orders.add(o);
        return o;
    }

    private Object orderList(Req r) {
        String userId = r.str("user_id"), type = r.str("utype"), customerId = r.str("customer_id");
        String from = r.str("from_date"), to = r.str("to_date"), name = r.str("name").toLowerCase(), status = r.str("delivery_status");
        return s.orders.stream()
                .filter(o -> CUSTOMER.equals(type) ? o.customer_id.equals(userId)
                        : !DELIVERY_BOY.equals(type) || o.delivery_boy_id.equals(userId))
                .filter(o -> customerId.isEmpty() || o.customer_id.equals(customerId))
                .filter(o -> from.isEmpty() || o.date.substring(0, 10).compareTo(from) >= 0)
                .filter(o -> to.isEmpty() || o.date.substring(0, 10).compareTo(to) <= 0)
                .filter(o -> status.isEmpty() || o.status.equals(status))
                .filter(o -> name.isEmpty() || s.user(o.customer_id).name().toLowerCase().contains(name)
                        || itemNames(o).stream().anyMatch(n -> n.toLowerCase().contains(name)))
                .sorted(Comparator.comparing((Order o) -> o.date).thenComparing(o -> Integer.parseInt(o.id)).reversed())
                .map(o -> {
                    User c = s.user(o.customer_id);
                    boolean product = "1".equals(o.type);
                    return map("order_id", o.id, "name", c.name(), "profile_pic", pic(r, c.profile_pic),
                            "quantity", product ? String.valueOf(itemCount(o)) : Store.fmt(o.quantity), "price", Store.fmt(o.amount),
                            "order_date", o.date, "type", o.type, "sub_title", itemNames(o), "customer_id", c.id,
                            "first_name", c.first_name, "last_name", c.last_name, "delivery_status", o.status, "order_number", o.number);
                }).toList();
    }

    private Object orderInfo(Req r) {
        Order o = s.order(r.str("order_id"));
        if (o == null) {
            return List.of();
        }
        User c = s.user(o.customer_id), boy = s.user(o.delivery_boy_id);
        List<Object> items = o.lines.stream().map(l -> {
            Product p = s.product(l.prod_id);
            return (Object) map("cat_id", l.cat_id, "prod_id", l.prod_id, "instock", p.stock, "prod_name", p.name, "quantity", p.unit,
                    "item_status", o.status, "prod_image", pic(r, p.image), "price", l.price, "item_count", l.count,
                    "total_price", l.price * l.count, "prod_desc", p.desc);
        }).toList();
        Map<String, Object> m = map("order_id", o.id, "deliveryboy_name", boy == null ? "" : boy.name(),
                "deliveryboy_num", boy == null ? "" : boy.phone_num,
                "deliveryboy_pic", boy == null || boy.profile_pic.isEmpty() ? null : pic(r, boy.profile_pic),
                "profile_pic", c.profile_pic.isEmpty() ? null : pic(r, c.profile_pic),
                "quantity", "1".equals(o.type) ? String.valueOf(itemCount(o)) : Store.fmt(o.quantity),
                "totalAmount", Store.fmt(o.amount), "DOO", o.date, "DOE", (o.expected_date + " " + o.expected_time).trim(),
                "notes", o.notes, "currentItemStatus", o.status, "type", o.type, "sub_title", itemNames(o), "data", items,
                "customer_name", c.name(), "customer_phonenum", c.phone_num, "order_number", o.number,
                "deliveryboy_id", o.delivery_boy_id);
        return List.of(m);
    }

    private Object assign(Req r) {
        Order o = s.order(r.str("order_id"));
        User boy = s.user(r.str("delivery_boy_id"));
        if (o == null || !"1".equals(o.type) || "delivered".equals(o.status)) {
            return textStatus(false, "Order not found or already delivered");
        }
        if (boy == null || !DELIVERY_BOY.equals(boy.user_type)) {
            return textStatus(false, "Delivery boy not found");
        }
        o.delivery_boy_id = boy.id;
        o.status = "inprogress";
        return textStatus(true, "Your order has been assigned to delivery boy!");
    }

    private Object delivered(Req r) {
        Order o = s.order(r.str("order_id"));
        String boyId = r.str("delivery_boy_id");
        if (o == null || !"inprogress".equals(o.status) || !(boyId.isEmpty() || boyId.equals(o.delivery_boy_id))) {
            return textStatus(false, "Order not found or not assigned to you");
        }
        o.status = "delivered";
        o.delivered_at = Store.now();
        s.notify(o, "1");
        return textStatus(true, "Product delivered successfully!");
    }

    // ---------------------------------------------------------------- wallet, coupons, notifications, settings, pages

    private Object checksum(Req r) throws Exception {
        User u = s.user(r.str("custId"));
        String orderId = "ORDER" + s.nextId();
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((r.str("custId") + "|" + r.str("txnAmount") + "|" + orderId).getBytes(StandardCharsets.UTF_8));
        return map("checksum", HexFormat.of().formatHex(hash), "orderId", orderId,
                "email", u == null ? "" : u.email, "phone_num", u == null ? "" : u.phone_num);
    }

    private Object addMoney(Req r) {
        User u = customer(r.str("user_id"));
        double amount = r.num("amount");
        if (u == null) {
            return fail("Customer not found");
        }
        if (Double.isNaN(amount) || amount <= 0) {
            return fail("Please enter a valid amount");
        }
        String orderId = r.str("orderid");
        if (!orderId.isEmpty() && s.txns.stream().anyMatch(t -> orderId.equals(t.orderid))) {
            return fail("This payment has already been added");
        }
        Store.Txn t = s.txn(u.id, amount, "cr", "admin".equals(r.str("admin_type")) ? "Added by admin" : "Added to wallet",
                r.str("bankname"), orderId, r.str("banktxnid"));
        if (r.str("txndate").length() >= 19) {
            t.txndate = r.str("txndate").substring(0, 19);
        }
        return ok("Rs. " + Store.fmt(amount) + " added to the wallet", "amount", Store.fmt(u.wallet));
    }

    private String couponType(Coupon c) {
        if (!c.redeemed_by.isEmpty() || c.expiry_date.compareTo(Store.today()) < 0) {
            return "expired";
        }
        return c.sold_date.isEmpty() ? "new" : "issued";
    }

    private Object coupon(Coupon c) {
        return map("id", c.id, "coupon_code", c.code, "amount", String.valueOf(c.amount), "couponType", couponType(c),
                "expiry_date", c.expiry_date, "sold_date", c.sold_date, "redeemed_by", c.redeemed_by,
                "redeemed_date", c.redeemed_date, "created_at", c.created_at);
    }

    private Object redeemCoupon(Req r) {
        User u = customer(r.str("customer_id"));
        Coupon c = s.coupon(r.str("coupon_code"));
        if (u == null) {
            return fail("Customer not found");
        }
        if (c == null) {
            return fail("Invalid coupon code");
        }
        if (!c.redeemed_by.isEmpty()) {
            return fail("This coupon has already been used");
        }
        if (c.expiry_date.compareTo(Store.today()) < 0) {
            return fail("This coupon has expired");
        }
        if (c.sold_date.isEmpty()) {
            return fail("This coupon has not been issued yet");
        }
        c.redeemed_by = u.id;
        c.redeemed_date = Store.today();
        s.txn(u.id, c.amount, "cr", "Coupon " + c.code, "Coupon", c.code, "");
        return ok("Rs. " + c.amount + " added to your wallet", "amount", Store.fmt(u.wallet));
    }

    private Object soldCoupon(Req r) {
        Coupon c = s.coupon(r.str("coupon_code"));
        String day = r.str("sold_date");
        if (c == null) {
            return fail("Invalid coupon code");
        }
        if (!"new".equals(couponType(c))) {
            return fail("This coupon is already " + couponType(c));
        }
        if (!isDay(day)) {
            return fail("Please select the sold date");
        }
        c.sold_date = day;
        return ok("Coupon " + c.code + " marked as sold");
    }

    private Object refund(Req r) {
        User u = s.user(r.str("user_id"));
        double amount = r.num("amount");
        if (u == null) {
            return fail("User not found");
        }
        if (Double.isNaN(amount) || amount <= 0) {
            return fail("Please enter a valid amount");
        }
        if (amount > u.wallet) {
            return fail("The amount is more than your wallet balance");
        }
        s.txn(u.id, amount, "dr", "Refund", "Bank account", "", "");
        return ok("Refund requested", "amount", Store.fmt(u.wallet));
    }

    private Object notifications(Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = s.notes.size() - 1; i >= 0; i--) {
            Store.Note n = s.notes.get(i);
            if (n.customer_id.equals(r.str("user_id"))) {
                User boy = s.user(n.deliveryboy_id);
                list.add(map("id", n.id, "customer_id", n.customer_id, "deliveryboy_id", n.deliveryboy_id,
                        "deliveryboy_name", boy == null ? "" : boy.name(), "deliveryboy_image", boy == null ? "" : pic(r, boy.profile_pic),
                        "milk_quantity", n.milk_quantity, "milk_amount", n.milk_amount, "milk_order_id", n.milk_order_id,
                        "submit_at", n.submit_at, "type", n.type));
            }
        }
        return list.isEmpty() ? map("status", 0, "msg", "No notifications found", "data", list) : ok("Notifications", "data", list);
    }

    private Object clearNotifications(Req r) {
        s.notes.removeIf(n -> n.customer_id.equals(r.str("user_id")));
        return ok("Notifications cleared");
    }

    private Object notificationStatus(Req r) {
        User u = s.user(r.str("user_id"));
        return u == null ? fail("User not found") : ok("Notification status", "notification_status", u.notification_status);
    }

    private Object changeNotificationStatus(Req r) {
        User u = s.user(r.str("user_id"));
        String status = r.str("notification_status");
        if (u == null || !(status.equals("T") || status.equals("F"))) {
            return fail("User or status not valid");
        }
        u.notification_status = status;
        return ok(status.equals("T") ? "Notifications on" : "Notifications off", "notification_status", status);
    }

    private Object adminInfo(Req r) {
        User a = s.user(r.str("user_id"));
        if (a == null || CUSTOMER.equals(a.user_type) || DELIVERY_BOY.equals(a.user_type)) {
            a = s.users.stream().filter(u -> !CUSTOMER.equals(u.user_type) && !DELIVERY_BOY.equals(u.user_type)).findFirst().orElseThrow();
        }
        return map("email", a.email, "phone_num", a.phone_num, "profile_pic", pic(r, a.profile_pic), "address", a.address);
    }

    private Object feedback(Req r) {
        User u = s.user(r.str("user_id"));
        double rating = r.num("rating");
        if (u == null) {
            return fail("User not found");
        }
        if (Double.isNaN(rating) || rating <= 0) {
            return fail("Please give a rating");
        }
        Store.Feedback f = new Store.Feedback();
        f.user_id = u.id;
        f.rating = rating;
        f.comment = r.str("comment");
        f.date = Store.now();
        s.feedbacks.add(f);
        return ok("Thank you for your feedback");
    }

    private Object gallery(Req r, String kind) {
        return map("status", 1, "data", s.images.stream().filter(i -> i.kind.equals(kind))
                .map(i -> map("image", pic(r, i.file), "id", i.id)).toList());
    }

    private Object upload(Req r, String kind) {
        if (r.file() == null) {
            return fail("Please choose an image");
        }
        Image i = new Image();
        i.id = s.nextId();
        i.kind = kind;
        i.file = s.saveFile(r.file());
        s.images.add(i);
        return ok("Image uploaded successfully");
    }

    private Object deleteImage(Req r, String kind) {
        Image i = s.images.stream().filter(x -> x.kind.equals(kind) && x.id.equals(r.str("imgId"))).findFirst().orElse(null);
        if (i == null) {
            return fail("Image not found");
        }
        s.images.remove(i);
        s.files.remove(i.file);
        return ok("Image deleted successfully");
    }

    private Object file(Req r) {
        String name = r.path.substring("files/".length());
        byte[] body = s.files.get(name);
        if (body == null) {
            return new Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "png", "gif", "webp", "bmp" -> "image/" + ext;
            default -> "image/jpeg";
        };
        return new Raw(200, type, body);
    }

    // ---------------------------------------------------------------- delivery boy and admin

    /** The admin sees every customer; a delivery boy his active customers due for milk today. */
    private Object customers(Req r) {
        String today = Store.today();
        List<Object> list = users(CUSTOMER)
                .filter(c -> !DELIVERY_BOY.equals(r.str("user_type")) || (c.delivery_boy_id.equals(r.str("user_id"))
                        && "T".equals(c.active) && !s.subscriptionsOf(c.id).isEmpty() && !s.cancelledOn(c.id, today)))
                .map(c -> {
                    double[] milk = dailyMilk(c.id);
                    boolean deliveredToday = s.orders.stream().anyMatch(o -> "2".equals(o.type)
                            && o.customer_id.equals(c.id) && o.date.startsWith(today));
                    return (Object) map("user_id", c.id, "first_name", c.first_name, "last_name", c.last_name, "email", c.email,
                            "phone_num", c.phone_num, "address", c.address, "active", c.active, "profile_pic", pic(r, c.profile_pic),
                            "pro_quantity", milk[0], "pro_price", Store.fmt(milk[0] == 0 ? 0 : milk[1] / milk[0]),
                            "total_price", Store.fmt(milk[1]), "wallet", Store.fmt(c.wallet),
                            "latitude", c.latitude, "longitude", c.longitude, "redmark", !deliveredToday);
                }).toList();
        return list.isEmpty() ? map("status", 0, "msg", "Customer not found", "data", list) : ok("Customers", "data", list);
    }

    private Object customerStatus(Req r) {
        User c = customer(r.str("customer_id"));
        String status = r.str("status");
        if (c == null || !(status.equals("T") || status.equals("F"))) {
            return fail("Customer or status not valid");
        }
        c.active = status;
        return ok(status.equals("T") ? "Customer activated" : "Customer deactivated");
    }

    private Object deliverMilk(Req r) {
        User boy = s.user(r.str("user_id")), c = customer(r.str("customer_id"));
        double qty = r.num("quantity");
        if (boy == null || c == null || "F".equals(c.active)) {
            return fail("Customer not found or deactivated");
        }
        if (Double.isNaN(qty) || qty <= 0) {
            return fail("Please enter the quantity");
        }
        if (s.cancelledOn(c.id, Store.today())) {
            return fail("The customer cancelled today's order");
        }
        double[] milk = dailyMilk(c.id);
        double amount = Double.isNaN(r.num("amount")) ? qty * (milk[0] == 0 ? 0 : milk[1] / milk[0]) : r.num("amount");
        Order o = newOrder(c.id, "2", "delivered");
        o.delivery_boy_id = boy.id;
        o.delivered_at = o.date;
        o.quantity = qty;
        o.amount = amount;
        for (Subscription sub : s.subscriptionsOf(c.id)) {
            Line l = new Line();
            Product p = s.product(sub.product_id);
            l.cat_id = p.cat_id;
            l.prod_id = p.id;
            l.price = p.price;
            o.lines.add(l);
        }
        s.txn(c.id, amount, "dr", "Milk delivered " + Store.fmt(qty) + " liter", "Wallet", o.number, "");
        s.notify(o, "2");
        return ok("Milk delivered successfully");
    }

    /** Pending product orders (new and in progress) per product: [count, amount]. */
    private Map<String, double[]> pendingDemand() {
        Map<String, double[]> demand = new LinkedHashMap<>();
        s.orders.stream().filter(o -> "1".equals(o.type) && !"delivered".equals(o.status)).flatMap(o -> o.lines.stream())
                .forEach(l -> {
                    double[] d = demand.computeIfAbsent(l.prod_id, k -> new double[2]);
                    d[0] += l.count;
                    d[1] += l.count * l.price;
                });
        return demand;
    }

    private Object dashboard(Req r) {
        String today = Store.today(), month = today.substring(0, 7);
        double ordered = 0, tamount = 0, delivered = 0, received = 0, monthDelivered = 0, monthReceived = 0;
        for (User c : users(CUSTOMER).filter(c -> "T".equals(c.active) && !s.cancelledOn(c.id, today)).toList()) {
            double[] milk = dailyMilk(c.id);
            ordered += milk[0];
            tamount += milk[1];
        }
        for (Order o : s.orders) {
            if ("2".equals(o.type) && o.date.startsWith(month)) {
                monthDelivered += o.quantity;
                monthReceived += o.amount;
                if (o.date.startsWith(today)) {
                    delivered += o.quantity;
                    received += o.amount;
                }
            }
        }
        double count = 0, amount = 0;
        for (double[] d : pendingDemand().values()) {
            count += d[0];
            amount += d[1];
        }
        return ok("Dashboard", "ordered", Store.fmt(ordered), "tamount", Store.fmt(tamount), "delivered", Store.fmt(delivered),
                "received", Store.fmt(received), "monthlydelivered", Store.fmt(monthDelivered),
                "monthlyreceived", Store.fmt(monthReceived), "total_amount", amount, "total_count", (int) count);
    }

    private Object productDemand(Req r) {
        List<Object> list = new ArrayList<>();
        pendingDemand().forEach((id, d) -> {
            Product p = s.product(id);
            list.add(map("id", Integer.parseInt(p.id), "name", p.name, "total_amount", d[1], "total_count", (int) d[0],
                    "quantity", p.unit, "prod_image", pic(r, p.image)));
        });
        return list;
    }

    private Object allProducts(Req r) {
        return ok("Products", "data", s.categories.stream().map(c -> map("cat_id", c.id, "category_name", c.name,
                "category_image", pic(r, c.image), "items", s.products.stream().filter(p -> p.cat_id.equals(c.id))
                        .map(p -> map("prod_id", p.id, "cat_id", p.cat_id, "prod_name", p.name, "prod_image", pic(r, p.image),
                                "quantity", p.unit, "price", (double) p.price, "instock", p.stock, "prod_desc", p.desc,
                                "totalCount", 0)).toList())).toList());
    }

    /** Sets a product's stock to the new total the admin confirmed. */
    private Object updateStock(Req r) {
        Product p = s.product(r.str("prod_id"));
        double qty = r.num("quantity");
        if (p == null || Double.isNaN(qty) || qty < 0) {
            return textStatus(false, "Product or quantity not valid");
        }
        p.stock = (int) qty;
        return textStatus(true, "Stock of " + p.name + " is now " + p.stock);
    }
}
