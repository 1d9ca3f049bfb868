/*
 * Each Browser has its own cookie jar and so its own portal session. The first one built in the
 * JVM writes the data file, points platform.data at it and starts the portal once, on a free port,
 * with every part's war; later ones reuse that portal. Construction then opens the portal page,
 * signs in with the user id as both name and password, and loads the page that url() searches.
 */
package org.welvelix.platform.portal;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A user's browser on the portal that the tests share: it starts once, with every part
 * and a data file of the tests' own, whose events fall on today.
 */
class Browser {

  private static String base;

  private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

  /** The portal page, as the user last loaded it. */
  String page;

  Browser(String user) throws Exception {
    // The lock makes concurrent first constructions start only one portal.
    synchronized (Browser.class) {
      if (base == null) {
        String today = LocalDate.now().toString();
        Path data = Files.createTempFile("platform", ".txt");
        // Events are dated today so the day view shows them whatever day the tests run; the 2020
        // event must never appear.
        Files.writeString(data, "user alice Alice Martin\nuser bob Bob Stone\nuser carol Ada Carol\nuser dave Dave Roy\n"
            + "connection alice bob\nconnection carol alice\ncalendar work Work\ncalendar home Home\n"
            + "event work " + today + "T14:00 " + today + "T15:00 Review\nevent work " + today + "T09:00 " + today + "T10:00 Stand-up\n"
            + "event home " + today + "T19:00 " + today + "T20:00 Dinner\nevent work 2020-01-01T09:00 2020-01-01T10:00 Old meeting\n");
        System.setProperty("platform.data", data.toString());
        List<String> wars = new ArrayList<String>(List.of("target/pluto-portal.war"));
        // Takes sibling directories whose names start with "0": ../001_juzu gives
        // ../001_juzu/target/001_juzu.war.
        for (File part : new File("..").listFiles((dir, name) -> name.startsWith("0"))) {
          wars.add(part + "/target/" + part.getName() + ".war");
        }
        // Port 0 lets Tomcat take a free port, which is then read back from the connector.
        base = "http://localhost:" + PortalMain.start(0, wars.toArray(new String[0])).getConnector().getLocalPort();
      }
    }
    get("/pluto/portal");
    send(HttpRequest.newBuilder(URI.create(base + "/pluto/j_security_check")).header("Content-Type", "application/x-www-form-urlencoded")
        .POST(HttpRequest.BodyPublishers.ofString("j_username=" + user + "&j_password=" + user)));
    load();
  }

  String load() throws Exception {
    return page = get("/pluto/portal").body();
  }

  /** The URL on the page that calls op in the portlet of the part ("004" for 004_branding). */
  String url(String part, String op) {
    // Finds the first quoted URL for the part's resource requests that names op; url() fails, with
    // the page in the message, when none is there.
    Matcher url = Pattern.compile("\"(/pluto/portal/__rs" + part + "[^\"]*juzu.op=" + op + "[^\"]*)\"").matcher(page);
    assertTrue(op + " in " + page, url.find());
    return url.group(1).replace("&amp;", "&");
  }

  HttpResponse<String> get(String url) throws Exception {
    return send(HttpRequest.newBuilder(URI.create(base + url)));
  }

  HttpResponse<String> post(String url, String contentType, String body) throws Exception {
    return send(HttpRequest.newBuilder(URI.create(base + url)).header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofString(body)));
  }

  private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
    return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }
}
