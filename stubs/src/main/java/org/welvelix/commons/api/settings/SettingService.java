package org.welvelix.commons.api.settings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's setting service: one in-memory store, shared by every instance and
 * every portlet for the life of the portal.
 */
public class SettingService {

  private static final Map<String, Object> STORE = Collections.synchronizedMap(new HashMap<String, Object>());

  public Object get(String key) {
    return STORE.get(key);
  }

  public void set(String key, Object value) {
    STORE.put(key, value);
  }
}
