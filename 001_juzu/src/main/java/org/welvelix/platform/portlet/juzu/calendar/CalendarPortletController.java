/*
 * Renders a day of events or the settings view through the calendar template, and answers calendar
 * searches as JSON. A user's displayed calendars are one list in SettingService under
 * displayedCalendarsKey; while none is stored, every platform calendar counts as displayed. Each
 * add or delete reads a copy of the list, changes it, writes the whole list back and re-renders
 * the settings view.
 */
package org.welvelix.platform.portlet.juzu.calendar;

import static org.welvelix.platform.portlet.juzu.PortletHelper.currentUser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;

import org.welvelix.commons.api.platform.PlatformService;
import org.welvelix.commons.api.platform.PlatformService.Event;
import org.welvelix.commons.api.settings.SettingService;
import org.welvelix.platform.portlet.juzu.PortletHelper;

public class CalendarPortletController {

  @Inject
  SettingService settingService;

  @Inject
  PlatformService platformService;

  @Inject
  @Path("calendar.gtmpl")
  org.welvelix.platform.portlet.juzu.calendar.templates.calendar calendar;

  /** The setting that holds the ids of the calendars a user displays; while none is stored, all are. */
  public static String displayedCalendarsKey(String user) {
    // GettingStarted reads this same key to tell whether the user has chosen calendars, so both
    // must build it alike.
    return "calendar.displayed." + user;
  }

  @View
  public Response.Content index() {
    return day(0);
  }

  @Resource
  public Response.Content incDate(String nbClick) {
    // The offset always counts from today, not from the day shown: nbClick "2" shows the day after
    // tomorrow.
    return day(days(nbClick));
  }

  @Resource
  public Response.Content decDate(String nbClick) {
    // Negated, so nbClick "1" shows yesterday.
    return day(-days(nbClick));
  }

  @Resource
  public Response.Content calendarHome() {
    return day(0);
  }

  @Resource
  public Response.Content setting() {
    List<String> displayed = displayedCalendars();
    Map<String, String> shown = new LinkedHashMap<String, String>(), others = new LinkedHashMap<String, String>();
    // Both maps keep the platform's calendar order; stored ids that the platform no longer has
    // appear in neither map.
    for (Map.Entry<String, String> calendar : platformService.getCalendars().entrySet()) {
      (displayed.contains(calendar.getKey()) ? shown : others).put(calendar.getKey(), calendar.getValue());
    }
    return calendar.with().set("setting", true).set("displayed", shown).set("others", others).ok();
  }

  @Resource
  public Response.Content addCalendar(String calendarId) {
    List<String> displayed = displayedCalendars();
    // An unknown id, or one already shown, changes nothing. While nothing is stored every calendar
    // is already shown, so only a delete starts a stored list.
    if (platformService.getCalendars().containsKey(calendarId) && !displayed.contains(calendarId)) {
      displayed.add(calendarId);
      settingService.set(displayedCalendarsKey(currentUser()), displayed);
    }
    return setting();
  }

  @Resource
  public Response.Content deleteCalendar(String calendarId) {
    List<String> displayed = displayedCalendars();
    if (displayed.remove(calendarId)) {
      settingService.set(displayedCalendarsKey(currentUser()), displayed);
    }
    return setting();
  }

  @Resource
  public Response.Content getSearchResult(String key) {
    List<String> found = new ArrayList<String>();
    for (Map.Entry<String, String> calendar : platformService.getCalendars().entrySet()) {
      // The match ignores case and looks inside the name: key "oR" finds "Work" but not "Home",
      // and a null or empty key finds all.
      if (calendar.getValue().toLowerCase().contains(key == null ? "" : key.toLowerCase())) {
        found.add(calendar.getKey());
      }
    }
    return Response.ok(PortletHelper.toJson(found, platformService.getCalendars())).withMimeType("application/json");
  }

  /** The day view for the day that many days after today. */
  private Response.Content day(int offset) {
    LocalDate day = LocalDate.now().plusDays(offset);
    List<String> displayed = displayedCalendars();
    List<Event> events = new ArrayList<Event>();
    for (Event event : platformService.getEvents()) {
      // Keeps the events that overlap the day, from its midnight to the next. An event running
      // over several days shows on each of them; one that ends exactly at midnight is not shown on
      // the day after.
      if (displayed.contains(event.calendarId) && event.start.isBefore(day.plusDays(1).atStartOfDay()) && event.end.isAfter(day.atStartOfDay())) {
        events.add(event);
      }
    }
    events.sort(Comparator.comparing((Event event) -> event.start));
    return calendar.with().set("setting", false).set("day", day).set("offset", offset).set("events", events).ok();
  }

  /** A copy of the current user's displayed calendar ids. */
  @SuppressWarnings("unchecked")
  private List<String> displayedCalendars() {
    List<String> displayed = (List<String>) settingService.get(displayedCalendarsKey(currentUser()));
    return new ArrayList<String>(displayed == null ? platformService.getCalendars().keySet() : displayed);
  }

  /** nbClick as a number of days; one that isn't a whole number counts as 0. */
  private static int days(String nbClick) {
    try {
      return Integer.parseInt(nbClick);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
