/*
 * Shared branding tests on part 004, plus the logo request made while no logo is saved.
 */
package org.welvelix.platform.portal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Branding004Test extends BrandingTest {

  String part() {
    return "004";
  }

  @Test
  public void getResourceWithoutLogoIsNotFound() throws Exception {
    // Without a logo the page has no getResource link, so the uploadFile URL is rewritten into
    // one.
    assertEquals("No logo", browser.get(browser.url(part(), "BrandingController.uploadFile").replace("uploadFile", "getResource")).body());
  }
}
