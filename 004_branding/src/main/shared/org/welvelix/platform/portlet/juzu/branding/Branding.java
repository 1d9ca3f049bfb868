package org.welvelix.platform.portlet.juzu.branding;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.commons.api.settings.SettingService;

/**
 * The portal's one branding, kept through SettingService: the part of the branding controllers that
 * doesn't depend on the Juzu version. A logo is kept as { name, content type, bytes }.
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

  /** Keeps the file as the pending logo, not yet applied; answers its name and size as JSON. */
  static String upload(SettingService settings, FileItem file) {
    settings.set(PENDING, new Object[] { file.getName(), file.getContentType(), file.get() });
    return "{\"name\":\"" + file.getName().replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"size\":" + file.getSize() + "}";
  }

  /** Stores the style, and the pending logo as the logo when isChangeLogo is "true". */
  static String save(SettingService settings, String style, String isChangeLogo) {
    settings.set(STYLE, style);
    if ("true".equals(isChangeLogo) && settings.get(PENDING) != null) {
      settings.set(LOGO, settings.get(PENDING));
    }
    return "{\"style\":\"" + style + "\",\"logo\":" + (settings.get(LOGO) != null) + "}";
  }
}
