/*
 * Runs the shared branding tests against the 003 part's portlet.
 */
package org.welvelix.platform.portal;

public class Branding003Test extends BrandingTest {

  String part() {
    return "003";
  }
}
