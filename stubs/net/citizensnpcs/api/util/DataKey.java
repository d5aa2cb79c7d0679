// Stand-in for Citizens' saved-data key (stubs/), kept in memory.
package net.citizensnpcs.api.util;

import java.util.HashMap;
import java.util.Map;

public class DataKey {
    private final Map<String, Object> data = new HashMap<>();

    public boolean getBoolean(String key, boolean fallback) {
        Object value = data.get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    public void setBoolean(String key, boolean value) {
        data.put(key, value);
    }
}
