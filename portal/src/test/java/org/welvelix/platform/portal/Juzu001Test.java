/*
 * Drives the 001 portlets through Browser and its test data. Resource URLs are found by url() on
 * the current page, and call() makes each answer the new page, so an operation's URL must be on
 * the page that the previous step left.
 */
package org.welvelix.platform.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

/** The calendar, getting-started and who-is-online portlets of 001_juzu; each test has users of its own. */
public class Juzu001Test {

  String part() {
    return "001";
  }

  /** Calls op, found on the browser's page, with these parameters; the answer becomes the page. */
  String call(Browser browser, String op, String parameters) throws Exception {
    // Cuts the URL at its first "&", dropping the parameters after it, then adds the given ones.
    return browser.page = browser.get(browser.url(part(), op).replaceFirst("&.*", "") + parameters).body();
  }

  static String day(int days) {
    return "<b>" + LocalDate.now().plusDays(days) + "</b>";
  }

  @Test
  public void calendarDayViews() throws Exception {
    Browser browser = new Browser("bob");
    // bob shows every calendar, so today's events come in start order: Stand-up at 09:00, Review
    // at 14:00, Dinner at 19:00.
    assertTrue(browser.page.matches("(?s).*" + day(0) + ".*Stand-up.*Review.*Dinner.*"));
    assertFalse(browser.page.contains("Old meeting"));
    assertTrue(call(browser, "CalendarPortletController.incDate", "&nbClick=2").contains(day(2)));
    // Offsets count from today each time: after +2, decDate 1 shows yesterday, not tomorrow.
    assertTrue(call(browser, "CalendarPortletController.decDate", "&nbClick=1").contains(day(-1)));
    // nbClick x isn't a number and counts as 0.
    assertTrue(call(browser, "CalendarPortletController.incDate", "&nbClick=x").contains(day(0)));
    call(browser, "CalendarPortletController.setting", "");
    assertTrue(call(browser, "CalendarPortletController.calendarHome", "").contains(day(0)));
  }

  @Test
  public void calendarSettings() throws Exception {
    Browser browser = new Browser("carol");
    String settings = call(browser, "CalendarPortletController.setting", "");
    assertTrue(settings.matches("(?s).*Displayed calendars.*Work.*Home.*Other calendars.*"));
    assertTrue(call(browser, "CalendarPortletController.deleteCalendar", "&calendarId=home").matches("(?s).*Displayed calendars.*Work.*Other calendars.*Home.*"));
    // An unknown id changes nothing and answers the same settings page.
    assertEquals(browser.page, call(browser, "CalendarPortletController.addCalendar", "&calendarId=nope"));
    assertFalse(browser.load().contains("Dinner"));
    call(browser, "CalendarPortletController.setting", "");
    // Adding home back appends it after work, which matches the platform order, so the first
    // settings page returns.
    assertEquals(settings, call(browser, "CalendarPortletController.addCalendar", "&calendarId=home"));
  }

  @Test
  public void calendarSearch() throws Exception {
    Browser browser = new Browser("alice");
    call(browser, "CalendarPortletController.setting", "");
    // get() keeps the settings page as the page, so the next call still finds the search URL; "oR"
    // matches only Work.
    assertEquals("[{\"id\":\"work\",\"name\":\"Work\"}]", browser.get(browser.url(part(), "CalendarPortletController.getSearchResult") + "&key=oR").body());
    assertEquals("[{\"id\":\"work\",\"name\":\"Work\"},{\"id\":\"home\",\"name\":\"Home\"}]", call(browser, "CalendarPortletController.getSearchResult", "&key="));
  }

  @Test
  public void gettingStartedSteps() throws Exception {
    Browser browser = new Browser("dave");
    String none = "[{\"name\":\"Connect with colleagues\",\"done\":false},{\"name\":\"Choose your calendars\",\"done\":false}]";
    // dave has no connections and no stored calendar list.
    assertEquals(none, browser.get(browser.url(part(), "GettingStarted.getGsList")).body());
    call(browser, "CalendarPortletController.setting", "");
    call(browser, "CalendarPortletController.deleteCalendar", "&calendarId=home");
    browser.load();
    // The stored list now exists, but the cached steps still answer until reload.
    assertEquals(none, browser.get(browser.url(part(), "GettingStarted.getGsList")).body());
    assertEquals(none.replace("false}]", "true}]"), call(browser, "GettingStarted.getGsList", "&reload=true"));
    browser.load();
    call(browser, "GettingStarted.delete", "");
    assertFalse(browser.load().contains("gettingStarted"));
  }

  @Test
  public void whoIsOnline() throws Exception {
    new Browser("dave");
    new Browser("carol");
    Browser alice = new Browser("alice"), bob = new Browser("bob");
    // Loading the portal page rendered the who-is-online view for each of these users and so
    // marked them online. alice's connections are carol and bob, ordered by display name.
    assertEquals("[{\"id\":\"carol\",\"name\":\"Ada Carol\"},{\"id\":\"bob\",\"name\":\"Bob Stone\"}]", call(alice, "WhoIsOnLineController.onlineFriends", ""));
    // dave is online too, but no connection of bob's
    assertEquals("[{\"id\":\"alice\",\"name\":\"Alice Martin\"}]", call(bob, "WhoIsOnLineController.onlineFriends", ""));
  }
}
