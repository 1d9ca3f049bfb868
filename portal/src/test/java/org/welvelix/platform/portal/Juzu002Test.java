package org.welvelix.platform.portal;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** 001_juzu's calendar and getting started, through the 002_juzu war and its own companions. */
public class Juzu002Test {

  @Test
  public void calendarAndGettingStarted() throws Exception {
    Browser browser = new Browser("bob");
    String incDate = browser.url("002", "CalendarPortletController.incDate").replaceFirst("&.*", "&nbClick=3");
    assertTrue(browser.get(incDate).body().contains(Juzu001Test.day(3)));
    assertTrue(browser.get(browser.url("002", "GettingStarted.getGsList")).body().startsWith("[{\"name\":\"Connect with colleagues\",\"done\":true}"));
  }
}
