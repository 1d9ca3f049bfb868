/*
 * Each subclass picks the part through part(). Every test starts with no logo and nothing pending,
 * logs alice in, and drives upload and save through URLs found on her page. The style is never
 * reset, so each test checks only the styles it saved itself.
 */
package org.welvelix.platform.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Before;
import org.junit.Test;
import org.welvelix.commons.api.settings.SettingService;

/** The branding jobs, through the portlet of one part; both parts show the one portal branding. */
public abstract class BrandingTest {

  Browser browser;

  abstract String part();

  @Before
  public void noLogo() throws Exception {
    // These are the same keys as Branding.LOGO and Branding.PENDING.
    new SettingService().set("branding.logo", null);
    new SettingService().set("branding.pendingLogo", null);
    browser = new Browser("alice");
  }

  HttpResponse<String> upload(String browserName, String file) throws Exception {
    // A one-part multipart body with boundary XyZ and the 4-byte content PNG!. file is added to
    // the part's Content-Disposition, so "" gives a part without a filename; browserName is added
    // to the query, as in "&browser=IE".
    return browser.post(browser.url(part(), "BrandingController.uploadFile") + browserName, "multipart/form-data; boundary=XyZ",
        "--XyZ\r\nContent-Disposition: form-data; name=\"file\"" + file + "\r\nContent-Type: image/png\r\n\r\nPNG!\r\n--XyZ--\r\n");
  }

  String save(String style, String isChangeLogo) throws Exception {
    return browser.post(browser.url(part(), "BrandingController.save") + "&style=" + style + "&isChangeLogo=" + isChangeLogo, "text/plain", "").body();
  }

  @Test
  public void viewShowsSavedStyleAndLogo() throws Exception {
    assertFalse(browser.page.contains("juzu.op=BrandingController.getResource"));
    upload("", "; filename=\"logo.png\"");
    save("Dark", "true");
    browser.load();
    assertTrue(browser.page.contains("Navigation bar style: <b>Dark</b>"));
    assertEquals("PNG!", browser.get(browser.url(part(), "BrandingController.getResource")).body());
  }

  @Test
  public void uploadKeepsPendingLogoAndAnswersJson() throws Exception {
    HttpResponse<String> answer = upload("", "; filename=\"logo.png\"");
    assertEquals("{\"name\":\"logo.png\",\"size\":4}", answer.body());
    assertTrue(answer.headers().firstValue("Content-Type").get().startsWith("application/json"));
    // The Java literal sends the name C:\\logo.png, and an IE upload is answered as text/html.
    assertTrue(upload("&browser=IE", "; filename=\"C:\\\\logo.png\"").headers().firstValue("Content-Type").get().startsWith("text/html"));
    // isChangeLogo "false" leaves the pending logo unapplied.
    assertEquals("{\"style\":\"Light\",\"logo\":false}", save("Light", "false"));
  }

  @Test
  public void saveAppliesPendingLogoOnlyWhenAsked() throws Exception {
    assertEquals("{\"style\":\"Light\",\"logo\":false}", save("Light", "true"));
    upload("", "; filename=\"logo.png\"");
    assertEquals("{\"style\":\"Dark\",\"logo\":true}", save("Dark", "true"));
  }

  @Test
  public void uploadWithoutFileKeepsNothing() throws Exception {
    assertEquals("No file uploaded", upload("", "").body());
    // The failed upload left nothing pending, so "true" applies no logo.
    assertEquals("{\"style\":\"Dark\",\"logo\":false}", save("Dark", "true"));
  }
}
