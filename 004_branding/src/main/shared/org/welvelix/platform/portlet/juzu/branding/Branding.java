package org.welvelix.platform.portlet.juzu.branding;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import juzu.Response;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.commons.api.settings.SettingService;

/**
 * The portal's one branding, kept through SettingService: the part of the branding controllers that
 * is written alike for both Juzu versions. A logo is kept as { name, content type, bytes }.
 */
class Branding {

  static final String STYLE = "branding.style", LOGO = "branding.logo", PENDING = "branding.pendingLogo";

  /** The parameters of the index template. */
  static Map<String, Object> view(SettingService settings) {
    Map<String, Object> parameters = new HashMap<String, Object>();
    parameters.put("style", settings.get(STYLE));
    parameters.put("logo", settings.get(LOGO) != null);
    return parameters;
  }

  /** Keeps the file as the pending logo, not yet applied; answers its name and size as JSON, or 400 without a file. */
  static Response.Content upload(SettingService settings, FileItem file, String browser) {
    if (file == null) {
      return Response.content(400, "No file uploaded");
    }
    settings.set(PENDING, new Object[] { file.getName(), file.getContentType(), file.get() });
    // An upload frame of IE can't take JSON.
    return Response.ok("{\"name\":\"" + file.getName().replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"size\":" + file.getSize() + "}")
        .withMimeType("IE".equals(browser) ? "text/html" : "application/json");
  }

  /** Stores the style, and the pending logo as the logo when isChangeLogo is "true". */
  static Response.Content save(SettingService settings, String style, String isChangeLogo) {
    settings.set(STYLE, style);
    if ("true".equals(isChangeLogo) && settings.get(PENDING) != null) {
      settings.set(LOGO, settings.get(PENDING));
    }
    return Response.ok("{\"style\":\"" + style + "\",\"logo\":" + (settings.get(LOGO) != null) + "}").withMimeType("application/json");
  }

  /** The logo, or 404 while none is saved. */
  static Response.Content logo(SettingService settings) {
    Object[] logo = (Object[]) settings.get(LOGO);
    if (logo == null) {
      return Response.notFound("No logo");
    }
    return Response.ok(new ByteArrayInputStream((byte[]) logo[2])).withMimeType((String) logo[1]);
  }
}
