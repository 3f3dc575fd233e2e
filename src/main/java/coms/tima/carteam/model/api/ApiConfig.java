/*
 * Static request settings: ApiClient sends appKey with every request and signs each one with
 * appSecret.
 */
package coms.tima.carteam.model.api;

public class ApiConfig {

    public static String baseUrl = "https://api.example";

    public static String appKey = "YOUR_APP_KEY";
    public static String appSecret = "YOUR_APP_SECRET";
}
