/*
 * Runs the Juzu application whose name is this package, the one annotated as the application.
 */
package org.welvelix.platform.portlet.juzu.branding;

import javax.portlet.PortletConfig;

import juzu.bridge.portlet.JuzuPortlet;

public class BrandingPortlet extends JuzuPortlet {

    protected String getApplicationName(PortletConfig config) {
        return "org.welvelix.platform.portlet.juzu.branding";
    }

}
