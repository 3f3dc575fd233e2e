package coms.tima.carteam.utils;

import org.junit.Test;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The request signature covers the path, the parameters sorted by key and the secret, whatever
 * order the parameters were put in.
 */
public class SignUtils2Test {

    @Test
    public void signsPathSortedParametersAndSecret() throws Exception {
        Map<String, String> inserted = new LinkedHashMap<>();
        inserted.put("b", "2");
        inserted.put("a", "1");
        Map<String, String> other = new HashMap<>();
        other.put("a", "1");
        other.put("b", "2");

        String sign = SignUtils2.generateSign("vc-fleet/x", inserted, "secret");

        assertEquals(HashUtils.digest(URLEncoder.encode("vc-fleet/x_a=1_b=2_secret", "UTF-8")), sign);
        assertEquals(sign, SignUtils2.generateSign("vc-fleet/x", other, "secret"));
    }
}
