package app.resource.util;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * Recreated from its caller DeviceIdManager (the class was missing from the tree). Encodes an id
 * by appending "-" and a 4 hex digit check of it, so a 36 character UUID becomes the 41 characters
 * DeviceIdManager takes as encoded. The same id always gives the same result.
 */
public class SignUtils {

    public static String encode(String id) {
        CRC32 crc = new CRC32();
        crc.update(id.getBytes(StandardCharsets.UTF_8));
        return id + "-" + String.format("%04x", crc.getValue() & 0xffff);
    }
}
