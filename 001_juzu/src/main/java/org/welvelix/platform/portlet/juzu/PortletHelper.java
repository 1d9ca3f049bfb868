package org.welvelix.platform.portlet.juzu;

import java.util.Collection;
import java.util.Map;

import juzu.impl.request.Request;

/** What the controllers of the three applications share. */
public class PortletHelper {

  /** The portal's logged-in user. */
  public static String currentUser() {
    return Request.getCurrent().getSecurityContext().getRemoteUser();
  }

  /** The ids, in their order, with their names, as a JSON array of { id, name }. */
  public static String toJson(Collection<String> ids, Map<String, String> names) {
    StringBuilder json = new StringBuilder("[");
    for (String id : ids) {
      json.append(json.length() > 1 ? "," : "").append("{\"id\":\"").append(id).append("\",\"name\":\"").append(names.get(id)).append("\"}");
    }
    return json.append("]").toString();
  }
}
