/*
 * Reads values from INI files: "[section]" lines open a section, "key=value" lines inside it hold
 * its values, and lines starting with ';' or '#' are comments.
 */
package com.zalrilin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class IniFileUtil {
    /**
     * Returns the value of key in section of the file at path, trimmed; a missing file, section or
     * key gives defaultValue.
     */
    public static String GetPrivateProfileString(String path, String section, String key,
            String defaultValue) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            boolean inSection = false;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    inSection = line.substring(1, line.length() - 1).trim().equals(section);
                } else if (inSection && !line.startsWith(";") && !line.startsWith("#")) {
                    int eq = line.indexOf('=');
                    if (eq > 0 && line.substring(0, eq).trim().equals(key)) {
                        return line.substring(eq + 1).trim();
                    }
                }
            }
        } catch (IOException e) {
            return defaultValue;
        }
        return defaultValue;
    }
}
