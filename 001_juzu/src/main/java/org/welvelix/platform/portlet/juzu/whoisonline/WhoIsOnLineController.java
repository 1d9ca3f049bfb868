/*
 * Rendering the view records the user's last-seen time. onlineFriends answers, as JSON, the user's
 * connections seen within ONLINE_MILLIS, ordered by display name.
 */
package org.welvelix.platform.portlet.juzu.whoisonline;

import static org.welvelix.platform.portlet.juzu.PortletHelper.currentUser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;

import org.welvelix.commons.api.platform.PlatformService;
import org.welvelix.platform.portlet.juzu.PortletHelper;

public class WhoIsOnLineController {

  /** How long after a user was last seen the user still counts as online. */
  static final long ONLINE_MILLIS = 5 * 60 * 1000;

  @Inject
  PlatformService platformService;

  @Inject
  @Path("index.gtmpl")
  org.welvelix.platform.portlet.juzu.whoisonline.templates.index index;

  @View
  public Response.Content index() {
    // Opening the view is what marks a user as online here; nothing in this controller refreshes
    // it later.
    platformService.setLastSeen(currentUser(), System.currentTimeMillis());
    return index.ok();
  }

  /** The current user's connections that are online, in name order. */
  @Resource
  public Response.Content onlineFriends() {
    String user = currentUser();
    List<String> online = new ArrayList<String>();
    for (String friend : platformService.getConnections(user)) {
      Long seen = platformService.getLastSeen(friend);
      // ONLINE_MILLIS is 300000. A connection seen 299999 ms ago counts; one never seen, or seen
      // 300000 ms ago, doesn't. The user is left out even when listed among the connections.
      if (!friend.equals(user) && seen != null && System.currentTimeMillis() - seen < ONLINE_MILLIS) {
        online.add(friend);
      }
    }
    online.sort(Comparator.comparing(platformService.getUsers()::get));
    return Response.ok(PortletHelper.toJson(online, platformService.getUsers())).withMimeType("application/json");
  }
}
