package org.welvelix.platform.portal;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import javax.servlet.ServletRegistration;

import org.apache.catalina.Context;
import org.apache.catalina.Lifecycle;
import org.apache.catalina.LifecycleEvent;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.ContextConfig;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.FileResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.welvelix.commons.api.platform.PlatformService;

/**
 * Launcher, no part of the product: starts the unchanged Apache Pluto 2.0.3 portal war on embedded
 * Tomcat 9, then each portlet war beside it, with one page that lists all their portlets, and a login
 * for each user of the platform stand-in whose password is the user id (a sign-in stand-in).
 * Arguments: pluto-portal.war portlet.war...; setting: -Dport (8080).
 */
public class PortalMain {

  public static void main(String[] args) throws Exception {
    start(Integer.getInteger("port", 8080), args).getServer().await();
  }

  public static Tomcat start(int port, String... wars) throws Exception {
    // JAXB inside the portal war can't define classes on JDK 17
    System.setProperty("com.sun.xml.bind.v2.bytecode.ClassTailor.noOptimize", "true");
    File base = Files.createTempDirectory("portal").toFile();
    new File(base, "webapps").mkdir();
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(base.getPath());
    tomcat.setPort(port);
    tomcat.getConnector();
    for (String user : new PlatformService().getUsers().keySet()) {
      tomcat.addUser(user, user);
      tomcat.addRole(user, "pluto");
    }
    StringBuilder page = new StringBuilder();
    List<List<String>> portlets = new ArrayList<List<String>>();
    for (int i = 1; i < wars.length; i++) {
      List<String> names = new ArrayList<String>();
      try (ZipFile war = new ZipFile(wars[i])) {
        Matcher name = Pattern.compile("<portlet-name>(.*?)</portlet-name>")
            .matcher(new String(war.getInputStream(war.getEntry("WEB-INF/portlet.xml")).readAllBytes(), StandardCharsets.UTF_8));
        while (name.find()) {
          names.add(name.group(1));
          page.append("<portlet context=\"").append(context(wars[i])).append("\" name=\"").append(name.group(1)).append("\"/>");
        }
      }
      portlets.add(names);
    }
    File layout = new File(base, "pluto-portal-driver-config.xml");
    Files.writeString(layout.toPath(), "<pluto-portal-driver xmlns=\"http://portals.apache.org/pluto/xsd/pluto-portal-driver-config.xsd\" version=\"1.1\">"
        + "<portal-name>pluto-portal-driver</portal-name><portal-version>2.0.3</portal-version><container-name>Pluto Portal Driver</container-name>"
        + "<supports><portlet-mode>view</portlet-mode><window-state>normal</window-state></supports>"
        + "<render-config default=\"Intranet\"><page name=\"Intranet\" uri=\"/WEB-INF/themes/pluto-default-theme.jsp\">" + page
        + "</page></render-config></pluto-portal-driver>");
    Context portal = tomcat.addWebapp("/pluto", new File(wars[0]).getAbsolutePath());
    portal.setCrossContext(true);
    overlay(portal, layout);
    // Pluto reads each portlet war's web.xml: the wars carry none, they get an empty one
    File webXml = new File(base, "web.xml");
    Files.writeString(webXml.toPath(), "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"3.0\"/>");
    tomcat.start();
    // the portal runs first, so that each portlet war registers with it as it starts
    for (int i = 1; i < wars.length; i++) {
      final List<String> names = portlets.get(i - 1);
      ContextConfig config = new ContextConfig() {
        @Override
        public void lifecycleEvent(LifecycleEvent event) {
          if (Lifecycle.BEFORE_START_EVENT.equals(event.getType())) {
            overlay((Context) event.getLifecycle(), webXml);
            // Pluto's servlet for each portlet, so that the wars carry nothing of Pluto's
            ((Context) event.getLifecycle()).addServletContainerInitializer((classes, context) -> {
              for (String name : names) {
                ServletRegistration.Dynamic servlet = context.addServlet(name, "org.apache.pluto.container.driver.PortletServlet");
                servlet.setInitParameter("portlet-name", name);
                servlet.setLoadOnStartup(1);
                servlet.addMapping("/PlutoInvoker/" + name);
              }
            }, null);
          }
          super.lifecycleEvent(event);
        }
      };
      tomcat.addWebapp(tomcat.getHost(), context(wars[i]), new File(wars[i]).getAbsolutePath(), config);
    }
    return tomcat;
  }

  /** Lays the file over the one of its name in the context's WEB-INF. */
  private static void overlay(Context context, File file) {
    WebResourceRoot resources = new StandardRoot(context);
    resources.addPreResources(new FileResourceSet(resources, "/WEB-INF/" + file.getName(), file.getPath(), "/"));
    context.setResources(resources);
  }

  private static String context(String war) {
    return "/" + new File(war).getName().replaceFirst("\\.war$", "");
  }
}
