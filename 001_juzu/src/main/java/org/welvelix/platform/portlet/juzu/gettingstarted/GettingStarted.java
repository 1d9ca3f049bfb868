/*
 * Shows the getting-started view until the user hides it, and answers the user's steps as JSON.
 * The JSON is built once and cached per user in SettingService, so later changes show only when
 * reload is "true".
 */
package org.welvelix.platform.portlet.juzu.gettingstarted;

import static org.welvelix.platform.portlet.juzu.PortletHelper.currentUser;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;

import org.welvelix.commons.api.platform.PlatformService;
import org.welvelix.commons.api.settings.SettingService;
import org.welvelix.platform.portlet.juzu.calendar.CalendarPortletController;

public class GettingStarted {

  @Inject
  SettingService settingService;

  @Inject
  PlatformService platformService;

  @Inject
  @Path("index.gtmpl")
  org.welvelix.platform.portlet.juzu.gettingstarted.templates.index index;

  @View
  public Response.Content index() {
    // Any stored value hides the view, which then renders as an empty body.
    return settingService.get("gettingStarted.hidden." + currentUser()) != null ? Response.ok("") : index.ok();
  }

  /** The steps with their state for the current user, computed on the first call and when reload is "true". */
  @Resource
  public Response.Content getGsList(String reload) {
    String user = currentUser(), key = "gettingStarted.steps." + user;
    if (settingService.get(key) == null || "true".equals(reload)) {
      // The calendar step counts as done once the user has a stored calendar list, which the
      // calendar's add and delete write.
      settingService.set(key, "[{\"name\":\"Connect with colleagues\",\"done\":" + !platformService.getConnections(user).isEmpty()
          + "},{\"name\":\"Choose your calendars\",\"done\":" + (settingService.get(CalendarPortletController.displayedCalendarsKey(user)) != null) + "}]");
    }
    return Response.ok((String) settingService.get(key)).withMimeType("application/json");
  }

  /** Hides the portlet for the current user. */
  @Resource
  public Response.Content delete() {
    settingService.set("gettingStarted.hidden." + currentUser(), true);
    return Response.ok("");
  }
}
