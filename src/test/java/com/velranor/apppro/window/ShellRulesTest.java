package com.velranor.apppro.window;

import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.sign.AESOperatorUtil;
import com.velranor.apppro.window.utils.sign.SuperSignatureGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules that the start-up, login and request jobs rest on: which version is newer (update
 * dialogs and the new-features screen), the stored token's encryption and the request signature.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

    @Test
    public void versionsCompareByNumberPartByPart() {
        assertEquals(-1, SuperControllerUtils.compareVersion("3.4.0", "3.10.0"));
        assertEquals(1, SuperControllerUtils.compareVersion("3.4.1", "3.4"));
        assertEquals(0, SuperControllerUtils.compareVersion("3.4", "3.4.0"));
        // No stored version counts as older, so a first run shows the new features.
        assertEquals(1, SuperControllerUtils.compareVersion("3.4.0", null));
    }

    @Test
    public void storedTokenDecryptsBackAndForeignTextGivesNull() {
        AESOperatorUtil aes = AESOperatorUtil.getInstance();
        String stored = aes.encrypt("token-123");
        assertNotEquals("token-123", stored);
        assertEquals("token-123", aes.decrypt(stored));
        assertNull(aes.decrypt("not encrypted"));
    }

    @Test
    public void signatureCoversEveryParameterWhateverTheirOrder() throws Exception {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("appKey", "SUPERAPP");
        a.put("id", "5");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("id", "5");
        b.put("appKey", "SUPERAPP");
        String sign = SuperSignatureGenerator.generate("uap/a", a, "s");
        assertEquals(sign, SuperSignatureGenerator.generate("uap/a", b, "s"));
        b.put("id", "6");
        assertNotEquals(sign, SuperSignatureGenerator.generate("uap/a", b, "s"));
    }
}
