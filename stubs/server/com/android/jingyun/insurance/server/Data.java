package com.android.jingyun.insurance.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * The records ApiBackend keeps in memory, and the shape of seed.json. Field names are the JSON
 * names the app reads; fields marked {@link Internal} are read from the seed but never sent.
 */
final class Data {
    private Data() {
    }

    /** Server-side only: loaded from the seed, left out of every response. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Internal {
    }

    static final class User {
        int id;
        String username, nickname, phone, avatar = "";
        @Internal int role = 3;
        @Internal Integer dealerUid;   // staff of this car dealer (a role-6 user id)
        @Internal Integer referrerId;  // shareUserId given at first login
    }

    /** A role-4 salesman's record (SalesmanBean). */
    static final class Salesman {
        int uid;
        String name;
        int commissionRatio;           // percent of a team order's total
    }

    /** A role-6 user's car dealer record (CarDealerBean), keyed by the user's id. */
    static final class Dealer {
        int uid;
        @Internal Integer salesmanUid; // the role-4 user whose team it is in
        String carDealerName, contactName, province, city, district, detailAddress;
        double commissionRatio;        // percent of an order's total
        boolean onRescueStation;
        double latitude, longitude;
    }

    static final class Order {
        int id, userId, insuranceId, insuranceType, orderState;
        String orderNumber, userName;
        String insuranceBeginTime, insuranceInfo, insuredPersonInfo, insuredCarInfo, images;
        double orderTotalPrice;
        String orderSubmitTime, orderPayTime, orderCompleteTime, abnormalReason, remark;
        @Internal Integer dealerUid;   // the dealer the order was made through
    }

    static final class OrderFile {
        @Internal int orderId;
        String fileName, fileUrl;
    }

    static final class Notice {
        int id;
        @Internal int userId;
        boolean onRead;
        String time, title, insuredPersonName, orderNumber;
        int insuranceType;
    }

    static final class Earning {
        int id;
        @Internal int userId;
        @Internal Integer orderId;     // the paid order it came from, if any
        String title, createdAt;
        double amount;
        int type;                      // insurance type of the order it came from
        boolean onPerformance;         // true: counts as performance, not as balance
    }

    static final class Bank {
        int id;
        @Internal int userId;
        String bankName, bankAccount, bankUserName;
    }

    static final class Withdrawal {
        int id, userId, bankId, state;
        double withdrawAmount;
        String createdAt;
    }

    static final class Announcement {
        int id;
        String title, content, createdAt;
    }

    static final class Banner {
        int id, sort;
        String title, image;
    }

    static final class Article {
        int id;
        String title, sketch, cover, content, createdAt;
        boolean onHome;
    }

    static final class Station {
        int id;
        String name, province, city, detailAddress, phone;
        double latitude, longitude;
    }

    static final class Version {
        String version, url, content;
        boolean onMust;
    }

    static final class Company {
        int id;
        String name;
    }

    static final class Service {
        int id;
        String name, sketch;
        double price;
    }

    /** An insurance product (ResponseInsuranceBean) with the seed templates of its prices. */
    static final class Insurance {
        int id, type, companyId;
        String name;
        double insuredAmount;
        List<PriceTemplate> prices = new ArrayList<>();
    }

    /**
     * A price entry as written in the seed. provinces "*" (or absent) stands for every province
     * of the seed's list; type 2 entries are car-price tiers and have no province. Links name
     * other insurances: the linked entry is that insurance's entry for the same province.
     */
    static final class PriceTemplate {
        Object provinces;
        double price1, price2, price3, secondPrice1, secondPrice2, secondPrice3, tax1;
        double insuredAmount1, insuredAmount2, insuredAmount3, carPrice;
        List<Term> terms = new ArrayList<>();
        List<Integer> necessaryLinks = new ArrayList<>(), selectableLinks = new ArrayList<>();
        List<Integer> necessaryServices = new ArrayList<>(), selectableServices = new ArrayList<>();
    }

    /** One theft-cover term (TrInsurancePriceBean). */
    static final class Term {
        String title;
        double price;
        int duration;
    }

    /** A price entry as served (InsurancePriceBean), one per province and template. */
    static final class Price {
        int id, insuranceId;
        String province;
        PriceTemplate t;
    }

    /** A file served under /files/: uploaded, or generated at start for the seed's paths. */
    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** seed.json. */
    static final class Seed {
        List<String> provinces = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Salesman> salesmen = new ArrayList<>();
        List<Dealer> dealers = new ArrayList<>();
        List<Company> companies = new ArrayList<>();
        List<Service> services = new ArrayList<>();
        List<Insurance> insurances = new ArrayList<>();
        List<Station> rescueStations = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Announcement> announcements = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        List<Earning> earnings = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<OrderFile> orderFiles = new ArrayList<>();
        Version version;
        int rescueServiceId = 1;
        List<GeneratedFile> files = new ArrayList<>();
    }

    /** A file the seed refers to by a /files/ path; its bytes are made at start (see Files). */
    static final class GeneratedFile {
        String path, color, text;
    }
}
