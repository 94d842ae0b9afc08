/*
 * Turns a parsed JSON object into trending video categories. parseCategories walks the category
 * array, videos builds each category's list, tags builds each video's tag list, and string reads
 * one optional text field.
 */
package parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.media.model.TrendingVideo;
import app.media.model.TrendingVideoCategory;

/**
 * Reads the trending-video categories out of a remote-config JSON value:
 * {"categories": [{"category": name, "videos": [{"id", "title", "thumbnail", "url", "tags": [..],
 * "likes", "category"}, ..]}, ..]}. Keys take the model's field names. A missing key or a JSON
 * null gives null, and a null array element gives a null entry, so callers see the categories in
 * file order, repeats included. A value without a "categories" array throws JSONException.
 */
public final class JsonParser {

    public static ArrayList<TrendingVideoCategory> parseCategories(JSONObject json) throws JSONException {
        // Throws JSONException if the key is missing or holds anything other than an array.
        JSONArray array = json.getJSONArray("categories");
        ArrayList<TrendingVideoCategory> categories = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // isNull is true for a JSON null. An element that is neither null nor an object, such
            // as a number, makes getJSONObject throw.
            JSONObject item = array.isNull(i) ? null : array.getJSONObject(i);
            categories.add(item == null ? null : new TrendingVideoCategory(string(item, "category"), videos(item)));
        }
        return categories;
    }

    /** The same categories; the Application fills MainActivity's lists with it. */
    public static ArrayList<TrendingVideoCategory> parse(JSONObject json) throws JSONException {
        return parseCategories(json);
    }

    private static ArrayList<TrendingVideo> videos(JSONObject category) throws JSONException {
        // isNull is also true for a missing key, so a category without "videos" gets null rather
        // than an empty list.
        if (category.isNull("videos")) {
            return null;
        }
        JSONArray array = category.getJSONArray("videos");
        ArrayList<TrendingVideo> videos = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.isNull(i) ? null : array.getJSONObject(i);
            // The id is read with getInt, which coerces: "12" and 12.7 both give 12, and text that
            // is not a number throws.
            videos.add(item == null ? null : new TrendingVideo(
                    item.isNull("id") ? null : item.getInt("id"),
                    string(item, "title"),
                    string(item, "thumbnail"),
                    string(item, "url"),
                    tags(item),
                    string(item, "likes"),
                    string(item, "category")));
        }
        return videos;
    }

    private static ArrayList<String> tags(JSONObject video) throws JSONException {
        if (video.isNull("tags")) {
            return null;
        }
        JSONArray array = video.getJSONArray("tags");
        ArrayList<String> tags = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // Tags follow the same rules: a null element stays null, and a number becomes its
            // text.
            tags.add(array.isNull(i) ? null : array.getString(i));
        }
        return tags;
    }

    private static String string(JSONObject object, String key) throws JSONException {
        // getString turns other values into text, so a likes value of 250 becomes "250".
        return object.isNull(key) ? null : object.getString(key);
    }
}
