// Stand-in for Play Billing com.android.billingclient.api.Purchase, built from the purchase JSON as
// Play sends it. Only a test makes one (see o2.d_2.setPurchases).
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String originalJson;
    public final String signature;
    /** The parsed purchase JSON. */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    /** The product ids of this purchase. */
    public ArrayList<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** Purchase state: 2 pending (Play's 4), otherwise 1 purchased. */
    public int b() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
