/*
 * Loads a named properties resource through a class's class loader, returning null instead of
 * throwing when loading fails.
 */
package com.velranor.apppro.window.utils.core.tools;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesLoader {

    public static Properties load(Class<?> clz, String propertieName){
        Properties subAppCfg = null;
        if(clz != null) {
            // Callers pass only the base name. A missing resource yields a null stream, whose load
            // throws, so the method returns null.
            InputStream subAppCfgIs = clz.getClassLoader().getResourceAsStream(propertieName + ".properties");
            subAppCfg = new Properties();
            try {
                subAppCfg.load(subAppCfgIs);
            } catch (Exception e) {
                subAppCfg = null;
            } finally {
                if (subAppCfgIs != null) {
                    try {
                        subAppCfgIs.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return subAppCfg;
    }
}
